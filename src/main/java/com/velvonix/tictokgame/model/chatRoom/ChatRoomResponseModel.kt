/*
 * Describes one chat room response decoded with kotlinx.serialization: a required type plus
 * optional sections such as messages, popups, progress details and input errors.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

/**
 * Only type must be present, and UserStateSerializer decodes it; any other key that is missing
 * falls back to its null default.
 */
@Serializable
data class ChatRoomResponseModel(
    @Serializable(with = UserStateSerializer::class)
    val type: UserState,
    val configuration: Configuration? = null,
    val options: Options? = null,
    val headerConfig: HeaderConfig? = null,
    val activePlayerInfo: ActivePlayerInfo? = null,
    val disclaimer: Disclaimer? = null,
    val body: Body? = null,
    val confirmationPopup: ConfirmationPopUp? = null,
    val userMessage: Message? = null,
    val otherMessage: Message? = null,
    val userInputInfo: UserInputInfo? = null,
    val progressInfo: ProgressInfo? = null,
    val noDataInfo: NoDataInfo? = null,
    val inputErrors: List<InputError>? = null,
    val blockPopup: Popup? = null,
    val muteDisclaimer: Disclaimer? = null
)
