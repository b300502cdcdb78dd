/*
 * Loads a Lottie animation synchronously from a zip-format file, returning null and logging when
 * the file is missing or loading throws.
 */
package com.velvonix.tictokgame.util

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipInputStream

internal fun FileUtils.loadLottieComposition(file: File): LottieComposition? {
    var loadedComposition: LottieComposition? = null
    if (file.exists()) {
        try {
            // A remote config flag chooses the cache key: either a key FileUtils derives from the
            // file, or the file's path.
            val cacheKey = if (AppConfig.isGlideAndLottieFileCustomCacheKeyEnabled) {
                FileUtils.getFileCacheKey(file)
            } else {
                file.path
            }
            val zipStream = ZipInputStream(FileInputStream(file))
            // value is null when Lottie returns a failure result instead of throwing, so null can
            // come back without any log.
            loadedComposition =
                LottieCompositionFactory.fromZipStreamSync(zipStream, cacheKey).value
        } catch (throwable: Throwable) {
            CrashlyticsEventLogString("FileUtils - Error loading Lottie file: ${file.name} - ${throwable.message}")
        }
    } else {
        CrashlyticsEventLogString("FileUtils - Error: Lottie file ${file.name} does not exist")
    }
    return loadedComposition
}
