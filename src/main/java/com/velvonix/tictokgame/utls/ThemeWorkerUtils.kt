/*
 * Saves a theme's settings to shared preferences and schedules the workers that fetch its assets
 * and update its icon. A full apply clears stored theme data, stores the new values, starts the
 * download worker only while the theme is not expired, then schedules the icon worker. An update
 * only overwrites the stored values and schedules nothing.
 */
package com.velvonix.tictokgame.utls

import com.velvonix.tictokgame.data.model.ThemeData
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.workers.ThemeDataDownloadWorker
import com.velvonix.tictokgame.workers.ThemeIconUpdateWorker

object ThemeWorkerUtils {
    /**
     * Order matters: old data is removed before the new values are written. The icon worker is
     * scheduled whether or not the theme has expired.
     */
    suspend fun applyNewThemeDataAndStartWorkers(themeData: ThemeData) {
        ThemeUtils.deleteThemeData()
        storeThemeData(themeData)
        scheduleThemeDataDownload(themeData)
        ThemeIconUpdateWorker.schedule(themeData)
    }

    /**
     * Every field is overwritten, so a value missing from themeData clears the stored one instead
     * of keeping it.
     */
    fun storeThemeData(themeData: ThemeData) {
        SharedPref.instance.apply {
            themeId = themeData.themeId
            themeStartTime = themeData.themeStartTime
            themeEndTime = themeData.themeEndTime
            // When gradients is null, each gradient preference below becomes null.
            baaziThemeGradient = themeData.gradients?.baaziList
            themeDuration = themeData.homeThemeDuration
            originalThemeImpressionCapacity = themeData.themeBannerImpressionCapacity
            spinnerBgThemeGradient = themeData.gradients?.spinner
            spinnerTopBarBgThemeGradient = themeData.gradients?.spinnerTop
            themeAppIcon = themeData.appIcon
            themeBannerButtonDeeplink = themeData.bannerButtonDeeplink
            baaziStatusBarColor = themeData.statusBarColor
            //bottom tabs data
            baaziThemeTrapeziumBarGradient = themeData.gradients?.trapeziumBar
            baaziThemeTrapeziumStrokeGradient = themeData.gradients?.trapeziumStroke
            baaziThemeBottomBarBackground = themeData.gradients?.bottomTab
            baaziThemeBottomBarShapeColor = themeData.gradients?.bottomTabShape
            // A missing reset duration is stored as Long.MAX_VALUE.
            themeResetDuration = themeData.themeResetDuration ?: Long.MAX_VALUE
        }
    }

    fun scheduleThemeDataDownload(themeData: ThemeData) {
        //Schedule Banner Download Work check Theme is not expired, On Theme Expiry Workers should not be started
        val isExpiredTheme = ThemeUtils.isThemeExpired()
        // An expired theme gets no download worker, though its data has already been stored.
        if (isExpiredTheme.not()) {
            ThemeDataDownloadWorker.schedule(themeData)
        }
    }

    /**
     * Unlike applyNewThemeDataAndStartWorkers, this neither deletes old data nor schedules any
     * worker.
     */
    fun updateThemeData(themeData: ThemeData) {
        storeThemeData(themeData)
    }
}
