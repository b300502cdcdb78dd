/*
 * Host buddy screen that asks the view model for host data when the view is created, then fills
 * the earning-policy video, FAQs, profile card, withdraw and earnings sections and the consent
 * dialog from its LiveData. Callbacks from the profile card come back through
 * HostProfileCardListener and go into the view model, and the outcome of a status switch returns
 * as switchStatus to drive the card's state. The ExoPlayer is created in setupViews and prepared
 * each time policy data arrives. It is paused and resumed with the lifecycle and released in
 * onDestroyView. The binding is only valid from onViewCreated until onDestroyView, and every
 * section relies on it.
 */
package com.cydeno.gameBuddy.fragments

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenNewProfile
import com.velvonix.tictokgame.utils.OpenTransactionHistory
import com.velvonix.tictokgame.utils.OpenWithdrawalMoneyFragment
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottie
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.adapter.FaqsAdapter
import com.cydeno.gameBuddy.compoundViews.HostProfileCardListener
import com.cydeno.gameBuddy.data.model.ConsentData
import com.cydeno.gameBuddy.data.model.EarningPolicyData
import com.cydeno.gameBuddy.data.model.FaqsDataModel
import com.cydeno.gameBuddy.data.model.InfoDataObject
import com.cydeno.gameBuddy.data.model.ProfileDataModel
import com.cydeno.gameBuddy.databinding.FragmentBuddyHostBinding
import com.cydeno.gameBuddy.enums.HostProfileStateData
import com.cydeno.gameBuddy.utils.borderedRoundDrawable
import com.cydeno.gameBuddy.utils.cornerGradientBorderDrawable
import com.cydeno.gameBuddy.utils.eightCornerPairDrawable
import com.cydeno.gameBuddy.utils.innerWidthNotchDrawable
import com.cydeno.gameBuddy.utils.layeredDrawable
import com.cydeno.gameBuddy.utils.leftRightGradientDrawable
import com.cydeno.gameBuddy.utils.leftRightTcNbDrawable
import com.cydeno.gameBuddy.utils.tenCornerAmberDrawable
import com.cydeno.gameBuddy.utils.xFilledDrawable
import com.cydeno.gameBuddy.viewmodel.HostBuddyViewModel
import com.cydeno.gameBuddy.viewmodel.SwitchStatusEnum
import com.cydeno.uitoolkit.ui.ButtonState

class HostBuddyFragment : BaseLayoutFragment(), HostProfileCardListener {

    private val viewModel: HostBuddyViewModel by viewModels()
    /**
     * Set from childBinding in onViewCreated and cleared in onDestroyView. The binding getter
     * throws outside that window, so lambdas that touch binding (player listener, click handlers,
     * observers) must only run while the view exists.
     */
    private var _binding: FragmentBuddyHostBinding? = null
    internal val binding
        get() = _binding!!

    /**
     * Null when the factory returns no player. Every use goes through ?. so the screen still works
     * without video, just without playback.
     */
    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null
    /**
     * Written in onPause so that onResume restarts playback only if the video was actually playing
     * when the screen was left.
     */
    private var wasPlayingOnPause = false
    private val faqsAdapter = FaqsAdapter()

    /**
     * Called from onViewCreated before observeViewModel, so the player already exists when
     * hostBuddyLiveData first delivers the earning policy to setVideoPolicy.
     */
    private fun setupViews() {
        binding.goOnlineLottie.loadLottie(LottieHelper.LottieDetails.GO_ONLINE_LOTTIE.url)
        binding.faqsList.adapter = faqsAdapter
        binding.faqsList.layoutManager = LinearLayoutManager(requireContext())
        // One provider is shared so the thumbnail and the video view get the same bottom-curved
        // outline. clipToOutline is what makes the outline clip their content.
        val outlineProvider = BottomCurvedOutlineProvider(getDimensionPx(CoreR.dimen.I))
        binding.thumbNail.clipToOutline = true
        binding.earningPolicyVideo.clipToOutline = true
        binding.thumbNail.outlineProvider = outlineProvider
        binding.earningPolicyVideo.outlineProvider = outlineProvider
        setupVideoPlayer()
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. Only RESULT_OK from the withdrawal flow reloads host data, which
     * refreshes amount and button state. Any other result leaves the screen unchanged.
     */
    private val withdrawLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getHostBuddyData(
                    requireActivity(), parentFragmentManager, viewLifecycleOwner
                )
            }
        }

    /**
     * playWhenReady starts false so prepare() in setVideoPolicy only buffers. The video view stays
     * hidden behind the thumbnail until playback really begins. The listener is kept in a field so
     * releaseVideoPlayer can detach it.
     */
    private fun setupVideoPlayer() {
        player = CydenoVideoPlayerFactory.createPlayer()?.apply {
            playWhenReady = false
        }
        player?.let { p ->
            val listener = object : VideoPlayerListener(p) {
                // Only the true case is handled, so pausing or stopping leaves the video view
                // visible rather than returning to the thumbnail.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        binding.thumbNail.setGone()
                        binding.earningPolicyVideo.setVisible()
                    }
                }
            }
            p.addListener(listener)
            playerListener = listener
            p.repeatMode = Player.REPEAT_MODE_ALL
            binding.earningPolicyVideo.player = p
        }
    }

    /**
     * Runs on every hostBuddyLiveData emission. The media source is replaced and the thumbnail
     * shown again, so a reload (for example after a successful withdrawal) resets the section to
     * its thumbnail state until tapped.
     */
    private fun setVideoPolicy(videoUrl: String, thumbNail: String) {
        player?.setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(videoUrl))
        player?.prepare()
        binding.thumbNail.setVisible()
        binding.earningPolicyVideo.setGone()
        binding.thumbNail.loadImage(thumbNail)
        binding.thumbNail.setCydenoClickListener {
            BuddyManager.logEvent("host_video_play")
            playVideo()
        }
    }

    /**
     * Does nothing when no player was created.
     */
    private fun playVideo() {
        player?.apply {
            playWhenReady = true
            play()
        }

    }

    /**
     * Backgrounds are built in code from the drawable helpers and assigned once per view creation.
     */
    private fun applyBackgrounds() {
        binding.root.background = innerWidthNotchDrawable()
        binding.earningPolicyView.background = tenCornerAmberDrawable()
        binding.dividerEight.background = layeredDrawable()
        binding.dividerFour.background = layeredDrawable()
        binding.dividerEleven.background = layeredDrawable()
        binding.transactionHistoryBackground.background = eightCornerPairDrawable()
        binding.dividerSeven.background = leftRightGradientDrawable()
        binding.dividerNine.background = leftRightTcNbDrawable()
        binding.dividerFive.background = borderedRoundDrawable()
    }

    /**
     * Offline plays the go-online animation twice and then hides it, and any other state cancels
     * and hides it at once. The card receives the state either way. This is called again from
     * onActionResult because onSessionEnded removes these observers.
     */
    private fun observeProfileState() {
        viewModel.profileState.observe(viewLifecycleOwner) { currentState ->
            if (currentState is HostProfileStateData.Offline) {
                playLottieTwice(binding.goOnlineLottie)
            } else {
                binding.goOnlineLottie.cancelAnimation()
                binding.goOnlineLottie.setGone()
            }
            binding.cardView.setState(currentState)
        }
    }

    private fun observeViewModel() {
        // Base-class hook for the shared view model wiring, run before this screen's own observers
        // are attached.
        observeViewModel(viewModel)
        viewModel.isMuted.observe(viewLifecycleOwner) {
            binding.cardView.updateMuteIcon(it)
        }
        // Each emission rebinds every section from one data object. Consent content is only
        // rebound when present; whether the dialog shows is decided separately by consentPending.
        viewModel.hostBuddyLiveData.observe(viewLifecycleOwner) {
            setEarningPolicy(it.earningPolicy)
            setFaqs(it.faqs)
            setProfileCard(it.profileCard)
            setWithdrawableInfo(
                it.withdrawAmount,
                it.isWithdrawable,
                it.withdrawLockMessage
            )
            setEarningsInfo(it.userInfoData)
            it.consent?.let { consent ->
                setConsentData(consent)
            }
        }
        observeProfileState()

        // Failure reverts the card to the state it had before the switch, and loading resets the
        // switch control. Success applies the server's state and logs it by name. A
        // special-permission request opens the settings screen and forces the card back to
        // Offline.
        viewModel.switchStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is SwitchStatusEnum.FailureState -> {
                    binding.cardView.setState(status.oldState)
                }

                SwitchStatusEnum.LoadingState -> {
                    binding.cardView.resetHostSwitch()
                }

                is SwitchStatusEnum.SuccessState -> {
                    binding.cardView.setState(status.newState)
                    val details = bundleOf(
                        "state" to status.newState.profileState.name
                    )
                    EventX.post(AnalyticsEvent("host_status_from_server", details))
                }

                is SwitchStatusEnum.AskSpecialPermission -> {
                    requestFullScreenPermission()
                    binding.cardView.setState(HostProfileStateData.Offline)
                }
            }
        }

        // Method references route the boolean LiveData values straight into the view updates.
        viewModel.consentPending.observe(
            viewLifecycleOwner,
            ::setConsentDialogVisible
        )
        viewModel.submittingConsent.observe(
            viewLifecycleOwner,
            ::setConsentButtonLoading
        )
    }

    private fun setupClickListeners() {
        binding.backButton.setCydenoClickListener {
            navigateBack()
        }
        binding.transactionHistoryBackground.setCydenoOnClickListener(
            TouchAreaConfig(dpToPx(3f).toInt(), dpToPx(3f).toInt())
        ) {
            // The analytics event is posted before the navigation event, and both use the
            // buddy-host wallet type for history.
            EventX.post(AnalyticsEvent("host_transaction_history_clicked"))
            EventX.post(
                OpenTransactionHistory(requireContext(), UserWalletType.BUDDY_HOST.type)
            )
        }
    }

    override fun onCardClosed() {
        viewModel.toggleMic()
    }

    /**
     * The binding is cleared before the player is released, and releaseVideoPlayer reads no
     * binding, so this order is allowed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
        releaseVideoPlayer()
    }

    /**
     * Pauses, detaches the listener so its binding access cannot fire after the view is gone, and
     * hands the player back to the factory. Nulling both fields lets the next setupVideoPlayer
     * start fresh and makes repeat calls no-ops.
     */
    private fun releaseVideoPlayer() {
        player?.let { player ->
            player.pause()
            playerListener?.let { player.removeListener(it) }
            CydenoVideoPlayerFactory.release(player)
        }
        playerListener = null
        player = null
    }

    override fun onPause() {
        super.onPause()
        // isPlaying is read before pause() so the flag reflects real playback. A missing player
        // counts as not playing.
        wasPlayingOnPause = player?.isPlaying ?: false
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingOnPause) {
            player?.play()
        }
        // Syncs the card name with the current user when they differ. A null user name keeps the
        // card's existing name.
        if (User.defaultUser.name != binding.cardView.profileName) {
            User.defaultUser.name?.let { binding.cardView.profileName = it }
        }
        val sseManager = SSEManagerInterface.getInstance(BaseUI.getApplication())
        if (sseManager.isConnected()) {
            sseManager.establishConnection("game_buddy_sse_reconnect")
        }
    }

    override fun getLayoutResId(): Int = R.layout.p

    override fun getIcon(): Drawable? = xFilledDrawable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has to be assigned first because every later step reads it. Requesting data
        // before observers are attached loses nothing, since LiveData delivers its latest value
        // when observed.
        _binding = childBinding as FragmentBuddyHostBinding
        viewModel.getHostBuddyData(
            requireActivity(), parentFragmentManager, viewLifecycleOwner
        )
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.P5))
        setupViews()
        setupClickListeners()
        applyBackgrounds()
        observeViewModel()
    }

    /**
     * The click listener is rebound on each emission, so it always opens the most recent deeplink.
     */
    private fun setEarningPolicy(data: EarningPolicyData) {
        binding.earningPolicyView.setCydenoOnClickListener(
            TouchAreaConfig(dpToPx(3f).toInt(), dpToPx(3f).toInt())
        ) {
            BuddyManager.logEvent("host_policy_click")
            EventX.post(StartWebView(requireContext(), data.deeplink))
        }
        setVideoPolicy(data.videoUrl, data.thumbNail)

    }

    private fun setDescriptionHtml(description: String) {
        // A transparent highlight means tapping a span shows no selection background behind the
        // text.
        binding.titleText.highlightColor = Color.TRANSPARENT
        val spanned = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        val spannable = SpannableStringBuilder(spanned)
        val urlSpans = spannable.getSpans(0, spanned.length, URLSpan::class.java)
        var lastIndex = 0
        urlSpans.forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            makeLinkClickable(spannable, span)
            if (lastIndex < start) {
                applyClickableSpan(spannable, lastIndex, start)
            }
            lastIndex = end
        }
        if (lastIndex < spanned.length) {
            applyClickableSpan(spannable, lastIndex, spanned.length)
        }
        binding.titleText.text = spannable
        // LinkMovementMethod is required for ClickableSpan.onClick to receive taps in a TextView.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    // Tapping the plain text around the links toggles the consent checkbox.
    private fun applyClickableSpan(spannable: SpannableStringBuilder, start: Int, end: Int) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.consentCheckbox.performClick()
            }

            // Left empty so the span does not apply ClickableSpan's default link colour and
            // underline.
            override fun updateDrawState(ds: TextPaint) {

            }
        }, start, end, 0)
        spannable.removeRange(start until end)
    }

    /**
     * Swaps the URLSpan for a ClickableSpan over the same range with the original flags, so links
     * open in the in-app web view. Removing the URLSpan means only one handler reacts to a tap.
     */
    private fun makeLinkClickable(spannable: SpannableStringBuilder, span: URLSpan) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)

        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                EventX.post(StartWebView(requireContext(), span.url))
            }
        }

        spannable.setSpan(clickable, start, end, flags)
        spannable.removeSpan(span)
    }

    /**
     * Profile state observers are removed so the card stops following state changes until
     * onActionResult attaches them again.
     */
    override fun onSessionEnded(sessionId: String) {
        viewModel.showEndCallReasons(sessionId)
        viewModel.profileState.removeObservers(viewLifecycleOwner)
    }

    private fun setConsentDialogVisible(isVisible: Boolean) {
        if (isVisible) {
            // Logged on every true delivery, including redeliveries when the view is recreated.
            EventX.post(AnalyticsEvent("host_consent_box_shown"))
            binding.consentMaskingView.setVisible()
            binding.consentDialogContainer.setVisible()
        } else {
            binding.consentMaskingView.setGone()
            binding.consentDialogContainer.setGone()
        }
    }

    private fun setConsentData(data: ConsentData) {
        // Returning true consumes every touch on the mask, so the screen beneath cannot be used
        // while the consent dialog is up.
        binding.consentMaskingView.setOnTouchListener { _, _ -> true }
        setDescriptionHtml(data.message)
        binding.consentDialogContainer.background = cornerGradientBorderDrawable()
        binding.subtitleText.text = data.title
        binding.consentButton.setText(data.buttonText)
        // The checkbox starts checked with the button enabled. The listener then keeps button
        // state and icon in step with the box.
        binding.consentCheckbox.isChecked = true
        binding.consentCheckbox.setRemoteDrawable("no_land_support/consent_host_check.png")
        updateConsentCheckbox(true)
        binding.consentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            updateConsentCheckbox(isChecked)
        }
        binding.consentButton.setCydenoClickListener {
            // Clicks only submit while the button is ENABLED, so an unchecked box blocks
            // submission.
            if (binding.consentButton.buttonState == ButtonState.ENABLED) {
                viewModel.submitConsent()
            }
        }
    }

    private fun updateConsentCheckbox(isChecked: Boolean) {
        if (isChecked) {
            binding.consentCheckbox.setRemoteDrawable("no_land_support/consent_host_check.png")
            binding.consentButton.buttonState = ButtonState.ENABLED
        } else {
            binding.consentCheckbox.setRemoteDrawable("no_land_support/consent_host_uncheck.png")
            binding.consentButton.buttonState = ButtonState.DISABLED
        }
    }

    /**
     * The checkbox is disabled while the submission is in progress, so consent cannot be toggled
     * mid-request.
     */
    private fun setConsentButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.consentButton.showLoading()
            binding.consentCheckbox.isEnabled = false
        } else {
            binding.consentButton.hideLoadingState()
            binding.consentCheckbox.isEnabled = true
        }
    }

    /**
     * Only the first two items are used and extras are ignored. For example, a one-item list shows
     * the earnings group and hides the monthly group, and an empty list hides both.
     */
    private fun setEarningsInfo(data: List<InfoDataObject>) {
        val firstItem = data.getOrNull(0)
        val secondItem = data.getOrNull(1)

        if (firstItem == null) {
            binding.earningsGroup.setGone()
        } else {
            binding.earningsGroup.setVisible()
            binding.labelOne.text = firstItem.title
            binding.gradientTitle.text = firstItem.value
        }

        if (secondItem == null) {
            binding.monthlyEarningsGroup.setGone()
        } else {
            binding.monthlyEarningsGroup.setVisible()
            binding.footerText.text = secondItem.title
            binding.gradientSubheading.text = secondItem.value
        }
    }


    /**
     * The group is always shown and the click listener is replaced on each emission. A disabled
     * button still gets a listener that shows the lock message, or the fallback string when it is
     * null. The launcher is passed along so a successful withdrawal reloads data here.
     */
    private fun setWithdrawableInfo(amount: String, withdrawable: Boolean, lockMessage: String?) {
        binding.withdrawableGroup.setVisible()
        binding.gradientFooter.text = amount
        if (withdrawable) {
            binding.withdrawButton.buttonState = ButtonState.ENABLED
            binding.withdrawButton.setCydenoClickListener {
                EventX.post(AnalyticsEvent("host_withdraw_clicked"))
                EventX.post(
                    OpenWithdrawalMoneyFragment(
                        requireContext(),
                        UserWalletType.BUDDY_HOST.type,
                        withdrawLauncher
                    )
                )
            }
        } else {
            binding.withdrawButton.buttonState = ButtonState.DISABLED
            binding.withdrawButton.setCydenoClickListener {
                CydenoToast.makeToast(
                    requireContext(),
                    lockMessage ?: getStringFromHelper(R.string.h),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setProfileCard(data: ProfileDataModel) {
        binding.cardView.setVisible()

        // Passing this as listener routes the card's callbacks (state selection, message, close)
        // back into this fragment.
        binding.cardView.bindProfileCard(data, this)
    }

    /**
     * The current permission check travels with the request. When more permission is needed, the
     * view model answers through switchStatus with AskSpecialPermission.
     */
    override fun onStateSelected(currentState: HostProfileStateData) {
        viewModel.changeHostStatus(
            requireActivity(),
            parentFragmentManager,
            viewLifecycleOwner,
            currentState,
            hasFullScreenPermission()
        )
    }

    override fun onMessageSent(userId: String) {
        EventX.post(OpenNewProfile(requireContext(), userId, false))
    }

    /**
     * An empty list only hides the view, and the adapter keeps whatever items it held before.
     */
    private fun setFaqs(data: List<FaqsDataModel>) {
        if (data.isNotEmpty()) {
            binding.faqsList.setVisible()
            faqsAdapter.updateFaqs(data)
        } else {
            binding.faqsList.setGone()
        }
    }

    /**
     * Only on API 34 and above, and only when the helper reports full-screen intents unavailable,
     * does this open this package's system settings page with a short toast. Otherwise it does
     * nothing.
     */
    fun requestFullScreenPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            !BuddyManager.fullScreenIntentHelper.canUseFullScreenIntent()
        ) {
            EventX.post(AnalyticsEvent("full_screen_permission_requested"))
            val intent = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            requireActivity().startActivity(intent)
            Toast.makeText(
                requireActivity(), getStringFromHelper(R.string.K), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Below API 34 this is always true, so no permission step blocks a status change there.
     */
    fun hasFullScreenPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            BuddyManager.isNotificationActive()
        } else {
            true
        }
    }

    private fun playLottieTwice(lottieView: LottieAnimationView) {
        lottieView.setVisible()
        // repeatCount 1 means one repeat after the first run, so the animation plays twice.
        lottieView.repeatCount = 1
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The listener removes itself before cancelling, so cancelAnimation here does not
            // re-enter onAnimationCancel. The view is then hidden.
            override fun onAnimationEnd(animation: Animator) {
                lottieView.removeAnimatorListener(this)
                lottieView.cancelAnimation()
                lottieView.setGone()
            }

            // Removing the listener on cancel, for example when observeProfileState cancels on a
            // non-offline state, keeps listeners from piling up across calls.
            override fun onAnimationCancel(animation: Animator) {
                lottieView.removeAnimatorListener(this)
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        lottieView.playAnimation()
    }

    /**
     * Restores the profile state observers removed in onSessionEnded before the feedback is sent.
     * A null choice is passed on unchanged.
     */
    override fun onActionResult(integer: Int?, sessionId: String) {
        observeProfileState()
        viewModel.submitFeedback(integer, sessionId)
    }
}
