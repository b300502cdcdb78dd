package com.velvonix.tictokgame.ui.chatRoom.utils

import android.view.View
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.databinding.ItemOpponentMessageReplyBinding
import com.velvonix.tictokgame.databinding.ItemUserMessageBinding

/*
 * The user's message row under the names the bubble binder reads; the chat adapter reads the same
 * views as vMessageBackground, tvMessage and incReply.
 */

/** The bubble's background view. */
val ItemUserMessageBinding.messageBackground: View get() = vMessageBackground

/** The message text. */
val ItemUserMessageBinding.messageText: CydenoTextView get() = tvMessage

/** The included reply preview. */
val ItemUserMessageBinding.replyInclude: ItemOpponentMessageReplyBinding get() = incReply
