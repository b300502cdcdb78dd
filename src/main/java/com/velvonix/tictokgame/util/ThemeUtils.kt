/*
 * Keeps a downloaded theme under the app files directory as
 * theme_data/theme_assets/<folder>/<name>, with its settings and timing in SharedPref. Asset
 * lookups run on the IO dispatcher and return a file only when it exists, preferring a Lottie file
 * over an image. Whether a theme is enabled comes from a nonzero themeId and a server-time window,
 * while shouldShowTheme tracks an impression window against a count and a duration.
 * deleteThemeData clears all settings before removing the files and resetting the icon.
 */
package com.velvonix.tictokgame.util

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ResetAppIcon
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val THEME_DATA = "theme_data"
private const val THEME_ASSETS = "theme_assets"

object ThemeUtils {

    /**
     * Resolved from BaseUI.instance on every access, so BaseUI.instance must be set before any
     * method here touches files.
     */
    private val filesDir: File
        get() = BaseUI.instance.application.filesDir


    fun isThemeExpired(): Boolean {
        val now = ServerTime.getServerTimeMillis()
        // The comparison is strict, so a time equal to the end still counts as live; after
        // resetAllPrefs the end is 0, so any positive server time reads as expired.
        return now > SharedPref.instance.themeEndTime2
    }

    suspend fun deleteThemeData() {
        withContext(Dispatchers.IO)
        {
            val themeRoot = File(filesDir, THEME_DATA)
            // Settings are cleared whether or not the directory exists, so a half-applied theme
            // still loses its settings.
            resetAllPrefs()
            if (themeRoot.exists()) {
                themeRoot.deleteRecursively()
                EventX.post(AnalyticsEvent("Deleting_theme_data"))
            }
            // Posted in every case, while the analytics event above fires only when a directory
            // was removed.
            EventX.post(ResetAppIcon)
        }
    }

    suspend fun getThemeDataAssetType(
        folder: String,
        imageName: String,
        lottieName: String
    ): ThemeAssetType? {
        return withContext(Dispatchers.IO) {
            val lottieFile = File(
                filesDir,
                "$THEME_DATA${File.separator}$THEME_ASSETS${File.separator}$folder${File.separator}$lottieName"
            )
            // Lottie is checked first, so a folder holding both files yields Lottie; neither file
            // gives null.
            if (lottieFile.exists()) {
                ThemeAssetType.Lottie(lottieFile)
            } else {

                val imageFile = File(
                    filesDir,
                    "$THEME_DATA${File.separator}$THEME_ASSETS${File.separator}$folder${File.separator}$imageName"
                )

                if (imageFile.exists()) ThemeAssetType.Image(imageFile) else null
            }

        }
    }

    suspend fun getThemeDataFile(folder: String, name: String): File? {
        return withContext(Dispatchers.IO) {
            val file = File(
                filesDir,
                "$THEME_DATA${File.separator}$THEME_ASSETS${File.separator}$folder${File.separator}$name"
            )
            if (file.exists()) file
            else null
        }
    }

    /** A game's stored theme JSON under key: what setThemeDataInSharedPref saved, else the downloaded file's text. */
    suspend fun getOriginalTheme(gameName: String, key: String): String? = withContext(Dispatchers.IO) {
        // The saved preference wins even if the file also exists; the file is read only when no
        // preference is stored.
        SharedPref.instance.sharedPrefs.getString(themePrefKey(gameName, key), null)
            ?: getThemeDataFile(gameName, key)?.readText()
    }

    /** The theme JSON (an array with an entry per BaaziTheme slot) without the entry at index. */
    fun removeLottieThemeAtIndex(theme: String?, index: Int): String? {
        // Null or unparsable input comes back unchanged; for ["a","b","c"] and index 1 the result
        // is ["a","c"], and an out-of-range index returns the array re-serialised.
        val array = theme?.let { runCatching { org.json.JSONArray(it) }.getOrNull() } ?: return theme
        if (index in 0 until array.length()) array.remove(index)
        return array.toString()
    }

    fun setThemeDataInSharedPref(gameName: String, theme: String?, key: String) {
        // On Android, putString with a null value removes the key, so getOriginalTheme then falls
        // back to the file; apply writes asynchronously.
        SharedPref.instance.sharedPrefs.edit().putString(themePrefKey(gameName, key), theme).apply()
    }

    /**
     * For gameName "baazi" and key "x" this gives "theme_baazi_x".
     */
    private fun themePrefKey(gameName: String, key: String) = "theme_${gameName}_$key"

    suspend fun isThemeBannerFilePresent(): Boolean {
        return getThemeDataAssetType("baazi",BaaziTheme.BANNER_IMG.fileName,BaaziTheme.BANNER_LOTTIE.fileName)!=null
    }

    suspend fun isThemeDataPresent(): Boolean {

        return withContext(Dispatchers.IO) {
            val filePath = File(filesDir, THEME_DATA)
            // Only the root directory is checked, so an empty theme_data still counts as present.
            return@withContext filePath.exists()
        }
    }

    /** Whether a festive theme is set and inside its visible window. */
    /** Whether the launcher icon follows the theme: the theme data set an icon other than the default. */
    fun isDynamicIconEnabled(): Boolean =
        SharedPref.instance.themeAppIcon != com.velvonix.tictokgame.data.remote.retrofit.ThemeAppIcon.APP_ICON_DEFAULT.type

    /**
     * themeId 0 is what resetAllPrefs stores; the visibility check can post its analytics event as
     * a side effect.
     */
    fun isThemeEnabled(): Boolean = SharedPref.instance.themeId != 0 && checkThemeVisible()

    /** Whether the theme is enabled and its assets are applied (its data is downloaded). */
    fun isThemeApplied(): Boolean = isThemeEnabled() && File(filesDir, THEME_DATA).exists()

    /** Whether the user dismissed the theme rail. */
    fun isThemeDismissed(): Boolean = SharedPref.instance.isThemeRailDismissed

    fun shouldShowTheme(): Boolean {
        val sharedPref = SharedPref.instance
        // A new window starts when none was recorded or the reset duration has elapsed, zeroing
        // the impression count.
        if (sharedPref.themeShownTime2 == 0L ||
            (ServerTime.getServerTimeMillis() - sharedPref.themeShownTime2) > sharedPref.themeResetDuration2) {
            sharedPref.themeShownTime = ServerTime.getServerTimeMillis()
            sharedPref.currentThemeImpressionCount = 0
        }
        // After a reset both count and capacity are 0, so 0 >= 0 makes this true.
        val shouldShowByCount =
            sharedPref.currentThemeImpressionCount2 >= sharedPref.originalThemeImpressionCapacity2
        // theme duration is stored in minutes
        val shouldShowByTime =
            (ServerTime.getServerTimeMillis() - sharedPref.themeShownTime2) > (sharedPref.themeDuration2 * 60000L)
        return shouldShowByCount || shouldShowByTime
    }
    fun checkThemeVisible():Boolean{
        val currentTime = ServerTime.getServerTimeMillis()
        val sharedPref = SharedPref.instance
        val startTime = sharedPref.themeStartTime2
        val endTime = sharedPref.themeEndTime2
        // Both ends are inclusive.
        val visible = currentTime >= startTime && currentTime <= endTime
        // The flag makes the event fire once per theme until resetAllPrefs clears it.
        if(visible && !sharedPref.isThemeShownStart2){
            sharedPref.themeShownStart = true
            EventX.post(AnalyticsEvent("CydeNo_Theme_Visible"))
        }
        return currentTime >= startTime && currentTime <= endTime
    }

    /**
     * Puts every theme setting back to zero, null or false, which makes isThemeEnabled false
     * through themeId.
     */
    private fun resetAllPrefs() {
        with(SharedPref.instance) {
            this.themeId = 0
            this.themeStartTime = 0L
            this.themeEndTime = 0L
            this.baaziThemeGradient = null
            this.currentThemeImpressionCount = 0
            this.originalThemeImpressionCapacity = 0
            this.themeDuration = 0
            this.themeShownTime = 0L
            this.spinnerBgThemeGradient = null
            this.spinnerTopBarBgThemeGradient = null
            this.themeRailDismissed = false
            this.themeShownStart = false
            this.themeAppIcon = 0
            this.themeBannerButtonDeeplink = null
            this.baaziStatusBarColor = null
            this.baaziThemeTrapeziumBarGradient = null
            this.baaziThemeTrapeziumStrokeGradient = null
            this.baaziThemeBottomBarBackground = null
            this.baaziThemeBottomBarShapeColor = null
            this.themeResetDuration=0
            this.themeBannerShown=false
        }
    }

}
