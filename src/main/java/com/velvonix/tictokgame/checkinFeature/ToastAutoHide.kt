package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.utils.AnimUtils
import com.cydeno.uitoolkit.ui.CydenoTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private class ToastAutoHide(
    private val view: CydenoTextView?,
    private val seconds: Int
) {

    // Shows the toast, keeps it for the given seconds plus one more, then hides it if the scope is still active.
    suspend fun run(scope: CoroutineScope) {
        // A null view throws NullPointerException here, before any delay starts.
        AnimUtils.fadeInView(view!!)
        // With seconds = 3 this waits 3000 + 1000 = 4000 ms.
        delay((seconds * 1000L) + 1000L)
        if (scope.isActive) {
            AnimUtils.fadeOutView(view!!)
        }
    }
}
