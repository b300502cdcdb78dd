/*
 * Finds downloaded asset files on the IO dispatcher and loads them into Lottie and image views.
 * getFile is the only lookup path: getUri, setAnimation and setImageFile all go through it. The
 * view setters run in the view lifecycle scope, so pending loads are cancelled when that lifecycle
 * ends.
 */
package com.velvonix.tictokgame.wof.views

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.velvonix.tictokgame.wof.WofFileDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class WofAssetHelper(
    private val viewLifecycleOwner: LifecycleOwner,
    val assetFolder: String?
) {

    suspend fun getFile(asset: WofAsset): File? =
        withContext(Dispatchers.IO) {
            val fileName = asset.filename
            // With a null assetFolder no lookup happens, so the result is null and the not-found
            // error is logged.
            val file = assetFolder?.let {
                WofFileDownloader.downloadHelper.findDownloadedFile(
                    assetFolder, fileName
                )
            }

            // A path whose file is no longer on disk is treated the same as one that was never
            // found.
            if (file?.exists() == true) {
                file
            } else {
                CrashlyticsEventLogString("file_not_found_error: $fileName")
                null
            }
        }
    suspend fun getUri(asset: WofAsset): String? {
        val file = getFile(asset)
        return file?.absolutePath
    }

    fun setAnimation(lottieView: LottieAnimationView, wofAsset: WofAsset, shouldPlay: Boolean){
        viewLifecycleOwner.lifecycleScope.launch {
            val file = getFile(wofAsset)
            // When the file is missing, the view is left unchanged.
            file?.let {
                FileUtils.setAndPlayAnimationFromFile(lottieView, file, shouldPlay)
            }
        }
    }
    fun setImageFile(imageView: ImageView, wofAsset: WofAsset) {
        viewLifecycleOwner.lifecycleScope.launch {
            val imageFile = getFile(wofAsset)
            imageFile?.let { file ->
                val imageBitmap = withContext(Dispatchers.IO) {
                    BitmapFactory.decodeFile(file.absolutePath)
                }
                imageView.setImageBitmap(imageBitmap)
            }
        }
    }
}
