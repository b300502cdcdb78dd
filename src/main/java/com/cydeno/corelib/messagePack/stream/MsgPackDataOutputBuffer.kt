/*
 * Collects written bytes in a growable list until toByteArray copies them out; the list keeps its
 * contents, so later writes append.
 */
package com.cydeno.corelib.messagePack.stream

class MsgPackDataOutputBuffer : MsgPackDataBuffer {
    private val buffer = mutableListOf<Byte>()

    fun writeByte(value: Byte): Boolean {
        return buffer.add(value)
    }

    fun writeByteList(bytes: List<Byte>): Boolean {
        return buffer.addAll(bytes)
    }

    fun writeBytes(bytes: ByteArray): Boolean {
        return buffer.addAll(bytes.toList())
    }

    fun toByteArray() = buffer.toByteArray()
}
