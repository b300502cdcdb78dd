/*
 * Message direction labels, each mapped to a fixed integer code.
 */
package com.cydeno.model

enum class CommunicationType(val type: Int) {
    CLIENT_TO_CLOUD(0x101),
    CLOUD_TO_CLIENT(0x102)
}
