/*
 * Decodes an image file into a bitmap off the main thread, then sets it on the view.
 */
package com.velvonix.tictokgame.signupAnimation

import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageFromFileLoader(
    private val view: AppCompatImageView,
    private val file: File
) {
    suspend fun load() {
        // Decoding runs on the IO dispatcher. An undecodable file yields null, which is passed to
        // the view as is.
        val bitmap = withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(file.absolutePath)
        }
        view.setImageBitmap(bitmap)
    }
}
