/*
 * Hands an unlock link string to the shared deep-link handler together with the activity.
 */
package com.cydeno.priviZa

import com.velvonix.tictokgame.util.AppLinksUtils

internal suspend fun openUnlockDeepLink(activity: PriviZaActivity, link: String) {
    AppLinksUtils.handleDeepLink(activity, link)
}
