/*
 * Wraps a byte array as a MessagePack input buffer read from index zero.
 */
@file:JvmName("MsgPackDataBufferKt")

package com.cydeno.corelib.messagePack.stream

fun ByteArray.toMsgPackDataInputBuffer(): MsgPackDataInputBuffer {
    return MsgPackDataInputBuffer(this)
}
