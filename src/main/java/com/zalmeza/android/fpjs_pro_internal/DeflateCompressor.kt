/*
 * Compresses the held bytes into raw deflate data at default compression and reads the whole
 * output into one array. Raw (nowrap) mode writes no zlib header or checksum, so only a raw
 * inflater such as InflateDecompressor can read it back.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

internal class DeflateCompressor(private val input: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray =
        Deflater(Deflater.DEFAULT_COMPRESSION, true)
            .let { deflater ->
                try {
                    DeflaterInputStream(ByteArrayInputStream(input), deflater)
                        .use { it.readBytes() }
                } finally {
                    // Frees the deflater's native memory even when reading throws, because a
                    // stream given its own deflater does not end it on close.
                    deflater.end()
                }
            }
}
