/*
 * Declares an empty singleton object that holds no constant values.
 */
package com.velvonix.tictokgame.ui.chatRoom

object ChatRoomConstants
