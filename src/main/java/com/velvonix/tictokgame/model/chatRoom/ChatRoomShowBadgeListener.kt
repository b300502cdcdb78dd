package com.velvonix.tictokgame.model.chatRoom

/* ChatRoomShowBadgeListener
* An interface for notifying that a message badge should be shown.
* */
interface ChatRoomShowBadgeListener {
    /**
     * Carries no message or count; implementers only learn a badge is due.
     */
    fun onShowBadge()
}
