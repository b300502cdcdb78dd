/*
 * Backs the match result list, with one score card per player followed by an optional loading row
 * and an optional winning-info text row. submitPlayers is the entry point. It stamps each
 * PlayerData with the final flag and stores winningInfo, rankMode and a coroutine scope that card
 * holders read while binding. For non-final updates it first shows a merged list, then the full
 * list after animationConfig.scoreMs. ResultScoreCardViewHolder styles each card once by view type
 * and rebinds it per player, running score, rank and slide animations when a player leaves the
 * in-progress state. Mic state, speaking and rematch requests reach bound cards as partial
 * payloads through notifyItemChanged, and taps go out through MatchMakingResultListener.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.animation.AnimationCommand
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.ItemMyOffersLoadingBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.BaseListAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter.ViewHolder
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadUrlImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.BR
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.ResultScreenBottomDescriptionBinding
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding
import com.cydeno.baazi.ui.matcmakingFragments.createColorBorderDrawable
import com.cydeno.baazi.ui.newMatchMaking.adapters.ViewType.CURRENT_USER
import com.cydeno.baazi.ui.newMatchMaking.adapters.ViewType.LOADING
import com.cydeno.baazi.ui.newMatchMaking.adapters.ViewType.OPPONENT
import com.cydeno.baazi.ui.newMatchMaking.adapters.ViewType.WINNING_INFO_TEXT
import com.cydeno.baazi.ui.newMatchMaking.result.ManiaResultMicViewHolder
import com.cydeno.baazi.ui.newMatchMaking.result.PLayerWithMicInterface
import com.cydeno.baazi.ui.newMatchMaking.result.PlayerData
import com.cydeno.baazi.ui.newMatchMaking.result.applyGunShapeState
import com.cydeno.baazi.ui.newMatchMaking.result.applyPrimaryChamferGradient
import com.cydeno.baazi.ui.newMatchMaking.result.applySecondaryChamferGradient
import com.cydeno.baazi.ui.newMatchMaking.result.createAlternateGunShape
import com.cydeno.baazi.ui.newMatchMaking.result.createChamferGradientButton
import com.cydeno.baazi.ui.newMatchMaking.result.createDiagonalBorderDrawable
import com.cydeno.baazi.ui.newMatchMaking.result.createGradientBorderBackground
import com.cydeno.baazi.ui.newMatchMaking.result.createHalfRoundedTrapezium
import com.cydeno.baazi.ui.newMatchMaking.result.createHighlightGunShape
import com.cydeno.baazi.ui.newMatchMaking.result.createOutlinedGradientBorder
import com.cydeno.baazi.ui.newMatchMaking.result.createSmallOneSidedTrapezium
import com.cydeno.baazi.ui.newMatchMaking.result.createSolidDrawable
import com.cydeno.corelib.engine.models.MedalType
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.model.ScoreCardAnimationConfig
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.launch

/**
 * Player rows occupy positions 0 until items.size. The loading and winning-info rows are not
 * items; computeItemCount and getItemViewType derive them from loadingShown and winningInfo. The
 * adapter is also the PLayerWithMicInterface handed to every card's mic view, so mic clicks arrive
 * at onMicClicked.
 */
@SuppressLint("SetBackgroundDetector")
class MatchMakingResultAdapter(
    internal val listener: MatchMakingResultListener,
    private val animationConfig: ScoreCardAnimationConfig,
) : BaseListAdapter<PlayerData, ViewHolder<PlayerData>>(diffUtil = PlayerScoreDiffUtil),
    PLayerWithMicInterface {

    /**
     * When true, a loading row sits at position items.size, ahead of any winning-info row. Only
     * setLoading changes it, and it notifies the insert or removal at that position.
     */
    private var loadingShown: Boolean = false
    /**
     * Non-empty text adds one trailing row. It is replaced on every submitPlayers call, and
     * BottomDescriptionViewHolder reads it at bind time, not at creation.
     */
    private var winningInfo: String? = null
    /**
     * Card holders read this during bind. With resultFinal false, true leaves the rank or medal
     * area invisible and shows opponents the controller icon in place of a score.
     */
    private var rankMode: Boolean = false
    /**
     * Scope used to launch the medal and controller icon loads; while it is null those loads are
     * skipped. It is cleared when the adapter leaves its RecyclerView.
     */
    private var coroutineScope: LifecycleCoroutineScope? = null
    /**
     * Last request passed to showRematchRequest. On each later submit, markRematchPlayer copies it
     * onto the PlayerData with the same cydenoId, so a rebound card still carries it.
     */
    private var rematchDialog: RematchRequestDialog? =null;
    /**
     * Public, so callers can reach it; submitPlayers calls end2 on it whenever a non-final list is
     * applied.
     */
    val animationCommand = AnimationCommand(TAG_SCORE_ANIM)
    /**
     * Mirrors the isFinal flag of the last submitPlayers call, and every card reads it on bind. It
     * starts as true, so cards bound before any submit use the final layout.
     */
    private var resultFinal: Boolean = true
    /**
     * Main-thread handler holding the delayed second submit of a non-final update. submitPlayers
     * clears it first, so only the latest update's follow-up runs.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by the first rematch request that reaches a card, after which scheduleRematchRequest
     * returns at once. Nothing in this class sets it back to false.
     */
    private var rematchHandled = false

    /**
     * Cards stop their tracked animators and release the mic view as soon as they leave the
     * window, not only when recycled.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder<PlayerData>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ResultScoreCardViewHolder) {
            holder.releaseResources()
        }
    }

    /**
     * If the holder was detached first, its animator set is already empty when released again
     * here.
     */
    override fun onViewRecycled(holder: ViewHolder<PlayerData>) {
        super.onViewRecycled(holder)
        if (holder is ResultScoreCardViewHolder) {
            holder.releaseResources()
        }
    }

    /**
     * Returns false for a final list and true otherwise. A non-final list reaches the screen in
     * two steps. Example: with [A, B] shown, an update [B', C] first shows [A, B']; after
     * animationConfig.scoreMs, end2 runs and [B', C] is submitted with the callback.
     */
    fun submitPlayers(
        playerList: List<PlayerData>,
        isFinal: Boolean,
        winningInfo: String? = null,
        rankMode: Boolean = true,
        callback: Runnable? = null,
        coroutineScope: LifecycleCoroutineScope?
    ): Boolean {
        // Each incoming player carries the final flag before diffing, so PlayerData itself records
        // whether its score is final.
        resultFinal = isFinal
        playerList.forEach {
            it.isScoreFinal = resultFinal
        }
        this.winningInfo = winningInfo
        this.rankMode = rankMode
        this.coroutineScope = coroutineScope
        // Runs before the submit so a stored rematch request survives into the new PlayerData
        // objects.
        markRematchPlayer(playerList)
        // Drops the delayed second step of any earlier non-final update, so an older list can't
        // replace this one afterwards.
        handler.removeCallbacksAndMessages(null)

        if (isFinal) {
            // Final lists skip both the merge and the delay and appear at once.
            submitItemsWithCallback(playerList, callback)
            return false
        } else {
            // With rows already shown, the merged list updates only the players already on screen
            // and keeps their positions during the score animation. Added or removed players
            // arrive with the delayed full submit.
            if (items.isNotEmpty()) {
                val mergedList = mergeByPlayerId(items, playerList)
                submitItems(mergedList)

                handler.postDelayed({
                    animationCommand.end2()
                    submitItemsWithCallback(playerList, callback)
                }, animationConfig.scoreMs)

            } else {
                // Nothing is on screen to animate from, so the list is shown directly and end2 is
                // called immediately.
                submitItemsWithCallback(playerList, callback)
                animationCommand.end2()
            }
            return true
        }
    }

    /**
     * Players whose cydenoId matches the stored request get it attached, and others keep their
     * current rematchDialogData. With no stored request, the comparison is against null.
     */
    private fun markRematchPlayer(playerList: List<PlayerData>) {
        playerList.forEachIndexed { index, playerData ->
            if (playerData.cydenoId == rematchDialog?.cydenoId) {
                playerData.rematchDialogData = rematchDialog

            }
        }
    }

    /**
     * Repeated calls with the same value return early, which keeps the insert or remove
     * notification in step with computeItemCount.
     */
    fun setLoading(loading: Boolean) {
        if (loadingShown == loading) return
        loadingShown = loading
        if (loading) {
            // items.size is the loading row's position because it sits right after the last
            // player.
            notifyItemInserted(items.size)
        } else {
            notifyItemRemoved(items.size)
        }
    }

    /**
     * onCreateViewHolder passes this binding variable id to every holder it creates.
     */
    fun getBindingVariableId(): Int {
        return BR.TITLE
    }

    override fun getItemCount(): Int = computeItemCount()

    /**
     * Counts the players, plus one for the loading row, plus one for non-empty winningInfo.
     * Example: 3 players with loading shown and winningInfo set gives 5.
     */
    fun computeItemCount(): Int {
        var count = items.size
        if (loadingShown) {
            count++
        }
        if (!winningInfo.isNullOrEmpty()) {
            count++
        }
        return count
    }

    /**
     * Positions follow the order counted in computeItemCount. With 3 players, loading shown and
     * winningInfo set, 0 to 2 are cards, 3 is LOADING and 4 is WINNING_INFO_TEXT. With loading
     * hidden, position 3 becomes WINNING_INFO_TEXT.
     */
    override fun getItemViewType(i: Int): Int = when {
        i < items.size -> {
            // Current user versus opponent is decided per item here, and the holder's one-time
            // styling in its init block depends on it.
            if (items[i].isCurrentUser) CURRENT_USER.type else OPPONENT.type
        }

        loadingShown && i == items.size -> {
            LOADING.type
        }

        // Any remaining position resolves to the winning-info row when text is present.
        !winningInfo.isNullOrEmpty() -> {
            WINNING_INFO_TEXT.type
        }

        else -> {
            // Reached only for a position beyond computeItemCount.
            throw java.lang.IllegalArgumentException("Invalid ManiaResultAdapter position: $i")
        }
    }

    /**
     * In a full bind, the winning-info row reads the adapter's winningInfo and cards bind their
     * PlayerData. The loading row needs no binding.
     */
    override fun onBindViewHolder(holder: ViewHolder<PlayerData>, position: Int) {
        when (holder) {
            is BottomDescriptionViewHolder -> {
                holder.bindWinningInfo()
            }

            is ResultScoreCardViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder<PlayerData>,
        position: Int,
        payloads: List<Any>,
    ) {
        // Only the first payload is acted on, and a payload of any other type leaves the holder
        // untouched. An empty payload list goes to the superclass implementation.
        if (payloads.isNotEmpty()) {
            when (val payload = payloads[0]) {
                // Payload strings are the companion constants and match by equality.
                // applyMicStates sends this one.
                USER_MIC_STATE_CHANGE -> {
                    (holder as? ResultScoreCardViewHolder)?.setMicStatus(items[position].micStatus)
                }

                // markSpeakingPlayers sends this one. The holder is given the item's own cydenoId
                // and micStatus, not the chat user data.
                USER_SPEAKING -> {
                    (holder as? ResultScoreCardViewHolder)?.setSpeakingMicStatus(items[position].cydenoId, items[position].micStatus)
                }
                is Bundle -> {
                        (holder as? ResultScoreCardViewHolder)?.run {
                            // This key must match the one showRematchRequest writes into the
                            // Bundle.
                            val rematchRequestDialog = payload.getParcelable<RematchRequestDialog>("Rematch_Request_Dialog_DATA")
                            // Goes through scheduleRematchRequest, so it does nothing once
                            // rematchHandled is set.
                            scheduleRematchRequest(rematchRequestDialog, this, position)
                        }
                }

            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Current user and opponent share one layout, and the viewType passed to
     * ResultScoreCardViewHolder picks the styling in its init block. The final cast lets all three
     * holder classes fill the adapter's declared holder type.
     */
    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<PlayerData> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CURRENT_USER.type -> {
                val binding =
                    ResultScreenScoreCardBinding.inflate(inflater, parent, false)
                ResultScoreCardViewHolder(
                    binding,
                    getBindingVariableId(),
                    viewType
                )
            }

            OPPONENT.type -> {
                val binding =
                    ResultScreenScoreCardBinding.inflate(inflater, parent, false)
                ResultScoreCardViewHolder(
                    binding,
                    getBindingVariableId(),
                    viewType
                )
            }

            LOADING.type -> {
                val binding = ItemMyOffersLoadingBinding.inflate(inflater, parent, false)
                LoadingViewHolder(
                    binding,
                    getBindingVariableId()
                )
            }

            WINNING_INFO_TEXT.type -> {
                val binding =
                    ResultScreenBottomDescriptionBinding.inflate(inflater, parent, false)
                BottomDescriptionViewHolder(
                    binding,
                    getBindingVariableId()
                )
            }

            else -> {
                throw java.lang.IllegalArgumentException("Invalid ManiaResultAdapter position: $viewType")
            }
        } as ViewHolder<PlayerData>
    }

    /**
     * Represents the Loading state
     */
    class LoadingViewHolder(
        mBinding: ItemMyOffersLoadingBinding,
        bindingVariable: Int
    ) : ViewHolder<PlayerData>(mBinding, bindingVariable)

    /**
     * Represents information about the winning type
     */
    inner class BottomDescriptionViewHolder(
        private val descriptionBinding: ResultScreenBottomDescriptionBinding,
        bindingVariable: Int
    ) : ViewHolder<PlayerData>(descriptionBinding, bindingVariable) {
        /**
         * Shows the adapter's current winningInfo, so a rebind picks up the text from the latest
         * submitPlayers call.
         */
        fun bindWinningInfo() {
            descriptionBinding.description.text = winningInfo
        }
    }

    /**
     * Score Card View Holder for MatchMake Result Screen. Everything related to Score card will be
     * bound here.
     */
    inner class ResultScoreCardViewHolder(
        val binding: ResultScreenScoreCardBinding,
        bindingVariable: Int,
        private val viewType: Int
    ) : ViewHolder<PlayerData>(binding, bindingVariable) {
        /**
         * Wraps the card's mic image and Lottie view. On each bind it receives the player's
         * cydenoId and this adapter for click callbacks.
         */
        private val micViewHolder =
            ManiaResultMicViewHolder(binding.playerMicImageView, binding.playerMicLottieView);
        /**
         * Animators started by this card, which cancelAnimations stops. A copy-on-write set is
         * needed because cancelling runs listeners that remove the animator from this set while
         * cancelAnimations is still iterating over it.
         */
        internal val runningAnimators = CopyOnWriteArraySet<Animator>()
        /**
         * Holds the previous bind's PlayerData until bindPlayerInfo replaces it. isRejoinedPlayer
         * compares against it, and animateVIPPoints reads vipPoints from it.
         */
        var boundData: PlayerData? = null
            private set
        /**
         * Styling that depends only on viewType is applied once here, because RecyclerView reuses
         * a holder only for the same view type.
         */
        init {
            if (viewType == CURRENT_USER.type) {
                applyCardBackgrounds(binding)
                styleCurrentPlayerCard(binding)
                binding.root.elevation = 1F
            } else if (viewType == OPPONENT.type) {
                applyCardBackgrounds(binding)
                styleOpponentCard(binding)
                binding.root.elevation = 0F
            }
            applyFonts(binding)
        }

        /**
         * Cancelling a started animator calls its cancel and end listeners, which hide or reset
         * the views it drives. clear then empties anything those listeners did not remove.
         */
        private fun cancelAnimations() {
            runningAnimators.forEach { it.cancel() }
            runningAnimators.clear()
        }

        private fun applyFonts(binding: ResultScreenScoreCardBinding) {
            with(binding) {
                playerName.applyFont(Font.SAIRA_BOLD_ITALIC)
                rankTv.applyFont(Font.SAIRA_SEMI_BOLD_ITALIC)
                scoreTitleTv.applyFont(Font.SAIRA_MEDIUM)
                scoreTv.applyFont(Font.SAIRA_BOLD_ITALIC)
            }
        }

        fun setMicStatus(status: MicStatus?) {
            micViewHolder.updateMicStatus(status)
        }

        fun setSpeakingMicStatus(userId: String?, status: MicStatus?) {
            micViewHolder.updateMicAnimation(userId, status)
        }

        /**
         * Called from both onViewDetachedFromWindow and onViewRecycled.
         */
        fun releaseResources() {
            cancelAnimations()
            micViewHolder.release()
        }

        /**
         * Order matters. bindPlayerInfo cancels this card's animators, so it must run before
         * setUpPlayerRankMedal, or the pulse started there would stop at once. setUpPlayerScore
         * sets gameControllerIv visibility, which the pulse depends on, so it must run before
         * setUpPlayerRankMedal.
         */
        fun bind(data: PlayerData)  {
            bindCardShape(binding, data, viewType)
            bindPlayerInfo(binding, data, viewType)
            bindBadge(binding, data)
            micViewHolder.bind(data.cydenoId, this@MatchMakingResultAdapter)
            micViewHolder.updateMicStatus(data.micStatus)
            setUpPlayerScore(binding, data, viewType)
            setUpPlayerRankMedal(binding, data)
            // bindingAdapterPosition is later used to read this row's player image for the rematch
            // popup.
            scheduleRematchRequest(data.rematchDialogData, this@ResultScoreCardViewHolder, bindingAdapterPosition)
        }

        /**
         * Needs a prior bind, because the text comes from boundData. After the delay it runs 2000
         * ms: it fades in during the first quarter, fades out during the last, and rises 35 dp
         * linearly throughout.
         */
        fun animateVIPPoints(animDelay: Long = 1000L) {
            val strokeText = binding.strokeScoreText
            strokeText.text = boundData?.vipPoints
            strokeText.visibility = View.VISIBLE
            strokeText.alpha = 0f
            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.duration = 2000L
            anim.startDelay = animDelay
            anim.addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                // Between fractions 0.25 and 0.75 neither branch runs, so alpha stays at the last
                // fade-in value.
                when {
                    // FadeIn phase
                    fraction < 0.25f -> {
                        strokeText.alpha = fraction / 0.25f
                    }

                    // FadeOut phase
                    fraction > 0.75f -> {
                        strokeText.alpha = 1f - ((fraction - 0.75f) / 0.25f)
                    }
                }
                // Scale phase
                when {
                    // Expand phase
                    fraction < 0.125f -> {
                        // Example: fraction 0.0625 gives 1 + 0.5 × 0.85 = 1.425. The expansion
                        // approaches 1.85 as the fraction nears 0.125.
                        val scale = 1 + (fraction / 0.125f) * 0.85f
                        strokeText.scaleX = scale
                        strokeText.scaleY = scale
                    }
                    // Contract phase
                    fraction >= 0.125f && fraction < 0.25f -> {
                        // Runs from 1.68 at fraction 0.125 down to about 1.51 at 0.25. Later
                        // frames leave the scale where this phase stopped.
                        val scale = 1.68f - ((fraction - 0.125f) / 0.125f) * 0.17000008f
                        strokeText.scaleX = scale
                        strokeText.scaleY = scale
                    }
                }
                // Example: at fraction 0.5 the text has moved up by 17.5 dp.
                strokeText.translationY = -35.dipIntToPx() * fraction
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The text is hidden whether the animation ends or is cancelled, so a released
                    // card doesn't keep it on screen.
                    strokeText.visibility = View.GONE
                    runningAnimators.remove(animation)
                }

                override fun onAnimationCancel(animation: Animator) {
                    strokeText.visibility = View.GONE
                    runningAnimators.remove(animation)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            runningAnimators.add(anim)
            anim.start()
        }

        /**
         * isRejoinedPlayer and oldData must read boundData before it is overwritten. The cancel
         * stops the previous player's animators so they can't drive this player's views.
         */
        private fun bindPlayerInfo(
            binding: ResultScreenScoreCardBinding,
            data: PlayerData,
            viewType: Int,
        ) {
            val oldData = boundData
            val animateResult = isRejoinedPlayer(data)
            cancelAnimations()
            boundData = data

            with(binding) {
                playerIcon.loadImage(data.playerImageUrl, true)
                // Reports userId as a string. The profile counts as public when isProfilePrivate
                // is null.
                playerIcon.setCydenoClickListener {
                    listener.onServerEventReceived("${data.userId}", (data.isProfilePrivate?.not() ?: true), data.metaData)
                }

                if (!data.playerCountryFlag.isNullOrEmpty()) {
                    playerCountryFlag.loadUrlImage(data.playerCountryFlag, true)
                    playerCountryFlag.setVisible()
                } else {
                    playerCountryFlag.setGone()
                }

                if (!data.playerStatusIndicatorColor.isNullOrEmpty()) {
                    // The indicator appears only when a color is given. Tapping it passes
                    // playerStatusIndicatorMessage to the listener's onErrorReceived.
                    playerStatusIndicator.background = createColorBorderDrawable(data.playerStatusIndicatorColor.toString())
                    playerStatusIndicator.setVisible()
                    playerStatusIndicator.setCydenoClickListener {
                        listener.onErrorReceived(data.playerStatusIndicatorMessage)
                    }
                } else {
                    playerStatusIndicator.setGone()
                }

                // Repeats the per-type corner radius and glow from init on every bind.
                if (viewType == CURRENT_USER.type) {
                    playerName.text = getStringFromHelper(R.string.l0)
                    scoreCard.outlineProvider = FullCurvedOutlineProvider(12.dipIntToPx())
                    currentPlayerGlow.setVisible()
                } else if (viewType == OPPONENT.type) {
                    playerName.text = data.name
                    scoreCard.outlineProvider = FullCurvedOutlineProvider(10.dipIntToPx())
                    currentPlayerGlow.setGone()
                }
                if (animateResult) {
                    // oldData is not null here, because isRejoinedPlayer returns true only when
                    // boundData was already set.
                    animateOnResult(binding, oldData!!, data)
                }
            }
        }

        /**
         * The gun-shaped divider gets the highlighted state for the current user and a size of 30
         * dp on a final result, or 60 dp otherwise. The chamfer gradient follows isCurrentUser.
         * Both casts are safe calls, so a background of another type passes null to the helpers.
         */
        private fun bindCardShape(
            binding: ResultScreenScoreCardBinding,
            data: PlayerData,
            viewType: Int,
        ) {
            val gunDrawable = binding.bottomDivider.background
            (gunDrawable as? GunShapeDrawable).applyGunShapeState(
                viewType == CURRENT_USER.type,
                if (resultFinal) 30.dipIntToPx().toFloat() else 60.dipIntToPx().toFloat()
            )
            val chamferDrawable =
                binding.chamfer.background as? ChamferDrawable
            if(data.isCurrentUser) {
                chamferDrawable.applySecondaryChamferGradient()
            } else {
                chamferDrawable.applyPrimaryChamferGradient()
            }
        }

        /**
         * The summary button is set up only when gameSummaryLink and playerSummaryBtnText are both
         * present. If either is missing, this method changes nothing on the card.
         */
        private fun bindBadge(binding: ResultScreenScoreCardBinding, data: PlayerData) {
            if (data.gameSummaryLink != null) {
                if (data.playerSummaryBtnText != null) {
                    binding.gameSummary.root.setVisible()
                    binding.gameSummary.viewText.text = data.playerSummaryBtnText
                    binding.gameSummary.view.background = createGradientBorderBackground()
                    // Enlarges the touch area by 6 dp on each side.
                    val padding = 6f.dpToPx().toInt()
                    binding.gameSummary.root.setCydenoOnClickListener(TouchAreaConfig(padding, padding, padding, padding)) {
                        // Opens the link by posting a StartWebView event, then reports the tap
                        // under TAG_PAST_RESULT_SUMMARY_PLAYER.
                        EventX.post(StartWebView(binding.root.context, data.gameSummaryLink))
                        listener.onPlayerProfileClicked(TAG_PAST_RESULT_SUMMARY_PLAYER)
                    }


                }
            }
        }

        /**
         * There are three states. A final result hides the rank area, rankMode hides it but keeps
         * its space, and otherwise a medal or rank text shows. animateOnResult calls this again
         * when its rank pop-in ends, to settle the state for the new data.
         */
        private fun setUpPlayerRankMedal(binding: ResultScreenScoreCardBinding, data: PlayerData) {
            if (resultFinal) {
                binding.medalRankLayout.setGone()
                binding.rankTv.setGone()
                binding.medalIv.setGone()
            } else if (rankMode) {
                binding.medalRankLayout.setInvisible()
                binding.rankTv.setInvisible()
                binding.medalIv.setInvisible()
            } else {
                binding.medalRankLayout.setVisible()
                when (data.medalType) {
                    // The medal image loads in the coroutine scope, but the view is made visible
                    // right away, even when no scope is set.
                    MedalType.GOLD_MEDAL -> {
                        binding.rankTv.setGone()
                        coroutineScope?.launch {
                            loadGoldMedal(binding)
                        }
                        binding.medalIv.setVisible()
                    }

                    MedalType.SILVER_MEDAL -> {
                        binding.rankTv.setGone()
                        coroutineScope?.launch {
                            loadSilverMedal(binding)
                        }
                        binding.medalIv.setVisible()
                    }

                    null,
                    MedalType.NO_MEDAL -> {
                        // Players without a medal show their rank through the R.string.H format.
                        binding.rankTv.text =
                            getStringFromHelper(R.string.H, data.rank)
                        binding.rankTv.setVisible()
                        binding.medalIv.setGone()
                    }
                }
            }
            // On a final result, a visible controller icon starts an endless pulse tracked in
            // runningAnimators. Example: setUpPlayerScore makes the icon visible for opponents and
            // gone for the current user, so only opponent cards pulse.
            if (resultFinal) {
                val pulseAnimator = animateScoreView(binding.gameControllerIv)
                pulseAnimator?.let {
                    runningAnimators.add(it)
                    it.start()
                }
            }
        }

        /**
         * Returns null for a view that isn't visible. Otherwise it scales between 1 and 1.2,
         * taking 500 ms each way, until cancelled.
         */
        private fun animateScoreView(view: View): Animator? {
            return if (view.visibility == View.VISIBLE) {
                ValueAnimator.ofFloat(1f, 1.2f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    duration = 500
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        val scale = animation.animatedValue as Float
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        // Cancelling a ValueAnimator also calls onAnimationEnd, so
                        // cancelAnimations returns the icon to its normal size.
                        override fun onAnimationEnd(animation: Animator) {
                            view.scaleX = 1f
                            view.scaleY = 1f
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                    })
                }
            } else null
        }

        /**
         * With a final result or rankMode, opponents' scores are hidden: they get the controller
         * icon and the R.string.r title, while the current user keeps the score. During a live
         * match every card shows its score.
         */
        private fun setUpPlayerScore(
            binding: ResultScreenScoreCardBinding,
            data: PlayerData,
            viewType: Int,
        ) {
            if (resultFinal || rankMode) {
                if (viewType == CURRENT_USER.type) {
                    binding.scoreTv.text = data.score
                    binding.scoreTv.setVisible()
                    binding.gameControllerIv.setGone()
                    binding.scoreTitleTv.text = data.scoreTitle
                } else {
                    binding.scoreTv.setGone()
                    coroutineScope?.launch {
                        loadGameControllerIcon(binding)
                    }
                    binding.gameControllerIv.setVisible()
                    binding.scoreTitleTv.text = getStringFromHelper(R.string.r)
                }
            } else {
                // While playing the match, show user score
                binding.scoreTv.text = data.score
                binding.scoreTv.setVisible()
                binding.gameControllerIv.setGone()
                binding.scoreTitleTv.text = data.scoreTitle
            }
        }

        /**
         * Called only from init, for the current user's card.
         */
        private fun styleCurrentPlayerCard(binding: ResultScreenScoreCardBinding) {
            binding.bottomDivider.background = createHighlightGunShape()
            binding.scoreCard.outlineProvider = FullCurvedOutlineProvider(12.dipIntToPx())
            binding.currentPlayerGlow.setVisible()
        }

        private fun styleOpponentCard(binding: ResultScreenScoreCardBinding) {
            binding.bottomDivider.background = createAlternateGunShape()
            binding.scoreCard.outlineProvider = FullCurvedOutlineProvider(10.dipIntToPx())
            binding.currentPlayerGlow.setGone()
        }

        /**
         * These drawables are shared by both card types. leftDivider is flipped on both axes at
         * 20% alpha, and chamfer is mirrored horizontally. clipToOutline relies on the outline
         * provider set by the style functions.
         */
        private fun applyCardBackgrounds(binding: ResultScreenScoreCardBinding) {
            binding.scoreCard.background = createDiagonalBorderDrawable()
            binding.scoreCard.clipToOutline = true
            binding.shadowView.background = createSmallOneSidedTrapezium()
            binding.leftDivider.background = createHalfRoundedTrapezium()
            binding.leftDivider.scaleX = -1f
            binding.leftDivider.scaleY = -1f
            binding.leftDivider.alpha = 0.2f
            binding.chamfer.background = createChamferGradientButton()
            binding.chamfer.scaleX = -1f
            binding.playerIcon.background = createSolidDrawable()
            binding.scoreCard.foreground = createOutlinedGradientBorder()
        }

        /**
         * Runs only when isRejoinedPlayer holds. A score change animates the new score in. A rank
         * change pops the rank area in and slides the player details into place, after
         * animationConfig.scoreMs.
         */
        private fun animateOnResult(
            binding: ResultScreenScoreCardBinding,
            oldData: PlayerData,
            data: PlayerData
        ) {
            if (oldData.score != data.score) {
                // Only the current user's chamfer fades in, using scoreMs as both duration and
                // delay.
                if (data.isCurrentUser) {
                    AnimUtils.fadeIn(
                        binding.chamfer,
                        animationConfig.scoreMs,
                        delay = animationConfig.scoreMs
                    )
                }
                // Counting up from 0 applies only to all-digit scores; any other score just fades
                // in.
                if (TextUtils.isDigitsOnly(data.score)) {
                    val scoreAnim = AnimUtils.animateTextCount(
                        binding.scoreTv,
                        from = 0,
                        to = Integer.parseInt(data.score),
                        duration = animationConfig.scoreMs
                    )
                    scoreAnim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            runningAnimators.remove(animation)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            runningAnimators.remove(animation)
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    scoreAnim.start()
                    runningAnimators.add(scoreAnim)
                }
                val fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = animationConfig.scoreMs
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        binding.scoreTv.alpha = value
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            runningAnimators.remove(animation)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            runningAnimators.remove(animation)
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }
                fadeAnimator.start()
                runningAnimators.add(fadeAnimator)
            }
            if (oldData.rank != data.rank) {
                // Collapses to zero at once, so the area stays hidden through the startDelay
                // before it scales back.
                binding.medalRankLayout.scaleX = 0f
                binding.medalRankLayout.scaleY = 0f

                val rankAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = animationConfig.scaleMs
                    addUpdateListener { animation ->
                        val scale = animation.animatedValue as Float
                        binding.medalRankLayout.scaleX = scale
                        binding.medalRankLayout.scaleY = scale
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Reapplies medal or rank visibility for the new data once the pop-in
                            // ends.
                            setUpPlayerRankMedal(binding, data)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    startDelay = animationConfig.scoreMs
                }
                rankAnimator.start()
                // The value runs from start to end, and the applied offset is end minus the
                // current value. Example: start 100 px and end 160 px place the elements 60 px
                // out, then 30 px at value 130, and 0 at the end.
                val start = getDimensionPx(R.dimen.l) + getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
                val end = getDimensionPx(R.dimen.n)
                // Applies the starting offset now, so the elements are already displaced while the
                // animator waits out its startDelay.
                translateCardElementsAt(binding, start, end - start, data)
                val cardEnterAnim = ValueAnimator.ofFloat(start, end).apply {
                    duration = animationConfig.scaleMs
                    addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Float
                        translateCardElementsAt(binding, start, end - animatedValue, data)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Snaps to zero offset at the end. The current user's leftDivider also
                            // goes to full alpha.
                            translateCardElementsAt(binding, start, 0f, data)
                            if (data.isCurrentUser) {
                                binding.leftDivider.alpha = 1f
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    startDelay = animationConfig.scoreMs
                }
                cardEnterAnim.start()
            }
        }

        /**
         * Identifies the holder in logs by cydenoId and rank.
         */
        override fun toString(): String {
            return "${super.toString()}-${boundData?.cydenoId}-${boundData?.rank}"
        }

        /**
         * True only for the same cydenoId whose old entry was not declared and whose declared flag
         * differs in the new one.
         */
        private fun isRejoinedPlayer(newPlayer: PlayerData): Boolean {
            // Example: old {cydenoId "a", isInProgress true} and new {"a", isInProgress false}
            // gives true. The reverse, or a different cydenoId, gives false.
            val old = boundData
            return old != null &&
                    old.isInProgress  &&
                    old.cydenoId.equals(newPlayer.cydenoId, ignoreCase = false) &&
                    old.isInProgress != newPlayer.isInProgress
        }
    }

    /**
     * Only the first non-null request reaching any card is forwarded, and the adapter-wide flag is
     * set before the post. The post waits until the icon is laid out, so getLocationInWindow
     * returns its window coordinates.
     */
    private fun scheduleRematchRequest(rematchDialog: RematchRequestDialog?, scoreCardViewHolder: ResultScoreCardViewHolder, position: Int) {
        if(rematchHandled) return
        rematchDialog?.let { rematchDialog ->
            rematchHandled = true
            val location = IntArray(2)
          scoreCardViewHolder.binding.playerIcon.post {
              scoreCardViewHolder.binding.playerIcon.getLocationInWindow(location)
              val x = location[0]
              val y = location[1]
              // position is read when the posted block runs, not when it is scheduled.
              listener.showRematchRequest(items.get(position).playerImageUrl, x, y, rematchDialog)
          }
        }
    }

    /**
     * Stores the request so later submits keep it, then rebinds the matching row with a Bundle
     * payload. The payload bind turns that into a scheduleRematchRequest call.
     */
    fun showRematchRequest(rematchRequestDialog: RematchRequestDialog) {
            rematchDialog = rematchRequestDialog
            markRematchPlayer(items)
            val index = items.indexOfFirst { it.cydenoId == rematchRequestDialog.cydenoId }
            val bundle = Bundle()
            bundle.putParcelable("Rematch_Request_Dialog_DATA", rematchRequestDialog)
            notifyItemChanged(index, bundle)
    }

    /**
     * Mic clicks from cards land here. When an id is present, it is forwarded to the listener as
     * onRematchRequestCancelled.
     */
    override fun onMicClicked(s: String?) {
        s?.let { listener.onRematchRequestCancelled(it) }
    }
    /**
     * Applies chat mic states to the adapter's own items.
     */
    fun refreshMicStates(fixedPlayersChatCenterUiModel : FixedPlayersChatCenterUiModel?) {
        applyMicStates(items, fixedPlayersChatCenterUiModel)
    }
    /**
     * The list's indices are used as adapter positions, so it must be in the adapter's order. Each
     * micStatus is replaced, and becomes null when the model has no entry for that player. Matched
     * players get a USER_MIC_STATE_CHANGE partial rebind, and a null model redraws the whole list.
     */
    fun applyMicStates(items: List<PlayerData>, model : FixedPlayersChatCenterUiModel?) {
        items.forEachIndexed { index, playerData ->
            val playerChatUiModel =
                model?.players?.find { playerData.cydenoId == it.cydenoId }
            playerData.micStatus = playerChatUiModel?.micState
            if (playerData.cydenoId == playerChatUiModel?.cydenoId) {
                notifyItemChanged(index, USER_MIC_STATE_CHANGE)
            }
        }

        if(model == null) {
            notifyDataSetChanged()
        }
    }
    /**
     * Once the scope is dropped, later binds skip the icon loads.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        coroutineScope = null
    }
    /**
     * Notifies each row whose cydenoId appears in playableUsers. A user listed twice causes two
     * notifications for that row.
     */
    fun markSpeakingPlayers(playableUsers: List<ChatUserInfo>) {
        items.forEachIndexed { index, playerData ->
            playableUsers.forEach {
                if (playerData.cydenoId == it.cydenoId) {
                    notifyItemChanged(index, USER_SPEAKING)
                }
            }
        }
    }
    private fun mergeByPlayerId(
        base: List<PlayerData>,
        update: List<PlayerData>
    ): List<PlayerData> {
        // The key is cydenoId, then userId, then the empty string. Entries with neither id share
        // one key, and the last such entry wins. Example: base [A, B] with update [B', C] gives
        // [A, B']. C is dropped.
        val updateMap = update.associateBy { it.cydenoId ?: it.userId ?: "" }

        // The result keeps base's order and size, so the interim submit in submitPlayers only
        // refreshes rows already shown.
        return base.map { baseItem ->
            val key = baseItem.cydenoId ?: baseItem.userId ?: ""
            updateMap[key] ?: baseItem
        }
    }

    /**
     * Payload strings must match the cases in the payload onBindViewHolder.
     */
    companion object {
        private const val TAG_SCORE_ANIM = "score"
        private const val TAG_PAST_RESULT_SUMMARY_PLAYER = "past_result_summary_player"
        private const val USER_MIC_STATE_CHANGE = "USER_MIC_STATE_CHANGE"
        private const val USER_SPEAKING = "USER_SPEAKING"

        /**
         * Shifts the player icon, flag, status indicator, name and both mic views by value. The
         * gun-shaped divider gets a size of 20 dp plus start plus value. It lives in the companion
         * because it uses no holder or adapter state.
         */
        fun translateCardElementsAt(
            binding: ResultScreenScoreCardBinding,
            start: Float,
            value: Float,
            data: PlayerData
        ) {
           binding.playerIcon.translationX = value
            binding.playerCountryFlag.translationX = value
            binding.playerStatusIndicator.translationX = value
            binding.playerName.translationX = value
            binding.playerMicLottieView.translationX = value
            binding.playerMicImageView.translationX = value
            val gunDrawable = binding.bottomDivider.background
            (gunDrawable as? GunShapeDrawable).applyGunShapeState(data.isCurrentUser, 20.dipIntToPx() + (start + value))
        }
    }
}
