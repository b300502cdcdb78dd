/*
 * Opens each unlock link from the view model; with collectLatest, a newer link cancels an
 * unfinished open.
 */
package com.cydeno.priviZa

import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeUnlockDeepLinks(activity: PriviZaActivity) {
    activity.getViewModel().unlockFlow.collectLatest { link -> openUnlockDeepLink(activity, link) }
}
