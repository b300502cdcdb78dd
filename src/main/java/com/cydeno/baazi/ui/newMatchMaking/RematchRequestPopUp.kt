/*
 * Shows a rematch request as a popup anchored to a view, with Yes and No buttons and a progress
 * bar that drains until the request's auto-decline time on the server clock. show builds the view,
 * opens the window, starts the countdown and wires the buttons. popupWindow and myCountDownTimer
 * are set only in show, so dismiss and dismissPopup must not run before it. Yes keeps the popup
 * open with a waiting animation, while No and the end of the countdown close it. Each close runs
 * onDismissed, which cancels the countdown and disables both buttons.
 */
package com.cydeno.baazi.ui.newMatchMaking

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.customDrawable.CrossDrawable
import com.velvonix.tictokgame.customDrawable.TickDrawable
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.ManiaResultImageAsset
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.PopupRematchDialogBinding
import com.cydeno.baazi.ui.newMatchMaking.adapters.RematchRequestInterface
import com.cydeno.baazi.ui.newMatchMaking.result.createAlternateTwoLayerDrawable
import com.cydeno.baazi.ui.newMatchMaking.result.createClippedBar
import com.cydeno.baazi.ui.newMatchMaking.result.createTopBottomGradient
import com.cydeno.baazi.ui.newMatchMaking.result.createTwoLayerCardDrawable
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import com.melvonor.setImageFile
import kotlinx.coroutines.launch

internal class RematchRequestPopUp(private val listener: RematchRequestInterface) {

    private lateinit var popupWindow: PopupWindow
    private lateinit var myCountDownTimer: Counter
    /**
     * Set once the user taps No. After that, dismissPopup still calls onRematchDismissed but skips
     * the Rematch_Declined event; the flag is never reset.
     */
    private var declinedByUser: Boolean = false

    private fun PopupRematchDialogBinding.disableButtons() {
        this.buttonNo.isClickable = false
        this.buttonYes.isClickable = false
    }

    /**
     * Leaves the popup open and swaps the tick icon for the waiting animation; cancelling the
     * countdown stops it from auto-declining afterwards.
     */
    private fun PopupRematchDialogBinding.onYesClicked(
        animationView: LottieAnimationView
    ) {
        disableButtons()
        listener.sendAnalyticsEvents("Rematch_Accepted")
        myCountDownTimer.cancel()
        yesTickIcon.setGone()
        animationView.setVisible()
        animationView.playAnimation()
        listener.onRematchAccepted()
    }

    private fun PopupRematchDialogBinding.onNoClicked() {
        // Called before the flag is set, so this call still sends Rematch_Declined with is_Auto
        // "false"; the flag only suppresses the event on later calls.
        dismissPopup(showCallback = true, isAutoDecline = false)
        declinedByUser = true
        disableButtons()
    }

    private fun PopupRematchDialogBinding.onDismissed() {
        myCountDownTimer.cancel()
        disableButtons()
    }

    /** Closes the pop-up; a request that was not accepted is reported as declined. */
    fun dismiss(accepted: Boolean) = dismissPopup(showCallback = !accepted)

    /**
     * isAutoDecline defaults to true, so dismiss(false) reports the decline as automatic.
     */
    fun dismissPopup(
        showCallback: Boolean,
        isAutoDecline: Boolean = true
    ) {
        // With showCallback false, neither the analytics event nor onRematchDismissed runs; the
        // countdown and the window are closed either way.
        if (showCallback) {
            if (!declinedByUser) {
                listener.sendAnalyticsEvents(
                    eventName = "Rematch_Declined",
                    params = mapOf("is_Auto" to isAutoDecline.toString())
                )
            }
            listener.onRematchDismissed()
        }
        myCountDownTimer.cancel()
        // Fires the OnDismissListener set in show, which cancels the countdown again and disables
        // the buttons.
        popupWindow.dismiss()
    }

    fun show(
        view: View,
        rematchRequestDialog: RematchRequestDialog
    ) {
        val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PopupRematchDialogBinding.inflate(layoutInflater, null, false)
        val animationView = binding.waitingLottie
        val progressBar = binding.progressBar
        // The background image loads in a coroutine tied to the context's lifecycle owner; if no
        // owner is found, it is not loaded.
        view.context.findLifecycleOwner()?.lifecycleScope?.launch {
            binding.rematchPopupBg.setImageFile(ManiaResultImageAsset.REMATCH_POPUP_BACKGROUND)
        }
        binding.iconView.background = CrossDrawable(
            colorRes = R.color.t0,
            strokeWidth = 3.dipIntToPx()
        )
        binding.yesTickIcon.background = TickDrawable(
            colorRes = R.color.H0,
            strokeWidth = 3.dipIntToPx()
        )
        binding.buttonYes.background = createAlternateTwoLayerDrawable()
        binding.buttonNo.background = createTwoLayerCardDrawable()
        binding.progressBar.progressDrawable = createClippedBar()
        binding.actionLayout.background = createTopBottomGradient()
        // Not focusable, and touches outside do not close it.
        popupWindow = PopupWindow(
            binding.root,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            false
        ).apply { isOutsideTouchable = false }
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Shifts the popup up so it is vertically centred on the anchor view
        val height = (view.height + binding.root.measuredHeight) / 2
        val horizontalPadding = com.velvonix.tictokgame.core.R.dimen.L0.getDimensionPx().toInt()
        // With a 200 px anchor and a 400 px popup, height is 300. The popup would start at the
        // anchor's bottom (200) and is moved to -100, so its centre at 100 matches the anchor's.
        // Gravity.END aligns it with the anchor's end edge.
        popupWindow.showAsDropDown(view, horizontalPadding, -height, Gravity.END)

        // A deadline of 1,010,000 ms and a server time of 1,000,000 ms give 10,000 ms, which
        // becomes the bar's max. Each 10 ms tick then sets progress to the time left.
        val initialMillis = rematchRequestDialog.autoDeclineTime - ServerTime.getServerTimeMillis()
        progressBar.max = initialMillis.toInt()
        myCountDownTimer = Counter.Builder(initialMillis)
            .setIntervalMillis(10)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(leftTimeInMillis: Long) {
                    progressBar.progress = leftTimeInMillis.toInt()
                }

                // Calls onRematchDeclined directly instead of dismissPopup, so this path sends
                // neither Rematch_Declined nor onRematchDismissed.
                override fun onFinish() {
                    progressBar.progress = 0
                    listener.onRematchDeclined()
                    popupWindow.dismiss()
                }
            })
            .build()
        myCountDownTimer.start()

        // Loaded now but hidden until Yes is tapped.
        animationView.loadLottieUrl(LottieHelper.LottieDetails.THREE_DOT_WAITING.url)
        animationView.setGone()

        binding.buttonYes.setBaseClickListener {
            binding.onYesClicked(animationView)
        }
        binding.buttonNo.setBaseClickListener {
            binding.onNoClicked()
        }
        // Runs on every close, whether it comes from dismissPopup, the countdown or any other
        // dismiss of the window.
        popupWindow.setOnDismissListener {
            binding.onDismissed()
        }
    }
}
