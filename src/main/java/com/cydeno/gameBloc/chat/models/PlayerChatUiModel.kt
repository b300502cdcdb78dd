/*
 * Display state for one player in the chat: id, image URL, mic status and whether it is the
 * current user.
 */
package com.cydeno.gameBloc.chat.models

import androidx.annotation.Keep
import com.cydeno.corelib.engine.models.remote.MicStatus

@Keep
data class PlayerChatUiModel(
    val cydenoId: String,
    val imageUrl: String,
    val micState: MicStatus,
    val isCurrentUser: Boolean,
)
