/*
 * Event payload with a Context and two required source strings; the other fields default to empty,
 * zero, null or false.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class StartFreshChatConversations(
    val context: Context,
    val message: String = "",
    val number: String = "",
    val messageCount: Int = 0,
    val triggerSource: String,
    val source: String,
    val optionalTag: String? = null,
    val forceOpen: Boolean = false
) : Event()
