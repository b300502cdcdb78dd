package com.cydeno.corelib.messagePack

import com.cydeno.corelib.messagePack.stream.MsgPackDataOutputBuffer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * MessagePack writer for the socket's tagged packets: lists of ints and strings.
 */
class MsgPack {

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): ByteArray {
        val buffer = MsgPackDataOutputBuffer()
        serializer.serialize(MsgPackEncoder(buffer), value)
        return buffer.toByteArray()
    }

    companion object {
        fun default(): MsgPack = MsgPack()
    }
}

private class MsgPackEncoder(private val buffer: MsgPackDataOutputBuffer) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        when {
            collectionSize < 16 -> buffer.writeByte((0x90 or collectionSize).toByte())
            collectionSize < 0x10000 -> { buffer.writeByte(0xdc.toByte()); writeBigEndian(collectionSize.toLong(), 2) }
            else -> { buffer.writeByte(0xdd.toByte()); writeBigEndian(collectionSize.toLong(), 4) }
        }
        return this
    }

    override fun encodeNull() {
        buffer.writeByte(0xc0.toByte())
    }

    override fun encodeBoolean(value: Boolean) {
        buffer.writeByte(if (value) 0xc3.toByte() else 0xc2.toByte())
    }

    override fun encodeByte(value: Byte) = encodeLong(value.toLong())

    override fun encodeShort(value: Short) = encodeLong(value.toLong())

    override fun encodeInt(value: Int) = encodeLong(value.toLong())

    override fun encodeLong(value: Long) {
        when (value) {
            in 0..127 -> buffer.writeByte(value.toByte())
            in -32..-1 -> buffer.writeByte(value.toByte())
            in Byte.MIN_VALUE..Byte.MAX_VALUE -> { buffer.writeByte(0xd0.toByte()); writeBigEndian(value, 1) }
            in Short.MIN_VALUE..Short.MAX_VALUE -> { buffer.writeByte(0xd1.toByte()); writeBigEndian(value, 2) }
            in Int.MIN_VALUE..Int.MAX_VALUE -> { buffer.writeByte(0xd2.toByte()); writeBigEndian(value, 4) }
            else -> { buffer.writeByte(0xd3.toByte()); writeBigEndian(value, 8) }
        }
    }

    override fun encodeString(value: String) {
        val bytes = value.encodeToByteArray()
        when {
            bytes.size < 32 -> buffer.writeByte((0xa0 or bytes.size).toByte())
            bytes.size < 0x100 -> { buffer.writeByte(0xd9.toByte()); writeBigEndian(bytes.size.toLong(), 1) }
            bytes.size < 0x10000 -> { buffer.writeByte(0xda.toByte()); writeBigEndian(bytes.size.toLong(), 2) }
            else -> { buffer.writeByte(0xdb.toByte()); writeBigEndian(bytes.size.toLong(), 4) }
        }
        buffer.writeBytes(bytes)
    }

    private fun writeBigEndian(value: Long, byteCount: Int) {
        for (i in byteCount - 1 downTo 0) buffer.writeByte((value shr (8 * i)).toByte())
    }
}

/**
 * Writes an Int as a MessagePack integer and anything else as a string.
 */
object StringIntSerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StringInt", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any) {
        when (value) {
            is Int -> encoder.encodeInt(value)
            else -> encoder.encodeString(value.toString())
        }
    }

    override fun deserialize(decoder: Decoder): Any = decoder.decodeString()
}
