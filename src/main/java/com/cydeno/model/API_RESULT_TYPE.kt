/*
 * Enumerates four result kinds, each carrying a fixed integer code.
 */
package com.cydeno.model

enum class API_RESULT_TYPE(val type: Int) {
    SUCCESS(0), NETWORK(1), SERVER(2), ERROR(3)
}
