package com.cydeno.corelib

/**
 * Codes of the room socket's tagged messages: the first element of each MessagePack array.
 */
internal object Protocol {
    const val JOIN_ROOM: Byte = 10
    const val ERROR: Byte = 11
    const val LEAVE_ROOM: Byte = 12
    const val ROOM_DATA: Byte = 13
    const val HEARTBEAT: Byte = 20
}
