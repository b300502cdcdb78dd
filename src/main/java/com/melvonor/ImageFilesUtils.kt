/*
 * Loads table image assets from files on the device into ImageViews with Glide. The asset folder
 * is picked once, when this file's top-level properties are initialized. Both loaders build the
 * path from the assets directory, that folder and the asset's file name, and check that it exists
 * on the IO dispatcher. They then either start a Glide load or log a missing-file event. The
 * optional executor is counted down on a missing file, a failed load or a ready image, so a caller
 * can wait for several images to finish.
 */
package com.melvonor

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvonix.tictokgame.remote.isGateOffC
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.cydeno.baazi.BaaziTableAssets
import com.cydeno.baazi.Constants
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Evaluated once, so later changes in the gate check's result do not move loads to the other
 * folder.
 */
private val assetFolderName = chooseAssetFolder()

fun getAssetFolderName() : String{
    return assetFolderName
}

fun chooseAssetFolder(): String{
    // The gate check decides the folder for every image load in this file.
    if (isGateOffC()) return "superLiteImageAsset"
    return "baazi_table_assets"
}

suspend fun setImageFile(assets: BaaziTableAssets, imageView: ImageView, executor: CountDownExecutor?) {
    // Both the File construction and the exists check run on the IO dispatcher, so callers may
    // invoke this from the main thread.
    val imageFile = withContext(Dispatchers.IO) { File(Constants.assetsDirectory.absolutePath + File.separator + getAssetFolderName(), assets.fileName) }
    val exists = withContext(Dispatchers.IO) { imageFile.exists() }
    if (exists) {
        // Clearing first cancels any earlier request on this view, so a slower previous load
        // cannot replace the new image.
        Glide.with(imageView).clear(imageView)
        Glide.with(imageView)
            .load(imageFile)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // A failed decode is logged with the same event text as a missing file.
                    CrashlyticsEventLogString("file_not_found_error: ${assets.fileName}")
                    executor?.countDown()
                    // Returning false lets Glide continue its normal failure handling on the
                    // target instead of treating the event as consumed.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    executor?.countDown()
                    // Returning false lets Glide still set the drawable into the view.
                    return false
                }
            })
            .into(imageView)
    } else {
        CrashlyticsEventLogString("file_not_found_error: ${assets.fileName}")
        executor?.countDown()
    }
}

/**
 * Same flow as setImageFile, but override makes Glide size the image to width by height pixels,
 * for example 200 by 100, instead of the view's measured size.
 */
suspend fun setImageFileWithDimensions(assets: BaaziTableAssets, imageView: ImageView, width: Int, height: Int, executor: CountDownExecutor?){
    val imageFile = withContext(Dispatchers.IO) { File(Constants.assetsDirectory.absolutePath + File.separator + getAssetFolderName(), assets.fileName) }
    val exists = withContext(Dispatchers.IO) { imageFile.exists() }
    if (exists) {
        Glide.with(imageView).clear(imageView)
        Glide.with(imageView)
            .load(imageFile)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    CrashlyticsEventLogString("file_not_found_error: ${assets.fileName}")
                    executor?.countDown()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    executor?.countDown()
                    return false
                }
            })
            .override(width, height)
            .into(imageView)
    } else {
        CrashlyticsEventLogString("file_not_found_error: ${assets.fileName}")
        executor?.countDown()
    }
}
