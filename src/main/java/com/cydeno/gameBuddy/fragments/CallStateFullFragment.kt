/*
 * Drives the buddy call screen from state held by BuddyManager, switching the shared layout
 * between connecting, connected and no-match views. onViewCreated stores the binding, then
 * observeCallState subscribes to call state, both mic states and one-shot call events, and
 * setupViews styles the static views. Each call state is sent to showConnecting or
 * showConnectedState. These toggle views, start Lottie and property animations, and rebind the
 * buttons. The flag connectedAnimationPending links the two phases: the non-host connecting
 * animation sets it, and the next Connected state reads it to pick the animated transition. The
 * forever observer and the animators are released in onDestroyView, where the binding is also
 * cleared.
 */
package com.cydeno.gameBuddy.fragments

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.animation.startLoadingDots
import com.velvonix.tictokgame.animation.stopLoadingDots
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.agora.MicStatus
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheet
import com.cydeno.gameBuddy.call.CallerDetails
import com.cydeno.gameBuddy.call.ProfileDetails
import com.cydeno.gameBuddy.call.SSECallEvent
import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.databinding.FragmentCallStateBinding
import com.cydeno.gameBuddy.databinding.ProfileLottieViewBuddyBinding
import com.cydeno.gameBuddy.utils.capsuleBorderDrawable
import com.cydeno.gameBuddy.utils.hcEightCornerDrawable
import com.cydeno.gameBuddy.utils.shadowShapeDrawable
import com.cydeno.gameBuddy.utils.shimmerKeyframes
import com.cydeno.gameBuddy.utils.tcFilledDrawable
import com.cydeno.gameBuddy.utils.tricolorBorderDrawable
import com.cydeno.gameBuddy.utils.tripleColorBorderDrawable
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.ui.CydenoTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Buddy call screen.
 */
class CallStateFullFragment : BaseLayoutFragment() {

    /**
     * Backing field for binding; it is non-null only between its assignment in onViewCreated and
     * onDestroyView.
     */
    private var binding222: FragmentCallStateBinding? = null
    /**
     * The !! makes any read before onViewCreated or after onDestroyView throw, so every helper
     * here must run while the view exists.
     */
    internal val binding get() = binding222!!
    private var timerJob: Job? = null
    private var opponentMuted = false
    private var selfMuted = false
    /**
     * Set by showConnectingAnimation and cleared at the end of showConnectedState. While it is
     * true, Connecting updates are ignored, and the next Connected state plays
     * startConnectedStateAnimation instead of a static layout.
     */
    private var connectedAnimationPending = false // Tracks if waiting for CONNECTED state


    /**
     * Kept in a field because it is registered with observeForever, which is not tied to a
     * lifecycle, so onDestroyView needs this reference to remove it.
     */
    private var callEventObserver: EventObserver<SSECallEvent>? = null

    /**
     * Kept so onDestroyView can cancel the zoom if the view goes away mid-animation.
     */
    private var zoomAnimator: ObjectAnimator? = null
    /**
     * Repeats until cancelled, so every path that leaves the connecting visuals cancels it through
     * this reference.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Filled the first time the Lottie stub inflates; later Connecting updates reuse it, and
     * showConnectedState stops and hides its animation view.
     */
    private var profileBinding: ProfileLottieViewBuddyBinding? = null


    companion object {
        fun newInstance() = CallStateFullFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_call_state


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WLogger.forest.tag("BuddyCallStateFullFragment").logDebug {
            "Buddy Call Fragment Added"
        }

        // Must come before observeCallState and setupViews, because both and every observer
        // callback read binding.
        binding222 = getChildBinding<FragmentCallStateBinding>()

        observeCallState()
        setupViews()
    }

    override fun onDestroyView() {
        // Stops the animators, detaches the forever observer and then drops the binding, so that
        // nothing touches views after this point.
        super.onDestroyView()
        rotationAnimator?.cancel()
        zoomAnimator?.cancel()
        callEventObserver?.let {
            BuddyManager.getCallEvents().removeObserver(it)
        }
        binding222 = null
    }

    private fun setupViews() {
        binding.ivMinimizeBack.loadRemoteImage("no_land_support/call_state_minimize.png")

        binding.thirdPlayer.playerCard.background = tcFilledDrawable()
        binding.firstPlayer.playerCard.background = tcFilledDrawable()
        binding.secondPlayer.playerCard.background = tcFilledDrawable()
        binding.rightDivider.background = capsuleBorderDrawable()
        binding.leftDivider.background = tripleColorBorderDrawable()

        binding.btnEndCall.background = hcEightCornerDrawable()

        // Logs the minimize action, then only closes the activity; it does not end or cancel the
        // call.
        binding.ivMinimizeBack.setCydenoClickListener {
            BuddyManager.trackEvent(
                "call_page_button_click", mapOf(
                    "Type" to "MINIMIZE",
                    "FinalState" to "MINIMIZED"
                )
            )
            requireActivity().finish()
        }

        setupBackgrounds()
    }

    private fun observeCallState() {
        // Scoped to the view lifecycle, so no state updates arrive after onDestroyView.
        BuddyManager.getCurrentCallState().observe(viewLifecycleOwner) { state ->
            timerJob?.cancel()

            // Each emission first cancels the timer; only the Connected branch starts it again, so
            // every other state leaves the clock stopped.
            when (state) {
                is BuddyManager.CurrentCallState.NotInitialised -> Unit

                is BuddyManager.CurrentCallState.Connected -> {
                    showConnectedState(state.connectedBuddyData, state.profileDetails)
                }

                is BuddyManager.CurrentCallState.Connecting -> {
                    if (!connectedAnimationPending) {
                        // A null isHost counts as a guest call. Skipped while the connected
                        // animation is pending, so repeated Connecting updates do not restart the
                        // arrows.
                        showConnecting(state.connectingBuddyDetails, BuddyManager.isHost() ?: false)
                    }
                    // If pending, do NOTHING (Wait for Connected state).
                }

                is BuddyManager.CurrentCallState.ReadyToConnect -> {
                    // Unlike Connecting, this renders whatever the pending flag is.
                    showConnecting(state.connectingBuddyDetails, BuddyManager.isHost() ?: false)
                }
            }
        }

        // selfMuted mirrors the latest reported state, and the mic click handler reads it to
        // choose the toggle direction; any value other than MUTE counts as unmuted.
        BuddyManager.getMicStatusLiveData().observe(viewLifecycleOwner) { micStatus ->
            if (micStatus == MicStatus.MUTE) {
                binding.ivSelfMic.loadRemoteImage(
                    "no_land_support/ic_self_mic_muted.png"
                )
                selfMuted = true
            } else {
                binding.ivSelfMic.loadRemoteImage(
                    "no_land_support/ic_self_mic_unmuted.png"
                )
                selfMuted = false
            }
        }

        // The same pattern for the opponent: opponentMuted is updated only from this LiveData and
        // read by the speaker click handler.
        BuddyManager.getOppMicStatusLiveData().observe(viewLifecycleOwner) {
            if (it == MicStatus.MUTE) {
                binding.ivOpponentMic.loadRemoteImage(
                    "no_land_support/ic_opp_mic_muted.png"
                )
                opponentMuted = true
            } else {
                binding.ivOpponentMic.loadRemoteImage(
                    "no_land_support/ic_opp_mic_unmuted.png"
                )
                opponentMuted = false
            }
        }

        // Only NoMatchFound and EndCall are handled; every other call event is ignored here.
        callEventObserver = EventObserver<SSECallEvent> { event ->
            when (event) {
                is SSECallEvent.NoMatchFound -> {
                    showNoMatchFound(event.bottomSheet)
                }

                is SSECallEvent.EndCall -> {
                   requireActivity().finish()
                }

                else -> {

                }
            }
        }.also { observer ->
            BuddyManager.getCallEvents().observeForever(observer)
        }
    }

    // ========================================================================
    // UI RESET HELPERS
    // ========================================================================
    private fun resetToIdleState() {
        // 1. Stop Animations
        rotationAnimator?.cancel()
        // Hides the connecting visuals so the screen shows only the buddy card in its centred,
        // enlarged pose.
        binding.lvProfileBorder.setInvisible()
        binding.lvProfileConnecting.setInvisible()

        // 2. Hide Third Player
        binding.thirdPlayer.root.setInvisible()
        // The offset depends on the card's laid-out left and right edges, so the transform is
        // applied through postWhenStarted rather than immediately.
        binding.firstPlayer.root.postWhenStarted(viewLifecycleOwner.lifecycle, {
            binding.firstPlayer.root.apply {
                translationX = computeTranslationOffset()
                // 1.7 matches the end values of animateProfileZoom, so the static result looks
                // like the end of the animated transition.
                scaleX = 1.7f
                scaleY = 1.7f
            }
        }
        )
    }

    private fun showConnectingAnimation() {
        // Set before any visuals so the following Connected state knows to run the transition
        // animation.
        connectedAnimationPending = true

        // 1. Show the user's own profile
        binding.thirdPlayer.root.setVisible() // Make User Profile Visible

        // 2. Reset First Player (In case it was moved during Connected state)
        binding.firstPlayer.root.apply {
            // Clears a centring and scale left by resetToIdleState or animateProfileZoom, so the
            // card sits in its layout slot next to the user's own card.
            translationX = 0f
            scaleX = 1f
            scaleY = 1f
        }

        // 3. Start Arrows
        binding.lvProfileConnecting.loadLottieAnimation(LottieHelper.LottieDetails.CALL_CONNECTING_ARROW.url)
        binding.lvProfileConnecting.playAnimation()
        binding.lvProfileConnecting.setVisible()

        // 4. Start Profile Border
        binding.lvProfileBorder.loadLottieAnimation(LottieHelper.LottieDetails.CALL_BUDDY_PROFILE_BORDER.url)
        binding.lvProfileBorder.playAnimation()
        binding.lvProfileBorder.setVisible()

        // 5. Preload Connected Border and start the ring rotation
        binding.lvConnectedProfileBorder.loadLottieAnimation(LottieHelper.LottieDetails.CALL_CONNECTED_BUDDY_PROFILE_BORDER.url)
        // The connected border is only loaded here and is played later in
        // startConnectedStateAnimation. The ring rotation runs until one of the exit paths cancels
        // rotationAnimator.
        startRotationAnimation()

        // 6. Load Self Profile
        binding.thirdPlayer.playerName.text = User.defaultUser.name
        binding.thirdPlayer.ivProfile.loadImage(User.defaultUser.promoCode)
    }

    private fun hideConnectingAnimations() {
        // Used for host calls, which skip the arrow and border animation. resetToIdleState then
        // also centres and enlarges the buddy card.
        binding.thirdPlayer.root.setInvisible()

        binding.lvProfileConnecting.setInvisible()
        binding.lvProfileBorder.setInvisible()
        binding.lvConnectedProfileBorder.setInvisible()
        rotationAnimator?.cancel()

        resetToIdleState()
    }

    // ========================================================================
    // STATE: CONNECTING
    // ========================================================================
    private fun showConnecting(
        connectingBuddyDetails: BuddyManager.ConnectingBuddyDetails?,
        isHostCall: Boolean
    ) {
        // Without buddy details there is nothing to show, so hide the screen.
        if (connectingBuddyDetails == null) {
            // Returns before any tracking or button binding, so a null detail leaves the whole
            // screen hidden until a later state arrives.
            binding.root.setGone()
            return
        }

        // Logged on every call, so each Connecting or ReadyToConnect update that has details sends
        // the event again.
        BuddyManager.trackEvent("buddy_call_page_open", mapOf("Status" to "CONNECTING"))
        binding.root.setVisible()

        if (isHostCall) {
            hideConnectingAnimations()
        } else {
            showConnectingAnimation()
        }

        binding.micControlGrp.setVisible()
        val sessionId = BuddyManager.getSessionId()
        if (sessionId != null) {
            binding.tvSessionId.setVisible()
            // The session id line is shown only when one exists, both here and in the Connected
            // state.
            binding.tvSessionId.text = getStringFromHelper(R.string.session_id_format,sessionId)
        } else {
            binding.tvSessionId.setGone()
        }

        // Update Text
        binding.tvTitle.startLoadingDots(2000L, arrayOf(getStringFromHelper(R.string.call_connecting)+".  ",getStringFromHelper(R.string.call_connecting)+".. ",getStringFromHelper(R.string.call_connecting)+"..."))
        binding.tvMessage.text =  getString(R.string.call_connecting_message)

        binding.firstPlayer.playerName.text = connectingBuddyDetails.name
        // A Lottie URL wins over the image URL. If both are null, the profile keeps whatever it
        // showed before.
        if (connectingBuddyDetails.lottieUrl != null) {
            val stub = binding.firstPlayer.lottieStub
            if (!stub.isInflated) {
                // The listener is attached before inflate() so it sees the inflated view, stores
                // its binding and loads the animation.
                stub.setOnInflateListener { _, inflatedView ->
                    val binding = DataBindingUtil.bind<ProfileLottieViewBuddyBinding>(inflatedView)
                    profileBinding = binding
                    binding?.lottieView?.loadLottieAnimation(connectingBuddyDetails.lottieUrl)
                }
                stub.viewStub?.inflate()
            } else {
                // Once the stub is inflated, later updates go through the stored binding, because
                // the stub cannot inflate twice.
                profileBinding?.lottieView?.loadLottieAnimation(connectingBuddyDetails.lottieUrl)
            }
        } else if (connectingBuddyDetails.imageUrl != null) {
            binding.firstPlayer.ivProfile.loadImage(connectingBuddyDetails.imageUrl)
        }

        bindCallButtons()
        // true makes the end button also cancel the pending call, since it is not yet connected.
        bindEndCallButtons(true)
    }

    // ========================================================================
    // STATE: CONNECTED
    // ========================================================================

    private fun showConnectedState(
        connectedBuddyDetails: CallerDetails,
        profileDetails: ProfileDetails?
    ) {
        BuddyManager.trackEvent("buddy_call_page_open", mapOf("Status" to "CONNECTED"))

        // The host view applies only when the host has profile details; it hides the guest title,
        // card and message. Every other case hides the host-only views.
        if (BuddyManager.isHost() == true && profileDetails != null) {
            binding.tvTitle.setGone()
            binding.firstPlayer.root.setGone()
            binding.tvMessage.setGone()
        } else {
            binding.tvConnectedHost.setGone()
            binding.secondPlayer.root.setGone()
            binding.tvTimerHost.setGone()
        }

        binding.root.setVisible()
        binding.tvTitle.stopLoadingDots(getString(R.string.call_connected))
        binding.tvConnectedHost.text = getStringFromHelper(R.string.call_connected)
        binding.firstPlayer.playerName.text = connectedBuddyDetails.name
        binding.secondPlayer.playerName.text = connectedBuddyDetails.name
        // The connecting Lottie is stopped and hidden, so the image loaded below becomes the
        // buddy's profile picture.
        profileBinding?.lottieView?.let {
            it.cancelAnimation()
            it.setGone()
        }
        binding.firstPlayer.ivProfile.loadImage(connectedBuddyDetails.imageUrl)
        binding.secondPlayer.ivProfile.loadImage(connectedBuddyDetails.imageUrl)

        // The timer counts from the call's start time and is not reset per emission, so a repeated
        // Connected state shows the same elapsed value.
        setUpTimer(connectedBuddyDetails.startTime)
        bindCallButtons()
        // false means ending a connected call calls only endCall, not cancelCall.
        bindEndCallButtons(false)

        // Session ID
        val sessionId = BuddyManager.getSessionId()
        if (sessionId != null) {
            binding.tvSessionId.setVisible()
            binding.tvSessionId.text = getStringFromHelper(R.string.session_id_format,sessionId)
        } else {
            binding.tvSessionId.setGone()
        }

        // --- TRANSITION LOGIC ---
        if (connectedAnimationPending) {
            startConnectedStateAnimation()
        } else if (profileDetails != null && BuddyManager.isHost() == true) {
            showConnectedDetails(profileDetails)
        } else {
            resetToIdleState()
        }
        // Cleared last, so a repeated Connected emission takes the static branch instead of
        // replaying the animation.
        connectedAnimationPending = false
    }

    private fun showConnectedDetails(profileDetails: ProfileDetails) {
        // Fill Text
        bindProfileInfo(profileDetails)


        // Reset Animations/Views for the Non-Animation State
        resetToIdleState()

        // Show Non-Animation UI elements
        binding.apply {
            // These host-only views were hidden for guests in showConnectedState; here they are
            // shown after resetToIdleState has placed the card.
            tvConnectedHost.setVisible()
            secondPlayer.root.setVisible()
            tvTimerHost.setVisible()
            groupCallerDetails.setVisible()
        }
    }

    private fun startConnectedStateAnimation() {
        // Captured once, so the steps after each delay reuse this binding instead of reading
        // binding222 again.
        val binding = binding

        // The timeline is 800 ms for the border swap and 700 ms more for the arrows. The fade and
        // the zoom then start together at about 1.5 s.
        lifecycleScope.launch {
            // 1. Swap the connecting border for the connected one
            rotationAnimator?.cancel()
            binding.lvProfileBorder.cancelAnimation()
            binding.lvProfileBorder.setInvisible()
            binding.lvConnectedProfileBorder.playAnimation()
            delay(800)

            // 2. Stop the arrows
            binding.lvProfileConnecting.cancelAnimation()
            binding.lvProfileConnecting.setInvisible()
            delay(700)

            // 3. Fade out own profile and zoom the buddy's profile to the centre
            fadeOutRoot()
            animateProfileZoom()
        }
    }

    // ========================================================================
    // ANIMATION HELPERS
    // ========================================================================
    private fun startRotationAnimation() {
        // The rotation values come from shimmerKeyframes and are spread over one 1.5 s cycle,
        // which restarts from the first keyframe on each repeat.
        val rotationHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION, *shimmerKeyframes()
        )

        rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.firstPlayer.rotatingRing, rotationHolder
        ).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    private fun animateProfileZoom() {
        val profileCard = binding.firstPlayer.root

        // Required shift to bring the card's centre to the screen centre
        val translationAmount = computeTranslationOffset()

        // Scales from 1 to 1.7 and slides by the centring offset over one second; it ends at the
        // same values resetToIdleState sets directly.
        zoomAnimator = ObjectAnimator.ofPropertyValuesHolder(
            profileCard,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.7f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.7f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, translationAmount)
        ).apply {
            duration = 1000
            start()
        }
    }

// ========================================================================
    // HELPERS
    // ========================================================================

    private fun setUpTimer(startTime: Long) {
        // The old job is cancelled first so two loops never write the same text view.
        timerJob?.cancel()
        // Launched in the view lifecycle scope, so the loop stops when the view is destroyed.
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            // Shows the elapsed call time, refreshed every second
            while (isActive) {
                // startTime must be in epoch milliseconds. Example: 125000 ms ago gives 125 s,
                // shown as "02:05". A start time in the future clamps to 0, giving "00:00".
                // Minutes are not wrapped, so 3725 s shows "62:05".
                val elapsedSeconds = ((System.currentTimeMillis() - startTime) / 1000).coerceAtLeast(0)
                binding.tvTimerHost.text = "%02d:%02d".format(elapsedSeconds / 60, elapsedSeconds % 60)
                delay(1000)
            }
        }
    }

    private fun bindProfileInfo(profileDetails: ProfileDetails) {
        // Only the first four info entries are shown, in order; missing ones fall back to the
        // not-available text and extra ones are ignored.
        val infoRow1 = profileDetails.info.getOrNull(0)
        val infoRow2 = profileDetails.info.getOrNull(1)
        val infoRow3 = profileDetails.info.getOrNull(2)
        val infoRow4 = profileDetails.info.getOrNull(3)

        binding.apply {
            titleText.text = profileDetails.title
            setInfoPair(
                tvNameTitle,
                tvNameActual,
                infoRow1?.title,
                infoRow1?.value
            )
            setInfoPair(
                tvDOBTitle,
                tvDOBActual,
                infoRow2?.title,
                infoRow2?.value
            )
            setInfoPair(tvTOBTitle, tvTOBActual, infoRow3?.title, infoRow3?.value)
            setInfoPair(tvPOBTitle, tvPOBActual, infoRow4?.title, infoRow4?.value)
        }
    }

    private fun setInfoPair(
        leftView: TextView,
        rightView: TextView,
        header: String?,
        value: String?
    ) {
        // Header and value fall back independently, so a row can show a real title next to the
        // not-available text.
        leftView.text = header ?: getStringFromHelper(R.string.info_not_available)
        rightView.text = value ?: getStringFromHelper(R.string.info_not_available)
    }

    private fun bindCallButtons() {
        // Requests the opposite of the last reported state. The flag changes only when the
        // LiveData answers, so quick repeated taps send the same request.
        binding.ivOpponentMic.setCydenoClickListener {
            BuddyManager.trackEvent(
                "call_page_button_click", mapOf(
                    "Type" to "SPKR",
                    "FinalState" to if (opponentMuted) "UNMUTE" else "MUTE"
                )
            )
            BuddyManager.toggleOppMic(!opponentMuted)
        }
        binding.ivSelfMic.setCydenoClickListener {
            BuddyManager.trackEvent(
                "call_page_button_click", mapOf(
                    "Type" to "MIC",
                    "FinalState" to if (selfMuted) "UNMUTE" else "MUTE"
                )
            )
            BuddyManager.toggleMute(!selfMuted)
        }

        // Only reveals the confirmation group; the call is ended by btnEndCall in
        // bindEndCallButtons.
        binding.ivEndCall.setCydenoClickListener {
            BuddyManager.trackEvent(
                "end_call_confirmation_state_open",
                mapOf("Location" to "call_page")
            )
            binding.endCallGrp.setVisible()
        }
    }

    private fun showNoMatchFound(callBottomSheetModel: CallBottomSheetModel?) {
        BuddyManager.trackEvent("buddy_call_page_open", mapOf("Status" to "NO_MATCH_FOUND"))

        binding.root.setVisible()

        binding.tvTitle.stopLoadingDots(getStringFromHelper(R.string.no_match_found))
        binding.tvMessage.text = getString(R.string.no_match_found_message)

        // Shifts the buddy card 82 dp to the left while the user's card is hidden.
        binding.firstPlayer.root.translationX = -dpToPx( 82f)

        binding.thirdPlayer.root.setInvisible()
        binding.lvProfileConnecting.cancelAnimation()
        binding.lvProfileConnecting.setInvisible()
        binding.lvProfileBorder.cancelAnimation()
        binding.lvProfileBorder.setInvisible()
        binding.micControlGrp.setGone()
        binding.tvSessionId.setGone()
        binding.endCallGrp.setGone()
        rotationAnimator?.cancel()

        // With a bottom sheet the screen stays open under it. Without one, a toast is shown (a
        // shorter text for hosts) and the activity closes.
        if (callBottomSheetModel != null) {
            CallBottomSheet.newNoMatchFoundInstance(callBottomSheetModel)
                .show(requireActivity().supportFragmentManager, null)
        } else {
            if (BuddyManager.isHost() == true) {
                BuddyManager.showToast(getString(R.string.no_match_found))
            } else {
                BuddyManager.showToast(getString(R.string.no_match_found_message))
            }
            requireActivity().finish()
        }
    }

    private fun fadeOutRoot() {
        // After the 400 ms fade the view is made invisible and its alpha is reset to 1, because
        // showConnectingAnimation only calls setVisible and would otherwise show a transparent
        // card.
        binding.thirdPlayer.root.animate()
            .alpha(0f)
            .setDuration(400)
            .runOnEndWithLifecycle(viewLifecycleOwner) {
                binding.thirdPlayer.root.run {
                    setInvisible()
                    alpha = 1f
                }
            }.start()
    }

    /**
     * Uses the card's left and right within its parent against the full screen width, so it is
     * correct only when the parent starts at the screen's left edge. Example: width 1080, left
     * 100, right 400 gives centre 250 and offset 540 - 250 = 290.
     */
    private fun computeTranslationOffset(): Float {
        val profileCard = binding.firstPlayer.root
        val screenWidth = resources.displayMetrics.widthPixels
        val currentCenterX = (profileCard.left + profileCard.right) / 2
        return screenWidth / 2f - currentCenterX
    }

    private fun bindEndCallButtons(cancelCurrentCall: Boolean) {
        val binding = binding

        binding.btnEndCall.setCydenoClickListener {
            // The activity is finished before the manager calls. cancelCall runs only in the
            // connecting phase, and endCall runs in both phases.
            requireActivity().finish()
            if (cancelCurrentCall) BuddyManager.cancelCall()
            BuddyManager.endCall()
        }
        binding.btnCancelEndCall.setCydenoClickListener {
            // Closes only the confirmation; the call continues.
            binding.endCallGrp.setGone()
        }
    }

    private fun setupBackgrounds() {
        val binding = binding
        binding.topDivider.background = tricolorBorderDrawable()

        // One drawable instance is set as the background of all four dividers.
        val shape = shadowShapeDrawable()
        binding.rowDivider.background = shape

        binding.bottomDivider.background = shape
        binding.footerDivider.background = shape
        binding.iconDivider.background = shape
    }


}
