/*
 * Integer result codes for replies, with zero meaning success.
 */
package com.cydeno.util

enum class UnityReplyResult(val code: Int) {
    RESULT_OK(0),
    SERVER_ERROR(1),
    NETWORK_ERROR(2)
}
