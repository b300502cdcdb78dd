package com.velvonix.tictokgame

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.internal.StabilityInferred
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class ProfileImageChangeBroadcast(callback: Callback): BroadcastReceiver() {

    /**
     * Held weakly so the registered receiver does not keep the callback alive. Once it is
     * collected, broadcasts are silently ignored.
     */
    private val callbackRef = WeakReference(callback)

    override fun onReceive(context: Context?, intent: Intent?) {
        callbackRef.get()?.onProfileImageChanged()
    }

    companion object {
        /**
         * The filter and createIntent() must share the same action string, so change both
         * together.
         */
        fun getIntentFilter(): IntentFilter {
            return IntentFilter("com.velvonix.tictokgame.ui.userProfile")
        }

        fun createIntent(): Intent {
            return Intent("com.velvonix.tictokgame.ui.userProfile")
        }
    }


    interface Callback {
        /** Passes the change on to updateUserImage unless a callback handles it here. */
        fun onProfileImageChanged() = updateUserImage()

        /** The form the home screen overrides; does nothing unless overridden. */
        fun updateUserImage() {}
    }
}
