package com.velvonix.tictokgame.fcm

import android.content.Context
import com.velvonix.tictokgame.data.model.ThemeData
import com.velvonix.tictokgame.utls.ThemeWorkerUtils
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.Serializable

/** The festive-theme push: the themes whose files the app should fetch ahead of their start. */
@Serializable
data class FestiveThemesPayload(
    val themes: List<ThemeData>? = null
)

/**
 * Schedules the download of each festive theme's files. A theme that has expired schedules
 * nothing (ThemeWorkerUtils checks it).
 */
@Suppress("UNUSED_PARAMETER")
fun Utils.festiveDataDownload(context: Context, themes: List<ThemeData>) {
    themes.forEach { ThemeWorkerUtils.scheduleThemeDataDownload(it) }
}
