package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.utilitymodule.AnalyticsModel
import kotlinx.serialization.Serializable

/**
 * What the SDK hands the app when the game closes: the json (usually the deep link to open next)
 * and why the game ended. A local web game sends the same message with an actionMode: ANALYTICS
 * carries an analyticsModel to log, any other mode asks to exit (with exitJson) when shouldExit.
 */
@Serializable
data class MelvoNorConfig(
    val json: String = "",
    val exitReason: GameExitReason? = null,
    val actionMode: Int = ActionMode.NONE.value,
    val analyticsModel: AnalyticsModel? = null,
    val shouldExit: Boolean = false,
    val exitJson: String = ""
)
