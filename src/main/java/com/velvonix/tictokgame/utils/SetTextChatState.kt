package com.velvonix.tictokgame.utils

/**
 * Event class definition for setting the state of text chat
 */
class SetTextChatState(val enabled: Boolean) : Event()
