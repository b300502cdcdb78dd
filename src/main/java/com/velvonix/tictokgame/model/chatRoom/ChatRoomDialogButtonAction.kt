/*
 * Maps integer codes to what a chat room dialog button does.
 */
package com.velvonix.tictokgame.model.chatRoom

enum class ChatRoomDialogButtonAction(val type: Int) {
    DISMISS(0),
    MENU_ACTION(1),
    DEEP_LINK(2),
    WEB_LINK(3);

    companion object {
        /**
         * Any code outside 0 to 3, such as 7, yields DISMISS.
         */
        fun fromType(type: Int): ChatRoomDialogButtonAction {
            return values().firstOrNull { it.type == type } ?: DISMISS
        }
    }
}
