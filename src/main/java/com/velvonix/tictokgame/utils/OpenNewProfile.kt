package com.velvonix.tictokgame.utils

import android.content.Context

/**
 * name, avatarUrl and bio default to null; userId is required.
 */
class OpenNewProfile(
    val context: Context,
    val userId: String,
    val isEditable: Boolean,
    val name: String? = null,
    val avatarUrl: String? = null,
    val bio: String? = null
) : Event(distinct = true)
