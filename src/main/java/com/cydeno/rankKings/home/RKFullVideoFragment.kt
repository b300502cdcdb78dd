package com.cydeno.rankKings.home

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.fantasyLeague.databinding.RkFullVideoFragmentBinding
import com.cydeno.rankKings.createTeam.CreateTeamFlow
import com.cydeno.rankKings.model.MatchCardData
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper
import com.cydeno.rankKings.utils.openCreateTeamScreen
import com.cydeno.uitoolkit.R
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.fantasyLeague.R as FantasyR

/**
 * A [Fragment] that displays a full screen video for new users.
 * It plays a video from the given URL and proceeds to the "Create Team"
 * screen, either after the video finishes or when the title text is clicked.
 * The video URL and [MatchCardData] are provided as arguments.
 * It tracks analytics events for video play and skip actions.
 *
 * Use the [createArguments] to construct the arguments bundle.
 *
 * @see BaseLayoutFragment
 * @see Player.Listener
 */
class RKFullVideoFragment : BaseLayoutFragment() {

    /**
     * Each lazy value is built on first access. A missing argument therefore fails at that first
     * use, not when the fragment is created.
     */
    private val analyticsHelper = lazy { createAnalyticsHelper() }
    private val url = lazy { readUrlArgument() }
    private val matchCardData = lazy { readMatchCardArgument() }
    private var binding: RkFullVideoFragmentBinding? = null
    private var exoPlayer: ExoPlayer? = null
    override fun getLayoutResId(): Int = FantasyR.layout.K0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getChildBinding<RkFullVideoFragmentBinding>() as RkFullVideoFragmentBinding

        // onViewCreated runs again whenever the view is recreated, so this event can be logged
        // more than once per fragment.
        getAnalyticsHelper().logNewUserVideoPlay()

        setupViews()
    }

    /**
     * Called when the view previously created by [onCreateView] has been detached from the fragment.
     *
     * This method is called before [onDestroy] and can be used to perform cleanup related to the
     * view. It releases the [exoPlayer] instance if it's not null and sets both [binding] and
     * [exoPlayer] to null to prevent memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The player is released once, and the field is cleared so that later lifecycle callbacks
        // never touch a released instance.
        exoPlayer?.let { CydenoVideoPlayerFactory.releasePlayer(it) }
        exoPlayer = null
    }

    /**
     * Called when the fragment is paused.
     *
     * Pauses the [exoPlayer] and clears the
     * [WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON] flag from the current window.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
        // This is paired with addFlags in onResume, so the screen stays awake only while the
        // fragment is resumed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Overrides the [onResume] callback to manage video playback and screen wake lock.
     *
     * This method is called when the fragment is visible and ready for interaction. It resumes
     * the [exoPlayer] if it's not null and adds the [WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON]
     * flag to the current window to prevent the screen from turning off while the video is playing.
     */
    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setupViews() {
        val binding = requireBinding()
        setStatusBarColor(getColorCompat(R.color.Z1))
        binding.dividerView.background = createGradientDrawable(
            shape = 0,
            startColorRes = R.color.N2,
            endColorRes = R.color.Vb,
            centerColorRes = R.color.ja, orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            strokeWidth = 0f,
        )
        binding.titleText.text = HtmlCompat.fromHtml(
            getStringFromHelper(CoreR.string.H3),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The skip path logs its own event before reaching the same Create Team step as the video
        // end.
        binding.titleText.setOnClickListener(::onWatchButtonClick)

        exoPlayer = CydenoVideoPlayerFactory.createPlayer()
        preparePlayer()
        addPlayerListener()
    }

    override fun getIcon(): Drawable {
        return createGradientDrawable(
            startColorRes = R.color.S6, centerColorRes = R.color.j9,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    private fun addPlayerListener() {
        // The player is read from the view, so this must run after preparePlayer has attached it.
        // If it runs first, the call finds null and no listener is added, and the video end never
        // opens Create Team.
        requireBinding().playerView.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // STATE_ENDED is only reached because repeatMode is set to off in preparePlayer.
                // With a repeating mode the video would loop and this branch would never run.
                if (playbackState == Player.STATE_ENDED) {
                    startCreateTeam()
                }
            }
        })
    }

    private fun startCreateTeam() {
        openCreateTeamScreen(
            createTeamFlow = CreateTeamFlow.NewUser(
                matchId = getMatchCardData().matchId,
                contestId = getMatchCardData().contestId,
                ctaData = getMatchCardData().ctaData,
            ), mNavigator = navigator
        )
    }

    private fun getAnalyticsHelper(): RKAnalyticsEventHelper {
        return analyticsHelper.value
    }

    private fun preparePlayer() {
        // The view must hold the player before addPlayerListener runs, because that method reaches
        // the player through playerView.
        requireBinding().playerView.player = exoPlayer
        exoPlayer?.apply {
            setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(getUrl()))
            prepare()
            // Playback starts as soon as preparation finishes. onResume's play() then only
            // restarts playback after a pause.
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    /**
     * The View parameter is unused but required to match the click-listener signature used by the
     * method reference.
     */
    private fun onWatchButtonClick(@Suppress("unused_parameter") view: View) {
        getAnalyticsHelper().logNewUserVideoSkip()
        startCreateTeam()
    }

    private fun requireBinding(): RkFullVideoFragmentBinding {
        // This throws outside the window between onViewCreated and onDestroyView.
        return binding!!
    }

    private fun readUrlArgument(): String {
        // This throws if the fragment was not given arguments built by createArguments.
        return this.requireArguments().getString(ARG_URL)!!
    }

    private fun readMatchCardArgument(): MatchCardData {
        return this.requireArguments().getParcelable<MatchCardData>(ARG_MATCH_CARD_DATA)!!
    }

    private fun getUrl(): String {
        return url.value
    }

    private fun getMatchCardData(): MatchCardData {
        return matchCardData.value
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_MATCH_CARD_DATA = "matchCardData"
        private fun createAnalyticsHelper(): RKAnalyticsEventHelper {
            return RKAnalyticsEventHelper()
        }

        /**
         * Creates a [Bundle] of arguments to be passed to the [RKFullVideoFragment].
         *
         * This function packages the URL of the video to be played and the [MatchCardData] for the match
         * into a bundle. This bundle is then typically used as arguments for a new instance of
         * [RKFullVideoFragment].
         *
         * @param url The URL of the video to be displayed.
         * @param matchCardData The [MatchCardData] containing information about the match, including
         *   the `matchId`, `contestId`, and `ctaData` required for team creation.
         * @return A [Bundle] containing the `url` and `matchCardData` keys, mapped to their
         *   respective values.
         */
        fun createArguments(
            url: String,
            matchCardData: MatchCardData,
        ): Bundle {
            return bundleOf(
                ARG_URL to url,
                ARG_MATCH_CARD_DATA to matchCardData,
            )
        }
    }
}
