/*
 * Episode error kinds, each carrying a fixed integer code.
 */
package com.cydeno.zoTV.fragments

enum class ErrorType(val errorCode: Int) {
    WATCH_API_ERROR(1),
    PAY_API_ERROR(2),
    JUMP_NOT_ALLOWED(3)
}
