package com.velvonix.tictokgame.utls

import android.content.ComponentName
import android.content.pm.PackageManager
import com.velvonix.tictokgame.data.remote.retrofit.ThemeAppIcon
import com.velvonix.tictokgame.perferences.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherIconTest {

    @After
    fun clearTheme() {
        SharedPref.instance.themeAppIcon = 0
        SharedPref.instance.themeEndTime = 0L
    }

    private fun state(icon: ThemeAppIcon): Int {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getComponentEnabledSetting(ComponentName(app, icon.icon))
    }

    /** A theme's icon comes and goes in the background; once the theme has ended the launcher keeps the default icon. */
    @Test
    fun theDefaultIconStaysAfterAThemeEnds() {
        // A theme with its own icon runs for the next hour.
        SharedPref.instance.themeAppIcon = ThemeAppIcon.APP_ICON_PRIMARY.type
        SharedPref.instance.themeEndTime = System.currentTimeMillis() + 3_600_000L
        Constants.waitUntilReady()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ThemeAppIcon.APP_ICON_PRIMARY))

        // The theme ends: its icon is reset, and the next background switch targets the default icon.
        SharedPref.instance.themeEndTime = 0L
        Constants.resetAppIcon()
        Constants.waitUntilReady()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ThemeAppIcon.DEFAULT_ICON_PLACEHOLDER))
    }
}
