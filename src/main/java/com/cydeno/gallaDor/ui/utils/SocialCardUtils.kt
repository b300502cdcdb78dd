/*
 * Routes a social-card interaction by its type. Chat, locked and astro-suggestion modes open the
 * "deeplink" string from the data JSON through AppLinksUtils. Call mode posts an
 * OpenCallBottomSheet event on EventX that carries the whole data object.
 */
package com.cydeno.gallaDor.ui.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenCallBottomSheet
import com.cydeno.gallaDor.data.InteractionData
import com.cydeno.gallaDor.data.InteractionModeType
import kotlinx.serialization.json.jsonPrimitive

object SocialCardUtils {

    fun handleInteraction(context: Context, interactionMode: InteractionData) {
        when (interactionMode.type) {
            InteractionModeType.CHAT,
            InteractionModeType.LOCKED,
            InteractionModeType.ASTRO_SUGGESTION -> {
                // A missing key gives null and an empty string is skipped, so neither navigates; a
                // JSON object or array under the key makes jsonPrimitive throw.
                val deepLink =
                    interactionMode.data["deeplink"]?.jsonPrimitive?.content
                if (!deepLink.isNullOrEmpty()) {
                    AppLinksUtils.handleDeepLink(context, deepLink)
                }
            }
            // The cast needs context to be a FragmentActivity; any other Context throws
            // ClassCastException.
            InteractionModeType.CALL -> {
                EventX.post(
                    OpenCallBottomSheet(
                        startCallRequestBody = interactionMode.data,
                        fragmentManager = (context as FragmentActivity).supportFragmentManager)
                )
            }
        }
    }

}
