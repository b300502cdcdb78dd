/*
 * Glide request listener that counts down an optional shared countdown once per image load
 * attempt, whether the image loads or fails, so whatever waits on it is released either way.
 * Failures are also logged with the file name. Both callbacks return false, so Glide still
 * delivers the drawable or the error to its target.
 */
package com.velvonix.tictokgame.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import java.io.File

internal class FileImageLoadListener(
    private val imagesCountDownLatch: CountDownExecutor?,
    private val file: File
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        imagesCountDownLatch?.countDown()// Ensure latch is counted down even on failure
        CrashlyticsEventLogString("FileUtils - Error loading image file ${file.name}")
        return false // Allow Glide to handle the placeholder
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide pass the drawable on to the target as usual; with a null
        // countdown this callback does nothing.
        imagesCountDownLatch?.countDown()
        return false
    }
}
