/*
 * Finds asset files in a download folder and loads Lottie animations from them. getFile searches
 * on the IO dispatcher. setAnimation launches that search in the lifecycle scope and passes any
 * file found to the Lottie view, which may start playback.
 */
package com.cydeno.priviZa.utils

import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.cydeno.priviZa.AICAssets
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PriviZaAssetHelper(
    private val lifecycleScope: LifecycleCoroutineScope,
    val folder:String?
) {

    // Returns the downloaded file for the asset, or null (and logs) when it is missing.
    suspend fun getFile(assets: AICAssets): File? = withContext(Dispatchers.IO) {
        val fileName = assets.file
        // A null folder skips the search and ends in the logged not-found branch.
        val downloadedFile = folder?.let { PriviZaDownloader.helper.findDownloadedFile(it, fileName) }
        return@withContext if (downloadedFile != null && downloadedFile.exists()) {
            downloadedFile
        } else {
            CrashlyticsEventLogString("file_not_found_error: $fileName")
            null
        }
    }

    fun setAnimation(
        lottieView: LottieAnimationView,
        asset: AICAssets,
        playAnimation: Boolean
    ) {
        // The block waits until the lifecycle is at least CREATED; when no file is found, the view
        // is left unchanged.
        lifecycleScope.launchWhenCreated {
            getFile(asset)?.let {
                FileUtils.setAndPlayAnimationFromFile(
                    view = lottieView,
                    file = it,
                    shouldPlay = playAnimation
                )
            }
        }
    }
}
