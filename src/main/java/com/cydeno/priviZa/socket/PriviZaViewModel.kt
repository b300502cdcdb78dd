/*
 * Runs a chat screen with one agent. It loads the agent profile and chat history together, and
 * feeds the history through the same callback object that later receives socket packets. The
 * socket is opened only after the profile arrives. Packets and history become entries in
 * widgetList, a working list edited in place and published to observers as a copy through
 * widgetsLive; one-off signals go out as Event values or through unlockFlow. Typed messages are
 * shown at once but queued, then sent as one batch when a timer fires or before the socket closes.
 * Recorded audio is uploaded, audio URLs are cached per message, downloadable assets are
 * preloaded, and locked messages are unlocked in place.
 */
package com.cydeno.priviZa.socket

import com.cydeno.priviZa.api.unlockMessage
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.DataWithTime
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenSocialBirthDetailsEditFragment
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.priviZa.R
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.api.ApiService
import com.cydeno.priviZa.api.models.AgentStatus
import com.cydeno.priviZa.api.models.AnimationData
import com.cydeno.priviZa.api.models.AnimationType
import com.cydeno.priviZa.api.models.AstroSuggestionsData
import com.cydeno.priviZa.api.models.BackgroundAsset
import com.cydeno.priviZa.api.models.BackgroundAssetType
import com.cydeno.priviZa.api.models.BirthDetailsEditFormSource
import com.cydeno.priviZa.api.models.BirthDetailsFormIdData
import com.cydeno.priviZa.api.models.Bonding
import com.cydeno.priviZa.api.models.CallingIcon
import com.cydeno.priviZa.api.models.ChatEligibility
import com.cydeno.priviZa.api.models.ChatMessageInfoCtaData
import com.cydeno.priviZa.api.models.InfoData
import com.cydeno.priviZa.api.models.LockCta
import com.cydeno.priviZa.api.models.LockMessageType
import com.cydeno.priviZa.api.models.Message
import com.cydeno.priviZa.api.models.MessageData
import com.cydeno.priviZa.api.models.MessageOwner
import com.cydeno.priviZa.api.models.MessageType
import com.cydeno.priviZa.api.models.PermissionRequestAI
import com.cydeno.priviZa.api.models.ProfileData
import com.cydeno.priviZa.api.models.Quota
import com.cydeno.priviZa.api.models.SuggestionsData
import com.cydeno.priviZa.api.models.UnlockResponse
import com.cydeno.priviZa.api.models.UpgradeNudgeData
import com.cydeno.priviZa.api.models.UploadAudioResponse
import com.cydeno.priviZa.api.models.VoiceConfig
import com.cydeno.priviZa.chat.ActivityEvents
import com.cydeno.priviZa.chat.AudioMessageResponse
import com.cydeno.priviZa.chat.LockState
import com.cydeno.priviZa.chat.UploadingAudioMessageData
import com.cydeno.priviZa.chat.VoiceState
import com.cydeno.priviZa.chat.Widget
import com.cydeno.priviZa.utils.PriviZaDownloader
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * The agent and suggestion ids live in the SavedStateHandle rather than in fields, so they come
 * back with the rest of the saved state when the view model is recreated.
 */
class PriviZaViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
  /**
   * Built on first use, so a view model that never makes a request never asks MainApiModule for a
   * service.
   */
  internal val apiService by lazy { MainApiModule.getApiService(ApiService::class.java) }
  /**
   * Read from the handle on every access, so a later setAgentId is seen by every request and by
   * the socket connect that follows it.
   */
  internal val agentId get() = savedStateHandle.get<String>("AGENT_ID") ?: ""
  /**
   * Passed as the second argument of getChatHistory, next to agentId.
   */
  private val suggestionId get() = savedStateHandle.get<String>("SUGGESTION_ID") ?: ""

  /** The chat history is fetched for this id: the suggestion the chat was opened with. */
  internal val chatSessionId: String get() = suggestionId

  /**
   * Call this before getProfileAndPastChatsData; the profile, history, audio and unlock requests
   * and the socket connect all read agentId when they run.
   */
  fun setAgentId(agentId: String) {
    savedStateHandle["AGENT_ID"] = agentId
  }

  /**
   * Set this before loading history, because getChatHistory reads it at call time.
   */
  fun setSuggestionId(suggestionId: String) {
    savedStateHandle["SUGGESTION_ID"] = suggestionId
  }

  // region LiveData
  private val _profileData = MutableLiveData<ProfileData>()
  /**
   * Given a value only when the profile request succeeds, just before the socket is connected.
   */
  val profileLive: LiveData<ProfileData> = _profileData

  private val _quota = MutableLiveData<Quota>()
  /**
   * Filled both from the history response and from quota packets on the socket, both through
   * onQuota.
   */
  val quotaLive: LiveData<Quota> = _quota

  private val _voiceConfig = MutableLiveData<VoiceConfig?>()
  /**
   * In the code shown, only the chat history response sets the voice config and calling icon; a
   * history without them leaves any earlier value in place.
   */
  val voiceConfigLive: LiveData<VoiceConfig?> = _voiceConfig

  private val _callingIcon = MutableLiveData<CallingIcon?>()
  val callingIconLive: LiveData<CallingIcon?> = _callingIcon

  private val _birthDetailsFormId = MutableLiveData<BirthDetailsFormIdData?>()
  val birthDetailsFormIdLive: LiveData<BirthDetailsFormIdData?> = _birthDetailsFormId

  /**
   * Mirrors the formId of the last form data seen in the history, and is handed to the birth
   * details editor; it stays 0 until the history carries form data.
   */
  private var birthDetailsEditId = 0

  private val _headerText = MutableLiveData<String?>()
  val headerTextLive: LiveData<String?> = _headerText

  private val _bonding = MutableLiveData<Bonding?>()
  val bondingLive: LiveData<Bonding?> = _bonding

  /**
   * Each value is wrapped in Event so a one-off action, such as opening a panel or playing an
   * animation, can be consumed once instead of being replayed to a new observer.
   */
  internal val _activityEvents = MutableLiveData<Event<ActivityEvents>>()
  val activityEventsLive: LiveData<Event<ActivityEvents>> = _activityEvents

  private val _astroSuggestions = MutableLiveData<AstroSuggestionsData?>()
  val astroSuggestionsLive = _astroSuggestions

  private val _widgets = MutableLiveData<List<Widget>>()
  /**
   * Receives copies of widgetList made with toList(), so later in-place edits of the working list
   * do not change a list an observer already holds.
   */
  val widgetsLive: LiveData<List<Widget>> = _widgets
  /**
   * The working list behind widgetsLive; it is changed step by step, and the result is published
   * as a whole when a caller asks for a UI update.
   */
  val widgetList = mutableListOf<Widget>()

  /**
   * Texts already shown as user messages but not yet sent over the socket; they are sent together
   * and then cleared by flushPendingMessages.
   */
  private val pendingMessages = mutableListOf<String>()

  private val _agentStatus = MutableLiveData<AgentStatus>()
  val agentStatusLive: LiveData<AgentStatus> = _agentStatus

  private val _permissionRequest = MutableLiveData<PermissionRequestAI>()
  val permissionRequestLive: LiveData<PermissionRequestAI> = _permissionRequest
  // endregion

  fun flushAndDisconnect() {
    // Queued text is sent before the close is requested, so a batch still waiting on its timer is
    // not lost.
    flushPendingMessages()
    socketManager.requestCloseNormally()
  }

  /**
   * The form id comes from the last chat history load, or 0 if no form data has arrived yet.
   */
  fun showBirthDetailsEditor(fm: FragmentManager) {
    EventX.post(
      OpenSocialBirthDetailsEditFragment(
        fm,
        agentId = agentId,
        source = BirthDetailsEditFormSource.CHAT.value,
        formId = birthDetailsEditId,
        null
      )
    )
  }

  // region Socket

  private val socketCallback = object : PriviZaSocketManager.SocketCallback {
    // The connection lifecycle callbacks only forward their arguments to Analytics and change no
    // state.
    override fun onFailure2(error: String?, detail: String?) {
      Analytics.logSocketFailure(error, detail)
    }

    override fun onClosed2(code: Int, reason: String?) {
      Analytics.logSocketClosed(code, reason)
    }

    override fun onOpen2(url: String?) {
      Analytics.logSocketOpen(url)
    }

    override fun onReconnecting(attempt: Int) {
      Analytics.logSocketConnect(attempt)
    }

    override fun onDisconnecting() {
      Analytics.logSocketClose()
    }

    override fun onPacketSent(
      packetType: String,
      packetId: String?,
      ts: String
    ) {
      // A remote config switch turns off the per-packet send and receive events, while the
      // lifecycle events above are still logged.
      if (AppRemoteConfig.isAicMsgEventsDisabled()) return
      Analytics.logSocketMsgSend(packetType, packetId, ts)
    }

    override fun onPacketReceived(
      packetType: String,
      packetId: String,
      ts: String
    ) {
      if (AppRemoteConfig.isAicMsgEventsDisabled()) return
      Analytics.logSocketMsgReceive(packetType, packetId, ts)
    }

    override fun onAgentStatus(userStatus: AgentStatus) {
      _agentStatus.value = userStatus
    }

    // Goes in through addWidget, which drops a typing indicator that is still the last item before
    // adding anything new.
    override fun onAgentStartTyping(timestamp: Long) {
      addWidget(Widget.AgentTyping, timestamp, true)
    }

    override fun onUpgradeNudge(upgradeNudgeData: UpgradeNudgeData) {
      _activityEvents.value = Event(ActivityEvents.UpgradeNudge(upgradeNudgeData))
    }

    override fun onInfo(infoData: InfoData) {
      _activityEvents.value = Event(ActivityEvents.Info(infoData))
    }

    // PROFILE and VOICE_MIC animations are triggered at once. A STAGE animation needs its
    // downloaded asset, so InitAnimation is sent before TriggerAnimation. Types matching none of
    // the branches are ignored.
    override fun onAnimationDataReceived(animationData: AnimationData) {
      when (animationData.type) {
        AnimationType.PROFILE.type -> {
          _activityEvents.value = Event(ActivityEvents.TriggerAnimation(animationData))
        }
        AnimationType.STAGE.type -> {
          if (PriviZaDownloader.helper.isDownloaded(animationData.assetUrl)) {
            _activityEvents.value = Event(ActivityEvents.InitAnimation(animationData.assetUrl))
            // Two values set in a row reach an active observer one after the other, since setValue
            // dispatches at once; an observer that is not active only gets the second.
            _activityEvents.value = Event(ActivityEvents.TriggerAnimation(animationData))
          } else {
            viewModelScope.launch {
              val assetUrl = animationData.assetUrl
              // If the download fails, nothing is sent and that STAGE animation is never played.
              if (downloadAssetFromZipUrl(assetUrl)) { // start the animation once its asset is downloaded
                _activityEvents.value = Event(ActivityEvents.InitAnimation(assetUrl))
                _activityEvents.value = Event(ActivityEvents.TriggerAnimation(animationData))
              }
            }
          }
        }
        AnimationType.VOICE_MIC.type -> {
          _activityEvents.value = Event(ActivityEvents.TriggerAnimation(animationData))
        }
      }
    }

    override fun onQuota(quota: Quota) {
      // Preloading runs in its own coroutine, so the quota is published without waiting for its
      // icon to download.
      preloadBackgroundAssets(listOf(quota.icon))
      _quota.value = quota
    }

    override fun onBonding(bonding: Bonding) {
      // The bonding image is always preloaded; the optional icon is added to the same list when
      // present.
      val assets = arrayListOf(BackgroundAsset(bonding.data.imageUrl, BackgroundAssetType.IMAGE.value))
      bonding.icon?.let { assets.add(it) }
      preloadBackgroundAssets(assets)
      _bonding.value = bonding
    }

    // Only the last message of the batch publishes the list. For three messages, updateUi is
    // false, false and then true, so observers see one update. An empty list publishes nothing.
    override fun onMessage2(messageData: MessageData) {
      val messages = messageData.messages
      for (i in messages.indices) {
        addMessage(messages[i], i == messages.lastIndex)
      }
    }

    // The widget's date text uses the packet's timestamp, or server time without one, but it is
    // placed, and its date header chosen, by the current server time.
    override fun onMessageInfoCta(messageInfoCtaData: ChatMessageInfoCtaData) {
      addWidget(
        Widget.MessageInfoCta(
          text = messageInfoCtaData.text,
          iconImgUrl = messageInfoCtaData.iconImgUrl,
          date = formatDate(messageInfoCtaData.timestamp ?: ServerTime.serverTimeMillis),
          lockCta = messageInfoCtaData.cta
        ),
        ServerTime.serverTimeMillis,
        true
      )
    }

    override fun onChatEligibility(chatEligibility: ChatEligibility) {
      _activityEvents.value = Event(ActivityEvents.ChatEligibility(chatEligibility))
    }

    // The data is kept in astroSuggestionsLive as well as sent as an event, so the panel's
    // contents are still there after the event is consumed.
    override fun onChatScenario(astroSuggestionsData: AstroSuggestionsData) {
      _astroSuggestions.value = astroSuggestionsData
      _activityEvents.value = Event(ActivityEvents.OpenAstroSuggestionsPanel(astroSuggestionsData))
    }

    override fun onSuggestions(suggestionsData: SuggestionsData, timestamp: Long) {
      addWidget(Widget.Suggestion(suggestionsData.suggestions), timestamp, true)
    }

    // Not part of the socket interface. The history load calls it, and unlike a STAGE animation it
    // only prepares the asset and triggers nothing.
    fun onAssetUrlReceived(assetUrl: String) {
      viewModelScope.launch {
        if (downloadAssetFromZipUrl(assetUrl)) { // init the animation once its asset is downloaded
          _activityEvents.value = Event(ActivityEvents.InitAnimation(assetUrl))
        }
      }
    }

    fun onPermissionRequest(permissionRequestAI: PermissionRequestAI) {
      _permissionRequest.value = permissionRequestAI
    }
  }

  /**
   * Created on first use. Disconnecting calls on a view model that never connected also build it
   * here.
   */
  private val socketManager by lazy { PriviZaSocketManager() }

  // falls back to the gate's host when no chat socket url is configured
  private val socketUrl = chatSocketUrl.ifEmpty {
    if (isGateOnA()) {
      "wss://companion.example"
    } else {
      "wss://companion-stg.example"
    }
  }

  /**
   * Reopens the socket in viewModelScope; it relies on the socketManager state set up by the
   * connect call in the history load.
   */
  fun connectSocket() {
    socketManager.reopenSocket(viewModelScope)
  }
  // endregion

  // region Message
  fun sendSuggestion(suggestion: String) {
    removeSuggestionWidget()
    _widgets.value = widgetList.toList()
    socketManager.sendUserMessages(listOf(suggestion))
    val timestamp = ServerTime.serverTimeMillis
    addWidget(
      Widget.UserMessage(
        msg = suggestion,
        time = formatTime(timestamp),
        date = formatDate(timestamp)
      ), timestamp, true
    )
  }

  /**
   * Goes straight to the socket with its scenario id and is not batched; it shows as an
   * AstroSuggestionsMessage rather than a plain user message.
   */
  fun sendAstroSuggestionQuery(text: String, scenarioId: String) {
    socketManager.sendUserMessage(text, scenarioId)
    val timestamp = ServerTime.serverTimeMillis
    addWidget(
      Widget.AstroSuggestionsMessage(
        text = text,
        time = formatTime(timestamp),
        date = formatDate(timestamp)
      ), timestamp, true
    )
  }

  /**
   * Only one of these timers is meant to be pending at a time. Each starter cancels both before
   * launching its own, and a flush cancels both.
   */
  private var sendMessageJob: Job? = null
  private var typingJob: Job? = null
  /**
   * The text shows at once but is only queued. Each new message restarts the sendDelay timer, so
   * messages sent "a" then "b" within that delay go out as the single batch ["a", "b"].
   */
  fun sendMessage(text: String) {
    removeSuggestionWidget()
    val timestamp = ServerTime.serverTimeMillis
    addWidget(
      Widget.UserMessage(
        msg = text,
        time = formatTime(timestamp),
        date = formatDate(timestamp)
      ), timestamp, true
    )
    pendingMessages.add(text)
    typingJob?.cancel()
    sendMessageJob?.cancel()
    sendMessageJob = viewModelScope.launch {
      delay(AppConfig.sendDelay)
      flushPendingMessages()
    }
  }

  fun stopAgentResponse() {
    socketManager.sendSkipForm()
  }

  /**
   * Does nothing when the queue is empty. The batch is copied before sending and the queue cleared
   * after, so text queued later starts a new batch. Called by the timers, flushAndDisconnect and
   * onCleared.
   */
  fun flushPendingMessages() {
    if (pendingMessages.isEmpty()) return

    val batch = pendingMessages.toList()
    sendMessageJob?.cancel()
    typingJob?.cancel()
    socketManager.sendUserMessages(batch)
    pendingMessages.clear()
  }

  /**
   * Only matters while messages wait to be sent. Each keystroke replaces the pending timer with a
   * batchTimeout one, so the batch goes out batchTimeout after the last keystroke rather than
   * sendDelay after the last message.
   */
  fun onUserTyping() {
    if (pendingMessages.isEmpty()) return

    sendMessageJob?.cancel()
    typingJob?.cancel()
    typingJob = viewModelScope.launch {
      delay(AppConfig.batchTimeout)
      flushPendingMessages()
    }
  }

  /** The recorded file's upload, for the send-recorded flow. */
  internal suspend fun uploadAudioFile(recordedAudio: File) = uploadAudio(recordedAudio)

  internal fun formatTimeOf(timestamp: Long) = formatTime(timestamp)

  internal fun formatDateOf(timestamp: Long) = formatDate(timestamp)

  internal fun replaceAudioOf(audioMessage: Widget, newItem: Widget) = replaceAudioWidget(audioMessage, newItem)

  /**
   * Time and date strings are built with the same helper and the same third argument, so the date
   * strings compared in isDateHeaderNeeded share one format.
   */
  private fun formatTime(timestamp: Long): String {
    return TimeUtils.formatTimestamp(timestamp, "HH:mm", true)
  }

  private fun formatDate(timestamp: Long): String {
    return TimeUtils.formatTimestamp(timestamp, "dd MMM yyyy", true)
  }

  /**
   * Compares against the last widget's date only for widget kinds that carry a date. An empty
   * list, or a Date, Suggestion, AgentTyping or other last widget, gives true.
   */
  fun isDateHeaderNeeded(date: String?): Boolean {
    return when (val lastWidget = widgetList.lastOrNull()) {
      is Widget.AgentMessage -> {
        lastWidget.date != date
      }
      is Widget.UserMessage -> {
        lastWidget.date != date
      }
      is Widget.ChatInfo -> {
        lastWidget.date != date
      }
      is Widget.AudioMessage -> {
        lastWidget.date != date
      }
      is Widget.MessageInfoCta -> {
        lastWidget.date != date
      }
      is Widget.AgentImageMessage -> {
        lastWidget.date != date
      }
      is Widget.AstroSuggestionsMessage -> {
        lastWidget.date != date
      }
      else -> {
        true
      }
    }
  }

  /**
   * Turns one server message into at most one widget. Unknown combinations, such as system
   * messages or user images, give null, and addWidget then adds nothing but still publishes when
   * updateUi is true.
   */
  fun addMessage(message: Message, updateUi: Boolean) {
    val timestamp = message.timestamp
    val newWidget: Widget? = when (MessageType.fromValue(message.type)) {
      MessageType.MESSAGE -> {
        when (MessageOwner.fromValue(message.owner)) {
          MessageOwner.AGENT -> {
            // isLocked is nullable, so only an explicit true locks the message; null counts as
            // unlocked.
            val lockState = if (message.isLocked == true) LockState.LOCK else LockState.UNLOCKED
            Widget.AgentMessage(
              msgId = message.messageId,
              msg = message.text ?: "",
              time = formatTime(timestamp),
              date = formatDate(timestamp),
              lockState = lockState,
              lockCta = message.lockCta,
              isHtmlText = message.isHtmlText
            )
          }
          MessageOwner.USER -> {
            Widget.UserMessage(
              msg = message.text ?: "",
              time = formatTime(timestamp),
              date = formatDate(timestamp),
            )
          }
          MessageOwner.SYSTEM -> {
            // system messages are not shown
            null
          }
        }
      }
      MessageType.CHAT_MESSAGE_INFO -> {
        // A message of this type without its info block still goes through addWidget with null, so
        // a batch whose last message is empty is still published.
        val info = message.chatMessageInfo ?: return addWidget(null, timestamp, updateUi)
        Widget.ChatInfo(
          text = info.text,
          subText = info.subText,
          icon = info.icon,
          date = formatDate(timestamp),
        )
      }
      MessageType.CHAT_MESSAGE_INFO_CTA -> {
        val info = message.infoCtaMessageInfo ?: return addWidget(null, timestamp, updateUi)
        Widget.MessageInfoCta(
          text = info.text,
          iconImgUrl = info.iconImgUrl,
          date = formatDate(timestamp),
          lockCta = message.lockCta,
        )
      }
      MessageType.AUDIO -> {
        when (MessageOwner.fromValue(message.owner)) {
          MessageOwner.AGENT -> {
            val lockState = if (message.isLocked == true) LockState.LOCK else LockState.UNLOCKED
            Widget.AudioMessage(
              msgId = message.messageId,
              time = formatTime(timestamp),
              date = formatDate(timestamp),
              lockState = lockState,
              voiceState = VoiceState.Idle,
              lockCta = message.lockCta,
              subText = message.subText,
              _type =  Widget.Companion.Type.AgentAudioMessage.value
            )
          }
          MessageOwner.USER -> {
            Widget.AudioMessage(
              msgId = message.messageId,
              time = formatTime(timestamp),
              date = formatDate(timestamp),
              voiceState = VoiceState.Idle,
              _type =  Widget.Companion.Type.UserAudioMessage.value
            )
          }
          MessageOwner.SYSTEM -> {
            // system messages are not shown
            null
          }
        }
      }
      MessageType.IMAGE -> {
        when (MessageOwner.fromValue(message.owner)) {
          MessageOwner.AGENT -> {
            Analytics.logImageReceivedFromAgent()
            // Images decide their lock from the presence of lockCta rather than from isLocked.
            val lockState = if (message.lockCta != null) LockState.LOCK else LockState.UNLOCKED
            Widget.AgentImageMessage(
              lockState = lockState,
              lockCta = message.lockCta,
              mediaUrl = message.mediaUrl,
              date = formatDate(timestamp)
            )
          }
          MessageOwner.SYSTEM, MessageOwner.USER -> {
            // only agent images are shown
            null
          }
        }
      }
    }
    addWidget(newWidget, timestamp, updateUi)
  }

  /**
   * The temporary id comes from the send time: a timestamp of 1700000000000 gives
   * "unsent-message-1700000000000". replaceAudioWidget later finds the widget by this id, and
   * matches the last one if two share it.
   */
  fun addUnsentAudio(recordedAudio: File): Widget.AudioMessage {
    removeSuggestionWidget()
    val timestamp = ServerTime.serverTimeMillis
    val newWidget = Widget.AudioMessage(
      msgId = String.format("unsent-message-%d", timestamp),
      time = formatTime(timestamp),
      date = formatDate(timestamp),
      lockState = LockState.UNLOCKED,
      voiceState = VoiceState.Idle,
      _type = Widget.Companion.Type.UserAudioMessage.value,
      unsentPayload = UploadingAudioMessageData(recordedAudio)
    )
    addWidget(newWidget, timestamp, true)
    return newWidget
  }

  /**
   * Matches on the AudioMessage msgId, last occurrence first; if nothing matches, the list is left
   * as it is and nothing is published.
   */
  fun replaceAudioWidget(oldWidget: Widget, newWidget: Widget) {
    val index = widgetList.indexOfLast { (it as? Widget.AudioMessage)?.msgId == (oldWidget as? Widget.AudioMessage)?.msgId }
    if (index != -1) {
      widgetList[index] = newWidget
      _widgets.value = widgetList.toList()
    }
  }

  /**
   * A new recording is added as an unsent widget. A retry passes back the existing widget, which
   * is reset to Idle with a fresh payload and replaced in place.
   */
  fun sendRecorded(recordedSource: File, message: Widget.AudioMessage? = null) {
    val unsentMessage = message ?: addUnsentAudio(recordedSource)
    val updatedMessage = message?.copy(
      voiceState = VoiceState.Idle,
      unsentPayload = UploadingAudioMessageData(recordedSource),
    )
    if (updatedMessage != null) {
      replaceAudioWidget(unsentMessage, updatedMessage)
    }
    val sentMessage = updatedMessage ?: unsentMessage

    // The upload runs on IO. An IOException, a failed response or an empty body returns quietly
    // and leaves the widget with its unsent payload, so it can be passed back here for a retry.
    // Other exceptions are not caught.
    viewModelScope.launch(Dispatchers.IO) {
      val response = try {
        uploadAudio(recordedSource)
      } catch (e: IOException) {
        return@launch
      }
      if (!response.isSuccessful || response.body() == null) {
        return@launch
      }
      // widgetList and the LiveData are only touched back on Main; clearing unsentPayload marks
      // the message as sent.
      withContext(Dispatchers.Main) {
        replaceAudioWidget(sentMessage, sentMessage.copy(unsentPayload = null))
      }
    }
  }

  /**
   * Only a suggestion that is the last item is removed, and the list is not published here; the
   * caller publishes.
   */
  private fun removeSuggestionWidget() {
    if (widgetList.lastOrNull() is Widget.Suggestion) {
      widgetList.removeAt(widgetList.size - 1)
    }
  }

  private fun removeTypingWidget() {
    if (widgetList.lastOrNull() is Widget.AgentTyping) {
      widgetList.removeAt(widgetList.size - 1)
    }
  }

  /**
   * The typing indicator is dropped and a trailing suggestion lifted off. A date header is added
   * if the date differs from the new last item, then the widget, then the suggestion back on top.
   * Example: [AgentMessage on 01 Jan, Suggestion] plus a user message on 02 Jan gives
   * [AgentMessage, Date 02 Jan, UserMessage, Suggestion].
   */
  fun addWidget(newWidget: Widget?, timestamp: Long, updateUi: Boolean) {
    if (newWidget != null) {
      removeTypingWidget()
      val suggestionWidget = if (widgetList.lastOrNull() is Widget.Suggestion) {
        widgetList.removeAt(widgetList.lastIndex)
      } else {
        null
      }
      val date = formatDate(timestamp)
      if (isDateHeaderNeeded(date)) {
        val newDateWidget = Widget.Date(
          date = date
        )
        widgetList.add(newDateWidget)
      }
      widgetList.add(newWidget)
      // A new Suggestion takes the place of the old one instead of sitting under it.
      if (suggestionWidget != null && newWidget !is Widget.Suggestion) {
        widgetList.add(suggestionWidget)
      }
    }
    if (updateUi) {
      _widgets.value = widgetList.toList()
    }
  }

  /**
   * Sends the file as one multipart part named "audioFile" with type audio/mpeg and the file's own
   * name; the caller handles thrown exceptions.
   */
  private suspend fun uploadAudio(
    recordedAudio: File
  ): Response<UploadAudioResponse> {
    val mediaType = "audio/mpeg".toMediaTypeOrNull()
    val requestFile = recordedAudio.asRequestBody(mediaType)
    val audioPart = MultipartBody.Part.createFormData(
      name = "audioFile",
      filename = recordedAudio.name,
      body = requestFile
    )
    return apiService.sendAudio(agentId, audioPart)
  }
  // endregion

  // region Audio Cache
  private val audioCache = ConcurrentHashMap<String, DataWithTime<String>>()

  /**
   * A cached entry is used only while isValid() holds and its URL is not empty; otherwise the URL
   * is fetched on IO and stored. A server error gives Error with its message, and other failures
   * are logged and give Error with null.
   */
  suspend fun getAudioFileForUrl(messageId: String): AudioMessageResponse {
    val cachedAudio = audioCache[messageId]
    if (cachedAudio != null && cachedAudio.isValid()) {
      val cachedUrl = cachedAudio.data
      if (!cachedUrl.isNullOrEmpty()) {
        return AudioMessageResponse.Success(messageId, cachedUrl)
      }
    }
    return withContext(Dispatchers.IO) {
      when (val result = callServerApi(apiCall = { apiService.getAudio(messageId) })) {
        is ResultWrapper.OnSuccess -> {
          audioCache[messageId] = DataWithTime(result.data.url)
          AudioMessageResponse.Success(messageId, result.data.url)
        }
        is ResultWrapper.OnServerError -> {
          AudioMessageResponse.Error(messageId, result.errorMessage, false)
        }
        is ResultWrapper.CancellationError -> {
          // Cancellation is rethrown, not turned into an Error result, so the caller's coroutine
          // ends as cancelled.
          throw CancellationException("Operation was cancelled")
        }
        else -> {
          WLogger.d { result.toString() }
          AudioMessageResponse.Error(messageId, null)
        }
      }
    }
  }
  // endregion

  // region Background Asset Preloading

  fun preloadBackgroundAssets(
    backgroundAssets: List<BackgroundAsset>
  ) {
    // One coroutine awaits the downloads one by one and drops the results; callers do not wait for
    // it.
    viewModelScope.launch(Dispatchers.IO) {
      backgroundAssets.forEach {
        PriviZaDownloader.helper.awaitDownload(it.url)
      }
    }
  }

  /**
   * Success means the URL comes back in the list returned by loadFiles.
   */
  internal suspend fun downloadAssetFromZipUrl(assetUrl: String): Boolean {
    return PriviZaDownloader.helper.loadFiles(listOf(assetUrl)).contains(assetUrl)
  }
  // endregion

  // region Backlog Api
  fun getProfileAndPastChatsData() {
    // The working list is emptied before the requests start, so the history is not added on top of
    // an earlier load.
    widgetList.clear()
    makeApiCall(call = {
      val (profileResponse, pastChatsResponse) = combineTwoApiWaitTime(
        firstApiAction = {
          apiService.getAgentProfile(agentId)
        },
        secondApiAction = {
          apiService.getChatHistory(agentId, suggestionId)
        }
      )
      val chatHistoryData = pastChatsResponse.body()
      chatHistoryData?.let { data ->
        data.assetUrl?.let { socketCallback.onAssetUrlReceived(it) }
        // History messages go through the socket message path, so the whole history is published
        // as one update.
        socketCallback.onMessage2(MessageData(data.messages))
        // The suggestions panel opens from history only when there are no past messages.
        if (data.messages.isEmpty() && data.astroSuggestionsData != null) {
          _activityEvents.value = Event(ActivityEvents.OpenAstroSuggestionsPanel(data.astroSuggestionsData))
        }
        data.quota?.let { socketCallback.onQuota(it) }
        data.bonding?.let { socketCallback.onBonding(it) }
        data.permission?.let { socketCallback.onPermissionRequest(it) }
        data.voiceConfig?.let { _voiceConfig.value = it }
        data.call?.let { _callingIcon.value = it }
        data.formData?.let {
          birthDetailsEditId = it.formId
          _birthDetailsFormId.value = it
        }
        data.headerText?.let { _headerText.value = it }
        // Set even when null, so an earlier value is cleared when the history has none.
        _astroSuggestions.value = data.astroSuggestionsData
      }
      profileResponse
    }) { result ->
      if (result is ResultWrapper.OnInit) {
        uiState.value = UiState.Progress
        // The reset event goes out with the progress state, telling the screen to clear before
        // history arrives.
        _activityEvents.value = Event(ActivityEvents.ResetChatScreen)
      }
      val user = User.defaultUser
      if (result is ResultWrapper.OnSuccess) {
        // The wallet break-up is copied onto the default user only when the profile type
        // implements WalletBreakUpInterface.
        if (result.data is WalletBreakUpInterface) {
          user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
        }
        val data = result.data as ProfileData
        _profileData.value = data
        // The socket is connected only after a successful profile result.
        socketManager.connect(socketUrl, agentId, socketCallback, viewModelScope)
        uiState.value = UiState.Content
      }
      result
    }
  }
  // endregion

  // region Dynamic Logic To Unlock Message
  private val _unlockFlow = MutableSharedFlow<String>()
  val unlockFlow: SharedFlow<String> = _unlockFlow

  /**
   * The widget shows UNLOCKING before the request. A failed result puts it back to LOCK; a success
   * applies the response and then emits the deeplink, if any, for navigation.
   */
  fun unlockMessage(lockedWidget: Widget, lockCta: LockCta) {
    viewModelScope.launch(Dispatchers.IO) {
      updateUnlockedMessage(lockedWidget, true)
      val unlockResponse = callServerApi(
        apiCall = { apiService.unlockMessage(agentId, lockCta) }
      )
      if (unlockResponse !is ResultWrapper.OnSuccess) {
        updateUnlockedMessage(lockedWidget, false)
        return@launch
      }
      val response = unlockResponse.data
      updateUnlockedMessage(lockedWidget, false, response)
      val deeplink = response.deeplink
      if (deeplink != null) {
        _unlockFlow.emit(deeplink)
      }
    }
  }

  /**
   * Called from IO. widgetList is changed and the LiveData published on Main. The target is
   * matched by id, last occurrence first. If it is missing, a
   * non-fatal error is logged and nothing is published.
   */
  suspend fun updateUnlockedMessage(targetWidget: Widget, needToUpdateLoading: Boolean, response: UnlockResponse? = null) {
    withContext(Dispatchers.Main.immediate) {
    val index = widgetList.indexOfLast { it.id == targetWidget.id }
    if (index > -1) {
      when (targetWidget) {
        is Widget.AgentMessage -> {
          // Lock state rule: UNLOCKING while loading; otherwise UNLOCKED only on a successful
          // response, and LOCK for a failure or a missing response.
          val lockState = if (needToUpdateLoading) {
            LockState.UNLOCKING
          } else if (response?.success == true) {
            LockState.UNLOCKED
          } else {
            LockState.LOCK
          }
          widgetList[index] = targetWidget.copy(
            lockState = lockState
          )
        }
        is Widget.AudioMessage -> {
          widgetList[index] = copyAudioWithLock(targetWidget, response, needToUpdateLoading)
        }
        is Widget.MessageInfoCta -> {
          // A successful unlock from a CTA removes the CTA and unlocks the audio or agent text
          // message whose msgId equals the response's messageId; if none matches, only the CTA
          // goes.
          if (!needToUpdateLoading && response?.success == true) {
            widgetList.removeAt(index) // once unlocked, the CTA goes and the message it belongs to is unlocked
            val agentMessageIndex = widgetList.indexOfLast {
              (it as? Widget.AudioMessage)?.msgId == response.messageId || (it as? Widget.AgentMessage)?.msgId == response.messageId
            }
            if (agentMessageIndex != -1) {
              val agentWidget = widgetList[agentMessageIndex]
              // the linked message is unlocked directly, without a loading state
              if (agentWidget is Widget.AudioMessage) {
                widgetList[agentMessageIndex] = copyAudioWithLock(agentWidget, response, needToUpdateLoading)
              } else if (agentWidget is Widget.AgentMessage) {
                widgetList[agentMessageIndex] = agentWidget.copy(
                  lockState = LockState.UNLOCKED
                )
              }
            }
          } else {
            // Outside that success case, the CTA follows the same lock state rule as an agent
            // message.
            val lockState = if (needToUpdateLoading) {
              LockState.UNLOCKING
            } else if (response?.success == true) {
              LockState.UNLOCKED
            } else {
              LockState.LOCK
            }
            widgetList[index] = targetWidget.copy(
              lockState = lockState
            )
          }
        }
        is Widget.AgentImageMessage -> {
          // An image counts as unlocked only when the unlock succeeded and the media was
          // generated.
          val lockState = if (needToUpdateLoading) {
            LockState.UNLOCKING
          } else if (response?.success == true && response.isMediaGenerated == true) {
            LockState.UNLOCKED
          } else {
            LockState.LOCK
          }
          val cta = targetWidget.lockCta?.unlockMessage
          // When media was not generated, the lock switches to click-to-view, and its title
          // becomes the response message when there is one.
          val lockCta = if (response?.isMediaGenerated == false) {
            targetWidget.lockCta?.copy(
              lockMessageType = LockMessageType.CLICK_TO_VIEW.value,
              unlockMessage = cta?.copy(
                title = response.message ?: cta.title
              )
            )
          } else {
            targetWidget.lockCta
          }
          // The media URL is replaced only on success; otherwise the old one is kept.
          widgetList[index] = targetWidget.copy(
            lockState = lockState,
            lockCta = lockCta,
            mediaUrl = if (response?.success == true) response.mediaUrl else targetWidget.mediaUrl
          )
        }
        else -> {
          // no need to handle others
        }
      }
      // Already on Main here, so the new list is published at once.
      withContext(Dispatchers.Main.immediate) {
        _widgets.value = widgetList.toList()
      }
    } else {
      // A missing target is reported through an error event and nothing is published.
      EventX.post(CrashlyticsEventLogError(Exception("Message not found in list")))
    }
    }
  }

  /**
   * Same lock state rule as above. The sub text is cleared while loading and afterwards set to the
   * response message. Example: success with message "Unlocked" gives UNLOCKED, sub text "Unlocked"
   * and the unlocked colour; failure gives LOCK and no colour.
   */
  private fun copyAudioWithLock(
    targetWidget: Widget.AudioMessage,
    response: UnlockResponse?,
    needToUpdateLoading: Boolean
  ) : Widget.AudioMessage {
    val lockState = if (needToUpdateLoading) {
      LockState.UNLOCKING
    } else if (response?.success == true) {
      LockState.UNLOCKED
    } else {
      LockState.LOCK
    }
    return targetWidget.copy(
      lockState = lockState,
      subText = if (needToUpdateLoading) {
        ""
      } else if (response?.success == true){
        response.message
      } else {
        response?.message
      },
      subTextColor = if (response?.success == true) getColorCompat(R.color.unlocked_sub_text) else null
    )
  }
  // endregion

  override fun onCleared() {
    // Queued messages are sent before the disconnect request, and both happen before the base
    // class clears its own state.
    flushPendingMessages()
    socketManager.requestDisconnect()
    super.onCleared()
  }

  /**
   * socketUrl reads this when a view model is built, so set it before the chat view model is
   * created.
   */
  companion object {
    /** The chat socket's address; a setting, so that a run can point it at its own backend. */
    var chatSocketUrl = "wss://companion-chat.example/chat-socket-server"
  }
}
