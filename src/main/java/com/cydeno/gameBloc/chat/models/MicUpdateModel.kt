/*
 * Mic state for one participant, mirroring ChatUserInfo without its token. micStatus stays
 * reassignable.
 */
package com.cydeno.gameBloc.chat.models

import com.cydeno.corelib.engine.models.remote.MicStatus

data class MicUpdateModel(
    val chatId: Int,
    val cydenoId: String,
    var micStatus: MicStatus,
    val imageUrl: String,
    val isCurrentUser: Boolean
)
