/*
 * Maps numeric server error codes to ChatMessageError values, with each enum entry pairing one
 * code with one error. The companion's mapCodeToError resolves a code by scanning the entries in
 * order.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ServerChatMessageMap(
    val value: Int,
    val chatMessageError: ChatMessageError
) : Parcelable {

    /**
     * An input of -1 matches this entry directly, and UNKNOWN's error is also the fallback.
     */
    UNKNOWN(-1, ChatMessageError.UNKNOWN),
    AGORA_MODERATION_ERROR_CODE(1200, ChatMessageError.MODERATION),
    AGORA_NETWORK_ERROR(304, ChatMessageError.NETWORK),
    SENT_MESSAGE_LIMIT_ERROR(
        100,
        ChatMessageError.ALLOWED_MESSAGE_LIMIT_EXCEED
    ),
    PHOTO_FILE_NOT_EXISTS(1006, ChatMessageError.PHOTO_FILE_NOT_EXISTS),
    PHOTO_SIZE_MAX_LIMIT_EXCEED(
        1007,
        ChatMessageError.PHOTO_SIZE_MAX_LIMIT_EXCEED
    ),
    PHOTO_COMPRESSION_FAILED(
        1008,
        ChatMessageError.PHOTO_COMPRESSION_FAILED
    ),
    PHOTO_FORMAT_NOT_SUPPORTED(
        1009,
        ChatMessageError.PHOTO_FORMAT_NOT_SUPPORTED
    );

    companion object {
        // Maps a server error code to its chat error; unmatched or null codes give UNKNOWN's error.
        fun mapCodeToError(integer: Int?): ChatMessageError {
            var serverError: ServerChatMessageMap? = null

            ServerChatMessageMap.values().forEach {
                // The null check keeps the first matching entry. return@forEach only moves on to
                // the next element and does not stop the loop.
                if (serverError == null && integer != null && it.value == integer) {
                    serverError = it
                    return@forEach
                }
            }
            // For example, 1007 resolves to PHOTO_SIZE_MAX_LIMIT_EXCEED, while 999 leaves
            // serverError null and so falls back to UNKNOWN.
            serverError?.let {
                return it.chatMessageError
            } ?: return UNKNOWN.chatMessageError
        }
    }

}
