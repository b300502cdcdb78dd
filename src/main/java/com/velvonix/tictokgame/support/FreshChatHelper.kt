package com.velvonix.tictokgame.support

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import com.velvonix.tictokgame.model.KeyValuePair
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.ShowFreschatFaq
import com.velvonix.tictokgame.utils.StartFreshChatConversations
import com.velvonix.tictokgame.utils.StartFreshChatWithMessage

/**
 * Opens the support chat for the app-wide Freshchat events, once the user is identified to
 * Freshchat with the details the backend keeps for it.
 */
object FreshChatHelper {

    /**
     * Sends the event's messages in the conversation of its category and shows that conversation,
     * unless the event is silent and not auto-opened.
     */
    suspend fun startChatWithMessage(event: StartFreshChatWithMessage) {
        val freshchat = identifyUser(event.context)
        // The callers' items are key-value pairs (the chat's agent params) or plain texts.
        event.messageList.orEmpty().forEach {
            freshchat.sendMessage(event.category, (it as? KeyValuePair)?.let { p -> "${p.key}: ${p.value}" } ?: it.toString())
        }
        if (!event.isSilent || event.isAutoOpen) freshchat.showConversation(event.context, event.category, event.optionalTitle)
    }

    suspend fun showFaq(event: ShowFreschatFaq) = identifyUser(event.context).showFaqs(event.context, event.data)

    /** Sends the event's message (if any) in the conversation of its tag and shows the conversations. */
    suspend fun startConversations(event: StartFreshChatConversations) {
        val freshchat = identifyUser(event.context)
        if (event.message.isNotEmpty()) freshchat.sendMessage(event.optionalTag, event.message)
        freshchat.showConversations(event.context)
    }

    /** A failed fetch identifies the user by id alone. */
    private suspend fun identifyUser(context: Context): Freshchat {
        val user = User.defaultUser
        val details = (FreshChatRepo().getFreshChatUserDetail(user.id, user.countryCode) as? ResultWrapper.OnSuccess)?.data
        return Freshchat.getInstance(context).apply {
            setUser(user.id, details?.userDetails.orEmpty().associate { it.key to it.value })
        }
    }
}
