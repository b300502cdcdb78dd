/*
 * Wraps the Agora chat SDK for one group chat room. It makes sure the SDK's native libraries are
 * on disk, logs in with retries, loads the room history, listens for incoming and recalled
 * messages, and sends text and image messages. Each entry point that needs the server first goes
 * through connectAgora, which connectMutex serializes. setSetupData must come first, because the
 * app key, token, user name and conversation id are read from it. Results land in the shared
 * messages list, which the listener receives as a fresh copy after every change. stopAgora logs
 * out and clears that state.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.AgoraSODownloader
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.model.chatRoom.AgoraSODownloadResponse
import com.velvonix.tictokgame.model.chatRoom.ChatMessageError
import com.velvonix.tictokgame.model.chatRoom.ChatMessageMetadataInfoModel
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel.Companion.copy2
import com.velvonix.tictokgame.model.chatRoom.ChatMetadataModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomConnectionResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomHelperListener
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageSentResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageServerResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomSetupData
import com.velvonix.tictokgame.model.chatRoom.ChatRoomShowBadgeListener
import com.velvonix.tictokgame.model.chatRoom.ImageDownloadState
import com.velvonix.tictokgame.model.chatRoom.MetadataType
import com.velvonix.tictokgame.model.chatRoom.SendMessageInfo
import com.velvonix.tictokgame.model.chatRoom.ServerChatMessageMap
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.ui.chatRoom.utils.getChatMetadata
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLWithDefaults
import com.velvonix.tictokgame.utils.getLifecycleOwner
import com.cydeno.logger.WLogger
import io.agora.CallBack
import io.agora.MessageListener
import io.agora.ValueCallBack
import io.agora.chat.ChatClient
import io.agora.chat.ChatMessage
import io.agora.chat.ChatOptions
import io.agora.chat.Conversation
import io.agora.chat.CursorResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Observes the lifecycle of the context only when the context is a BaseActivity, so onDestroy can
 * stop the SDK with the screen.
 */
class ChatRoomHelper(private val context: Context) :
    DefaultLifecycleObserver {
    private val tag: String = ChatRoomHelper::class.java.simpleName
    /**
     * Set by initAgoraClient and nulled by cleanupData; a null client makes the fetch and send
     * paths answer AGORA_IS_NOT_INITIALIZED instead of calling the SDK.
     */
    private var chatClient: ChatClient? = null
    /**
     * Serializes connecting and the first history fetch, so two callers never both initialize the
     * client or both fetch and merge the same history. The mutex is not reentrant, which is why
     * getAgoraMessages calls connectAgora before taking the lock rather than inside it.
     */
    private val connectMutex = Mutex()
    internal var downloadDisposable: Disposable? = null
    private var setupData: ChatRoomSetupData? = null
    /**
     * Null means history has not been loaded yet; it is only ever set to true on a successful
     * fetch or back to null by cleanupData.
     */
    private var historyFetched: Boolean? = null
    internal var listener: ChatRoomHelperListener? = null
    /**
     * Kept oldest first: mergeMessages trims from index 0 and appends at the end. Writers
     * synchronize on this list object.
     */
    private val messages: MutableList<ChatMessageModel> = mutableListOf()
    /**
     * Resolved on first use from the context's lifecycle owner; when there is none it stays null
     * and the launches that use it do nothing.
     */
    private val lifecycleScope: LifecycleCoroutineScope? by lazy { findLifecycleScope() }
    /**
     * Start of the current rate-limit window and the number of sends counted inside it, both used
     * only by checkSendRateLimit.
     */
    private var lastSendTime: Long? = null
    private var sendCount = 0

    /**
     * Registering here lets onDestroy tear down the SDK even when release is never called.
     */
    init {
        (context as? BaseActivity)?.lifecycle?.addObserver(this)
    }

    private fun findLifecycleScope(): LifecycleCoroutineScope? {
        return context.getLifecycleOwner()?.lifecycleScope
    }

    /**
     * Connects, then loads history once. Later calls skip the fetch and report success, while
     * still pushing the current list to the listener. The result of connectAgora is not checked
     * here; a failed connection shows up as a failed fetch.
     */
    suspend fun getAgoraMessages(): ChatRoomMessageServerResponse? {
        connectAgora()
        val messageListResponse = connectMutex.withLock {
            // Already fetched since the last cleanup, so the server is not asked again.
            if (historyFetched != null) {
                return@withLock ChatRoomMessageServerResponse(true)
            }

            val response = fetchMessagesFromServer()
            // On failure historyFetched stays null, so the next call retries the fetch. The live
            // listener is only registered after history has been merged, so that incoming messages
            // follow the history.
            if (response.isSuccess) {
                val chatMessageModels = response.messages?.mapNotNull {
                    ChatMessageModel.fromChatMessage(it)
                } ?: emptyList()

                mergeMessages(messages, chatMessageModels)
                registerMessageListener()
                historyFetched = true
            }
            response
        }
        // Runs outside the lock and after both branches, so even a failed fetch hands the listener
        // whatever is already in the list.
        this.listener?.onMessagesLoaded(messages.toMutableList())
        return messageListResponse
    }

    /**
     * Fetches one page of group-chat history for the configured conversation, newest first going
     * up. The page size falls back to 20, and the empty string is passed as the starting cursor.
     */
    private suspend fun fetchMessagesFromServer(): ChatRoomMessageServerResponse {
        // Bridges the SDK callback to a suspend call; each callback path resumes through
        // resumeOrTrack with a response object rather than throwing.
        return suspendCancellableCoroutine { cont ->
            val chatClient = chatClient?.chatManager()
            if (chatClient == null) {
                cont.resumeOrTrack(
                    ChatRoomMessageServerResponse(
                        isSuccess = false,
                        error = ChatRoomError.AGORA_IS_NOT_INITIALIZED.value
                    )
                )
                return@suspendCancellableCoroutine
            }
            chatClient.asyncFetchHistoryMessage(
                setupData?.conversationId,
                Conversation.ConversationType.GroupChat,
                setupData?.messagesPerPage ?: 20,
                "",
                Conversation.SearchDirection.UP,
                object : ValueCallBack<CursorResult<ChatMessage>> {
                    override fun onSuccess(value: CursorResult<ChatMessage>) {
                        WLogger.tag(tag).logDebug {
                            "Fetched history: ${value.data}"
                        }
                        // The coroutine was cancelled while the SDK was still fetching, so the
                        // page is not filtered or returned.
                        if (cont.isCancelled) {
                            cont.resumeWithException(Exception(ChatRoomError.AGORA_DOWNLOADING_SO_JOB_CANCELLED.value))
                            return
                        }
                        // Keeps only messages whose AGORA_CHAT_METADATA attribute parses to
                        // CHAT_MESSAGE. Server notices and messages without metadata never enter
                        // the history list.
                        val filteredMessages: MutableList<ChatMessage> = mutableListOf()
                        for (message in value.data) {
                            // An exception while reading attributes is treated like having none,
                            // so that message is skipped rather than failing the whole page.
                            val attributes = try {
                                message?.attributes
                            } catch (e: Exception) {
                                null
                            }
                            if (attributes != null && attributes.containsKey("AGORA_CHAT_METADATA")) {
                                val metadata = message?.getStringAttribute("AGORA_CHAT_METADATA")
                                val metadataModel = ChatMetadataModel.fromJson(metadata)
                                if (metadataModel?.metadataType == MetadataType.CHAT_MESSAGE) {
                                    filteredMessages.add(message)
                                }
                            }
                        }
                        cont.resumeOrTrack(
                            ChatRoomMessageServerResponse(
                                isSuccess = true,
                                messages = filteredMessages.toList()
                            )
                        )
                    }

                    override fun onError(error: Int, errorMsg: String) {
                        WLogger.tag(tag).logErrorMessage {
                            "Fetch history error $error $errorMsg"
                        }
                        cont.resumeOrTrack(
                            ChatRoomMessageServerResponse(
                                isSuccess = false,
                                errorCode = error,
                                error = errorMsg
                            )
                        )
                    }

                })
            cont.invokeOnCancellation {
                WLogger.tag(tag).logDebug { "Fetch history cancelled" }
            }
        }
    }

    /**
     * Acts on server notices that arrive live. Each notice is compared by userId against the
     * current user's nickname, so notices aimed at other users are ignored. The casts rely on the
     * parsed model's subclass matching its metadataType; a mismatch would throw
     * ClassCastException.
     */
    private fun handleMessageMetadata(message: ChatMessage) {
        val metadata = message.getChatMetadata() ?: return
        when (metadata.metadataType) {
            MetadataType.CHAT_MESSAGE -> {}
            // A block aimed at this user ends loading and shuts the SDK down through stopAgora,
            // which also clears the message list.
            MetadataType.SERVER_BLOCK -> {
                val data = metadata as ChatMetadataModel.ServerBlockMetadataModel
                if (data.data.userId == User.defaultUser.nickname) {
                    listener?.onLoadFinished()
                    stopAgora()
                }
            }

            MetadataType.SERVER_MUTE -> {
                val data = metadata as ChatMetadataModel.ServerMuteMetadataModel
                if (data.data.userId == User.defaultUser.nickname) {
                    listener?.onLoadStarted()
                }
            }

            MetadataType.SERVER_IN_CONTEXT_REPLY_NOTIFICATION -> {
                val data = metadata as ChatMetadataModel.ServerNotificationMetadataModel
                handleInContextReply(data)
            }

            MetadataType.NONE -> {
                EventX.post(CrashlyticsEventLogString("Chatroom metadata type undefined"))
            }
        }
    }

    /**
     * Splits a batch from the SDK into chat messages and notices, dropping messages with no
     * metadata. Chat messages are merged and shown first; then each notice is handled in arrival
     * order. Badge and analytics calls run only when at least one chat message came in.
     */
    internal suspend fun handleAgoraMessages(messages: List<ChatMessage>?) {
        val incomingMessages: MutableList<ChatMessage> = mutableListOf()
        val otherMessages: MutableList<ChatMessage> = mutableListOf()
        messages?.forEach { message ->
            val metadata = message.getChatMetadata()
            if (metadata == null) {
                return@forEach
            }
            when (metadata.metadataType) {
                MetadataType.CHAT_MESSAGE -> {
                    incomingMessages.add(message)
                }

                else -> {
                    otherMessages.add(message)
                }
            }
        }
        // mapNotNull drops any message that ChatMessageModel cannot convert, so the merged batch
        // can be smaller than incomingMessages.
        if (incomingMessages.size > 0) {
            incomingMessages.mapNotNull { message ->
                ChatMessageModel.fromChatMessage(message)
            }.let { newMessageList ->
                mergeMessages(this.messages, newMessageList)
                this.listener?.onMessagesLoaded(this.messages.toMutableList())
                notifyShowBadge()
                trackActiveReceivedMessage()
            }
        }

        if (otherMessages.size > 0) {
            otherMessages.forEach { message ->
                handleMessageMetadata(message)
            }
        }
    }

    /**
     * Marks an image message as Downloading, downloads it, then marks it Available or Unavailable
     * based on the download result. Non-image models are ignored. Each listener update sends a
     * fresh copy of the list.
     */
    private suspend fun handleDownloadIconClick(chatMessage: ChatMessageModel) {
        if (chatMessage !is ChatMessageModel.ImageChatMessageModel) {
            return
        }
        // Looks up by msgId rather than keeping the model object, because the list holds replaced
        // copies, not the model passed in.
        var index = messages.indexOfLast { it.msgId == chatMessage.msgId }
        if (index != -1) {
            val message = messages[index] as? ChatMessageModel.ImageChatMessageModel ?: return
            message.copy(imageDownloadState = ImageDownloadState.Downloading)
                ?.let { updatedMessage ->
                    messages.replace(index, updatedMessage)
                    listener?.onMessagesLoaded(messages.toMutableList())
                }
        }
        val imageData = createImageDataFromUrl(chatMessage.getDisplayImageUrl())
        val downloadResult =
            downloadImageFromURLWithDefaults(imageData = imageData)
        val downloadState = if (downloadResult) {
            ImageDownloadState.Available
        } else {
            ImageDownloadState.Unavailable
        }
        // The index is looked up again after the download suspends, because merges in the meantime
        // may have removed older messages from the front and shifted the positions. If the message
        // is gone, nothing is updated.
        index = messages.indexOfLast { it.msgId == chatMessage.msgId }
        if (index != -1) {
            val message = messages[index] as? ChatMessageModel.ImageChatMessageModel ?: return
            message.copy(imageDownloadState = downloadState)
                ?.let { updatedMessage ->
                    messages.replace(index, updatedMessage)
                    listener?.onMessagesLoaded(messages.toMutableList())
                }
        }
    }

    /**
     * Swaps one element under the same lock that mergeMessages and the recall handler take on this
     * list.
     */
    private fun MutableList<ChatMessageModel>.replace(
        index: Int,
        newMessage: ChatMessageModel
    ) {
        synchronized(this) {
            this[index] = newMessage
        }
    }

    /**
     * Applies only to notices for the current user. When AppApplication.isEnabled is true, a
     * system notification is shown. Otherwise a popup is parsed and shown, but only while no
     * listener is attached. With a listener attached and the flag false, nothing is shown.
     */
    private fun handleInContextReply(serverNotificationMetadataModel: ChatMetadataModel.ServerNotificationMetadataModel) {
        val isInContext = AppApplication.isEnabled
        val isPopUpShowing = listener != null
        if (serverNotificationMetadataModel.data.userId == User.defaultUser.nickname) {
            when {
                isInContext -> {
                    ChatRoomNotificationHelper.showNotification(
                        context,
                        serverNotificationMetadataModel
                    )
                }

                isPopUpShowing == false -> {
                    ChatRoomNotificationHelper.parseAndShowPopup(
                        serverNotificationMetadataModel
                    )
                }
            }
        }
    }

    /**
     * True only after a connected, logged-in client has loaded history; any of the three failing
     * gives false.
     */
    fun isAgoraReady() =
        chatClient?.isConnected == true && chatClient?.isLoggedIn == true && historyFetched != null

    fun hasNativeLibs(): Boolean {
        return areNativeLibsPresent()
    }

    /**
     * Runs entirely under connectMutex. It downloads the native libraries if either is missing,
     * and it re-checks the files afterwards because only their presence, not the download
     * response, decides success. An already logged-in client short-circuits to success. Otherwise
     * the client is rebuilt and login is retried with the delays from setup data, or retryDelays
     * when none are set.
     */
    private suspend fun connectAgora(): ChatRoomConnectionResponse {
        connectMutex.withLock {
            if (!areNativeLibsPresent()) {
                val response = downloadAgoraSo()
                if (!areNativeLibsPresent()) {
                    return ChatRoomConnectionResponse(false, response.error)
                }
            }
            if (chatClient?.isLoggedIn == true) return ChatRoomConnectionResponse(true)
            initAgoraClient(context)
            return connectWithRetry(
                this.setupData?.connectionTimeoutRetryDuration ?: retryDelays
            )
        }
    }

    /**
     * Both libraries must exist in the Agora directory. If only one is present, this reports
     * missing and a download is started.
     */
    private fun areNativeLibsPresent() = File(nativeLibDir, "libcipherdb.so").exists() &&
            File(nativeLibDir, "libagora-chat-sdk.so").exists()

    /**
     * Waits for the native library download. Every status emission re-checks the files on disk and
     * resumes with success once both exist; a stream error resumes with its message. The
     * subscription is made before downloadFile starts the job, and cancelling the coroutine
     * disposes it.
     */
    private suspend fun downloadAgoraSo(): AgoraSODownloadResponse {
        return suspendCancellableCoroutine { cont ->
            val job =
                AgoraSODownloader.getInstance(BaseUI.getApplication())
            // No downloader instance, so the call fails at once and connectAgora then reports the
            // missing libraries.
            if (job == null) {
                cont.resumeOrTrack(
                    AgoraSODownloadResponse(
                        false,
                        "Agora so downloader is null"
                    )
                )
                return@suspendCancellableCoroutine
            }
            val statusObservable = job.status
            downloadDisposable = statusObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { status ->
                        WLogger.tag(tag).logDebug { "Agora so download progress $status" }
                        if (areNativeLibsPresent()) {
                            cont.resumeOrTrack(AgoraSODownloadResponse(true, null))
                        }
                    }, { error ->
                        WLogger.tag(tag).logDebug { "Agora so download error $error" }
                        cont.resumeOrTrack(
                            AgoraSODownloadResponse(
                                false,
                                error.message
                            )
                        )
                    })
            cont.invokeOnCancellation {
                WLogger.tag(tag).logDebug { "Agora so download cancelled" }
                downloadDisposable?.dispose()
            }
            job.downloadFile()
        }
    }

    private suspend fun connectWithRetry(retryDelays: List<Long>): ChatRoomConnectionResponse {
        return loginWithRetry(0, retryDelays)
    }

    /**
     * Tries logging in, and after each failure waits retryDelays[retryAttempt] before the next
     * attempt. With the default 3000, 6000 and 12000 ms there are four attempts in total: attempt
     * 0 fails and waits 3 s, then 6 s, then 12 s, and the response of attempt 3 is returned
     * whatever it is. An empty list means a single attempt.
     */
    private suspend fun loginWithRetry(
        retryAttempt: Int,
        retryDelays: List<Long>
    ): ChatRoomConnectionResponse {
        WLogger.tag(tag).logDebug { loginAttemptLog(retryAttempt) }
        val response = loginWithAgoraToken()
        if (response.isConnected || retryAttempt >= retryDelays.size) {
            return response
        }
        delay(retryDelays[retryAttempt])
        return loginWithRetry(retryAttempt + 1, retryDelays)
    }

    /**
     * Logs in with the user name and Agora token from setup data, turning the SDK callback into a
     * connection response.
     */
    private suspend fun loginWithAgoraToken(): ChatRoomConnectionResponse {
        return suspendCancellableCoroutine { cont ->
            WLogger.tag(tag).logDebug { "Agora login started" }
            chatClient?.loginWithAgoraToken(
                this.setupData?.userName,
                this.setupData?.agoraToken,
                object : CallBack {
                    override fun onSuccess() {
                        WLogger.tag(tag).logDebug { "Agora login success" }
                        cont.resumeOrTrack(ChatRoomConnectionResponse(true))
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        WLogger.tag(tag)
                            .logErrorMessage { "Agora login error $error $errorMsg" }
                        // Error code 200 means the user is already logged in
                        cont.resumeOrTrack(
                            ChatRoomConnectionResponse(
                                error == 200,
                                errorMsg
                            )
                        )
                    }

                })
            cont.invokeOnCancellation {
                WLogger.tag(tag).logDebug { "Agora login cancelled" }
            }
        }
    }

    /**
     * Stays the same object for the whole helper, so removeMessageListener in cleanupData can
     * detach exactly the instance that was added.
     */
    private val incomingMessageListener: MessageListener = object : MessageListener {
        override fun onMessageReceived(messages: MutableList<ChatMessage>?) {
            WLogger.tag(tag).logDebug { "Incoming messages received ${messages?.size}" }
            // SDK callbacks are moved onto Dispatchers.Default in the lifecycle scope; the work
            // stops with that lifecycle, and with no scope the batch is not handled.
            lifecycleScope?.launch(Dispatchers.Default) {
                handleAgoraMessages(messages)
            }
        }

        override fun onMessageRecalled(messages: MutableList<ChatMessage>?) {
            super.onMessageRecalled(messages)
            WLogger.tag(tag).logDebug { "Recalled messages received $messages" }
            // Recalls remove every local message with a matching msgId under the list's lock, then
            // the listener gets the shorter list.
            synchronized(this@ChatRoomHelper.messages) {
                messages?.forEach { message ->
                    this@ChatRoomHelper.messages.removeAll {
                        it.msgId == message.msgId
                    }
                }
            }
            listener?.onMessagesLoaded(this@ChatRoomHelper.messages.toMutableList())
        }
    }

    /**
     * Adds the listener only to a connected client; if the client is not connected, it is left
     * unregistered until the next call.
     */
    private fun registerMessageListener() {
        if (chatClient?.isConnected == true) {
            chatClient?.chatManager()?.addMessageListener(incomingMessageListener)
        }
    }

    /**
     * Goes through mergeMessages, so a single message is still dropped when its msgId already
     * exists or it is not newer than the last message, and it can trigger trimming.
     */
    private fun MutableList<ChatMessageModel>.append(message: ChatMessageModel) {
        mergeMessages(this@append, listOf(message))
    }

    /**
     * Appends newMessages, sorted by msgId, to messages. It keeps only those whose msgId is not
     * already present and whose timestamp is later than the last existing message, checked against
     * the list as it was before this call. It then trims so the total stays within
     * bufferMessageCount, removing oldest existing messages first and then the earliest new ones.
     */
    private fun mergeMessages(
        messages: MutableList<ChatMessageModel>,
        newMessages: List<ChatMessageModel>
    ) {
        synchronized(messages) {
            val filteredNewList = newMessages.sortedBy { it.msgId }.filter { newMessage ->
                val isMessagePresent =
                    messages.any { existingMessage -> existingMessage.msgId == newMessage.msgId }
                val isUpdatedMessage =
                    messages.isEmpty() || (messages[messages.lastIndex].metadata.timestamp < newMessage.metadata.timestamp)
                !isMessagePresent && isUpdatedMessage
            }.toMutableList()
            // Example: 48 stored plus 5 accepted with a buffer of 50 gives 3, so the three oldest
            // stored messages are removed. Without setup data the limit is 0, so every stored and
            // new message is dropped.
            val overflowMessages = messages.size + filteredNewList.size - (setupData?.bufferMessageCount ?: 0)

            if (overflowMessages > 0) {
                var processed = 0

                // Remove older existing messages first
                while (processed < overflowMessages && messages.isNotEmpty()) {
                    val item = messages[0]
                    // A trimmed image message also has its local file deleted through
                    // ChatRoomPhotoPicker, keyed by its display URL.
                    val urlToDeleteLocally = (item as? ChatMessageModel.ImageChatMessageModel)?.getDisplayImageUrl()
                    ChatRoomPhotoPicker.deleteLocalFile(urlToDeleteLocally)
                    messages.removeAt(0)
                    processed++
                }

                // Then remove from the new list if still needed
                while (processed < overflowMessages && filteredNewList.isNotEmpty()) {
                    filteredNewList.removeAt(0)
                    processed++
                }
            }
            WLogger.tag(tag).logDebug { newListLog(newMessages) }
            WLogger.tag(tag).logDebug { filteredListLog(filteredNewList) }
            messages.addAll(filteredNewList)
        }
    }

    /**
     * Fixed-window limiter. A window starts at the first send, or at the first send after duration
     * has passed. Each send, blocked ones included, raises sendCount, and any send past msgCount
     * in the window returns the limit error code. Example: msgCount 5 and duration 60000 block the
     * sixth through later sends until 60 s after the window began. Without sendMessageInfo there
     * is no limit.
     */
    private fun checkSendRateLimit(): Int? {
        var errorCode: Int? = null
        val sendMessageInfo: SendMessageInfo? = this.setupData?.sendMessageInfo
        if (sendMessageInfo != null) {
            with(sendMessageInfo) {
                val currentTime = System.currentTimeMillis()

                if (lastSendTime == null || currentTime - lastSendTime!! > duration) {
                    lastSendTime = currentTime
                    sendCount = 0
                }

                if (++sendCount > msgCount) {
                    errorCode = ServerChatMessageMap.SENT_MESSAGE_LIMIT_ERROR.value
                }
            }
            WLogger.tag(tag).logDebug { sendLimitLog(errorCode) }
            return errorCode
        }
        return null
    }

    /**
     * A blank text is rejected before any connection work. Otherwise this connects, makes sure the
     * live listener is attached, and builds a group message for the configured conversation.
     */
    suspend fun sendTextMessage(
        content: String,
        chatMessageModel: ChatMessageModel?
    ): ChatRoomMessageSentResponse {
        if (content.isBlank()) {
            return ChatRoomMessageSentResponse(false, errorLog = ChatRoomError.AGORA_EMPTY_MESSAGE.value)
        }
        connectAgora()
        registerMessageListener()
        val message = ChatMessage.createTextSendMessage(content, setupData?.conversationId)
        return sendMessage(message, chatMessageModel)
    }

    suspend fun sendImageMessage(
        imagePath: String,
        chatMessageModel: ChatMessageModel?
    ): ChatRoomMessageSentResponse {
        // A blank path is rejected before connecting. The image message is then built for the
        // configured conversation and sent like a text message.
        if (imagePath.isBlank()) {
            return ChatRoomMessageSentResponse(
                false,
                errorLog = ChatRoomError.AGORA_EMPTY_IMAGE_PATH.value
            )
        }
        connectAgora()
        registerMessageListener()
        val message = ChatMessage.createImageSendMessage(
            imagePath,
            true,
            setupData?.conversationId
        )
        return sendMessage(message, chatMessageModel)
    }

    /**
     * Checks the rate limit, stamps the message's AGORA_CHAT_METADATA with the sender's profile,
     * server time and the replied-to model, and shows it locally at once. It then sends the
     * message and replaces the local entry with a sent or failed version found by the same msgId.
     */
    private suspend fun sendMessage(
        message: ChatMessage,
        chatMessageModel: ChatMessageModel?
    ): ChatRoomMessageSentResponse {
        val errorCode =
            checkSendRateLimit()
        if (errorCode != null) {
            return ChatRoomMessageSentResponse(
                false,
                errorCode,
                ChatRoomError.AGORA_SEND_MESSAGE_LIMIT_EXCEED.value
            )
        }
        // Server time rather than device time is stored, because mergeMessages orders and filters
        // messages by this timestamp.
        message.setAttribute(
            "AGORA_CHAT_METADATA",
            ChatMetadataModel.ChatMessageMetadataModel(
                metadataType = MetadataType.CHAT_MESSAGE,
                data = ChatMessageMetadataInfoModel(
                    userId = User.defaultUser.nickname ?: "",
                    name = User.defaultUser.name ?: "",
                    userCountryCode = User.defaultUser.countryCode,
                    languageId = User.defaultUser.language ?: "",
                    timestamp = ServerTime.getServerTimeMillis(),
                    replyOf = chatMessageModel
                )
            ).toJson()
        )
        message.chatType = ChatMessage.ChatType.GroupChat
        // Captured before sending so both the optimistic entry and its later replacement are found
        // by the same on-device id.
        val msgId = message.msgId
        ChatMessageModel.fromChatMessage(message, onDeviceMsgId = msgId)?.let { chatMessageModel ->
            messages.append(chatMessageModel)
            this.listener?.onMessagesLoaded(messages.toMutableList())
        }
        val sentMessageResponse =
            sendMessageToAgora(message)
        // On failure the SDK error code is mapped to a chat error so the replaced entry can show
        // why it was not sent.
        val updatedMessageModel = if (sentMessageResponse.isSent.not()) {
            ChatMessageModel.fromChatMessage(
                message,
                ServerChatMessageMap.mapCodeToError(sentMessageResponse.errorCode)
            )
        } else {
            ChatMessageModel.fromChatMessage(message, onDeviceMsgId = msgId)
        }
        updatedMessageModel?.let { chatMessageModel ->
            val index = messages.indexOfLast { it.msgId == msgId }
            if (index != -1) {
                messages.replace(index, chatMessageModel)
                this.listener?.onMessagesLoaded(messages.toMutableList())
            }
        }
        return sentMessageResponse
    }

    /**
     * The status callback is attached before sendMessage, so the result of this send reaches the
     * continuation.
     */
    private suspend fun sendMessageToAgora(message: ChatMessage): ChatRoomMessageSentResponse {
        WLogger.tag(tag).logDebug { sendStartLog(message) }
        return suspendCancellableCoroutine { cont ->
            if (this.chatClient?.chatManager() == null) {
                cont.resumeOrTrack(
                    ChatRoomMessageSentResponse(
                        false,
                        errorLog = ChatRoomError.AGORA_IS_NOT_INITIALIZED.value
                    )
                )
                return@suspendCancellableCoroutine
            }
            message.setMessageStatusCallback(object : CallBack {
                override fun onSuccess() {
                    WLogger.tag(tag).logDebug { "Send message success" }
                    cont.resumeOrTrack(ChatRoomMessageSentResponse(true))
                }

                override fun onError(code: Int, error: String?) {
                    WLogger.tag(tag).logErrorMessage { "Send message error $code $error" }
                    cont.resumeOrTrack(ChatRoomMessageSentResponse(false, code, error))
                }
            })
            this.chatClient?.chatManager()?.sendMessage(message)
            cont.invokeOnCancellation {
                WLogger.tag(tag).logDebug { "Send message cancelled" }
            }
        }
    }

    /**
     * Must be called before connecting or fetching: the app key, login credentials, conversation
     * id, page size, retry delays, buffer size and send limits are all read from this object.
     */
    fun setSetupData(
        data: ChatRoomSetupData
    ) {
        this.setupData = data
    }

    fun setListener(listener: ChatRoomHelperListener?) {
        this.listener = listener
    }

    fun clearListener() {
        this.listener = null
    }

    /**
     * Logs out any earlier client before re-initializing the shared SDK instance. autoLogin is
     * off, so logging in happens only through loginWithRetry, and the native library path points
     * at the directory the downloader fills.
     */
    private fun initAgoraClient(context: Context) {
        chatClient?.logout(true)
        val options = ChatOptions()
        options.appKey = setupData?.appKey
        options.autoLogin = false
        options.nativeLibBasePath = Constants.getAgoraDirectory().absolutePath
        chatClient = ChatClient.getInstance()
        chatClient?.init(context, options)
        chatClient?.setDebugMode(false)
    }

    /**
     * Only when no screen is listening does a new message raise a badge, and only if the context
     * implements ChatRoomShowBadgeListener.
     */
    fun notifyShowBadge() {
        if (this.listener == null) {
            (context as? ChatRoomShowBadgeListener)?.onShowBadge()
        }
    }

    fun release() {
        stopAgora()
    }

    /**
     * Clears state right away and removes the lifecycle observer on the main thread. After this a
     * new connect call starts from scratch, because chatClient and historyFetched are null.
     */
    fun stopAgora() {
        cleanupData()
        lifecycleScope?.launch(Dispatchers.Main) {
            (context as? BaseActivity)?.lifecycle?.removeObserver(this@ChatRoomHelper)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopAgora()
        super.onDestroy(owner)
    }

    /**
     * Resetting historyFetched makes the next getAgoraMessages fetch history again into the now
     * empty list.
     */
    private fun cleanupData() {
        chatClient?.logout(true)
        chatClient?.chatManager()?.removeMessageListener(incomingMessageListener)
        chatClient = null
        messages.clear()
        historyFetched = null
    }

    /**
     * Counts received messages only while a screen listener is attached.
     */
    fun trackActiveReceivedMessage() {
        if (this.listener != null) {
            Analytics.trackEvent("Chatroom_Active_Received_Message")
        }
    }

    suspend fun downloadImageMessage(chatMessage: ChatMessageModel) {
        handleDownloadIconClick(chatMessage)
    }

    /** The home screen's form of getAgoraMessages: connects and loads the room's messages. */
    suspend fun loadChatRoom(): ChatRoomMessageServerResponse? = getAgoraMessages()

    /** Sends a text message; [chatMessageModel] is the message it replies to, if any. */
    suspend fun sendMessage(message: String, chatMessageModel: ChatMessageModel?): ChatRoomMessageSentResponse =
        sendTextMessage(message, chatMessageModel)

    /** Sends [message] as a reply to [chatMessageModel] (carried in the message's metadata). */
    suspend fun sendReply(message: String, chatMessageModel: ChatMessageModel?): ChatRoomMessageSentResponse =
        sendTextMessage(message, chatMessageModel)

    /** Drops [chatMessageModel] from the room's list and shows the list without it. */
    fun deleteMessage(chatMessageModel: ChatMessageModel) {
        // Removes only the last entry with that msgId, locally; nothing is sent to the server.
        val index = messages.indexOfLast { it.msgId == chatMessageModel.msgId }
        if (index != -1) {
            messages.removeAt(index)
            listener?.onMessagesLoaded(messages.toMutableList())
        }
    }

    /** The home screen's form of onMessageReported. */
    fun reportMessage(msgId: String, messageReported: ChatMessageError) =
        onMessageReported(msgId, messageReported)

    /** The chat screen is showing while it listens to this helper. */
    fun isChatScreenVisible(): Boolean = listener != null

    /** The user left the chat screen: it stops listening (messages keep arriving as badges). */
    fun onChatRoomExit() = clearListener()

    /** Back in the chat room: the helper keeps no screen state of its own, so it is not handled here. */
    fun onBackPressed(): Boolean = false

    /**
     * Replaces the message with a copy that carries the report error, so the listener can redraw
     * it in its reported state.
     */
    fun onMessageReported(msgId: String, messageReported: ChatMessageError) {
        val index = messages.indexOfLast { it.msgId == msgId }
        if (index != -1) {
            messages.replace(index, messages[index].copy2(messageReported))
            listener?.onMessagesLoaded(messages.toMutableList())
        }
    }

    companion object {
        /**
         * Default waits between login attempts, used when setup data gives no
         * connectionTimeoutRetryDuration.
         */
        private val retryDelays: List<Long> = listOf(3_000L, 6_000L, 12_000L)
        /**
         * Ends with a separator and is read by areNativeLibsPresent to look for the two library
         * files.
         */
        private val nativeLibDir = Constants.getAgoraDirectory().absolutePath + File.separator

        /**
         * Numbered from one for the log, so attempt index 0 is logged as attempt 1.
         */
        private fun loginAttemptLog(retryAttempt: Int): String {
            return "Agora login attempt ${retryAttempt + 1}"
        }

        /**
         * Logs the size and last timestamp of an incoming batch, before filtering.
         */
        private fun newListLog(newMessages: List<ChatMessageModel>): String {
            return "newList size -> ${newMessages.size} last item timestamp -> ${
                newMessages.lastOrNull()?.metadata?.timestamp
            }"
        }

        /**
         * Logs what survived filtering and trimming, for comparison with the incoming batch.
         */
        private fun filteredListLog(filteredNewList: List<ChatMessageModel>): String {
            return "filtered size - ${filteredNewList.size} last item timestamp -> ${
                filteredNewList.lastOrNull()?.metadata?.timestamp
            }"
        }

        private fun sendLimitLog(errorCode: Int?): String {
            return "Send Message Limit reached - errorCode: $errorCode"
        }

        private fun sendStartLog(message: ChatMessage): String {
            return "Agora send message send start-> body: ${message.body} msgId: ${message.msgId}"
        }
    }
}
