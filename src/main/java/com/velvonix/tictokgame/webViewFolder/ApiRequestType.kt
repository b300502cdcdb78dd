/*
 * Maps integer codes 1 and 2 to GET and POST; findByType returns null for any other code.
 */
package com.velvonix.tictokgame.webViewFolder

enum class ApiRequestType(val type: Int) {
    GET(1), POST(2);

    companion object {
        fun findByType(type: Int): ApiRequestType? {
            return values().firstOrNull { it.type == type }
        }
    }
}
