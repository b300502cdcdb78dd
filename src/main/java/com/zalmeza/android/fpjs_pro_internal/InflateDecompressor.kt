/*
 * Inflates raw deflate data that has no zlib header into a single byte array, and ends the
 * inflater in every case. Malformed input makes readBytes throw instead of returning partial
 * bytes.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

internal class InflateDecompressor(private val input: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray =
        Inflater(true).let { inflater ->
            try {
                InflaterInputStream(ByteArrayInputStream(input), inflater)
                    .use { it.readBytes() }
            } finally {
                inflater.end()
            }
        }
}
