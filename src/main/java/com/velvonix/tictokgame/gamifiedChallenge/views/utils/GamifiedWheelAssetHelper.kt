/*
 * Finds downloaded wheel assets on disk and shows them in Lottie or image views. getFile looks up
 * the asset's filename in assetFolder through GamifiedFileDownloader.downloadHelper on the IO
 * dispatcher. When the folder is null or the file is absent, it logs a not-found message and
 * returns null. setAnimation and setImageFile call it from coroutines in the lifecycle owner's
 * scope, so loads stop with that lifecycle, and they leave the view untouched when no file comes
 * back.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views.utils

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamifiedWheelAssetHelper(val viewLifecycleOwner: LifecycleOwner, val assetFolder:String?){
    suspend fun getFile(asset: GamifiedWheelAsset): File? {
        val file = withContext(Dispatchers.IO) {
                val filename = asset.filename
                // A null assetFolder gives a null file, which then takes the not-found branch
                // below.
                val file: File? = assetFolder?.let { folder ->
                    GamifiedFileDownloader.downloadHelper.findDownloadedFile(folder, filename)
                }
                file?.takeIf{ it.exists() } ?: run{
                    val message = "file_not_found_error: $filename"
                    CrashlyticsEventLogString(message)
                    null
                }
            }
        return file
    }

    fun setAnimation(lottieView: LottieAnimationView, gamifiedWheelAsset: GamifiedWheelAsset, playAnimation:Boolean){
        viewLifecycleOwner.lifecycleScope.launch {
            getFile(gamifiedWheelAsset)?.let {
                FileUtils.setAndPlayAnimationFromFile(lottieView, it,playAnimation)
            }
        }
    }

    fun setImageFile(imageView: ImageView, gamifiedWheelAsset: GamifiedWheelAsset){
        viewLifecycleOwner.lifecycleScope.launch {
            getFile(gamifiedWheelAsset)?.let {
                val bitmap = withContext(Dispatchers.IO){
                    BitmapFactory.decodeFile(it.absolutePath)
                }
                // This runs back on the launching dispatcher, and a null bitmap from a failed
                // decode clears the image.
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}
