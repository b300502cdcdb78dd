/*
 * Opens with no layout of its own: it reads the UserInfo that createIntent put in its intent,
 * starts the Freshchat flow with a new DeviceInfo, and finishes at once.
 */
package com.cydeno.disaster

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.disaster.models.DeviceInfo
import com.cydeno.disaster.models.UserInfo

class DisasterFreshchatActivity : AppCompatActivity() {

    companion object {

        fun createIntent(context: Context, userInfo: UserInfo?): Intent {
            return Intent(context, DisasterFreshchatActivity::class.java).putExtra(
                "user_info_data",
                userInfo
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra key must match the one createIntent writes; a missing extra gives a null user.
        DisasterFreshChatHelper.startFreshChat(
            this,
            intent?.getParcelableExtra<UserInfo>("user_info_data"),
            DeviceInfo()
        )
        // The chat launch is queued on the main thread, so it runs after this finish call.
        finish()
    }
}
