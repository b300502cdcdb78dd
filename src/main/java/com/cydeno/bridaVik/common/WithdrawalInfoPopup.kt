/*
 * Shows a delayed-withdrawal information dialog built from a serialized WithdrawalInfo and a few
 * flags passed in its arguments. newInstance packs the arguments, and lazy properties read them
 * back on first use. onViewCreated styles the layout, posts a "shown" analytics event, applies the
 * cancel flags, fills in the text and one button per CTA, then observes the view model. Each CTA
 * click is logged and then routed by its type: to the host listener, to a cancel-withdraw request,
 * to a plain dismiss, to finishing the activity, to a bottom sheet, or to the support flow.
 * View-model responses show a toast and dismiss the dialog, finishing the activity when the popup
 * is not dismissible.
 */
package com.cydeno.bridaVik.common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemPrimaryBtnWdInfoPopupBinding
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnWdInfoPopupBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.CtaDetail
import com.velvonix.tictokgame.model.WithdrawalInfo
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageUrl
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.updateDrawable
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.bridaVik.databinding.WithdrawalInfoPopupBinding
import com.cydeno.bridaVik.payins.models.DelayedWithdrawCtaType

class WithdrawalInfoPopup : BaseDialogFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: WithdrawalInfoPopupBinding? = null
    /**
     * Resolved in onAttach and possibly null, so every call on it goes through a safe call.
     */
    private var listener: WithdrawalInfoPopupInterface? = null

    /**
     * Lazy, so the arguments are read on first access after newInstance has set them;
     * requireArguments throws if the fragment was created without a bundle.
     */
    private val withdrawalInfo: WithdrawalInfo by lazy {
        getPopupDataArg()
    }

    private val killActivityOnDismiss: Boolean by lazy {
        getKillActivityOnDismissArg()
    }

    private val showNudgeOnDialog: Boolean by lazy {
        getShowNudgeOnDialogArg()
    }

    /**
     * Falls back to a one-element list holding an empty string when newInstance received null.
     */
    private val transactionId: ArrayList<String> by lazy {
        getTransactionIdArg()
    }

    private val isDismissible: Boolean by lazy {
        getIsDismissibleArg()
    }

    /**
     * Scoped to this fragment and also returned from getViewModel, so the base class and
     * observeViewModel watch the same instance.
     */
    private val popupViewModel: WithdrawalInfoPopupViewModel by viewModels()

    /**
     * Implemented by the host activity or parent fragment; onNudgeLayoutFocused receives the CTA
     * container view.
     */
    interface WithdrawalInfoPopupInterface {
        fun onWithdrawClicked(data: String)
        fun onNudgeLayoutFocused(view: View)
    }

    companion object {

        private const val POPUP_DATA = "POPUP_DATA"
        private const val IS_DISMISSIBLE = "IS_DISMISSIBLE"
        private const val KILL_ACTIVITY_ON_DISMISS = "KILL_ACTIVITY_ON_DISMISS"
        private const val SHOW_NUDGE_ON_DIALOG = "SHOW_NUDGE_ON_DIALOG"
        private const val TRANSACTION_ID = "TRANSACTION_ID"


        /**
         * popupData goes in through bundleOf and is read back with getSerializable, so it must be
         * Serializable for the cast in getPopupDataArg to succeed.
         */
        fun newInstance(
            popupData: WithdrawalInfo,
            isDismissible: Boolean,
            killActivityOnDismiss: Boolean,
            showNudgeOnDialog: Boolean,
            transactionId: ArrayList<String>?
        ): WithdrawalInfoPopup {
            return WithdrawalInfoPopup().apply {
                val args = bundleOf(
                    POPUP_DATA to popupData,
                    IS_DISMISSIBLE to isDismissible,
                    KILL_ACTIVITY_ON_DISMISS to killActivityOnDismiss,
                    SHOW_NUDGE_ON_DIALOG to showNudgeOnDialog,
                    TRANSACTION_ID to transactionId
                )
                arguments = args
            }
        }
    }

    /**
     * Must run after the view exists because it observes with viewLifecycleOwner. Both responses
     * toast and dismiss; success also sets RESULT_OK before finishing a non-dismissible host. The
     * dismiss also reaches onDismiss, which may finish the activity a second way if
     * killActivityOnDismiss is set.
     */
    private fun observeViewModel() {
        observeBaseViewModel()

        popupViewModel.errorResponse.observe(viewLifecycleOwner) {
            CydenoToast.makeToast(requireContext(), it.message, 0).show()
            dismiss()
            if(!isDismissible){
                requireActivity().finish()
            }
        }

        popupViewModel.successResponse.observe(viewLifecycleOwner) {
            CydenoToast.makeToast(requireContext(), it.message, 0).show()
            dismiss()
            if(!isDismissible){
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }

    }

    /**
     * The activity is checked first, so if both the activity and the parent fragment implement the
     * interface, the activity receives the callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is WithdrawalInfoPopupInterface) {
            context
        } else if (parentFragment is WithdrawalInfoPopupInterface) {
            parentFragment as WithdrawalInfoPopupInterface
        } else {
            null
        }
    }

    /**
     * Clearing both here keeps no view or host reference alive past the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        listener = null
    }

    /**
     * Runs for every dismissal, including CTA-driven dismiss() calls and user cancels when they
     * are allowed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (killActivityOnDismiss) {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the layout from getLayoutResId yields a different binding type.
        binding = this.contentBinding as WithdrawalInfoPopupBinding

        applyLayoutBackground()

        val data = bundleOf(
            "source" to withdrawalInfo.sourceEvent
        )
        // Posted on each view creation, so a recreated dialog logs the event again.
        EventX.post(AnalyticsEvent("delayed_wd_popup_shown", data))

        applyDialogFlags()

        applyPopupContent()

        observeViewModel()

    }

    private fun requireBinding(): WithdrawalInfoPopupBinding = binding!!

    private fun applyLayoutBackground() {
        requireBinding().withdrawInfoPopupLayout.apply {
            setBackgroundStyle(
                colors = listOf(getColorCompat(R.color.T2)),
                cornerRadius = getDimensionPx(R.dimen.h)
            )
        }
    }

    private fun applyDialogFlags() {
        // With isDismissible false, back presses and outside taps cannot close the dialog; only
        // CTA handling or a view-model response dismisses it.
        this.dialog?.setCancelable(isDismissible)
        this.dialog?.setCanceledOnTouchOutside(isDismissible)
    }

    private fun applyPopupContent() {
        val dialog = this.dialog

        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.A2)
        }

        requireBinding().apply {
            title.text = withdrawalInfo.title
            title.setTextColor(parseColorOrDefault(withdrawalInfo.titleColor))
            // An empty icon URL leaves the icon view's visibility as the layout defines it.
            if (withdrawalInfo.icon.isNotEmpty()) {
                icon.setVisible()
                loadImageUrl(
                    icon,
                    withdrawalInfo.icon
                )
            }
            message.text = withdrawalInfo.text

            // A null description leaves its subtext view untouched.
            withdrawalInfo.primaryDescription?.let {
                primarySubtext.setVisible()
                primarySubtext.text = it
            }
            withdrawalInfo.secondaryDescription?.let {
                secondarySubtext.setVisible()
                secondarySubtext.text = it
            }

            // Clears earlier buttons so that rebuilding the content never duplicates CTAs.
            ctaLL.removeAllViews()

            // Each CTA becomes one button, added in list order; isPrimary chooses the layout, and
            // inflate with attachToParent true adds it directly to ctaLL.
            withdrawalInfo.cta.forEach { ctaDetail ->
                when {
                    ctaDetail.isPrimary -> {
                        val primaryBinding = ItemPrimaryBtnWdInfoPopupBinding.inflate(
                            LayoutInflater.from(context),
                            ctaLL,
                            true
                        )

                        primaryBinding.apply {
                            btn.text = ctaDetail.title

                            ctaDetail.subText?.let {
                                subText.setVisible()
                                subText.text = it
                            }

                            root.setCydenoClickListener {
                                handleCtaClick(ctaDetail)
                            }
                        }

                    }

                    else -> {
                        val primaryBinding = ItemSecondaryBtnWdInfoPopupBinding.inflate(
                            LayoutInflater.from(context),
                            ctaLL,
                            true
                        )
                        primaryBinding.apply {
                            btn.text = ctaDetail.title

                            ctaDetail.subText?.let {
                                subText.setVisible()
                                subText.text = it
                            }

                            // The support icon is applied only to secondary buttons of the
                            // customer-support type.
                            if(ctaDetail.type == DelayedWithdrawCtaType.CUSTOMER_SUPPORT.type){
                                btn.updateDrawable(
                                    "no_land_support/support_icon_wd_info_popup.png"
                                )
                            }

                            root.setCydenoClickListener {
                                handleCtaClick(ctaDetail)
                            }

                        }
                    }
                }

            }

        }

        attachNudgeListener()

    }

    /**
     * The callback ignores hasFocus, so the listener is notified on both gaining and losing window
     * focus.
     */
    private fun attachNudgeListener() {
        if (showNudgeOnDialog) {
            requireBinding().ctaLL.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
                listener?.onNudgeLayoutFocused(requireBinding().ctaLL)
            }
        }
    }

    /**
     * Logging comes first, so every click is counted even when handling stops early. WITHDRAW and
     * CUSTOMER_SUPPORT return without dismissing when data is null.
     */
    private fun handleCtaClick(ctaDetail: CtaDetail) {
        logCtaClick(ctaDetail)
        when (DelayedWithdrawCtaType.fromType(ctaDetail.type)) {
            DelayedWithdrawCtaType.WITHDRAW -> {
                ctaDetail.data?.let {
                    listener?.onWithdrawClicked(it)
                    dismiss()
                } ?: return
            }

            DelayedWithdrawCtaType.CANCEL_WITHDRAWAL -> {
                // Does not dismiss here; the observers in observeViewModel dismiss once a response
                // arrives.
                popupViewModel.cancelWithdraw(transactionId)
            }

            DelayedWithdrawCtaType.CANCEL -> {
                dismiss()
            }

            DelayedWithdrawCtaType.OK -> {
                // Finishes the activity whatever isDismissible or killActivityOnDismiss say.
                dismiss()
                requireActivity().finish()
            }

            DelayedWithdrawCtaType.OPEN_DELAYED_WITHDRAWAL_BOTTOM_SHEET -> {
               dismiss()
                // Shown through parentFragmentManager because this dialog is being dismissed, and
                // the sheet itself is non-dismissible.
                DelayedWithdrawalInfoBottomSheet.createInstance(source = "CONFIG", isDismissible = false).show(parentFragmentManager,null)
            }

            DelayedWithdrawCtaType.CUSTOMER_SUPPORT -> {
                ctaDetail.data?.let {
                    EventX.post(PremiumCustomerSupportFlow(it, requireActivity()))
                    dismiss()

                } ?: return
            }

            else -> Unit
        }
    }

    /**
     * Only WITHDRAW clicks include the data string; every other type logs just source and type.
     */
    private fun logCtaClick(ctaDetail: CtaDetail) {
        val data = bundleOf(
            "source" to withdrawalInfo.sourceEvent,
            "type" to ctaDetail.type
        ).apply {
            when (DelayedWithdrawCtaType.fromType(ctaDetail.type)) {
                DelayedWithdrawCtaType.WITHDRAW -> {
                    putString("data", ctaDetail.data)
                }

                else -> {}
            }
        }

        EventX.post(AnalyticsEvent("delayed_wd_popup_cta_click", data))
    }


    override fun getLayoutResId() = com.cydeno.bridaVik.R.layout.k2

    override fun getViewModel(): BaseViewModel = popupViewModel

    private fun getPopupDataArg() =
        requireArguments().getSerializable(POPUP_DATA) as WithdrawalInfo

    private fun getIsDismissibleArg() = requireArguments().getBoolean(IS_DISMISSIBLE)

    private fun getKillActivityOnDismissArg() =
        requireArguments().getBoolean(KILL_ACTIVITY_ON_DISMISS)

    private fun getShowNudgeOnDialogArg() =
        requireArguments().getBoolean(SHOW_NUDGE_ON_DIALOG)

    /**
     * getStringArrayList returns null for a null entry, which the elvis turns into the
     * empty-string fallback.
     */
    private fun getTransactionIdArg() =
        requireArguments().getStringArrayList(TRANSACTION_ID) ?: arrayListOf("")

}
