package com.cydeno.priviZa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.audiorecording.AudioPlayerCallback
import com.cydeno.priviZa.api.models.ActionType
import com.cydeno.priviZa.api.models.MenuItem
import com.cydeno.priviZa.api.models.MenuItemType
import com.cydeno.priviZa.bonding.BondingMeterBottomSheetFragment
import com.cydeno.priviZa.chat.AICMediaManager
import com.cydeno.priviZa.chat.ActivityEvents
import com.cydeno.priviZa.chat.ChatMessageAdapter
import com.cydeno.priviZa.chat.Listener
import com.cydeno.priviZa.chat.MediaEvent
import com.cydeno.priviZa.chat.Widget
import com.cydeno.priviZa.databinding.ItemPriviZaMenuBinding
import com.cydeno.priviZa.databinding.PriviZaActivityBinding
import com.cydeno.priviZa.profile.PriviZaProfileFragment
import com.cydeno.priviZa.socket.PriviZaViewModel
import com.cydeno.priviZa.utils.UserGestureController
import java.io.File
import kotlinx.coroutines.launch

/**
 * The companion chat screen: the message list, the input with its suggestions, and voice notes
 * recorded with the mic (click to record, release or lock to keep recording, cancel to drop).
 * agentId and suggestionId from the intent go to the view model before the chat loads.
 */
class PriviZaActivity : BaseActivity(), ChatMessageAdapter.Callback, Listener {

    lateinit var binding: PriviZaActivityBinding
        private set

    private val viewModel: PriviZaViewModel by viewModels()

    private lateinit var adapter: ChatMessageAdapter

    private val mediaManager: AICMediaManager by lazy { AICMediaManager(this, this) }

    /** True while the mic is held down or locked for recording. */
    private var recording = false

    @JvmName("getPriviZaViewModel")
    fun getViewModel(): PriviZaViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PriviZaActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra(EXTRA_AGENT_ID)?.let { viewModel.setAgentId(it) }
        intent.getStringExtra(EXTRA_SUGGESTION_ID)?.let { viewModel.setSuggestionId(it) }

        adapter = ChatMessageAdapter(this)
        binding.messageList.layoutManager = LinearLayoutManager(this)
        binding.messageList.adapter = adapter

        binding.backButton.setOnClickListener { finish() }
        binding.menuIcon.setOnClickListener { showMenu() }
        binding.chatInput.setOnSendClickListener { text ->
            if (text.isNotBlank()) viewModel.sendMessage(text)
        }
        binding.chatInput.setOnQuestionClickListener { question, _, scenarioId, _ ->
            viewModel.sendAstroSuggestionQuery(question, scenarioId)
        }
        UserGestureController()
            .setOnTap { handleMicClick() }
            .setOnLongPress { handleMicLongPress() }
            .setOnRelease { handleMicRelease() }
            .setOnLock { handleMicLock() }
            .setOnCancel { handleMicCancel() }
            .setView(binding.chatInput.micView)
            .attach()

        viewModel.widgetsLive.observe(this) { widgets ->
            adapter.submitList(widgets.toMutableList()) {
                if (widgets.isNotEmpty()) binding.messageList.scrollToPosition(widgets.size - 1)
            }
        }
        viewModel.headerTextLive.observe(this) { binding.headerText.text = it.orEmpty() }
        viewModel.voiceConfigLive.observe(this) { mediaManager.voiceConfig = it }
        viewModel.activityEventsLive.observe(this) { event ->
            event.getContentIfNotHandled()?.let { handleEvent(it) }
        }

        lifecycleScope.launch { observeUnlockDeepLinks(this@PriviZaActivity) }
        viewModel.getProfileAndPastChatsData()
        viewModel.connectSocket()
    }

    private fun handleEvent(event: ActivityEvents) {
        when (event) {
            is ActivityEvents.UpgradeNudge -> binding.upgradeNudgeView.setData(event.data)
            is ActivityEvents.OpenAstroSuggestionsPanel -> binding.chatInput.setSuggestionsData(event.data)
            ActivityEvents.ResetChatScreen -> adapter.submitList(emptyList())
            else -> Unit
        }
    }

    override fun onStop() {
        super.onStop()
        mediaManager.onEvent(MediaEvent.Cancel)
        recording = false
    }

    override fun onDestroy() {
        viewModel.flushAndDisconnect()
        super.onDestroy()
    }

    /** The header's menu (from the agent's profile): one row per item. */
    private fun showMenu() {
        val menu = viewModel.profileLive.value?.header?.menu.orEmpty()
        if (menu.isEmpty()) return
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val popup = PopupWindow(column, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.forEach { item ->
            ItemPriviZaMenuBinding.inflate(layoutInflater, column, true).apply {
                labelText.text = item.text
                iconImage.loadImage(url = item.icon, isForce = true)
                root.setOnClickListener { popup.dismiss(); onMenuItemClick(item) }
            }
        }
        popup.showAsDropDown(binding.menuIcon)
    }

    private fun onMenuItemClick(item: MenuItem) {
        when (MenuItemType.fromValue(item.type)) {
            MenuItemType.DEEPLINK -> AppLinksUtils.handleDeepLink(this, item.deeplink)
            MenuItemType.VIEW_PROFILE -> viewModel.profileLive.value?.let {
                PriviZaProfileFragment.newInstance(it).show(supportFragmentManager, PriviZaProfileFragment::class.simpleName)
            }
            MenuItemType.EXIT -> finish()
            MenuItemType.BONDING -> BondingMeterBottomSheetFragment.newInstance(viewModel.agentId)
                .show(supportFragmentManager, BondingMeterBottomSheetFragment::class.simpleName)
            MenuItemType.EDIT_DETAILS -> viewModel.showBirthDetailsEditor(supportFragmentManager)
        }
    }

    /** A click starts recording; a second click stops it and sends the note. */
    fun handleMicClick() {
        if (recording) handleMicRelease() else handleMicLongPress()
    }

    fun handleMicLongPress() {
        recording = true
        mediaManager.onEvent(MediaEvent.Record)
    }

    /** Releasing the mic ends the recording and sends it. */
    fun handleMicRelease() {
        if (!recording) return
        recording = false
        mediaManager.onEvent(MediaEvent.PrepareAndFetchRecordedMessage { file ->
            file?.let { viewModel.sendRecorded(it) }
        })
    }

    /** A locked mic keeps recording without being held. */
    fun handleMicLock() {
        recording = true
    }

    fun handleMicCancel() {
        recording = false
        mediaManager.onEvent(MediaEvent.Cancel)
    }

    /** A locked widget's lock: its deep link opens, its form opens, or the message is unlocked. */
    override fun onWidgetClick(widget: Widget) {
        val lockCta = when (widget) {
            is Widget.AgentMessage -> widget.lockCta
            is Widget.AudioMessage -> widget.lockCta
            is Widget.AgentImageMessage -> widget.lockCta
            is Widget.MessageInfoCta -> widget.lockCta
            else -> null
        } ?: return
        when (lockCta.actionType) {
            ActionType.DEEPLINK -> lockCta.deeplink?.let { AppLinksUtils.handleDeepLink(this, it) }
            ActionType.OPEN_FORM -> viewModel.showBirthDetailsEditor(supportFragmentManager)
            ActionType.UNLOCK_VOICE -> viewModel.unlockMessage(widget, lockCta)
        }
    }

    override fun onImageClick(url: String) {
        AICImageDialogFragment.show(supportFragmentManager, url)
    }

    override fun onClickAudioControl(widget: Widget, audioPlayerCallback: AudioPlayerCallback?) {
        val message = widget as? Widget.AudioMessage ?: return
        mediaManager.onEvent(
            MediaEvent.PlayMessage(message.msgId, { id -> viewModel.getAudioFileForUrl(id) }, audioPlayerCallback)
        )
    }

    override fun onSuggestionClick(suggestion: String) {
        viewModel.sendSuggestion(suggestion)
    }

    override fun onRetryAudioClick(widget: Widget.AudioMessage) {
        widget.unsentPayload?.file?.let { viewModel.sendRecorded(it, widget) }
    }

    override fun onRecordingProgress(currentPositionMs: Long, maxDurationMs: Long) = Unit

    override fun onRecordingComplete(audioFile: File) {
        recording = false
    }

    override fun onRecordingStopped() {
        recording = false
    }

    override fun onRecordingError(error: String) {
        recording = false
    }

    override fun onPlaybackStarted() = Unit

    override fun onPlaybackProgress(currentPosition: Long, totalDuration: Long) = Unit

    override fun onPlaybackPaused() = Unit

    override fun onPlaybackCompleted() = Unit

    override fun onPlaybackError(error: String) = Unit

    companion object {
        private const val EXTRA_AGENT_ID = "agentId"
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_SUGGESTION_ID = "suggestionId"

        fun createIntent(context: Context, agentId: String?, source: String?, suggestionId: String?): Intent =
            Intent(context, PriviZaActivity::class.java)
                .putExtra(EXTRA_AGENT_ID, agentId)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_SUGGESTION_ID, suggestionId)
    }
}
