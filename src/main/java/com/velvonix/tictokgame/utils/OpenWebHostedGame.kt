/*
 * Event carrying a coroutine scope, a game id, a URL and a no-argument completion callback.
 */
package com.velvonix.tictokgame.utils

import android.content.Context

import kotlinx.coroutines.CoroutineScope

class OpenWebHostedGame(
    val scope: CoroutineScope,
    val context: Context,
    val gameId: Int,
    val url: String,
    val webGameLaunchComplete: () -> Unit
) : Event()
