/*
 * Runs the event's action on the current top FragmentActivity, as tracked by TopPopup's weak
 * reference, unless TopPopup reports that activity as ignored.
 */
package com.velvonix.tictokgame

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.ui.topPopup.TopPopup
import com.velvonix.tictokgame.utils.Event
import com.velvonix.tictokgame.utils.PerformUnblockedActivityAction
import kotlinx.coroutines.delay

suspend fun runWhenActivityUnblocked(event: Event) {
    var currentFragmentActivity =
        TopPopup.currentActivityRef?.get() as? FragmentActivity
    // When no FragmentActivity is available yet, this waits 100 ms and checks once more; if it is
    // still missing, the action is skipped without notice.
    if (currentFragmentActivity == null) {
        delay(100)
        currentFragmentActivity =
            TopPopup.currentActivityRef?.get() as? FragmentActivity
    }
    // The cast to PerformUnblockedActivityAction happens only here, so a wrong event type throws
    // only when both checks pass.
    if (TopPopup.isIgnoredActivity().not() && currentFragmentActivity != null) {
        (event as PerformUnblockedActivityAction).action(
            currentFragmentActivity
        )
    }
}
