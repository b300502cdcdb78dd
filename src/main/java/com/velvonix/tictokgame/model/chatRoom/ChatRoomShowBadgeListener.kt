package com.velvonix.tictokgame.model.chatRoom

/* ChatRoomShowBadgeListener
* An interface for notifying that a message badge should be shown.
* */
interface ChatRoomShowBadgeListener {
    /**
     * Carries no message or count; implementers only learn a badge is due. The home screen shows
     * it as the new-message badge (showNewChatMessageBadge).
     */
    fun onShowBadge() = showNewChatMessageBadge()

    fun showNewChatMessageBadge()
}
