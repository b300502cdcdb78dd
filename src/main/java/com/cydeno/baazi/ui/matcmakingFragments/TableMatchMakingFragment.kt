/*
 * Runs the table-style matchmaking screen. The base class supplies the child binding in
 * setUpLayout, which then builds the backgrounds, starts the table image loads and the VS Lottie
 * loads, and hands player cards to ManiaMMPlayersViewHolder. Two CountDownExecutor gates control
 * the reveal: loadingExecutor waits on image loads and other signals, then shows parentContainer
 * and counts down playersExecutor, which needs a second count before players are drawn. Lobby
 * updates go through onLobbyDataLoaded, which binds the prize and entry widgets, bottom widget,
 * timer and game-starting text, and may start the VS animation once. Offers, resume data, sound
 * pauses and chat updates arrive through other overrides. onDestroyView cancels animators and jobs
 * and drops the binding references.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.velvonix.tictokgame.animation.startLoadingDots
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.HapticParameterConstants
import com.velvonix.tictokgame.utils.HapticsHandler
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.shareText
import com.cydeno.baazi.BaaziSoundAssets
import com.cydeno.baazi.BaaziTableAssets
import com.cydeno.baazi.Constants
import com.cydeno.baazi.ManiaResultLottieAsset
import com.cydeno.baazi.R
import com.cydeno.baazi.chat.AgoraUiEventListener
import com.cydeno.baazi.databinding.ManiaMmTicketCouponAnimationLayoutBinding
import com.cydeno.baazi.databinding.TableMatchMakingBinding
import com.cydeno.baazi.ui.showPrizesById
import com.cydeno.baazi.useCases.MMPauseSoundReason
import com.cydeno.gameBloc.baazi.QUIT_POPUP_IMAGE_URL
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.model.newMatchMaking.BottomLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.LobbyDataModel
import com.cydeno.gameBloc.model.newMatchMaking.LobbyOfferDataModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingState
import com.cydeno.gameBloc.model.newMatchMaking.ResumeDataModel
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.uitoolkit.customDrawables.shimmer.Shimmer
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.cancelOnDestroy
import com.cydeno.utilitymodule.BootAmountData
import com.melvonor.loadManiaFiles
import com.melvonor.trySetLottieComposition

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TableMatchMakingFragment : BaseMatchMakingFragment(), AgoraUiEventListener {
    private var _binding: TableMatchMakingBinding? = null
    /**
     * Valid only between setUpLayout and onDestroyView; reading it outside that window throws, so
     * late callbacks check _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Counts down once per mandatory background signal and calls onMandatoryImagesLoaded when it
     * reaches zero.
     */
    private var loadingExecutor: CountDownExecutor? = null
    /**
     * Needs two counts. One comes from onMandatoryImagesLoaded, and the executor is also handed to
     * the view holder as secondaryCountDown. On zero it runs onPlayerRefreshTick.
     */
    private var playersExecutor: CountDownExecutor? = null
    private var blinkAnimator: ObjectAnimator? = null
    /**
     * Set true when the VS animation actually starts. It makes the blink animator end at its next
     * repeat, and updateGameStarting resets it and restarts the blink.
     */
    private var animating: Boolean = false
    /**
     * Shared by every animateButtonPress call, so a new press cancels whatever set is still stored
     * here.
     */
    private var pressAnimatorSet: AnimatorSet? = null

    // Reason of the last sound pause, cleared once the background sound is played again
    private var pauseReason: MMPauseSoundReason? = null

    // Bound when the coupon view stub is inflated for an offer
    private var ticketCouponBinding: ManiaMmTicketCouponAnimationLayoutBinding? = null

    /**
     * Prevents onLobbyDataLoaded from launching the VS animation a second time. It is set only
     * once a composition was applied.
     */
    private var vsAnimationPlayed: Boolean = false
    /**
     * The running countdown coroutine from startCountdownAnimation, kept so it can be cancelled
     * when the timer state changes or the view is destroyed.
     */
    private var countdownJob: Job? = null
    private var playersViewHolder: ManiaMMPlayersViewHolder? = null
    /**
     * Each sound player is created asynchronously in initializeSounds, so all three can still be
     * null when play or pause is called.
     */
    private var opponentFoundSound: ViewAnimationSound? = null
    private var backgroundSound: ViewAnimationSound? = null
    private var freeTicketSound: ViewAnimationSound? = null
    /**
     * The infinite pulse on bootPanelText. It is cancelled before a new pulse starts or when a
     * timer starts.
     */
    private var scaleAnimatorSet: AnimatorSet? = null

    /**
     * Keyframes spread evenly over the blink's 2000 ms cycle, so mmBgTint sits at alpha 0, rises
     * to 0.25 at 1000 ms, and is back to 0 by 1500 ms.
     */
    private val blinkValues = floatArrayOf(0f, 0f, 0.25f, 0f, 0f)
    /**
     * The player count from the previous onLobbyDataLoaded. It starts as unknown, and
     * selectVsAnimationValues compares it with the new count.
     */
    private var playerCount: PlayerCount = PlayerCount.MM_PLAYER_UNKNOWN

    /**
     * Read once when the fragment is constructed. When true, setUpLayout skips the blink
     * animation.
     */
    private val lowPerformanceDevice: Boolean = DevicePerformance.peekPerformanceClass() ==
        DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

    /**
     * Filled asynchronously by setUpLayout in the order static, fade, portrait translate, opponent
     * found. Until then it is empty, and every getOrNull lookup yields null.
     */
    private var vsCompositions: List<LottieComposition> = emptyList()

    @SuppressLint("SetBackgroundDetector")
    private fun setUpTopBarBackground() {
        // The top bar gets a generated top-to-bottom background, and the first separator gets a
        // trapezium-with-notch shape, both built by base-class helpers.
        binding.topBarParentBg.background = createTopBottomBackground()
        binding.topBarParentBg.setVisible()
        binding.bootPanelTextBg.setVisible()
        binding.firstSeparator.background = createTrapeziumNotchBackground()
    }

    private fun cancelScaleAnimator() {
        scaleAnimatorSet?.cancel()
        scaleAnimatorSet = null
    }

    /**
     * Releases the three players but keeps the references. onSlideAnimationEnd follows this with
     * initializeSounds, which replaces each field once its sound loads.
     */
    private fun stopSounds() {
        opponentFoundSound?.release()
        backgroundSound?.release()
        freeTicketSound?.release()
    }

    /**
     * Runs when playersExecutor reaches zero. Index 3 is the OPPONENT_FOUND composition, or null
     * if loadManiaFiles has not finished yet.
     */
    private fun onPlayerRefreshTick() {
        playersViewHolder?.showPlayers()
        playersViewHolder?.setOpponentFoundComposition(vsCompositions.getOrNull(3))
    }

    private fun onMandatoryImagesLoaded() {
        // The executor can fire after onDestroyView, so a missing binding ends the call silently.
        if (_binding == null) return
        println("cloud - TableMatchMakingFragment mandatory images loaded")
        binding.parentContainer.setVisible()
        playersExecutor?.countDown()
    }

    @SuppressLint("ImageSrcDetector")
    private fun bindResumeGameData(data: MatchMakingData) = binding.run {
        resumeGameTextSmall.setGone()
        backArrow.visibility = if (data.backButtonVisible) View.VISIBLE else View.GONE
        loadImage(gameIcon, data.gameIconUrl, true)
        bindWinningWidget(data)
        bindBootAmount(data.bootAmountData)
    }

    /**
     * With no primary boot value, the trophy is hidden and the prize view and text are centred
     * with horizontal bias 0.5. Otherwise the trophy shows and both are left-aligned with bias 0.
     * Assigning layoutParams back is what makes the view request a new layout after the bias
     * changes.
     */
    private fun bindWinningWidget(data: MatchMakingData) {
        binding.widgetBg.setVisible()
        binding.winningWidgetBinding.run {
            prizeView.setCurrencyProperties(
                createBoldCurrencyText(),
                createSemiBoldCurrencyText(),
                createAltBoldCurrencyText(),
                18.dipIntToPx()
            )

            infoIcon.setInvisible()

            prizeText.text = getMatchId(data)

            // The pair comes from the base class. Only the primary value decides which layout
            // branch runs below.
            val (primary, secondary) = getBootAmountPairInternal(data)
            prizeView.setValues(primary, secondary)
            if (primary == null) {
                trophyIcon.setGone()
                (prizeView.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.horizontalBias = 0.5f
                }.also { prizeView.layoutParams = it }
                (prizeText.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.horizontalBias = 0.5f
                }.also { prizeText.layoutParams = it }
                (prizeView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 6.dipIntToPx().toInt())
                prizeView.layoutParams = prizeView.layoutParams
            } else {
                trophyIcon.setVisible()
                (prizeView.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.horizontalBias = 0f
                }.also { prizeView.layoutParams = it }
                (prizeText.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.horizontalBias = 0f
                }.also { prizeText.layoutParams = it }
                (prizeView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 6.dipIntToPx().toInt())
                prizeView.layoutParams = prizeView.layoutParams
            }
        }
    }

    private fun animateSkillStateText() {
        // The skill text slides up 10 dp in portrait and 5 dp in landscape, over 500 ms.
        val translationAmount = if (isPortrait) 10.dipIntToPx() else 5.dipIntToPx()
        binding.skillStateText.setVisible()

        binding.skillStateText.animate().translationYBy(-translationAmount).setDuration(500).start()
    }

    /**
     * Shows a per-second countdown over the ripple Lottie. With d = 3, the screen waits 150 ms,
     * shows "3" for 850 ms, waits 150 ms, shows "2", and so on. The last value gets no trailing
     * wait, so the total is 150 + 3 × 850 + 2 × 150 = 3000 ms, or d seconds.
     */
    private fun startCountdownAnimation(d: Int) {
        // Stops the base-class timer and any earlier countdown job so two countdowns never write
        // to countDownText at once.
        cancelTimer()
        cancelCountdownJob()

        binding.bootPanelText.setInvisible()
        // Handle timer display
        binding.countDownBg.setVisible()
        binding.countDownText.setVisible()

        binding.countDownBg.loadLottieUrl(LottieHelper.LottieDetails.MM_COUNTDOWN_RIPPLE.url)
        // Lottie repeatCount counts repeats after the first play, so the ripple runs d + 1 times.
        binding.countDownBg.repeatCount = d

        // Launched in the view lifecycle scope, so destroying the view cancels the loop mid-delay.
        // With d ≤ 0 only the ripple plays.
        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            binding.countDownBg.playAnimation()
            var countDownValue = d
            if (countDownValue > 0) {
                delay(150)
            }
            while (countDownValue > 0) {
                binding.countDownText.text = countDownValue.toString()

                animateCountDownText()

                // 850 ms matches animateCountDownText's 260 ms grow plus its 590 ms fade, so each
                // number finishes fading before the next appears.
                delay(850)

                countDownValue--
                if (countDownValue > 0) {
                    delay(150)
                }
            }
        }
    }

    /**
     * Scales the view between 0.9 and 1 and back, 500 ms each way, forever, until
     * cancelScaleAnimator or view destruction.
     */
    private fun startPulseAnimation(view: TextView) {
        cancelScaleAnimator()

        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            cancelOnDestroy(viewLifecycleOwner)
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            cancelOnDestroy(viewLifecycleOwner)
        }

        scaleAnimatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            duration = 500
            start()
        }
    }

    /**
     * Does nothing and returns null while the coupon stub is not yet bound. Timeline: at 1 s the
     * sound plays, the labels fade in, the ticket Lottie plays and the sunray rotates. At 2 s the
     * confetti for the current orientation plays and the description animates in.
     */
    private fun startTicketCouponAnimation(model: LobbyOfferDataModel) = ticketCouponBinding?.run {
        // A ticket offer uses the ticket Lottie, and any other offer uses the discount Lottie.
        val couponUrl = if (model.isTicket) LottieHelper.LottieDetails.LOTTIE_TICKET.url else LottieHelper.LottieDetails.LOTTIE_DISCOUNT.url

        descriptionText.text = model.title
        titleText.text = model.subTitle

        ticketAnim.loadLottieUrl(couponUrl)

        bgSunray.loadRemoteImage("no_land_support/ticket_anim_sunray.webp")

        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            freeTicketSound?.play()
            showTicketLabels()
            ticketAnim.playAnimation()
            // The listener hides the whole coupon layout when the ticket Lottie ends.
            ticketAnim.addAnimatorListener(ticketLottieListener(this@run, viewLifecycleOwner.lifecycle))
            rotateSunray()

            delay(1000)
            // Only one confetti view is used per orientation. The other is set to gone so it
            // cannot cover the layout.
            if (!isPortrait) {
                confettiAnimationLandscape.loadLottieUrl(LottieHelper.LottieDetails.CONFETTI.url)
                confettiAnimation.setGone()
                confettiAnimationLandscape
            } else {
                confettiAnimation.loadLottieUrl(LottieHelper.LottieDetails.CONFETTI.url)
                confettiAnimationLandscape.setGone()
                confettiAnimation
            }.apply {
                setVisible()
                playAnimation()

                addAnimatorListener(confettiListener(this, viewLifecycleOwner.lifecycle))
            }

            animateTicketDesc()
        }
    }

    /**
     * Hides the coupon only while the lifecycle is at least STARTED, so end events after the view
     * stops do not touch it.
     */
    private fun ticketLottieListener(
        couponBinding: ManiaMmTicketCouponAnimationLayoutBinding,
        lifecycle: Lifecycle,
    ) = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                couponBinding.root.setGone()
            }
        }
    }

    /**
     * Hides the confetti view when its animation ends, under the same STARTED check as the ticket
     * listener.
     */
    private fun confettiListener(view: LottieAnimationView, lifecycle: Lifecycle) =
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    view.setGone()
                }
            }
        }

    /**
     * Timeline from launch: at 0 ms the button press animations run; at 425 ms the haptic fires,
     * the VS Lottie plays and the overlay fades in; at 750 ms the view holder is told. The
     * fade-out starts at 425 + fadeOutDelay ms, so a delay of 1000 begins the fade-out at 1425 ms.
     */
    private fun startVsAnimation(values: VsAnimationValues) = viewLifecycleOwner.lifecycleScope.launch {
        val mmVsAnimation = binding.mmVsAnimation
        val compositionLoaded = mmVsAnimation.trySetLottieComposition(
            vsCompositions.getOrNull(values.assetIndex),
            values.asset,
        )
        // Nothing is flagged when the composition is not ready, so vsAnimationPlayed stays false
        // and a later onLobbyDataLoaded can try again.
        if (!compositionLoaded) return@launch
        // Flags are set only after a composition was applied, so a failed attempt leaves the
        // screen free to retry.
        vsAnimationPlayed = true
        opponentFoundSound?.play()
        // Stops the background blink at its next repeat.
        animating = true

        animateButtonPress(binding.mmBgIcon, false)
        animateButtonPress(binding.mmBgIconTint, true)

        delay(425)
        HapticsHandler(requireContext()).vibrate(HapticParameterConstants.PositiveHapticConstant)

        binding.mmVsAnimation.setVisible()
        binding.mmVsAnimation.playAnimation()

        fadeInOverlay()

        delay(325)
        playersViewHolder?.onVsAnimationShown()

        // The 325 ms already waited is subtracted. If fadeOutDelay is under 325, delay gets a
        // non-positive value and returns at once, so the fade-out follows immediately.
        val fadeOutDelay = values.fadeOutDelay - 325
        delay(fadeOutDelay)

        fadeOutOverlay()
    }

    /**
     * The description fades in over 200 ms while rising by its own height plus 8 dp. When that
     * finishes it gains a shimmer. The title fades in over 500 ms at the same time.
     */
    private fun animateTicketDesc() = ticketCouponBinding?.run {
        descriptionText.alpha = 0f
        titleText.alpha = 0f

        descriptionText.animate()
            .translationY(-(descriptionText.height + 8f.dpToPx()))
            .alpha(1f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                addTicketDescShimmer()
            }
            .start()

        titleText.animate()
            .alpha(1f)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    override fun showAudioToolTip(data: AudioToolTipData) {
        playersViewHolder?.postToolTipData(data)
    }

    /**
     * The order is game-starting text first, then the bottom widget, then the timer. updateTimer
     * reads the same lobbyState that updateGameStarting checks for GameStartingState.
     */
    private fun updateLobbyState(lobbyDataModel: LobbyDataModel) = lobbyDataModel.run {
        updateGameStarting(lobbyState)
        updateBottomWidget(this)
        updateTimer(lobbyState)
    }

    /**
     * Called by the base class once childBinding exists. Everything here assumes the binding is
     * the table layout.
     */
    override fun setUpLayout() {
        println("cloud - TableMatchMakingFragment created")
        _binding = childBinding as TableMatchMakingBinding
        // Kept invisible until loadingExecutor reaches zero and onMandatoryImagesLoaded reveals
        // it.
        binding.parentContainer.setInvisible()
        playersExecutor = CountDownExecutor(2) { onPlayerRefreshTick() }
        // Portrait has one more gate count than landscape. That matches setUpBackground, which
        // gives the executor an extra image in portrait (stadiumBgTop). Other counts come from
        // setUpMMBackground, onResumeDataLoaded and the view holder, which receives this executor
        // as primaryCountDown.
        loadingExecutor = CountDownExecutor((if (isPortrait) 6 else 5)) { onMandatoryImagesLoaded() }

        binding.parentContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.n),
                getColorCompat(com.velvonix.tictokgame.core.R.color.c2),
            ),
        )

        playersViewHolder = ManiaMMPlayersViewHolder(
            binding = binding,
            isPortrait = isPortrait,
            lifecycleScope = lifecycleScope,
            onMicClick = { username ->
                playerViewModel.showLocalToolTip(username)
            },
            userCloseAudioToolTip = {
                observeTooltipData()
            },
            primaryCountDown = loadingExecutor,
            secondaryCountDown = playersExecutor
        ) {}

        // Uses the fragment's scope rather than the view's, so loading continues even if the view
        // is recreated meanwhile.
        lifecycleScope.launch {
            vsCompositions = requireContext().loadManiaFiles(
                listOf(
                    ManiaResultLottieAsset.VS_ANIMATION_STATIC,
                    ManiaResultLottieAsset.VS_ANIMATION_FADE,
                    ManiaResultLottieAsset.VS_ANIMATION_PORTRAIT_TRANSLATE,
                    ManiaResultLottieAsset.OPPONENT_FOUND,
                ),
            )
        }

        // Low-performance devices skip the infinite alpha blink entirely. blinkAnimator then stays
        // null, and later restarts do nothing.
        if (lowPerformanceDevice.not()) {
            startBlinkAnimation()
        }
        setUpMMBackground()
        setUpTopBarBackground()
        setUpBackground()

        cancelTimer()
        binding.backArrow.setVisible()
        setUpBackButton(binding.backArrow)

        // The same currency styling is applied again in bindWinningWidget when lobby data arrives.
        binding.winningWidgetBinding.prizeView.setCurrencyProperties(
            createBoldCurrencyText(),
            createSemiBoldCurrencyText(),
            createAltBoldCurrencyText(),
            18.dipIntToPx(),
        )

        binding.mmVsAnimation.scaleX = 3.4444444f
        binding.mmVsAnimation.scaleY = 3.3888888f
    }

    override fun getLayoutResId(): Int = R.layout.W

    /**
     * Stores the reason so onAnimationEnd can decide later whether to restart the background
     * sound.
     */
    override fun pauseSound(reason: MMPauseSoundReason) {
        pauseReason = reason
        opponentFoundSound?.pause()
        backgroundSound?.pause()
    }

    /**
     * Builds a 45° tilted highlight sweep of 500 ms with 600 ms repeat pauses. If the description
     * already has a foreground, the shimmer is layered above it instead of replacing it. 1200 ms
     * later the coupon collapses through hideTicketCoupon.
     */
    private fun addTicketDescShimmer() = ticketCouponBinding?.run {
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setDuration(500)
            .setBaseAlpha(0f)
            .setBaseColor(getColorCompat(com.cydeno.uitoolkit.R.color.nb))
            .setHighlightAlpha(0.1f)
            .setHighlightColor(getColorCompat(com.cydeno.uitoolkit.R.color.vc))
            .setClipToChildren(true)
            .setTilt(45f)
            .setIntensity(0.05f)
            .setDirection(0)
            .setShape(0)
            .setRepeatDelay(600)
            .setAutoStart(true)
            .build()

        val shimmerDrawable = ShimmerDrawable().apply {
            setCornerRadius(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.V1).toInt())
            setShimmer(shimmer)
        }

        descriptionText.foreground = if (descriptionText.foreground != null) {
            LayerDrawable(arrayOf(descriptionText.foreground, shimmerDrawable))
        } else {
            shimmerDrawable
        }

        // Uses the fragment scope, so the collapse is not cancelled by view destruction.
        // hideTicketCoupon then finds ticketCouponBinding null and does nothing.
        lifecycleScope.launch {
            delay(1200)
            hideTicketCoupon()
        }
    }

    /**
     * Recreates the sound players using the configured game volume in place of the 100.0 used in
     * onCreateView.
     */
    override fun onSlideAnimationEnd() {
        stopSounds()
        initializeSounds(gameConfig.volume)
        stopBackgroundSound()
    }

    /**
     * With isRemakeButton, the fade-in (0–175 ms) and scale-up to 1.15 (0–350 ms) run together.
     * Then comes a scale-down (350–505 ms), a 250 ms pause and a 100 ms fade-out, ending at 855
     * ms. Without it, only the scale up and down run, ending at 505 ms.
     */
    private fun animateButtonPress(view: View, isRemakeButton: Boolean) {
        // Cancel any previous animation
        pressAnimatorSet?.cancel()

        // Initial fade
        val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            duration = 175
            interpolator = LinearInterpolator()
        }

        // Scale up fast
        val scaleUpX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.15f).apply {
            duration = 350
            interpolator = LinearInterpolator()
        }
        val scaleUpY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.15f).apply {
            duration = 350
            interpolator = LinearInterpolator()
        }

        // Scale down
        val scaleDownX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.15f, 1f).apply {
            duration = 155
            interpolator = LinearInterpolator()
        }
        val scaleDownY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.15f, 1f).apply {
            duration = 155
            interpolator = LinearInterpolator()
        }

        // Quick fade out after a short pause
        val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
            duration = 100
            startDelay = 250
            interpolator = LinearInterpolator()
        }

        // Start fade + scale up
        val animatorList = AnimatorSet()
        if (isRemakeButton) {
            animatorList.playTogether(scaleUpX, scaleUpY, fadeIn)
        } else {
            animatorList.playTogether(scaleUpX, scaleUpY)
        }

        // Then scale down, followed by the fade out
        val animatorList2 = AnimatorSet()
        animatorList2.playTogether(scaleDownX, scaleDownY)

        val animatorList3 = AnimatorSet()
        if (isRemakeButton) {
            // playSequentially honours fadeOut's startDelay, which is where the 250 ms pause
            // before the fade comes from.
            animatorList3.playSequentially(animatorList, animatorList2, fadeOut)
        } else {
            animatorList3.playSequentially(animatorList, animatorList2)
        }

        pressAnimatorSet = animatorList3

        // Ties the set to the view lifecycle so it is cancelled when the view is destroyed.
        animatorList3.cancelOnDestroy(viewLifecycleOwner)
        pressAnimatorSet?.start()
    }

    /**
     * Only a lifecycle-pause reason leads to the background sound call. Other reasons stay stored
     * and are ignored here.
     */
    override fun onAnimationEnd() {
        pauseReason?.let { reason ->
            if (MMPauseSoundReason.isLifecycleOnPause(reason)) {
                stopBackgroundSound()
                pauseReason = null
            }
        }
    }

    private fun cancelCountdownJob() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Fades the divider to 0.8 and the sunray to full opacity over 200 ms, starting from zero
     * alpha.
     */
    private fun showTicketLabels() = ticketCouponBinding?.run {
        divider.alpha = 0f
        bgSunray.alpha = 0f

        divider.animate()
            .alpha(0.8f)
            .setDuration(200)
            .setInterpolator(LinearInterpolator())
            .start()

        bgSunray.animate()
            .alpha(1f)
            .setDuration(200)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * Binds a fresh lobby snapshot. The player count is the opponent count plus the local player;
     * for example, 3 opponents give 4. When opponentData is null it falls back to maxPlayers.
     */
    override fun onLobbyDataLoaded(lobbyDataModel: LobbyDataModel) {
        stopBackgroundSound()
        binding.grpResume.setGone()
        bindResumeGameData(lobbyDataModel)
        updateLobbyState(lobbyDataModel)
        val playerCount = PlayerCount.fromCount(lobbyDataModel.opponentData?.size?.plus(1) ?: lobbyDataModel.maxPlayers)

        val prizesCount = playerCount.count
        val prizes = lobbyDataModel.prizes
        val prizeListView = binding.prizeListView
        // The prize list shows as many entries as the resolved player count.
        showPrizesById(prizesCount, prizes, prizeListView)

        playersViewHolder?.updateLobbyData(lobbyDataModel, playerCount.count)

        // Launch the VS animation only once, and not in the rematch state
        if (lobbyDataModel.isExitVisible && lobbyDataModel.countdownSeconds != MMStates.REMATCH_STATE.count && !vsAnimationPlayed) {
            // Here this.playerCount is still the previous count and playerCount is the new one, so
            // the values can depend on the change.
            startVsAnimation(selectVsAnimationValues(isPortrait, this.playerCount, playerCount))
        }
        // Assigned only after the VS check, so the next call sees this count as the previous one.
        this.playerCount = playerCount
    }

    /**
     * Fades the overlay from transparent to the overlay colour in 350 ms. fadeOutOverlay reverses
     * it.
     */
    private fun fadeInOverlay() = binding.overlayView.run {
        setVisible()
        alpha = 0f
        setBackgroundColor(getColorCompat(com.velvonix.tictokgame.core.R.color.w))
        animate()
            .alpha(1f)
            .setDuration(350)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * Switches to the resume layout. This is one of the loadingExecutor counts. Free-entry games
     * skip the explicit play here because their background player was created with playWhenReady
     * set.
     */
    override fun onResumeDataLoaded(resumeDataModel: ResumeDataModel) {
        playersViewHolder?.showRootIfVisible()
        loadingExecutor?.countDown()
        binding.grpResume.setVisible()
        loadImage(binding.gameIcon, resumeDataModel.gameIconUrl, true)
        binding.bottomWidget.setInvisible()
        binding.bootPanelText.setGone()
        binding.resumeGameTextSmall.setVisible()
        if (!isFreeEntry()) backgroundSound?.play()
    }

    private fun fadeOutOverlay() = binding.overlayView.run {
        setVisible()
        alpha = 1f
        setBackgroundColor(getColorCompat(com.velvonix.tictokgame.core.R.color.w))
        animate()
            .alpha(0f)
            .setDuration(350)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * Only the button UI state shows the private-table group. Its invite button shares the lobby
     * title as subject and "title\ndescription" as body.
     */
    private fun updateBottomLobbyState(state: MatchMakingState) {
        val bottomLobbyState = state.bottomLobbyState
        if (bottomLobbyState is BottomLobbyState.ShowButtonUI) {
            binding.grpPrivateTableUI.setVisible()
            binding.tvFriendLoadingDots.startLoadingDots()
            binding.captionText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.I4)
            binding.wbInviteFriend.setCydenoClickListener {
                matchMakingPtEvents("pt_invite_friends_tapped", null)
                requireActivity().shareText(
                    bottomLobbyState.privateLobbyInfo.title,
                    "${bottomLobbyState.privateLobbyInfo.title}\n${bottomLobbyState.privateLobbyInfo.description}",
                )
            }
        } else {
            binding.grpPrivateTableUI.setGone()
        }
    }

    /**
     * Picks one of three bottom areas. The button UI keeps the widget invisible rather than gone,
     * so the layout keeps its space.
     */
    private fun updateBottomWidget(model: LobbyDataModel) = when (model.lobbyState.bottomLobbyState) {
        is BottomLobbyState.ShowButtonUI -> {
            binding.bottomWidget.setInvisible()
            updateBottomLobbyState(model.lobbyState)
        }
        BottomLobbyState.ShowWidgetUI -> {
            binding.bottomWidget.setVisible()
            binding.grpPrivateTableUI.setGone()
            binding.bottomWidget.setMatchState(model.lobbyState, model.countdownSeconds)
        }
        BottomLobbyState.NoBottomUI -> {
            binding.bottomWidget.setInvisible()
            binding.grpPrivateTableUI.setGone()
        }
    }

    /**
     * Starts three independent loads, so the players can appear in any order. Each field stays
     * null or keeps its previous value until its loader callback runs. c is the volume passed
     * through to every player. Only the background sound loops and auto-plays, and only for free
     * entry.
     */
    private fun initializeSounds(c: Double) {
        // Uses the fragment scope but the callbacks read viewLifecycleOwner, which throws if the
        // view is gone when a load completes.
        lifecycleScope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.MATCHMAKING_BACKGROUND) { soundUri, soundRawId ->
                backgroundSound = requireContext().createSoundPlayer(
                    SoundPlayerAttributes(
                        playWhenReady = isFreeEntry(),
                        isLoopingAllowed = true,
                        localFile = soundUri,
                        soundTrack = soundRawId,
                        longAudio = true,
                        soundVariant = SoundVariant.BACKGROUND,
                    ),
                    viewLifecycleOwner.lifecycle,
                    c,
                )
            }
        }
        lifecycleScope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.OPPONENT_FOUND) { soundUri, soundRawId ->
                opponentFoundSound = requireContext().createSoundPlayer(
                    SoundPlayerAttributes(
                        localFile = soundUri,
                        soundTrack = soundRawId,
                        soundVariant = SoundVariant.BACKGROUND,
                    ),
                    viewLifecycleOwner.lifecycle,
                    c,
                )
            }
        }
        lifecycleScope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.FREE_TICKET_LOTTIE_SOUND) { soundUri, soundRawId ->
                freeTicketSound = requireContext().createSoundPlayer(
                    SoundPlayerAttributes(
                        localFile = soundUri,
                        soundTrack = soundRawId,
                    ),
                    viewLifecycleOwner.lifecycle,
                    c,
                )
            }
        }
    }

    /**
     * Removing the old observers first keeps repeated calls from stacking observers. Each emission
     * is delayed until the self player view has laid out, and null data throws there.
     */
    private fun observeTooltipData() {
        playersViewHolder?.toolTipLiveData?.removeObservers(viewLifecycleOwner)
        playersViewHolder?.toolTipLiveData?.observe(viewLifecycleOwner) { data ->
            runWhenLayoutReady {
                playersViewHolder?.handleToolTipData(data!!)
            }
        }
    }

    /**
     * The first offer sets an inflate listener and inflates the stub, then binds and animates
     * inside the listener. Later offers reuse the stored binding directly.
     */
    override fun showOfferAnimation(lobbyOfferDataModel: LobbyOfferDataModel) {
        binding.messageView.run {
            if (!isInflated) {
                // First time: inflate the coupon layout so ticketCouponBinding is available
                setOnInflateListener { _, view ->
                    ticketCouponBinding = DataBindingUtil.bind<ManiaMmTicketCouponAnimationLayoutBinding>(view)
                    startTicketCouponAnimation(lobbyOfferDataModel)
                }
                viewStub?.inflate()
            } else {
                startTicketCouponAnimation(lobbyOfferDataModel)
            }
        }
    }

    private fun stopBackgroundSound() {
        backgroundSound?.play()
    }

    /**
     * Each number starts at 45% scale and transparent, grows to full size and opacity in 260 ms,
     * then fades out over 590 ms.
     */
    private fun animateCountDownText() = binding.countDownText.run {
        // Initial state before animation starts
        scaleX = 0.45f
        scaleY = 0.45f
        alpha = 0f

        animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(260)
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                fadeOutCountDownText(this)
            }
            .start()
    }

    private fun fadeOutCountDownText(view: View) {
        view.animate().alpha(0f).setDuration(590).setInterpolator(LinearInterpolator()).start()
    }

    /**
     * Returns silently if the binding, the spacer or the self player view is missing. Otherwise,
     * once started, it moves the spacer to the self view's position relative to parentContainer.
     * For example, self at (300, 900) and container at (0, 100) in window coordinates put the
     * spacer at (300, 800).
     */
    private fun runWhenLayoutReady(function: () -> Unit) {
        val currentBinding = _binding ?: return
        val spacer = currentBinding.spacer ?: return
        val selfView = playersViewHolder?.getSelfPlayerView() ?: return
        selfView.postWhenStarted(viewLifecycleOwner.lifecycle) {
            val location = IntArray(2)
            val location2 = IntArray(2)
            selfView.getLocationInWindow(location)
            binding.parentContainer.getLocationInWindow(location2)
            val x = location[0] - location2[0]
            val y = location[1] - location2[1]

            spacer.x = x.toFloat()
            spacer.y = y.toFloat()
            function()
        }
    }

    /**
     * With a single target value, the animator rotates the sunray from its current rotation to 35°
     * over 2000 ms, after a 200 ms delay.
     */
    private fun rotateSunray() = ticketCouponBinding?.run {
        ObjectAnimator.ofFloat(
            bgSunray,
            "rotation",
            35f,
        ).apply {
            duration = 2000
            startDelay = 200
            cancelOnDestroy(viewLifecycleOwner)
            start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Sounds are first created at volume 100.0. onSlideAnimationEnd later recreates them with
        // the configured volume.
        initializeSounds(100.0)
        return view
    }

    /**
     * Hides any audio tooltip before the view holder reference is dropped, so the hide still
     * reaches it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelScaleAnimator()
        cancelCountdownJob()
        showAudioToolTip(AudioToolTipData.Hide)
        pressAnimatorSet?.cancel()
        pressAnimatorSet = null
        blinkAnimator?.cancel()
        blinkAnimator = null
        playersViewHolder = null
        loadingExecutor = null
        // The coupon binding belongs to the old view hierarchy. Clearing it makes the later coupon
        // helpers return null.
        ticketCouponBinding = null
        _binding = null
    }

    /**
     * Collapses the coupon toward the ticket Lottie's centre over 550 ms. The description and
     * title shrink to zero while moving to about the ticket's mid-height, the divider fades out,
     * and the sunray shrinks while shifting by (ticket centre − sunray centre) vertically.
     */
    private fun hideTicketCoupon() = ticketCouponBinding?.run {
        descriptionText.animate()
            .scaleX(0f)
            .scaleY(0f)
            .y(ticketAnim.y + ticketAnim.height / 2 - descriptionText.height / 3 + 4f.dpToPx())
            .setDuration(550)
            .start()

        titleText.animate()
            .scaleX(0f)
            .scaleY(0f)
            .y(ticketAnim.y + ticketAnim.height / 2 - descriptionText.height / 3 + titleText.height - 10f.dpToPx())
            .setDuration(550)
            .start()

        divider.animate()
            .alpha(0f)
            .setDuration(550)
            .start()

        bgSunray.animate()
            .scaleX(0f)
            .scaleY(0f)
            .translationY(ticketAnim.height / 2 + ticketAnim.y - (bgSunray.height / 2 + bgSunray.y))
            .setDuration(550)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Used on API 25 and below. It decodes both backgrounds at 1099 × 1357 dp in pixels, and each
     * load is handed loadingExecutor.
     */
    private fun setMmBgGlide() {
        lifecycleScope.launch {
            val reqHeight = 1357.dipIntToPx().toInt()
            val reqWidth = 1099.dipIntToPx().toInt()
            Constants.loadTableImage(
                binding.mmBg,
                BaaziTableAssets.MM_BG,
                loadingExecutor,
                reqWidth,
                reqHeight,
            )
            Constants.loadTableImage(
                binding.mmBgTint,
                BaaziTableAssets.MM_BG_TINT,
                loadingExecutor,
                reqWidth,
                reqHeight,
            )
        }
    }

    /**
     * On newer APIs, local drawables are set and the gate is counted down twice, so the count
     * matches the two loads setMmBgGlide hands the executor.
     */
    private fun resetMmBackground() {
        binding.mmBg.setImageDrawable(getDrawableCompat(R.drawable.f))
        binding.mmBgTint.setImageDrawable(getDrawableCompat(R.drawable.g))
        loadingExecutor?.countDown()
        loadingExecutor?.countDown()
    }

    /**
     * A game-starting state with a non-empty message shows the outlined skill text and slides it
     * up. Any other state ends the VS animating flag and restarts the blink, if a blink animator
     * exists.
     */
    private fun updateGameStarting(state: MatchMakingState) {
        if (state is MatchMakingState.GameStartingState) {
            if (!state.message.isNullOrEmpty()) {
                binding.skillStateText.text = state.message
                binding.skillStateText.background = createStrokeOnlyDrawable()
                animateSkillStateText()
            }
        } else if (animating) {
            animating = false
            blinkAnimator?.start()
        }
    }

    /**
     * Landscape loads one stadium layer and portrait loads two, each handed loadingExecutor.
     */
    private fun setUpBackground() {
        lifecycleScope.launch {
            // The top stadium layer is only loaded in portrait
            if (!isPortrait) {
                Constants.loadTableImage(
                    binding.stadiumBg,
                    BaaziTableAssets.STADIUM_LANDSCAPE,
                    loadingExecutor,
                )
            } else {
                Constants.loadTableImage(
                    binding.stadiumBg,
                    BaaziTableAssets.STADIUM_PORTRAIT,
                    loadingExecutor,
                )
                Constants.loadTableImage(
                    binding.stadiumBgTop,
                    BaaziTableAssets.STADIUM_TOP_PORTRAIT,
                    loadingExecutor,
                )
            }
        }
    }

    private fun bindBootAmount(data: BootAmountData) {
        binding.entryAmountView.setAmount(data.bootAmount, data.isPrimaryCurrency)
    }

    override fun onChatUsersUpdated(players: List<ChatUserInfo>) {
        playersViewHolder?.updateAudioLevels(players)
    }

    override fun onFixedPlayersChatCenterUpdated(model: FixedPlayersChatCenterUiModel?) {
        playersViewHolder?.onChatModelUpdated(model)
    }

    /**
     * Captures the binding once at launch. The icon tint load gets no executor, so it never counts
     * toward the gate.
     */
    private fun setUpMMBackground() {
        lifecycleScope.launch {
            val currentBinding = binding
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                setMmBgGlide()
            } else {
                resetMmBackground()
            }
            Constants.loadTableImage(
                currentBinding.mmBgIcon,
                BaaziTableAssets.MM_BG_ICON,
                loadingExecutor,
            )
            Constants.loadTableImage(
                currentBinding.mmBgIconTint,
                BaaziTableAssets.MM_BG_ICON_TINT,
                null,
            )
        }
    }

    /**
     * Loops the tint's alpha through blinkValues every 2000 ms. At each repeat, if the VS
     * animation has started, the animator ends and its listeners are removed.
     */
    private fun startBlinkAnimation() {
        val animator = ObjectAnimator.ofFloat(binding.mmBgTint, View.ALPHA, *blinkValues).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    // Stop blinking once the VS animation has started
                    if (animating) {
                        animation.end()
                        animation.removeAllListeners()
                    }
                }
            })
        }
        blinkAnimator = animator

        animator.cancelOnDestroy(viewLifecycleOwner)
        blinkAnimator?.start()
    }

    /**
     * HideTimer stops both timers, sets auto-size to 12–16 dp in 2 dp steps, shows the placeholder
     * and starts the pulse. NoChange keeps the current display. StartTimer stops the pulse and
     * handles the timer based on the state.
     */
    private fun updateTimer(state: MatchMakingState) {
        binding.bootPanelText.run {
            when (val timer = state.timer) {
                is TimerState.HideTimer -> {
                    cancelTimer()
                    cancelCountdownJob()
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 12, 16, 2, TypedValue.COMPLEX_UNIT_DIP)
                    text = timer.placeHolder
                    startPulseAnimation(this)
                }
                TimerState.NoChange -> {
                    // Do Nothing
                }
                is TimerState.StartTimer -> {
                    cancelScaleAnimator()
                    // During game start, a cancellable state runs the per-second countdown
                    // overlay, while a non-cancellable one only stops the base timer.
                    if (state is MatchMakingState.GameStartingState) {
                        if (state.cancellable) {
                            startCountdownAnimation(timer.value)
                        } else {
                            cancelTimer()
                        }
                    } else {
                        // Auto-size is applied after the next layout pass, while the base-class
                        // setUpTimer starts right away.
                        post {
                            setAutoSizeText(this) // Set text size to fit within bounds
                        }
                        setUpTimer(this, timer)
                    }
                }
            }
        }
    }

    /**
     * Fixes auto-size to the 23–24 dp range with 1 dp steps for the running timer.
     */
    private fun setAutoSizeText(view: CydenoTextView) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view,
            23,
            24,
            1,
            TypedValue.COMPLEX_UNIT_DIP,
        )
    }

    companion object {
        /**
         * Images to fetch before the screen opens. The ticket coupon images are listed separately
         * in getTicketPreloadImages.
         */
        fun getPreloadImages(): List<ImageData> = listOf(
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/agora_chat_tooltip_bg.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/agora_chat_tooltip_cancel.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/agora_chat_nudge_pointer.png")),
            createImageDataFromUrl(buildAppDrawableUrl("land_support/bg_mm_bottom_topbar.webp")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_speaker_all_muted.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_opponent_muted.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_opponent_unmuted.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_user_muted.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_speaker_unmuted.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/gcd_trophy_icon.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/widget_winner_hexagon.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/gcd_info_icon.png")),
            createImageDataFromUrl(QUIT_POPUP_IMAGE_URL),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/mania_mm_bottom_widget_background.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/mania_mm_bottom_widget_big_first_state.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/mania_mm_bottom_widget_big_second_state.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/mania_mm_bottom_widget_big_fourth_state.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/mania_mm_bottom_widget_small_first_state.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/mania_mm_bottom_widget_small_second_state.png")),
        )

        /**
         * Lottie URLs to preload, including the shuffle animation through getShuffleLottieUrl and
         * the countdown ripple that startCountdownAnimation loads.
         */
        fun getPreloadLottieUrls(): List<String> = listOf(
            LottieHelper.LottieDetails.HOUR_CLASS_ANIMATION.url,
            LottieHelper.LottieDetails.LOTTIE_HEAD_SPIN.url,
            LottieHelper.LottieDetails.LOTTIE_CONSOLE.url,
            LottieHelper.LottieDetails.LOTTIE_SEARCH.url,
            LottieHelper.LottieDetails.LOTTIE_COIN_ICON.url,
            LottieHelper.LottieDetails.LOTTIE_DISCOUNT.url,
            LottieHelper.LottieDetails.LOTTIE_TICKET.url,
            getShuffleLottieUrl(),
            LottieHelper.LottieDetails.REMTACH_CONFIRMED.url,
            LottieHelper.LottieDetails.MM_COUNTDOWN_RIPPLE.url,
            LottieHelper.LottieDetails.THREE_DOT_WAITING.url,
            LottieHelper.LottieDetails.USER_MIC_ACTIVE.url,
            LottieHelper.LottieDetails.OPPONENT_SPEAKING.url,
            LottieHelper.LottieDetails.INITIAL_ANIM_CONTROL_CENTER.url,
            LottieHelper.LottieDetails.DISABLED_OPPONENTS_SPEAKING.url,
            LottieHelper.LottieDetails.OPPONENT_MIC_ACTIVE.url,
        )

        fun getShuffleLottieUrl(): String = LottieHelper.LottieDetails.TABLE_MATCHMAKING_SHUFFLE_LOTTIE.url

        /** The shuffle animation the player cards loop while opponents are searched for. */
        val shuffleLottieUrl: String @JvmName("shuffleLottieUrlValue") get() = getShuffleLottieUrl()

        /**
         * Includes the sunray image path that startTicketCouponAnimation loads with
         * loadRemoteImage.
         */
        fun getTicketPreloadImages(): List<ImageData> = listOf(
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ticket_anim_sunray.webp")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_ticket_desc.webp")),
        )
    }
}
