/*
 * Lists chat room failures, each pairing a constant with readable text in value. One covers an
 * uninitialized Agora client, and five name the step before which the helper was cancelled.
 */
package com.velvonix.tictokgame.ui.chatRoom

enum class ChatRoomError(val value: String) {
    AGORA_IS_NOT_INITIALIZED("Agora client is not initialized"),
    AGORA_DOWNLOADING_SO_JOB_CANCELLED("Agora helper is cancelled before downloading so"),
    AGORA_CANCELLED_BEFORE_CONNECTION("Agora helper is cancelled before Agora connection"),
    AGORA_CANCELLED_BEFORE_FETCHING_MESSAGES("Agora helper is cancelled before fetching messages from server"),
    AGORA_CANCELLED_BEFORE_UPDATING_UI("Agora helper is cancelled before updating the UI"),
    AGORA_CANCELLED_BEFORE_SENDING_MSG("Agora helper is cancelled before sending msg to server"),
    /**
     * The remaining cases reject empty input or a send past the room's message limit.
     */
    AGORA_EMPTY_MESSAGE("Empty message"),
    AGORA_EMPTY_IMAGE_PATH("Empty image path"),
    AGORA_SEND_MESSAGE_LIMIT_EXCEED("Chat room send message limit exceed")
}
