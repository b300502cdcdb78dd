/*
 * Tags a response outcome as success, network or server using codes 0 to 2.
 */
package com.velvonix.tictokgame.webViewFolder

enum class ApiResponseType(val type: Int) {
    SUCCESS(0), NETWORK(1), SERVER(2)
    ;

    companion object {

    }
}
