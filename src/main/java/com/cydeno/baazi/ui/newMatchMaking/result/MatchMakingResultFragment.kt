/*
 * Runs the post-match result screen. Result data from the host fills a score-card list and a
 * winning widget, then next-match buttons appear (play again, add cash, deeplink, rematch or a
 * higher-boot game), with countdown bars that start the next game on their own. setupFragmentData
 * shows either a generating state or hands the final result to CreateResultAnimation. Next-match
 * choices come in through setNextMatchState or setWinningWidgetState and are drawn by
 * showNextMatchState once that animation reports ready. One shared AnimatorSet holds the current
 * countdown and is paused, resumed or replaced as rematch pop-ups open and close, while a Counter
 * drives the rematch waiting countdown. onDestroyView clears view-bound state and onDestroy drops
 * the host references.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.compoundViews.GenericNudgeButtonListener
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener as setSafeOnClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.GenericNudge
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.OpenNewProfile
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.getColorCompat as colorRes
import com.velvonix.tictokgame.utils.getDimensionPx as dimenRes
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.gone as hideView
import com.velvonix.tictokgame.utils.invisible as invisibleView
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.loadProfileImage
import com.velvonix.tictokgame.utils.setBackgroundProvider
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.setTextOrGone
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.getStringFromHelper as stringRes
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.buildDrawableUrl
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.visible as visibleView
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.baazi.Constants
import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.ManiaResultLottieAsset
import com.cydeno.baazi.R
import com.cydeno.baazi.chat.AgoraUiEventListener
import com.cydeno.baazi.databinding.LayoutPlayAgainGroupBinding
import com.cydeno.baazi.databinding.ManiaResultFragmentBinding
import com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding
import com.cydeno.baazi.ui.newMatchMaking.RematchRequestPopUp
import com.cydeno.baazi.ui.newMatchMaking.adapters.MatchMakingResultAdapter
import com.cydeno.baazi.ui.newMatchMaking.adapters.MatchMakingResultListener
import com.cydeno.corelib.engine.models.BarData
import com.cydeno.corelib.engine.models.BarType
import com.cydeno.corelib.engine.models.OfferDataPacketModel
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.RematchState
import com.cydeno.model.ScoreCardAnimationConfig
import com.cydeno.uitoolkit.utils.animateBackground
import com.cydeno.uitoolkit.utils.bindToLifecycle
import com.cydeno.uitoolkit.utils.shakeAnimation
import com.cydeno.util.SubmitMoveItemAnimator
import com.melvonor.setImageFile as loadManiaAsset
import com.melvonor.loadLottieAnimation as loadManiaLottie
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlin.math.abs

/**
 * Implements the adapter's result listener, the chat UI listener and the nudge button listener, so
 * score cards, chat updates, rematch pop-ups and the nudge all call back into this fragment.
 */
@SuppressLint("SetBackgroundDetector")
class MatchMakingResultFragment : BaseLayoutFragment(), MatchMakingResultListener, AgoraUiEventListener,
    GenericNudgeButtonListener {

    /**
     * Created in onViewCreated only when the host supplies a soundHolder. While it is null, live
     * results never animate, and refreshNextMatchState never draws the next-match buttons because
     * it needs a ready animation.
     */
    private var resultAnimation: CreateResultAnimation? = null
    /**
     * Set when updateNudgeButton receives a nudge and cleared by showSignUpNudge after it fades
     * the nudge in, so each received nudge is faded in once by showNextMatchState.
     */
    private var nudgeVisible = false
    /**
     * True while a rematch request pop-up is open. During that time startPlayAgainTimer does not
     * start the countdown and startProgressTimer pauses its progress animator, so no game is
     * auto-started under the pop-up.
     */
    private var rematchPopupShowing = false
    internal var rematchDialogDismissed = false
    /**
     * The label and action for the host's quit pop-up. It is set by the AddCash, PlayGame and
     * DeeplinkButton branches of showNextMatchState and passed on by handleQuit; it stays null
     * until one of those branches runs.
     */
    private var quitSuccessData: QuitSuccessPopUpData? = null
    /**
     * Counts down the three scorecard, winning-widget and wallet asset loads, then makes the
     * parent container visible; see initUI.
     */
    private var countDownExecutor: CountDownExecutor? = null
    /**
     * Set by startPlayAgainTimer and never cleared here. Once it is true, every set that
     * startProgressTimer builds afterwards starts at once instead of waiting for another
     * startPlayAgainTimer call.
     */
    private var animationPending = false
    /**
     * Copied from each ResultDataClass. On the generating screen it picks the final-result quit
     * message ahead of the restart and generating messages.
     */
    private var showFinalResult = false
    /**
     * When true, the Rematch states bind buttons the player must tap and run no countdown. When
     * false, the same states start a countdown that starts a new game when it ends.
     */
    private var rematchEnabled = false
    private var profileSource: String? = null
    /**
     * Offer shown in the benefit view. An OfferData whose animateEntry is set delays every
     * animateViewIn fade by 1000 ms and plays the free-ticket sound in refreshNextMatchState.
     */
    private var resultBenefit: ResultBenefit? = null
    private var rematchPopUp: RematchRequestPopUp? = null
    /**
     * The last accepted result. After a ResultData is stored, a later GeneratingResultData is
     * ignored by setupFragmentData.
     */
    private var resultData: ResultDataClass? = null
    /**
     * Affects only which quit message handleQuit shows on the generating screen.
     */
    private var restartPending = false
    internal var _binding: ManiaResultFragmentBinding? = null
    /**
     * The single countdown set shared by every next-match branch. startProgressTimer replaces it,
     * rematch pop-ups pause it, resumeAnimator restarts it, and resetWaitingAnimation cancels it
     * and sets it to null.
     */
    internal var animatorSet: AnimatorSet? = null
    /**
     * Non-null only while a rematch waiting countdown is running. handleQuit reads that as
     * "waiting for rematch" and shakes the countdown instead of opening the quit pop-up.
     */
    private var counter: Counter? = null
    internal lateinit var resultListAdapter: MatchMakingResultAdapter
    /**
     * Required: initInterfaces throws if neither the parent fragment nor the context implements
     * it. Analytics, deeplinks, help and paging all go through it.
     */
    internal var matchMakingInterface: MatchMakingResultInterface? = null
    /**
     * Optional. While it is null there is no sound, no result animation and no way to start a next
     * game from this screen.
     */
    internal var gameResultInterface: GameResultInterface? = null
    /**
     * True from onGeneratingStarted until hideWaitingInfo runs for a final result. It chooses the
     * quit message and is sent with the quit and play-again analytics events.
     */
    private var generatingScreen = false
    private var nextMatchState: NextMatchState? = null
    /**
     * When true, results are bound statically by bindResultData, error toasts and profile opens
     * are enabled, and the secondary winning amount is hidden.
     */
    private val isOpenedFromPastResult: Boolean by lazy {
        arguments?.getBoolean("OPEN_FROM_PAST_RESULT") ?: false
    }
    /**
     * Posts the delayed startPlayAgainTimer calls. Its callbacks are removed in onDestroyView and
     * clearCallbacks, so none run against a destroyed view or after the host references are
     * dropped.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared when a winning current user has no primary amount. It sets the winner's start delay
     * in startWinningAnimation (2000 ms while true, 1700 ms after) and is passed to the result
     * command.
     */
    private var firstResult = true
    /**
     * Replaced as a whole on every setupFragmentData call and then handed to the adapter.
     */
    internal val playerList = ArrayList<PlayerData>()
    /**
     * Falls back to the default result gradient array when the argument is missing or empty. An
     * array of two colours, for example, gives a two-stop top-to-bottom gradient.
     */
    private val gradientColors: IntArray by lazy {
        val colors = arguments?.getIntArray("GRADIENT_LIST")
        if (colors == null || colors.isEmpty()) resources.getIntArray(R.array.default_result_gradient) else colors
    }
    /**
     * Backing field for the getter below; onDestroyView sets it to null so the next view builds a
     * listener on its own layout manager.
     */
    private var _endlessScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Built on first use because the layout manager exists only once the view is inflated. It is
     * first used in initUI and dropped with the view.
     */
    internal val endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
        get() = _endlessScrollListener ?: object : EndlessRecyclerViewScrollListener(binding.resultRecyclerView.layoutManager as LinearLayoutManager) {
            // The page number goes straight to the host. The extra rows come back through
            // appendListData.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                matchMakingInterface?.loadMoreResults(page)
            }
        }.also { _endlessScrollListener = it }

    /**
     * Throws if read between onDestroyView and the next onViewCreated. Callbacks that can outlive
     * the view, such as animator listeners and asset loads, read _binding instead.
     */
    internal val binding: ManiaResultFragmentBinding
        get() = _binding!!

    /**
     * The host interfaces are looked up here, before any view exists, so every later callback can
     * use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInterfaces()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the host references and pending handler posts after the view is already gone.
        clearCallbacks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dismissRematchPopUp reads binding, so it must run before _binding is set to null below.
        dismissRematchPopUp(false)
        // Cancels the countdown with its listeners removed first, so the cancel cannot auto-start
        // a game as the view goes away.
        resetWaitingAnimation()
        gameResultInterface?.soundHolder?.stopAllSounds()
        // Stops any running result animation command before the binding it reads through its
        // lambda becomes null.
        resultAnimation?.cancel()
        countDownExecutor = null
        _endlessScrollListener = null
        // Removes pending delayed startPlayAgainTimer posts, which would otherwise launch on a
        // view that no longer exists.
        mainHandler.removeCallbacksAndMessages(null)
        _binding?.resultRecyclerView?.adapter = null
        _binding = null
    }

    /**
     * Cancels the countdown and the waiting counter, then fills the bars. animatorSet is null
     * afterwards, so a later resumeAnimator returns false and a fresh countdown has to be built.
     */
    override fun onPause() {
        super.onPause()
        resetWaitingAnimation()
        resetProgressBars()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before initUI, which reads it throughout.
        _binding = getChildBinding<ManiaResultFragmentBinding>()
        setStatusBarColor(colorRes(R.color.result_status_bar))
        initUI()
        applyBackground()
        // The gradient from the arguments, or the default array, becomes the second background
        // layer.
        setBackground2(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors))
        // The animation gets lambdas rather than values, so it reads the live _binding and
        // orientation each time and sees null once the view is destroyed.
        gameResultInterface?.soundHolder?.let { soundHolder ->
            resultAnimation = CreateResultAnimation(this, soundHolder, { _binding }, ::isLandscape)
        }
    }

    /**
     * Returns false instead of touching resources when the fragment is not attached, so late
     * animation callbacks can call it.
     */
    internal fun isLandscape(): Boolean =
        isAdded && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun initUI() {
        // Hidden until countDownExecutor reaches zero, so the screen does not show before its main
        // backgrounds load.
        binding.parentContainer.hideView()
        // The container becomes visible once the three background assets have loaded.
        countDownExecutor = CountDownExecutor(3) {
            // The asset loads may finish after the view is destroyed, so the binding is checked
            // before use.
            if (_binding != null) {
                binding.parentContainer.visibleView()
            }
        }
        // On a live result the back arrow goes through handleQuit. bindResultData replaces this
        // with navigateBack for past results.
        binding.ivArrowBack.setSafeOnClickListener {
            handleQuit()
        }
        resultListAdapter = MatchMakingResultAdapter(this, ScoreCardAnimationConfig())
        binding.resultRecyclerView.adapter = resultListAdapter
        // The first lambda marks which holders belong to the current user. The second repaints
        // that user's score card with the highlight drawable; other holders, and holders that are
        // not score cards, are left alone.
        binding.resultRecyclerView.itemAnimator =
            SubmitMoveItemAnimator(
                { viewHolder ->
                    (viewHolder as? MatchMakingResultAdapter.ResultScoreCardViewHolder)?.boundData?.isCurrentUser ?: false
                },
                { viewHolder ->
                    val scoreCardViewHolder = viewHolder as? MatchMakingResultAdapter.ResultScoreCardViewHolder
                    if (scoreCardViewHolder?.boundData?.isCurrentUser == true) {
                        scoreCardViewHolder.binding.scoreCardView.animateBackground(scoreCardHighlightDrawable())
                    }
                },
                ScoreCardAnimationConfig()
            )
        // Reading the getter here builds the scroll listener. It needs the layout manager, which
        // the inflated layout already supplies at this point.
        binding.resultRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)

        binding.playAgainGroup.tvPlayAgain.text = stringRes(R.string.play_again)
        binding.rematchConfirmedLottie.loadLottieUrl(LottieHelper.LottieDetails.REMTACH_CONFIRMED.url)
        // The loads run one after another in one coroutine. Only the last three pass
        // countDownExecutor, which matches its count of 3. The prize-pool icon and rays foreground
        // do not hold the container back.
        lifecycleScope.launch {
            binding.prizePoolIcon.loadManiaAsset(ManiaResultImageAsset.RESULT_PRIZE_POOL_ICON)
            binding.resultDeclaredForeground.loadManiaAsset(ManiaResultImageAsset.DECLARED_RESULT_RAYS_FOREGROUND)
            binding.scoreCardBackground.loadManiaAsset(ManiaResultImageAsset.SCORECARD_BACKGROUND, countDownExecutor)
            binding.winningWidgetLayout.loadManiaAsset(ManiaResultImageAsset.WINNING_WIDGET_BACKGROUND, countDownExecutor)
            binding.walletIcon.loadManiaAsset(ManiaResultImageAsset.WALLET_ICON, countDownExecutor)
        }
    }

    private fun startPlayAgainTimer() {
        // Runs on the view lifecycle once it is at least started. When animations are turned off
        // in system settings, the bars are filled instead, so the countdown never auto-starts a
        // game.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (!rematchPopupShowing) {
                if (!isAnimationsDisabled()) {
                    // Marks that countdowns should run. If animatorSet is still null, start does
                    // nothing, but any set built later by startProgressTimer starts at once.
                    animationPending = true
                    animatorSet?.start()
                } else {
                    resetProgressBars()
                }
            }
        }
    }

    override fun onNudgeClick() {
        matchMakingInterface?.openDeeplink("")
    }

    fun setNextMatchState(nextMatchState: NextMatchState) {
        // The state is stored even when it cannot be drawn yet. refreshNextMatchState draws it
        // only after resultAnimation reports ready.
        this.nextMatchState = nextMatchState
        refreshNextMatchState()
    }

    /**
     * Sets the play, quit and progress views visible at full alpha, hides the rematch group, then
     * fades the three in (after 1000 ms when an animated offer is present). With showTimer the
     * restart text also fades in and the countdown is started; without it the bars are filled and
     * no countdown runs.
     */
    private fun setPlayAgainLoading(showTimer: Boolean = false) {
        val playAgainBinding = binding.playAgainGroup
        hideAnimationView(playAgainBinding.progressBar)
        hideAnimationView(playAgainBinding.tvPlayAgain)
        hideAnimationView(playAgainBinding.tvQuit)
        playAgainBinding.rematchGroup.invisibleView()
        animateViewIn(playAgainBinding.progressBar)
        animateViewIn(playAgainBinding.tvPlayAgain)
        animateViewIn(playAgainBinding.tvQuit)
        if (showTimer) {
            animateViewIn(playAgainBinding.tvRestartTime)
            startPlayAgainTimer()
        } else {
            resetProgressBars()
        }
    }

    /**
     * Waits until the fragment is resumed. It then swaps the waiting view group for the confirmed
     * one, plays the confirmation animation, and hides the confirmed group when it ends.
     */
    fun onRematchConfirmed() {
        lifecycleScope.launch {
            withResumed {
                val binding = binding
                resetWaitingAnimation()
                dismissRematchPopUp(false)
                binding.rematchWaitingStateViewGroup.invisibleView()
                binding.rematchConfirmedBackground?.background = rematchConfirmedDrawable(isLandscape())
                binding.rematchConfirmedStateViewGroup.visibleView()
                // The lifecycle is captured now so the end callback's coroutine is tied to this
                // view instance. The callback still checks _binding in case the view is gone by
                // then.
                val viewLifecycle = viewLifecycleOwner.lifecycle
                binding.rematchConfirmedLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewLifecycle.coroutineScope.launch {
                            _binding?.rematchConfirmedStateViewGroup?.invisibleView()
                        }
                    }
                })
                binding.rematchConfirmedLottie.playAnimation()
            }
        }
    }

    override fun showAudioToolTip(data: AudioToolTipData) {
    }

    /**
     * Called when a countdown set ends. It does nothing unless the view exists and the fragment is
     * resumed. The button is made unclickable so a tap cannot start a second game, and
     * clickability comes back only if the rematch check fails.
     */
    internal fun onStartGameButtonAnimationEnd(eventName: String, offer: OfferDataPacketModel? = null) {
        if (_binding != null && isResumed) {
            binding.playAgainGroup.tvPlayAgain.isClickable = false
            lifecycleScope.launchWhenResumed {
                if (isRematchAllowed()) {
                    // Sends is_Auto=true because this start came from the countdown, not a tap.
                    matchMakingInterface?.logAnalyticsEvent(eventName, mapOf("is_Auto" to "true"))
                    gameResultInterface?.startNextGame(offer)
                } else {
                    binding.playAgainGroup.tvPlayAgain.isClickable = true
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.mania_result_fragment

    /**
     * Used for past results: it logs the back click and then hands the back press to the activity.
     */
    override fun navigateBack() {
        matchMakingInterface?.logAnalyticsEvent("boot_past_results_back_clicked")
        requireActivity().onBackPressed()
    }

    fun clearCallbacks() {
        matchMakingInterface = null
        gameResultInterface = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns false only when no set exists, which lets the DisabledRematchState branch decide
     * whether to build one. An existing set is resumed if it reports running and is started
     * otherwise.
     */
    private fun resumeAnimator(): Boolean {
        val animator = animatorSet ?: return false
        if (animator.isRunning) {
            animatorSet?.resume()
        } else {
            animatorSet?.start()
        }
        return true
    }

    /**
     * Fills one benefit strip above or below a next-game button. A null bar leaves the strip
     * invisible rather than gone, so the button keeps its place. Upper strips allow two lines of
     * text and lower strips one. The background asset follows the bar type, coupon or winnings,
     * and the strip fades in last.
     */
    private suspend fun setButtonBenefitStripData(
        stripBinding: ResultScreenButtonBenefitsBinding,
        barData: BarData?,
        isMultiLine: Boolean
    ) {
        if (barData == null) {
            stripBinding.buttonBenefitsStripLayout.invisibleView()
            return
        }
        stripBinding.buttonBenefitsStripText.maxLines = if (isMultiLine) 2 else 1
        stripBinding.buttonBenefitsStripText.setTextOrGone(barData.text)
        stripBinding.buttonBenefitsStripImage.setImageUrl(barData.icon, false)
        when (barData.type) {
            BarType.CouponBar -> {
                stripBinding.buttonBenefitsStripBackground.loadManiaAsset(ManiaResultImageAsset.BENEFITS_SMALL_STRIP)
            }

            BarType.WinningsBar -> {
                stripBinding.buttonBenefitsStripBackground.loadManiaAsset(ManiaResultImageAsset.ADD_CASH_STRIP)
            }
        }
        animateViewIn(stripBinding.buttonBenefitsStripLayout)
    }

    fun setRestartPending(status: Boolean) {
        restartPending = status
    }

    /**
     * Set-up runs only when the hourglass is not already animating, so repeated show calls do not
     * add more listeners or reload the animation. The listener removes itself on its first start,
     * so the hourglass sound plays once per set-up. Hiding makes the view invisible and clears its
     * animation.
     */
    fun setHourglassVisibility(show: Boolean) {
        if (show) {
            if (!binding.hourglass.isAnimating) {
                binding.hourglass.setBackgroundDrawable(hourglassDrawable())
                binding.hourglass.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        gameResultInterface?.soundHolder?.playHourglassSound()
                        binding.hourglass.removeAnimatorListener(this)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                // Restart with infinite repeats keeps the hourglass looping until
                // setHourglassVisibility(false) or animateHourglassOut hides it.
                binding.hourglass.setRepeatMode(ValueAnimator.RESTART)
                binding.hourglass.setRepeatCount(ValueAnimator.INFINITE)
                lifecycleScope.launch {
                    binding.hourglass.loadManiaLottie(ManiaResultLottieAsset.HOURGLASS)
                }
                AnimUtils.fadeIn(binding.hourglass, 500L)
            }
            binding.hourglass.visibleView()
        } else {
            binding.hourglass.invisibleView()
            binding.hourglass.clearAnimation()
        }
    }

    /**
     * Shows a heading in the waiting-info line. hideWaitingInfo hides it again when a final result
     * arrives.
     */
    fun setWaitingInfo(heading: String) {
        binding.tvWaitingInfo.visibleView()
        binding.tvWaitingInfo.text = heading
    }

    /**
     * Only null hides the message; an empty string leaves the view visible with no text.
     */
    private fun setResultMessage(message: String?) {
        binding.tvResultMessage.isVisible = message != null
        binding.tvResultMessage.text = message
    }

    /**
     * Clears the container so only one requester image is shown, then places a 38 dp profile image
     * at the given x and y. Building the pop-up in post waits until the image has been added and
     * laid out, so the pop-up can anchor to it. Returns at once when the view is gone.
     */
    override fun showRematchRequest(profileImgUrl: String, x: Int, y: Int, rematchRequestDialog: RematchRequestDialog) {
        if (_binding == null) {
            return
        }
        rematchPopupShowing = true
        val container = binding.rematchPopUpContainer
        container.setOnTouchListener(null)
        container.removeAllViews()
        container.visibleView()
        val imageView = ImageView(requireContext())
        imageView.x = x.toFloat()
        imageView.y = y.toFloat()
        imageView.loadProfileImage(profileImgUrl, true)
        container.addView(imageView)
        // The cast relies on the container giving the added view FrameLayout.LayoutParams.
        val params = imageView.layoutParams as FrameLayout.LayoutParams
        params.height = dipIntToPx(38).toInt()
        params.width = dipIntToPx(38).toInt()
        imageView.layoutParams = params
        imageView.post {
            RematchRequestPopUp(this).also { rematchPopUp = it }.show(imageView, rematchRequestDialog)
        }
    }

    private fun applyBackground() {
        binding.resultBackground.background = resultBackgroundDrawable()
    }

    /**
     * Binds a past result with no countdown. The bar stays full, the main button opens the
     * result's deeplink, quit becomes Back, help replaces the game icon, and the back arrow
     * navigates back instead of opening the quit pop-up.
     */
    private fun bindResultData(resultData: ResultData) {
        val binding = binding
        resetPlayAgainViews(binding)
        binding.playAgainGroup.parent.visibleView()
        hideAnimationView(binding.playAgainGroup.tvPlayAgain)
        hideAnimationView(binding.playAgainGroup.tvQuit)
        hideAnimationView(binding.playAgainGroup.progressBar)
        binding.playAgainGroup.tvRestartTime.hideView()
        val progressBar = binding.playAgainGroup.progressBar
        progressBar.progress = progressBar.max
        binding.playAgainGroup.tvPlayAgain.text = resultData.btnText
        binding.playAgainGroup.tvPlayAgain.setSafeOnClickListener {
            matchMakingInterface?.openDeeplink(resultData.btnDeeplink)
        }
        binding.playAgainGroup.tvQuit.text = stringRes(R.string.back)
        this.binding.playAgainGroup.tvQuit.setBackgroundProvider { quitButtonDrawable() }
        binding.playAgainGroup.tvQuit.setSafeOnClickListener {
            navigateBack()
        }
        binding.ivGameIcon.invisibleView()
        binding.tvHelp.visibleView()
        binding.tvHelp.setSafeOnClickListener {
            matchMakingInterface?.openHelp(resultData.helpData)
        }
        binding.ivArrowBack.setSafeOnClickListener {
            navigateBack()
        }

        // The challenge button appears only when both the URL and the text are present. With only
        // one of them it keeps whatever visibility the layout gave it.
        if (resultData.challengeUrl != null && resultData.challengeText != null) {
            binding.playAgainGroup.challengeLayout.root.visibleView()
            binding.playAgainGroup.challengeLayout.root.background = challengeButtonDrawable()
            binding.playAgainGroup.challengeLayout.tvTitle.text = resultData.challengeText
            binding.playAgainGroup.challengeLayout.root.setSafeOnClickListener {
                EventX.post(StartWebView(requireContext(), resultData.challengeUrl))
                sendAnalyticsEvents("past_result_summary_challenge")
            }
        }
        // The validity line reuses the waiting-info view with its own colour, filling the
        // formatted "valid till" text.
        if (resultData.validityText != null) {
            binding.tvWaitingInfo.visibleView()
            binding.tvWaitingInfo.setTextColor(colorRes(R.color.waiting_info_text))
            binding.tvWaitingInfo.text = stringRes(R.string.result_valid_till, resultData.validityText)
        }
    }

    override fun onScoreCardAnimated(holder: MatchMakingResultAdapter.ResultScoreCardViewHolder, playerData: PlayerData) {
    }

    fun logEvent(eventName: String) {
        sendAnalyticsEvents(eventName)
    }

    /**
     * Pauses the hourglass sound and resets the translation to zero. It then slides the hourglass
     * down by the absolute value of the dimension, so the direction does not depend on that
     * value's sign. In landscape it also fades out. It is hidden whether the slide ends or is
     * cancelled.
     */
    fun animateHourglassOut() {
        gameResultInterface?.soundHolder?.pauseHourglassSound()
        binding.hourglass.visibleView()
        binding.hourglass.translationY = dipIntToPx(0)
        val animator = binding.hourglass.animate().translationYBy(abs(dimenRes(R.dimen.hourglass_translation)))
        if (isLandscape()) {
            animator.alpha(0f)
        }
        animator.setDuration(500L).setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                _binding?.hourglass?.invisibleView()
            }

            override fun onAnimationEnd(animation: Animator) {
                _binding?.hourglass?.invisibleView()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }).start()
    }

    /**
     * Fades a view in with a 1000 ms delay when the benefit is an OfferData with animateEntry set,
     * otherwise at once.
     */
    private fun animateViewIn(view: View) {
        AnimUtils.fadeIn(
            view,
            delay = if ((resultBenefit as? ResultBenefit.OfferData)?.animateEntry == true) 1000L else 0L
        )
    }

    /**
     * Hides the hourglass, starts the amount and wallet icon at scale 0, and waits before a 1250
     * ms grow. The wait is 2000 ms for a first win, 1700 ms for later wins and 500 ms for a loss
     * or pending result. onEnd runs after the animator ends or is cancelled.
     */
    fun startWinningAnimation(isWinner: Boolean, onEnd: () -> Unit) {
        animateHourglassOut()
        setGradientScale(0f)
        setCardScale(0f)
        val startDelay = if (isWinner) {
            if (firstResult) 2000 else 1700
        } else {
            500
        }

        // The midpoint is at 400 of 1250 ms, a fraction of 0.32.
        val midpoint = 400 / 1250f

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.bindToLifecycle(this)
        animator.duration = 1250f.toLong()
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // Gradient scale climbs linearly to 1 by the midpoint, then holds. At fraction 0.16 it
            // is 0.5.
            val gradientScale = if (progress <= midpoint) progress / midpoint else 1f
            // Grows to 1.1 until the midpoint, then settles back to 1.0.
            val cardScale = if (progress <= midpoint) {
                progress / midpoint * 1.1
            } else {
                // Worked values: at 0.16 the card scale is 0.55, at 0.32 it is 1.1, at 0.66 it is
                // 1.1 − 0.34 × 0.1 / 0.68 = 1.05, and at 1.0 it is 1.0.
                1.1 - (progress - midpoint) * 0.1 / (1 - midpoint)
            }
            setCardScale(cardScale.toFloat())
            setGradientScale(gradientScale)
        }
        animator.addListener(object : Animator.AnimatorListener {
            // A cancel is followed by an end callback, so this flag keeps onEnd from running
            // twice. Both paths still set the gradient scale to 1 so the widget is never left half
            // grown.
            private var finished = false

            override fun onAnimationEnd(animation: Animator) {
                setGradientScale(1f)
                if (finished) return
                finished = true
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
                setGradientScale(1f)
                if (finished) return
                finished = true
                onEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        // The delay comes before the first update, so the views sit at scale 0 until it passes.
        animator.startDelay = startDelay.toLong()
        animator.start()
    }

    override fun onPlayerProfileClicked(cydenoId: String) {
        gameResultInterface?.openPlayerProfile(cydenoId)
    }

    /**
     * Deferred until the fragment is started, so pages that arrive while it is stopped are
     * appended on return.
     */
    fun appendListData(paginationState: PaginationState) {
        lifecycleScope.launchWhenStarted {
            appendPage(paginationState)
        }
    }

    private fun isRematchAllowed(): Boolean = true

    /**
     * The background is rotated 180° to turn the drawable upside down. A primary amount is shown
     * with the currency icon, a secondary one without it.
     */
    private fun updatePrizePool(amount: Double, showCurrencyIcon: Boolean) {
        val binding = binding
        binding.prizePoolBackground.background = prizePoolBackgroundDrawable()
        binding.prizePoolBackground.rotation = 180f
        binding.prizePoolGroup.visibleView()
        binding.prizePoolAmount.setAmount(amount, showCurrencyIcon = showCurrencyIcon)
        binding.prizePoolAmount.setCurrencyIcon(prizePoolCurrencyDrawable(), dipIntToPx(12))
        // The same light colour at both gradient stops, as the entry amount has it, reads on the navy pill.
        binding.prizePoolAmount.setTextGradientHexCode(intArrayOf(colorRes(R.color.H0), colorRes(R.color.H0)))
    }

    /**
     * Always cancels the countdown set, removing its listeners first: an AnimatorSet cancel also
     * reports onAnimationEnd, which would otherwise reach onStartGameButtonAnimationEnd and start
     * a game. With shake the waiting counter keeps running and its views shake; without it the
     * counter is cancelled and cleared.
     */
    fun resetWaitingAnimation(shake: Boolean = false) {
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        if (shake) {
            // The shake reads binding, so it may be used only while the view exists.
            binding.waitingCounterText.shakeAnimation(150L, 10f, -10f, 3).start()
            binding.waitingProgressBar.shakeAnimation(150L, 10f, -10f, 3).start()
        } else {
            counter?.cancel()
            counter = null
        }
    }

    /**
     * A null nudge changes nothing, so a nudge shown earlier keeps its state. The flag set here
     * makes showNextMatchState fade the nudge in.
     */
    private fun updateNudgeButton(genericNudge: GenericNudge?) {
        if (genericNudge != null) {
            nudgeVisible = true
            binding.playAgainGroup.nudgeBackgroundTop.background = nudgeBackgroundDrawable(true)
            binding.playAgainGroup.nudgeBackgroundBottom.background = nudgeBackgroundDrawable(false)
            binding.playAgainGroup.nudgeButton.setNudge(
                genericNudge.imageUrl,
                genericNudge.cta.title,
                genericNudge.cta.action,
                genericNudge.alignRight,
                listener = this
            )
        }
    }

    /**
     * Scales only the wallet icon and reads _binding, because the winning animator can still call
     * it after the view is destroyed.
     */
    fun setCardScale(scale: Float) {
        _binding?.walletIcon?.scaleX = scale
        _binding?.walletIcon?.scaleY = scale
    }

    override fun sendAnalyticsEvents(eventName: String, properties: Map<String, String>?) {
        matchMakingInterface?.logAnalyticsEvent(eventName, properties)
    }

    /**
     * Reads the system animator duration scale, using 1 when it is not set. Only an exact 0 counts
     * as turned off, so 0.5 returns false. Every call that finds it turned off logs an analytics
     * event.
     */
    internal fun isAnimationsDisabled(): Boolean {
        val result = Settings.Global.getFloat(
            BaseUI.appContext.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        ) == 0f
        if (result) {
            matchMakingInterface?.logAnalyticsEvent("mm_auto_play_animation_disabled")
        }
        return result
    }

    /**
     * Scales the winning amount. The title is either fully shown or hidden: scale 0 hides it and
     * any larger value shows it. The rays foreground fades with the scale, clamped to 0..1.
     */
    private fun setGradientScale(scale: Float) {
        if (_binding == null) {
            return
        }
        binding.winningAmount.scaleX = scale
        binding.winningAmount.scaleY = scale
        binding.winningsTitle.alpha = if (scale > 0f) 1f else 0f
        binding.resultDeclaredForeground.alpha = scale.coerceAtMost(1f).coerceAtLeast(0f)
    }

    /** The request was withdrawn: its pop-up closes without a decline being reported. */
    override fun onRematchRequestCancelled(userId: String) {
        if (rematchPopupShowing && _binding != null) dismissRematchPopUp(accepted = true)
    }

    override fun onRematchAccepted() {
        gameResultInterface?.onRematchRequestAccepted()
    }

    /**
     * Passes accepted on to the pop-up and empties the container. It reads binding, so it must run
     * while the view exists. It is harmless when no pop-up is open.
     */
    private fun dismissRematchPopUp(accepted: Boolean) {
        rematchPopUp?.dismiss(accepted)
        rematchPopupShowing = false
        rematchPopUp = null
        val container = binding.rematchPopUpContainer
        container.removeAllViews()
        container.invisibleView()
    }

    /**
     * Shows state in the winning widget. An AnimatingResult plays its target and calls
     * endAnimation when done; extendHeight draws the widget at its full size at once.
     */
    fun showWinningState(
        state: WinningWidgetState,
        extendHeight: Boolean = false,
        endAnimation: () -> Unit = {},
    ) {
        updateWinningState(state, end = endAnimation)
        if (extendHeight) setGradientScale(1f)
    }

    /**
     * Sets the winning widget for one state. With animate false the hourglass is hidden at once
     * for Winning and Losing, and kept for PendingResult. With animate true startWinningAnimation
     * runs and calls end when finished. forceHideSecondary is read only by the Winning branch.
     */
    fun updateWinningState(
        winningWidgetState: WinningWidgetState,
        animate: Boolean = false,
        end: () -> Unit = {},
        forceHideSecondary: Boolean? = null
    ) {
        when (winningWidgetState) {
            is WinningWidgetState.Winning -> {
                gameResultInterface?.soundHolder?.pauseHourglassSound()
                binding.winningWidgetLayout.visibleView()
                binding.walletIcon.visibleView()
                binding.winningsTitle.visibleView()
                binding.winningsTitle.text = winningWidgetState.winningTitle
                binding.winningAmount.visibleView()
                // The secondary amount is hidden when there is no primary amount, when opened from
                // past results, or when forced. With primary 50.0 and secondary 10.0 on a live
                // result, both are shown.
                val hideSecondary = winningWidgetState.primaryAmount == null || isOpenedFromPastResult ||
                    (forceHideSecondary ?: false)
                binding.winningAmount.setIcons(
                    winningAmountPrimaryDrawable(true),
                    winningAmountSecondaryDrawable(),
                    winningAmountSeparatorDrawable(),
                    dipIntToPx(20)
                )
                binding.winningAmount.setAmounts(
                    winningWidgetState.primaryAmount,
                    winningWidgetState.secondaryAmount?.formatAmount(),
                    hideSecondary = hideSecondary
                )
                binding.generatingResultText.invisibleView()
                binding.pendingResultText.invisibleView()
                binding.resultDeclaredForeground.visibleView()
                if (!animate) {
                    setHourglassVisibility(false)
                } else {
                    startWinningAnimation(true, end)
                }
            }

            is WinningWidgetState.Losing -> {
                gameResultInterface?.soundHolder?.pauseHourglassSound()
                binding.winningWidgetLayout.visibleView()
                binding.walletIcon.invisibleView()
                binding.winningsTitle.visibleView()
                binding.winningsTitle.text = winningWidgetState.losingTitle
                binding.winningAmount.visibleView()
                binding.winningAmount.setIcons(
                    winningAmountPrimaryDrawable(false),
                    winningAmountSecondaryDrawable(),
                    winningAmountSeparatorDrawable(),
                    dipIntToPx(20)
                )
                // A null secondary amount counts as 0.0, so a loss shows only the primary amount
                // unless the secondary is above zero and this is a live result.
                val hideSecondary = isOpenedFromPastResult || (winningWidgetState.secondaryAmount ?: 0.0) == 0.0
                binding.winningAmount.setAmounts(
                    winningWidgetState.primaryAmount,
                    winningWidgetState.secondaryAmount?.formatAmount(),
                    hideSecondary = hideSecondary
                )
                binding.generatingResultText.invisibleView()
                binding.pendingResultText.invisibleView()
                binding.resultDeclaredForeground.visibleView()
                if (!animate) {
                    setHourglassVisibility(false)
                } else {
                    startWinningAnimation(false, end)
                }
            }

            is WinningWidgetState.GeneratingResult -> {
                // Unlike the other branches this one keeps the hourglass sound going, since
                // setHourglassVisibility(true) below starts the hourglass.
                binding.winningWidgetLayout.visibleView()
                binding.walletIcon.invisibleView()
                binding.winningsTitle.visibleView()
                binding.winningsTitle.text = winningWidgetState.generatingTitle
                binding.generatingResultText.visibleView()
                binding.generatingResultText.text = winningWidgetState.generatingSubTitle
                binding.winningAmount.invisibleView()
                binding.pendingResultText.invisibleView()
                setHourglassVisibility(true)
                binding.resultDeclaredForeground.hideView()
            }

            is WinningWidgetState.PendingResult -> {
                gameResultInterface?.soundHolder?.pauseHourglassSound()
                binding.winningWidgetLayout.visibleView()
                binding.walletIcon.invisibleView()
                binding.winningsTitle.invisibleView()
                binding.generatingResultText.invisibleView()
                binding.winningAmount.invisibleView()
                binding.pendingResultText.visibleView()
                binding.pendingResultText.text = winningWidgetState.pendingResultTitle
                binding.resultDeclaredForeground.hideView()
                if (!animate) {
                    setHourglassVisibility(true)
                } else {
                    startWinningAnimation(false, end)
                }
            }

            is WinningWidgetState.AnimatingResult -> {
                // An AnimatingResult nested inside another AnimatingResult is ignored, which stops
                // the recursion. Otherwise the target is bound with animate true, then the scale
                // is reset to 0 and the hourglass shown, so the widget looks like it is waiting
                // while the start delay runs.
                if (winningWidgetState.state !is WinningWidgetState.AnimatingResult) {
                    updateWinningState(winningWidgetState.state, true, end)
                    setGradientScale(0f)
                    setHourglassVisibility(true)
                }
            }
        }
    }

    /**
     * Errors are toasted only in past-results mode and only when the message is non-empty.
     */
    override fun onErrorReceived(message: String?) {
        if (isOpenedFromPastResult && !message.isNullOrEmpty()) {
            CydenoToast.makeToast(requireContext(), message, 1).show()
        }
    }

    /**
     * Records the flags, then takes the new data unless a final result is already stored and this
     * is a generating update. The view work waits until the fragment is started.
     * previousResultData is captured before the overwrite so the result animation can run from the
     * earlier state, for example from generating to final.
     */
    fun setupFragmentData(resultDataClass: ResultDataClass) {
        showFinalResult = resultDataClass.showFinalResult
        rematchEnabled = resultDataClass.isRematchEnabled
        profileSource = resultDataClass.profileSource
        val previousResultData = resultData
        if (previousResultData == null) {
            resultData = resultDataClass
        }
        // A late generating update cannot replace a final result: for the order ResultData then
        // GeneratingResultData, the second call returns here.
        if (resultData is ResultData && resultDataClass is GeneratingResultData) {
            return
        }
        resultData = resultDataClass
        lifecycleScope.launchWhenStarted {
            val binding = binding
            binding.playAgainGroup.parent.hideView()
            binding.ivGameIcon.setImageUrl(resultDataClass.gameImageUrl)
            binding.ivArrowBack.isVisible = resultDataClass.showBackButton
            val prizePool = resultDataClass.currencySplit
            // The prize pool prefers the primary value with its currency icon. Only a missing
            // primary falls back to the secondary value, and if both are null the group is not
            // shown.
            if (prizePool != null) {
                val primary = prizePool.primaryValue
                val secondary = prizePool.secondaryValue
                if (primary != null) {
                    updatePrizePool(primary, true)
                } else if (secondary != null) {
                    updatePrizePool(secondary, false)
                }
            }
            val bootAmount = resultDataClass.bootAmount
            if (bootAmount != null) {
                binding.bootAmountView.setBootAmount(bootAmount.bootAmount, bootAmount.isPrimaryCurrency)
            }
            when (resultDataClass) {
                is GeneratingResultData -> {
                    // Generating mode shows the players without a match id and marks the
                    // generating screen, then puts the widget into its hourglass state.
                    playerList.clear()
                    playerList.addAll(resultDataClass.playerList)
                    onGeneratingStarted()
                    resultListAdapter.submitPlayers(
                        playerList,
                        true,
                        null,
                        callback = null,
                        coroutineScope = lifecycleScope
                    )
                    updateWinningState(
                        WinningWidgetState.GeneratingResult(
                            stringRes(R.string.generating_result),
                            stringRes(R.string.calculating_winnings)
                        )
                    )
                }

                is ResultData -> {
                    resultBenefit = resultDataClass.benefit
                    playerList.clear()
                    playerList.addAll(resultDataClass.playerList)
                    // When the current user is not in the list, selfIndex is −1 and selfPlayer is
                    // null. The state then becomes Losing with null amounts and no result
                    // animation runs.
                    val selfIndex = playerList.indexOfFirst { it.isCurrentUser }
                    val selfPlayer = playerList.getOrNull(selfIndex)
                    val winningState: WinningWidgetState =
                        if (resultDataClass.state is ResultState.Pending) {
                            WinningWidgetState.PendingResult(stringRes(R.string.result_pending))
                        } else if (selfPlayer?.isWinner == true) {
                            // A winner with no primary amount turns off the first-result flag, so
                            // the winner's start delay becomes 1700 ms from this result on.
                            if (selfPlayer.wonAmountData.primaryValue == null) {
                                firstResult = false
                            }
                            WinningWidgetState.Winning(
                                resultDataClass.winningsTitle,
                                selfPlayer.wonAmountData.primaryValue,
                                selfPlayer.wonAmountData.secondaryValue
                            )
                        } else {
                            WinningWidgetState.Losing(
                                resultDataClass.winningsTitle,
                                selfPlayer?.wonAmountData?.primaryValue,
                                selfPlayer?.wonAmountData?.secondaryValue
                            )
                        }
                    resultListAdapter.submitPlayers(
                        playerList,
                        false,
                        resultDataClass.matchId,
                        resultDataClass.state is ResultState.Pending,
                        coroutineScope = lifecycleScope
                    )
                    hideWaitingInfo()
                    setResultMessage(resultDataClass.resultMessage)
                    updateNudgeButton(resultDataClass.nudge)
                    // Past results are bound at once. Live results animate only when the current
                    // user is in the list, and the next-match buttons wait for that animation.
                    if (isOpenedFromPastResult) {
                        updateWinningState(winningState)
                        bindResultData(resultDataClass)
                    } else if (selfPlayer != null) {
                        resultAnimation?.createResultCommand(
                            previousResultData,
                            resultDataClass,
                            winningState,
                            selfIndex,
                            selfPlayer,
                            firstResult
                        )?.start2()
                    }
                    // The result sound plays for every final result, including past ones, as long
                    // as the host supplies a soundHolder.
                    gameResultInterface?.soundHolder?.playResultSound()
                }
            }
        }
    }

    /**
     * The parent fragment is preferred over the activity for both interfaces. The matchmaking
     * interface is required and throws a RuntimeException when missing. The game interface may end
     * up null.
     */
    fun initInterfaces() {
        matchMakingInterface = if (parentFragment is MatchMakingResultInterface) {
            parentFragment as MatchMakingResultInterface
        } else {
            if (context !is MatchMakingResultInterface) {
                throw RuntimeException("Please implement MatchMakingResultInterface")
            }
            context as MatchMakingResultInterface
        }
        gameResultInterface = if (parentFragment is GameResultInterface) {
            parentFragment as GameResultInterface
        } else if (context is GameResultInterface) {
            context as GameResultInterface
        } else {
            null
        }
    }

    /**
     * Analytics leave through the host's MatchMakingResultInterface; before the interfaces are
     * set, the event is dropped.
     */
    fun trackEvent(eventName: String, extras: Map<String, String>? = null) {
        matchMakingInterface?.fireAnalyticEvent(eventName, extras)
    }

    /**
     * Resumes or restarts the countdown paused by showRematchDialog, then tells the host the
     * request was closed.
     */
    override fun onRematchDismissed() {
        rematchPopupShowing = false
        resumeAnimator()
        gameResultInterface?.onRematchRequestClosed()
    }

    /**
     * Stops the countdown and fills the bars first. While the rematch waiting counter runs,
     * quitting only shakes that countdown and returns without a pop-up. Otherwise the message is
     * picked in order: generating final, generating restart, generating, pending result, default.
     * For example, a pending ResultData outside the generating screen gets the pending message.
     */
    fun handleQuit() {
        resetProgressBars()
        val resultData = resultData
        val isWaitingForRematch = counter != null
        resetWaitingAnimation(isWaitingForRematch)
        if (isWaitingForRematch) {
            return
        }
        val message = if (generatingScreen) {
            if (showFinalResult) {
                stringRes(R.string.quit_message_final)
            } else if (restartPending) {
                stringRes(R.string.quit_message_restart)
            } else {
                stringRes(R.string.quit_message_generating)
            }
        } else if (resultData is ResultData && resultData.state is ResultState.Pending) {
            stringRes(R.string.quit_message_pending)
        } else {
            stringRes(R.string.quit_message_default)
        }
        gameResultInterface?.showQuitPopUp(generatingScreen, message, quitSuccessData)
    }

    /**
     * Binds the rematch-enabled form of DisabledRematchState. vRematch starts a fresh game after
     * disabling itself against double taps, while tvNewGame is dimmed to 0.6 and only logs an
     * inactive tap and shows a toast.
     */
    private fun bindRematchButtons(playAgainBinding: LayoutPlayAgainGroupBinding) {
        playAgainBinding.vRematch.setSafeOnClickListener { view ->
            view.isClickable = false
            gameResultInterface?.startNextGame()
            matchMakingInterface?.logAnalyticsEvent("Non_Rematch_Opt_In")
        }
        playAgainBinding.tvNewGame.alpha = 0.6f
        playAgainBinding.tvNewGame.setSafeOnClickListener {
            matchMakingInterface?.logAnalyticsEvent("Rematch_Inactive_Click")
            CydenoToast.makeToast(requireContext(), stringRes(R.string.rematch_inactive_message), 1).show()
        }
    }

    /**
     * Hides the play-again area while the result is generated and marks the generating screen for
     * quit handling.
     */
    private fun onGeneratingStarted() {
        binding.playAgainGroup.parent.invisibleView()
        generatingScreen = true
    }

    /**
     * Resumes the countdown paused for the request before the host is told about the decline.
     */
    override fun onRematchDeclined() {
        rematchPopupShowing = false
        resumeAnimator()
        gameResultInterface?.onRematchRequestDeclined()
    }

    /**
     * Builds a new countdown only when seconds is above zero, the fragment is resumed and
     * animations are on; otherwise the bars are filled and no game auto-starts. For 5 seconds,
     * both animators run 5000 ms linearly: the bar goes 0 to 1000 and the label counts 5 down to
     * 0. The listener fires when the whole set ends.
     */
    private fun startProgressTimer(seconds: Int, progressBar: ProgressBar, listener: AnimatorListenerAdapter) {
        if (seconds > 0 && isResumed && !isAnimationsDisabled()) {
            progressBar.progress = 0
            val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 1000)
            val duration = seconds * 1000L
            progressAnimator.duration = duration
            progressAnimator.interpolator = LinearInterpolator()
            val countAnimator = ValueAnimator.ofInt(seconds, 0)
            countAnimator.duration = duration
            countAnimator.interpolator = LinearInterpolator()
            countAnimator.addUpdateListener { animator ->
                if (_binding == null) {
                    return@addUpdateListener
                }
                binding.playAgainGroup.tvRestartTime.visibleView()
                binding.playAgainGroup.tvRestartTime.text =
                    stringRes(R.string.restart_time_format, animator.animatedValue)
            }
            // Listeners are removed before the old set is cancelled, so its end callback cannot
            // start a game.
            animatorSet?.removeAllListeners()
            animatorSet?.cancel()
            animatorSet = AnimatorSet()
            animatorSet?.addListener(listener)
            animatorSet?.playTogether(progressAnimator, countAnimator)
            // The new set starts at once only after startPlayAgainTimer has run. Before that it
            // waits to be started by that call.
            if (animationPending) {
                animatorSet?.start()
            }
            // The pop-up pauses only the progress animator; the set and its count label are left
            // as they are.
            if (rematchPopupShowing) {
                progressAnimator.pause()
            }
            return
        }
        resetProgressBars()
    }

    /**
     * Binds the rematch-enabled initial choice with no countdown. vRematch starts a fresh game,
     * tvNewGame asks the host for the rematch, and the bars are filled.
     */
    private fun setRematchInitialState(playAgainBinding: LayoutPlayAgainGroupBinding) {
        playAgainBinding.tvRematch.text = stringRes(R.string.play_new_game)
        playAgainBinding.tvRematch.setTextColor(colorRes(R.color.rematch_text))
        playAgainBinding.ivRematch.invisibleView()
        playAgainBinding.vRematch.background = newGameButtonDrawable()
        playAgainBinding.tvNewGameText.text = stringRes(R.string.rematch_label)
        playAgainBinding.ivNewGameIcon.visibleView()
        playAgainBinding.vRematch.setSafeOnClickListener { view ->
            view.isClickable = false
            gameResultInterface?.startNextGame()
            matchMakingInterface?.logAnalyticsEvent("Non_Rematch_Opt_In")
        }
        playAgainBinding.tvNewGame.setSafeOnClickListener {
            gameResultInterface?.onRematchClicked()
        }
        resetProgressBars()
    }

    /**
     * When shown, quit logs whether the generating screen is up and goes through handleQuit, so
     * the rematch-waiting shake and the message choice apply.
     */
    private fun setQuitButtonVisible(visible: Boolean) {
        val tvQuit = binding.playAgainGroup.tvQuit
        if (!visible) {
            tvQuit.hideView()
        } else {
            tvQuit.visibleView()
            tvQuit.text = stringRes(R.string.quit)
            binding.playAgainGroup.tvQuit.setBackgroundProvider { quitButtonDrawable() }
            tvQuit.setSafeOnClickListener {
                matchMakingInterface?.logAnalyticsEvent(
                    "mm_quit_button_click",
                    mapOf("is_generating_screen" to generatingScreen.toString())
                )
                handleQuit()
            }
        }
    }

    /**
     * Speaking-player updates wait until the fragment is resumed before reaching the adapter.
     */
    override fun onChatUsersUpdated(players: List<ChatUserInfo>) {
        lifecycleScope.launch {
            withResumed {
                resultListAdapter.markSpeakingPlayers(players)
            }
        }
    }

    /**
     * Binds a manual new-game button with no countdown. A tap disables the button and starts the
     * game. Both buttons fade in after being reset to full alpha.
     */
    private fun setPlayAgainState(playAgainBinding: LayoutPlayAgainGroupBinding) {
        playAgainBinding.tvPlayAgain.text = stringRes(R.string.play_new_game)
        playAgainBinding.tvPlayAgain.background = newGameButtonDrawable()
        playAgainBinding.tvPlayAgain.setSafeOnClickListener { view ->
            view.isClickable = false
            gameResultInterface?.startNextGame()
            matchMakingInterface?.logAnalyticsEvent("play_again_rematch_decline")
        }
        hideAnimationView(playAgainBinding.tvPlayAgain)
        hideAnimationView(playAgainBinding.tvQuit)
        playAgainBinding.rematchGroup.invisibleView()
        playAgainBinding.progressBar.hideView()
        resetProgressBars()
        animateViewIn(playAgainBinding.tvPlayAgain)
        animateViewIn(playAgainBinding.tvQuit)
    }

    /**
     * Does nothing until resultAnimation exists and is ready, so next-match state that arrives
     * during the result animation is only stored. Once ready, the benefit and the state are shown
     * together, and an animated offer plays the free-ticket sound first.
     */
    fun refreshNextMatchState() {
        val animation = resultAnimation
        if (animation != null && animation.ready) {
            binding.resultBenefitView.setData(resultBenefit)
            if ((resultBenefit as? ResultBenefit.OfferData)?.animateEntry == true) {
                gameResultInterface?.soundHolder?.playFreeTicketSound()
            }
            showNextMatchState()
        }
    }

    /**
     * Also ends the generating screen, so handleQuit stops using the generating messages.
     */
    private fun hideWaitingInfo() {
        binding.tvWaitingInfo.invisibleView()
        generatingScreen = false
    }

    /**
     * Clears the flag first so a later redraw does not fade the nudge in again, then fades in the
     * button, label and both backgrounds.
     */
    private fun showSignUpNudge() {
        val playAgainBinding = binding.playAgainGroup
        nudgeVisible = false
        playAgainBinding.signUpNudgeGroup.visibleView()
        for (view in listOf<View>(
            playAgainBinding.nudgeButton,
            playAgainBinding.nudgeLabel,
            playAgainBinding.nudgeBackgroundTop,
            playAgainBinding.nudgeBackgroundBottom
        )) {
            animateViewIn(view)
        }
    }

    /**
     * Mic-state updates wait until the fragment is resumed before reaching the adapter.
     */
    override fun onFixedPlayersChatCenterUpdated(model: FixedPlayersChatCenterUiModel?) {
        lifecycleScope.launch {
            withResumed {
                resultListAdapter.refreshMicStates(model)
            }
        }
    }

    /**
     * Hides every play-again part so each branch of showNextMatchState starts from the same blank
     * state.
     */
    private fun resetPlayAgainViews(binding: ManiaResultFragmentBinding) {
        binding.playAgainGroup.allGroup.invisibleView()
        binding.playAgainGroup.tvQuit.hideView()
        binding.playAgainGroup.tvRestartTime.hideView()
        binding.rematchStateAllViewGroup.invisibleView()
    }

    /**
     * Runs once the fragment is started. It resets the play-again views, returns when no state is
     * stored, fades in a pending nudge, then binds the buttons for the state. The tap handlers
     * pause the countdown before starting a game, so its end cannot start a second one.
     */
    fun showNextMatchState() {
        lifecycleScope.launchWhenStarted {
            val binding = binding
            resetPlayAgainViews(binding)
            val state = nextMatchState ?: return@launchWhenStarted
            if (nudgeVisible) {
                showSignUpNudge()
            }
            when (state) {
                is NextMatchState.AddCash -> {
                    // Add cash runs no countdown: setPlayAgainLoading without a timer fills the
                    // bars. The same deeplink is also given to the quit pop-up.
                    val deeplink = Constants.getAddCashDeeplink(requireContext(), state.amount, state.source)
                    quitSuccessData = QuitSuccessPopUpData(state.buttonText, PopUPEvents.DeepLinkHolder(deeplink))
                    setPlayAgainLoading()
                    val playAgainBinding = binding.playAgainGroup
                    playAgainBinding.tvPlayAgain.text = state.buttonText
                    playAgainBinding.tvPlayAgain.setSafeOnClickListener {
                        matchMakingInterface?.logAnalyticsEvent("Add_Cash_Clicked", mapOf("Source" to "Baazi_Result"))
                        matchMakingInterface?.openDeeplink(deeplink)
                    }
                    setQuitButtonVisible(state.showExit)
                }

                is NextMatchState.PlayGame -> {
                    quitSuccessData = QuitSuccessPopUpData(state.buttonText, PopUPEvents.RestartGame())
                    // PlayGame is the one plain branch with a countdown. Its length is
                    // playAgainTime seconds, and when it ends the game starts with the
                    // "mm_play_again" event.
                    setPlayAgainLoading(true)
                    val playAgainBinding = binding.playAgainGroup
                    startProgressTimer(state.playAgainTime, playAgainBinding.progressBar, object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onStartGameButtonAnimationEnd("mm_play_again")
                        }
                    })
                    playAgainBinding.tvPlayAgain.text = state.buttonText
                    playAgainBinding.tvPlayAgain.setSafeOnClickListener { view ->
                        view.isClickable = false
                        animatorSet?.pause()
                        matchMakingInterface?.logAnalyticsEvent(
                            "mm_play_again",
                            mapOf(
                                "Offer_on_next_game" to (resultBenefit is ResultBenefit.OfferData).toString(),
                                "is_generating_screen" to generatingScreen.toString()
                            )
                        )
                        gameResultInterface?.startNextGame()
                    }
                    setQuitButtonVisible(state.showExit)
                }

                is NextMatchState.DeeplinkButton -> {
                    quitSuccessData = QuitSuccessPopUpData(state.buttonText, PopUPEvents.DeepLinkHolder(state.deeplink))
                    // Deeplink buttons run no countdown; the deeplink is sent with the analytics
                    // event and also given to the quit pop-up.
                    setPlayAgainLoading()
                    val playAgainBinding = binding.playAgainGroup
                    playAgainBinding.tvPlayAgain.text = state.buttonText
                    playAgainBinding.tvPlayAgain.setSafeOnClickListener {
                        matchMakingInterface?.logAnalyticsEvent(
                            "mm_result_deeplink_cta",
                            mapOf("deeplink" to state.deeplink)
                        )
                        matchMakingInterface?.openDeeplink(state.deeplink)
                    }
                    setQuitButtonVisible(state.showExit)
                }

                is NextMatchState.Rematch -> {
                    val playAgainBinding = binding.playAgainGroup
                    playAgainBinding.newGameGroup.invisibleView()
                    playAgainBinding.rematchGroup.visibleView()
                    // Tapping rematch stops the countdown and the waiting counter before asking
                    // the host for the rematch.
                    playAgainBinding.vRematch.setSafeOnClickListener {
                        resetWaitingAnimation()
                        gameResultInterface?.onRematchClicked()
                    }
                    playAgainBinding.tvNewGame.setSafeOnClickListener { view ->
                        view.isClickable = false
                        animatorSet?.pause()
                        matchMakingInterface?.logAnalyticsEvent("Non_Rematch_Opt_In", mapOf("is_Auto" to "false"))
                        gameResultInterface?.startNextGame()
                    }
                    when (val rematchState = state.rematchState) {
                        is RematchState.InitialState -> {
                            animateViewIn(playAgainBinding.vRematch)
                            animateViewIn(playAgainBinding.tvNewGame)
                            animateViewIn(playAgainBinding.progressBarNewGame)
                            // With rematch enabled the buttons wait for a tap. Otherwise a
                            // countdown of count seconds starts a new game when it ends. The
                            // startPlayAgainTimer post one second later is what starts it, unless
                            // animationPending was already set.
                            if (rematchEnabled) {
                                setRematchInitialState(playAgainBinding)
                            } else {
                                startProgressTimer(
                                    rematchState.count,
                                    playAgainBinding.progressBarNewGame,
                                    object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            onStartGameButtonAnimationEnd("Non_Rematch_Opt_In")
                                        }
                                    }
                                )
                                mainHandler.postDelayed({ startPlayAgainTimer() }, 1000L)
                            }
                            setQuitButtonVisible(state.showExit)
                        }

                        is RematchState.DisabledRematchState -> {
                            // Closes any open request pop-up as accepted, so no decline is
                            // reported.
                            dismissRematchPopUp(true)
                            if (rematchEnabled) {
                                bindRematchButtons(playAgainBinding)
                            } else {
                                playAgainBinding.vRematch.alpha = 0.6f
                                playAgainBinding.vRematch.setSafeOnClickListener {
                                    matchMakingInterface?.logAnalyticsEvent("Rematch_Inactive_Click")
                                    CydenoToast.makeToast(
                                        requireContext(),
                                        stringRes(R.string.rematch_inactive_message),
                                        1
                                    ).show()
                                }
                            }
                            // An existing countdown is resumed. When there is none,
                            // startProgressTimer(−1) only fills the bars because the seconds are
                            // not above zero, so nothing auto-starts.
                            if (!resumeAnimator()) {
                                startProgressTimer(-1, playAgainBinding.progressBar, object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        onStartGameButtonAnimationEnd("Non_Rematch_Opt_In")
                                    }
                                })
                            }
                            setQuitButtonVisible(state.showExit)
                        }

                        is RematchState.WaitingState -> {
                            // The buttons slide away, then a counter ticks every 1000 ms from
                            // remainingTime. With 10 seconds, a tick at 9000 ms left shows 9. Quit
                            // is hidden, and the non-null counter makes handleQuit shake the
                            // countdown instead of quitting.
                            showRematchWaiting()
                            val seconds = rematchState.remainingTime
                            // Any earlier counter is cancelled so two counters never write to the
                            // label.
                            resetWaitingAnimation()
                            counter = Counter.Builder(seconds * 1000L)
                                .setLifecycle(viewLifecycleOwner.lifecycle)
                                .setIntervalMillis(1000L)
                                .setCounterListener(object : Counter.CounterListener {
                                    override fun onTick2(millisUntilFinished: Long) {
                                        if (_binding == null) {
                                            return
                                        }
                                        binding.waitingCounterText.text = (millisUntilFinished / 1000L).toString()
                                    }

                                    override fun onFinish() {
                                    }
                                })
                                .build()
                            counter?.start()
                            binding.waitingText.text = rematchState.text
                            setQuitButtonVisible(false)
                        }

                        is RematchState.RequestWaitingState -> {
                        }

                        is RematchState.OpponentLeftState -> {
                            // Dims the waiting countdown to 0.8 and slides in the opponent-left
                            // text with an offset of 22. Quit stays hidden.
                            dismissRematchPopUp(true)
                            AnimUtils.fadeTo(binding.waitingProgressBar, 120L, 0.8f)
                            AnimUtils.fadeTo(binding.waitingCounterText, 120L, 0.8f)
                            AnimUtils.fadeTo(binding.waitingText, 120L, 0.8f)
                            binding.opponentLeftText.text = rematchState.text
                            AnimUtils.slideIn(binding.opponentLeftText, 120L, translationY = 22f)
                            binding.opponentLeftText.visibleView()
                            setQuitButtonVisible(false)
                        }

                        is RematchState.PlayNewGameState -> {
                            // Moves the opponent-left text up 22 from its current y, undoing the
                            // slide-in offset.
                            AnimUtils.animateTranslation(
                                binding.opponentLeftText,
                                120L,
                                y = binding.opponentLeftText.y - 22f
                            )
                            if (rematchEnabled) {
                                setPlayAgainState(playAgainBinding)
                            } else {
                                // Without rematch a countdown of delay seconds is built and
                                // started at once, here rather than through startPlayAgainTimer.
                                // When it ends a new game starts.
                                setPlayAgainLoading()
                                startProgressTimer(
                                    rematchState.delay,
                                    playAgainBinding.progressBar,
                                    object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            onStartGameButtonAnimationEnd("play_again_rematch_decline")
                                        }
                                    }
                                )
                                animatorSet?.start()
                                playAgainBinding.tvPlayAgain.text = stringRes(R.string.start_new_game)
                                playAgainBinding.tvPlayAgain.setSafeOnClickListener { view ->
                                    view.isClickable = false
                                    animatorSet?.pause()
                                    matchMakingInterface?.logAnalyticsEvent(
                                        "play_again_rematch_decline",
                                        mapOf("Offer_on_next_game" to (resultBenefit is ResultBenefit.OfferData).toString())
                                    )
                                    gameResultInterface?.startNextGame()
                                }
                            }
                            setQuitButtonVisible(state.showExit)
                        }
                    }
                }

                is NextMatchState.NextHigherBoot -> {
                    // Offers two games. vRematch starts the higher-boot game with its init data
                    // and benefits. tvNewGame, or the countdown of autoRematchTime seconds on its
                    // bar, starts a normal game with that button's benefits.
                    val playAgainBinding = binding.playAgainGroup
                    playAgainBinding.newGameGroup.invisibleView()
                    playAgainBinding.rematchGroup.visibleView()
                    playAgainBinding.vRematch.setSafeOnClickListener {
                        resetWaitingAnimation()
                        gameResultInterface?.startHigherBootGame(
                            state.playNextBootBtnInfo.actions.nextGameInitData,
                            state.playNextBootBtnInfo.actions.benefits?.data
                        )
                    }
                    playAgainBinding.tvNewGame.setSafeOnClickListener { view ->
                        view.isClickable = false
                        animatorSet?.pause()
                        gameResultInterface?.startNextGame(state.playAgainBtnInfo.actions.benefits?.data)
                    }
                    playAgainBinding.ivRematch.invisibleView()
                    val rematchTextShown = playAgainBinding.tvRematch.setTextOrGone(state.playNextBootBtnInfo.buttonText)
                    val newGameTextShown = playAgainBinding.tvNewGameText.setTextOrGone(state.playAgainBtnInfo.buttonText)
                    // When either label is shown, the rematch label gets a 130 dp minimum width.
                    if (rematchTextShown || newGameTextShown) {
                        playAgainBinding.tvRematch.minWidth = dipIntToPx(130).toInt()
                    }
                    setButtonBenefitStripData(playAgainBinding.upperStripRematch, state.playNextBootBtnInfo.upperBar, true)
                    setButtonBenefitStripData(playAgainBinding.lowerStripRematch, state.playNextBootBtnInfo.lowerBar, false)
                    setButtonBenefitStripData(playAgainBinding.upperStripNewGame, state.playAgainBtnInfo.upperBar, true)
                    setButtonBenefitStripData(playAgainBinding.lowerStripNewGame, state.playAgainBtnInfo.lowerBar, false)
                    // If either button has a lower strip, both buttons move down 24 dp so they
                    // stay level.
                    if (state.playNextBootBtnInfo.lowerBar != null || state.playAgainBtnInfo.lowerBar != null) {
                        playAgainBinding.vRematch.setTopMargin(dipIntToPx(24))
                        playAgainBinding.tvNewGame.setTopMargin(dipIntToPx(24))
                    }
                    animateViewIn(playAgainBinding.vRematch)
                    animateViewIn(playAgainBinding.tvNewGame)
                    animateViewIn(playAgainBinding.progressBarNewGame)
                    val newGameAnimationEndListener = object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onStartGameButtonAnimationEnd("Non_Rematch_Opt_In", state.playAgainBtnInfo.actions.benefits?.data)
                        }
                    }
                    startProgressTimer(
                        state.playAgainBtnInfo.actions.autoRematchTime,
                        playAgainBinding.progressBarNewGame,
                        newGameAnimationEndListener
                    )
                    mainHandler.postDelayed({ startPlayAgainTimer() }, 1000L)
                    setQuitButtonVisible(state.showExit)
                }
            }
        }
    }

    /**
     * Profile opens from server events happen only in past-results mode; live results ignore them.
     */
    override fun onServerEventReceived(id: String, isSelf: Boolean, extra: JsonObject?) {
        if (isOpenedFromPastResult) {
            EventX.post(
                OpenNewProfile(requireContext(), id, isSelf, "MANIA_HISTORY", profileSource, extra?.toString())
            )
        }
    }

    /**
     * Fills both bars and hides the restart label. It reads binding, so every caller must run
     * while the view exists.
     */
    fun resetProgressBars() {
        binding.playAgainGroup.tvRestartTime.hideView()
        binding.playAgainGroup.progressBar.progress = binding.playAgainGroup.progressBar.max
        binding.playAgainGroup.progressBarNewGame.progress = binding.playAgainGroup.progressBarNewGame.max
    }

    /**
     * Accepted only while the stored result is a GeneratingResultData. Once a final result is
     * stored, this path no longer changes the benefit or the buttons.
     */
    fun setWinningWidgetState(buttonState: NextMatchState, resultBenefit: ResultBenefit?) {
        if (resultData !is GeneratingResultData) return
        this.resultBenefit = resultBenefit
        setNextMatchState(buttonState)
    }

    /**
     * Clears both tap handlers so the buttons do nothing while they slide. vRematch moves to half
     * the screen width and the others to the full width. With a 1080 px screen that is x = 540 and
     * x = 1080. The waiting views fade in after vRematch finishes, if the view still exists.
     */
    private fun showRematchWaiting() {
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        val binding = binding
        val playAgainBinding = binding.playAgainGroup
        playAgainBinding.vRematch.setSafeOnClickListener(null)
        playAgainBinding.tvNewGame.setSafeOnClickListener(null)
        AnimUtils.animateTranslation(playAgainBinding.vRematch, 300L, x = screenWidth / 2, onEnd = {
            if (_binding != null) {
                AnimUtils.fadeIn(binding.waitingProgressBar, 120L)
                AnimUtils.fadeIn(binding.waitingCounterText, 120L)
                AnimUtils.fadeIn(binding.waitingText, 120L)
                binding.rematchWaitingStateViewGroup.visibleView()
            }
        })
        AnimUtils.animateTranslation(playAgainBinding.tvNewGame, 300L, x = screenWidth)
        AnimUtils.animateTranslation(playAgainBinding.progressBarNewGame, 300L, x = screenWidth)
    }

    /**
     * Waits until the fragment is resumed, pauses the countdown so no game auto-starts under the
     * request, and lets the adapter show it. onRematchDismissed and onRematchDeclined resume it.
     */
    fun showRematchDialog(rematchRequestDialog: RematchRequestDialog) {
        lifecycleScope.launch {
            withResumed {
                animatorSet?.pause()
                resultListAdapter.showRematchRequest(rematchRequestDialog)
            }
        }
    }

    /**
     * Sets the view visible at full alpha so the animateViewIn that follows fades it in from a
     * known state.
     */
    fun hideAnimationView(view: View) {
        view.alpha = 1f
        view.visibleView()
    }

    companion object {
        /**
         * The argument keys match the ones isOpenedFromPastResult and gradientColors read.
         */
        fun newInstance(gradientList: IntArray, openFromPastResult: Boolean = false): MatchMakingResultFragment {
            val fragment = MatchMakingResultFragment()
            val bundle = Bundle()
            bundle.putIntArray("GRADIENT_LIST", gradientList)
            bundle.putBoolean("OPEN_FROM_PAST_RESULT", openFromPastResult)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds ImageData for five bundled drawable paths resolved against the app context, in a
         * fixed order.
         */
        fun getBackgroundImages(): List<ImageData> =
            listOf(
                buildDrawableUrl("no_land_support/crown_baazi_notification.png", BaseUI.appContext).createImageDataFromUrl(),
                buildDrawableUrl("no_land_support/bg_sunray_baazi_notification_win.webp", BaseUI.appContext).createImageDataFromUrl(),
                buildDrawableUrl("no_land_support/bg_player_win_baazi_notification.webp", BaseUI.appContext).createImageDataFromUrl(),
                buildDrawableUrl("no_land_support/bg_thunder_baazi_notification_win.webp", BaseUI.appContext).createImageDataFromUrl(),
                buildDrawableUrl("no_land_support/bg_thunder_baazi_notification_lost.webp", BaseUI.appContext).createImageDataFromUrl()
            )
    }
}
