package com.velvonix.tictokgame.util.downloader

import android.content.Context
import java.io.File

/**
 * Keeps the downloaded app updates (APKs and patches) in their own folder under filesDir.
 */
object ApkDownloaderHelper {
    const val tag = "ApkDownloaderHelper"
    const val apkDirName = "apks"

    /**
     * Makes sure the APK folder exists before any download is written to it.
     */
    fun initialize(context: Context) {
        File(context.filesDir, apkDirName).mkdirs()
    }
}
