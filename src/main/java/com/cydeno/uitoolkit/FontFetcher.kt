/*
 * Fetches a downloadable font as a Typeface. It builds a provider query from a Font's type,
 * weight, width and italic flag and sends it through FontsContractCompat.requestFont. The caller
 * suspends until the provider calls back, then resumes with the Typeface, or with null on failure.
 * Callbacks run on one background HandlerThread, which the first fetch starts and later fetches
 * reuse.
 */
package com.cydeno.uitoolkit

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.TextWidth
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FontFetcher {

    private val handlerThread = HandlerThread("fonts")
    /**
     * Kotlin's default lazy is synchronized, so concurrent first fetches still start the thread
     * and build the handler only once.
     */
    private val handlerLazy = lazy { createHandler() }

    private val handler get() = handlerLazy.value


    /**
     * The thread must be started before its looper is read; the Handler then posts the provider
     * callbacks onto that thread.
     */
    private fun createHandler(): Handler {
        handlerThread.start()
        return Handler(handlerThread.looper)
    }


    /**
     * The failure reason is dropped, so every failed request resumes with null.
     */
    suspend fun fetchFontBlocking(context: Context, font: Font): Typeface? {
        val request = buildRequest(font.type, font.weight, font.italic, font.width)
        return suspendCancellableCoroutine { continuation ->
            FontsContractCompat.requestFont(
                context,
                request,
                object : FontsContractCompat.FontRequestCallback() {
                    override fun onTypefaceRequestFailed(reason: Int) {
                        continuation.resume(null)
                    }

                    override fun onTypefaceRetrieved(typeface: Typeface) {
                        continuation.resume(typeface)
                    }
                },
                handler,
            )
        }
    }


    private fun buildRequest(
        type: String,
        weight: TextWeight,
        italic: Boolean,
        width: TextWidth,
    ): FontRequest {
        return FontRequest(
            AUTHORITY,
            PACKAGE,
            buildQuery(type, weight.weight, italic, width.width),
            R.array.font_certificates)
    }



    /**
     * Example: name X, weight 700, width 100, not italic gives
     * name=X&weight=700&width=100&besteffort=true.
     */
    private fun buildQuery(name: String, weight: Int, italic: Boolean, width: Int): String {
        val builder = StringBuilder()
        builder.append("name=").append(name)
        builder.append("&weight=").append(weight)
        builder.append("&width=").append(width)

        if (italic) {
            builder.append("&italic=1")
        }

        val query = builder.append("&besteffort=").append(true).toString()
        return query
    }
}

private const val AUTHORITY = "com.google.android.gms.fonts"
private const val PACKAGE = "com.google.android.gms"
