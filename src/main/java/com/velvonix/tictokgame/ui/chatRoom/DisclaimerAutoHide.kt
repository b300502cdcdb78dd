/*
 * Hides the disclaimer view once a fixed delay has passed, provided the fragment is still
 * attached.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.velvonix.tictokgame.utils.setGone
import com.cydeno.uitoolkit.ui.CydenoTextView

import kotlinx.coroutines.delay

class DisclaimerAutoHide(
    private val delayMillis: Long,
    private val fragment: ChatRoomFragment,
    private val view: CydenoTextView
) {
    suspend fun run() {
        delay(delayMillis)
        // Checked after the delay because the fragment may have been detached while waiting.
        if (fragment.isAdded) {
            // Suspends until the view lifecycle is destroyed, and hides the view each time it
            // reaches RESUMED.
            fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                view.setGone()
            }
        }
    }
}
