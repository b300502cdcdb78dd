/*
 * Loads remote images through Glide, either only into its cache or as Drawables, and turns Glide's
 * listener and target callbacks into suspend results through suspendCancellableCoroutine. The list
 * variants start one download per item concurrently in the caller's coroutine context.
 * getDrawableFromURLs first downloads every item and then loads the drawables from that warmed
 * cache. Other helpers write a decoded file or a drawn View as a JPEG into an app directory and
 * share it through a FileProvider URI, build ImageData from a drawable path or a URL, and format
 * numbers.
 */
package com.velvonix.tictokgame.utils

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.view.View
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.logger.WLogger
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Public entry that forwards to the private loader; the list variant calls the private loader
 * directly.
 */
suspend fun downloadImageFromURL(
    imageData: ImageData?,
    context: Context = BaseUI.application
): Boolean {
    return downloadImageFromURLInternally(imageData, context)
}

/**
 * Fetches the file into Glide's cache at the given size without decoding a Drawable, and resumes
 * with true on success or false on failure.
 */
private suspend fun downloadImageFromURLInternally(
    imageData: ImageData?,
    context: Context
): Boolean {
    // A null ImageData or a null, empty or blank url yields false without starting any Glide
    // request.
    if (imageData == null || imageData.url.isNullOrBlank())
        return false
    // When isActivityAlive reports false, the call returns false instead of handing Glide that
    // context.
    if (!context.isActivityAlive())
        return false
    return suspendCancellableCoroutine { cont ->
        GlideApp.with(context)
            .downloadOnly()
            .load(imageData.url)
            .listener(object : RequestListener<File> {
                // Returning true marks the failure as handled; the caller gets its result only
                // through the continuation, not through the FutureTarget that submit returns.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    cont.resumeOrTrack(false)
                    return true
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The branches differ only in the logged source, and each leads to the same
                    // true result.
                    when (dataSource) {
                        DataSource.REMOTE -> WLogger.forest.tag("ImageUtils")
                            .logDebug { "Prefetching image - dataSource: network URL:${imageData.url}, Width:${imageData.width}, Height:${imageData.height}" }
                        DataSource.DATA_DISK_CACHE -> WLogger.forest.tag("ImageUtils")
                            .logDebug { "Prefetching image - dataSource: disk cache URL:${imageData.url}, Width:${imageData.width}, Height:${imageData.height}" }
                        DataSource.MEMORY_CACHE -> WLogger.forest.tag("ImageUtils")
                            .logDebug { "Prefetching image - dataSource: memory cache URL:${imageData.url}, Width:${imageData.width}, Height:${imageData.height}" }
                        else -> WLogger.forest.tag("ImageUtils")
                            .logDebug { "Prefetching image - dataSource: unknown source URL:${imageData.url}, Width:${imageData.width}, Height:${imageData.height}" }
                    }
                    cont.resumeOrTrack(true)
                    return true
                }
            })
            .submit(imageData.width, imageData.height)
    }
}

/**
 * Results line up with imageDatas by index, and an empty list gives an empty list.
 */
suspend fun downloadImageFromURLs(
    imageDatas: List<ImageData>,
    context: Context = BaseUI.application
): List<Boolean> {
    val deferredJobs = imageDatas.map {
        // Each async runs in a scope built from the caller's coroutineContext, so the downloads
        // run concurrently under the caller's Job and are cancelled with it.
        CoroutineScope(coroutineContext).async {
            it?.let {
                downloadImageFromURLInternally(imageData = it, context = context)
            } ?: kotlin.run {
                false
            }
        }
    }
    // awaitAll suspends until every download finishes, and it fails as soon as any of them fails.
    return deferredJobs.awaitAll()
}

/**
 * Re-encodes the image at the path imageUri as a JPEG in dirPath and returns the new File, or null
 * after any exception, which is reported through EventX and TryCatchEvent. The default file name
 * starts with the current time in milliseconds, so separate calls usually get distinct files.
 */
fun saveBitmapToFile(
    context: Context,
    imageUri: String,
    dirPath: String = "${context.cacheDir}${File.separator}screenshot",
    fileName: String = "${System.currentTimeMillis()}_screenshot.jpg",
    quality: Int = 75
): File? {
    var resultFile: File? = null
    try {
        // decodeFile returns null for a missing or undecodable file; that null goes through
        // orThrow with the message "bitmap not decoded".
        val fileInputStream: Bitmap? =
            BitmapFactory.decodeFile(imageUri)
        val bitmap = fileInputStream.orThrow("bitmap not decoded")
        val directory = File(dirPath)
        // mkdir creates only the last directory level, so the parent of dirPath must already
        // exist.
        if (!directory.exists()) {
            directory.mkdir()
        }
        resultFile = File(dirPath, fileName)
        val fileOutputStream = FileOutputStream(resultFile)
        val resultBmp = bitmap
        resultBmp.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        // The decoded Bitmap carries no EXIF data and compress writes none. The orientation tag is
        // therefore copied from the source so that a rotated photo still displays upright.
        val oldExif =
            ExifInterface(imageUri)
        val orientation: String? = oldExif.getAttribute(ExifInterface.TAG_ORIENTATION)
        if (orientation != null) {
            val newExif = ExifInterface(resultFile.absolutePath)
            newExif.setAttribute(
                ExifInterface.TAG_ORIENTATION, orientation
            )
            newExif.saveAttributes()
        }
    } catch (e: Exception) {
        // Resetting the variable keeps a file that was created before the failure from being
        // returned.
        resultFile = null
        EventX.post(CrashlyticsEventLogError(Throwable(e)))
        TryCatchEvent(e).logWithFlow("gtcompFile")
    }
    return resultFile
}

suspend fun getDrawableFromURL(
    imageData: ImageData?,
    context: Context = BaseUI.application
): Drawable? {
    return getDrawableFromURLInternally(imageData, context)
}

/**
 * Loads the image as a Drawable at the ImageData width and height. It returns null for missing
 * input or an inactive activity; otherwise it returns whatever Glide delivers to the target.
 */
private suspend fun getDrawableFromURLInternally(
    imageData: ImageData?,
    context: Context
): Drawable? {
    if (imageData == null || imageData.url.isNullOrBlank())
        return null
    if (!context.isActivityAlive())
        return null
    return suspendCancellableCoroutine { cont ->
        GlideApp.with(context)
            .load(imageData.url)
            .override(imageData.width, imageData.height)
            .into(object : CustomTarget<Drawable>() {
                // Both callbacks share this executor so that only the first of them resumes the
                // continuation.
                private val oneTimeExecutor = OneTimeExecutor()
                // The Drawable goes to the caller rather than to a view, so nothing needs clearing
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {
                    /*do nothing*/
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    oneTimeExecutor.runOnce {
                        cont.resumeOrTrack(resource)
                    }
                }

                // The failure result is the request's error drawable, which is null when none is
                // set, so a failed load can return either null or a fallback image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    oneTimeExecutor.runOnce {
                        cont.resumeOrTrack(errorDrawable)
                    }
                }
            })
    }
}

/**
 * Downloads all items first, then loads each Drawable one at a time, so the second pass reads from
 * Glide's cache. For example, download results [true, false, true] give [drawable, null,
 * drawable].
 */
suspend fun getDrawableFromURLs(
    imageDatas: List<ImageData>,
    context: Context = BaseUI.application
): List<Drawable?> {
    val results = downloadImageFromURLs(imageDatas, context)
    return results.mapIndexed { index, result ->
        if (result)
            // mapIndexed is inline, so this suspending call runs in the caller's coroutine, and
            // the index points back into the same list the results came from.
            getDrawableFromURLInternally(imageDatas[index], context)
        else
            null
    }
}

/**
 * The dimension resources are resolved to pixels and truncated, so 48.75px becomes 48.
 */
fun createImageDataFromDrawablePath(
    drawablePath: String,
    @DimenRes widthResId: Int,
    @DimenRes heightResId: Int
): ImageData = ImageData(
    buildAppDrawableUrl(drawablePath),
    getDimensionPx(widthResId).toInt(),
    getDimensionPx(heightResId).toInt()
)

/**
 * Only the url is set; width and height take the ImageData defaults.
 */
fun createImageDataFromUrl(
    url: String?
): ImageData = ImageData(url)

/** createImageDataFromUrl(this), in receiver form. */
@JvmName("createImageDataFromUrlOf")
fun String?.createImageDataFromUrl(): ImageData = createImageDataFromUrl(this)

/** prefetchImage for the image's url. */
suspend fun prefetchImage(data: ImageData, context: Context = BaseUI.application): Boolean = prefetchImage(data.url, context)

/**
 * Warms Glide's cache at the source's original size, because preload() gets no dimensions. Unlike
 * the loaders above, it does not check whether the context's activity is alive.
 */
suspend fun prefetchImage(
    url: String?,
    context: Context = BaseUI.application
): Boolean {
    if (url.isNullOrBlank()) {
        return false
    }
    return suspendCancellableCoroutine { cont ->
        GlideApp.with(context)
            .downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    cont.resumeOrTrack(false)
                    return true
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    cont.resumeOrTrack(true)
                    return true
                }
            })
            .preload()
    }
}

/**
 * Opens a share chooser for msg and, when imageFile is given, the file as a content URI. With no
 * file it only shows a toast and shares nothing. progressDialog is cancelled on either path.
 */
fun shareImage(
    context: Context,
    msg: String?,
    imageFile: File?,
    progressDialog: ProgressDialog?
) {
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
    if (imageFile != null) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for imageFile's directory, or getUriForFile throws.
        val imageFileFromCamera = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider", imageFile
        )
        sendIntent.putExtra(
            Intent.EXTRA_STREAM,
            imageFileFromCamera
        )
        // Lets the receiving app read the content URI without storage permission of its own.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Replaces the earlier text type so the chooser offers apps that accept images.
        sendIntent.type = "image/*"
        try {
            context.startActivity(
                Intent.createChooser(
                    sendIntent,
                    getStringFromHelper(R.string.IAP_Cancel)
                )
            )
        } catch (ane: ActivityNotFoundException) {
            // Reached when no app can handle the chooser intent; a toast is shown instead of a
            // crash.
            CydenoToast.makeToast(
                context,
                getStringFromHelper(R.string.Bet_Decreased),
                Toast.LENGTH_SHORT
            ).show()
        }
        progressDialog?.cancel()
    } else {
        CydenoToast.makeToast(
            context,
            getStringFromHelper(R.string.Bet_Increased),
            Toast.LENGTH_SHORT
        ).show()
        progressDialog?.cancel()
    }
}

/**
 * Draws the view into a Bitmap, writes it to filesDir/screenshot/screenshot.jpg and passes it to
 * shareImage, which cancels the dialog. A write failure cancels the dialog here instead. The view
 * must already be laid out, because drawToBitmap throws otherwise.
 */
fun shareViewAsImage(
    view: View,
    context: Context,
    dialog: ProgressDialog,
    msg: String?,
    quality: Int = 85
) {
    val bitmap = view.drawToBitmap()
    val directory: File?
    val parent = "${context.filesDir}${File.separator}screenshot"
    directory = File(parent)
    if (!directory.exists()) {
        directory.mkdir()
    }
    // Because the name is fixed, each call overwrites the previous screenshot.
    val file = File(parent, "screenshot.jpg")
    try {
        val fileOutput = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutput)
        fileOutput.flush()
        fileOutput.close()
        shareImage(context, msg, file, dialog)
    } catch (e: Exception) {
        dialog.cancel()
    }
}

// The forms below use the application context (the defaults of the functions above).

suspend fun downloadImageFromURLWithDefaults(imageData: ImageData?): Boolean = downloadImageFromURL(imageData)

suspend fun downloadImageFromURLsWithDefaults(imageUrls: List<ImageData>): List<Boolean> = downloadImageFromURLs(imageUrls)

suspend fun getDrawableFromURLWithDefaults(imageData: ImageData?): Drawable? = getDrawableFromURL(imageData)

/**
 * The JvmName keeps this receiver form's JVM signature apart from the top-level function that
 * takes the same ImageData parameter.
 */
@JvmName("getDrawableFromURLWithDefaultsOf")
suspend fun ImageData?.getDrawableFromURLWithDefaults(): Drawable? = getDrawableFromURL(this)

suspend fun getDrawableFromURLsWithDefaults(imageDatas: List<ImageData>): List<Drawable?> = getDrawableFromURLs(imageDatas)

@JvmName("getDrawableFromURLsWithDefaultsOf")
suspend fun List<ImageData>.getDrawableFromURLsWithDefaults(): List<Drawable?> = getDrawableFromURLs(this)

/**
 * Loads the image at url (sized in dp) and sets it as the start compound drawable; nothing
 * happens for a null or empty url.
 */
fun android.widget.TextView.setStartDrawableFromUrlSized(url: String?, height: Number, width: Number) {
    // Only null or empty is rejected, so a blank url such as " " still reaches loadImageDrawable.
    if (url.isNullOrEmpty()) return
    // The size is passed as width then height, the reverse of this function's parameter order.
    loadImageDrawable(url, width.toFloat(), height.toFloat(), this) { drawable ->
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}

/**
 * A number as text: with format, grouped with up to two decimals ("12,345.5"); without, plain
 * with up to two decimals ("50", "12.25").
 */
fun formatNumber(value: Number, format: Boolean = false): String {
    // Locale.US fixes "." as the decimal point and "," for grouping whatever the device locale is.
    val numberFormat = java.text.NumberFormat.getNumberInstance(java.util.Locale.US)
    numberFormat.maximumFractionDigits = 2
    numberFormat.isGroupingUsed = format
    // NumberFormat rounds with HALF_EVEN by default, so 2.125 formats as "2.12" and 2.135 rounds
    // by its nearest double.
    return numberFormat.format(value.toDouble())
}
