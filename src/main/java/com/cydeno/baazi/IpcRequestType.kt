/*
 * Maps integer IPC request codes to enum values; fromType returns null for an unmatched code, such
 * as 3.
 */
package com.cydeno.baazi

enum class IpcRequestType(val type: Int) {
    BUDDY_CALL_STATE_UPDATE(1),
    BUDDY_MIC_STATE_UPDATE(2);

    companion object {
        fun fromType(type: Int): IpcRequestType? = values().firstOrNull { it.type == type }
    }
}
