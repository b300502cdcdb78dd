/*
 * Hosts a full-screen challenge page that fetches challenge data through GamifiedActivityViewModel
 * and redraws itself for each UI state it emits. A full result binds the header, an image or
 * looping video background and one bottom panel picked by view type. A partial result replaces
 * only the bottom panel. Loading, error and no-internet states put their own view into
 * dynamicBottomContainer, which holds one panel at a time. Video playback pauses while any
 * fragment exists in the activity and during onPause, and resumes from a saved window and
 * position. CTA taps go through GamifiedCtaHandler, whose callbacks lead back into the view model,
 * deeplink events or closing the page.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.animation.pulseAlpha
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.StrokeTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.GamifiedAcceptedScreenBottomViewBinding
import com.velvonix.tictokgame.databinding.GamifiedBootLayoutBinding
import com.velvonix.tictokgame.databinding.GamifiedChallengeActivityBinding
import com.velvonix.tictokgame.databinding.GamifiedChallengeDynamicCtaBinding
import com.velvonix.tictokgame.databinding.GamifiedChallengeErrorViewBinding
import com.velvonix.tictokgame.databinding.GamifiedChallengeLoadingViewBinding
import com.velvonix.tictokgame.databinding.GamifiedCompletedScreenBottomViewBinding
import com.velvonix.tictokgame.databinding.GamifiedDraftScreenBottomViewBinding
import com.velvonix.tictokgame.databinding.GamifiedStartScreenBottomViewBinding
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.gamifiedChallenge.models.Background
import com.velvonix.tictokgame.gamifiedChallenge.models.Body
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import com.velvonix.tictokgame.gamifiedChallenge.models.CTAOrientation
import com.velvonix.tictokgame.gamifiedChallenge.models.Description
import com.velvonix.tictokgame.gamifiedChallenge.models.GCAppResponseChallengeViewType
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedActivityViewModel
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedBackgroundType
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedChallengeResponse
import com.velvonix.tictokgame.gamifiedChallenge.models.Progress
import com.velvonix.tictokgame.gamifiedChallenge.models.Randomizer
import com.velvonix.tictokgame.gamifiedChallenge.models.RewardInfo
import com.velvonix.tictokgame.gamifiedChallenge.models.Timer
import com.velvonix.tictokgame.gamifiedChallenge.views.customs.BottomPillBackgroundDrawable
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.GamifiedCtaHandler
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.trackCtaClicked
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.trackDismissed
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.trackLandingPageShown
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.ServerAuthTeamTournament
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.formatAmountNoSymbol
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBorder
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.withContextLifecycle
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport
import com.cydeno.baazi.ui.matcmakingFragments.createAltBoldCurrencyText
import com.cydeno.baazi.ui.matcmakingFragments.createBoldCurrencyText
import com.cydeno.baazi.ui.matcmakingFragments.createSemiBoldCurrencyText
import com.cydeno.gt.model.ServerGameInfo
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.TopCircularArcDrawable
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Every show* method and the loading and error views first empty dynamicBottomContainer, so
 * whichever ran last decides the bottom panel.
 */
class GamifiedChallengeActivity : BaseLayoutActivity() {

    /**
     * Cleared in onDestroy. Most binders return early when it is null, but the setup and player
     * methods use !! and expect it to be set.
     */
    private var binding: GamifiedChallengeActivityBinding? = null
    /**
     * Created by initPlayer only when the background is a video, so every playback method uses ?.
     * and does nothing on an image background.
     */
    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null
    /**
     * These two values hold the resume point. pausePlayback and releasePlayer write them, and
     * setupPlayerView and resumePlayback seek back to them.
     */
    private var windowIndex = 0
    private var playbackPosition = 0L
    private var videoUrl: String? = null
    /**
     * Holds the latest full or partial data from the view model. Click handlers read it when
     * tapped rather than when bound, so they act on whatever data arrived last.
     */
    private var challengeResponse: GamifiedChallengeResponse? = null

    private val viewModel: GamifiedActivityViewModel by viewModels()
    /**
     * lateinit: setupCtaHandler must run before observeViewModel, because every observed state
     * calls into the handler.
     */
    private lateinit var ctaHandler: GamifiedCtaHandler


    /**
     * At most one countdown runs: bindTimer and bindTimerWithoutCountdown cancel the old one
     * before going on, and onDestroy cancels it for good.
     */
    private var countdownTimer: Counter? = null
    /**
     * Holds the pulse animators from the loading view so that cancelAnimators can stop them once
     * content, an error or onStop arrives.
     */
    private var animators: List<ObjectAnimator>? = null
    private var wasPlayingBeforePause = false

    /**
     * Counts fragments that have been created but not yet destroyed, nested ones included, because
     * the callbacks are registered recursively. The video only resumes when this count returns to
     * 0.
     */
    private var fragmentDepth = 0
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(
            fm: FragmentManager,
            f: Fragment,
            savedInstanceState: Bundle?
        ) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            // Counting happens before the check, so the first fragment, whether a dialog, the
            // spinner or the win/lose animation, pauses the video at once.
            fragmentDepth++
            if (fragmentDepth >= 1) {
                pausePlayback()
            }
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            // For example, with a how-to-play dialog and a spinner open the count is 2. Closing
            // one leaves 1 and the video stays paused. Closing the other brings it to 0 and
            // resumes playback.
            fragmentDepth--
            if (fragmentDepth == 0) {
                resumePlayback()
            }
        }
    }

    /**
     * Set after a game is launched from playResult and not reset anywhere in this class, so every
     * later onResume asks for refreshed data.
     */
    private var shouldRefreshOnResume = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding comes from BaseLayoutActivity using getLayoutId. The calls below read
        // binding and ctaHandler, so it has to be assigned first.
        binding = getContentBinding<GamifiedChallengeActivityBinding>()
        // recursive = true makes child fragments of other fragments also change fragmentDepth.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            /* cb = */ fragmentCallbacks,
            /* recursive = */ true
        )
        setStatusBarColor(getColorCompat(R.color.shadow_dark_purple_2))
        setupCloseButton()
        setupCtaHandler()
        // Must come after setupCtaHandler, because a LiveData value already held is delivered once
        // the activity starts and the observer calls ctaHandler right away.
        observeViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.gamified_challenge_activity
    }

    override fun onDestroy() {
        super.onDestroy()
        // The id and view type come from the last data received. Both are null if no data ever
        // arrived.
        trackDismissed(
            experimentId = challengeResponse?.challengeId,
            viewType = challengeResponse?.viewType
        )
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        countdownTimer?.cancel()
        // The player is released before binding is cleared, so releasePlayer can still detach the
        // PlayerView.
        releasePlayer()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The flag is only set when video was actually playing. A paused or missing player leaves
        // it false, so onResume will not start playback on its own.
        player?.let { exoPlayer ->
            if (exoPlayer.isPlaying) {
                wasPlayingBeforePause = true
                pausePlayback()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A dialog still open while the app was in the background keeps the video paused. The
        // fragment callback resumes it when the last fragment closes.
        if (wasPlayingBeforePause && fragmentDepth == 0) {
            resumePlayback()
        }
        if (shouldRefreshOnResume) {
            viewModel.getGamifiedData(refresh = true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Loading pulses are cancelled here and are not restarted in onStart.
        cancelAnimators()
    }

    private fun showFooterText(view: CydenoTextView, text: String?) {
        // Null text is handed to setTextOrHideIfNull. The fade-in runs either way.
        view.setTextOrHideIfNull(text)
        view.animate().alpha(1f).start()
    }

    /**
     * Draws the rounded footer pill. isFailed changes only the start colour of the gradient, from
     * chinese_purple to french_plum.
     */
    private fun applyBottomPillBackground(
        view: View,
        isFailed: Boolean = false
    ) {
        val startLink = getColorCompat(if (isFailed) R.color.french_plum else R.color.chinese_purple)
        val endLink = getColorCompat(R.color.kit_royal_purple)

        BottomPillBackgroundDrawable(
            colors = intArrayOf(startLink, endLink),
            progressColor = Color.WHITE,
            strokeWidth = view.resources.getDimension(R.dimen.dimen_1),
            radius = view.resources.getDimension(R.dimen.dimen_12)
        ).apply {
            setInsets(0f, 0f)
            // Progress 1f fills the whole pill, so the shape is drawn fully rather than as a
            // partial fill.
            setProgress(1f)
            setShape(
                width = view.resources.getDimension(R.dimen.dimen_40),
                height = view.resources.getDimension(R.dimen.dimen_16),
                cornerRadius = view.resources.getDimension(R.dimen.dimen_22)
            )
            enableFractionalProgress(true)
        }.also {
            view.background = it
        }
    }

    private fun bindHeaderImage(headerUrl: String?) {
        // Guard shared by many methods here: after onDestroy clears binding, late LiveData or
        // callback work returns without touching views.
        if (binding == null) return

        binding!!.apply {
            loadImageWithListener(
                ivHeader, imageUrl = headerUrl, cacheInMemory = true
            )

            ivInfo.setCydenoClickListener {
                // The tutorial URLs and text are read when the icon is tapped and turned into
                // empty strings when missing, so the dialog opens even without a tutorial.
                val headerImageUrl = challengeResponse?.tutorial?.headerImgUrl.orEmpty()
                val tutorialImgUrl = challengeResponse?.tutorial?.tutorialImgUrl.orEmpty()
                val ctaText = challengeResponse?.tutorial?.ctaText.orEmpty()
                showHowToPlayDialog(headerImageUrl, tutorialImgUrl, ctaText)
            }
        }
    }

    /**
     * Sizes the image view to the screen width. Its height follows the aspect ratio for landscape
     * or square media and is capped at a square for portrait media.
     */
    private fun loadImageBackground(background: Background) {
        if (binding == null) return

        binding!!.backgroundImage.apply {
            loadImageWithListener(
                this,
                imageUrl = background.url,
                cacheInMemory = true
            )

            val displayWidth = getDisplayMetrics2().widthPixels
            // For example, with displayWidth 1080 and ratio 16:9 the height is 1080 * 9 / 16 = 607
            // after toInt. With 9:16 the first branch applies and the height is 1080.
            val finalHeight = (if (background.aspectRatioHeight > background.aspectRatioWidth) {
                displayWidth
            } else {
                displayWidth * background.aspectRatioHeight / background.aspectRatioWidth
            }).toInt()

            layoutParams.apply {
                height = finalHeight
                width = displayWidth
            }
            // Assigning the same params object back is what makes the view lay out again with the
            // new size.
            layoutParams = layoutParams
            setVisible()
        }
    }


    /**
     * Shows the shared error layout with the fixed no-internet texts. The retry button runs the
     * listener passed in, which asks the view model to fetch the data again.
     */
    private fun showNoInternetScreen(onClickListener: View.OnClickListener) {
        if (binding == null) return

        binding!!.dynamicBottomContainer.removeAllViews()
        val errorBinding: GamifiedChallengeErrorViewBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.gamified_challenge_error_view, binding!!.dynamicBottomContainer, false
        )
        binding!!.dynamicBottomContainer.addView(errorBinding.root)
        val backgroundView = errorBinding.vBackground
        setArcBackground(backgroundView)
        errorBinding.retryTitle.text = getStringFromHelper(R.string.something_went_wrong)
        errorBinding.retrySubtitle.text = getStringFromHelper(R.string.no_internet_message)
        // CENTER_CROP fills the animation view. Unlike showErrorScreen, the animation is not
        // started here.
        errorBinding.retryAnimation.scaleType = ImageView.ScaleType.CENTER_CROP
        lifecycleScope.launch {
        }

        errorBinding.retryBtn.setOnClickListener(onClickListener)

    }

    private fun observeViewModel() {
        viewModel.uiStates.observe(this) {
            // Each branch covers one UI state. Only FullContent touches the header and background;
            // PartialContent redraws just the bottom panel.
            when (it) {
                is GamifiedActivityViewModel.GamifiedActivityUiStates.FullContent -> {
                    // Stops the loading-view pulses before the bottom container is replaced.
                    cancelAnimators()
                    // Stored before binding, because applyViewType returns early on a null
                    // response and every panel reads this field.
                    challengeResponse = it.data
                    bindHeaderImage(it.data.header?.imgUrl)
                    bindBackground(it.data.background)
                    applyViewType(it.data.viewType)
                    animateHeaderIn()
                    ctaHandler.dispatchResult(it.data)
                    // Opens the how-to-play dialog on each full load that includes a tutorial,
                    // refreshes included. Opening it creates a fragment, which pauses any video.
                    it.data.tutorial?.let { tutorial ->
                        showHowToPlayDialog(
                            tutorial.headerImgUrl,
                            tutorial.tutorialImgUrl,
                            tutorial.ctaText
                        )
                    }
                    trackLandingPageShown(
                        challengeId = it.data.challengeId,
                        viewType = it.data.viewType,
                    )
                }

                is GamifiedActivityViewModel.GamifiedActivityUiStates.Error -> {
                    cancelAnimators()
                    // The retry listener asks for data again without arguments. The handler gets
                    // the message so any pending CTA state can be settled.
                    showErrorScreen(it.message) { viewModel.getGamifiedData() }
                    ctaHandler.dispatchString(it.message)
                }

                GamifiedActivityViewModel.GamifiedActivityUiStates.Loading -> showLoadingView()

                is GamifiedActivityViewModel.GamifiedActivityUiStates.PartialContent -> {
                    // Redraws the bottom panel for a new view type but keeps the current header
                    // and background.
                    challengeResponse = it.data
                    applyViewType(it.data.viewType)
                    ctaHandler.dispatchResult(it.data)
                }

                GamifiedActivityViewModel.GamifiedActivityUiStates.NoInternet -> {
                    cancelAnimators()
                    ctaHandler.dispatchString(getStringFromHelper(R.string.something_went_wrong))
                    showNoInternetScreen { viewModel.getGamifiedData() }
                }

                is GamifiedActivityViewModel.GamifiedActivityUiStates.ButtonLoadingError -> {
                    ctaHandler.dispatchString(it.message)
                }
            }
        }

        // Fires once game assets are ready. The game launch is posted as an event carrying a weak
        // reference to this activity, so the event does not keep it alive.
        viewModel.playResult.observe(this) { (cydenoData, gamePlayDetails) ->
            EventX.post(
                ServerAuthTeamTournament(
                    WeakReference<Context>(this),
                    cydenoData?.gameId ?: 0,
                    null,
                    cydenoData?.gameEngine ?: 0,
                    ServerGameInfo(
                        gamePlayDetails.cydenoId,
                        gamePlayDetails.authToken,
                        gamePlayDetails.dns,
                        0,
                        false,
                        null
                    ),
                    viewModel.viewModelScope,
                    true
                )
            )
            // The next onResume, after returning from the game, fetches fresh data. A null string
            // tells the handler the play request is finished.
            shouldRefreshOnResume = true
            ctaHandler.dispatchString(null)
        }
    }

    /**
     * Maps previous and current onto a 0-100 scale of the bar's current max and animates between
     * them. It relies on the caller setting max to the real total first, because the max is
     * changed to 100 below.
     */
    private fun animateProgress(
        progressBar: ProgressBar,
        previous: Int,
        current: Int,
        onAnimationEnd: () -> Unit
    ) {
        val maxProgressInPercentage = 100
        val currentMax = progressBar.max
        progressBar.max = maxProgressInPercentage
        // The division is done in floats. For example, total 10, previous 3 and current 7 give 30
        // and 70, animated over 1200 ms. A zero total gives NaN or infinity instead of throwing,
        // and NaN becomes 0.
        val fraction = previous.toFloat() / currentMax.toFloat()
        val targetFraction = current.toFloat() / currentMax.toFloat()
        // The start value is set right away so the bar does not jump from an old value before the
        // animator's first frame.
        progressBar.progress = (fraction * maxProgressInPercentage).toInt()
        ValueAnimator.ofInt(
            (fraction * maxProgressInPercentage).toInt(),
            (targetFraction * maxProgressInPercentage).toInt()
        ).apply {
            duration = 1200
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                progressBar.progress = anim.animatedValue as Int
            }
            // onAnimationEnd runs through runOnAnimationEnd, which is given this activity as its
            // lifecycle owner. The start screen uses it to trigger the ripple.
            runOnAnimationEnd(viewLifecycleOwner = this@GamifiedChallengeActivity) { onAnimationEnd() }
            start()
        }
    }

    private fun cancelAnimators() {
        // Only cancels. The list is kept, so calling this again is harmless.
        animators?.forEach { anim -> anim.cancel() }
    }

    /**
     * Builds a progress bar drawable. Layer ids background and progress let ProgressBar find the
     * fill layer. The fill is a ClipDrawable clipped horizontally from the start edge according to
     * the bar's level.
     */
    fun createProgressDrawable(@ColorRes drawable: Int): LayerDrawable {
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.setColor(getColorCompat(R.color.kit_transparent))
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        }
        val innerBgDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            colors = intArrayOf(
                getColorCompat(R.color.kit_white_80),
                getColorCompat(R.color.kit_white_10)
            )
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        }

        val progressDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(getColorCompat(drawable))
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        }

        // The inner layer puts a white 80%-to-10% gradient under the coloured fill, which is inset
        // by 2 px on every side.
        val clipDrawable = ClipDrawable(
            arrayOf(
                innerBgDrawable,
                progressDrawable
            ).let {
                LayerDrawable(
                    it
                ).apply {
                    setLayerInset(1, 2, 2, 2, 2)
                }
            }, Gravity.START, ClipDrawable.HORIZONTAL
        )
        // Inset of the clip layer inside the transparent rounded outer background, in pixels.
        return LayerDrawable(arrayOf(backgroundDrawable, clipDrawable)).apply {
            setLayerInset(1, 2, 2, 2, 2)
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
    }

    /**
     * A null progress leaves the views untouched. Otherwise it styles the box, sets the bar max to
     * the total before animating and makes the bar open the score summary when tapped.
     */
    private fun bindProgress(
        container: View,
        progressBar: ProgressBar,
        descriptionView: GradientTextView,
        progress: Progress?,
        onAnimationEnd: () -> Unit = {}
    ) {
        progress ?: return
        container.background = GradientBorderDrawable(
            intArrayOf(
                getColorCompat(R.color.kit_black_80),
                getColorCompat(R.color.kit_black_80)
            ),
            GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.kit_black_40),
                getColorCompat(R.color.kit_white_40)
            ),
            borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderWidth = getDimensionPx(R.dimen.dimen_2),
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        )
        progressBar.progressDrawable = createProgressDrawable(R.color.kit_progress_yellow)
        descriptionView.text = progress.text
        descriptionView.update(
            gradientDirection = 1,
            gradientType = 1,
            textGradient = intArrayOf(getColorCompat(R.color.kit_white)),
            strokeGradient = intArrayOf(getColorCompat(R.color.shadow_dark_purple)),
            strokeWidth = getDimensionPx(R.dimen.dimen_2)
        )
        // Has to come before animateProgress, which reads this max as the total and then changes
        // it to 100.
        progressBar.max = progress.total
        animateProgress(progressBar, progress.previous, progress.current, onAnimationEnd)
        progressBar.setCydenoClickListener {
            showScoreSummary()
        }
    }

    /**
     * Shows a heading and two label/value rows from body.info.items. Item 0 feeds the player row
     * and item 1 the opponent row. A missing item leaves its row as inflated.
     */
    private fun bindBodyInfo(
        borderContainer: View?,
        headingText: CydenoTextView,
        playerView: CydenoTextView,
        playerScoreValue: StrokeTextView,
        versusOpponentView: CydenoTextView,
        opponentScoreValue: StrokeTextView,
        body: Body?
    ) {
        body ?: return

        // border
        borderContainer?.let {
            it.background = GradientBorderDrawable(
                intArrayOf(
                    getColorCompat(R.color.metallic_violet),
                    getColorCompat(R.color.lavender_indigo)
                ),
                GradientDrawable.Orientation.TOP_BOTTOM,
                borderGradientColors = intArrayOf(
                    getColorCompat(R.color.lavender_indigo),
                    getColorCompat(R.color.metallic_violet)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = getDimensionPx(R.dimen.dimen_2),
                cornerRadius = getDimensionPx(R.dimen.dimen_12)
            )
        }

        headingText.setTextOrHideIfNull(body.info?.headerText)

        // getOrNull keeps short or empty lists from throwing. For example, a single item fills
        // only the player row.
        val player = body.info?.items?.getOrNull(0)
        val versus = body.info?.items?.getOrNull(1)

        player?.let {
            playerView.setTextOrHideIfNull(it.label)
            playerScoreValue.text = it.value
        }

        versus?.let {
            versusOpponentView.setTextOrHideIfNull(it.label)
            opponentScoreValue.text = versus.value
        }
    }

    /**
     * A null description leaves every view unchanged. Null border and icon arguments skip those
     * parts, which the completed, start and failed panels use to show text only.
     */
    private fun bindDescription(
        borderContainer: View?,
        description: GradientTextView,
        icon: AppCompatImageView?,
        data: Description?
    ) {
        data ?: return
        borderContainer?.let {
            it.background = GradientBorderDrawable(
                intArrayOf(
                    getColorCompat(R.color.kit_black_80),
                    getColorCompat(R.color.kit_black_80)
                ),
                GradientDrawable.Orientation.TOP_BOTTOM,
                borderGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_black_40),
                    getColorCompat(R.color.kit_white_40)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = getDimensionPx(R.dimen.dimen_2),
                cornerRadius = getDimensionPx(R.dimen.dimen_8)
            )
        }
        description.setTextOrHideIfNull(data.text)
        description.update(
            gradientDirection = 1,
            gradientType = 1,
            textGradient = intArrayOf(getColorCompat(R.color.kit_white)),
            strokeGradient = intArrayOf(getColorCompat(R.color.shadow_dark_purple)),
            strokeWidth = getDimensionPx(R.dimen.dimen_2)
        )
        icon?.let { loadImageWithListener(it, data.iconImgUrl) }
    }

    /**
     * Picks which bottom panel to draw from the view type. It does nothing until a response has
     * been stored.
     */
    private fun applyViewType(type: GCAppResponseChallengeViewType) {
        challengeResponse ?: return
        binding?.apply {
            when (type) {
                GCAppResponseChallengeViewType.DRAFT -> showDraftScreen()
                GCAppResponseChallengeViewType.STARTED -> {
                    // A STARTED challenge begins downloading its reward bundle before the panel is
                    // shown, so the reward asset can be ready by the end of the challenge.
                    this@GamifiedChallengeActivity.challengeResponse?.reward?.assets?.bundle?.let { bundle: String ->
                        viewModel.downloadRewardAsset(bundle)
                    }
                    showStartScreen()
                }

                GCAppResponseChallengeViewType.RANDOMISE_ACCEPT -> showAcceptedScreen()
                GCAppResponseChallengeViewType.COMPLETED -> showCompletedStartScreen()
                // FAILED and REWARDED share one panel, which uses the failed pill colour.
                GCAppResponseChallengeViewType.FAILED, GCAppResponseChallengeViewType.REWARDED -> showFailedScreen()
                GCAppResponseChallengeViewType.RANDOMISE -> {
                    // A missing spinner type becomes an empty string, which handleRandomiser
                    // ignores.
                    val randomizerType = challengeResponse?.randomiserSpinner?.type.orEmpty()
                    handleRandomiser(randomizerType)
                }
                // Reuses the completed layout with greyed-out, inactive CTAs.
                GCAppResponseChallengeViewType.TERMINATED -> showCompletedScreen(isTerminated = true)
            }
        }
    }

    private fun getBinding(): GamifiedChallengeActivityBinding {
        return binding!!
    }

    /**
     * Shows either the horizontal or the vertical button group by comparing orientation with the
     * CTAOrientation type values. Any other value leaves both groups as inflated and binds no
     * buttons.
     */
    private fun bindCtaLayout(
        dynamicCtaBinding: GamifiedChallengeDynamicCtaBinding,
        primaryCta: CTA? = null,
        secondaryCta: CTA? = null,
        orientation: Int,
        isGrayscale: Boolean = false
    ) {
        // Re-enables the CTA root in case an earlier panel or the grayscale path had disabled it.
        dynamicCtaBinding.root.setEnabled(true)
        if (orientation == CTAOrientation.HORIZONTAL.type) {
            dynamicCtaBinding.verticalCTAGrp.setGone()
            dynamicCtaBinding.horizontalCTAGrp.setVisible()

            // Horizontal Buttons
            bindCtaButton(dynamicCtaBinding.primaryHorizontalCTA, primaryCta, isGrayscale)
            bindCtaButton(dynamicCtaBinding.secondaryHorizontalCTA, secondaryCta, isGrayscale)
        } else if (orientation == CTAOrientation.VERTICAL.type) {
            dynamicCtaBinding.verticalCTAGrp.setVisible()
            dynamicCtaBinding.horizontalCTAGrp.setGone()

            // Vertical Buttons
            bindCtaButton(dynamicCtaBinding.primaryBtnCTA, primaryCta, isGrayscale)
            bindCtaButton(dynamicCtaBinding.secondaryBtnCTA, secondaryCta, isGrayscale)
        }
    }

    /**
     * Draft panel: pattern, countdown timer, winnings widget, CTAs and footer description.
     * Horizontal CTAs are used when no orientation is given.
     */
    private fun showDraftScreen() {
        if (binding == null) {
            return
        }
        // Inflated with attachToRoot false and added by hand after clearing, so the container
        // holds only this panel.
        val view: GamifiedDraftScreenBottomViewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.gamified_draft_screen_bottom_view,
            binding!!.dynamicBottomContainer,
            false
        )
        binding!!.dynamicBottomContainer.removeAllViews()
        binding!!.dynamicBottomContainer.addView(view.root)

        val backgroundView = view.vBackground
        setArcBackground(backgroundView)

        val dottedImage = view.ivDottedBg
        loadPatternBackground(dottedImage)

        // Timer
        bindTimer(
            view.bgTimer,
            view.tvExpiring,
            view.timerIcon,
            challengeResponse?.timer
        )


        // Winning Widget
        bindWinningWidget(
            view.winningWidgetLayout,
            view.winningWidgetLayoutContainer,
            challengeResponse?.rewardInfo,
        )

        // CTA layout
        bindCtaLayout(
            view.incCTA,
            challengeResponse?.ctaContainer?.primaryCta,
            challengeResponse?.ctaContainer?.secondaryCta,
            challengeResponse?.ctaContainer?.orientation ?: CTAOrientation.HORIZONTAL.type,
        )

        // Footer Description
        bindDescription(
            view.bottomDescriptionView,
            view.tvBottomDescription,
            view.bottomDescriptionIcon,
            challengeResponse?.body?.description
        )
    }

    /**
     * When rewardInfo is present, fills and shows the winnings widget. When it is null, the whole
     * widget container is hidden.
     */
    private fun bindWinningWidget(
        rewardMainBinding: GamifiedBootLayoutBinding,
        layout: ConstraintLayout,
        rewardInfo: RewardInfo?,
    ) {
        rewardInfo?.let {
            rewardMainBinding.apply {
                // Widget Background
                setRemoteBackground(ivBg, "no_land_support/widget_winner_hexagon.png",
                )
                // Title
                winningsTitleView.text = it.title

                loadImageWithListener(
                    trophyIcon,
                    imageUrl = it.icon.iconImgUrl,
                )
                // Aspect ratio for Image
                (trophyIcon.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // icon.text is used as the width part of a W:1 ratio, and height 0 lets
                    // ConstraintLayout work out the height. For example, "2" gives "2:1", making
                    // the icon half as tall as it is wide.
                    dimensionRatio = "${it.icon.text}:1"
                    height = 0
                }
                trophyIcon.requestLayout()

                // Texts
                val rewardPair = createRewardPair(it.valueData.label, it.valueData.amount)
                winningAmountView.setValues(rewardPair.second, rewardPair.first)
                winningAmountView.setCurrencyProperties(
                    primaryCurrencyProperties = createBoldCurrencyText(),
                    secondaryCurrencyProperties = createSemiBoldCurrencyText(),
                    tertiaryCurrencyProperties = createAltBoldCurrencyText(),
                    textSize = 18.dipIntToPx(),
                )
                layout.setVisible()
            }
        } ?: layout.setGone()

    }

    /**
     * Public, so the header info icon and the FullContent branch can both open the tutorial. The
     * dialog gets the current challenge id, or an empty string when none is loaded.
     */
    fun showHowToPlayDialog(headerImageUrl: String, tutorialImgUrl: String, ctaText: String) {
        val challengeId = challengeResponse?.challengeId.orEmpty()
        GamifiedHowToPlayDialogFragment.newInstance(
            challengeId,
            GamifiedTutorialData(
                headerUrl = headerImageUrl,
                tutorialUrl = tutorialImgUrl,
                btnText = ctaText
            )
        ).show(supportFragmentManager, "GamifiedHowToPlayDialogFragment")
    }

    /**
     * A null amount stays null instead of being formatted. A present amount is formatted without a
     * currency symbol.
     */
    private fun createRewardPair(type: String?, value: Float?): Pair<String?, String?> {
        val string = if (value == null) {
            null
        } else {
            formatAmountNoSymbol(value.toDouble())
        }
        return Pair(type, string)
    }

    /**
     * Builds a player for the background URL, sets its media source, wires the mute toggle and
     * sizes the PlayerView with the same aspect rule as loadImageBackground.
     */
    private fun loadVideoBackground(background: Background) {
        videoUrl = background.url
        initPlayer()
        setupPlayerView()
        if (binding == null) {
            return
        }

        player?.setMediaSource(
            ExoPlayerCache.createMediaSource2(Uri.parse(background.url))
        )
        setupVideoBootScreen()

        binding!!.bootVideoBinding.playerView.apply {
            // For example, with width 1080 and ratio 4:3 the height is 1080 * 3 / 4 = 810. A
            // taller-than-wide ratio gives a 1080 by 1080 square.
            updateLayoutParams {
                val displayWidth = getDisplayMetrics2().widthPixels
                val finalHeight = (if (background.aspectRatioHeight > background.aspectRatioWidth) {
                    displayWidth
                } else {
                    displayWidth * background.aspectRatioHeight / background.aspectRatioWidth
                }).toInt()

                height = finalHeight
                width = displayWidth
            }
        }

        binding!!.bootVideoBinding.root.setVisible()
    }


    /**
     * Shown after a randomised challenge is accepted. Below the CTAs, the footer has a heading and
     * two label/value rows from the body info instead of a progress bar.
     */
    private fun showAcceptedScreen() {
        if (binding == null) {
            return
        }

        val view: GamifiedAcceptedScreenBottomViewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.gamified_accepted_screen_bottom_view,
            binding!!.dynamicBottomContainer,
            false
        )
        binding!!.dynamicBottomContainer.removeAllViews()
        binding!!.dynamicBottomContainer.addView(view.root)
        val backgroundView = view.vBackground
        setArcBackground(backgroundView)

        val dottedImage = view.ivDottedBg
        loadPatternBackground(dottedImage)

        // Timer
        bindTimer(
            view.bgTimer,
            view.tvExpiring,
            view.timerIcon,
            challengeResponse?.timer,
        )

        bindWinningWidget(
            rewardMainBinding = view.winningWidgetLayout,
            layout = view.winningWidgetLayoutContainer,
            rewardInfo = challengeResponse?.rewardInfo,
        )

        // CTA layout
        bindCtaLayout(
            view.incCTA,
            challengeResponse?.ctaContainer?.primaryCta,
            challengeResponse?.ctaContainer?.secondaryCta,
            challengeResponse?.ctaContainer?.orientation
                ?: CTAOrientation.HORIZONTAL.type,
        )

        // Footer
        bindBodyInfo(
            view.bottomView,
            view.tvBottomDescription,
            view.tvTargetScoreLabel,
            view.tvTargetScoreValue,
            view.tvAttemptsLabel,
            view.tvAttemptsValue,
            body = challengeResponse?.body
        )
        showFooterText(
            view.tvFooter,
            challengeResponse?.footerText,
        )
    }

    /**
     * Completed layout with a static timer text. The widget container and the listed views are
     * always greyed out here. isTerminated also turns the CTAs grey and makes them ignore taps.
     */
    private fun showCompletedScreen(isTerminated: Boolean = false) {
        if (binding == null) {
            return
        }

        val view = DataBindingUtil.inflate<GamifiedCompletedScreenBottomViewBinding>(
            layoutInflater,
            R.layout.gamified_completed_screen_bottom_view,
            binding!!.dynamicBottomContainer,
            false
        )
        binding!!.dynamicBottomContainer.removeAllViews()
        binding!!.dynamicBottomContainer.addView(view.root)
        val backgroundView = view.vBackground
        setArcBackground(backgroundView)

        val dottedImage = view.ivDottedBg
        loadPatternBackground(dottedImage)

        // Timer
        bindTimerWithoutCountdown(
            view.bgTimer,
            view.tvExpiring,
            view.timerIcon,
            challengeResponse?.timer,
        )

        bindWinningWidget(
            rewardMainBinding = view.winningWidgetLayout,
            layout = view.winningWidgetLayoutContainer,
            rewardInfo = challengeResponse?.rewardInfo,
        )

        bindCtaLayout(
            view.incCTA,
            challengeResponse?.ctaContainer?.primaryCta,
            challengeResponse?.ctaContainer?.secondaryCta,
            challengeResponse?.ctaContainer?.orientation
                ?: CTAOrientation.HORIZONTAL.type,
            isGrayscale = isTerminated,
        )

        bindProgress(
            view.vBottomDescription,
            view.progressBar,
            view.tvBottomDescription,
            challengeResponse?.progress,
        )

        bindDescription(
            null,
            view.tvFooterAboveCTA,
            null,
            challengeResponse?.body?.description,
        )

        // Footer
        showFooterText(
            view.tvFooter,
            challengeResponse?.footerText,
        )
        applyBottomPillBackground(view.vFooterBg)

        // Runs on both the completed and the terminated path.
        grayscaleViews(
            view.winningWidgetLayoutContainer,
            listOf(
                view.vBackground,
                view.progressBar,
                view.tvBottomDescription,
                view.tvFooter,
                view.tvFooterAboveCTA,
                view.vBottomDescription
            )
        )
    }

    /**
     * Greys each view with a zero-saturation colour matrix applied through a hardware layer paint,
     * and marks the container as disabled.
     */
    private fun grayscaleViews(
        disabledContainer: ConstraintLayoutWithDisableSupport,
        disabledViews: List<View>
    ) {
        disabledContainer.disabled = true
        disabledViews.forEach { disabledView ->
            val colorMatrix = ColorMatrix().apply { setSaturation(0f) }
            val filter = ColorMatrixColorFilter(colorMatrix)

            disabledView.setLayerType(
                View.LAYER_TYPE_HARDWARE, Paint().apply {
                    colorFilter = filter
                }
            )
        }
    }


    /**
     * Like bindTimer but shows only the description text. It still cancels any running countdown
     * so old ticks cannot write into a replaced panel.
     */
    private fun bindTimerWithoutCountdown(
        timerBackground: View,
        timerText: CydenoTextView,
        timerIconView: AppCompatImageView,
        timer: Timer?
    ) {
        // With no timer, the background, text and icon are hidden and nothing else is bound.
        timer ?: run {
            timerBackground.setGone()
            timerText.setGone()
            timerIconView.setGone()
            return
        }

        loadImageWithListener(
            timerIconView,
            imageUrl = timer.icon,
        )

        timerBackground.setGradientBorder(
            listOf(getColorCompat(R.color.soft_skin)),
            getDimensionPx(R.dimen.dimen_1dp),
            getColorCompat(R.color.kit_some_red),
            getDimensionPx(R.dimen.dimen_8dp),
        )

        timerText.text = timer.description

        countdownTimer?.cancel()


        timerBackground.setVisible()
        timerText.setVisible()
        timerIconView.setVisible()
    }

    /**
     * Used for COMPLETED. It takes the start layout but passes isGrayscale as the fifth argument,
     * so the CTAs are dimmed and do nothing. The ripple plays after the progress animation ends.
     */
    private fun showCompletedStartScreen() {
        if (binding == null) {
            return
        }

        val view = DataBindingUtil.inflate<GamifiedStartScreenBottomViewBinding>(
            layoutInflater,
            R.layout.gamified_start_screen_bottom_view,
            binding!!.dynamicBottomContainer,
            false
        )
        binding!!.dynamicBottomContainer.removeAllViews()
        binding!!.dynamicBottomContainer.addView(view.root)
        val backgroundView = view.vBackground
        setArcBackground(backgroundView)

        val dottedImage = view.ivDottedBg
        loadPatternBackground(dottedImage)

        // Timer
        bindTimer(
            timerBackground = view.bgTimer,
            timerText = view.tvExpiring,
            timerIconView = view.timerIcon,
            timer = challengeResponse?.timer,
        )

        bindWinningWidget(
            rewardMainBinding = view.winningWidgetLayout,
            layout = view.winningWidgetLayoutContainer,
            rewardInfo = challengeResponse?.rewardInfo,
        )

        // CTA layout
        bindCtaLayout(
            view.incCTA,
            challengeResponse?.ctaContainer?.primaryCta,
            challengeResponse?.ctaContainer?.secondaryCta,
            challengeResponse?.ctaContainer?.orientation
                ?: CTAOrientation.HORIZONTAL.type,
            true,
        )

        bindProgress(view.vBottomDescription,
            view.progressBar, view.tvBottomDescription,
            challengeResponse?.progress,
            onAnimationEnd = { playRippleAnimation(view.vRipple) },
        )

        // Footer
        bindDescription(
            null,
            view.tvFooterAboveCTA,
            null,
            challengeResponse?.body?.description

        )

        applyBottomPillBackground(view.vFooterBg)
    }

    /**
     * The ripple grows to twice its size and fades out over one second. When it finishes, a
     * win/lose animation fragment is put into randomizerContainer if the reward has animation
     * data.
     */
    private fun playRippleAnimation(rippleView: View) {
        rippleView.background = createGradientDrawable(
            GradientDrawable.RECTANGLE,
            R.color.kit_dandelion_yellow,
            cornerRadius = 8f,
        )

        rippleView.animate()
            .scaleX(2f)
            .scaleY(2f)
            .alpha(0f)
            .setDuration(1000)
            .withContextLifecycle(rippleView.context) {
                // Adding this fragment raises fragmentDepth and so pauses any background video
                // until it is destroyed.
                challengeResponse?.reward?.animationData?.let { 
                    challengeResponse?.reward?.let { reward ->
                        val fragment = GamifiedWinLoseAnimation.newInstance(reward)
                        supportFragmentManager.beginTransaction()
                            .replace(binding!!.randomizerContainer.id, fragment)
                            .commit()
                    }
                }
            }
            .start()
    }

    /**
     * Used for STARTED. Any spinner left from the RANDOMISE state is popped by its back-stack name
     * and removed, so it does not cover the start panel.
     */
    private fun showStartScreen() {
        // Clean up spinner fragment first
        val spinnerFragment =
            supportFragmentManager.findFragmentByTag("GamifiedSpinnerDialogFragment")
        // The same tag is used as the back-stack name in showSpinnerDialog, so one string finds
        // the fragment and pops its entry.
        if (spinnerFragment != null && (spinnerFragment.isAdded || spinnerFragment.isVisible)) {
            supportFragmentManager.popBackStack("GamifiedSpinnerDialogFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager.beginTransaction()
                .remove(spinnerFragment)
                .commitAllowingStateLoss()
        }
        if (binding == null) {
            return
        }

        val view: GamifiedStartScreenBottomViewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.gamified_start_screen_bottom_view,
            binding!!.dynamicBottomContainer,
            false
        )
        binding!!.dynamicBottomContainer.removeAllViews()
        binding!!.dynamicBottomContainer.addView(view.root)
        val backgroundView = view.vBackground
        setArcBackground(backgroundView)

        val dottedImage = view.ivDottedBg
        loadPatternBackground(dottedImage)

        // Timer
        bindTimer(
            timerBackground = view.bgTimer,
            timerText = view.tvExpiring,
            timerIconView = view.timerIcon,
            timer = challengeResponse?.timer,
        )

        bindWinningWidget(
            rewardMainBinding = view.winningWidgetLayout,
            layout = view.winningWidgetLayoutContainer,
            rewardInfo = challengeResponse?.rewardInfo,
        )

        // CTA layout
        bindCtaLayout(
            view.incCTA,
            challengeResponse?.ctaContainer?.primaryCta,
            challengeResponse?.ctaContainer?.secondaryCta,
            challengeResponse?.ctaContainer?.orientation
                ?: CTAOrientation.HORIZONTAL.type
        )

        // Footer
        bindProgress(
            container = view.vBottomDescription, progressBar = view.progressBar,
            descriptionView = view.tvBottomDescription,
            challengeResponse?.progress
        )

        // Footer
        bindDescription(
            null,
            view.tvFooterAboveCTA,
            null,
            challengeResponse?.body?.description
        )

        applyBottomPillBackground(view.vFooterBg)
    }


    /**
     * Shows "description remaining-time" and ticks it down. Remaining time is the timer's endTime
     * minus server time, so a wrong device clock does not change the value.
     */
    private fun bindTimer(
        timerBackground: View,
        timerText: CydenoTextView,
        timerIconView: AppCompatImageView,
        timer: Timer?
    ) {
        timer ?: run {
            timerBackground.setGone()
            timerText.setGone()
            timerIconView.setGone()
            return
        }

        loadImageWithListener(
            timerIconView,
            imageUrl = timer.icon,
        )

        timerBackground.setGradientBorder(
            listOf(getColorCompat(R.color.soft_skin)),
            getDimensionPx(R.dimen.dimen_1dp),
            getColorCompat(R.color.kit_some_red),
            getDimensionPx(R.dimen.dimen_8dp),
        )

        val currentTimeMillis = ServerTime.getServerTimeMillis()
        // For example, endTime 1 000 000 and a server time of 910 000 leave 90 000 ms to count
        // down, shown with seconds as the smallest unit.
        val timeRemaining = timer.endTime - currentTimeMillis
        timerText.text = "${timer.description} ${
            ConvertMillisToString.formatMillis(
                timeRemaining,
                ConvertMillisToString.MIN_UNIT_SECOND
            )
        }"

        // Only one counter may update the text. Without the cancel, a counter from an earlier
        // panel would keep writing into detached views and fire its own onFinish.
        countdownTimer?.cancel()
        countdownTimer = Counter.Builder(timeRemaining)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) {
                    timerText.text = "${timer.description} ${
                        ConvertMillisToString.formatMillis(
                            millisUntilFinished,
                            ConvertMillisToString.MIN_UNIT_SECOND
                        )
                    }"
                }

                // When time runs out, the bottom panel is replaced by the terminated completed
                // screen.
                override fun onFinish() {
                    showCompletedScreen(true)
                }
            })
            .build()
        countdownTimer?.start()

        timerBackground.setVisible()
        timerText.setVisible()
        timerIconView.setVisible()
    }

    /**
     * Uses the completed layout with a live countdown and a failed-coloured pill. Unlike
     * showCompletedScreen, nothing is greyed out.
     */
    private fun showFailedScreen() {
        if (binding == null) {
            return
        }

        val view = DataBindingUtil.inflate<GamifiedCompletedScreenBottomViewBinding>(
            layoutInflater,
            R.layout.gamified_completed_screen_bottom_view,
            binding!!.dynamicBottomContainer,
            false
        )
        binding!!.dynamicBottomContainer.removeAllViews()
        binding!!.dynamicBottomContainer.addView(view.root)
        val backgroundView = view.vBackground
        setArcBackground(backgroundView)

        val dottedImage = view.ivDottedBg
        loadPatternBackground(dottedImage)

        // Timer
        bindTimer(
            view.bgTimer,
            view.tvExpiring,
            view.timerIcon,
            challengeResponse?.timer,
        )

        bindWinningWidget(
            rewardMainBinding = view.winningWidgetLayout,
            layout = view.winningWidgetLayoutContainer,
            rewardInfo = challengeResponse?.rewardInfo,
        )

        // CTA layout
        bindCtaLayout(
            view.incCTA,
            challengeResponse?.ctaContainer?.primaryCta,
            challengeResponse?.ctaContainer?.secondaryCta,
            challengeResponse?.ctaContainer?.orientation
                ?: CTAOrientation.HORIZONTAL.type
        )


        bindProgress(
            view.vBottomDescription,
            view.progressBar,
            view.tvBottomDescription,
            challengeResponse?.progress,
        )

        bindDescription(
            null,
            view.tvFooterAboveCTA,
            null,
            challengeResponse?.body?.description,
        )

        showFooterText(
            view.tvFooter,
            challengeResponse?.footerText
        )

        applyBottomPillBackground(view.vFooterBg, isFailed = true)
    }

    /**
     * The arc fill goes from royal purple to blue violet. The stroke colours start and end
     * transparent, so the yellow edge fades out at both ends.
     */
    private fun setArcBackground(view: View) {
        view.background = TopCircularArcDrawable(
            context = this,
            colors = intArrayOf(
                getColorCompat(R.color.royal_purple),
                getColorCompat(R.color.blue_violet_3)
            ),
            strokeColors = intArrayOf(
                getColorCompat(R.color.transparent),
                getColorCompat(R.color.metallic_yellow_2),
                getColorCompat(R.color.metallic_yellow_2),
                getColorCompat(R.color.metallic_yellow_2),
                getColorCompat(R.color.transparent)
            ),
            strokeWidth = getDimensionPx(R.dimen.dimen_2),
        )
    }

    /**
     * A null cta hides the button. When grayscale, the click listener is still set but does
     * nothing, so greyed buttons neither track nor dispatch.
     */
    private fun bindCtaButton(
        button: CydenoButton,
        cta: CTA? = null,
        isGrayscale: Boolean,
        textColor: Int? = null,
    ) {
        cta?.let {
            button.text = it.text
            button.setCydenoClickListener {
                if (!isGrayscale) {
                    // The click is tracked before the handler acts, with the current response's id
                    // and view type.
                    trackCtaClicked(
                        experimentId = challengeResponse?.challengeId,
                        viewType = challengeResponse?.viewType,
                        ctaType = cta.type,
                        deeplink = cta.deepLink,
                    )
                    ctaHandler.handleCta(button = button, cta = cta)
                }
            }
            button.setVisible()
            animateButtonIn(button)

            // Issued after animateButtonIn on the same view's animator, so this alpha target
            // replaces the fade to 1 and greyed buttons end at 0.4.
            button.animate().alpha(if (isGrayscale) 0.4f else 1f).start()
        } ?: button.setGone()
    }

    /**
     * Chooses the image or video background by comparing the type string with the enum values. An
     * unknown type binds nothing.
     */
    private fun bindBackground(background: Background) {
        when (background.type) {
            GamifiedBackgroundType.IMAGE.type -> loadImageBackground(background)
            GamifiedBackgroundType.VIDEO.type -> loadVideoBackground(background)
        }
    }


    private fun animateHeaderIn() {
        if (binding == null) {
            return
        }
        binding!!.apply {
            // Animates the header and info icon to full scale and opacity. Views already there do
            // not visibly change.
            ivHeader.animate().scaleX(1f).scaleY(1f).start()
            ivInfo.animate().scaleX(1f).scaleY(1f).alpha(1f).start()

        }
    }


    private fun animateButtonIn(button: CydenoButton) {
        // Starts the button transparent so each rebind fades it in again.
        button.alpha = 0f
        button.animate().scaleX(1f).scaleY(1f).alpha(1f).start()
    }

    /**
     * Uses binding!!, so it only works after onCreate has assigned the binding. Closing goes
     * through the back dispatcher like a back press.
     */
    private fun setupCloseButton() {
        binding!!.ivClose.setCydenoClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding!!.ivClose.animate().scaleX(1f).scaleY(1f).start()
    }

    private fun setupCtaHandler() {

        // Links CTA results back to this screen: dismiss closes, play-now checks assets and starts
        // a game, API CTAs refetch with their data, and deeplinks are posted as events.
        ctaHandler = GamifiedCtaHandler.Builder(this)
            .withDismissCallback {
                onBackPressedDispatcher.onBackPressed()
            }
            .withPlayNowCallback { retryWithAttempts() }
            .withApiCallback { apiData ->
                viewModel.getGamifiedData(apiData)
            }
            .withDeeplinkCallback { deepLink ->
                EventX.post(HandleDeeplink(this, deepLink))
            }
            .withResultCallback { result ->
                openDeepLinkFromResponse(result as GamifiedChallengeResponse?)
            }
            .withStringCallback { msg ->
            }
            .build()
    }

    /**
     * Only the spinner randomiser type is handled. Any other value, the empty string included,
     * leaves the screen unchanged.
     */
    fun handleRandomiser(type: String) {
        when (type) {
            Randomizer.SPINNER.type -> {
                showSpinnerDialog()
            }

            else -> {
            }
        }
    }

    /**
     * Removes any earlier spinner and runs the pending transactions so the removal is done before
     * the new one replaces randomizerContainer's content. Otherwise two spinners could exist at
     * once.
     */
    private fun showSpinnerDialog() {
        // Clean up any existing spinner fragment
        val existingFragment = supportFragmentManager.findFragmentByTag("GamifiedSpinnerDialogFragment")
        if (existingFragment != null) {
            supportFragmentManager.popBackStack("GamifiedSpinnerDialogFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            supportFragmentManager.beginTransaction()
                .remove(existingFragment)
                .commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
        
        // Create and show new fragment
        val fragment = GamifiedSpinnerDialogFragment.newInstance(challengeResponse?.challengeId)
        // Added to the back stack under its tag, so a back press pops the spinner first and
        // showStartScreen can find and pop it by that name.
        supportFragmentManager.beginTransaction()
            .replace(
                binding!!.randomizerContainer.id,
                fragment,
                "GamifiedSpinnerDialogFragment"
            )
            .addToBackStack("GamifiedSpinnerDialogFragment")
            .commit()
    }

    /**
     * No response or no deepLink: nothing happens and the screen stays open.
     */
    private fun openDeepLinkFromResponse(response: GamifiedChallengeResponse?) {
        response?.deepLink?.let { 
            EventX.post(HandleDeeplink(this, it))
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun loadPatternBackground(dottedImage: AppCompatImageView) {
        setRemoteImageSrc(dottedImage, "no_land_support/ic_gamified_bottom_pattern.png",
            null,
        )
        // Dims the pattern so it sits behind the panel content.
        dottedImage.alpha = 0.4f
    }

    /**
     * Shows three placeholder blocks that pulse. Their animators are kept in animators so the next
     * content or error state can stop them.
     */
    private fun showLoadingView() {
        binding?.apply {
            dynamicBottomContainer.removeAllViews()
            val loadingView: GamifiedChallengeLoadingViewBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.gamified_challenge_loading_view,
                binding!!.dynamicBottomContainer,
                false
            )
            dynamicBottomContainer.addView(loadingView.root)
            val backgroundView: View = loadingView.vBackground
            setArcBackground(backgroundView)

            val views: List<View> = listOf(loadingView.firstView, loadingView.secondView, loadingView.thirdView)

            // Each placeholder gets its own rounded background
            views.forEach { view ->
                view.background = createGradientDrawable(
                    GradientDrawable.RECTANGLE,
                    R.color.black_20,
                    cornerRadius = 8f,
                )
            }
            animators = views.map { it.pulseAlpha() }
        }
    }

    /**
     * Same error layout as the no-internet view. The subtitle shows the given message, or the
     * server-error string when the message is null, and the retry animation is played.
     */
    private fun showErrorScreen(
        errorMessage: String?,
        onClickListener: View.OnClickListener,
    ) {
        if (binding == null) {
            return
        }
        binding!!.dynamicBottomContainer.removeAllViews()
        val errorBinding: GamifiedChallengeErrorViewBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.gamified_challenge_error_view, binding!!.dynamicBottomContainer, false
        )
        binding!!.dynamicBottomContainer.addView(errorBinding.root)
        val backgroundView = errorBinding.vBackground

        setArcBackground(backgroundView)


        errorBinding.retryTitle.text = getStringFromHelper(R.string.something_went_wrong)
        errorBinding.retrySubtitle.text = errorMessage.orDefault(getStringFromHelper(R.string.server_error_message))

        lifecycleScope.launch {
        }

        errorBinding.retryAnimation.playAnimation()
        errorBinding.retryBtn.setOnClickListener(onClickListener)
    }

    /**
     * isMuted is a local captured by the click listener, so each new video setup starts unmuted at
     * volume 1 with the unmute icon.
     */
    private fun setupVideoBootScreen() {
        var isMuted = false
        val bootVideoBinding = binding!!.bootVideoBinding
        setRemoteImageSrc(bootVideoBinding.muteUnMuteView, "no_land_support/ic_boot_video_unmute.png", null)
        player?.volume = 1f
        bootVideoBinding.muteUnMuteView.setCydenoClickListener {
            // Each tap flips between volume 1 and 0 and switches the icon to match.
            when (isMuted) {
                true -> {
                    player?.volume = 1f
                    setRemoteImageSrc(bootVideoBinding.muteUnMuteView, "no_land_support/ic_boot_video_unmute.png", null)
                    isMuted = false
                }

                else -> {
                    player?.volume = 0f
                    setRemoteImageSrc(bootVideoBinding.muteUnMuteView, "no_land_support/ic_boot_video_mute.png", null)
                    isMuted = true
                }
            }
        }
    }

    /**
     * Asks the view model to check assets and start a game, passing the challenge's attempts value
     * (0 when absent) as gameId. On success it sends a result to playResult.
     */
    private fun retryWithAttempts() {
        viewModel.checkAssetsAndPlayGame(
            gameId = challengeResponse?.attempts ?: 0,
            supportFragmentManager = supportFragmentManager,
        )
    }

    private fun showScoreSummary() {
        // Without progress data no summary can be drawn, so the tap does nothing.
        val progress = challengeResponse?.progress ?: return
        val description = challengeResponse?.body?.description?.text
        GamifiedScoreSummaryFragment.newInstance(
            progress = progress,
            description = description
        ).show(supportFragmentManager, "GamifiedScoreSummaryFragment")
    }

    private fun initPlayer() {
        // The listener is kept in a field so releasePlayer can detach the same instance.
        val exoPlayer = CydenoVideoPlayerFactory.createPlayer()
        val listener = VideoPlayerListener(exoPlayer)
        exoPlayer.addListener(listener)
        player = exoPlayer
        playerListener = listener
    }

    /**
     * Seeks to the saved window and position, so a player built after a release starts where the
     * last one stopped. It loops forever, and the controller is hidden so the video plays as a
     * background.
     */
    private fun setupPlayerView() {
        binding!!.bootVideoBinding.playerView.setPlayer(player)
        player?.apply {
            seekTo(windowIndex, playbackPosition)
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
        }
        binding!!.bootVideoBinding.playerView.setControllerAutoShow(false)
        binding!!.bootVideoBinding.playerView.hideController()
    }

    private fun pausePlayback() {
        player?.apply {
            // The position is saved only while playing, so pausing twice does not overwrite the
            // resume point with a stopped position.
            if (isPlaying) {
                playbackPosition = currentPosition
                windowIndex = currentWindowIndex
            }
            pause()
        }
    }

    /**
     * Seeks to the saved point before playing and clears wasPlayingBeforePause, so onResume will
     * not resume a second time.
     */
    private fun resumePlayback() {
        player?.apply {
            seekTo(windowIndex, playbackPosition)
            play()
            wasPlayingBeforePause = false
        }
    }

    /**
     * Saves the position, detaches the listener and the PlayerView, and hands the player back to
     * the factory. The fields are cleared so later playback calls do nothing.
     */
    private fun releasePlayer() {
        player?.apply {
            stop()
            playbackPosition = currentPosition
            windowIndex = currentWindowIndex
            playerListener?.let { removeListener(it) }
            binding?.bootVideoBinding?.playerView?.player = null
            CydenoVideoPlayerFactory.release(this)
        }
        playerListener = null
        player = null
        videoUrl = null
    }

    companion object {
        /**
         * Starts the screen with the challenge id stored as an intent extra under the key "id".
         */
        fun start(context: Context, challengeId: String) {
            val intent = Intent(context, GamifiedChallengeActivity::class.java).apply {
                putExtra("id", challengeId)
            }
            context.startActivity(intent)
        }
    }
}
