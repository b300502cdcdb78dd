/*
 * Lists the kinds of chat message failure, each with a numeric string code in type; serialization
 * goes through ChatMessageErrorSerializer, and Parcelize lets values travel in Android parcels.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import com.velvonix.tictokgame.utils.SerializableEnumDefaultValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = ChatMessageErrorSerializer::class)
@Parcelize
enum class ChatMessageError(override val type: String) : SerializableEnumDefaultValue, Parcelable {
    /**
     * UNKNOWN has code "-1", outside the run from 1000 to 1009 that the other entries use in
     * order.
     */
    UNKNOWN("-1"),
    MODERATION("1000"),
    NETWORK("1001"),
    ALLOWED_MESSAGE_LIMIT_EXCEED("1002"),
    VALIDATION_FAILED("1003"),
    MESSAGE_REPORTED("1004"),
    CHARACTER_LIMIT_EXCEED("1005"),
    PHOTO_FILE_NOT_EXISTS("1006"),
    PHOTO_SIZE_MAX_LIMIT_EXCEED("1007"),
    PHOTO_COMPRESSION_FAILED("1008"),
    PHOTO_FORMAT_NOT_SUPPORTED("1009");
}
