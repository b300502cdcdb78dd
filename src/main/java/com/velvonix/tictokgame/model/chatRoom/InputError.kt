/*
 * Pairs a ChatMessageError code, serialized through ChatMessageErrorSerializer, with a Title
 * message, for both kotlinx serialization and parcels.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InputError(
    @Serializable(with = ChatMessageErrorSerializer::class)
    val code: ChatMessageError,
    val message: Title,
) : Parcelable
