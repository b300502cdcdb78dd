/*
 * An Event subclass holding a Context, built with eventFlow set to true.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class RestartApplication(val context: Context) : Event(eventFlow = true)
