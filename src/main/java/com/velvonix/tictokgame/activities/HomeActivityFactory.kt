/*
 * Builds intents for the home screen: getActivityClass always returns the same activity class, and
 * createIntent replaces the intent's flags with the caller's flags.
 */
package com.velvonix.tictokgame.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity

object HomeActivityFactory {
    fun createIntent(context: Context, flags: Int): Intent {
        return Intent(context, getActivityClass()).apply {
            this.flags = flags
        }
    }

    fun getActivityClass(): Class<out Activity> {
        return ZOPlayActivity::class.java
    }
}
