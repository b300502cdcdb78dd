/*
 * Runs a matchmaking screen that subclasses fill with their own content. setUpLayout must run
 * first: it casts the child binding, lets the subclass add its content view and decorate the
 * shadow view, hides the timer and paints the gradient borders. Lobby and resume updates then
 * arrive through the on...Loaded callbacks. Both pass through bindMatchData, which fills the boot
 * amount, prize and footer views and then calls the subclass hook onMatchDataBound. A looping
 * video player is created on the first lobby update that carries a video URL, is paused and
 * resumed across onPause and onResume, and is released in onDestroyView and again in onDestroy.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.animation.startLoadingDots
import com.velvonix.tictokgame.animation.stopLoadingDots
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottie
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.NewMatchMakingBinding
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.newMatchMaking.LobbyDataModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingState
import com.cydeno.gameBloc.model.newMatchMaking.ResumeDataModel
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.util.GameEngine

abstract class CustomMatchMakingFragment : BaseMatchMakingFragment() {
    private var _binding: NewMatchMakingBinding? = null
    /**
     * Throws NullPointerException if read before setUpLayout assigns _binding or after
     * onDestroyView clears it.
     */
    val binding: NewMatchMakingBinding get() = _binding!!

    /**
     * The engine is built from gameConfig.gameCode only on first access, so gameConfig must be
     * ready by then.
     */
    private val gameEngineLazy = lazy { createGameEngine() }
    val gameEngine by gameEngineLazy

    override fun getLayoutResId(): Int = R.layout.M

    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null

    private var dotsAnimator: ValueAnimator? = null

    override fun setUpLayout() {
        // childBinding must be a NewMatchMakingBinding or this cast throws, and every later
        // binding access depends on this assignment.
        _binding = childBinding as NewMatchMakingBinding

        // Hook for subclasses to decorate the shadow view
        binding.shadowView?.let { view -> onBackgroundAssetLoaded(view, gameConfig.assetId) }

        // Add the custom content
        binding.matchMakingLayout.addView(
            createContentView(binding.matchMakingLayout, gameConfig.assetId)
        )

        // Any running timer is stopped and its text hidden until bindMatchState receives a
        // StartTimer.
        cancelTimer()

        binding.tvTimer.setInvisible()

        binding.ivArrowBack.setVisible()
        binding.ivArrowBack.bindButtonClick()

        // Apply gradients to various views
        binding.topBorderView?.setBackground(
            createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                startColor = R.color.z,
                endColor = R.color.o,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                gradientType = GradientDrawable.LINEAR_GRADIENT
            )
        )
        binding.hintView?.setBackground(
            createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                startColor = R.color.u,
                endColor = R.color.m,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                gradientType = GradientDrawable.LINEAR_GRADIENT
            )
        )
        binding.bottomBorderView?.setBackground(
            createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                startColor = R.color.x,
                endColor = R.color.m,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                gradientType = GradientDrawable.LINEAR_GRADIENT
            )
        )
    }

    /**
     * Runs on each lobby update. The player is created only while none exists, so only the first
     * video URL takes effect, and play is called every time isReady is set.
     */
    override fun onLobbyDataLoaded(lobbyDataModel: LobbyDataModel) {
        bindMatchData(lobbyDataModel)

        binding.grpResume.setGone()

        // While loading, the dots animate. Once loading ends, both animations are stopped and the
        // loading text is removed from the layout.
        if (lobbyDataModel.isLoading)
            binding.tvLoading.startLoadingDots()
        else {
            dotsAnimator?.cancel()
            binding.tvLoading.stopLoadingDots()
            binding.tvLoading.setGone()
        }

        // Load a video
        lobbyDataModel.videoUrl?.let { if (player == null) initVideoPlayer(it) }

        // Start playback when ready
        if (lobbyDataModel.isReady) player?.play()

        // Visibility follows whether the URL is non-empty, but the load call is made either way.
        binding.ivGameIcon.isVisible = lobbyDataModel.gameIconUrl.isNotEmpty()
        binding.ivGameIcon.loadImageWithListener(lobbyDataModel.gameIconUrl)

        // Timer changes come only from the state's TimerState, and NoChange leaves the current
        // timer as it is.
        bindMatchState(lobbyDataModel.lobbyState)

        binding.parentContainer.setVisible()
    }

    /**
     * Resume mode shows the resume group and hides the bonus group and timer, the reverse of the
     * lobby path, which hides the resume group.
     */
    override fun onResumeDataLoaded(resumeDataModel: ResumeDataModel) {
        bindMatchData(resumeDataModel)

        if (shouldShowResumeAnimation()) {
            binding.animationView?.loadLottie(LottieHelper.LottieDetails.RESUMING_GAME.url)
        }

        binding.grpResume.setVisible()
        binding.bonusGroup?.setInvisible()
        binding.tvTimer.setInvisible()
        binding.nameText.text = resumeDataModel.bannerTitle

        // Set Game Logo Icon
        binding.ivGameIcon.loadImageWithListener(resumeDataModel.gameIconUrl)
        binding.parentContainer.setVisible()
    }

    /**
     * The prize button shows only for two or more prizes. For example, 3 prizes give results 3 and
     * the button shows, while a null list or a single prize hides it.
     */
    override fun onPrizesLoaded(prizeList: List<Prizes>?) {
        val results = prizeList?.size

        binding.ivPrizeList?.isVisible = results != null && results > 1

        // The !! assumes the button stays hidden when prizeList is null, but the listener is
        // attached in that case too.
        binding.ivPrizeList?.setCydenoClickListener {
            setPrizeList(prizeList!!)
        }
    }

    /**
     * Release runs here and in onDestroyView. Because it nulls player, whichever call comes second
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseVideoPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseVideoPlayer()
        // Cleared after the player is released, and the binding must not be read after this point.
        _binding = null
    }

    /**
     * The player is attached to playerView, set to loop the whole media, prepared, and then given
     * the media source from the cache helper. The listener is kept so that release can detach it.
     */
    private fun initVideoPlayer(videoUrl: String) {
        player = CydenoVideoPlayerFactory.createPlayer().apply {
            binding.playerView.player = this

            this.repeatMode = Player.REPEAT_MODE_ALL
            this.prepare()

            val mediaItem = ExoPlayerCache.createMediaSourceFromUrl(videoUrl)

            this.setMediaSource(mediaItem)

            val listener = VideoPlayerListener(this)
            this.addListener(listener)
            playerListener = listener
        }
    }

    /**
     * Records that onPause, rather than the data, stopped playback, so onResume restarts only what
     * onPause paused.
     */
    private var resumeAfterPause = false

    override fun onPause() {
        super.onPause()

        player?.let {
            // If the player was not playing, the flag stays false and onResume will not start it.
            // Starting is then left to the isReady path in onLobbyDataLoaded.
            if (it.isPlaying) {
                resumeAfterPause = true
                // Pause
                player?.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeVideo()
    }

    // Resume playback only if it was paused in onPause
    private fun resumeVideo() {
        // The flag is reset before play so that a second onResume without a pause does not call
        // play again.
        if (resumeAfterPause) {
            resumeAfterPause = false
            player?.play()
        }
    }

    /**
     * The listener is removed before release. Nulling both fields makes repeat calls do nothing
     * and lets a later lobby update create a fresh player.
     */
    private fun releaseVideoPlayer() {
        player?.let {
            playerListener?.let { listener -> it.removeListener(listener) }
            CydenoVideoPlayerFactory.releasePlayer(it)
        }
        playerListener = null
        player = null
    }

    /**
     * Called at the end of every bindMatchData, after the shared views are filled.
     */
    abstract fun onMatchDataBound(mmData: MatchMakingData)

    /**
     * The returned view is appended to matchMakingLayout each time setUpLayout runs.
     */
    abstract fun createContentView(container: ViewGroup, assetId: String): View

    /**
     * Does nothing by default and is called only when the layout has a shadowView.
     */
    open fun onBackgroundAssetLoaded(view: View, assetId: String) {}

    @SuppressLint("SetBackgroundDetector")
    fun bindMatchData(mmData: MatchMakingData) {
        binding.apply {
            grpBottomLayer.setVisible()

            // A free ticket takes precedence over a coupon, so the prize shows zero even when a
            // coupon exists. For example, with bootAmount 50 and a coupon afterDiscountAmount of
            // 40, tvBootAmount shows 50 with a strike and prizeText shows 40. Without either, only
            // originalBootAmount shows the amount.
            when {
                mmData.isFreeTicketApplicable -> {
                    grpDiscountBootAmount.setVisible()
                    originalBootAmount.setInvisible()
                    tvBootAmount.setStrikeVisible(true)
                    prizeText.text = formatAmount(0.0, true)
                    highlightView.setBackground(getDrawableCompat(com.velvonix.tictokgame.core.R.drawable.z0))
                    tvBootAmount.text = formatAmount(mmData.bootAmount, true)
                    setBootViewsVisible(
                        mmData.isShowBootAmount,
                        tvBootAmount,
                        tvBootAmountTitle
                    )
                }

                mmData.couponModel != null -> {
                    grpDiscountBootAmount.setVisible()
                    originalBootAmount.setInvisible()
                    tvBootAmount.setStrikeVisible(true)
                    prizeText.text =
                        mmData.couponModel?.let { formatAmount(it.afterDiscountAmount, true) }
                    highlightView.setBackground(
                        getDrawableCompat(com.velvonix.tictokgame.core.R.drawable.y0)
                    )
                    tvBootAmount.text = formatAmount(mmData.bootAmount, true)

                    setBootViewsVisible(
                        mmData.isShowBootAmount,
                        tvBootAmount,
                        tvBootAmountTitle
                    )
                }

                else -> {
                    grpDiscountBootAmount.setInvisible()
                    originalBootAmount.setVisible()
                    originalBootAmount.text = formatAmount(mmData.bootAmount, true)
                    setBootViewsVisible(
                        mmData.isShowBootAmount,
                        originalBootAmount,
                        tvBootAmountTitle
                    )
                }
            }

            // Only the second element of the pair from formatAmounts is used.
            descriptionText.text = formatAmounts(mmData).second
            footerText.text = getMatchId(mmData)

            ivArrowBack.setVisibility(if (mmData.isBackButtonVisible) View.VISIBLE else View.GONE)
        }

        onMatchDataBound(mmData)
    }

    // Shows or hides the boot amount together with its title
    fun setBootViewsVisible(show: Boolean, amountView: TextView, titleView: TextView) {
        // Uses invisible rather than gone so the hidden views keep their layout space.
        if (show) {
            amountView.setVisible()
            titleView.setVisible()
        } else {
            amountView.setInvisible()
            titleView.setInvisible()
        }
    }

    fun bindMatchState(state: MatchMakingState) {
        binding.rankText.text = state.title
        // HideTimer cancels the timer before hiding the view, and StartTimer hands the timer state
        // to setUpTimerDefaults.
        when (val timer = state.timer) {
            is TimerState.StartTimer -> setUpTimerDefaults(binding.tvTimer, timer)
            is TimerState.HideTimer -> binding.tvTimer.apply { cancelTimer() }.setInvisible()
            TimerState.NoChange -> Unit
        }
    }

    private fun createGameEngine(): GameEngine {
        return GameEngine.fromCode(gameConfig.gameCode)
    }

    companion object {
        /**
         * Builds six fixed image entries from relative asset paths and needs no fragment instance.
         */
        fun getBackgroundImages(): List<ImageData> {
            return listOf(
                createImageDataFromUrl(buildAppDrawableUrl("land_support/bg_mm_home_stadium.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("land_support/bg_video_with_shadow.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("land_support/bg_mm_bottom_pink.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("land_support/bg_mm_bottom_black.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_mm_home_topbar.webp")),
                createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_title_bottom_border.webp"))
            )
        }
    }
}
