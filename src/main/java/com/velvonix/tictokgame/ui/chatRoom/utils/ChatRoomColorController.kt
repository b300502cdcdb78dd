/*
 * Maps user ids to color strings. setColors gives the first color to the default user's nickname
 * and keeps the rest as a palette. colorFor picks a palette entry by a hash of the id and caches
 * it, so each id keeps its color.
 */
package com.velvonix.tictokgame.ui.chatRoom.utils

import com.velvonix.tictokgame.user.User
import kotlin.math.abs

class ChatRoomColorController {
    private val palette = mutableListOf<String>()
    private val userColors = mutableMapOf<String, String>()

    fun setColors(colors: List<String>?) {
        palette.clear()
        colors?.run {
            if (isEmpty()) return
            User.defaultUser.nickname?.let {
                userColors[it] = get(0)
            }
            palette.addAll(subList(1, size))
        }
    }

    fun colorFor(userId: String): String {
        if (!userColors.containsKey(userId)) {
            // With one color or none the palette is empty, so new ids get the fallback string.
            val activePalette = if (palette.isEmpty()) listOf("#00000000") else palette
            val index = abs(userId.hashCode()) % activePalette.size
            userColors[userId] = activePalette[index]
        }
        return userColors[userId] ?: "#00000000"
    }
}
