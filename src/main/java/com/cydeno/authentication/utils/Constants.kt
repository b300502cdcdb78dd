/*
 * Groups small stateless helpers for the authentication screens: a touch-blocking overlay toggled
 * together with a back-press callback, a one-time retention event, a VPN check on the active
 * network, opening a URL in an external viewer, and showing the soft keyboard. The retention
 * helper keeps its state in AuthenticationPref. It records a start time on its first call and can
 * only log on a later call made at least 72 hours after that time. The nested MigrationIcon object
 * holds constants for a background worker.
 */
package com.cydeno.authentication.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.pref.AuthenticationPref

object Constants {

    /**
     * Hides the overlay and disables the callback, so back presses reach the next enabled handler
     * again; a null callback only hides the view.
     */
    fun disableTouchInterceptor(touchInterceptorView: View, callback: OnBackPressedCallback?) {
        setGone(touchInterceptorView)
        if (callback != null) {
            callback.isEnabled = false
        }
    }

/**
 * Shows the overlay and enables the callback, so back presses are handled by it while the overlay
 * is up; call disableTouchInterceptor with the same view and callback to undo it.
 */
fun enableTouchInterceptor(touchInterceptorView: View, callback:OnBackPressedCallback?) {
        setVisible(touchInterceptorView)
        // No-op listener so the view swallows touches
        touchInterceptorView.setCydenoClickListener { }
        if (callback != null) {
            callback.isEnabled = true
        }
    }

    fun trackRetentionDay3(mPref: AuthenticationPref) {
        // 3 marks the day-3 retention event as already logged
        if (mPref.getAppVersionCode() != 3) {
            var firstTime = mPref.getAppInstalledTime()
            // -1 means no start time is stored yet, so the first call only records the current
            // time and logs nothing; later calls log once 1000*60*60*72 = 259,200,000 ms have
            // passed since that stored time.
            if (firstTime == -1L) {
                mPref.saveAppInstalledTime()
            } else if (System.currentTimeMillis() - firstTime >= 1000 * 60 * 60 * 72) {
                Analytics.logEvent("RETAIN_DAY_3_1")
                mPref.setAppVersionCode(3)
            }
        }
    }

    /**
     * Queries the active network through the application context; the result is false when there
     * is no active network, no capabilities, or any exception is thrown.
     */
    val isVpnConnected: Boolean
        get() {
            var isVpnCon = false
            try {
                val cm: ConnectivityManager = ContextCompat.getSystemService(
                    BaseUI.instance.application.applicationContext,
                    ConnectivityManager::class.java
                ) as ConnectivityManager
                val cap: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
                isVpnCon = cap != null && cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } catch (ignore: Exception) {
            }
            return isVpnCon
        }

    fun openUrl(context: Context, url: String?) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; if no app can
            // handle the URI, the caught exception makes the call do nothing.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun showKeyboard(activity: Activity, view: View) {
        // SHOW_IMPLICIT asks for the keyboard without forcing it; the view should already have
        // focus for it to appear.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The initial delay is a bare number; its time unit is chosen wherever the worker request is
     * built.
     */
    object MigrationIcon {
        const val MIGRATION_ICON_UPDATE_WORKER = "migration_icon_update_worker"

        /**
         * Maximum number of attempts to be made
         */
        const val MAX_RETRY_COUNT = 30

        /**
         * Initial Delay of worker request
         */
        const val INITIAL_DELAY = 2L
    }
}
