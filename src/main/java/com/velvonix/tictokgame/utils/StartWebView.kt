/*
 * Event payload that pairs a Context with a nullable URL string.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class StartWebView(val context: Context , val url: String? ): Event()
