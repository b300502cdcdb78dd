/*
 * Declares the callbacks a chat room list reports user actions through; menu and long-click events
 * also pass the view that was touched.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.view.View
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel

interface ChatRoomAdapterListener {
    fun onMessageMenuClicked(message: ChatMessageModel, anchorView: View)
    fun onMessageClicked(message: ChatMessageModel)
    fun onImageClicked(message: ChatMessageModel)
    fun onMessageLongClicked(message: ChatMessageModel, anchorView: View)
    fun onUrlClicked(url: String)
}
