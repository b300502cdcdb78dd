/*
 * Event that carries untyped game data, a Context, a CoroutineScope and a no-argument callback,
 * all fixed at construction.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope

data class LaunchBaaziGame(
    val gameDataHolder: Any,
    val context: Context,
    val coroutineScope: CoroutineScope,
    val gameLaunchCompleted: () -> Unit,
) : Event()
