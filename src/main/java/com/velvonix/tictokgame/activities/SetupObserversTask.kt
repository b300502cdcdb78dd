package com.velvonix.tictokgame.activities

import androidx.lifecycle.withResumed
import com.velvonix.tictokgame.dialog.rgSpendLimit.RGSpendLimitActivity

internal class SetupObserversTask(
    private val activity: BaseHomeActivity
) {

    /**
     * Opens the spend limit screen once the activity is at least resumed.
     */
    suspend fun run() {
        // If the lifecycle is destroyed before resuming, withResumed throws and nothing launches.
        activity.lifecycle.withResumed {
            RGSpendLimitActivity.start(activity)
        }
    }

}
