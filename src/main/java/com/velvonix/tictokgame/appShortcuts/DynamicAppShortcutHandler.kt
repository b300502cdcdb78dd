/*
 * Pushes and clears the app's dynamic launcher shortcuts through ShortcutManagerCompat.
 * createShortcut loads an icon from a URL, builds a shortcut whose intent views the action string
 * as a URI, and pushes it. removeDynamicShortcuts lists the current dynamic shortcuts and removes
 * them by id. Both methods report IllegalArgumentException and IllegalStateException through
 * reportShortcutCrash and do not throw them.
 */
package com.velvonix.tictokgame.appShortcuts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.getDrawableFromURL

class DynamicAppShortcutHandler {
    /**
     * Suspends while the icon is fetched; exceptions of other types from loading or building reach
     * the caller.
     */
    suspend fun createShortcut(
        context: Context, shortcutId: String, label: String, url: String, action: String
    ) {
        val shortcutIcon: IconCompat
        try {
            val imageData = ImageData(url)
            val drawable = getDrawableFromURL(imageData)
            // Falls back to a bundled icon when the remote image can't be loaded
            shortcutIcon = drawable?.let {
                val bitmap = drawable.toBitmap()
                IconCompat.createWithBitmap(bitmap)
            } ?: IconCompat.createWithResource(context, R.drawable.app_shortcut_default_icon)
            // The deeplink is parsed into a URI for an ACTION_VIEW intent.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action))
            val shortcut = ShortcutInfoCompat.Builder(context, shortcutId)
                .setShortLabel(label).setIcon(shortcutIcon).setIntent(intent).build()
            // Publishes the shortcut, or updates an existing one that has the same id.
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
        } catch (ex: IllegalArgumentException) {
            reportShortcutCrash("IllegalArgumentException shortcutId: $shortcutId: " + ex.message)
        } catch (ex: IllegalStateException) {
            reportShortcutCrash("IllegalStateException shortcutId: $shortcutId: " + ex.message)
        }
    }

    fun removeDynamicShortcuts(context: Context) {
        try {
            val shortcuts: List<ShortcutInfoCompat> =
                ShortcutManagerCompat.getDynamicShortcuts(context)
            // Only the ids are needed for removal; with no current shortcuts the id list is empty.
            val shortcutsId = shortcuts.map {
                it.id
            }
            ShortcutManagerCompat.removeDynamicShortcuts(context, shortcutsId)
        } catch (ex: IllegalArgumentException) {
            reportShortcutCrash("IllegalArgumentException" + ex.message)
        } catch (ex: IllegalStateException) {
            reportShortcutCrash("IllegalStateException" + ex.message)
        }
    }
}
