/*
 * Streams a content Uri as an OkHttp request body, calling the callback with whole percentages
 * while it writes. The length comes from the file descriptor's size. When no descriptor opens, the
 * data is copied without progress. Progress is tracked only for sinks whose description contains
 * RequestBodySink. If no stream opens in the known-length path, an error event is posted and
 * nothing is written.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ProgressRequestBody(
    private val context: Context,
    private val uri: Uri,
    private val mediaType: String,
    private val callback: (Int) -> Unit
) : RequestBody() {

    companion object

    @Throws(FileNotFoundException::class)
    override fun contentLength(): Long {
        // Returns -1 when no descriptor opens. statSize itself may also be -1 if the size is
        // unknown.
        return context.contentResolver.openFileDescriptor(uri, "r")?.use {
            return it.statSize
        } ?: -1
    }

    override fun contentType(): okhttp3.MediaType? {
        return mediaType.toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Opens the descriptor a second time just to get the length.
        val fileLength = contentLength()

        if (fileLength == -1L) {
            // If we can't determine the file length, open an InputStream directly
            // instead of using a buffer and tracking progress.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                sink.writeAll(inputStream.source())
            }
            return
        }

        if(sink.toString().contains("RequestBodySink")) { // Progress is reported only for sinks described as "RequestBodySink"

            // Open an InputStream for the file
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val buffer = ByteArray(8 * 1024)
                var bytesCopied: Long = 0
                // Starting at -1 ensures the first chunk always reports, even at 0%.
                var lastLoggedPercentage = -1

                inputStream.let {
                    do {
                        val read = it.read(buffer)
                        if (read == -1) {
                            break
                        }
                        sink.write(buffer, 0, read)
                        bytesCopied += read.toLong()
                        // For a 200000-byte file, after one 8192-byte chunk this is 819200 /
                        // 200000 = 4, so the callback gets 4. It is only called again when the
                        // percentage changes.
                        val progress = (100 * bytesCopied / fileLength).toInt()
                        if (progress != lastLoggedPercentage) {
                            callback(progress)
                            lastLoggedPercentage = progress
                        }
                    } while (true)
                }
            } ?: EventX.post(CrashlyticsEventLogError(IOException("Could not open InputStream for URI: $uri")))
        } else {
            // Open an InputStream for the file
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                sink.writeAll(inputStream.source())
            } ?: EventX.post(CrashlyticsEventLogError(IOException("Could not open InputStream for URI: $uri")))
        }
    }
}
