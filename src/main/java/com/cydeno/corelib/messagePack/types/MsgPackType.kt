/*
 * Holds MessagePack constants and bit masks for recognising type bytes and packing or unpacking
 * small values stored inside them. Each Mask pairs test, which says whether a byte belongs to a
 * family, with apply, which sets the family bits, and clear, which strips them to leave the
 * embedded value; clear expects test to have returned true. Ext keeps lookup tables of extension
 * payload and length-field sizes.
 */
package com.cydeno.corelib.messagePack.types

object MsgPackType {
    object Boolean {
        fun encode(value: kotlin.Boolean): Byte {
            return if (value) 0xc3.toByte() else 0xc2.toByte()
        }
    }

    interface Mask<T> {

        fun apply(value: T): T

        fun test(value: T): kotlin.Boolean

        /**
         * Defaults to apply, so a mask whose apply already strips the type bits needs no override.
         */
        fun clear(value: T): T {
            return apply(value)
        }
    }

    object Int {

        // 0x00 - 0x7f / 0b0xxxxxxx
        val positiveFixIntMask: Mask<Byte> = object : Mask<Byte> {
            private val mask = 0x7f

            override fun apply(value: Byte): Byte = (value.toInt() and mask).toByte()

            // A byte from 0x80 upward sign-extends to a negative Int, so or-ing 0x7f gives -1 and
            // the test fails, while 0x05 gives 0x7f and passes.
            override fun test(value: Byte) = (value.toInt() or mask) == mask
        }

        // 0xd0 or 0xcc
        fun isInt8(value: Byte) = value == 0xd0.toByte() || value == 0xcc.toByte()

        // 0xd1 or 0xcd
        fun isInt16(value: Byte) = value == 0xd1.toByte() || value == 0xcd.toByte()

        // 0xd2 or 0xce
        fun isInt32(value: Byte) = value == 0xd2.toByte() || value == 0xce.toByte()

        // 0xd3 or 0xcf
        fun isInt64(value: Byte) = value == 0xd3.toByte() || value == 0xcf.toByte()

        // 0xe0 - 0xff / 0b111xxxxx
        val negativeFixIntMask: Mask<Byte> = object : Mask<Byte> {
            private val mask = 0xe0

            override fun apply(value: Byte): Byte = (value.toInt() or mask).toByte()

            override fun test(value: Byte) = (value.toInt() and mask) == mask
            // Xor keeps only the low five bits: 0xe5 becomes 0x05, not the signed value -27 that
            // the byte holds.
            override fun clear(value: Byte) = (value.toInt() xor mask).toByte()
        }
    }

    object Float

    object String {
        // 101xxxxx
        val fixStrMask: Mask<Byte> = object : Mask<Byte> {
            private val mask = 0xa0

            override fun apply(value: Byte): Byte = (value.toInt() or mask).toByte()

            override fun test(value: Byte) = (value.toInt() and 0xe0) == mask
            // For 0xa5, test sees 0xa0 and clear returns 5, the string length held in the low
            // bits.
            override fun clear(value: Byte) = (value.toInt() xor mask).toByte()
        }
    }

    object Bin

    object Array {
        // 1001xxxx
        val fixArrayMask: Mask<Byte> = object : Mask<Byte> {
            private val mask = 0x90

            override fun apply(value: Byte): Byte = (value.toInt() or mask).toByte()

            override fun test(value: Byte) = (value.toInt() and 0xf0) == mask
            override fun clear(value: Byte) = (value.toInt() xor mask).toByte()
        }
    }

    object Map {
        // 1000xxxx
        val fixMapMask: Mask<Byte> = object : Mask<Byte> {
            private val mask = 0x80

            override fun apply(value: Byte): Byte = (value.toInt() or mask).toByte()

            override fun test(value: Byte) = (value.toInt() and 0xf0) == mask
            override fun clear(value: Byte) = (value.toInt() xor mask).toByte()
        }
    }

    object Ext {
        // fixext type -> payload size
        val fixedSizes = hashMapOf(
            0xd4.toByte() to 1,
            0xd5.toByte() to 2,
            0xd6.toByte() to 4,
            0xd7.toByte() to 8,
            0xd8.toByte() to 16
        )

        // ext type -> size of its length field
        val lengthPrefixSizes = hashMapOf(
            0xc7.toByte() to 1,
            0xc8.toByte() to 2,
            0xc9.toByte() to 4
        )

        /**
         * A set of eight bytes: the five fixext types plus the three ext types.
         */
        val lengthPrefixTypes = fixedSizes.keys + listOf(0xc7.toByte(), 0xc8.toByte(), 0xc9.toByte())
    }

}
