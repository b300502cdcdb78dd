/*
 * Runs the given lambda each time the single ProfileImageChangeBroadcast receiver held here gets
 * its callback. register and unregister attach and detach that same receiver instance through the
 * app-local LocalBroadcastManager, so each register needs a matching unregister.
 */
package com.cydeno.user.userProfile

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvonix.tictokgame.ProfileImageChangeBroadcast

class ProfileImageBroadcastHelper(profileImageChangeAction: () -> Unit) {

    private val profileImageChangeBroadcastReceiver = ProfileImageChangeBroadcast(object : ProfileImageChangeBroadcast.Callback {
        override fun onProfileImageChanged() {
            profileImageChangeAction()
        }
    })

    fun register(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(profileImageChangeBroadcastReceiver, ProfileImageChangeBroadcast.getIntentFilter())
    }

    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(profileImageChangeBroadcastReceiver)
    }
}
