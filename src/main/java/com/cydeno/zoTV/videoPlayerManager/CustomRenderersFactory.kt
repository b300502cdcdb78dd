/*
 * Builds the player's audio and video renderers on top of the default factory, replacing each with
 * a MediaCodec renderer whose codec adapters come from a RetryingMediaCodecFactory. Each build
 * method creates its own retrying factory, forces decoder fallback on regardless of the flag it is
 * given, and appends exactly one renderer to the output list. The extension renderer mode is never
 * read, so these overrides add no extension renderers.
 */
package com.cydeno.zoTV.videoPlayerManager

import android.content.Context
import android.os.Handler
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.cydeno.logger.WLogger

/**
 * Custom RenderersFactory that provides enhanced MediaCodec error recovery
 * Uses RetryingMediaCodecFactory to retry MediaCodec adapter creation when it fails
 */
@UnstableApi
class CustomRenderersFactory(context: Context) : DefaultRenderersFactory(context) {

    /**
     * The superclass is not called, so out receives only this one audio renderer; the
     * enableDecoderFallback argument is ignored and true is passed instead.
     */
    override fun buildAudioRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        audioSink: AudioSink,
        eventHandler: Handler,
        eventListener: AudioRendererEventListener,
        out: ArrayList<Renderer>
    ) {
        WLogger.forest.tag("CustomRenderersFactory").logDebug { "Building audio renderers with decoder fallback enabled" }

        // Create custom MediaCodecAdapter.Factory with built-in retry logic
        val customFactory = RetryingMediaCodecFactory(context)
        
        // Build audio renderer with custom factory
        val audioRenderer = MediaCodecAudioRenderer (
            context, customFactory, mediaCodecSelector,
            /* enableDecoderFallback= */ true, eventHandler, eventListener,
            audioSink
        )
        
        out.add(audioRenderer)
    }

    /**
     * The superclass is not called; the joining time, handler and listener are passed through,
     * while the fallback flag is replaced by true.
     */
    override fun buildVideoRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        allowedVideoJoiningTimeMs: Long,
        out: ArrayList<Renderer>
    ) {
        // This factory is separate from the audio renderer's, because each build call creates a
        // new one.
        WLogger.forest.tag("CustomRenderersFactory").logDebug { "Building video renderers with decoder fallback enabled" }
        
        // Create custom MediaCodecAdapter.Factory with built-in retry logic
        val customFactory = RetryingMediaCodecFactory(context)
        
        // Build video renderer with custom factory
        val videoRenderer = MediaCodecVideoRenderer.Builder(context)
            .setCodecAdapterFactory(customFactory)
            .setMediaCodecSelector(mediaCodecSelector)
            .setEnableDecoderFallback(true)
            .setAllowedJoiningTimeMs(allowedVideoJoiningTimeMs)
            .setEventHandler(eventHandler)
            .setEventListener(eventListener)
            .build()
        
        out.add(videoRenderer)
    }
}
