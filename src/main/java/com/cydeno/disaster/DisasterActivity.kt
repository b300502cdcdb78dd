/*
 * Shows a full-screen recovery screen that is driven by a view model built from the launching
 * intent's action list and user info. onCreate inflates the main layout into the content
 * container, wires the list adapter, subscribes to the view model's UI state, informatics content
 * and event streams, then requests informatics data. Clicks from list items, header icons and the
 * footer are all forwarded to viewModel.handleAction, and the events it emits are handled in
 * observeViewModel. At most one ExoPlayer exists at a time. It is built when video data is bound
 * and released on new content, on error and on destroy, while onPause and onResume pause and
 * restart it.
 */
package com.cydeno.disaster

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.example.disaster.R
import com.example.disaster.databinding.ActivityDisasterBinding
import com.example.disaster.databinding.LayoutErrorScreenBinding
import com.example.disaster.databinding.MainDisasterFragmentBinding
import com.cydeno.disaster.DisasterViewModel.DisasterActionEvents.CustomerSupport
import com.cydeno.disaster.DisasterViewModel.DisasterActionEvents.OpenWebView
import com.cydeno.disaster.DisasterViewModel.DisasterActionEvents.RefreshPage
import com.cydeno.disaster.DisasterViewModel.DisasterActionEvents.RestartApplication
import com.cydeno.disaster.DisasterViewModel.DisasterActionEvents.ShowDialog
import com.cydeno.disaster.DisasterViewModel.DisasterActionEvents.StartAppUpdateFlow
import com.cydeno.disaster.DisasterViewModel.DisasterActionEvents.StartRecovery
import com.cydeno.disaster.enums.DisasterActions
import com.cydeno.disaster.enums.DisasterRequestType
import com.cydeno.disaster.models.ActionType
import com.cydeno.disaster.models.InformaticsModel
import com.cydeno.disaster.models.UserInfo
import com.cydeno.disaster.models.VideoData
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

internal class DisasterActivity : AppCompatActivity(), DisasterActionClickInterface {
    /**
     * Set in onCreate and cleared in onDestroy; requireBinding throws a NullPointerException if
     * read outside that window.
     */
    private var binding: ActivityDisasterBinding? = null
    private val requireBinding: ActivityDisasterBinding get() = binding!!

    private var mainBinding: MainDisasterFragmentBinding? = null
    private val requireFragmentBinding: MainDisasterFragmentBinding get() = mainBinding!!

    private var errorBinding: LayoutErrorScreenBinding? = null
    private lateinit var disasterAdapter: DisasterAdapter
    private var promoCarouselHelper: PromoCarouselHelper? = null
    /**
     * The factory runs on first access, which is in onCreate via observeViewModel, so the intent
     * extras must already be present then.
     */
    private val viewModel: DisasterViewModel by viewModels { CustomFactory { createViewModel() } }

    private var player: ExoPlayer? = null
    /**
     * True only when onPause interrupted a video that was actually playing, so onResume never
     * starts a video the user had not started.
     */
    private var resumePlayback = false

    companion object {
        fun start(
            context: Context,
            actionsToBePerformed: ArrayList<DisasterActions>,
            userInfo: UserInfo
        ) {
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context, and
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
            // The extra keys must match those read in createViewModel.
            val intent = Intent(
                context, DisasterActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putParcelableArrayListExtra("ACTIONS_TO_BE_PERFORMED", actionsToBePerformed)
                putExtra("USER_INFO", userInfo)
            }
            context.startActivity(intent)
        }
    }

    override fun onActionClick(actionType: ActionType, actionValue: String?) {
        viewModel.handleAction(actionType, actionValue)
    }

    /**
     * Builds a new looping player for the given video; the caller must release any previous player
     * first, or it would be overwritten without release.
     */
    private fun playVideo(mediaInfo: VideoData) {
        DisasterConstant.loadImage(mediaInfo.thumbnailUrl, requireFragmentBinding.ivThumbNail)
        player = ExoPlayer.Builder(this@DisasterActivity).build()
        requireFragmentBinding.playerView.player = player
        player?.repeatMode = Player.REPEAT_MODE_ALL
        player?.prepare()
        val mediaSource = DisasterExoPlayerCache.createMediaSourceFromUrl(mediaInfo.linkUrl)
        player?.setMediaSource(mediaSource)
        requireFragmentBinding.playButton.setOnClickListener {
            startPlayback()
        }
        // Without autoplay, the thumbnail and play button stay over the player until the button is
        // tapped.
        if (mediaInfo.autoPlay) {
            startPlayback()
        } else {
            requireFragmentBinding.ivThumbNail.visibility = View.VISIBLE
            requireFragmentBinding.playButton.visibility = View.VISIBLE
        }
    }

    private fun startPlayback() {
        player?.play()
        requireFragmentBinding.ivThumbNail.visibility = View.GONE
        requireFragmentBinding.playButton.visibility = View.GONE
    }

    /**
     * Nulling the field lets bindInformatics detect that a new player is needed and makes later
     * calls harmless.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    private fun createViewModel(): DisasterViewModel {
        return DisasterViewModel(
            intent.getParcelableArrayListExtra("ACTIONS_TO_BE_PERFORMED"),
            intent.getParcelableExtra("USER_INFO")
        )
    }

    /**
     * All three views are set on every call and the flags default to false, so naming one state
     * hides the others; for example updateScreen(isProgress = true) shows only the progress view
     * and hides the error layout.
     */
    private fun updateScreen(
        isProgress: Boolean = false,
        isContent: Boolean = false,
        error: UiErrorModel? = null,
    ) {
        with(requireBinding) {
            contentView.visibility = visible(isContent)
            progressView.visibility = visible(isProgress)
            if (error != null) {
                // The inflate listener is registered before inflating so errorBinding is assigned
                // when the stub expands; the stub is inflated at most once, and later errors reuse
                // the same binding.
                if (!errorStub.isInflated) {
                    errorStub.setOnInflateListener { _, inflatedView ->
                        errorBinding = DataBindingUtil.bind(
                            inflatedView
                        )
                    }
                    errorStub.viewStub!!.inflate()
                }
                errorBinding?.let {
                    it.root.visibility = View.VISIBLE
                    it.titleText.setOnClickListener(error.clickListener)
                    // An Error state with a null message arrives here as an empty string, which
                    // falls back to the default error text.
                    it.messageText.text = error.message.ifBlank { getString(R.string.default_error_message) }

                    // Releasing the player stops any video from playing behind the error screen.
                    releasePlayer()
                }
            } else {
                errorBinding?.root?.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disaster)
        // Attaching to contentView makes the inflated layout its first child, which the next line
        // binds by index 0.
        layoutInflater.inflate(R.layout.main_disaster_fragment, requireBinding.contentView, true)
        mainBinding = DataBindingUtil.bind(requireBinding.contentView.getChildAt(0))
        disasterAdapter = DisasterAdapter(object : ItemClickListener {
            override fun onItemAction(actionType: ActionType, actionValue: String?) {
                viewModel.handleAction(actionType, actionValue)
            }
        })
        requireFragmentBinding.itemList.adapter = disasterAdapter

        observeViewModel()
        // The first load always asks for informatics; recovery actions are requested only through
        // the StartRecovery event.
        viewModel.fetchDisasterData(DisasterRequestType.Informatics)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the bindings are cleared; the adapter and carousel helper
        // are not touched here.
        releasePlayer()
        mainBinding = null
        binding = null
        errorBinding = null
    }

    override fun onPause() {
        super.onPause()
        // Only an actively playing video is paused and flagged for resumption.
        if (player?.isPlaying == true) {
            resumePlayback = true
            player?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback) {
            resumePlayback = false
            player?.play()
        }
    }

    private fun observeViewModel() {
        // Error states are turned into a UiErrorModel, keeping the state's click listener for the
        // error title.
        viewModel.getUiState().observe(this) { state ->
            when (state) {
                is UiState.Content -> updateScreen(isContent = true)
                is UiState.Progress -> updateScreen(isProgress = true)
                is UiState.Error -> updateScreen(
                    error = UiErrorModel(
                        state.message ?: "", state.clickListener
                    )
                )
            }
        }
        viewModel.getInformatics().observe(this@DisasterActivity) {
            bindInformatics(it)
        }
        // One-shot actions produced by handleAction arrive here and map to navigation, dialogs,
        // updates or new data requests.
        viewModel.getEvents().observe(this@DisasterActivity, EventObserver { action ->
            when (action) {
                is ShowDialog -> {
                    DisasterDialogFragment.show(supportFragmentManager, action.dialogInfo)
                }

                is StartAppUpdateFlow -> {
                    // The update work runs only while the activity is at least started and is
                    // suspended otherwise.
                    lifecycleScope.launchWhenStarted {
                        DisasterConstant.updateApp(action.apkInfoModel, this@DisasterActivity)
                    }
                }

                is OpenWebView -> {
                    DisasterConstant.openUrl(this@DisasterActivity, action.url)
                }

                is CustomerSupport -> {
                    val intent = DisasterFreshchatActivity.createIntent(
                        this@DisasterActivity, action.userInfo
                    )
                    startActivity(intent)
                }

                // Both preference stores are cleared before the restart is requested, and
                // finishAndRemoveTask removes this screen from recents too.
                RestartApplication -> {
                    DisasterActionPref.clearPreferences()
                    DisasterPref.clearPrefs()
                    DisasterConstant.restartApplication()
                    finishAndRemoveTask()
                }

                // Refresh reloads informatics, while StartRecovery requests the recovery actions
                // instead.
                RefreshPage -> viewModel.fetchDisasterData(DisasterRequestType.Informatics)
                StartRecovery -> viewModel.fetchDisasterData(DisasterRequestType.Actions)
            }
        })
    }

    /**
     * Rebinds the whole screen from new content: the app bar is expanded, the list scrolled to the
     * top and the previous player released. A fresh player is therefore built for every binding
     * that carries a video.
     */
    private fun bindInformatics(it: InformaticsModel) {
        with(requireFragmentBinding) {
            appBar.setExpanded(true)
            itemList.scrollToPosition(0)
            releasePlayer()
            disasterAdapter.setItems(it.dataList)
            DisasterConstant.loadImage(it.headerData.topBackgroundUrl, ivTopBackground)
            DisasterConstant.loadImage(it.headerData.titleImageUrl, ivTitle)

            // The support icon is shown and clickable only when support data is present, and is
            // hidden otherwise.
            if (it.headerData.supportData != null) {
                DisasterConstant.loadImage(it.headerData.supportData.iconUrl, ivSupportIcon)
                ivSupportIcon.visibility = View.VISIBLE
                ivSupportIcon.setOnClickListener { _ ->
                    viewModel.handleAction(
                        it.headerData.supportData.actionType,
                        it.headerData.supportData.actionValue
                    )
                }
            } else {
                ivSupportIcon.visibility = View.GONE
            }

            // The language icon follows the same rule, using the icon's action link as the action
            // value.
            if (it.headerData.languageData != null) {
                DisasterConstant.loadImage(it.headerData.languageData.iconData.imageUrl, ivLanguageIcon)
                ivLanguageIcon.visibility = View.VISIBLE
                ivLanguageIcon.setOnClickListener { _ ->
                    viewModel.handleAction(
                        it.headerData.languageData.iconData.actionType,
                        it.headerData.languageData.iconData.actionLink
                    )
                }
            } else {
                ivLanguageIcon.visibility = View.GONE
            }

            with(it.footerData) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a missing leading '#'.
                topSpacer.setBackgroundColor(Color.parseColor(backgroundColor))
                DisasterConstant.loadImage(iconUrl, ivTextBackground)
                titleText.text = label.value
                titleText.setTextColor(Color.parseColor(label.color))
                titleText.setOnClickListener { _ ->
                    viewModel.handleAction(actionType, actionValue)
                }
            }

            if (it.mediaData != null) {
                if (it.mediaData.video != null) {
                    group.visibility = View.VISIBLE
                    // Because releasePlayer ran above, player is null here and playVideo builds a
                    // new one.
                    if (player == null) {
                        playVideo(it.mediaData.video)
                    }
                } else {
                    group.visibility = View.GONE
                }
                if (it.mediaData.carousel != null) {
                    incCarousel.visibility = View.VISIBLE
                    // A new helper is created on each binding and registered with the activity
                    // lifecycle before promos are supplied.
                    promoCarouselHelper = PromoCarouselHelper(
                        activity = this@DisasterActivity,
                        carouselPlaceHolder = requireFragmentBinding.incCarousel,
                        carouselType = it.mediaData.carousel.carouselType
                    )
                    promoCarouselHelper?.observeLifecycle(lifecycle)
                    promoCarouselHelper?.updatePromos(it.mediaData.carousel.promos)
                } else {
                    incCarousel.visibility = View.GONE
                    // Dropping the reference leaves no helper to update once a later binding has
                    // no carousel.
                    promoCarouselHelper = null
                }
            } else {
                // With no media data at all, both the video group and the carousel are hidden.
                group.visibility = View.GONE
                incCarousel.visibility = View.GONE
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun visible(isVisible: Boolean): Int {
        return if (isVisible) View.VISIBLE else View.GONE
    }
}
