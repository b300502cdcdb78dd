/*
 * A FrameLayout compound view that shows one boot-screen media item (a looping video, a promo
 * carousel, a single image, or nothing) together with a loading overlay, all driven by LiveData
 * that bind observes on a GameConfigViewModel. Media states go through setMediaData, which records
 * the current media, hides the other kinds and inflates the video or carousel stub the first time
 * it is needed. UI states go through applyUiState, which toggles the loading view and shows the
 * inflated view that matches the last media state. The two observers share noMedia and
 * currentMedia, so what Content shows depends on which media state arrived last. The video path
 * owns an ExoPlayer that is created when the video stub inflates; pausePlayback and releasePlayer
 * save its position so a later preparePlayer can resume from there.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.core.setClickListener
import com.velvonix.tictokgame.databinding.BootCarouselBinding
import com.velvonix.tictokgame.databinding.BootMediaViewBinding
import com.velvonix.tictokgame.databinding.BootVideoBinding
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.model.melvonor.CarouselData
import com.velvonix.tictokgame.model.melvonor.GameImageData
import com.velvonix.tictokgame.model.melvonor.GameVideoData
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.velvonix.tictokgame.view.carousel.CarouselSizeType
import com.velvonix.tictokgame.view.carousel.PromoCarouselHelper
import com.zoplay.entertainment.R

@SuppressLint("ClickableViewAccessibility")
class BootMediaCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created inside the carousel stub's inflate listener, so it stays null until a non-empty
     * carousel is first shown.
     */
    private var carouselHelper: PromoCarouselHelper? = null
    private var carouselBinding: BootCarouselBinding? = null
    private var videoBinding: BootVideoBinding? = null
    private var playerListener: VideoPlayerListener? = null
    private var player: ExoPlayer? = null
    /**
     * playbackPosition and windowIndex are saved by pausePlayback and releasePlayer and read by
     * preparePlayer's seekTo; starting at 0 makes a fresh player begin at the start.
     */
    private var playbackPosition: Long = 0
    private var windowIndex: Int = 0
    /**
     * Starts true, so a Content state that arrives before any media state gets the gradient
     * background.
     */
    private var noMedia = true
    /**
     * The last state given to setMediaData; applyUiState reads it to pick which inflated view to
     * reveal.
     */
    private var currentMedia: BootMediaState? = null

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    private val binding: BootMediaViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.boot_media_view,
            this,
            true
        )

    /**
     * Loading and Error hide the video and carousel roots, and Content reveals the root for the
     * current media. No branch touches the single image view; only setMediaData shows or hides it.
     */
    fun applyUiState(state: BootUiState) {

        when (state) {

            BootUiState.Loading -> {
                binding.root.background = null

                binding.mediaLoadingView.setVisible()

                carouselBinding?.root?.setGone()
                videoBinding?.root?.setGone()
            }

            BootUiState.Content -> {

                // Background only when there is no media
                if (noMedia) {
                    binding.root.background = createGradientDrawable(
                        cornerRadius = 0f,
                        colorRes = R.color.kit_darkish_purple
                    )
                } else {
                    binding.root.background = null
                }

                // Hide loading
                binding.mediaLoadingView.setGone()

                // Show actual content
                if (currentMedia is BootMediaState.VideoMedia) videoBinding?.root?.setVisible()
                // The ?. skips stubs that were never inflated, so only the inflated view of the
                // current media is shown.
                if (currentMedia is BootMediaState.CarouselMedia) carouselBinding?.root?.setVisible()
            }

            is BootUiState.Error -> {
                binding.root.background = null

                carouselBinding?.root?.setGone()
                videoBinding?.root?.setGone()

                binding.mediaLoadingView.setGone()
            }
        }
    }

    private fun setImageData(gameImageData: GameImageData) {

        val view = binding.bootImageMedia
        view.setVisible()
        view.loadImageWithListener(
            imageUrl = gameImageData.imageUrl,
        )
    }

    /**
     * Does nothing when carouselList is null or empty, so the carousel stays hidden because
     * setMediaData has already hidden the other views.
     */
    private fun setCarouselData(carouselData: CarouselData) {
        // inflate Carousel
        carouselData.carouselList?.takeIf { it.isNotEmpty() }?.let {
            binding.bootCarousel.apply {
                // The isInflated check means each stub is inflated only once; later calls reuse
                // the binding and helper already stored.
                if (!isInflated) {
                    // The inflate listener runs during inflate(), so carouselBinding and
                    // carouselHelper are set before setCarousel below reads them.
                    setOnInflateListener { _, inflated ->
                        carouselBinding = DataBindingUtil.getBinding<BootCarouselBinding>(inflated)
                        carouselBinding?.run {
                            carouselHelper = PromoCarouselHelper(
                                incPromoCarousel,
                                sizeType = CarouselSizeType.CAROUSEL_TYPE_MEDIUM
                            )
                        }
                    }
                    viewStub?.inflate()
                }
            }
            setCarousel(carouselData)
        }
    }

    /**
     * Applies to the stored binding only. If backgroundGradient is present, its colours become a
     * top-to-bottom gradient and the bottom strip takes the first colour of that list.
     */
    private fun setCarousel(carouselData: CarouselData) {
        carouselBinding?.let {
            it.root.setVisible()
            carouselData.backgroundGradient?.run {
                it.carouselBg.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    Constants.toGradientColors(toArrayList())
                )
               it.playerViewBottomColor.setBackgroundColor(parseColorOrDefault(first()))
            }

            carouselData.carouselList?.run {
                // Hands the full promo list to the helper created at inflate time.
                carouselHelper?.setPromos(this)
            }
        }
    }


    /**
     * Only acts on a non-empty videoUrl. On the first video, the stub's listener creates and
     * prepares the player before setVideoUrl attaches the media source. Later calls reuse the
     * existing player, and after releasePlayer that player stays null until createPlayer runs
     * again.
     */
    private fun setVideoData(gameVideoData: GameVideoData) {
        if (!gameVideoData.videoUrl.isNullOrEmpty()) {
            binding.bootVideo.apply {
                if (!isInflated) {
                    setOnInflateListener { _, inflated ->
                        videoBinding = DataBindingUtil.getBinding<BootVideoBinding>(inflated)
                        createPlayer()
                        preparePlayer()
                    }
                    viewStub?.inflate()
                }
            }
            setVideoUrl(gameVideoData)
        }
    }

    private fun setMediaLoadingBackground(drawable: Drawable?) {
        binding.mediaLoadingView.background = drawable
    }

    /**
     * Requires videoBinding. It sets the gradient overlay, picks the URI, gives the player its
     * media source, resets the mute button and sizes the player view.
     */
    private fun setVideoUrl(gameVideoData: GameVideoData) {

        videoBinding?.let {
            gameVideoData.backgroundGradient?.run {
                it.playerView.foreground = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    Constants.toGradientColors(toArrayList())
                )
                it.playerViewBottomColor.setBackgroundColor(parseColorOrDefault(first()))
            }

            // When showThirdPartVideo is set, a fixed URL replaces the data's own videoUrl.
            val videoUri = if (gameVideoData.showThirdPartVideo) {
                "https://media.example/game_video/third_party_download_video.mkv"
            } else {
                gameVideoData.videoUrl.orEmpty()
            }.toUri()

            player?.setMediaSource(ExoPlayerCache.createMediaSource2(videoUri))

            setupMuteButton()
            val playerView = it.playerView
            val layoutParams = playerView.layoutParams
            // For example, with a 1080 px wide screen and a 16:9 aspect the height is 1080 * 9 /
            // 16 = 607 after integer truncation. A portrait 9:16 aspect takes the first branch and
            // gets a 1080 px square.
            val screenWidth = getDisplayMetrics2().widthPixels

            // Height from the video's aspect ratio, at most the screen width
            val height = if (gameVideoData.aspectHeight > gameVideoData.aspectWidth) {
                screenWidth
            } else {
                (screenWidth * gameVideoData.aspectHeight) / gameVideoData.aspectWidth
            }

            // Set width and height
            layoutParams.width = screenWidth
            layoutParams.height = height

            playerView.layoutParams = layoutParams
        }
    }

    /**
     * isMuted is a local captured by the click lambda, so the mute state lives in that closure.
     * Each call starts again unmuted at full volume with the unmute icon.
     */
    fun setupMuteButton() {
        videoBinding?.let {
            var isMuted = false
            it.muteUnMuteView.setRemoteImageSrc("no_land_support/ic_boot_video_unmute.png")
            player?.volume = 1f

            // Toggle mute state onClick
            it.muteUnMuteView.setClickListener { _ ->
                if (isMuted) {
                    // Unmute the player
                    player?.volume = 1f
                    it.muteUnMuteView.setRemoteImageSrc("no_land_support/ic_boot_video_unmute.png")
                    isMuted = false
                } else {
                    // Mute the player
                    player?.volume = 0f
                    it.muteUnMuteView.setRemoteImageSrc("no_land_support/ic_boot_video_mute.png")
                    isMuted = true
                }
            }
        }
    }

    /**
     * The factory supplies the player. The listener wraps that player and is registered on it, and
     * both returns bail out if either is null.
     */
    fun createPlayer() {
        player = CydenoVideoPlayerFactory.createPlayer()
        playerListener = VideoPlayerListener(player ?: return)
        player?.addListener(playerListener ?: return)
    }

    /**
     * Attaches the player to the view, seeks to the saved window and position, and starts as soon
     * as it is ready. REPEAT_MODE_ONE loops the current item.
     */
    fun preparePlayer() {
        videoBinding?.let {
            it.playerView.player = player
            player?.run {
                seekTo(windowIndex, playbackPosition)
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                prepare()
            }

            // Hide player controls by default
            it.playerView.controllerAutoShow = false
            it.playerView.hideController()
        }
    }

    /**
     * The position and window index are read before the player is handed back to the factory,
     * because they are needed to resume on the next preparePlayer. The fields are then cleared so
     * no later call touches the old player.
     */
    fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            windowIndex = it.currentWindowIndex
            playerListener?.let { listener -> it.removeListener(listener) }
            CydenoVideoPlayerFactory.releasePlayer(it)
        }
        playerListener = null
        player = null
    }

    /**
     * Unlike releasePlayer, this keeps the player alive and only saves where it stopped.
     */
    fun pausePlayback() {
        player?.pause()
        player?.run {
            playbackPosition = currentPosition
            windowIndex = currentWindowIndex
        }
    }

    /**
     * A null value is treated like false and pauses playback.
     */
    fun setPlaying(shouldPlay: Boolean?) {
        if (shouldPlay == true) {
            player?.play()
        } else {

            player?.pause()
        }
    }

    /**
     * Each branch hides the views of the other media kinds and then fills its own. NoMedia hides
     * all three and sets noMedia back to true, so the next Content state shows the gradient
     * background.
     */
    private fun setMediaData(mediaState: BootMediaState) {
        currentMedia = mediaState
        when (mediaState) {
            is BootMediaState.VideoMedia -> {
                noMedia = false
                carouselBinding?.root?.setGone()
                binding.bootImageMedia.setGone()
                setVideoData(mediaState.gameVideoData)
            }

            is BootMediaState.CarouselMedia -> {
                noMedia = false
                videoBinding?.root?.setGone()
                binding.bootImageMedia.setGone()
                setCarouselData(mediaState.carouselData)
            }

            is BootMediaState.ImageMedia -> {
                noMedia = false
                videoBinding?.root?.setGone()
                carouselBinding?.root?.setGone()
                setImageData(mediaState.imageData)
            }

            BootMediaState.NoMedia -> {
                // Hide everything
                noMedia = true
                carouselBinding?.root?.setGone()
                videoBinding?.root?.setGone()
                binding.bootImageMedia.setGone()
            }
        }
    }

    /**
     * Registers every observer against lifecycleOwner, so updates stop when that owner is
     * destroyed. compactLayout only changes the loading view's height.
     */
    fun bind(
        viewModel: GameConfigViewModel,
        lifecycleOwner: LifecycleOwner,
        compactLayout: Boolean = false,
    ) {
        viewModel.getBootUiState().observe(lifecycleOwner) { applyUiState(it) }
        viewModel.getBootMediaState().observe(lifecycleOwner) { setMediaData(it) }
        viewModel.isEnabled.observe(lifecycleOwner) { isEnabled->
            setPlaying(isEnabled)
        }
        viewModel.getLoadingBackground().observe(lifecycleOwner) { drawable ->
            setMediaLoadingBackground(drawable)
        }
        viewModel.isLoading.observe(lifecycleOwner) {
            if (it == false) {
                // Once loading reports false, the root keeps at least 24 dp of height even when no
                // media is shown.
                binding.root.minimumHeight = 24f.dpToPx().toInt()
            }
        }
        if (compactLayout) {
            binding.mediaLoadingView.updateLayoutParams {
                height = 226f.dpToPx().toInt()
            }
        }
    }

    /**
     * The paths match the mute and unmute icons used by setupMuteButton, plus the carousel dot
     * background, so they can be fetched before this view needs them.
     */
    companion object {
        /**
         * Remote images used by this view, for preloading.
         */
        fun getPreloadImages(): List<ImageData> = listOf(
            createImageDataFromUrl("no_land_support/ic_boot_video_unmute.png".buildAppDrawableUrl()),
            createImageDataFromUrl("no_land_support/ic_boot_video_mute.png".buildAppDrawableUrl()),
            createImageDataFromUrl("no_land_support/boot_carousel_dot_bg.png".buildAppDrawableUrl())
        )
    }
}
