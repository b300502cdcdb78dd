/*
 * Sharing event that keeps a context and blocks user interaction.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

class ShareApk(val context: Context) : Event(blockUserInteraction = true)
