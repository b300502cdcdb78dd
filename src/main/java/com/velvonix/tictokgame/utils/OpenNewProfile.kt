package com.velvonix.tictokgame.utils

import android.content.Context

/**
 * Opens the profile of userId. name, avatarUrl and bio default to null; isEditable (the user's own
 * profile) to false. isPrivate marks a private profile; entityName and sourceName name the screen
 * it was opened from and metadata carries the caller's extra data (for analytics).
 */
class OpenNewProfile(
    val context: Context,
    val userId: String,
    val isEditable: Boolean = false,
    val name: String? = null,
    val avatarUrl: String? = null,
    val bio: String? = null,
    val isPrivate: Boolean = false,
    val entityName: String? = null,
    val sourceName: String? = null,
    val metadata: String? = null,
) : Event(distinct = true)
