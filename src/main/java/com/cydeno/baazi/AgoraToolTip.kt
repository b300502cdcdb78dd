package com.cydeno.baazi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.baazi.databinding.AgoraChatNudgeBinding
import com.cydeno.logger.WLogger

/**
 * Displays a nudge tool tip anchored to a view.
 */
class AgoraToolTip(private val context: Context, private val userCloseAudioToolTip: () -> Unit) {

    /**
     * This flag limits the tool tip to one nudge at a time, and the popup closing clears it.
     */
    private var showing = false
    private var popupWindow: PopupWindow? = null

    /**
     * Show a nudge anchored to a view.
     *
     * @param anchor      view to anchor to
     * @param nudgeText   text to display
     */
    fun showNudge(anchor: View?, nudgeText: String) {
        if (anchor == null) {
            // Abort - no view to anchor to
            return
        }
        // Don't show a new tool tip if an existing one is already showing
        if (showing) {
            WLogger.tag(AgoraToolTip::class.java.simpleName).logDebug { "Not showing Agora Tool tip - as already displaying" }
            return
        }
        // Inflate xml layout
        val binding = AgoraChatNudgeBinding.inflate(LayoutInflater.from(context))
        val layout = binding.root

        binding.titleText.text = nudgeText

        // The flag is set before the window opens, so a repeat call made while it shows is
        // ignored.
        showing = true

        showNudgeWindow(binding, anchor, layout)
    }

    /**
     * Show a tool tip anchored to a given view
     * @param layout                 layout to display
     * @param anchor                 view to anchor layout to
     */
    private fun showNudgeWindow(binding: AgoraChatNudgeBinding, anchor: View, layout: View) {
        // Create popup window
        popupWindow = PopupWindow(
                layout, // Layout to display
                ViewGroup.LayoutParams.WRAP_CONTENT, // Width of window
                ViewGroup.LayoutParams.WRAP_CONTENT, // Height of window
                false // Focusable
        ).apply {
            isOutsideTouchable = true
            setOnDismissListener {
                showing = false
            }
        }
        popupWindow?.apply {
            // Set on click listeners
            binding.cancelButton.setCydenoClickListener {
               onCancelClicked(it)
            }
            layout.setCydenoClickListener {
                onNudgeClicked(it)
            }
            // UNSPECIFIED specs give the natural width, which the offset below needs before the
            // window is laid out.
            layout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Calculate popup window offset
            val xOff = (layout.measuredWidth / 2).toFloat() - (com.velvonix.tictokgame.core.R.dimen.u1).getDimensionPx() + 10.dipIntToPx()
            // The popup drops u1 plus 4dp below the anchor's bottom edge.
            val yOff = (com.velvonix.tictokgame.core.R.dimen.u1).getDimensionPx() + 4.dipIntToPx()
            // Display popup anchored to the view
            showAsDropDown(anchor, -xOff.toInt(), yOff.toInt())
        }
    }

    /**
     * Both clicks only call userCloseAudioToolTip; the popup stays open until the owner calls
     * dismiss.
     */
    private fun onCancelClicked(view: View) {
        userCloseAudioToolTip()
    }

    private fun onNudgeClicked(view: View) {
        userCloseAudioToolTip()
    }

    /**
     * Close any shown tool tip
     */
    fun dismiss() {
        // With no popup shown, the null check skips the dismiss call and the flag still resets.
        popupWindow?.dismiss()
        showing = false
        popupWindow = null
    }

}
