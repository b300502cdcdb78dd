/*
 * A call strip shown at the top of an activity: it follows BuddyManager's current call state and
 * mic status, inserts itself into the activity's root layout, and switches between connecting,
 * connected, end-call confirmation and hidden layouts. bindToActivity must be called before the
 * strip does anything. In the connected state a coroutine in the activity's lifecycleScope
 * rewrites the elapsed call time every second. timerJob holds that coroutine, so a new timer or a
 * reset cancels the old one first. Tapping the end-call background ends the call, and whether it
 * also cancels depends on which state last set that listener.
 */
package com.cydeno.gameBuddy.compoundViews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.velvonix.tictokgame.animation.startLoadingDots
import com.velvonix.tictokgame.animation.stopLoadingDots
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.isMainProcess
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.visible
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.agora.MicStatus
import com.cydeno.gameBuddy.call.BuddyCallActivity
import com.cydeno.gameBuddy.databinding.BuddyTopBarViewBinding
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.velvonix.tictokgame.core.R as CydenoCoreR

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlin.ranges.coerceAtLeast

class BuddyTopBarCompoundView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultValue: Int = 0
) : ConstraintLayout(context, attributeSet, defaultValue) {

    /**
     * The only running timer coroutine; it is cancelled before being replaced and in resetState,
     * so at most one loop writes tvTopBar.
     */
    private var timerJob: Job? = null

    /**
     * attachToParent is true, so the inflated children are added to this view as soon as it is
     * constructed.
     */
    private val binding: BuddyTopBarViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.cydeno.gameBuddy.R.layout.h,
        this,
        true
    )

    /**
     * Observers use the activity as LifecycleOwner, so updates stop when it is destroyed.
     */
    fun bindToActivity(activity: FragmentActivity) {
        setupClickListeners(activity)
        // Outside the main process the strip gets click handlers only, and no state change ever
        // attaches or shows it.
        if (activity.isMainProcess()) {
            setupObservers(activity)
        }
    }

    private fun setupClickListeners(activity: FragmentActivity) = with(binding) {
        ivMic.setCydenoClickListener { toggleMic() }
        ivEndCall.setCydenoClickListener { showEndCallPrompt() }
        root.setCydenoClickListener { openCallScreen() }
        // Cancelling the end-call prompt restores the strip for the current call state
        tvCancel.setCydenoOnClickListener(TouchAreaConfig(5f.dpToPx().toInt(), 5f.dpToPx().toInt())) {
            // Connected is smart-cast so its buddy data can be passed on. NotInitialised and any
            // other state hide the strip instead.
            when (val state = BuddyManager.getCurrentCallState().value) {
                is BuddyManager.CurrentCallState.Connecting, is BuddyManager.CurrentCallState.ReadyToConnect -> {
                    showConnectingState()
                }
                is BuddyManager.CurrentCallState.Connected -> {
                    showConnectedState(state, activity)
                }
                else -> gone()
            }
            BuddyManager.trackEvent(
                "top_call_strip_button_click",
                mapOf(
                    "type" to "END_CANCEL",
                    "finalState" to "CANCEL"
                )
            )
        }
    }

    private fun setupObservers(activity: FragmentActivity) {
        // attachToWindow checks parent first, so repeated Connected or Connecting emissions do not
        // add the view twice.
        BuddyManager.getCurrentCallState().observe(activity) {
            when (it) {
                is BuddyManager.CurrentCallState.Connected -> {
                    attachToWindow(activity)
                    showConnectedState(it, activity)
                }

                BuddyManager.CurrentCallState.NotInitialised -> resetState()
                is BuddyManager.CurrentCallState.Connecting -> {
                    attachToWindow(activity)
                    showConnectingState()
                }
                is BuddyManager.CurrentCallState.ReadyToConnect -> {
                    // isHost is compared with false, so only an explicit false shows the
                    // connecting strip; true or null hide it.
                    val isHost = BuddyManager.isHost()
                    if (isHost == false) {
                        attachToWindow(activity)
                        showConnectingState()
                    } else {
                        gone()
                    }
                }
            }
        }

        // Only MUTE and UNMUTE swap the mic icon; null leaves the current image in place.
        BuddyManager.getOppMicStatusLiveData().observe(activity) {
            when (it) {
                MicStatus.UNMUTE -> {
                    binding.ivMic.setRemoteImageSrc(
                        "no_land_support/ic_mic_white.png"
                    )
                }
                MicStatus.MUTE -> {
                    binding.ivMic.setRemoteImageSrc(
                        "no_land_support/ic_crossed_mic_white.png"
                    )
                }
                null -> {}
            }
        }
    }


    // Inserts this strip as the first child of the activity's root LinearLayout
    private fun attachToWindow(activity: FragmentActivity) {
        val decorView = activity.window.decorView as ViewGroup
        // If the view already has a parent or the decor's first child is not a LinearLayout,
        // nothing is added. State changes still toggle visibility on the detached view.
        if (parent == null && decorView.getChildAt(0) is LinearLayout) {
            (decorView.getChildAt(0) as LinearLayout).addView(this, 0)
        }
    }

    /**
     * Replaces the standard group with the confirmation group. Confirming goes through vEndCallBg,
     * whose listener was last set by showConnectedState or showConnectingState.
     */
    private fun showEndCallPrompt() = with(binding) {
        visible()
        topBarGroupStandard.gone()
        spacerLeft.background = createGradientDrawable(1, R.color.tc)
        levelText.text = getStringFromHelper(com.cydeno.gameBuddy.R.string.s)
        tvCancel.text = getStringFromHelper(com.cydeno.gameBuddy.R.string.g)
        // The bitwise or keeps the existing paint flags and adds underlining.
        tvCancel.paintFlags = tvCancel.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        scoreText.text = getStringFromHelper(com.cydeno.gameBuddy.R.string.r)
        vEndCallBg.background = GradientBorderDrawable(
            intArrayOf(getColorCompat(R.color.hc)),
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(getColorCompat(com.cydeno.gameBuddy.R.color.A)),
            GradientDrawable.Orientation.TOP_BOTTOM,
            getDimensionPx(CydenoCoreR.dimen.g),
            getDimensionPx(CydenoCoreR.dimen.Z)
        )
        endCallGroup.visible()
        BuddyManager.trackEvent("top_call_strip_button_click", mapOf("type" to "END"))
    }

    private fun toggleMic() = with(binding) {
        // MUTE leads to toggleMute(false). Any other value, including null, leads to
        // toggleMute(true).
        if (BuddyManager.getOppMicStatusLiveData().value == MicStatus.MUTE) {
            BuddyManager.toggleMute(false)
        } else {
            BuddyManager.toggleMute(true)
        }
        // finalState is whatever the LiveData holds right after toggleMute returns.
        BuddyManager.trackEvent("top_call_strip_button_click", mapOf("type" to "MIC", "finalState" to BuddyManager.getOppMicStatusLiveData().value.toString()))
    }

    private fun openCallScreen() {
        context.startActivity(BuddyCallActivity.createTopBarIntent(context))
    }

    /**
     * Both show methods end by calling this, so BuddyManager is told to show the strip after each
     * layout change.
     */
    fun refreshCallState() {
        BuddyManager.showTopCallStrip()
    }

    private fun startOngoingCallTimer(userName: String, startTime: Long, activity: FragmentActivity) {
        // Cancelling first keeps an older loop from overwriting the text after a reconnect.
        timerJob?.cancel()
        timerJob = activity.lifecycleScope.launch {
            while (isActive) {
                // Server seconds minus start time, clamped at zero. For example, 1000 − 940 gives
                // 60, and a start time ahead of the server clock gives 0. The loop ends when the
                // job is cancelled or the lifecycleScope ends.
                val elapsed = (ServerTime.getServerTimeSeconds() - startTime).coerceAtLeast(0)
                binding.tvTopBar.text = getStringFromHelper(com.cydeno.gameBuddy.R.string.a0, userName, TimeUtils.formatMillis(elapsed))
                delay(1000)
            }
        }
    }

    private fun showConnectedState(state: BuddyManager.CurrentCallState.Connected, activity: FragmentActivity)  = with(binding){
        visible()
        // A connected call ends without cancelCall.
        vEndCallBg.setCydenoClickListener { endCall(false) }
        endCallGroup.gone()
        dividerBottom.background = createGradientDrawable(1, R.color.tc)
        ivLeftIcon.loadImage(state.connectedBuddyData.imageUrl)
        ivProfileEndCall.loadImage(state.connectedBuddyData.imageUrl)
        // The loading-dots animation is stopped so it cannot overwrite the timer text.
        tvTopBar.stopLoadingDots("")
        startOngoingCallTimer(state.connectedBuddyData.name, state.connectedBuddyData.startTime, activity)
        subtitleText.visibility = View.GONE
        titleText.visibility = View.GONE
        tvTopBar.visibility = View.VISIBLE
        ivEndCall.setRemoteImageSrc("no_land_support/call_end_red.png")
        topBarGroupStandard.visible()
        refreshCallState()
    }

    private fun showConnectingState() = with(binding) {
        visible()
        // While connecting, the confirm tap runs BuddyManager.cancelCall before endCall.
        vEndCallBg.setCydenoClickListener { endCall(true) }
        ivLeftIcon.setRemoteImageSrc("no_land_support/ic_controller_small.png")
        // Passes 2000L and three frames of the same string, with one, two and three dots.
        tvTopBar.startLoadingDots(
            2000L,
            arrayOf(
                getStringFromHelper(com.cydeno.gameBuddy.R.string.X) + " .  ",
                getStringFromHelper(com.cydeno.gameBuddy.R.string.X) + " .. ",
                getStringFromHelper(com.cydeno.gameBuddy.R.string.X) + " ..."
            )
        )
        ivEndCall.setRemoteImageSrc("no_land_support/call_end_red.png")
        topBarGroupStandard.visible()
        dividerBottom.visibility = View.GONE
        endCallGroup.gone()
        subtitleText.visibility = View.GONE
        titleText.visibility = View.GONE
        tvTopBar.visibility = View.VISIBLE
        root.visibility = View.VISIBLE
        refreshCallState()
    }

    /**
     * Public entry point that is also used by the strip's own listeners. It calls BuddyManager,
     * hides the strip through resetState, and then logs the confirmation event.
     */
    fun endCall(cancelCall: Boolean) = with(binding){
        if(cancelCall) {
            BuddyManager.cancelCall()
        }
        BuddyManager.endCall()
        resetState()
        BuddyManager.trackEvent("top_call_strip_button_click", mapOf("type" to "END_CONFIRM", "finalState" to "ENDED"))
    }

    /**
     * Clears the timer and the profile image before hiding, so a later connection starts with
     * neither.
     */
    private fun resetState() = with(binding){
        timerJob?.cancel()
        timerJob = null
        ivProfileEndCall.loadImage(null)
        gone()
    }
}
