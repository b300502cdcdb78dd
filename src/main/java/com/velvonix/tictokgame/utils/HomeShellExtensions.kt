package com.velvonix.tictokgame.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.BlockFormatInfoBasedOnGeo
import com.velvonix.tictokgame.data.model.FormatUpdateObject
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.user.User

/** Helpers of the home shell (BaseHomeActivity). */

/** Closes every dialog fragment open in [fragmentManager]. */
fun dismissOpenDialogs(fragmentManager: FragmentManager) {
    fragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
}

/** A dialog may be shown while the activity is not finishing or destroyed and its state is not saved. */
fun isSafeToShowDialog(activity: Activity): Boolean {
    if (activity.isFinishing || activity.isDestroyed) return false
    return (activity as? FragmentActivity)?.supportFragmentManager?.isStateSaved != true
}

/**
 * Runs [block] now, or, when [startFlowOnResume] is set and [owner] is not resumed yet, once it
 * next reaches the resumed state.
 */
fun runWithStartFlow(owner: LifecycleOwner, startFlowOnResume: Boolean, block: () -> Unit) {
    val lifecycle = owner.lifecycle
    if (!startFlowOnResume || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        block()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                lifecycle.removeObserver(this)
                block()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this)
            }
        }
    })
}

/** [value], which must be there; else an IllegalStateException with [message]. */
fun <T> requireData(value: T?, message: String): T = value ?: throw IllegalStateException(message)

/** Keeps the formats blocked for the user's location (memory and prefs). */
fun setBlockedFormats(blockedFormats: List<BlockFormatInfoBasedOnGeo>) {
    cacheBlockFormats(blockedFormats)
}

/** Keeps the format updates that came with the home config. */
fun updateFormats(formatUpdates: List<FormatUpdateObject>) {
    SharedPref.setFormatUpdateData(formatUpdates)
}

/** The closing service (which reports the app being swiped away) runs for a signed-in user in the main process. */
fun shouldStartClosingService(): Boolean =
    isMainProcess(BaseUI.applicationContext) && User.defaultUser.isLoggedIn()

/** [value] as JSON, for the debug log. */
fun toLogString(value: Any?): String = if (value == null) "null" else Gson().toJson(value)

/** Opens the support chat on the category [category], with an optional title, for [source]. */
fun openSupportChat(context: Context, category: String, title: String?, source: String) {
    EventX.post(StartFreshChatWithMessage(context, category, false, optionalTitle = title, source = source))
}

/**
 * Applies the home config's theme colours to [this] activity: the status bar takes [primary] and
 * the window background [background]. A colour that can't be read leaves that part as it is.
 */
fun Activity.applyUiTheme(
    primary: String?,
    secondary: String?,
    themeName: String?,
    themeMode: String?,
    background: String?,
    accent: String?
) {
    parseColorOrNull(primary)?.let { window.statusBarColor = it }
    parseColorOrNull(background)?.let { window.setBackgroundDrawable(ColorDrawable(it)) }
}

private fun parseColorOrNull(color: String?): Int? =
    if (color.isNullOrBlank()) null else try {
        android.graphics.Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        null
    }

/**
 * Loads the Lottie animation at [url] into this view; Lottie fetches and parses it off the main
 * thread and shows it when ready.
 */
fun com.airbnb.lottie.LottieAnimationView.asyncSetAnimationFromUrl(url: String) {
    setAnimationFromUrl(url)
}
