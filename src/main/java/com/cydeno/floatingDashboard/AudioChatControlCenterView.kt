package com.cydeno.floatingDashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.view.chatBottomSheet.ChatBottomSheet
import com.velvonix.tictokgame.view.chatBottomSheet.ChatMsgData
import com.velvonix.tictokgame.view.chatBottomSheet.ChatMsgUserData
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.AgoraChatNudgeBinding
import com.cydeno.baazi.databinding.ItemChatControlCenterBinding
import com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding
import com.cydeno.baazi.databinding.LayoutChatControlCenterBinding
import com.cydeno.corelib.engine.models.remote.AgoraTextChatData
import com.cydeno.corelib.engine.models.remote.RenewAgoraMapping
import io.agora.CallBack
import io.agora.MessageListener
import io.agora.chat.ChatClient
import io.agora.chat.ChatMessage
import io.agora.chat.ChatOptions
import io.agora.chat.TextMessageBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The chat area of the control center, shown while the widget is expanded. */
val LayoutChatControlCenterBinding.chatView: View get() = chatLayout

/** The text chat button of the control center. */
val LayoutChatControlCenterBinding.chatBinding: ItemChatControlCenterBinding get() = extraControl

/** The pulsing circle of a player's audio state row. */
val ItemPlayerAudioStateBinding.animatingCircle: AnimatingCircleView get() = circleView

/** The mic status mark of a player's audio state row, hidden while the player speaks. */
val ItemPlayerAudioStateBinding.vMicStatus: View get() = backgroundView

/**
 * The floating audio/text chat widget of a game: the local mic and opponents' controls, one row per
 * player that lights up while the player speaks, the multi-table auto-join switch and the text chat.
 */
class AudioChatControlCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: LayoutChatControlCenterBinding =
        LayoutChatControlCenterBinding.inflate(LayoutInflater.from(context), this, true)

    var viewState = ViewState.COLLAPSED
        private set

    /** The players by cydeNoId; userList keeps their order, one audio state row each. */
    val playerMap = LinkedHashMap<String, PlayerData>()
    val userList = ArrayList<String>()

    var messageNudgePopup: PopupWindow? = null
    var textNudgePopup: PopupWindow? = null

    private var listener: AudioChatCenterListener? = null
    private var micOn = false
    private var isQuickJoinMode = false
    private var isOpponentMuted = false
    private var textChatData: AgoraTextChatData? = null
    private var chatStyleData: ChatMsgUserData? = null
    private var chatBottomSheet: ChatBottomSheet? = null

    private val playerBindings: List<ItemPlayerAudioStateBinding>
        get() = listOf(binding.topAudioState, binding.secondAudioState, binding.centerAudioState, binding.bottomAudioState)

    private val messageListener = MessageListener { messages ->
        post { messages.forEach { onTextMessage(it) } }
    }

    init {
        binding.chatView.gone()
        binding.controlGroup.gone()
        binding.chatBinding.root.gone()
        playerBindings.forEach { it.root.gone() }
        binding.iconView.setCydenoClickListener { toggleViewState() }
        binding.toggleSwitch.setOnCheckedChangeListener { switch, isChecked ->
            val state = listener?.onToggled(isChecked) ?: isChecked
            if (state != isChecked) switch.isChecked = state
        }
        binding.chatBinding.root.setCydenoClickListener { openChat() }
    }

    fun setListener(listener: AudioChatCenterListener) {
        this.listener = listener
    }

    fun setPlayerList(players: List<PlayerData>) {
        playerMap.clear()
        userList.clear()
        players.forEach {
            playerMap[it.cydeNoId] = it
            userList.add(it.cydeNoId)
        }
        playerBindings.forEachIndexed { index, row ->
            val player = userList.getOrNull(index)?.let { playerMap[it] }
            if (player == null) {
                row.root.gone()
            } else {
                row.audioState = index
                row.iconView.loadImage(player.imageUrl)
                row.animationView.removeAllAnimatorListeners()
                row.animationView.addAnimatorListener(AudioChatAnimationListener(row, this))
                resetPlayerBinding(row)
                row.root.visible()
            }
        }
    }

    fun updatePlayerList(players: List<PlayerData>, isQuickJoinMode: Boolean, isOpponentMuted: Boolean) {
        this.isQuickJoinMode = isQuickJoinMode
        this.isOpponentMuted = isOpponentMuted
        players.forEach { player ->
            playerMap[player.cydeNoId]?.micStatus = player.micStatus
            if (player.isCurrentUser) micOn = !player.micStatus.isMuted()
        }
        // In quick join mode only the current player is listed; the other rows keep their players.
        if (!isQuickJoinMode && players.map { it.cydeNoId } != userList) setPlayerList(players)
        setupAudioChatIcons(micOn)
    }

    /** [players] are those speaking now; their rows light up. */
    fun updateOpponentList(players: List<PlayerData>, isOpponentPoolActive: Boolean) {
        players.forEach { player ->
            val index = userList.indexOf(player.cydeNoId)
            playerBindings.getOrNull(index)?.animationView?.playAnimation()
            if (player.isCurrentUser) playThenReset(binding.leftControl.animationView) { resetUserMicLottie() }
        }
        if (isOpponentPoolActive && players.any { !it.isCurrentUser }) {
            binding.rightControl.circleView.setListener(object : AnimatingCircleOnEnd {
                override fun onAnimationEnd() {
                    postDelayed({ resetSpeakerAnimation() }, 400)
                }
            })
            binding.rightControl.circleView.configure(true)
        }
    }

    fun startOpponentSpeakingLottie() {
        if (isOpponentMuted) return
        playThenReset(binding.rightControl.animationView) { resetOpponentLottie() }
    }

    fun resetPlayerBinding(binding: ItemPlayerAudioStateBinding) {
        binding.animationView.cancelAnimation()
        binding.animatingCircle.reset()
        binding.iconView.foreground = null
        binding.vMicStatus.visible()
    }

    fun resetOpponentLottie() {
        binding.rightControl.animationView.cancelAnimation()
        binding.rightControl.animationView.progress = 0f
    }

    fun resetSpeakerAnimation() {
        binding.rightControl.circleView.reset()
    }

    fun resetUserMicLottie() {
        binding.leftControl.animationView.cancelAnimation()
        binding.leftControl.animationView.progress = 0f
    }

    fun setupAudioChatIcons(micOn: Boolean) {
        this.micOn = micOn
        val userMic = MicState.UserMic
        binding.leftControl.animationView.setRemoteImageSrc(if (micOn) userMic.enabledDrawable else userMic.disabledDrawable)
        val opponents = if (isQuickJoinMode) MicState.Speaker else MicState.OpponentMic
        binding.rightControl.animationView.setRemoteImageSrc(
            if (isOpponentMuted) opponents.disabledDrawable else opponents.enabledDrawable
        )
        binding.leftControl.visible = true
        binding.rightControl.visible = true
        binding.leftControl.circleView.configure(listener?.isActive() != true && micOn, 0)
    }

    /** Shows a nudge to chat with the player who just joined the audio channel. */
    fun showMessageNudge2(cydenoId: Long) {
        val id = cydenoId.toString()
        if (listener?.canOpen(id) != true || messageNudgePopup != null) return
        val popup = showNudge(getStringFromHelper(R.string.baazi_audio_chat_message_nudge)) ?: return
        messageNudgePopup = popup
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            delay(3_000)
            popup.dismiss()
            messageNudgePopup = null
        }
        listener?.logEvent("Audio_chat_message_nudge_shown", mapOf("cydenoId" to id))
    }

    fun showChatView(fm: FragmentManager, data: AgoraTextChatData?, styleData: ChatMsgUserData) {
        textChatData = data
        chatStyleData = styleData
        if (data == null) {
            binding.chatBinding.root.gone()
            return
        }
        this.fragmentManager = fm
        binding.chatBinding.visible = true
        binding.chatBinding.root.visible()
        val options = ChatOptions()
        options.appKey = data.appKey
        options.autoLogin = false
        options.nativeLibBasePath = Constants.getAgoraDirectory().absolutePath
        ChatClient.getInstance().init(context, options)
        ChatClient.getInstance().loginWithAgoraToken(data.userId, data.chatToken, object : CallBack {
            override fun onSuccess() {
                ChatClient.getInstance().chatManager().addMessageListener(messageListener)
            }

            override fun onError(code: Int, error: String?) {
                listener?.logEvent("Agora_text_chat_login_failed", mapOf("code" to code.toString()))
            }
        })
    }

    /** A renewed text chat token, and the players whose cydeNoIds changed. */
    fun setPlayersMapping(textChatToken: String?, cydenoIdMapping: List<RenewAgoraMapping>) {
        textChatToken?.let { textChatData?.chatToken = it }
        cydenoIdMapping.forEach { mapping ->
            val player = playerMap.remove(mapping.oldCydenoId) ?: return@forEach
            player.cydeNoId = mapping.newCydenoId
            playerMap[mapping.newCydenoId] = player
            val index = userList.indexOf(mapping.oldCydenoId)
            if (index >= 0) userList[index] = mapping.newCydenoId
        }
    }

    fun clearChat() {
        ChatClient.getInstance().chatManager().removeMessageListener(messageListener)
        if (textChatData != null) ChatClient.getInstance().logout(true)
        chatBottomSheet?.detachListener()
        chatBottomSheet = null
        messageNudgePopup?.dismiss()
        messageNudgePopup = null
        textNudgePopup?.dismiss()
        textNudgePopup = null
        textChatData = null
    }

    private var fragmentManager: FragmentManager? = null

    private fun toggleViewState() {
        viewState = if (viewState == ViewState.COLLAPSED) ViewState.EXPANDED else ViewState.COLLAPSED
        if (viewState == ViewState.EXPANDED) {
            binding.controlGroup.visible()
            if (textChatData != null) binding.chatView.visible()
            listener?.logEvent("Audio_chat_widget_expanded", null)
        } else {
            binding.controlGroup.gone()
            binding.chatView.gone()
            listener?.logEvent("Audio_chat_widget_collapsed", null)
        }
    }

    private fun openChat() {
        val data = textChatData ?: return
        val styleData = chatStyleData ?: return
        val fm = fragmentManager ?: return
        textNudgePopup?.dismiss()
        textNudgePopup = null
        val sheet = ChatBottomSheet.newInstance(data.conversationId, styleData)
        sheet.setListener(object : ChatBottomSheet.ChatBottomSheetListener {
            override fun logEvent(eventName: String) {
                listener?.logEvent(eventName, null)
            }

            override fun onChatToggled(isEnabled: Boolean) {
                if (isEnabled) binding.chatBinding.root.visible() else binding.chatBinding.root.invisible()
            }

            override fun onMessagePrepared(message: ChatMessage) {
                ChatClient.getInstance().chatManager().sendMessage(message)
            }
        })
        chatBottomSheet = sheet
        sheet.show(fm, ChatBottomSheet::class.java.simpleName)
        listener?.logEvent("Text_chat_opened", null)
    }

    private fun onTextMessage(message: ChatMessage) {
        if (message.conversationId() != textChatData?.conversationId) return
        val text = (message.body as? TextMessageBody)?.message ?: return
        val sheet = chatBottomSheet
        if (sheet != null && sheet.isVisible) {
            sheet.addMessage(ChatMsgData(text, message.from.orEmpty(), ""))
            return
        }
        textNudgePopup?.dismiss()
        val popup = showNudge(text) ?: return
        textNudgePopup = popup
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            delay(2_000)
            popup.dismiss()
            if (textNudgePopup === popup) textNudgePopup = null
        }
    }

    private fun showNudge(text: String): PopupWindow? {
        if (!isAttachedToWindow) return null
        val nudge = AgoraChatNudgeBinding.inflate(LayoutInflater.from(context))
        nudge.titleText.text = text
        val popup = PopupWindow(nudge.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        nudge.cancelButton.setCydenoClickListener { popup.dismiss() }
        popup.showAsDropDown(this)
        return popup
    }

    private fun playThenReset(lottie: LottieAnimationView, reset: () -> Unit) {
        lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                lottie.removeAnimatorListener(this)
                postDelayed({ reset() }, 400)
            }
        })
        lottie.playAnimation()
    }
}
