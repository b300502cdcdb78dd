/*
 * Event payload that pairs a Context with a non-null URL string.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class StartWebViewExternal(val context: Context, val url: String): Event()
