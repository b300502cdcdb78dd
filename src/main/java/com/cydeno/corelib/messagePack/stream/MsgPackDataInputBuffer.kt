/*
 * Reads a wrapped array through a cursor that only successful reads advance and peekByte leaves
 * unchanged.
 */
package com.cydeno.corelib.messagePack.stream

class MsgPackDataInputBuffer(private val data: ByteArray) : MsgPackDataBuffer {
    private var position = 0

    fun readByteOrNull(): Byte? {
        val value = data.getOrNull(position)
        if (value != null) {
            position++
        }
        return value
    }

    fun peekByte(): Byte {
        return data.getOrNull(position) ?: throw Exception("End of stream")
    }

    fun readByte(): Byte {
        return readByteOrNull() ?: throw Exception("End of stream")
    }

    /**
     * No bounds check; skipping past the end makes later reads fail.
     */
    fun skip(count: Int) {
        position += count
    }

    fun readBytes(count: Int): ByteArray {
        if (count <= 0) throw IllegalArgumentException("Number of bytes to take must be greater than 0!")
        // Bytes are read one at a time, so reaching the end midway throws after advancing the
        // cursor.
        return ByteArray(count) { readByte() }
    }
}
