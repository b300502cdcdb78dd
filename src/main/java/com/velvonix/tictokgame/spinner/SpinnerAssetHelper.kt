/*
 * Finds downloaded spinner assets and loads them into views. The folder link comes from SharedPref
 * and is picked by the asset's own isStaticData flag. getFile and getAssetPath do the same lookup,
 * but getFile runs on the IO dispatcher and reports a missing named file through
 * CrashlyticsEventLogString. setAnimationFile and setImageFile launch in the owner's
 * lifecycleScope and do nothing when no file is found.
 */
package com.velvonix.tictokgame.spinner

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpinnerAssetHelper(
    private val viewLifecycleOwner: LifecycleOwner,
    private val staticData: Boolean
) {
    fun getActualFileName(spinnerAsset: SpinnerAsset): String? = spinnerAsset.getActualFileName(staticData)

    suspend fun getFile(asset: SpinnerAsset): File? {
        return withContext(Dispatchers.IO) {
            // The folder follows asset.isStaticData, while the file name follows the constructor's
            // staticData; the two flags are chosen independently.
            val folderPath =
                if (asset.isStaticData) SharedPref.instance.spinnerStaticAssetsLink else SharedPref.instance.spinnerVariantAssetsLink
            val actualFileName = asset.getActualFileName(staticData)
            val file = folderPath?.let {
                SpinnerFileDownloader.downloadHelper.findDownloadedFile(folderPath, actualFileName)
            }
            // A file that is found but no longer exists is treated the same as none, and the event
            // is only built when a file name is known.
            file?.takeIf { it.exists() } ?: run {
                actualFileName?.let { CrashlyticsEventLogString("file_not_found_error: $it") }
                null
            }
        }
    }

    /** The asset as a file, when it is on disk (the dialog's name for [getFile]). */
    suspend fun getAssetFile(asset: SpinnerAsset): File? = getFile(asset)

    /**
     * The path of the asset's downloaded file, or null when its folder link is unset or the file
     * is not on disk. The dialog keys its loaded sounds by this path.
     */
    fun getAssetPath(asset: SpinnerAsset): String? {
        // This is the same lookup as getFile, but it runs on the caller's thread and logs nothing.
        val folderPath =
            if (asset.isStaticData) SharedPref.instance.spinnerStaticAssetsLink else SharedPref.instance.spinnerVariantAssetsLink
        val actualFileName = asset.getActualFileName(staticData)
        return folderPath?.let {
            SpinnerFileDownloader.downloadHelper.findDownloadedFile(it, actualFileName)
        }?.takeIf { it.exists() }?.absolutePath
    }

    fun setAnimationFile(lottieView: LottieAnimationView, signUpAnimFile: SpinnerAsset, play: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is tied to the owner's lifecycle, so the view is only touched while
            // that scope is active.
            getFile(signUpAnimFile)?.let {
                FileUtils.setAndPlayAnimationFromFile(
                    lottieView, it, play
                )
            }
        }
    }

    fun setImageFile(imageView: ImageView, signupFileName: SpinnerAsset) {
        viewLifecycleOwner.lifecycleScope.launch {
            getFile(signupFileName)?.let {
                // Decoding runs off the main thread; decodeFile yields null for unreadable data,
                // which then clears the image.
                val sd = withContext(Dispatchers.IO) {
                    BitmapFactory.decodeFile(it.absolutePath)
                }
                imageView.setImageBitmap(sd)
            }
        }
    }
}
