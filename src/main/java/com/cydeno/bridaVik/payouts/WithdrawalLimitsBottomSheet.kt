/*
 * Shows withdrawal limit details in a bottom sheet, taking them from its arguments bundle.
 * newInstance stores a WithdrawalLimitsDetails parcelable under a fixed key, and details reads it
 * back lazily on first use. onViewCreated sets the binding first, then the chamfer background, the
 * optional warning box and title, the limits list and the CTA that dismisses the sheet. The
 * binding is valid only between onViewCreated and onDestroyView, and analytics events are logged
 * when the sheet is created and when it is dismissed.
 */
package com.cydeno.bridaVik.payouts

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.BridaVikChamferDrawable
import com.cydeno.bridaVik.common.utils.strokedRoundedRect4
import com.cydeno.bridaVik.databinding.WarningBoxLayoutBinding
import com.cydeno.bridaVik.databinding.WithdrawalLimitBottomSheetLayoutBinding

class WithdrawalLimitsBottomSheet : BaseBottomSheetFragment() {


    override fun getDimAmount() = 0.8f
    override fun getLayoutResId(): Int = R.layout.withdrawal_limit_bottom_sheet_layout
    override fun isDarkMode(): Boolean = false

    private var _binding: WithdrawalLimitBottomSheetLayoutBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!
    /**
     * Lazy, so the bundle is parsed once, on first access, and not at construction time when
     * arguments are not yet attached.
     */
    private val detailsLazy = lazy { readDetails() }
    val details: WithdrawalLimitsDetails get() = detailsLazy.value

    companion object {
        private const val WITHDRAWAL_LIMITS_DETAILS = "WithdrawalLimitsDetails"
        /**
         * Putting the details in the arguments bundle lets the fragment rebuild them after
         * recreation, which constructor parameters would not survive.
         */
        fun newInstance(wdLimitsData: WithdrawalLimitsDetails): WithdrawalLimitsBottomSheet {
            return WithdrawalLimitsBottomSheet().apply {
                arguments = bundleOf(
                    WITHDRAWAL_LIMITS_DETAILS to wdLimitsData
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("Withdraw_Limit_Bottom_Drawer_Opened")
        // Runs in onCreate so the theme is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, com.velvonix.tictokgame.core.R.style.BottomSheetDialogTheme)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the bind calls below, since each of them reads binding.
        _binding = findBindingIn(view)
        bindChamferBackground()
        bindWarning()
        setupRecyclerView()
        bindCtaClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone; any later binding access throws.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Analytics.logEvent("Withdraw_Limit_Bottom_Drawer_Closed")
    }

    @SuppressLint("SetBackgroundDetector")
    private fun bindChamferBackground() {
        binding.chamferView.background =
            BridaVikChamferDrawable.DelayedWithdrawalChamferDrawable().chamferDrawable
    }


    @SuppressLint("SetBackgroundDetector")
    fun bindWarning() {
        binding.run {
            val warningText = details.warningText
            // Only a null warningText hides the box; an empty string still shows it.
            if (warningText != null) {
                // Making the stub visible inflates it, and viewStub is null once inflated, so on a
                // second call the safe call skips this step.
                warningStub.viewStub?.setVisible()
                // warningStub.root exists only after inflation, so this lookup must follow the
                // line above.
                DataBindingUtil.getBinding<WarningBoxLayoutBinding>(warningStub.root).showWarningBox(
                    warningText = warningText,
                    bgDrawable = strokedRoundedRect4()
                )
            } else {
                // Covers both states: hides the stub if it was never inflated, or its inflated
                // root if it was (root is null before inflation).
                warningStub.viewStub?.setGone()
                (warningStub.root)?.setGone()
            }
            titleText.text = details.title
        }
    }

    private fun setupRecyclerView() {
        val adapter = WithdrawalLimitsBottomSheetAdapter()
        adapter.setItems(details.userLimits)
        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }
    }

    private fun bindCtaClick() {
        binding.cta.setCydenoClickListener {
            dismiss()
        }
    }


    private fun readDetails(): WithdrawalLimitsDetails {
        // Throws if the key is missing, for example when the sheet is created without newInstance.
        return requireArguments().getParcelable(WITHDRAWAL_LIMITS_DETAILS)!!
    }
}
