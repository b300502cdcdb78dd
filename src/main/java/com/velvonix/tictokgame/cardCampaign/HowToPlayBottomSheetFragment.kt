/*
 * A bottom sheet that shows campaign how-to-play content taken from a HowToPlayData passed through
 * newInstance arguments. It contains a gradient heading, a CTA that opens a deep link, a video
 * thumbnail and a list of step rows. onViewCreated binds the layout, populateContent fills in the
 * text and backgrounds, and syncStepItems reuses, inflates or removes rows so they match
 * stepsList. The ExoPlayer is created only when the thumbnail is tapped, is paused and resumed
 * with the fragment through wasPlaying, and is released in onDestroyView.
 */
package com.velvonix.tictokgame.cardCampaign

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.cardCampaign.model.HowToPlayData
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.CampaignHowToPlayBottomsheetBinding
import com.velvonix.tictokgame.databinding.HowToPlayItemBinding
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.zoplay.entertainment.R

class HowToPlayBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * The data travels as a Parcelable argument under the same key that howToPlayData later
         * reads.
         */
        fun newInstance(howToPlay: HowToPlayData): HowToPlayBottomSheetFragment {
            return HowToPlayBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("HOW_TO_PLAY", howToPlay)
                }
            }
        }
    }

    override val enableSwipeDismiss: Boolean = true

    /**
     * Lazy and non-null asserted, so a fragment created without a parcelable under this key fails
     * the first time it is read.
     */
    private val howToPlayData: HowToPlayData by lazy {
        requireArguments().getParcelable("HOW_TO_PLAY")!!
    }

    override fun getLayoutResId(): Int = R.layout.campaign_how_to_play_bottomsheet

    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null

    private var wasPlaying = false
    private var binding: CampaignHowToPlayBottomsheetBinding? = null

    /**
     * Valid only from onViewCreated to onDestroyView; outside that window the assertion throws.
     */
    private val requireBinding: CampaignHowToPlayBottomsheetBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.UnRoundedBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Records whether the video was running, so onResume restarts only playback the user had
        // active and not a video that was paused or never started.
        wasPlaying = player?.isPlaying == true
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (wasPlaying) {
            player?.play()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before populateContent and setupClickListeners, because both go through
        // requireBinding.
        binding = bindView(view) as CampaignHowToPlayBottomsheetBinding?

        populateContent()
        setupClickListeners()
    }

    private fun releasePlayer() {
        // The listener is removed before the player goes back to the factory, and both fields are
        // cleared so a later preparePlayer starts from nothing.
        player?.let {
            playerListener?.let { listener -> it.removeListener(listener) }
            CydenoVideoPlayerFactory.release(it)
        }
        player = null
        playerListener = null
    }

    private fun preparePlayer(url: String) {
        // getPlayer may return null; then nothing is attached, and the later player?.apply and
        // play calls do nothing.
        player = CydenoVideoPlayerFactory.getPlayer()?.also { exoPlayer ->
            val listener = VideoPlayerListener(exoPlayer)
            exoPlayer.addListener(listener)
            playerListener = listener
            // Loops the video for as long as it plays.
            exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            requireBinding.videoPlayer.player = exoPlayer
        }

        requireBinding.videoPlayer.setControllerAutoShow(false)
        requireBinding.videoPlayer.setControllerHideOnTouch(false)

        player?.apply {
            // Only prepares the media; the thumbnail click handler calls play right after.
            playWhenReady = false
            setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(url))
            prepare()
        }
    }

    /**
     * getBinding returns null for a child that was not inflated through data binding, and
     * bindStepItem then skips that row.
     */
    private fun bindExistingItems(existingCount: Int) {
        for (i in 0 until existingCount) {
            bindStepItem(
                DataBindingUtil.getBinding(
                    requireBinding.pointsLayout.getChildAt(i)
                ),
                i
            )
        }
    }

    private fun setupClickListeners() {
        // Checked once, after populateContent has already made the thumbnail group visible through
        // loadThumbnail.
        if (requireBinding.thumbNailGroup.isVisible) {
            listOf(requireBinding.thumbnailImage, requireBinding.thumbnailPlayButton).forEach { view ->
                view.setCydenoClickListener {
                    Analytics.logEvent(
                        "dhoni_ipl_video_clicked"
                    )
                    // The thumbnail is hidden right after the player is prepared, so the UI offers
                    // this tap once per view.
                    preparePlayer(howToPlayData.videoUrl)
                    requireBinding.thumbNailGroup.setGone()
                    player?.play()
                }
            }
        }
        requireBinding.referAFriendButton.setCydenoClickListener {
            AppLinksUtils.handleDeepLink(requireContext(), howToPlayData.deepLink)
        }
    }

    private fun bindStepItem(binding: HowToPlayItemBinding?, index: Int) {
        if (binding == null) return

        binding.itemDescription.text = howToPlayData.stepsList[index].desc
        binding.itemTitle.text = howToPlayData.stepsList[index].title
        binding.itemImage.loadImageWithListener(howToPlayData.stepsList[index].icon)

        // The last step hides its separator; with three steps, index 2 has none while 0 and 1 show
        // one.
        if (index == howToPlayData.stepsList.size - 1)
            binding.horizontalSeparator.setGone()
        else binding.horizontalSeparator.setVisible()
    }

    private fun applyChamferBackground() {
        requireBinding.chamferDrawable.background =
            ChamferDrawable(
                cornerRadius = getDimensionPx(R.dimen.dimen_16),
                strokeWidth = getDimensionPx(R.dimen.dimen_1),
                borderGradientColors = intArrayOf(
                    getColorCompat(R.color.hot_pink)
                ),
                backgroundGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_pink_2),
                    getColorCompat(R.color.berry)
                ),
                shadowGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_purple_40),
                    getColorCompat(R.color.kit_barney_two_40),
                    getColorCompat(R.color.kit_barney_three_40),
                    getColorCompat(R.color.kit_darkish_purple_40)
                ),
                gradientHeight = getDimensionPx(R.dimen.dimen_16),
                rightInset = getDimensionPx(R.dimen.dimen_90),
                shadowOffset = 28f,
                angle = 45f,
                gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
            )
    }

    /**
     * Reuses whatever rows pointsLayout already holds instead of inflating every row again.
     */
    private fun syncStepItems() {
        val existingCount = requireBinding.pointsLayout.childCount
        val desiredCount = howToPlayData.stepsList.size
        when {
            // Example: with 2 existing rows and 5 steps, rows 0 and 1 are rebound and rows 2 to 4
            // are inflated and attached.
            existingCount < desiredCount -> {
                bindExistingItems(existingCount)
                for (i in existingCount until desiredCount) {
                    val item = HowToPlayItemBinding.inflate(
                        LayoutInflater.from(requireContext()), requireBinding.pointsLayout, true
                    )
                    bindStepItem(item, i)
                }
            }

            else -> {
                // Example: with 4 existing rows and 3 steps, rows 0 to 2 are rebound and one view
                // is removed starting at index 3; equal counts remove nothing.
                bindExistingItems(desiredCount)
                requireBinding.pointsLayout.removeViews(
                    desiredCount,
                    existingCount - desiredCount
                )
            }
        }
    }

    private fun loadThumbnail(url: String) {
        requireBinding.thumbNailGroup.setVisible()
        requireBinding.thumbnailImage.loadImageWithListener(url)
    }

    private fun populateContent() {
        requireBinding.howItWorksHeading.text = howToPlayData.title
        requireBinding.howItWorksHeading.update(
            0,
            textGradient = intArrayOf(
                getColorCompat(R.color.kit_white_75),
                getColorCompat(R.color.kit_white),
                getColorCompat(R.color.kit_pale_grey_3),
                getColorCompat(R.color.kit_pale_grey_90)
            )
        )
        requireBinding.referAFriendButton.text = howToPlayData.ctaText
        requireBinding.bottomSheetBg.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorCompat(R.color.berry),
                getColorCompat(R.color.royal_purple)
            )
        )
        // The thumbnail group must become visible here, before setupClickListeners checks it to
        // attach the play handlers.
        loadThumbnail(howToPlayData.thumbnail)
        applyChamferBackground()
        // Runs last, after the heading, CTA and backgrounds are set, so step rows are bound
        // against the populated layout.
        syncStepItems()
    }
}
