package com.velvonix.tictokgame.ui.chatRoom

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.activities.BaseHomeActivity
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentChatRoomBinding
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomEvents
import com.velvonix.tictokgame.model.chatRoom.ChatRoomImagePreviewResultData
import com.velvonix.tictokgame.model.chatRoom.ChatRoomLifecycleListener
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageSentResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageServerResponse
import com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomSetupData
import com.velvonix.tictokgame.model.chatRoom.Configuration
import com.velvonix.tictokgame.model.chatRoom.InputBoxUIState
import com.velvonix.tictokgame.model.chatRoom.MenuActionType
import com.velvonix.tictokgame.model.chatRoom.ReplyConfig
import com.velvonix.tictokgame.ui.chatRoom.utils.MessageSwipeController
import com.velvonix.tictokgame.ui.chatRoom.utils.loadRemoteImage
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.zoplay.entertainment.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The chat room screen: the message list, the input box with reply and image attach, and the
 * header. Messages travel through the home activity's chat helper; the view model keeps the room
 * data and turns user actions into events handled here.
 */
class ChatRoomFragment : BaseLayoutFragment(), ChatRoomAdapterListener {

    override fun getLayoutResId(): Int = R.layout.fragment_chat_room

    private var _binding: FragmentChatRoomBinding? = null
    private val binding: FragmentChatRoomBinding get() = _binding!!

    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(StoreOwnerSupplier(FragmentSupplier(this)))

    /** The fragment's own view model, made through the same suppliers `by viewModels()` uses. */
    val chatViewModel: ChatRoomViewModel by ViewModelLazy(
        ChatRoomViewModel::class,
        StoreSupplier(ownerLazy),
        ChatRoomFragmentViewModelFactoryProvider(this, ownerLazy),
        CreationExtrasSupplier(null, ownerLazy)
    )

    /** The hosting activity's chat room callbacks, or null when the host has none. */
    val lifecycleListener: ChatRoomLifecycleListener?
        get() = activity as? ChatRoomLifecycleListener

    private val chatRoomHelper: ChatRoomHelper?
        get() = (activity as? BaseHomeActivity)?.chatRoomHelper

    private val chatAdapter: ChatRoomAdapter by lazy { ChatRoomAdapter(this) }
    private var swipeController: MessageSwipeController? = null
    private val adapterDataObserver by lazy { RvAdapterDataObserver(this) }

    /** True when the last row of the list is fully on screen (or the list is empty). */
    val isRecyclerAtBottom: Boolean
        get() {
            val layoutManager = _binding?.chatRoomList?.layoutManager as? LinearLayoutManager ?: return true
            val count = chatAdapter.itemCount
            return count == 0 || layoutManager.findLastVisibleItemPosition() >= count - 2
        }

    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                chatViewModel.onPhotoPicked(result.data?.data)
            }
        }

    private val menuLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            val type = data.getParcelableExtra<MenuActionType>("menu_action_type")
            val model = data.getParcelableExtra<ChatMessageModel>("menu_message_model")
            if (type != null && model != null) chatViewModel.onMenuItemSelected(type, model)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentChatRoomBinding
        observeViewModel(chatViewModel)
        setupList()
        setupInputBox()
        setupKeyboardListener()
        observeChatRoom()
        setFragmentResultListener("chat_room_open_image_preview_result") { _, bundle ->
            val result = bundle.getParcelable<ChatRoomImagePreviewResultData>(
                "chat_room_open_image_preview_data_key"
            ) ?: return@setFragmentResultListener
            chatViewModel.onPhotoPreviewClosed(result, ::sendImageMessage)
        }
    }

    private fun setupList() = with(binding) {
        val layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        chatRoomList.layoutManager = layoutManager
        chatRoomList.adapter = chatAdapter
        chatAdapter.registerAdapterDataObserver(adapterDataObserver)
        val controller = MessageSwipeController(requireContext(), MessageSwipeActions(this@ChatRoomFragment))
        swipeController = controller
        ItemTouchHelper(controller).attachToRecyclerView(chatRoomList)
        chatRoomList.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                bottomScrollButton.isVisible = !isRecyclerAtBottom
            }
        })
        bottomScrollButton.setCydenoClickListener { chatViewModel.onScrollToBottomClicked() }
    }

    private fun setupInputBox() = with(binding.inputBoxInclude) {
        etTextInput.doAfterTextChanged { text ->
            val length = text?.length ?: 0
            chatViewModel.onProgressChanged(length)
            chatViewModel.updateInputText(text?.toString().orEmpty(), etTextInput.hasFocus(), false)
        }
        etTextInput.setOnFocusChangeListener { _, hasFocus ->
            chatViewModel.updateInputText(etTextInput.text?.toString().orEmpty(), hasFocus, false)
        }
        ivSendIcon.setCydenoClickListener {
            chatViewModel.onSendButtonClicked(etTextInput.text?.toString().orEmpty())
        }
        ivSendImageIcon.setCydenoClickListener { chatViewModel.onAttachImageClicked() }
        ivCrossIcon.setCydenoClickListener { chatViewModel.onReplyClosed() }
    }

    private fun setupKeyboardListener() {
        val listener = KeyboardStateListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            listener(insets.isVisible(WindowInsetsCompat.Type.ime()))
            insets
        }
    }

    private fun observeChatRoom() {
        val owner = viewLifecycleOwner
        chatViewModel.chatRoomData.observe(owner) { model -> model?.let(::bindRoom) }
        chatViewModel.chatMessages.observe(owner) { messages -> chatAdapter.submitList(messages) }
        chatViewModel.chatEvents.observe(owner) { event -> event.getContentIfNotHandled()?.let(::handleEvent) }
        chatViewModel.booleanEvents.observe(owner) { event: Event<Boolean> ->
            event.getContentIfNotHandled()?.let { loading ->
                binding.progressLoadingInclude.root.isVisible = loading
            }
        }
        chatViewModel.progressData.observe(owner) { progress ->
            binding.progressLoadingInclude.loadingSeekbar.progress = progress
            binding.progressLoadingInclude.loadingPercentage.text = "$progress%"
        }
        chatViewModel.inputEnabledState.observe(owner) { enabled ->
            binding.inputBoxInclude.etTextInput.isEnabled = enabled
            binding.inputBoxInclude.ivSendIcon.isEnabled = enabled
        }
        chatViewModel.inputBoxUiState.observe(owner, ::bindInputBox)
        chatViewModel.replyData.observe(owner) { (model, config) -> bindReply(model, config) }
    }

    private fun bindRoom(model: ChatRoomResponseModel) = with(binding) {
        model.headerConfig?.let { header ->
            titleText.text = header.title.text
            topBackground.setBackgroundColor(header.backgroundColor.parseColorOrDefault())
            titleBackgroundImage.loadRemoteImage(header.titleBgImage)
        }
        backgroundImage.loadRemoteImage(model.body?.backgroundImage)
        bottomScrollButton.loadRemoteImage(model.body?.scrollToBottomIcon)

        val disclaimer = model.disclaimer
        if (disclaimer == null) {
            topDisclaimer.setGone()
        } else {
            topDisclaimer.setVisible()
            topDisclaimer.text = disclaimer.title.text
            topDisclaimer.setBackgroundColor(disclaimer.backgroundColor.parseColorOrDefault())
            disclaimer.duration?.let { duration ->
                viewLifecycleOwner.lifecycleScope.launch {
                    DisclaimerAutoHide(duration, this@ChatRoomFragment, topDisclaimer).run()
                }
            }
        }

        val muteDisclaimer = model.muteDisclaimer
        bottomDisclaimerInclude.root.isVisible = muteDisclaimer != null
        muteDisclaimer?.let { bottomDisclaimerInclude.tvMuteDisclaimer.text = it.title.text }

        emptyListMessage.isVisible = chatAdapter.itemCount == 0 && model.noDataInfo != null

        viewLifecycleOwner.lifecycleScope.launch {
            MiddleAreaImageLoader(model, this@ChatRoomFragment).load(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ProgressThumbLoader(progressLoadingInclude.loadingSeekbar).load()
        }

        chatViewModel.onChatScreenLoaded(
            { chatRoomHelper?.hasNativeLibs() == true },
            { chatRoomHelper?.isAgoraReady() == true },
            ::initializeRoom
        )
    }

    private fun bindInputBox(state: InputBoxUIState) = with(binding.inputBoxInclude) {
        ivSendIcon.loadRemoteImage(state.sendImageIcon)
        flTextInput.setBackgroundColor(state.backgroundColor.parseColorOrDefault())
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, state.bottomPadding.toInt())
    }

    private fun bindReply(model: ChatMessageModel?, config: ReplyConfig) = with(binding.inputBoxInclude) {
        if (model == null) {
            grpReply.setGone()
            return@with
        }
        grpReply.setVisible()
        tvReplyToName.text = config.titlePrefix + model.metadata.name
        tvReplyToName.setTextColor(config.titleColor.parseColorOrDefault())
        tvReplyToMessage.setTextColor(config.subTitleColor.parseColorOrDefault())
        tvReplyToMessage.text = when (model) {
            is ChatMessageModel.TextChatMessageModel -> model.text
            is ChatMessageModel.ImageChatMessageModel -> config.imageInfo.text
            else -> ""
        }
        ivCrossIcon.loadRemoteImage(config.dismissIcon)
    }

    private fun handleEvent(event: ChatRoomEvents) {
        when (event) {
            is ChatRoomEvents.OpenPhotoPicker -> photoPickerLauncher.launch(event.intent)
            is ChatRoomEvents.ShowToast -> showShortToast(event.message, requireContext())
            is ChatRoomEvents.SendUserMessage -> {
                binding.inputBoxInclude.etTextInput.setText("")
                chatViewModel.sendMessage(event.message, ::sendTextMessage)
            }
            is ChatRoomEvents.ShowPhotoPreview -> setFragmentResult(
                "chat_room_open_image_preview_request",
                bundleOf("chat_room_open_image_preview_data_key" to event.data)
            )
            is ChatRoomEvents.ChatScreenScrollToBottom -> onScrollToBottomEvent()
            is ChatRoomEvents.HandleInputBoxImageVisibility ->
                binding.inputBoxInclude.ivSendImageIcon.isVisible = event.visible
            is ChatRoomEvents.ScrollToMessage -> {
                val scroller = ChatRoomFragmentTopSmoothScroller(requireActivity())
                scroller.targetPosition = event.position
                binding.chatRoomList.layoutManager?.startSmoothScroll(scroller)
            }
            is ChatRoomEvents.ShowConfirmationPopup ->
                chatViewModel.onMenuActionConfirmed(event.actionType, event.chatMessageModel)
            is ChatRoomEvents.MenuActionSucceed ->
                lifecycleListener?.onMessageError(event.msgId, event.messageReported)
            is ChatRoomEvents.OpenMenu -> menuLauncher.launch(
                ChatRoomMenuActivity.createIntent(
                    requireContext(),
                    event.chatMessageModel,
                    event.messageObject,
                    ArrayList(event.inputErrors),
                    event.options
                )
            )
            is ChatRoomEvents.AskPhotoPickerPermissions -> viewLifecycleOwner.lifecycleScope.launch {
                chatViewModel.onPhotoPermissionRequested(
                    WeakReference(activity),
                    WeakReference(this@ChatRoomFragment)
                )
            }
        }
    }

    private suspend fun initializeRoom(configuration: Configuration): ChatRoomMessageServerResponse {
        val setupData = ChatRoomSetupData(
            appKey = configuration.appKey,
            conversationId = configuration.conversationId,
            userName = configuration.agoraId,
            agoraToken = configuration.chatToken,
            timeout = configuration.lifespan,
            messagesPerPage = configuration.maxMessageCount,
            bufferMessageCount = configuration.bufferMessageCount,
            connectionTimeoutRetryDuration = configuration.clientTimeoutRetryDuration,
            sendMessageInfo = configuration.sendMessageInfo,
        )
        return lifecycleListener?.initializeRoom(setupData, chatViewModel)
            ?: ChatRoomMessageServerResponse(isSuccess = false)
    }

    private suspend fun sendTextMessage(message: String, replyOf: ChatMessageModel?): ChatRoomMessageSentResponse {
        return chatRoomHelper?.sendTextMessage(message, replyOf)
            ?: ChatRoomMessageSentResponse(false, errorLog = ChatRoomError.AGORA_IS_NOT_INITIALIZED.value)
    }

    private suspend fun sendImageMessage(path: String, replyOf: ChatMessageModel?): ChatRoomMessageSentResponse {
        val response = chatRoomHelper?.sendImageMessage(path, replyOf)
            ?: ChatRoomMessageSentResponse(false, errorLog = ChatRoomError.AGORA_IS_NOT_INITIALIZED.value)
        chatViewModel.logMessageSentEvent(response, "Image")
        return response
    }

    /** The swipe-to-reply controller attached to the list. */
    fun getSwipeControllerFrom(): MessageSwipeController = swipeController!!

    fun onScrollToBottomEvent() {
        val count = chatAdapter.itemCount
        if (count > 0) _binding?.chatRoomList?.scrollToPosition(count - 1)
        _binding?.bottomScrollButton?.setGone()
    }

    /** True when the newest message was sent by this user and its row is on screen. */
    fun isLastUserMessageVisible(): Boolean {
        val count = chatAdapter.itemCount
        if (count == 0) return false
        val last = chatAdapter.currentList.lastOrNull() ?: return false
        if (last.metadata.userId != User.defaultUser.nickname) return false
        val layoutManager = _binding?.chatRoomList?.layoutManager as? LinearLayoutManager ?: return false
        return layoutManager.findLastVisibleItemPosition() >= count - 2
    }

    fun onKeyBoardStateChanged(isVisible: Boolean) {
        if (isVisible && isRecyclerAtBottom) onScrollToBottomEvent()
    }

    override fun onMessageMenuClicked(message: ChatMessageModel, anchorView: View) {
        chatViewModel.onMessageLongPressed(message)
    }

    override fun onMessageClicked(message: ChatMessageModel) {
        if (message.chatMessageError != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                ResendMessageAction(this@ChatRoomFragment)(message.msgId, message)
            }
        } else {
            chatViewModel.onReplyPreviewClicked(message)
        }
    }

    override fun onImageClicked(message: ChatMessageModel) {
        if (message is ChatMessageModel.ImageChatMessageModel && message.localPath == null && message.imageURL != null) {
            chatViewModel.onDownloadClicked { DownloadIconClickAction(this, message)() }
        }
        chatViewModel.onImageMessageClicked(message)
    }

    override fun onMessageLongClicked(message: ChatMessageModel, anchorView: View) {
        chatViewModel.onMessageLongPressed(message)
    }

    override fun onUrlClicked(url: String) {
        AppLinksUtils.handleDeepLink(activity, url)
    }

    override fun onDestroyView() {
        chatAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        lifecycleListener?.onRoomClosed()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ChatRoomFragment = ChatRoomFragment()
    }
}
