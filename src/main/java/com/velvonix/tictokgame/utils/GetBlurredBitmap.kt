package com.velvonix.tictokgame.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.LiveDataScope
import com.velvonix.tictokgame.utls.Constants
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Snapshots the view on the main thread, publishes the blurred result and then stores it in the file.
internal suspend fun LiveDataScope<Bitmap>.getBlurredBitmap(
    view: View, context: Context, file: File,
) {
    withContext(Dispatchers.IO) {
        // Drawing the view must happen on the main thread, so only capture and blur switch there.
        val bitmap = withContext(Dispatchers.Main) {
            blurBitmap(view.drawToBitmap(), context)
        }
        // Emitted before saving so observers don't wait on file IO.
        emit(bitmap)
        Constants.saveBitmap(bitmap, file)
    }

}

/**
 * A soft blur of the bitmap: it is scaled down by [scale] with filtering and back up, which
 * averages neighbouring pixels. The source bitmap is left unchanged.
 */
internal fun blurBitmap(bitmap: Bitmap, context: Context, scale: Int = 8): Bitmap {
    val width = (bitmap.width / scale).coerceAtLeast(1)
    val height = (bitmap.height / scale).coerceAtLeast(1)
    val small = Bitmap.createScaledBitmap(bitmap, width, height, true)
    return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
}
