package com.cydeno.corelib.messagePack

import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class MsgPackTest {
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun taggedPacketIsAMsgPackArrayOfCodeScreenAndMessage() {
        // The socket's sendTagged packet: code 5, no screen, message "hi".
        val encoded = MsgPack.default().encode(ListSerializer(StringIntSerializer), listOf<Any>(5, "", "hi"))
        assertArrayEquals(bytes(0x93, 0x05, 0xa0, 0xa2, 'h'.code, 'i'.code), encoded)
    }

    @Test
    fun largeAndNegativeCodesUseSizedIntegers() {
        val encoded = MsgPack.default().encode(ListSerializer(StringIntSerializer), listOf<Any>(200, -33, 70000))
        assertArrayEquals(bytes(0x93, 0xd1, 0x00, 0xc8, 0xd0, 0xdf, 0xd2, 0x00, 0x01, 0x11, 0x70), encoded)
    }
}
