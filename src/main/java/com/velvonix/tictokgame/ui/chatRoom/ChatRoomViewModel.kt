/*
 * Drives the chat room screen: it requests the room's info when it is constructed, and that
 * configuration in roomResponse governs validation, menus, replies, image preview and the input
 * box. Many handlers return without effect while roomResponse holds null. UI callbacks are
 * forwarded to handlers that set LiveData values, mostly one-time commands wrapped in Event inside
 * events, for the screen to act on. Network and messaging work runs in viewModelScope, either
 * through makeApiCall or through suspend lambdas that the caller supplies. Incoming message lists
 * are enriched under a Mutex before being posted to messages.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.model.chatRoom.ChatMessageError
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomEvents
import com.velvonix.tictokgame.model.chatRoom.ChatRoomHelperListener
import com.velvonix.tictokgame.model.chatRoom.ChatRoomImagePreviewRequestData
import com.velvonix.tictokgame.model.chatRoom.ChatRoomImagePreviewResultData
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageSentResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageServerResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseWrapperModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomSubmitActionData
import com.velvonix.tictokgame.model.chatRoom.ChatRoomSubmitActionRequestBody
import com.velvonix.tictokgame.model.chatRoom.Configuration
import com.velvonix.tictokgame.model.chatRoom.InputBoxUIState
import com.velvonix.tictokgame.model.chatRoom.MenuActionType
import com.velvonix.tictokgame.model.chatRoom.Popup
import com.velvonix.tictokgame.model.chatRoom.ReplyConfig
import com.velvonix.tictokgame.model.chatRoom.ServerChatMessageMap
import com.velvonix.tictokgame.model.chatRoom.UserState
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.ui.chatRoom.utils.ChatRoomColorController
import com.velvonix.tictokgame.ui.chatRoom.utils.isAllowedState
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.nullIfEmpty
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.ref.WeakReference

class ChatRoomViewModel : BaseViewModel(), ChatRoomHelperListener {
    /**
     * ApiModule.provideApiService runs once, on the first read of apiService, and later reads
     * reuse that instance.
     */
    private val apiServiceLazy = lazy { ApiModule.provideApiService() }
    private val apiService: ApiService get() = apiServiceLazy.value


    /**
     * These mutable holders are the backing state; the read-only getters below expose the same
     * instances as LiveData, while getRoomResponseOf, getReplyStateOf and popupState hand out the
     * mutable objects themselves.
     */
    val roomResponse = MutableLiveData<ChatRoomResponseModel?>()
    val popup = MutableLiveData<Popup>()
    val messages = MutableLiveData<List<ChatMessageModel>?>()
    val inputEnabled = MutableLiveData<Boolean>()
    val events = MutableLiveData<Event<ChatRoomEvents>>()
    /**
     * Holds input progress values forwarded by onProgress and is exposed as progressData.
     */
    val eventCode = MutableLiveData<Int>()
    val boolEvents = MutableLiveData<Event<Boolean>>()
    /**
     * The first element is the message being replied to, where null means no reply, and the second
     * is the room's reply config; it is only written through setReplyTarget.
     */
    val replyState = MutableLiveData<Pair<ChatMessageModel?, ReplyConfig>>()
    val inputBoxState = MutableLiveData<InputBoxUIState>()

    /**
     * Assigns profile colors by userId in handleUiData, for both the messages and their reply
     * previews.
     */
    val colorController = ChatRoomColorController()

    // Concurrency
    private val mutex = Mutex()

    val chatMessages: LiveData<List<ChatMessageModel>?> get() = messages
    val popupData: LiveData<Popup> get() = popup
    val chatEvents: LiveData<Event<ChatRoomEvents>> get() = events
    val booleanEvents: LiveData<Event<Boolean>> get() = boolEvents
    val chatRoomData: LiveData<ChatRoomResponseModel?> get() = roomResponse
    val inputEnabledState: LiveData<Boolean> get() = inputEnabled
    val inputBoxUiState: LiveData<InputBoxUIState> get() = inputBoxState
    val replyData: LiveData<Pair<ChatMessageModel?, ReplyConfig>> get() = replyState
    val progressData: LiveData<Int> get() = eventCode

    fun getRoomResponseOf(): MutableLiveData<ChatRoomResponseModel?> = roomResponse
    fun getReplyStateOf(): MutableLiveData<Pair<ChatMessageModel?, ReplyConfig>> = replyState
    val popupState: MutableLiveData<Popup> get() = popup

    /** The room's text for a server error code (the generic message when none is configured). */
    fun resolveErrorText(errorCode: Int?): String = getErrorMessage(errorCode)

    /** A message went out with the current reply: the reply target is cleared. */
    fun replyToLastMessage() {
        setReplyTarget(null)
    }

    /**
     * The reply target is cleared whether or not the send succeeded; only the analytics event
     * differs.
     */
    fun handleMessageSent(response: ChatRoomMessageSentResponse?) {
        logTextMessageSent(response)
        replyToLastMessage()
    }

    init {
        // Starting the fetch here means the room request begins before any observer attaches, and
        // the loaded room data is what many of the handlers below depend on.
        fetchRoomData()
    }

    private fun fetchRoomData() {
        // The block runs with the ResultWrapper as its receiver and returns it, so makeApiCall
        // gets back the same result it passed in.
        makeApiCall({ apiService.getChatRoomInfo() }) {
            if (this is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }

            val user = User.defaultUser
            // Error results have no branch here and pass through unchanged.
            if (this is ResultWrapper.OnSuccess<*>) {
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }

                // The unchecked cast assumes a success payload is a ChatRoomResponseWrapperModel;
                // a payload of any other type throws ClassCastException.
                onFetchDatSuccess(data as ChatRoomResponseWrapperModel)
            }

            this
        }
    }

    fun sendMessage(
        message: String,
        sendAgoraMessage: suspend (String, ChatMessageModel?) -> ChatRoomMessageSentResponse
    ) {
        // The reply target is read before launching, so the message keeps its reply even if the
        // target is cleared while the send coroutine runs.
        val replyOf = replyState.value?.first
        viewModelScope.launch {
            runSendMessage(sendAgoraMessage, message, replyOf)
        }
    }

    /**
     * Handles the submitChatRoomAction result. On success it refreshes the default user's wallet
     * break-up when the payload carries one, and posts MenuActionSucceed only for REPORT, so
     * successful BLOCK, MUTE and DELETE actions post no event here.
     */
    private fun handleReportResult(
        type: MenuActionType,
        model: ChatMessageModel,
        result: ResultWrapper<*>
    ): ResultWrapper<*> {
        val user = User.defaultUser

        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            val response = result.data as EmptyResponseModel

            if (type == MenuActionType.REPORT) {
                events.value = Event(
                    ChatRoomEvents.MenuActionSucceed(
                        model.msgId,
                        ChatMessageError.MESSAGE_REPORTED
                    )
                )
            }
        }

        if (result is ResultWrapper.OnServerError || result is ResultWrapper.OnNetworkError) {
            // Both error kinds show the same generic toast
            events.value =
                Event(ChatRoomEvents.ShowToast(getStringFromHelper(R.string.something_went_wrong)))
        }

        // The result is handed back unchanged to makeApiCall.
        return result
    }

    /**
     * Callback from ChatRoomHelperListener; the list is enriched asynchronously in handleUiData.
     */
    override fun onMessagesLoaded(chatMessages: List<ChatMessageModel>) {
        handleUiData(chatMessages)
    }

    /**
     * Compares sender ids only, so for senders A, A, B in order the results are true, false, true
     * regardless of the time between messages.
     */
    fun isNewSender(
        previousMessage: ChatMessageModel?,
        currentSenderId: String
    ): Boolean {
        return when {
            // No previous message = new sender
            previousMessage == null -> true
            // Different sender ID = new sender
            previousMessage.metadata.userId != currentSenderId -> true

            else -> false
        }
    }

    fun getErrorMessage(errorCode: Int?): String {
        val model = roomResponse.value
        // The raw code, including null, is mapped to a ChatMessageError first, and the room's
        // inputErrors are then searched for that error.
        val error = ServerChatMessageMap.mapCodeToError(errorCode)
        // Falls back to the generic text when the room is not loaded, no entry matches, or the
        // matching entry has no text.
        return model?.inputErrors?.firstOrNull { it.code == error }?.message?.text
            ?: getStringFromHelper(R.string.something_went_wrong)
    }

    fun logMessageSentEvent(response: ChatRoomMessageSentResponse?, messageType: String) {
        // A null response counts as a failure and is logged with a null error code and null error
        // message.
        if (response != null && response.isSent) {
            Analytics.logEvent(
                "Chatroom_Messages_Send_Success",
                bundleOf("Chatroom_Messages_Send_Property" to messageType)
            )
        } else {
            Analytics.logEvent(
                "Chatroom_Messages_Send_Failure",
                bundleOf(
                    "Chatroom_Messages_Send_Property" to messageType,
                    "Chatroom_Messages_Send_Error_Code" to response?.errorCode,
                    "Chatroom_Messages_Send_Error_Message" to response?.errorLog
                )
            )
        }
    }

    fun logTextMessageSent(response: ChatRoomMessageSentResponse?) {
        logMessageSentEvent(response, "Text")
    }

    /**
     * Suspends until handlePhotoPermission finishes, so the caller's coroutine waits for the
     * permission outcome.
     */
    suspend fun onPhotoPermissionRequested(
        activityWeakReference: WeakReference<FragmentActivity?>,
        fragmentWeakReference: WeakReference<Fragment?>
    ) {
        handlePhotoPermission(activityWeakReference, fragmentWeakReference)
    }

    override fun onLoadStarted() {
        // postValue copies the current room with type MUTED and no disclaimer; if roomResponse
        // holds null, null is posted again.
        roomResponse.postValue(roomResponse.value?.copy(type = UserState.MUTED, disclaimer = null))
    }

    override fun onLoadFinished() {
        // Same as onLoadStarted but sets BLOCKED and keeps the disclaimer.
        roomResponse.postValue(roomResponse.value?.copy(type = UserState.BLOCKED))
    }

    override fun onProgress(progress: Int) {
        // 100 is never forwarded: for progress 40, 80, 100 the observers see 40 and then 80, and
        // the value stays at 80.
        if (progress != 100) {
            eventCode.value = progress
        }
    }

    /**
     * Both callees treat the value as the current character count of the input.
     */
    fun onProgressChanged(progress: Int) {
        showCharacterLimitError(progress)
        updateImageVisibility(progress)
    }

    fun onMessageSwiped(position: Int) {
        // getOrNull turns an out-of-range position into null, which clears the reply target
        // instead of throwing.
        setReplyTarget(messages.value?.getOrNull(position))
    }

    fun onReplyClosed() {
        // index -1 never exists, so this clears the reply target
        setReplyTarget(messages.value?.getOrNull(-1))
    }

    fun onScrollToBottomClicked() {
        scrollToBottomEvent()
    }

    fun onAttachImageClicked() {
        askPhotoPermissions()
    }

    fun setInputEnabled(enable: Boolean) {
        updateInputEnabled(enable)
    }

    fun onSendButtonClicked(text: String) {
        validateAndSendMessage(text)
    }

    fun validateAndSendMessage(text: String) {
        // Without loaded room data the text is dropped silently, with neither a toast nor a send
        // event.
        val model = roomResponse.value ?: return
        val regex = model.configuration?.inputTextRegex
        val validationError =
            model.inputErrors?.firstOrNull { it.code == ChatMessageError.VALIDATION_FAILED }

        // A match of messageRegex means the text is rejected with the validation toast. If the
        // regex is empty or no VALIDATION_FAILED error is configured, the text is sent without
        // that check. An invalid pattern makes Regex throw.
        if (!regex.isNullOrEmpty() && validationError != null && Regex(regex).containsMatchIn(text)) {
            // uiEvents comes from BaseViewModel; when this toast is shown, no SendUserMessage
            // event is posted.
            uiEvents.value = UiEvent.Toast(validationError.message.text)
        } else {
            // Only an event is posted; the actual sending is left to whoever observes events.
            events.value = Event(ChatRoomEvents.SendUserMessage(text))
        }
    }

    fun onReplyPreviewClicked(userMessage: ChatMessageModel) {
        scrollToMessage(userMessage)
    }

    fun onMessageLongPressed(userMessage: ChatMessageModel) {
        openMessageMenu(userMessage)
    }

    fun onMenuActionConfirmed(actionType: MenuActionType, chatMessageModel: ChatMessageModel) {
        performMenuAction(actionType, chatMessageModel)
    }

    fun onMenuItemSelected(actionType: MenuActionType, chatMessageModel: ChatMessageModel) {
        onMenuAction(actionType, chatMessageModel)
    }

    fun onImageMessageClicked(chatMessageModel: ChatMessageModel) {
        showImagePreview(chatMessageModel)
    }

    fun onDownloadClicked(onDownloadIconClicked: suspend () -> Unit) {
        handleDownloadIconClicked(onDownloadIconClicked)
    }

    fun onPhotoPicked(uri: Uri?) {
        handlePhotoPickerResult(uri)
    }

    fun onPhotoPreviewClosed(
        data: ChatRoomImagePreviewResultData,
        sendAgoraMessage: suspend (String, ChatMessageModel?) -> ChatRoomMessageSentResponse
    ) {
        handlePhotoPreviewClose(data, sendAgoraMessage)
    }

    fun onChatScreenLoaded(
        isAgoraSODownloaded: () -> Boolean,
        isAgoraClientConnected: () -> Boolean,
        onChatScreenLoaded: suspend (Configuration) -> ChatRoomMessageServerResponse
    ) {
        // Nothing is launched until the room configuration is loaded; the ViewModel passes itself
        // as the listener for the body's callbacks.
        val configuration = roomResponse.value?.configuration ?: return
        viewModelScope.launch {
            onChatScreenLoadedBody(
                isAgoraSODownloaded,
                isAgoraClientConnected,
                this@ChatRoomViewModel,
                onChatScreenLoaded,
                configuration
            )
        }
    }

    fun onFetchDatSuccess(model: ChatRoomResponseWrapperModel) {
        viewModelScope.launch {
            // Work on the fetched model runs in a coroutine, so its effects arrive after this call
            // returns.
            onFetchDatSuccessBody(model)
        }
    }

    fun scrollToMessage(model: ChatMessageModel) {
        // Scroll to specific message
        if (model.metadata.replyOf != null) {
            val messageID = model.metadata.replyOf?.msgId
            // indexOfLast picks the latest copy of a duplicated id: for ids [a, b, a] and a reply
            // to a, the index is 2. Nothing is posted if the id is absent.
            val index = messages.value?.indexOfLast { it.msgId == messageID }
            if (index != null && index != -1) {
                events.value = Event(ChatRoomEvents.ScrollToMessage(index))
            }
        }
    }

    fun openMessageMenu(model: ChatMessageModel) {
        val response = roomResponse.value ?: return

        // check states of the user
        if (!response.type.isAllowedState()) return

        if (response.options?.actions.nullIfEmpty() == null) return
        if (response.inputErrors.nullIfEmpty() == null) return

        // A message counts as the user's own when its userId equals the default user's nickname.
        val isMyMessage = model.metadata.userId == User.defaultUser.nickname
        if (!isMyMessage) {
            if (response.otherMessage == null) return
            if (response.options?.otherActions.isNullOrEmpty()) return
        }

        if (isMyMessage) {
            if (response.userMessage == null) return
            if (response.options?.userActions.isNullOrEmpty()) return
        }

        val otherMessage = response.otherMessage
        val userMessage = response.userMessage
        val inputErrors = response.inputErrors
        val options = response.options
        // The menu still requires both message configs to be present, even though only the one
        // matching the sender is passed on; for example, an own message in a room without
        // otherMessage opens no menu.
        if (otherMessage != null && userMessage != null && inputErrors != null && options != null) {
            events.value = Event(
                ChatRoomEvents.OpenMenu(
                    model,
                    if (!isMyMessage) otherMessage else userMessage,
                    inputErrors,
                    options
                )
            )
        }
    }

    fun handleDownloadIconClicked(onDownloadIconClicked: suspend () -> Unit) {
        // Running in viewModelScope ties the download lambda to the ViewModel's lifetime, so
        // clearing the ViewModel cancels it.
        viewModelScope.launch {
            onDownloadIconClicked()
        }
    }

    fun showImagePreview(model: ChatMessageModel) {
        // Only image messages with a URL, in a loaded room, open a preview; the colors and close
        // icon may still be null.
        val imageModel = model as? ChatMessageModel.ImageChatMessageModel ?: return
        val imageUrl = imageModel.imageURL ?: return
        val response = roomResponse.value ?: return

        val data = ChatRoomImagePreviewRequestData(
            filePath = imageUrl,
            bgColor = response.body?.previewBackgroundColor,
            closeIconURL = response.userInputInfo?.imageMessage?.crossIcon,
            separatorColor = response.body?.previewSeparatorColor
        )
        events.value = Event(ChatRoomEvents.ShowPhotoPreview(data))
    }

    fun showCharacterLimitError(characterCount: Int) {
        val response = roomResponse.value ?: return
        // The toast fires only when the count equals the limit exactly: with a limit of 200 it
        // shows at 200 but not at 201. With no limit configured, the comparison is against 0, so
        // an empty input matches.
        if (characterCount == (response.configuration?.maxAllowedCharacter ?: 0)) {
            val inputErrors = response.inputErrors ?: return
            val limitError =
                inputErrors.firstOrNull { it.code == ChatMessageError.CHARACTER_LIMIT_EXCEED }
            if (limitError != null) {
                uiEvents.value = UiEvent.Toast(limitError.message.text)
            }
        }
    }

    fun updateImageVisibility(characterCount: Int) {
        val response = roomResponse.value ?: return
        // The image button shows only when images are enabled and the input is empty; the event is
        // posted on every call, even when the visibility does not change.
        val isVisible = (response.userInputInfo?.imageInputEnabled ?: false) && characterCount <= 0
        events.value = Event(ChatRoomEvents.HandleInputBoxImageVisibility(isVisible))
    }

    fun onMenuAction(type: MenuActionType, model: ChatMessageModel) {
        val response = roomResponse.value ?: return

        // check if action needs confirmation or not
        val needsConfirmation =
            response.options?.actions?.firstOrNull { it.action == type }?.isConfirmationRequired
                ?: false
        val confirmation = response.confirmationPopup

        // A flagged action runs immediately when no confirmation popup is configured.
        if (needsConfirmation && confirmation != null) {
            // show the confirmation
            events.value = Event(ChatRoomEvents.ShowConfirmationPopup(confirmation, type, model))
        } else {
            performMenuAction(type, model)
        }
    }

    fun updateInputEnabled(enable: Boolean) {
        inputEnabled.value = enable
    }

    fun updateInputText(inputText: String, isInputFocused: Boolean, imageSelected: Boolean) {
        updateInputBoxState(inputText, isInputFocused, imageSelected)
    }

    fun updateInputBoxState(
        inputText: String,
        isInputFocused: Boolean,
        imageSelected: Boolean
    ) {
        val model = roomResponse.value ?: return
        val info = model.userInputInfo ?: return

        // Whitespace-only text counts as empty: for "  " with no focus and no image, the disabled
        // send icon is used and the overlay is off.
        val hasText = inputText.isNotBlank()
        val shouldShowOverlay = hasText || isInputFocused || imageSelected
        val iconResId = if (hasText) info.sendEnabledIcon else info.sendDisabledIcon
        val iconColor = if (shouldShowOverlay) info.focusBackgroundColor else "#00000000"
        // The bottom margin depends only on whether an image is selected.
        val marginBottom = getDimensionPx(
            if (imageSelected) R.dimen.margin_6 else R.dimen.dimen_14
        )

        inputBoxState.value = InputBoxUIState(
            iconResId,
            iconColor,
            marginBottom,
            imageSelected
        )
    }

    suspend fun handlePhotoPermission(
        activityWeakReference: WeakReference<FragmentActivity?>,
        fragmentWeakReference: WeakReference<Fragment?>
    ) {
        // The picker event is posted only when requestPhotoPermission returns true; otherwise
        // nothing happens.
        if (ChatRoomPhotoPicker.requestPhotoPermission(
                activityWeakReference,
                fragmentWeakReference
            )
        ) {
            events.value = Event(ChatRoomEvents.OpenPhotoPicker(ChatRoomPhotoPicker.getPickerIntent()))
        }
    }

    fun handlePhotoPickerResult(uri: Uri?) {
        viewModelScope.launch {
            // The ViewModel is passed so the body can report back through its methods.
            handlePhotoPickerResultBody(
                uri,
                this@ChatRoomViewModel
            )
        }
    }

    fun handlePhotoPreviewClose(
        data: ChatRoomImagePreviewResultData,
        sendAgoraMessage: suspend (String, ChatMessageModel?) -> ChatRoomMessageSentResponse
    ) {
        viewModelScope.launch {
            // The caller's send lambda is passed through so the body can send the previewed image.
            handlePhotoPreviewCloseBody(
                data,
                this@ChatRoomViewModel,
                sendAgoraMessage
            )
        }
    }

    fun setReplyTarget(model: ChatMessageModel?) {

        // Without a reply config nothing changes, so both setting and clearing the reply target
        // are ignored in that case.
        val config = roomResponse.value?.userInputInfo?.reply ?: return

        replyState.value = Pair(model, config)
    }

    fun scrollToBottomEvent() {
        events.value = Event(ChatRoomEvents.ChatScreenScrollToBottom)
    }

    fun askPhotoPermissions() {
        events.value = Event(ChatRoomEvents.AskPhotoPickerPermissions)
    }

    fun handleUiData(chatMessages: List<ChatMessageModel>) {
        viewModelScope.launch {
            // The lock runs one enrichment at a time, so lists from overlapping loads are never
            // built interleaved.
            mutex.withLock {
                val messages = ArrayList<ChatMessageModel>(chatMessages.size)

                chatMessages.forEachIndexed { index, message ->
                    val data = message.metadata

                    data.userProfileColor = colorController.colorFor(message.metadata.userId)

                    // Each message is compared with its neighbour in the incoming list: for
                    // senders A, A, B the flags are true, false, true.
                    data.showProfileIcon = isNewSender(
                        previousMessage = chatMessages.getOrNull(index - 1),
                        currentSenderId = message.metadata.userId
                    )

                    // set reply color also
                    val replyMessage = message.metadata.replyOf
                    if (replyMessage != null)
                        replyMessage.metadata.userProfileColor =
                            colorController.colorFor(replyMessage.metadata.userId)
                    messages.add(message)
                }
                // postValue delivers on the main thread later, and lists posted in quick
                // succession may reach observers only as the latest one.
                this@ChatRoomViewModel.messages.postValue(messages)
            }
        }
    }

    // Menu actions
    fun performMenuAction(type: MenuActionType, model: ChatMessageModel) {
        when (type) {
            // A reply is handled locally and never calls the API.
            MenuActionType.REPLY -> setReplyTarget(model)

            MenuActionType.REPORT, MenuActionType.BLOCK,
            MenuActionType.MUTE, MenuActionType.DELETE -> {

                val id = model.msgId
                val userId = model.metadata.userId
                // Without an agoraId the whole action is abandoned and no request is sent.
                val agoraId = roomResponse.value?.configuration?.agoraId ?: return
                val timestamp = model.metadata.timestamp

                val body = ChatRoomSubmitActionRequestBody(
                    actionType = type,
                    data = ChatRoomSubmitActionData(
                        msgId = id,
                        userId = userId,
                        agoraId = agoraId,
                        timestamp = timestamp
                    )
                )

                // The result block returns handleReportResult's value, which is the same wrapper
                // it received.
                makeApiCall({ apiService.submitChatRoomAction(body) }, false) {
                    handleReportResult(type, model, this)
                }
            }

            MenuActionType.UNDEFINED -> {
                // An undefined action is only logged through EventX; the UI gets no feedback.
                EventX.post(CrashlyticsEventLogString("Chatroom media action undefined"))
            }
        }
    }
}
