/*
 * An Event whose only field is a callback that receives a Boolean chat status.
 */
package com.velvonix.tictokgame.utils

class GetTextChatState(
    val chatStatus: (Boolean) -> Unit
) : Event()
