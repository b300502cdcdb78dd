/*
 * Fills the given buffer with one read call and returns that same array, or null if reading
 * throws. A failure to open the file propagates to the caller.
 */
package com.velvonix.tictokgame.util

import java.io.File
import java.io.FileInputStream

internal fun FileUtils.readFileContent(file: File, buffer: ByteArray): ByteArray? {
    val fileInputStream = FileInputStream(file)
    return try {
        fileInputStream.read(buffer)
        buffer
    } catch (e: Exception) {
        null
    } finally {
        fileInputStream.close()
    }
}
