/*
 * Rebuilds the launcher's dynamic shortcuts from a JSON list held in remote config, working on an
 * IO coroutine in the process lifecycle scope. createHomeShortcuts reads the appshortcutsConfig
 * string and decodes it into AppShortcutItem entries, timing the decode when that logging is
 * enabled. It then clears every existing dynamic shortcut through DynamicAppShortcutHandler and
 * pushes one shortcut per item. removeAppShortcuts runs only the clearing step. Decode failures
 * are recorded with recordCrashlyticsException and are not rethrown.
 */
package com.velvonix.tictokgame.appShortcuts

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

fun Context.createHomeShortcuts() {
    val context = this
    val lifecycleUtil = ProcessLifecycleOwner.get()
    lifecycleUtil.lifecycleScope.launch(Dispatchers.IO) {
        var shortcuts: List<AppShortcutItem>? = null
        val dynamicShortcuts = DynamicAppShortcutHandler()
        val jsonConfig = AppRemoteConfig.getString("appshortcutsConfig")
        // Both branches decode the same way; this one also measures wall-clock time from here
        // until decoding ends.
        if (AppConfig.isLoggingEnabledParsingMainThread) {
            val startTimeInMillis = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            // A blank config skips decoding and leaves shortcuts null.
            if (jsonConfig.isNotBlank()) {
                try {
                    shortcuts =
                        Utils.instance.getGameSDKJson().decodeFromString<List<AppShortcutItem>>(jsonConfig)
                } catch (ex: SerializationException) {
                    recordCrashlyticsException(ex)
                } catch (ex: Exception) {
                    recordCrashlyticsException(ex)
                }
            }
            // The elapsed time is logged only if this thread was the main thread when timing
            // began.
            if (isMainThread) {
                val endTimeInMillis = System.currentTimeMillis()
                logMainThreadParsingTime(endTimeInMillis - startTimeInMillis)
            }
        } else {
            if (jsonConfig.isNotBlank()) {
                try {
                    shortcuts =
                        Utils.instance.getGameSDKJson().decodeFromString<List<AppShortcutItem>>(jsonConfig)
                } catch (ex: SerializationException) {
                    recordCrashlyticsException(ex)
                } catch (ex: Exception) {
                    recordCrashlyticsException(ex)
                }
            }
        }
        // Existing shortcuts are cleared before the configured ones are pushed again
        dynamicShortcuts.removeDynamicShortcuts(context)
        // A null list still follows the removal above, so a blank or undecodable config leaves no
        // dynamic shortcuts. The numeric id becomes the shortcut's string id, so 3 becomes "3".
        shortcuts?.forEach {
            dynamicShortcuts.createShortcut(
                context,
                it.shortcutId.toString(),
                it.title,
                it.iconUrl,
                it.deeplink
            )
        }
    }
}

fun removeAppShortcuts(context: Context) {
    val lifecycleUtil = ProcessLifecycleOwner.get()
    lifecycleUtil.lifecycleScope.launch(Dispatchers.IO) {
        val dynamicShortcuts = DynamicAppShortcutHandler()
        dynamicShortcuts.removeDynamicShortcuts(context)
    }
}
