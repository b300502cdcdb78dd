/*
 * Builds the log message for a failed message fetch from its error code and error text, which may
 * be null.
 */
package com.velvonix.tictokgame.ui.chatRoom

internal class ChatRoomHelperFetchErrorLog(private val errorCode: Int, private val errorStr: String?) : Function0<String> {
    override fun invoke(): String {
        return "Agora messages fetched error - errorCode:${errorCode} errorStr: ${errorStr}"
    }
}
