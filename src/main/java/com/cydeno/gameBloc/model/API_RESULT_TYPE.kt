/*
 * Result categories with codes: success is 0, then network, server and error are 1 to 3.
 */
package com.cydeno.gameBloc.model

enum class API_RESULT_TYPE(val type: Int) {
    SUCCESS(0),
    NETWORK(1),
    SERVER(2),
    ERROR(3)
}
