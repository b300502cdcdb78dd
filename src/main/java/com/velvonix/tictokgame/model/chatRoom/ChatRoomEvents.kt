/*
 * Defines a closed set of one-off chat-room events, each carrying the data its handler needs;
 * because the class is sealed, a `when` over these events can be exhaustive without an else
 * branch.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.content.Intent

sealed class ChatRoomEvents {

    /**
     * These are plain classes, not data classes, so two events with equal fields still compare
     * unequal.
     */
    class OpenPhotoPicker(val intent: Intent) : ChatRoomEvents()

    class ShowToast(val message : String) : ChatRoomEvents()
    class SendUserMessage(val message: String) : ChatRoomEvents()
    class ShowPhotoPreview(val data: ChatRoomImagePreviewRequestData) : ChatRoomEvents()
    /**
     * This is a singleton object because it carries no data.
     */
    object ChatScreenScrollToBottom : ChatRoomEvents()
    class HandleInputBoxImageVisibility(val visible: Boolean) : ChatRoomEvents()
    class ScrollToMessage(val position: Int) : ChatRoomEvents()
    class ShowConfirmationPopup(val confirmationPopUp: ConfirmationPopUp, val actionType: MenuActionType, val chatMessageModel: ChatMessageModel) : ChatRoomEvents()
    class MenuActionSucceed(val msgId: String, val messageReported: ChatMessageError) : ChatRoomEvents()
    class OpenMenu(val chatMessageModel: ChatMessageModel, val messageObject: Message, val inputErrors: List<InputError>, val options: Options): ChatRoomEvents()
    object AskPhotoPickerPermissions : ChatRoomEvents()
}
