/*
 * Renders the buddy-calling home screen from a BuddyHomeModel handed over in the fragment
 * arguments. The ViewModel is built from that model, and each homeData emission goes through
 * applyHomeData. That method hides every section, stops the running countdown, timer and pulse,
 * and then shows exactly one section for the widget type. Clicks go to companion helpers, which
 * call either the ViewModel or BuddyManager. Some state is shared across these steps: the counter,
 * offer animator and timer job, plus speakerMuted and micMuted, which mirror BuddyManager's
 * LiveData. Every view access goes through binding, which is only set between onViewCreated and
 * onDestroyView.
 */
package com.cydeno.gameBuddy

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithDefaults
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.loadRemoteDrawable
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.buildUrl
import com.cydeno.gameBuddy.BuddyFragmentViewModel.UiEvent
import com.cydeno.gameBuddy.agora.MicStatus
import com.cydeno.gameBuddy.data.model.BuddyHomeData
import com.cydeno.gameBuddy.data.model.BuddyHomeModel
import com.cydeno.gameBuddy.data.model.ButtonData
import com.cydeno.gameBuddy.data.model.ComingSoonWidgetState
import com.cydeno.gameBuddy.data.model.ConnectingWidget
import com.cydeno.gameBuddy.data.model.HostBuddyData
import com.cydeno.gameBuddy.data.model.InCallWidget
import com.cydeno.gameBuddy.data.model.LockedWidget
import com.cydeno.gameBuddy.data.model.OfferData
import com.cydeno.gameBuddy.data.model.PeakHourData
import com.cydeno.gameBuddy.data.model.RandomBuddyData
import com.cydeno.gameBuddy.data.model.StartCallWidget
import com.cydeno.gameBuddy.databinding.CallSelectionLayoutBinding
import com.cydeno.gameBuddy.databinding.FragmentBuddyBinding
import com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding
import com.cydeno.gameBuddy.utils.accentFilledDrawable
import com.cydeno.gameBuddy.utils.accentLeftRightDrawable
import com.cydeno.gameBuddy.utils.centerNotchTrapeziumDrawable
import com.cydeno.gameBuddy.utils.eightCornerBTileDrawable
import com.cydeno.gameBuddy.utils.eightCornerDrawable
import com.cydeno.gameBuddy.utils.getShimmerProperty
import com.cydeno.gameBuddy.utils.multiColorBorderDrawable
import com.cydeno.gameBuddy.utils.sixteenCornerDrawable
import com.cydeno.gameBuddy.utils.sixteenCornerFilledDrawable
import com.cydeno.gameBuddy.utils.tenCornerAccentDrawable
import com.cydeno.gameBuddy.utils.thickBorderGradientDrawable
import com.cydeno.gameBuddy.utils.tripleBorderDrawable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BuddyFragment : BaseLayoutFragment() {

    /**
     * Set in onViewCreated from the base class's childBinding and cleared in onDestroyView, so it
     * is null whenever the fragment has no view.
     */
    private var _binding: FragmentBuddyBinding? = null

    /**
     * Non-null accessor: it throws a NullPointerException if called while _binding is null, for
     * example before onViewCreated or after onDestroyView.
     */
    internal val binding get() = _binding!!

    /**
     * Re-read from the arguments on every access. API 33 and later use the typed getParcelable,
     * and older levels use the deprecated overload. The trailing !! throws if the fragment was
     * created without newInstance or the "buddyHomeModel" entry is missing.
     */
    private val buddyHomeModel: BuddyHomeModel
        get() =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("buddyHomeModel", BuddyHomeModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("buddyHomeModel")
            })!!

    /**
     * viewModels creates the ViewModel lazily, once per owner. The factory, and so the argument
     * read, runs only on first creation; a retained ViewModel keeps the model it was built with.
     */
    private val callBuddyViewModel: BuddyFragmentViewModel by viewModels {
        createViewModelFactory(this)
    }

    /**
     * Countdown for the locked state. It is replaced in showLockedWidget and cancelled whenever
     * new home data arrives.
     */
    private var counter: Counter? = null
    /**
     * Infinite pulse on the offer bar. It never ends on its own, so resetViews and onDestroyView
     * cancel it.
     */
    private var offerAnimator: ObjectAnimator? = null
    /**
     * Coroutine that rewrites the call-duration text. It is cancelled on each new home data and
     * before a new timer starts.
     */
    private var timerJob: Job? = null

    /**
     * Local copies of the remote mic and own mic state. The LiveData observers set them, and each
     * toggle flips them right after sending the new value to BuddyManager.
     */
    private var speakerMuted = false
    private var micMuted = false

    companion object {

        /**
         * The "buddyHomeModel" key must match the key read by the buddyHomeModel getter, or that
         * getter throws.
         */
        fun newInstance(buddyHomeModel: BuddyHomeModel) =
            BuddyFragment().apply {
                arguments = Bundle().apply { putParcelable("buddyHomeModel", buddyHomeModel) }
            }

        /**
         * The CustomFactory lambda delays reading the arguments until the ViewModel is first
         * requested.
         */
        private fun createViewModelFactory(fragment: BuddyFragment): ViewModelProvider.Factory =
            CustomFactory { createViewModel(fragment) }

        private fun createViewModel(fragment: BuddyFragment): BuddyFragmentViewModel =
            BuddyFragmentViewModel(fragment.buddyHomeModel)

        /**
         * The order matters. The background is picked first, then resetViews hides all sections
         * and stops the pulse, then the timer and countdown are cancelled so a previous in-call or
         * locked state stops writing to views. Only after that is the one matching section shown.
         * For example, a LockedWidget gives the blurred background, the analytics action "Locked",
         * the locked top bar and a fresh countdown. Connecting and in-call states post no
         * analytics event.
         */
        private fun applyHomeData(fragment: BuddyFragment, data: BuddyHomeData) {
            with(fragment) {
                setBlurredBackground(data.widget is LockedWidget)
                resetViews()

                timerJob?.cancel()
                counter?.cancel()

                when (data.widget) {
                    ComingSoonWidgetState -> {
                        trackCallAction("Upcoming")
                        showComingSoonWidget(data.title)
                    }

                    is ConnectingWidget -> {
                        showConnectingState()
                        showConnectingWidget(data.widget)
                    }

                    is InCallWidget -> {
                        showOngoingCall()
                        showInCallWidget(data.widget)
                    }

                    is LockedWidget -> {
                        trackCallAction("Locked")
                        showLockedWidget(data.title, data.widget)
                    }

                    is StartCallWidget -> {
                        trackCallAction("Active")
                        showStartCallWidget(data.title, data.widget)
                    }
                }
            }
        }

        /**
         * Forwards each buddyClick emission to updateBuddySelection.
         */
        private fun handleBuddyClick(
            fragment: BuddyFragment,
            click: BuddyFragmentViewModel.BuddyClick
        ) {
            fragment.updateBuddySelection(click)
        }

        private fun handleButtonData(fragment: BuddyFragment, data: ButtonData) {
            fragment.setButtonText(data)
        }

        /**
         * MUTE shows the crossed mic and sets micMuted to true. Any other status shows the normal
         * mic and sets it to false, so the next toggle sends the opposite of the state
         * BuddyManager last reported.
         */
        private fun updateMicIcon(fragment: BuddyFragment, micStatus: MicStatus) {
            with(fragment) {

                if (micStatus == MicStatus.MUTE) {
                    binding.ongoingCallLayout.ivMute.loadRemoteImage("no_land_support/ic_crossed_mic.png")
                    micMuted = true
                } else {
                    binding.ongoingCallLayout.ivMute.loadRemoteImage("no_land_support/ic_black_mic.png")
                    micMuted = false
                }
            }
        }

        /**
         * Mirrors updateMicIcon for the other side's mic, which is shown as the speaker icon and
         * kept in speakerMuted.
         */
        private fun updateSpeakerIcon(fragment: BuddyFragment, micStatus: MicStatus) {
            with(fragment) {

                if (micStatus == MicStatus.MUTE) {
                    binding.ongoingCallLayout.ivSpeaker.loadRemoteImage("no_land_support/ic_crossed_speaker.png")
                    speakerMuted = true
                } else {
                    binding.ongoingCallLayout.ivSpeaker.loadRemoteImage("no_land_support/ic_black_speaker.png")
                    speakerMuted = false
                }
            }
        }

        /**
         * Sends the inverted flag and then flips it. With speakerMuted false, toggleOppMic(true)
         * is called and the flag becomes true. The icon only changes when getOppMicStatusLiveData
         * emits.
         */
        private fun onSpeakerToggle(fragment: BuddyFragment, view: View) =
            with(fragment) {
                BuddyManager.toggleOppMic(!speakerMuted)
                speakerMuted = !speakerMuted
            }

        /**
         * With micMuted false, toggleMute(true) is sent and the flag becomes true. The icon waits
         * for getMicStatusLiveData.
         */
        private fun onMicToggle(fragment: BuddyFragment, view: View) =
            with(fragment) {
                BuddyManager.toggleMute(!micMuted)
                micMuted = !micMuted
            }

        /**
         * Hides the main call controls and shows the end-call confirmation row. onEndCallClick
         * reaches this method.
         */
        private fun showCallControls(binding: OngoingCallLayoutBinding, view: View) =
            with(binding) {
                binding.groupCallControls.setInvisible()
                binding.groupCallEndControls.setVisible()
            }

        /**
         * Restores the main call controls and hides the confirmation row. The cross button reaches
         * this through onEndCallCancel.
         */
        private fun showEndCallControls(binding: OngoingCallLayoutBinding, view: View) =
            with(binding) {
                binding.groupCallControls.setVisible()
                binding.groupCallEndControls.setInvisible()
            }

        /**
         * The confirmation tick ends the call through BuddyManager. The screen itself is not
         * changed here.
         */
        private fun onTickClick(view: View) = BuddyManager.endCall()

        /**
         * Leaves the screen through a deep link built for "melvonor". The call is not ended
         * here.
         */
        private fun onMinimizeClick(fragment: BuddyFragment, view: View) =
            AppLinksUtils.handleDeepLink(
                fragment.requireContext(),
                buildUrl(fragment.requireContext(), "melvonor", null)
            )

        /**
         * The back arrow is only wired up in the connecting state, where it asks the ViewModel to
         * cancel the pending call.
         */
        private fun onBackClick(fragment: BuddyFragment, view: View) =
            fragment.callBuddyViewModel.cancelCall()

        /**
         * Applies the selected look to the random tile (frame, tick, text colour and border)
         * before telling the ViewModel. No other tile is touched here.
         */
        private fun onRandomClick(binding: CallSelectionLayoutBinding, fragment: BuddyFragment, view: View) =
            with(binding) {
                randomBuddy.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_selected_frame.png"
                )

                randomBuddy.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/selected_tick.png"
                )

                randomBuddy.buddyName.setTextColor(
                    getColorCompat(R.color.buddy_selected_text)
                )

                randomBuddy.buddyFrame.background = eightCornerDrawable()

                fragment.callBuddyViewModel.selectBuddy(BuddyFragmentViewModel.BuddyClick.RANDOM)
            }

        /**
         * Same steps as onRandomClick, applied to the first host buddy tile.
         */
        private fun onBuddy1Click(binding: CallSelectionLayoutBinding, fragment: BuddyFragment, view: View) =
            with(binding) {
                buddy1.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_selected_frame.png"
                )

                buddy1.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/selected_tick.png"
                )

                buddy1.buddyName.setTextColor(
                    getColorCompat(R.color.buddy_selected_text)
                )

                buddy1.buddyFrame.background = eightCornerDrawable()

                fragment.callBuddyViewModel.selectBuddy(BuddyFragmentViewModel.BuddyClick.BUDDY1)
            }

        /**
         * Same steps as onRandomClick, applied to the second host buddy tile.
         */
        private fun onBuddy2Click(binding: CallSelectionLayoutBinding, fragment: BuddyFragment, view: View) =
            with(binding) {
                buddy2.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_selected_frame.png"
                )

                buddy2.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/selected_tick.png"
                )

                buddy2.buddyName.setTextColor(
                    getColorCompat(R.color.buddy_selected_text)
                )

                buddy2.buddyFrame.background = eightCornerDrawable()

                fragment.callBuddyViewModel.selectBuddy(BuddyFragmentViewModel.BuddyClick.BUDDY2)
            }

        private fun onEndCallClick(binding: OngoingCallLayoutBinding, view: View) =
            showCallControls(binding, view)

        private fun onEndCallCancel(binding: OngoingCallLayoutBinding, view: View) =
            showEndCallControls(binding, view)

        /**
         * Hands the activity, the child fragment manager and the view lifecycle owner to the
         * ViewModel. The button's spinner is driven by the ShowButtonLoading and HideButtonLoading
         * events handled in observeViewModel.
         */
        private fun onCallButtonClick(fragment: BuddyFragment, view: View) =
            with(fragment) {
                callBuddyViewModel.onStartCallClicked(
                    requireActivity(),
                    childFragmentManager,
                    viewLifecycleOwner
                )
            }
    }

    /**
     * Layout inflated by BaseLayoutFragment; its binding is read back as childBinding in
     * onViewCreated.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_buddy

    // ---------- Lifecycle ----------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before childBinding is read, so the base class has its view in place first.
        super.onViewCreated(view, savedInstanceState)
        // Views, observers and click listeners are set up on every view creation, including a
        // restore.
        _binding = childBinding as FragmentBuddyBinding?
        observeViewModel()
        // Only the selection-tile and call-button listeners are set here. The top-bar and
        // ongoing-call listeners are set each time those states are shown.
        setUpClickListeners()
    }

    /**
     * The counter follows the view lifecycle through setLifecycle, and timerJob runs in
     * viewLifecycleOwner.lifecycleScope. Only the animator needs an explicit cancel here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        offerAnimator?.cancel()
        _binding = null
    }


    // ---------- Observers ----------

private fun observeViewModel(){

    observeViewModel(callBuddyViewModel)

    // Every observer uses viewLifecycleOwner, so it is removed with the view and registered again
    // on recreation. At that point LiveData's latest homeData redraws the restored screen.
    callBuddyViewModel.homeData.observe(viewLifecycleOwner) { data ->applyHomeData(this,data)}
    callBuddyViewModel.buddyClick.observe(viewLifecycleOwner) { click -> handleBuddyClick(this,click)}
    callBuddyViewModel.buttonData.observe(viewLifecycleOwner) { data -> handleButtonData(this,data)}
    // The cases handle button loading, refresh requests and deep links.
    callBuddyViewModel.uiEvents2.observe(
        viewLifecycleOwner,
        EventObserver { event ->
            when (event) {
                UiEvent.ShowButtonLoading -> binding.callSelectionLayout.callButton.showLoadingState()

                UiEvent.HideButtonLoading -> binding.callSelectionLayout.callButton.hideLoadingState()

                // Sends an empty result under "refresh_buddy_fragment" to the parent fragment
                // manager, the same signal the locked countdown sends when it finishes.
                UiEvent.RefreshFragment -> {
                    parentFragmentManager.setFragmentResult(
                        "refresh_buddy_fragment",
                        Bundle()
                    )
                }

                is UiEvent.HandleDeeplink ->
                    AppLinksUtils.handleDeepLink(
                        requireActivity(),
                        event.url
                    )
            }
        }
    )

    // BuddyManager is used as a global object, so the mic state it reports outlives this fragment
    // and arrives again when the view is recreated.
    BuddyManager.getMicStatusLiveData().observe(
        viewLifecycleOwner
    ) { micStatus ->
        updateMicIcon(this,micStatus)
    }

    BuddyManager.getOppMicStatusLiveData().observe(
        viewLifecycleOwner
    ) { micStatus ->
        updateSpeakerIcon(this, micStatus)
    }
}

/**
 * Hides all six sections, the top bar included. Each show method reveals its own section and calls
 * updateTopBar, which makes the bar visible again.
 */
private fun resetViews() {
    binding.topBar.root.setGone()
    binding.callSelectionLayout.root.setGone()
    binding.callConnectingLayout.root.setGone()
    binding.ongoingCallLayout.root.setGone()
    binding.buddyComingSoon.root.setGone()
    binding.lockedLayout.root.setGone()

    offerAnimator?.cancel()
}

/**
 * setPeakHour false only keeps the default icon and title colour. Because showMinimise is false, a
 * non-null peakHourData still shows the peak-hour row. The selection layout is made visible only
 * after its content is filled.
 */
private fun showStartCallWidget(title: String, widget: StartCallWidget) {

    updateTopBar(
        title = title,
        showProfile = true,
        showMinimise = false,
        showBack = false,
        setPeakHour = false,
        peakHourData = widget.peakHourData
    )

    updateOfferBar(widget.offerData)
    showRandomBuddy(widget.randomBuddyData)
    updateHostBuddies(widget.hostBuddyData)
    setCallBackgrounds()

    binding.callSelectionLayout.root.visibility = View.VISIBLE
}

/**
 * The top bar uses the default title colour and shows the profile icon, with no peak-hour row.
 */
private fun showComingSoonWidget(title: String) {

    binding.buddyComingSoon.root.setVisible()

    updateTopBar(
        title = title,
        showProfile = true,
        showMinimise = false,
        showBack = false,
        setPeakHour = false
    )

    with(binding.buddyComingSoon) {
        // With clipToOutline, the image is cut to the rounded outline of the drawable set as its
        // background.
        ivComingSoon.clipToOutline = true
        ivComingSoon.background = sixteenCornerFilledDrawable()
    }
}

/**
 * setPeakHour true gives the call icon and the locked title colour. No peakHourData is passed, so
 * the peak-hour row stays hidden.
 */
private fun showLockedWidget(title: String, widget: LockedWidget) {
    binding.lockedLayout.root.setVisible()

    updateTopBar(
        title = title,
        showProfile = true,
        showMinimise = false,
        showBack = false,
        setPeakHour = true
    )

    counter?.cancel()

    // lockedTimer and the server clock are both epoch milliseconds. If the unlock time is 90 s
    // ahead, this gives 90000. If it passed 5 s ago, it gives -5000, which the next step raises to
    // 60000.
    val baseTimer =
        widget.lockedTimer -
                ServerTime.getServerTimeMillis()

    // The countdown never runs for less than a minute
    val totalTimer =
        maxOf(
            baseTimer,
            TimeUnit.SECONDS.toMillis(60L)
        )

    // The counter is bound to the view lifecycle. Each tick writes the remaining time to tvTimer,
    // and the finish callback asks the parent to refresh.
    counter = Counter
        .Builder(totalTimer)
        .setLifecycle(viewLifecycleOwner.lifecycle)
        .setCounterListener(
            object : Counter.CounterListener {

                override fun onTick2(
                    millis: Long
                ) {
                    binding.lockedLayout.tvTimer.text =
                        ConvertMillisToString
                            .formatMillis(
                                millis,
                                ConvertMillisToString.MIN_UNIT_HOUR
                            )
                }

                // When the countdown ends, the parent is asked to reload rather than this fragment
                // changing state itself.
                override fun onFinish() {
                    parentFragmentManager.setFragmentResult(
                        "refresh_buddy_fragment",
                        Bundle()
                    )
                }
            }
        )
        .build()
    counter?.start()
}

/**
 * The top bar shows a minimise button and no profile icon. The host background and the wave-dot
 * animation are set again on every entry to this state.
 */
private fun showOngoingCall() = with(binding.ongoingCallLayout) {
    root.setVisible()

    updateTopBar(
        title = getStringFromHelper(R.string.ongoing_call_title),
        showProfile = false,
        showMinimise = true,
        showBack = false,
        setPeakHour = false
    )

    // Control setup runs first. It puts the main controls back in view, so a confirmation row left
    // open from an earlier emission does not carry over.
    setUpOngoingCallControls()
    setUpOngoingCallButtons()

    hostIconBg.background = accentFilledDrawable()
    hostIconBgDot.loadLottieUrl(LottieHelper.LottieDetails.WAVE_DOT_LOTTIE.url)

    hostIconBgDot.playAnimation()
}

/**
 * Both minimise and back are offered. Back cancels the call through the ViewModel, and minimise
 * leaves through the deep link.
 */
private fun showConnectingState(){

    binding.callConnectingLayout.root.setVisible()

    updateTopBar(
        title = getStringFromHelper(R.string.connecting_title),
        showProfile = false,
        showMinimise = true,
        showBack = true,
        setPeakHour = false
    )

    with(binding.callConnectingLayout){
        connectingContainer.background = eightCornerBTileDrawable()
        ivCaution.loadRemoteImage("no_land_support/warning_icon.png")

        lvCallerBg.loadLottieUrl(LottieHelper.LottieDetails.WAVE_DOT_LOTTIE.url)
        lvCallerBg.playAnimation()

        tvCaution.text = getStringFromHelper(R.string.connecting_caution)
    }
}

/**
 * The caller animation comes from the Lottie URL of the requested buddy. The message text comes
 * from the widget.
 */
private fun showConnectingWidget(widget: ConnectingWidget) {
    with(binding.callConnectingLayout) {

        tvConnectingMessage.text = widget.message

        ivCallerIcon.loadLottieUrl(
            widget.requestedBuddyId.lottieUrl
        )

        ivCallerIcon.playAnimation()
    }
}

/**
 * With null data, the offer group is hidden and the method returns before any animator starts.
 * resetViews has already stopped any earlier pulse.
 */
private fun updateOfferBar(offerData: OfferData?) {
    with(binding.callSelectionLayout) {

        if (offerData == null) {
            groupOfferBar.setGone()
            return
        }

        offerBarBg.background = accentLeftRightDrawable()

        ivOfferBar.loadImageWithDefaults(offerData.iconUrl)

        tvOfferText.text = offerData.text

        groupOfferBar.setVisible()

        animateOfferBar()
    }
}

/**
 * Posts a "ws_calling" analytics event through EventX, with the given action stored under the key
 * "action".
 */
fun trackCallAction(actionType: String) {

    val bundle = bundleOf(
        "action" to actionType
    )

    EventX.post(
        AnalyticsEvent(
            "ws_calling",
            bundle
        )
    )
}

/**
 * A selected random buddy gets the selected visuals, and its buttonData sets the call button text.
 * An unselected one gets the unselected visuals, and the button text is left to
 * updateBuddySelectionState.
 */
private fun showRandomBuddy(randomBuddyData: RandomBuddyData) {

    with(binding.callSelectionLayout) {

        tvRandomBuddyCost.text = randomBuddyData.costMessage

        randomBuddy.buddyName.text = randomBuddyData.buddyData.name

        randomBuddy.ivBuddy.background = tenCornerAccentDrawable()
        randomBuddy.ivBuddy.clipToOutline = true
        randomBuddy.ivBuddy.loadImageWithDefaults(randomBuddyData.buddyData.imageUrl)

        if (randomBuddyData.buddyData.selected) {

            randomBuddy.ivBuddyBg.loadRemoteImage("no_land_support/bg_selected_frame.png")

            randomBuddy.ivBuddySelectedBox.loadRemoteImage("no_land_support/selected_tick.png")

            randomBuddy.buddyFrame.background = eightCornerDrawable()

            randomBuddy.buddyName.setTextColor(getColorCompat(R.color.buddy_selected_text))

            setButtonText(randomBuddyData.buttonData)

        } else {

            randomBuddy.ivBuddyBg.loadRemoteImage("no_land_support/bg_unselected_frame.png")
            randomBuddy.ivBuddySelectedBox.loadRemoteImage("no_land_support/unselected_tick.png")

            randomBuddy.buddyName.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.unselected_text))

            randomBuddy.buddyFrame.background = null
        }
    }
}

/**
 * Resets only the tile named by clickType to the unselected look (frame, tick, text colour and
 * border). The other two tiles are not changed.
 */
internal fun updateBuddySelection(clickType: BuddyFragmentViewModel.BuddyClick) = with(binding.callSelectionLayout) {

    when (clickType) {
        BuddyFragmentViewModel.BuddyClick.RANDOM -> {
            randomBuddy.ivBuddyBg.loadRemoteImage(
                "no_land_support/bg_unselected_frame.png"
            )

            randomBuddy.ivBuddySelectedBox.loadRemoteImage(
                "no_land_support/unselected_tick.png"
            )

            randomBuddy.buddyName.setTextColor(
                getColorCompat(com.velvonix.tictokgame.core.R.color.unselected_text)
            )

            randomBuddy.buddyFrame.background = null
        }


        BuddyFragmentViewModel.BuddyClick.BUDDY1 -> {
            buddy1.ivBuddyBg.loadRemoteImage(
                "no_land_support/bg_unselected_frame.png"
            )

            buddy1.ivBuddySelectedBox.loadRemoteImage(
                "no_land_support/unselected_tick.png"
            )

            buddy1.buddyName.setTextColor(
                getColorCompat(com.velvonix.tictokgame.core.R.color.unselected_text)
            )

            buddy1.buddyFrame.background = null
        }

        BuddyFragmentViewModel.BuddyClick.BUDDY2 -> {
            buddy2.ivBuddyBg.loadRemoteImage(
                "no_land_support/bg_unselected_frame.png"
            )

            buddy2.ivBuddySelectedBox.loadRemoteImage(
                "no_land_support/unselected_tick.png"
            )

            buddy2.buddyName.setTextColor(
                getColorCompat(com.velvonix.tictokgame.core.R.color.unselected_text)
            )

            buddy2.buddyFrame.background = null
        }
    }
}

/**
 * The call button text comes straight from ButtonData and is also updated on every buttonData
 * emission.
 */
fun setButtonText(buttonData: ButtonData) =
    binding.callSelectionLayout.callButton.setText(buttonData.buttonText)

/**
 * Starts with the main controls visible and the confirmation row hidden, then binds the speaker,
 * mic and end-call buttons.
 */
fun setUpOngoingCallControls() = with(binding.ongoingCallLayout) {
    groupCallControls.setVisible()
    groupCallEndControls.setInvisible()

    callControlsBg.background = thickBorderGradientDrawable()

    ivEndCall.loadRemoteImage(
        "no_land_support/cancel_call_icon.png"
    )

    ivSpeaker.setCydenoClickListener {
        onSpeakerToggle(this@BuddyFragment, it)
    }

    ivMute.setCydenoClickListener {
        onMicToggle(this@BuddyFragment, it)
    }

    // Ending a call first asks for confirmation
    ivEndCall.setCydenoClickListener {
        // this@with is the OngoingCallLayoutBinding, so the helper toggles groups inside this same
        // layout.
        onEndCallClick(this@with,it)
    }
}

/**
 * Sets up the confirmation row: the cross goes back to the main controls, and the tick ends the
 * call.
 */
fun setUpOngoingCallButtons() = with(binding.ongoingCallLayout) {
    callEndControlsBg.background = thickBorderGradientDrawable()

    ivCross.loadRemoteImage(
        "no_land_support/ic_black_cross.png"
    )

    ivTick.loadRemoteImage(
        "no_land_support/ic_red_tick.png"
    )

    ivCross.setCydenoClickListener {
        onEndCallCancel(this@with,it)
    }

    ivTick.setCydenoClickListener {
        onTickClick(it)
    }

    tvEndCallMessage.text = getStringFromHelper(R.string.end_call_confirmation)
}

/**
 * Fills the cost text, then names, then avatars, and only then the selection state, which may
 * overwrite the call button text.
 */
private fun updateHostBuddies(hostBuddyData: HostBuddyData) {

    binding.callSelectionLayout.tvHostBuddyCost.text = hostBuddyData.costMessage

    setBuddyNames(hostBuddyData)
    loadBuddyAvatars(hostBuddyData)
    updateBuddySelectionState(hostBuddyData)
}

private fun setBuddyNames(hostBuddyData: HostBuddyData) {

    with(binding.callSelectionLayout) {
        buddy1.buddyName.text = hostBuddyData.firstBuddyData.name
        buddy2.buddyName.text = hostBuddyData.secondBuddyData.name
    }
}

private fun loadBuddyAvatars(hostBuddyData: HostBuddyData) {

    with(binding.callSelectionLayout) {
        buddy1.ivBuddy.background = tenCornerAccentDrawable()
        buddy2.ivBuddy.background = tenCornerAccentDrawable()

        buddy1.ivBuddy.clipToOutline = true
        buddy2.ivBuddy.clipToOutline = true

        buddy1.ivBuddy.loadImageWithDefaults(
            hostBuddyData.firstBuddyData.imageUrl
        )
        buddy2.ivBuddy.loadImageWithDefaults(
            hostBuddyData.secondBuddyData.imageUrl
        )
    }
}

/**
 * The first matching branch wins, so if both host buddies are flagged selected, only the first is
 * shown as selected. If neither is selected, both tiles get the unselected look and the button
 * text keeps whatever showRandomBuddy set before.
 */
private fun updateBuddySelectionState(hostBuddyData: HostBuddyData) {

    with(binding.callSelectionLayout) {
        when {
            hostBuddyData.firstBuddyData.selected -> {
                buddy1.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_selected_frame.png"
                )

                buddy1.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/selected_tick.png"
                )

                buddy1.buddyName.setTextColor(
                    getColorCompat(R.color.buddy_selected_text)
                )

                buddy1.buddyFrame.background = eightCornerDrawable()

                buddy2.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_unselected_frame.png"
                )

                buddy2.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/unselected_tick.png"
                )

                buddy2.buddyName.setTextColor(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.unselected_text)
                )

                buddy2.buddyFrame.background = null
                setButtonText(hostBuddyData.buttonData)
            }

            hostBuddyData.secondBuddyData.selected -> {
                buddy2.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_selected_frame.png"
                )

                buddy2.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/selected_tick.png"
                )

                buddy2.buddyName.setTextColor(
                    getColorCompat(R.color.buddy_selected_text)
                )

                buddy2.buddyFrame.background = eightCornerDrawable()

                buddy1.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_unselected_frame.png"
                )

                buddy1.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/unselected_tick.png"
                )

                buddy1.buddyName.setTextColor(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.unselected_text)
                )

                buddy1.buddyFrame.background = null
                setButtonText(hostBuddyData.buttonData)
            }

            else -> {
                buddy1.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_unselected_frame.png"
                )

                buddy1.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/unselected_tick.png"
                )

                buddy1.buddyName.setTextColor(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.unselected_text)
                )

                buddy1.buddyFrame.background = null

                buddy2.ivBuddyBg.loadRemoteImage(
                    "no_land_support/bg_unselected_frame.png"
                )

                buddy2.ivBuddySelectedBox.loadRemoteImage(
                    "no_land_support/unselected_tick.png"
                )

                buddy2.buddyName.setTextColor(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.unselected_text)
                )

                buddy2.buddyFrame.background = null
            }
        }
    }
}

/**
 * The top bar is set by two independent choices. On the right side, minimise beats the peak-hour
 * row. On the left side, the profile icon beats back. In the connecting state (minimise and back
 * on, profile off), minimise and back show, while the peak-hour row and icon are hidden.
 * setPeakHour only sets the icon image and the title colour. Both gradient stops use the same
 * colour, so the title is a flat colour.
 */
private fun updateTopBar(
    title: String,
    showProfile: Boolean,
    showMinimise: Boolean,
    showBack: Boolean,
    setPeakHour: Boolean,
    peakHourData: PeakHourData? = null,
) {

    with(binding.topBar) {
        root.setVisible()

        root.background = sixteenCornerDrawable()

        // Only this branch loads an image into ivIcon. Otherwise the icon keeps the drawable it
        // already has.
        if (setPeakHour) {

            ivIcon.loadRemoteDrawable(
                "no_land_support/ic_top_bar_call.png"
            )

            tvTitle.update(
                textGradient = intArrayOf(
                    getColorCompat(R.color.locked_title),
                    getColorCompat(R.color.locked_title)
                )
            )
        } else {

            tvTitle.update(
                textGradient = intArrayOf(
                    getColorCompat(R.color.default_title),
                    getColorCompat(R.color.default_title)
                )
            )
        }

        tvTitle.text = title

        when {
            showMinimise -> {
                ivMinimize.setVisible()

                ivMinimize.setCydenoClickListener {
                    onMinimizeClick(this@BuddyFragment,it)
                }

                peakHourGroup.setGone()
            }

            peakHourData != null -> {
                peakHourGroup.setVisible()

                tvPeakHour.text = peakHourData.text

                peakHourIcon.loadImageWithDefaults(
                    peakHourData.iconUrl
                )

                ivMinimize.setGone()
            }

            else -> {
                ivMinimize.setGone()
                peakHourGroup.setGone()
            }
        }

        when {
            showProfile -> {
                ivIcon.setVisible()
                ivBack.setGone()
            }

            showBack -> {
                ivBack.setVisible()

                ivBack.setCydenoClickListener {
                    onBackClick(this@BuddyFragment,it)
                }

                ivIcon.setGone()
            }

            else -> {
                ivIcon.setGone()
                ivBack.setGone()
            }
        }
    }
}

/**
 * Applies the custom border and notch drawables to the selection container and both section
 * headers.
 */
private fun setCallBackgrounds() = with(binding.callSelectionLayout) {
    selectionContainer.background = multiColorBorderDrawable()
    hostBuddyNotch.background = centerNotchTrapeziumDrawable()
    randomBuddyNotch.background = centerNotchTrapeziumDrawable()
}

/**
 * Called once per view creation. The lambdas capture this binding and this fragment.
 */
private fun setUpClickListeners() = with(binding.callSelectionLayout) {
    randomBuddy.root.setCydenoClickListener {
        onRandomClick(this@with,this@BuddyFragment,it)
    }

    buddy1.root.setCydenoClickListener {
        onBuddy1Click(this@with,this@BuddyFragment,it)
    }

    buddy2.root.setCydenoClickListener {
        onBuddy2Click(this@with,this@BuddyFragment,it)
    }

    callButton.setCydenoClickListener {
        onCallButtonClick(this@BuddyFragment,it)
    }
}

/**
 * Sets the shimmer values and keeps the returned animator, so resetViews and onDestroyView can
 * stop the otherwise endless pulse.
 */
private fun animateOfferBar() = with(binding.callSelectionLayout) {
    offerShimmer.setValues(getShimmerProperty())

    offerAnimator = parentOfferBar.startPulseAnimation()
}

/**
 * Scales the view on both axes from 1 to 1.15 and back to 1 over 2000 ms. It repeats forever and
 * starts immediately, so the caller must hold the animator and cancel it.
 */
fun View.startPulseAnimation(): ObjectAnimator {

    val scaleX =
        PropertyValuesHolder.ofFloat(
            View.SCALE_X,
            1f,
            1.15f,
            1f
        )

    val scaleY =
        PropertyValuesHolder.ofFloat(
            View.SCALE_Y,
            1f,
            1.15f,
            1f
        )

    return ObjectAnimator
        .ofPropertyValuesHolder(
            this,
            scaleX,
            scaleY
        ).apply {

            duration = 2000L
            repeatCount = ObjectAnimator.INFINITE

            start()
        }
}

/**
 * Any earlier job is cancelled first, so only one loop writes the duration. The job runs in the
 * view lifecycle scope and ends with the view. If startTs is 65 s before server time, the first
 * write formats 65000 ms.
 */
private fun setUpTimer(startTs: Long) {

    timerJob?.cancel()

    timerJob = viewLifecycleOwner.lifecycleScope.launch {
        // Refreshes the elapsed call time once a second
        while (isActive) {
            binding.ongoingCallLayout.tvCallDuration.text =
                ConvertMillisToString.formatMillis(
                    ServerTime.getServerTimeMillis() - startTs,
                    ConvertMillisToString.MIN_UNIT_HOUR
                )
            delay(1000L)
        }
    }
}

/**
 * applyHomeData passes true only for a LockedWidget, which gets the remote blurred image. Every
 * other state gets the triple-border drawable.
 */
private fun setBlurredBackground(apply: Boolean) {

    if (!apply) {

        binding.buddyParent.background = tripleBorderDrawable()
        return
    }

    binding.buddyParent.loadRemoteDrawable(
        "no_land_support/ic_blur_buddy.png"
    )
}

/**
 * Fills the host name and image, then starts the duration timer from the call's server start time.
 */
fun showInCallWidget(inCallWidget: InCallWidget)
= with(binding.ongoingCallLayout) {

    tvHostName.text = inCallWidget.buddyName

    hostIcon.loadImageWithOptions(
        inCallWidget.buddyImageUrl
    )

    setUpTimer(inCallWidget.startTs)
}

}
