package com.velvonix.tictokgame.utils

import android.content.Context

/**
 * Eventbus call to show the chat support FAQ
 */
class ShowFreschatFaq(val context: Context, val data: String, val name: String) : Event()
