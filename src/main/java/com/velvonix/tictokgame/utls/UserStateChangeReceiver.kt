/*
 * Sends and handles user-state-change broadcasts. Senders build an explicit intent naming a
 * receiver class and carrying a UserStateChangeActions extra. The receiver reads that extra and,
 * for Logout, logs the user out and restarts.
 */
package com.velvonix.tictokgame.utls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvonix.tictokgame.BaseUI

open class UserStateChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra ends handling here with no action. The key must match
        // the one used in sendUserStateChange.
        intent?.getParcelableExtra<UserStateChangeActions>("USER_STATE_CHANGE_ACTION")
            ?.let { action ->
                when (action) {
                    // The sealed type makes this when exhaustive, so adding an action forces a
                    // branch here.
                    UserStateChangeActions.Logout -> {
                        LoginUtils.logoutAndRestart()
                    }
                }
            }
    }

    companion object {
        /** Same as sendUserStateChange. */
        fun sendBroadcast(
            receiver: Class<out BroadcastReceiver>,
            userStateChangeActions: UserStateChangeActions
        ) = sendUserStateChange(receiver, userStateChangeActions)

        fun sendUserStateChange(
            receiver: Class<out BroadcastReceiver>,
            userStateChangeActions: UserStateChangeActions
        ) {
            // Naming the receiver class makes the intent explicit, so only that receiver gets it.
            val intent = Intent(
                BaseUI.getInstance().application.applicationContext, receiver
            ).apply {
                putExtra(
                    "USER_STATE_CHANGE_ACTION",
                    userStateChangeActions
                )
            }
            BaseUI.getInstance().application.applicationContext.sendBroadcast(intent)
        }
    }
}
