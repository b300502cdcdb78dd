/*
 * Serializable description of a play button: its action type, display text, whether exit is shown,
 * and an optional JSON payload.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PlayButtonStateModel(
    val type: PlayButtonStateTypes,
    val buttonText: String,
    val showExit: Boolean = true,
    val data: JsonObject? = null
) {
    companion object {
        /**
         * Builds a PlayAgain state with localized text, exit shown, and no data payload.
         */
        fun createPlayAgainState(): PlayButtonStateModel {
            return PlayButtonStateModel(
                PlayButtonStateTypes.PlayAgain,
                StringsHelper.getLocalizedString(
                    StringRes.PlayAgain
                ),
                true
            )
        }
    }
}
