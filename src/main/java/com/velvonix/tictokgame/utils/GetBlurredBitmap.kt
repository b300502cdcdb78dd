package com.velvonix.tictokgame.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.LiveDataScope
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
