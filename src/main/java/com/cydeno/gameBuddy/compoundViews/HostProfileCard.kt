/*
 * Renders a host's profile card that moves between four states (Offline, Online, InCall and
 * EndCallReasons) and reports the user's choices to a HostProfileCardListener. setState is the
 * main entry point. It syncs the embedded status switch, picks the border and Lottie treatment,
 * and calls applyDialogState to show one dialog group, which can be the offline request, the
 * in-call controls, the matching indicator or the reason chips. Three cancellable handles hold the
 * running work: the profile border animator, the call-duration coroutine and the feedback progress
 * timer. Each start method cancels its own handle first, and a lifecycle observer cancels all
 * three when its owner is destroyed. Clicks reach the outside only after a listener is set,
 * usually through bindProfileCard.
 */
package com.cydeno.gameBuddy.compoundViews

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayout
import com.velvonix.tictokgame.animation.startLoadingDots
import com.velvonix.tictokgame.animation.stopLoadingDots
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.ProgressBarAnimHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gameBuddy.data.model.InCallUserData
import com.cydeno.gameBuddy.data.model.ProfileDataModel
import com.cydeno.gameBuddy.data.model.ReasonsData
import com.cydeno.gameBuddy.databinding.CardHostProfileBinding
import com.cydeno.gameBuddy.enums.HostProfileStateData
import com.cydeno.gameBuddy.utils.accentOutlineDrawable
import com.cydeno.gameBuddy.utils.compactShapeDrawable
import com.cydeno.gameBuddy.utils.dualToneShapeDrawable
import com.cydeno.gameBuddy.utils.halfRoundedTrapeziumDrawable
import com.cydeno.gameBuddy.utils.layeredPinkDrawable
import com.cydeno.gameBuddy.utils.layeredShineAltDrawable
import com.cydeno.gameBuddy.utils.layeredShineDrawable
import com.cydeno.gameBuddy.utils.primaryFilledDrawable
import com.cydeno.gameBuddy.utils.secondaryFilledDrawable
import com.cydeno.gameBuddy.utils.smallShapeDrawable
import com.cydeno.gameBuddy.utils.strokeOutlineDrawable
import com.cydeno.gameBuddy.utils.strokedRingDrawable
import com.cydeno.gameBuddy.utils.tenCornerDrawable
import com.cydeno.gameBuddy.utils.tenCornerQDrawable
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements HostStatusSwitchListener so that the embedded hostStatusSwitch can report toggles
 * back to this card through onWentOnline and onWentOffline.
 */
class HostProfileCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), HostStatusSwitchListener {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * ConstraintLayout. It is declared before init, so the binding already exists when init
     * touches its views.
     */
    internal val binding =
        DataBindingUtil.inflate<CardHostProfileBinding>(
            LayoutInflater.from(context),
            com.cydeno.gameBuddy.R.layout.m,
            this,
            true,
        )
    /**
     * Every outgoing event uses a safe call on this listener, so while it is null, clicks and
     * timeouts are dropped without any error.
     */
    var listener: HostProfileCardListener? = null
    /**
     * Holds the coroutine that updates callDuration. startCallTimer cancels any previous job, so
     * at most one job writes the text at a time.
     */
    private var callTimerJob: Job? = null
    var profileAnimator: ValueAnimator? = null
    private var feedbackTimerHelper: ProgressBarAnimHelper? = null

    /**
     * One shared observer instance is registered by both startProfileAnimator and setupInCallData.
     * When the owner is destroyed, it stops the animator and both timers so they no longer touch
     * the views.
     */
    private val lifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cancelCallTimer()
                cancelProfileAnimation()
                cancelFeedbackTimer()
            }
        }

    /**
     * Loads the three Lottie sources and paints the static backgrounds before wiring the
     * listeners. Playback is started and stopped later by the state methods.
     */
    init {
        binding.matchingLottie.loadLottieUrl(LottieHelper.LottieDetails.MATCHING_BUDDY_LOTTIE.url)
        binding.lottieView.loadLottieUrl(LottieHelper.LottieDetails.WAVE_LOTTIE.url)
        binding.profileImageLottie.loadLottieUrl(LottieHelper.LottieDetails.WAVE_LOTTIE.url)
        applyBackgrounds()
        bindSwitchListener()
        bindClickListeners()
    }

    /**
     * Reads and writes the same gradientText view that bindProfileCard fills from
     * ProfileDataModel.name.
     */
    var profileName: String
        get() = binding.gradientText.text.toString()
        set(value) {
            binding.gradientText.text = value
        }

    /**
     * Assigns fixed drawables once at construction. The profile image foreground is not set here;
     * setState and the animator replace it as the state changes.
     */
    private fun applyBackgrounds() {
        background = layeredPinkDrawable()

        binding.trapeziumBackground.background = halfRoundedTrapeziumDrawable()

        // Offline request buttons
        binding.btnNo.background = layeredShineDrawable()
        binding.btnYes.background = layeredShineAltDrawable()

        // End call buttons
        binding.btnEndCallNo.background = layeredShineDrawable()
        binding.btnEndCallYes.background = layeredShineAltDrawable()

        binding.divider3.background = compactShapeDrawable()
        binding.divider1.background = smallShapeDrawable()
        binding.ratingBg.background = tenCornerQDrawable()
        binding.divider7.background = tenCornerDrawable()
    }

    // --- Listener Binding ---
    fun bindSwitchListener() {
        // Makes this card the switch's listener, which routes its toggles into onWentOnline and
        // onWentOffline.
        binding.hostStatusSwitch.listener = this
    }

    /**
     * Wires the static buttons. Yes on the offline request goes to setOnline, and No falls back to
     * the matching indicator. The end-call button only opens a confirmation, and btnEndCallYes is
     * wired later in setupInCallData because it needs the current sessionId.
     */
    fun bindClickListeners() {
        binding.btnYes.setCydenoClickListener {
            setOnline()
        }
        binding.btnNo.setCydenoClickListener {
            showMatchingBuddy()
        }
        binding.muteMicButton.setCydenoClickListener {
            listener?.onCardClosed()
        }
        binding.endCallButton.setCydenoClickListener {
            // Ask for confirmation before ending the call
            showEndCallQuestion()
        }
        // Passes a TouchAreaConfig built from 3 dp converted to pixels, so the small No button
        // gets its own touch configuration.
        binding.btnEndCallNo.setCydenoOnClickListener(
            TouchAreaConfig(dpToPx(3f).toInt(), dpToPx(3f).toInt()),
        ) {
            showCallControls()
        }
        binding.profileImageUrl.setCydenoClickListener {
            // Sends the default user's nickname to the listener. When the nickname is null,
            // nothing is sent.
            User.defaultUser.nickname?.let { messageToHost ->
                listener?.onMessageSent(
                    messageToHost,
                )
            }
        }
    }

    /**
     * Apply state to the UI.
     */
    fun setState(state: HostProfileStateData) {
        // The switch is synced before the branch runs. The feedback timer is cancelled for every
        // state, so a pending reason timeout cannot fire after the card leaves EndCallReasons. The
        // EndCallReasons branch starts a fresh one.
        binding.hostStatusSwitch.setState(state)
        cancelFeedbackTimer()
        when (state) {
            is HostProfileStateData.Offline -> {
                binding.countryImage.setGone()
                enableHostSwitch()
                // Offline, Online and EndCallReasons stop the call timer. InCall restarts it
                // inside setupInCallData, because startCallTimer cancels the old job first.
                cancelCallTimer()
                hideReasons()
                showIdleProfile()
                applyDialogState(showOfflineRequest = false, showInCall = false, showMatching = false, showTrapezium = true)
            }

            is HostProfileStateData.Online -> {
                binding.countryImage.setVisible()
                enableHostSwitch()
                cancelCallTimer()
                hideReasons()
                showOnlineStatus()
                applyDialogState(showOfflineRequest = false, showInCall = false, showMatching = true, showTrapezium = false)
            }

            is HostProfileStateData.InCall -> {
                binding.countryImage.setVisible()
                hideReasons()
                showProfileLottie()
                applyDialogState(showOfflineRequest = false, showInCall = true, showMatching = false, showTrapezium = false)
                setupInCallData(state.inCallUserData)
            }

            is HostProfileStateData.EndCallReasons -> {
                binding.countryImage.setVisible()
                disableHostSwitch()
                cancelCallTimer()
                showProfileLottie()
                applyDialogState(showOfflineRequest = false, showInCall = false, showMatching = false, showTrapezium = false)
                showEndCallReasons(state.reasons, state.timerInSec, state.sessionId)
            }
        }
    }

    /**
     * Stores the listener and fills name, image, rating and duration. A null rating hides the star
     * and shows "--". Otherwise the rating is shown through toString. A null duration also shows
     * "--".
     */
    fun bindProfileCard(
        profileCard: ProfileDataModel,
        listener: HostProfileCardListener?,
    ) {
        this.listener = listener
        binding.gradientText.text = profileCard.name
        binding.profileImageUrl.loadImage(profileCard.imageUrl)
        profileCard.rating?.let {
            binding.ratingStar.setVisible()
            binding.descriptionText.text = profileCard.rating.toString()
        } ?: run {
            binding.ratingStar.setGone()
            binding.descriptionText.text = "--"
        }

        binding.actionText0.text = profileCard.duration ?: "--"
    }

    /**
     * Starts the animation.
     */
    fun startProfileAnimator() {
        // Cancels any earlier animator so two never write the foreground at once. The observer is
        // registered on the view-tree owner, or on findLifecycleOwner(context) as a fallback. If
        // neither is found, nothing registers to cancel the animator on destroy.
        cancelProfileAnimation()
        (findViewTreeLifecycleOwner() ?: findLifecycleOwner(context))?.lifecycle?.addObserver(lifecycleObserver)
        val pinkOutline = accentOutlineDrawable()
        val strokeOutline = strokeOutlineDrawable()
        // Goes from 0 to 1 over 2000 ms and repeats in reverse, so one pink-to-stroke-to-pink
        // cycle takes 4 s. Each frame scales the fraction to 0–255 and cross-fades the two
        // outlines. For example, a fraction of 0.5 gives 127, so pink gets alpha 128 and stroke
        // gets 127.
        profileAnimator =
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2000L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener { animator ->
                    val value = (animator.animatedValue as Float * 255).toInt()
                    // alpha for pink
                    pinkOutline.alpha = 255 - value
                    // alpha for stroke
                    strokeOutline.alpha = value
                    // The same two drawables are wrapped in a new LayerDrawable on every frame,
                    // with pink underneath and stroke on top, and set as the image's foreground.
                    val layers = arrayOf(pinkOutline, strokeOutline)
                    val layrDrawable = LayerDrawable(layers)
                    // set the forground of image view
                    binding.profileImageUrl.foreground = layrDrawable
                }
            }
        profileAnimator?.start()
    }

    /**
     * Swaps the mic button image between two remote asset paths. The card keeps no mute state of
     * its own.
     */
    fun updateMuteIcon(isMuted: Boolean) {
        if (isMuted) {
            binding.muteMicButton.setRemoteDrawable("no_land_support/host_muted_icon.png")
        } else {
            binding.muteMicButton.setRemoteDrawable("no_land_support/host_unmuted_icon.png")
        }
    }

    /**
     * Hides the status dot and profile lottie, then starts the border animator.
     */
    fun showOnlineStatus() {
        // Hides and stops the profile Lottie before starting the animated border, so the static
        // Lottie treatment from InCall or Offline does not stay on screen.
        binding.onlineStatus.setGone()
        binding.profileImageLottie.setGone()
        binding.profileImageLottie.cancelAnimation()
        startProfileAnimator()
    }

    /**
     * Reports the call's sessionId through onLinkClicked. It is called from the end-call Yes
     * button bound in setupInCallData.
     */
    fun notifyCallEnded(sessionId: String) {
        listener?.onLinkClicked(sessionId)
    }

    /**
     * Disables the switch for the whole call. A null guest rating hides the guest star and shows
     * "--". The call timer runs on findLifecycleOwner(context), while the observer here uses only
     * the view-tree owner.
     */
    private fun setupInCallData(inCallUserData: InCallUserData) {
        disableHostSwitch()
        binding.guestUserName.text = inCallUserData.userName
        binding.guestUserRating.text = if (inCallUserData.userRating != null) {
            binding.guestRatingStar.setVisible()
            inCallUserData.userRating
        } else {
            binding.guestRatingStar.setGone()
            "--"
        }
        binding.guestUserImage.loadImage(inCallUserData.userImage)
        binding.guestUserImage.foreground = strokedRingDrawable()

        startCallTimer(inCallUserData.callStartTimeInSec)
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
        // Bound on every InCall setup so that the confirmation reports the sessionId of the
        // current call.
        binding.btnEndCallYes.setCydenoOnClickListener(
            TouchAreaConfig(dpToPx(3f).toInt(), dpToPx(3f).toInt()),
        ) { notifyCallEnded(inCallUserData.sessionId) }
    }

    /**
     * Only forwards the switch's state to the listener. The card changes its views when the caller
     * later passes a state to setState.
     */
    override fun onWentOnline(currentState: HostProfileStateData) {
        listener?.onStateSelected(currentState)
    }

    /**
     * Going offline does not change the state right away. It shows the offline request dialog,
     * where Yes leads to setOnline and No leads to showMatchingBuddy.
     */
    override fun onWentOffline() {
        applyDialogState(
            showOfflineRequest = true,
            showInCall = false,
            showMatching = false,
            showTrapezium = false
        )
    }

    /** Go back to My Profile (Online) state. */
    fun setOnline() {
        // Hides every dialog group, then asks the listener for Online. The Online visuals appear
        // only when setState(Online) is called.
        applyDialogState(
            showOfflineRequest = false,
            showInCall = false,
            showMatching = false,
            showTrapezium = false
        )
        listener?.onStateSelected(HostProfileStateData.Online)
    }

    /**
     * Shows the matching-buddy state.
     */
    fun showMatchingBuddy() {
        // Changes only the views; no listener is told.
        applyDialogState(
            showOfflineRequest = false,
            showInCall = false,
            showMatching = true,
            showTrapezium = false
        )
    }

    /**
     * Starts the in-call duration timer.
     */
    fun startCallTimer(callStartTimeInSec: Long) {
        // Runs on the owner's lifecycleScope, which is the main dispatcher, so the TextView can be
        // written directly. If no owner is found, the job stays null and the duration is never
        // updated. The time is computed as current epoch seconds minus the start. For example, 125
        // s elapsed gives 125/60 = 2 and 125%60 = 5, shown as "02:05". Minutes are not wrapped
        // into hours, so 3725 s shows "62:05".
        cancelCallTimer()
        callTimerJob = findLifecycleOwner(context)?.lifecycleScope?.launch {
            // Shows the elapsed call time, refreshed every second
            while (isActive) {
                val elapsedSec = System.currentTimeMillis() / 1000L - callStartTimeInSec
                binding.callDuration.text = "%02d:%02d".format(elapsedSec / 60, elapsedSec % 60)
                delay(1000L)
            }
        }
    }

    /**
     * Tints the bar, creates a fresh helper and converts seconds to milliseconds, so 15 s becomes
     * 15000. onTimeout runs from onProgressEnd when the bar finishes.
     */
    fun startFeedbackTimer(timerInSec: Long, onTimeout: () -> Unit) {
        cancelFeedbackTimer()
        binding.loadingBar.progressTintList = ColorStateList.valueOf(getColorCompat(R.color.a7))
        feedbackTimerHelper = ProgressBarAnimHelper()
        feedbackTimerHelper?.startAnimation(
            binding.loadingBar,
            // Runs onTimeout once the bar has run out
            object : ProgressBarAnimHelper.ProgressListener {
                override fun onProgressEnd() {
                    onTimeout()
                }
            },
            timerInSec * 1000,
            false
        )
    }

    /**
     * The inverse of showEndCallQuestion. applyDialogState calls it on every state change, so a
     * half-answered end-call question never carries into the next state.
     */
    fun showCallControls() {
        hideEndCallQuestion()
        binding.callDuration.setVisible()
        binding.muteMicButton.setVisible()
        binding.endCallButton.setVisible()
        binding.guestUserName.setVisible()
    }

    /**
     * Cancels and clears the handle. When nothing is running, this does nothing, so callers may
     * call it unconditionally, as setState and the start methods do.
     */
    fun cancelProfileAnimation() {
        profileAnimator?.cancel()
        profileAnimator = null
    }

    fun cancelCallTimer() {
        callTimerJob?.cancel()
        callTimerJob = null
    }

    fun cancelFeedbackTimer() {
        feedbackTimerHelper?.cancelAnimation()
        feedbackTimerHelper = null
    }

    /**
     * Swaps the call controls for the Yes/No confirmation. No returns through showCallControls,
     * and Yes reports through notifyCallEnded.
     */
    fun showEndCallQuestion() {
        binding.callDuration.setGone()
        binding.muteMicButton.setGone()
        binding.endCallButton.setGone()
        binding.guestUserName.setGone()
        binding.endCallQuestion.setVisible()

        binding.btnEndCallNo.setVisible()
        binding.btnEndCallYes.setVisible()
    }

    fun hideEndCallQuestion() {
        // End call dialog
        binding.endCallQuestion.setGone()
        binding.btnEndCallNo.setGone()
        binding.btnEndCallYes.setGone()
    }

    /**
     * Clears the guest area and any confirmation, fills the reason chips, and then starts the
     * countdown. If the bar runs out first, a null reason is reported for the session and the
     * chips are hidden.
     */
    fun showEndCallReasons(
        reasons: List<ReasonsData>,
        timerInSec: Long,
        sessionId: String,
    ) {
        hideGuestViews()
        hideEndCallQuestion()
        binding.reasonsGroup.setVisible()
        showReasons(reasons, sessionId)
        startFeedbackTimer(timerInSec, onTimeout = {
            notifyEndCallReason(null, sessionId)
            hideReasons()
        })
    }

    /**
     * Hides every guest and call-control view so that the reason chips take over the card's lower
     * area.
     */
    fun hideGuestViews() {
        binding.guestUserImage.setGone()
        binding.guestUserName.setGone()

        binding.callDuration.setGone()

        binding.guestUserRating.setGone()
        binding.guestRatingStar.setGone()

        binding.ratingBg.setGone()

        binding.muteMicButton.setGone()
        binding.endCallButton.setGone()
    }

    fun showReasons(
        reasons: List<ReasonsData>,
        sessionId: String,
    ) {
        // Removes the old chips first, so calling this again does not duplicate them. An empty
        // list leaves the layout empty while the timer still runs.
        binding.tagLayout.removeAllViews()

        for (reason in reasons) {
            addReasonView(reason, sessionId)
        }
    }

    fun hideReasons() {
        binding.reasonsGroup.setGone()
    }

    fun resetHostSwitch() {
        binding.hostStatusSwitch.reset()
    }

    /**
     * The feedback timer is cancelled before reporting, so the id picked by the user is reported
     * before the timer's null path could fire.
     */
    fun onEndCallReasonSelected(
        id: Int,
        sessionId: String,
    ) {
        cancelFeedbackTimer()
        notifyEndCallReason(id, sessionId)
        hideReasons()
    }

    /**
     * All three flags are cleared together, so the switch ignores taps and focus during a call and
     * during reason selection. enableHostSwitch restores all three.
     */
    fun disableHostSwitch() {
        binding.hostStatusSwitch.isEnabled = false
        binding.hostStatusSwitch.isClickable = false
        binding.hostStatusSwitch.isFocusable = false
    }

    fun enableHostSwitch() {
        binding.hostStatusSwitch.isEnabled = true
        binding.hostStatusSwitch.isClickable = true
        binding.hostStatusSwitch.isFocusable = true
    }

    private fun notifyEndCallReason(
        reason: Int?,
        sessionId: String,
    ) {
        // The reason is null when the feedback timer expired with no selection; otherwise it is
        // the selected ReasonsData.id.
        listener?.onActionResult(reason, sessionId)
    }

    /**
     * Builds one chip per reason in code. The horizontal margin uses the L0 dimension and the
     * vertical margin uses half of it with integer division, so a 9 px dimension gives margins of
     * 9, 4, 9 and 4. Padding follows the same rule with Y0.
     */
    fun addReasonView(
        reason: ReasonsData,
        sessionId: String,
    ) {
        val tv = TextView(context)
        tv.text = reason.reasons
        val lp =
            FlexboxLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )
        val margin = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0).toInt()
        lp.setMargins(margin, margin / 2, margin, margin / 2)
        tv.layoutParams = lp
        val padHorizontal = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toInt()
        val padVertical = padHorizontal / 2
        tv.setPadding(padHorizontal, padVertical, padHorizontal, padVertical)
        tv.background = dualToneShapeDrawable()
        tv.setTextColor(getColorCompat(R.color.Q))
        tv.textSize = 11f
        tv.applyFont(Font.SAIRA_SEMI_BOLD)
        binding.tagLayout.addView(tv)

        // Each chip captures its own reason.id together with the sessionId, with the touch area
        // set to 5 dp converted to pixels.
        tv.setCydenoOnClickListener(TouchAreaConfig(dpToPx(5f).toInt(), dpToPx(5f).toInt())) {
            onEndCallReasonSelected(reason.id, sessionId)
        }
    }

    /**
     * Shows the status dot and plays the profile lottie with the in-call border.
     */
    fun showProfileLottie() {
        // The animator is cancelled first; otherwise its next frame would overwrite the static
        // accent border set below.
        cancelProfileAnimation()
        binding.onlineStatus.setVisible()
        binding.profileImageLottie.setVisible()
        binding.profileImageLottie.playAnimation()
        binding.onlineStatus.background = secondaryFilledDrawable()
        binding.profileImageUrl.foreground = accentOutlineDrawable()
    }

    fun showIdleProfile() {
        // Cancels the border animation and shows the status dot with the primary fill and a static
        // stroke outline. This is the Offline look.
        cancelProfileAnimation()
        binding.profileImageLottie.setGone()
        binding.profileImageLottie.cancelAnimation()
        binding.onlineStatus.setVisible()
        binding.onlineStatus.background = primaryFilledDrawable()
        binding.profileImageUrl.foreground = strokeOutlineDrawable()
    }

    /**
     * Shows or hides the card's dialog groups.
     */
    fun applyDialogState(
        showOfflineRequest: Boolean,
        showInCall: Boolean,
        showMatching: Boolean,
        showTrapezium: Boolean,
    ) {
        // Resets the end-call question and the call controls before each group is toggled.
        // reasonsGroup is always hidden here, so any caller that needs the reasons must show them
        // afterwards.
        showCallControls()
        if (showTrapezium) binding.trapeziumBackground.setVisible() else binding.trapeziumBackground.setGone()

        if (showOfflineRequest) {
            // Offline invite
            binding.offlineRequestDialogGroup.setVisible()
        } else {
            binding.offlineRequestDialogGroup.setGone()
        }
        if (showInCall) {
            binding.inCallDialogGroup.setVisible()
        } else {
            binding.inCallDialogGroup.setGone()
        }

        // Reasons row
        binding.reasonsGroup.setGone()

        // if showMatching Show pending request Else not showing
        if (showMatching) {
            binding.matchingBuddyGroup.setVisible()
            // Cycles three frames built from string E followed by one, two and three dots, passing
            // 3000L, while both matching Lotties play. The else branch stops all three, so hidden
            // groups do not keep animating.
            binding.matchingBuddyText.startLoadingDots(
                3000L,
                arrayOf(
                    getStringFromHelper(com.cydeno.gameBuddy.R.string.E) + " .",
                    getStringFromHelper(com.cydeno.gameBuddy.R.string.E) + " ..",
                    getStringFromHelper(com.cydeno.gameBuddy.R.string.E) + " ...",
                )
            )
            binding.lottieView.playAnimation()
            binding.matchingLottie.playAnimation()
        } else {
            binding.matchingBuddyGroup.setGone()
            binding.matchingBuddyText.stopLoadingDots()
            binding.lottieView.cancelAnimation()
            binding.matchingLottie.cancelAnimation()
        }
    }
}
