/*
 * Wraps the default MediaCodec adapter factory so that adapter creation is tried up to four times,
 * sleeping 60, 120 and 180 ms on the calling thread between attempts, then rethrows the last
 * failure.
 */
package com.cydeno.zoTV.videoPlayerManager

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import com.cydeno.logger.WLogger

@UnstableApi
class RetryingMediaCodecFactory(context: Context) : MediaCodecAdapter.Factory {

    private val delegate = DefaultMediaCodecAdapterFactory(context)

    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        var lastException: Throwable? = null
        repeat(4) { attempt ->
            runCatching { delegate.createAdapter(configuration) }
                .onSuccess { return it }
                .onFailure { lastException = it }
            if (attempt < 3) {
                // Linear backoff: attempt 0 waits 60 ms and attempt 2 waits 180 ms, for at most
                // 360 ms in total.
                val delay = 60L * (attempt + 1)
                WLogger.forest.tag("RetryingMediaCodecFactory").logWarn {
                    "MediaCodec adapter factory creation failed, retrying in ${delay}ms"
                }
                Thread.sleep(delay)
            }
        }
        WLogger.forest.tag("RetryingMediaCodecFactory").logErrorMessage {
            "MediaCodec adapter factory creation failed after retries"
        }
        // Every failed attempt sets lastException, so the fallback exception is not reached here.
        throw lastException ?: RuntimeException("MediaCodec adapter factory creation failed after retries")
    }
}
