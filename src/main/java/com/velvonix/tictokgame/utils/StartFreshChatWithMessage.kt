/*
 * Event payload in which the Context, category, silent flag and source are required, while the
 * title, auto-open flag and message list default to null or false.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class StartFreshChatWithMessage(
    val context: Context,
    val category: String,
    val isSilent: Boolean,
    val optionalTitle: String? = null,
    val source: String,
    val isAutoOpen: Boolean = false,
    val messageList : List<Any>? = null
 )  : Event()
