/*
 * Renders a chat timeline in a RecyclerView, where each Widget item picks a row layout and a
 * holder that draws it. getItemViewType reads the widget's view type, onCreateViewHolder inflates
 * the matching binding and wraps it in a holder, and onBindViewHolder passes the widget to that
 * holder's bind. Each bind checks the concrete Widget subtype and ignores every other subtype. A
 * lock state of UNLOCKED, LOCK or UNLOCKING decides whether agent text, images, audio and
 * call-to-action rows show blur, a lock icon or a loading spinner, and user actions leave through
 * one Callback. The two audio holders share a base class that owns the waveform drawable and
 * remembers the bound message id, so a late playback callback only changes the holder that still
 * shows that message.
 */
package com.cydeno.priviZa.chat

import android.annotation.SuppressLint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.BaseListAdapter
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.audiorecording.AudioPlayerCallback
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setHorizontalBias
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLottieUrl
import com.velvonix.tictokgame.utils.setMarginStart
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.api.models.ActionType
import com.cydeno.priviZa.api.models.LockMessageType
import com.cydeno.priviZa.databinding.AicChatEndBinding
import com.cydeno.priviZa.databinding.AicChatMessageInfoBinding
import com.cydeno.priviZa.databinding.AicChatVoiceItemBinding
import com.cydeno.priviZa.databinding.AicDateBinding
import com.cydeno.priviZa.databinding.AicItemImageBinding
import com.cydeno.priviZa.databinding.AicItemMessageBinding
import com.cydeno.priviZa.databinding.AicItemSuggestedLayoutBinding
import com.cydeno.priviZa.databinding.AicItemTypingMessageBinding
import com.cydeno.priviZa.databinding.AicSuggestMessageBinding
import com.cydeno.priviZa.databinding.MessageInfoCtaLayoutBinding
import com.cydeno.priviZa.utils.AudioNoteView
import com.cydeno.priviZa.utils.PlayPauseControllerView
import com.cydeno.priviZa.utils.cardBackground
import com.cydeno.priviZa.utils.gradientBorder
import com.cydeno.priviZa.utils.gradientRoundedBackground
import com.cydeno.priviZa.utils.roundedCardBackground
import com.cydeno.priviZa.utils.roundedFilledBackground
import com.cydeno.priviZa.utils.roundedOutlineBackground
import com.cydeno.priviZa.utils.strokedBackground
import com.cydeno.priviZa.utils.thinOutlineBackground
import com.cydeno.uitoolkit.R
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.priviZa.R as PriviZaR

/**
 * BaseListAdapter does the list diffing with PriviZaWidgetDiffUtil. Inner holder classes read
 * callback and touchAreaConfig straight from the adapter, while nested (non-inner) holders that
 * raise events get the callback through their constructor.
 */
class ChatMessageAdapter(
    listener: Callback,
) : BaseListAdapter<Widget, ChatMessageAdapter.ChatMessageViewHolder>(
        diffUtil = PriviZaWidgetDiffUtil(),
    ) {
    /**
     * Public so that inner holders can reach it. It is also handed to the nested holders'
     * constructors in onCreateViewHolder, so every holder reports to this same listener.
     */
    val callback: Callback = listener

    /**
     * Four values, each 2 dp converted to whole pixels, built once per adapter. The same config is
     * passed to every setCydenoOnClickListener call on a lock icon.
     */
    val touchAreaConfig =
        TouchAreaConfig(
            2.dipIntToPx().toInt(),
            2.dipIntToPx().toInt(),
            2.dipIntToPx().toInt(),
            2.dipIntToPx().toInt(),
        )

    /**
     * A null item yields view type 0, and Type.fromValue in onCreateViewHolder then resolves that
     * value like any other.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?: 0

    /**
     * The when is an expression with no else branch, so it must cover every Widget.Companion.Type
     * constant. Adding a type without adding a branch here fails to compile. Every binding is
     * inflated with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChatMessageViewHolder =
        when (Widget.Companion.Type.fromValue(viewType)) {
            // Agent text, astro suggestion and user text rows all inflate AicItemMessageBinding.
            // Only the init blocks of their holders make them look different, through alignment,
            // background, tooltip and tick.
            Widget.Companion.Type.AgentMessage ->
                AgentMessageViewHolder(AicItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            Widget.Companion.Type.AstroSuggestionsMessage -> AstroSuggestionsMessageViewHolder(
                AicItemMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            Widget.Companion.Type.UserMessage ->
                UserMessageViewHolder(AicItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            Widget.Companion.Type.AgentTyping ->
                TypingMessageViewHolder(
                    AicItemTypingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )

            // SuggestedMessageViewHolder is a nested class, not an inner one, so it needs the
            // callback passed in to report suggestion taps.
            Widget.Companion.Type.Suggestion ->
                SuggestedMessageViewHolder(
                    AicItemSuggestedLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback,
                )

            Widget.Companion.Type.Date ->
                DateViewHolder(AicDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            Widget.Companion.Type.ChatInfo ->
                ChatInfoMessageViewHolder(
                    AicChatMessageInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )

            Widget.Companion.Type.End ->
                EndViewHolder(
                    AicChatEndBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )

            Widget.Companion.Type.MessageInfoCta ->
                ChatInfoMessageCtaViewHolder(
                    MessageInfoCtaLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )

            // Agent and user audio rows share one voice layout. Alignment, bubble background and
            // tooltip come from the constructor arguments each holder passes to
            // BaseAudioMessageViewHolder.
            Widget.Companion.Type.AgentAudioMessage ->
                AgentAudioMessageViewHolder(
                    binding = AicChatVoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback = callback,
                )

            Widget.Companion.Type.UserAudioMessage ->
                UserAudioMessageViewHolder(
                    binding = AicChatVoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback = callback,
                )

            Widget.Companion.Type.AgentImageMessage -> AgentImageMessageViewHolder(
                AicItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback,
            )
        }

    override fun onBindViewHolder(
        holder: ChatMessageViewHolder,
        position: Int,
    ) {
        // If getItem throws for this position, the widget becomes null and bind is skipped. The
        // holder then keeps whatever it showed for its previous item.
        val widget = runCatching { getItem(position) }.getOrNull()
        widget?.let { holder.bind(it) }
    }

    /**
     * Base holder whose bind does nothing by default, so EndViewHolder, which has no override,
     * shows only its inflated layout.
     */
    open class ChatMessageViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        private val rootView: View = itemView

        open fun bind(widget: Widget) {}
    }

    /**
     * Inner so it can use the adapter's callback and touchAreaConfig. The init block runs once per
     * created holder, not once per bind, so it holds the styling fixed for agent rows: left
     * aligned (bias 0), card background, agent tooltip shown, tick hidden, and time pulled back by
     * a -40 dp start margin.
     */
    @SuppressLint("SetBackgroundDetector")
    inner class AgentMessageViewHolder(
        private val binding: AicItemMessageBinding,
    ) : ChatMessageViewHolder(binding.root) {
        init {
            binding.message.setHorizontalBias(0f)
            binding.anchorView.background = roundedCardBackground()
            binding.agentTooltip.setVisible()
            binding.icTick.setGone()
            binding.time.setMarginStart(-40.dipIntToPx())
        }

        override fun bind(widget: Widget) {
            when (widget) {
                is Widget.AgentMessage -> {
                    // isHtmlText is a nullable Boolean, and only true parses HTML; false and null
                    // both show the raw text. The movement method is cleared in the plain branch
                    // so that a recycled holder does not keep link handling from an earlier HTML
                    // message.
                    if (widget.isHtmlText == true) {
                        binding.message.text =
                            HtmlCompat.fromHtml(widget.msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding.message.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        binding.message.text = widget.msg
                        binding.message.movementMethod = null
                    }
                    binding.time.text = widget.time
                    // The spinner is hidden first and only UNLOCKING shows it again. Blur and time
                    // visibility are set in each of the three branches.
                    binding.vLoading.setGone()
                    when (widget.lockState) {
                        LockState.UNLOCKED -> {
                            clearBlur(binding.message)
                            binding.time.setVisible()
                            binding.icLocked.setGone()
                        }
                        LockState.LOCK -> {
                            // The listener is set again on every LOCK bind, so its closure always
                            // holds the widget now shown. A tap on the lock icon hands the whole
                            // widget to callback.onWidgetClick.
                            binding.icLocked.setCydenoOnClickListener(touchAreaConfig) { callback.onWidgetClick(widget) }
                            binding.icLocked.setVisible()
                            binding.time.setInvisible()
                            // Blur radius is 20 px on both axes.
                            applyBlur(binding.message, 20f, 20f)
                        }
                        LockState.UNLOCKING -> {
                            binding.time.setInvisible()
                            applyBlur(binding.message, 20f, 20f)
                            binding.vLoading.setVisible()
                        }
                    }
                }

                else -> Unit
            }
        }

        /**
         * On API 31 (S) and later, passing null removes the render effect. Below that, it makes
         * the message visible again, which reverses the setInvisible in applyBlur.
         */
        fun clearBlur(view: View) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                view.setRenderEffect(null)
            } else {
                binding.message.setVisible()
            }
        }

        /**
         * On API 31 (S) and later, the view gets a blur render effect with CLAMP edges. Older
         * versions have no RenderEffect, so the message is made invisible instead. Invisible,
         * unlike gone, keeps its layout space, so the bubble keeps its size.
         */
        fun applyBlur(
            view: View,
            radiusX: Float,
            radiusY: Float,
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                view.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        radiusX,
                        radiusY,
                        Shader.TileMode.CLAMP,
                    ),
                )
            } else {
                binding.message.setInvisible()
            }
        }
    }

    /**
     * Right aligned (bias 1) with a filled background, user tooltip and tick. bind sets only text
     * and time, with no HTML, lock or blur handling.
     */
    @SuppressLint("SetBackgroundDetector")
    class UserMessageViewHolder(
        private val binding: AicItemMessageBinding,
    ) : ChatMessageViewHolder(binding.root) {
        init {
            binding.message.setHorizontalBias(1f)
            binding.anchorView.background = roundedFilledBackground()
            binding.userTooltip.setVisible()
            binding.icTick.setVisible()
        }

        override fun bind(widget: Widget) {
            when (widget) {
                is Widget.UserMessage -> {
                    binding.message.text = widget.msg
                    binding.time.text = widget.time
                }

                else -> Unit
            }
        }
    }

    /**
     * Has no bind override. The three-dot waiting Lottie animation is loaded from its URL once,
     * when the holder is created.
     */
    @SuppressLint("SetBackgroundDetector")
    class TypingMessageViewHolder(
        private val binding: AicItemTypingMessageBinding,
    ) : ChatMessageViewHolder(binding.root) {
        init {
            binding.userTipView.background = roundedCardBackground()
            binding.agentTooltip.setVisible()
            binding.typingLottie
                .setLottieUrl(LottieHelper.LottieDetails.THREE_DOT_WAITING_GREY.url)
        }
    }

    @SuppressLint("SetBackgroundDetector")
    class SuggestedMessageViewHolder(
        private val binding: AicItemSuggestedLayoutBinding,
        private val listener: Callback,
    ) : ChatMessageViewHolder(binding.root) {
        /**
         * The container is cleared first because holders are recycled. Without this step, chips
         * from the previously bound widget would pile up under the new ones.
         */
        override fun bind(widget: Widget) {
            super.bind(widget)
            binding.container.removeAllViews()
            when (widget) {
                is Widget.Suggestion -> widget.suggestions.forEachIndexed { index, suggestion ->
                    binding.container
                        .addView(
                            createSuggestionView(
                                binding.container,
                                suggestion,
                                listener,
                            ).apply {
                                // Every chip except the last gets a 12 dp bottom margin. With 3
                                // suggestions, indices 0 and 1 get the margin and index 2 does
                                // not. An empty list adds nothing.
                                if (index != widget.suggestions.lastIndex) {
                                    setBottomMargin(12.dipIntToPx())
                                }
                            },
                        )
                }

                else -> Unit
            }
        }

        /**
         * Inflates one chip without attaching it, gives it an outline background and its text, and
         * wires a tap to callback.onSuggestionClick with that same suggestion string.
         */
        fun createSuggestionView(
            viewGroup: ViewGroup,
            suggestion: String,
            callback: Callback,
        ): View =
            AicSuggestMessageBinding
                .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                .apply {
                    suggestionBackground.background = roundedOutlineBackground()
                    suggestionText.text = suggestion
                    root.setCydenoClickListener {
                        callback.onSuggestionClick(suggestion)
                    }
                }.root
    }

    /**
     * The outline background is set once at creation. Each bind only swaps the date text.
     */
    @SuppressLint("SetBackgroundDetector")
    class DateViewHolder(
        private val binding: AicDateBinding,
    ) : ChatMessageViewHolder(binding.root) {
        init {
            binding.dateText.background = thinOutlineBackground()
        }

        override fun bind(widget: Widget) {
            when (widget) {
                is Widget.Date -> binding.dateText.text = widget.date
                else -> Unit
            }
        }
    }

    /**
     * The gradient border is set once in init. Note that bind puts widget.text into bodyText and
     * widget.subText into titleText.
     */
    @SuppressLint("SetBackgroundDetector")
    class ChatInfoMessageViewHolder(
        private val binding: AicChatMessageInfoBinding,
    ) : ChatMessageViewHolder(binding.root) {
        init {
            binding.anchorView.background = gradientBorder()
        }

        override fun bind(widget: Widget) {
            super.bind(widget)
            when (widget) {
                is Widget.ChatInfo -> {
                    binding.bodyText.text = widget.text
                    binding.titleText.text = widget.subText
                    binding.infoImg.loadImage(widget.icon, isForce = true)
                }

                else -> Unit
            }
        }
    }

    /**
     * Inner so that it can reach the adapter's callback for the CTA button.
     */
    inner class ChatInfoMessageCtaViewHolder(
        private val binding: MessageInfoCtaLayoutBinding,
    ) : ChatMessageViewHolder(binding.root) {
        override fun bind(widget: Widget) {
            super.bind(widget)
            when (widget) {
                is Widget.MessageInfoCta -> {
                    // The analytics event fires each time the row is bound, and that includes
                    // rebinds after scrolling back. Other action types and a null lockCta log
                    // nothing.
                    when (widget.lockCta?.actionType) {
                        ActionType.UNLOCK_VOICE -> Analytics.logVoiceNudgeShown()
                        ActionType.OPEN_FORM -> Analytics.logAstroFormNudgeShown()
                        else -> Unit
                    }
                    binding.messageText.text = widget.text
                    binding.iconImage.loadImage(widget.iconImgUrl)
                    // A null lockCta gives the button empty text, but a tap still reports the
                    // widget to onWidgetClick.
                    binding.messageInfoCta.text = widget.lockCta?.text.orEmpty()
                    binding.messageInfoCta.setCydenoClickListener { callback.onWidgetClick(widget) }
                    // Only UNLOCKING shows the button's loading state. Every other state hides it,
                    // so a recycled holder never keeps a spinner from its previous widget.
                    if (widget.lockState == LockState.UNLOCKING) {
                        binding.messageInfoCta.showLoadingState()
                    } else {
                        binding.messageInfoCta.hideLoadingState()
                    }

                    // Clipping to a fully curved outline with the card corner radius rounds every
                    // child view to the gradient background's shape. This is reapplied on each
                    // bind even though the values never change.
                    binding.rootLayout.apply {
                        clipToOutline = true
                        setOutlineProvider(
                            FullCurvedOutlineProvider(
                                getDimensionPx(CoreR.dimen.card_corner_radius),
                            ),
                        )
                        background = gradientRoundedBackground()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Static end-of-chat row; the inherited no-op bind leaves the layout as inflated.
     */
    class EndViewHolder(
        private val binding: AicChatEndBinding,
    ) : ChatMessageViewHolder(binding.root)

    /**
     * Shows an agent image whose overlays depend on the lock state. resetImageState runs before
     * the state branch, so each branch only turns on the views it needs.
     */
    class AgentImageMessageViewHolder(
        private val binding: AicItemImageBinding,
        private val listener: Callback,
    ) : ChatMessageViewHolder(binding.root) {
        override fun bind(widget: Widget) {
            when (widget) {
                is Widget.AgentImageMessage -> {
                    binding.itemLayout.apply {
                        clipToOutline = true
                        setOutlineProvider(
                            FullCurvedOutlineProvider(
                                getDimensionPx(CoreR.dimen.card_corner_radius),
                            ),
                        )
                    }
                    // The image is loaded before the reset. resetImageState only touches the
                    // listener and the overlay views, not the loaded picture.
                    binding.ivImage.loadImage(url = widget.mediaUrl, isForce = true)

                    // Without this reset, a recycled holder would keep the lock overlays, the
                    // click listener or the spinner from the lock state it showed before.
                    resetImageState()
                    when (widget.lockState) {
                        LockState.UNLOCKED -> {
                            // A null mediaUrl falls back to an empty string, which is passed on to
                            // onImageClick.
                            val url = widget.mediaUrl ?: ""
                            binding.ivImage.setCydenoClickListener { listener.onImageClick(url) }
                        }

                        LockState.LOCK -> {
                            binding.bottomBg.background = strokedBackground()
                            binding.bottomBg.setVisible()
                            // lockMessageType is compared with each LockMessageType's value, not
                            // with the enum itself. An unknown or null type shows only the stroked
                            // bottom background and the download button.
                            when (widget.lockCta?.lockMessageType) {
                                LockMessageType.CLICK_TO_VIEW.value -> {
                                    binding.title.text = widget.lockCta?.unlockMessage?.title
                                    binding.title.alpha = 1.0f
                                    binding.title.setVisible()
                                }

                                LockMessageType.ZO_PASS.value -> {
                                    binding.title.text = widget.lockCta?.unlockMessage?.title
                                    // ZO_PASS dims the title to 0.8 alpha and also shows the lock
                                    // and zoPass icons. The other branches set alpha to 1.0, which
                                    // is the value the reset already left.
                                    binding.title.alpha = 0.8f
                                    binding.zoPassIcon.loadImage(
                                        url = widget.lockCta?.unlockMessage?.zoPassIcon,
                                        isForce = true,
                                    )
                                    binding.lockIcon.setVisible()
                                    binding.zoPassIcon.setVisible()
                                    binding.title.setVisible()
                                }

                                LockMessageType.VIP.value -> {
                                    binding.title.text = widget.lockCta?.unlockMessage?.title
                                    binding.subTitle.text = widget.lockCta?.unlockMessage?.subTitle
                                    binding.title.alpha = 1.0f
                                    binding.title.setVisible()
                                    binding.subTitle.setVisible()
                                }

                                else -> Unit
                            }

                            // While locked, a tap on the image goes to onWidgetClick with the
                            // widget instead of onImageClick with the URL.
                            binding.ivImage.setCydenoClickListener { listener.onWidgetClick(widget) }
                            binding.downloadButton.setVisible()
                        }

                        // The image click listener stays null from the reset. The spinner's
                        // indeterminate drawable is started only if it is Animatable and not
                        // already running, so a rebind does not restart it.
                        LockState.UNLOCKING -> {
                            binding.vLoading.setVisible()
                            val drawable = binding.vLoading.indeterminateDrawable
                            if (drawable is Animatable && !(drawable as Animatable).isRunning) {
                                (drawable as Animatable).start()
                            }
                        }
                    }
                }

                else -> Unit
            }
        }

        fun resetImageState() {
            binding.ivImage.setCydenoClickListener(null)
            binding.title.alpha = 1.0f
            binding.downloadButton.setGone()
            binding.bottomBg.setGone()
            binding.lockIcon.setGone()
            binding.title.setGone()
            binding.zoPassIcon.setGone()
            binding.subTitle.setGone()
            binding.vLoading.setGone()
        }
    }

    /**
     * Inner because the lock icon needs the adapter's touchAreaConfig. It passes left alignment
     * (bias 0), the card background and the agent tooltip to the base class.
     */
    @SuppressLint("SetBackgroundDetector")
    inner class AgentAudioMessageViewHolder(
        binding: AicChatVoiceItemBinding,
        callback: Callback,
    ) : BaseAudioMessageViewHolder(
            binding = binding,
            callback = callback,
            horizontalBias = 0f,
            bubbleBgDrawable = roundedCardBackground(),
            showAgentTooltip = true,
        ) {
        override fun bindAudioControls(
            widget: Widget.AudioMessage,
            listenerProvider: (Widget.AudioMessage) -> AudioPlayerCallback,
        ) {
            // Reset indicators
            binding.ivRetryBtn.setGone()
            // Every indicator is hidden first, and the lock branches below only turn back on what
            // they need. This matters because holders are recycled across states.
            binding.tvError.setGone()
            binding.agentIvAlert.setGone()
            binding.vLoading.setGone()
            binding.vTick.setGone()

            // Handle Lock States
            when (widget.lockState) {
                LockState.UNLOCKED -> {
                    // A tap shows the spinner and hides the controller until onPlaybackStarted
                    // from the created listener brings the controller back. bindVoiceState then
                    // redraws from the widget captured at bind time.
                    binding.playerControllerView.setCydenoClickListener {
                        binding.vLoading.setVisible()
                        binding.playerControllerView.setInvisible()
                        callback.onClickAudioControl(widget, listenerProvider(widget))
                        bindVoiceState(widget)
                    }
                    binding.playerControllerView.setVisible()
                    binding.icLocked.setGone()
                }

                LockState.LOCK -> {
                    binding.icLocked.setCydenoOnClickListener(touchAreaConfig) {
                        // The base class also has a callback property, so the label picks the
                        // adapter's own callback here. In practice it is the same object, since
                        // the adapter passes its callback in onCreateViewHolder.
                        this@ChatMessageAdapter.callback.onWidgetClick(widget)
                    }
                    binding.icLocked.setVisible()
                    binding.playerControllerView.setInvisible()
                }

                LockState.UNLOCKING -> {
                    // The listener is removed so that a tap during unlocking starts nothing.
                    binding.playerControllerView.setCydenoClickListener(null)
                    binding.vLoading.setVisible()
                    binding.icLocked.setGone()
                    binding.playerControllerView.setInvisible()
                }
            }

            // Handle Subtext
            if (widget.subText == null) {
                binding.tvError.setGone()
            } else {
                binding.tvError.setVisible()
                binding.tvError.text = widget.subText
                binding.tvError.setTextColor(widget.subTextColor ?: getColorCompat(R.color.sub_text_color))
            }
        }
    }

    /**
     * State comes from unsentPayload. Null means the message was sent: normal player and tick. A
     * payload without errorBody means sending: spinner only, no player. A payload with errorBody
     * means failed: error text, player dimmed to 0.5, and retry on the whole row if retry is
     * enabled.
     */
    @SuppressLint("SetBackgroundDetector")
    class UserAudioMessageViewHolder(
        binding: AicChatVoiceItemBinding,
        callback: Callback,
    ) : BaseAudioMessageViewHolder(
            binding = binding,
            callback = callback,
            horizontalBias = 1f,
            bubbleBgDrawable = roundedFilledBackground(),
            showUserTooltip = true,
        ) {
        /**
         * The row's root listener is cleared as well, so a retry tap exists only in the
         * failed-with-retry case.
         */
        private fun hideStateIndicators() {
            binding.playerControllerView.setInvisible()
            binding.vLoading.setGone()
            binding.icLocked.setGone()
            binding.ivRetryBtn.setGone()
            binding.tvError.setGone()
            binding.userIvAlert.setGone()
            binding.vTick.setGone()
            binding.root.setCydenoClickListener(null)
        }

        private fun restorePlayerState() {
            binding.playerControllerView.setVisible()
            binding.vLoading.setGone()
        }

        override fun bindAudioControls(
            widget: Widget.AudioMessage,
            listenerProvider: (Widget.AudioMessage) -> AudioPlayerCallback,
        ) {
            val unsentPayload = widget.unsentPayload
            if (unsentPayload == null) {
                hideStateIndicators()
                binding.playerControllerView.setCydenoClickListener {
                    binding.vLoading.setVisible()
                    binding.playerControllerView.setInvisible()
                    callback.onClickAudioControl(widget, listenerProvider(widget))
                    bindVoiceState(widget)
                }
                // Alpha goes back to full because the failed state dims it to 0.5, and a recycled
                // holder may come from that state.
                binding.playerControllerView.alpha = 1.0f
                restorePlayerState()
                binding.vTick.setVisible()
                return
            }

            // A payload with no error body means the message is still sending.
            val error = unsentPayload.errorBody
            if (error == null) {
                hideStateIndicators()
                binding.playerControllerView.setCydenoClickListener(null)
                binding.vLoading.setVisible()
                return
            }
            // Failed case. The player is visible but dimmed and has no listener, so only the
            // root's retry click, if enabled, reacts.
            hideStateIndicators()
            binding.tvError.text = error.errorMessage
            binding.playerControllerView.setCydenoClickListener(null)
            binding.playerControllerView.alpha = 0.5f
            if (error.isRetryEnabled == true) {
                binding.root.setCydenoClickListener { callback.onRetryAudioClick(widget) }
                binding.ivRetryBtn.setVisible()
            } else {
                binding.root.setCydenoClickListener(null)
                binding.ivRetryBtn.setGone()
            }
            // restorePlayerState shows the dimmed controller again and hides the spinner.
            // hideStateIndicators had made the controller invisible.
            restorePlayerState()
            binding.userIvAlert.setVisible()
            binding.tvError.setVisible()
        }
    }

    /**
     * Right aligned with a card background and a tick. It shows text and time, plus a one-time
     * slide-in animation.
     */
    @SuppressLint("SetBackgroundDetector")
    class AstroSuggestionsMessageViewHolder(
        private val binding: AicItemMessageBinding,
    ) : ChatMessageViewHolder(binding.root) {
        private val interpolator = DecelerateInterpolator()
        /**
         * Tied to the holder instance, not the message. Only the first bind of a holder animates,
         * and later binds skip it, even after the holder is recycled for a different message.
         */
        private var hasAnimated = false

        init {
            binding.message.setHorizontalBias(1f)
            binding.anchorView.background = cardBackground()
            binding.icTick.setVisible()
        }

        override fun bind(widget: Widget) {
            when (widget) {
                is Widget.AstroSuggestionsMessage -> {
                    binding.message.text = widget.text
                    binding.time.text = widget.time

                    if (!hasAnimated) {
                        hasAnimated = true
                        // The row starts one screen height below its place and fully transparent.
                        // It then moves to 0 and opacity 1 over 300 ms with a decelerating curve.
                        // On a 2000 px tall screen, translationY goes from 2000 to 0.
                        val screenHeight = binding.root.context.resources.displayMetrics.heightPixels.toFloat()
                        binding.root.translationY = screenHeight
                        binding.root.alpha = 0f
                        binding.root
                            .animate()
                            .translationY(0f)
                            .alpha(1f)
                            .setDuration(300)
                            .setInterpolator(interpolator)
                            .start()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Subclasses choose alignment, bubble background and which tooltip shows, and both tooltip
     * flags default to false. init applies these once. bind resets the waveform and delegates
     * control state to bindAudioControls.
     */
    @SuppressLint("SetBackgroundDetector")
    abstract class BaseAudioMessageViewHolder(
        val binding: AicChatVoiceItemBinding,
        val callback: Callback,
        horizontalBias: Float,
        bubbleBgDrawable: GradientDrawable,
        showAgentTooltip: Boolean = false,
        showUserTooltip: Boolean = false,
    ) : ChatMessageViewHolder(binding.root) {
        init {
            binding.bubbleBg.setHorizontalBias(horizontalBias)
            binding.bubbleBg.background = bubbleBgDrawable
            if (showAgentTooltip) {
                binding.agentTooltip.setVisible()
            } else {
                binding.agentTooltip.setGone()
            }
            if (showUserTooltip) {
                binding.userTooltip.setVisible()
            } else {
                binding.userTooltip.setGone()
            }
        }

        /**
         * One waveform drawable per holder, set as the waveform view's background on every bind.
         * bindVoiceState paints playback progress into it.
         */
        private val audioNoteView =
            AudioNoteView(
                lineColor = getColorCompat(CoreR.color.audio_wave_color),
                strokeWidth = 1.0f,
                gapWidth = 2.0f,
            )
        /**
         * Id of the message bound now. Playback listeners compare it to their own message's id.
         */
        var msgId: String? = null

        /** The message this holder shows now, redrawn by refreshPlayback. */
        private var audioMessage: Widget.AudioMessage? = null

        /**
         * Stores the widget without redrawing anything; refreshPlayback draws it later.
         */
        fun updateMessage(widget: Widget.AudioMessage) {
            audioMessage = widget
        }

        /** Redraws the voice state of the message this holder shows. */
        fun refreshPlayback() {
            audioMessage?.let { bindVoiceState(it) }
        }

        abstract fun bindAudioControls(
            widget: Widget.AudioMessage,
            listenerProvider: (Widget.AudioMessage) -> AudioPlayerCallback,
        )

        override fun bind(widget: Widget) {
            // msgId and audioMessage are recorded before any listener is built, so a listener
            // created on a later tap compares against the message now shown.
            if (widget !is Widget.AudioMessage) return
            msgId = widget.msgId
            audioMessage = widget
            // Setup visualiser
            binding.waveformView.background = audioNoteView
            audioNoteView.apply {
                // The waveform is reset to zero progress so a recycled holder does not show the
                // previous message's progress.
                startProgressAnimation(0L)
                setProgress(0f)
            }
            binding.primaryText.text = widget.time
            // The method reference is passed as a factory, so a playback listener is built only
            // when the play control is tapped.
            bindAudioControls(widget, ::createAudioPlaybackListener)
            bindVoiceState(widget)
        }

        /**
         * Playing paints the progress in the progress colour and turns the controller into pause.
         * Idle and Stopped show play, cancel the waveform animation and zero the progress. Any
         * other state leaves the waveform and controller unchanged. The time text is set in every
         * case.
         */
        fun bindVoiceState(widget: Widget.AudioMessage) {
            when (val state = widget.voiceState) {
                is VoiceState.Playing -> {
                    audioNoteView.setProgress(
                        state.progress,
                        true,
                        getColorCompat(PriviZaR.color.audio_progress_color),
                    )
                    binding.playerControllerView.set(PlayPauseControllerView.UiState.PAUSE)
                }

                is VoiceState.Idle,
                is VoiceState.Stopped,
                -> {
                    binding.playerControllerView.set(PlayPauseControllerView.UiState.PLAY)
                    audioNoteView.cancelAnimation()
                    audioNoteView.setProgress(0f)
                }

                else -> Unit
            }
            binding.primaryText.text = widget.time
        }

        private fun showPlayerHideLoading() {
            binding.vLoading.setGone()
            binding.playerControllerView.setVisible()
        }

        /**
         * The listener keeps the widget it was built for. If the holder is rebound before playback
         * starts, for example after a tap on message A followed by scrolling that rebinds the
         * holder to message B, msgId is B. The listener then sees B differ from A and leaves B's
         * spinner alone.
         */
        private fun createAudioPlaybackListener(widget: Widget.AudioMessage) =
            object : AudioPlayerCallback {
                override fun onPlaybackStarted() {
                    // Only the holder still showing this message reacts
                    if (msgId == widget.msgId) {
                        showPlayerHideLoading()
                    }
                }
            }
    }

    /**
     * onWidgetClick receives lock-icon, CTA and locked-image taps, while onImageClick receives
     * unlocked image taps with their URL. onClickAudioControl can carry a playback listener, and
     * onRetryAudioClick comes only from failed user voice messages that have retry enabled.
     */
    interface Callback {
        fun onWidgetClick(widget: Widget)

        fun onImageClick(url: String)

        fun onClickAudioControl(
            widget: Widget,
            audioPlayerCallback: AudioPlayerCallback? = null,
        )

        fun onSuggestionClick(suggestion: String)

        fun onRetryAudioClick(widget: Widget.AudioMessage)
    }
}
