/*
 * Shows a non-cancelable dialog with a caller-supplied message and one okay button. The message
 * travels in the fragment arguments under "dialog_desc", written by newInstance and read back in
 * setUpViews. onAttach picks the listener, and onViewCreated binds the view before setUpViews
 * runs.
 */
package com.cydeno.mts.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.gt.databinding.DialogSuspiciousActivityBinding

class SuspiciousActivityDialog : BaseDialogFragment() {

    lateinit var binding: DialogSuspiciousActivityBinding
    lateinit var listener: SuspiciousActivityDialogListener
    companion object {
        /**
         * Use this rather than the constructor so the message survives fragment recreation through
         * the arguments bundle.
         */
        fun newInstance(dialogDesc: String): SuspiciousActivityDialog {
            val popUp = SuspiciousActivityDialog()
            popUp.arguments = bundleOf("dialog_desc" to dialogDesc)
            return popUp
        }
    }

    private fun setUpViews() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the next line, this leaves the okay button as the only way out; back
        // presses and outside taps do nothing.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        binding.tvOkay.background =
            createGradientDrawable(radius = 20f, strokeWidth = 1f, solidColor = R.color.dialog_button_background)
        binding.firstText.text = requireArguments().getString("dialog_desc")
        // Posts the analytics event, dismisses, then notifies the listener, in that order.
        binding.tvOkay.setCydenoClickListener {
            EventX.post(AnalyticsEvent("MTS_SUSPICIOUS_ACTIVITY_POPUP_CLOSE"))
            dismiss()
            listener.onPopupClosed()
        }
    }

    override fun getLayoutResId() = com.cydeno.gt.R.layout.dialog_suspicious_activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context is checked before the parent fragment; it fails fast when neither
        // implements the listener, because the okay button calls it unconditionally.
        listener = when {
            context is SuspiciousActivityDialogListener -> context
            parentFragment is SuspiciousActivityDialogListener -> parentFragment as SuspiciousActivityDialogListener
            else -> throw RuntimeException("please implement the Item Click Listener for transfer bottom sheet")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the base class has already inflated contentBinding; it must be set before
        // setUpViews touches binding.
        binding = contentBinding!! as DialogSuspiciousActivityBinding
        setUpViews()
    }

    interface SuspiciousActivityDialogListener {
        fun onPopupClosed()
    }
}
