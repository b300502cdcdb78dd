/*
 * Event, built with distinct = true, that carries a room id, its bundle and a Boolean canPlay
 * callback.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.os.Bundle

class OpenArenaActivityGame(
    val context: Context,
    val roomId: Int,
    val bundle: Bundle,
    val isReplay: Boolean,
    val payload: Any?,
    val canPlay: (Boolean) -> Unit
) : Event(distinct = true)
