/*
 * Fetches an image from a URL string and decodes it into a Bitmap, returning null on any
 * exception, a truncated body, or data that decodes to nothing or to zero size.
 */
package com.cydeno.priviZa

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import java.net.URLConnection

internal fun downloadImageAsBitmap(src: String): Bitmap? {
    try {
        val url = URL(src)
        val connection: URLConnection = url.openConnection()
        connection.setConnectTimeout(5000)
        connection.setReadTimeout(30000)
        connection.connect()
        
        // Content length is -1 when the server does not announce it, so the truncation check below
        // only runs for a positive announced length.
        val length = connection.getContentLength()
        return connection.getInputStream().use { input ->
            val data = input.readBytes()
            // Fewer bytes than announced means the download was cut short
            if (length > 0 && data.size < length) return null
            val decodedBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            decodedBitmap?.takeIf { it.width > 0 && it.height > 0 }
        }
    } catch (e: Exception) {
        return null
    }
}
