package com.velvonix.tictokgame.ui.chatRoom

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.core.setBaseOnLongClickListener
import com.velvonix.tictokgame.databinding.ItemChatAlertBinding
import com.velvonix.tictokgame.model.chatRoom.ChatMessageError
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.Title
import com.velvonix.tictokgame.utils.loadAlertIcon
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

private fun ItemChatAlertBinding.bindAlertTitle(
    it: ChatMessageError,
    alertMap: Map<ChatMessageError, Title>?
) {
    // A null map or an error with no entry hides the whole alert row. A title without an icon
    // still shows its text.
    val alertTitle = alertMap?.get(it)
    if (alertTitle == null) {
        root.setGone()
        return
    }
    root.setVisible()
    ivAlert.apply {
        // Visibility is set on every bind, both ways, so a reused row never keeps the icon state
        // of an earlier alert.
        visibility = if (alertTitle.icon != null) View.VISIBLE else View.GONE
        loadAlertIcon(this, alertTitle.icon)
    }
    tvAlertMessage.apply {
        text = alertTitle.text
        setTextColor(alertTitle.color.parseColorOrDefault())
    }
}

// Long presses on any part of the message anchor the actions to the main container
private fun setupMessageClickListeners(
    mainContainer: View,
    textView: View,
    menuIcon: View,
    imageView: AppCompatImageView,
    listener: ChatRoomAdapterListener,
    messageProvider: () -> ChatMessageModel?
) {
    textView.setBaseClickListener {
        // The message is looked up when the click happens, not when listeners are set, so a
        // rebound view reports its current item. A null result drops the event.
        messageProvider()?.let { item ->
            listener.onMessageClicked(item)
        }
    }
    // Only a menu tap anchors to the icon itself.
    menuIcon.setBaseClickListener {
        messageProvider()?.let { item ->
            listener.onMessageMenuClicked(item, menuIcon)
        }
    }
    menuIcon.setBaseOnLongClickListener {
        messageProvider()?.let { item ->
            listener.onMessageLongClicked(item, mainContainer)
        }
    }
    mainContainer.setBaseOnLongClickListener {
        messageProvider()?.let { item ->
            listener.onMessageLongClicked(item, mainContainer)
        }
    }
    imageView.setBaseClickListener {
        messageProvider()?.let { item ->
            listener.onImageClicked(item)
        }
    }
    imageView.setBaseOnLongClickListener {
        messageProvider()?.let { item ->
            listener.onMessageLongClicked(item, mainContainer)
        }
    }
}
