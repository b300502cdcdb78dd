/*
 * Shows a payment-result bottom sheet built from an InfoBottomSheet, a transaction status and
 * CallbackData, which show places in the fragment arguments and lazy properties read back. When
 * the view is created, the header text and images are bound, then one button is inflated per CTA
 * according to its type. The host is found in onAttach, and it is told about pending or failed
 * payments when the sheet is dismissed. Continue stops that dismissal notice and reports its own
 * event instead. A progress CTA keeps the sheet non-cancelable until its animation ends.
 */
package com.cydeno.bridaVik.payins.addCash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.velvonix.tictokgame.PaymentTransactionStatus
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.core.databinding.ItemTextViewBinding
import com.velvonix.tictokgame.core.databinding.PrimaryCydenoBtnBinding
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.ProgressBarAnimHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageOrHide
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.BridaVikChamferDrawable
import com.cydeno.bridaVik.common.utils.gradientBorderTopBottom
import com.cydeno.bridaVik.common.utils.strokedRoundedRect4
import com.cydeno.bridaVik.databinding.PaymentStatusBottomSheetBinding
import com.cydeno.bridaVik.databinding.PrimaryCydenoLoadingBtnBinding
import com.cydeno.bridaVik.payins.models.BottomSheetCta
import com.cydeno.bridaVik.payins.models.BottomSheetCtaType
import com.cydeno.bridaVik.payins.models.InfoBottomSheet

class PaymentStatusBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no views once they
     * are destroyed.
     */
    private var _binding: PaymentStatusBottomSheetBinding? = null

    /**
     * The !! throws if this is read before onViewCreated or after onDestroyView.
     */
    private val binding: PaymentStatusBottomSheetBinding
        get() = _binding!!

    /**
     * Each argument is read once on first access and cached. The !! throws if the sheet was built
     * without show's bundle.
     */
    private val infoBottomSheet: InfoBottomSheet by lazy {
        requireArguments().getParcelable<InfoBottomSheet>(INFO_BOTTOM_SHEET)!!
    }

    private val transactionStatus: PaymentTransactionStatus by lazy {
        requireArguments().getParcelable<PaymentTransactionStatus>(TRANSACTION_STATUS)!!
    }

    private val callbackData: CallbackData by lazy {
        requireArguments().getParcelable<CallbackData>(CALLBACK_DATA)!!
    }

    /**
     * Set in onAttach. It stays null when neither host implements the interface, and then every
     * notification is silently dropped by the safe calls.
     */
    var callback: PaymentStatusBottomSheetCallback? = null

    /**
     * When true, onDismiss skips its status-based notification. Continue sets it so the host is
     * not notified a second time.
     */
    private var dismissCallbackDisabled: Boolean = false

    /**
     * Held only so onDestroyView can cancel a running animation. It stays null unless a
     * PROGRESS_DEEPLINK CTA was built.
     */
    private var progressAnimHelper: ProgressBarAnimHelper? = null

    val cancellable = true

    override fun getLayoutResId(): Int = R.layout.t1

    override fun isDarkMode(): Boolean = false

    /**
     * Runs on each view creation. It styles the root and info views, fills the texts and images,
     * then rebuilds the CTA buttons.
     */
    private fun renderViews() = with(binding) {
        root.background = BridaVikChamferDrawable.DelayedWithdrawalChamferDrawable().chamferDrawable

        icon.loadImageWithListener(infoBottomSheet.icon)
        titleText.text = infoBottomSheet.title
        subtitleText.text = infoBottomSheet.subTitle
        footerText.text = infoBottomSheet.desc
        info.setTextOrHideIfNull(infoBottomSheet.info)
        infoIcon.loadImageOrHide(infoBottomSheet.infoIcon)

        info.background = strokedRoundedRect4()

        addCtaButtons()
    }

    /**
     * Public, so a host can suppress the pending/failed notification before it dismisses the sheet
     * itself.
     */
    fun disableDismissCallback() {
        dismissCallbackDisabled = true
    }

    /**
     * The activity wins over the parent fragment. If both implement the callback, only the
     * activity receives events.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = when {
            context is PaymentStatusBottomSheetCallback -> context
            parentFragment is PaymentStatusBottomSheetCallback -> parentFragment as PaymentStatusBottomSheetCallback
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.velvonix.tictokgame.core.R.style.f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before renderViews, because every view access goes through
        // binding.
        _binding = findBindingIn<PaymentStatusBottomSheetBinding>(view)
        renderViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the progress animation before the binding is dropped, so it does not keep driving
        // a destroyed view.
        progressAnimHelper?.cancelAnimation()
        _binding = null
    }

    /**
     * This runs for every dismissal (back press, outside tap, the Dismiss button, link buttons)
     * unless it was disabled. Success and Cancelled close silently, while Pending and Failed pass
     * callbackData to the host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissCallbackDisabled) return
        when (transactionStatus) {
            is PaymentTransactionStatus.Success -> {}
            PaymentTransactionStatus.Pending -> callback?.onPaymentPending(callbackData)
            PaymentTransactionStatus.Cancelled -> {}
            PaymentTransactionStatus.Failed -> callback?.onPaymentFailed(callbackData)
        }
    }

    private fun addCtaButtons() = with(binding) {
        // Starting from an empty container means the buttons match the cta list exactly and keep
        // its order.
        layoutButtonsContainer.removeAllViews()
        // A type that fromType cannot resolve gives null and produces no button.
        infoBottomSheet.cta.forEach { cta ->
            when (BottomSheetCtaType.fromType(cta.type)) {
                BottomSheetCtaType.UNDERLINE_DEEPLINK -> {
                    ItemTextViewBinding.inflate(LayoutInflater.from(context), layoutButtonsContainer, true)
                        .apply {
                            tvText.text = cta.text
                            tvText.paint.isUnderlineText = true
                        }
                        .root.setCydenoOnClickListener(onClick = {
                            onUnderlineLinkClicked(cta)
                        }, config = TouchAreaConfig(dpToPx(8f).toInt(), dpToPx(8f).toInt()))
                }
                // Continue tells the host, blocks the dismissal notification, and then closes the
                // sheet.
                BottomSheetCtaType.CONTINUE -> {
                    PrimaryCydenoBtnBinding.inflate(LayoutInflater.from(context), layoutButtonsContainer, true)
                        .apply {
                            button.text = cta.text
                        }
                        .root.setCydenoClickListener(::onContinueClicked)
                }
                // Dismiss only closes the sheet, so onDismiss still sends the pending/failed
                // notification.
                BottomSheetCtaType.DISMISS -> {
                    PrimaryCydenoBtnBinding.inflate(LayoutInflater.from(context), layoutButtonsContainer, true)
                        .apply {
                            button.text = cta.text
                        }
                        .root.setCydenoClickListener(::dismissSheet)
                }
                BottomSheetCtaType.PROGRESS_DEEPLINK -> {
                    // The sheet stays non-cancelable until the progress animation has finished
                    isCancelable = false
                    PrimaryCydenoLoadingBtnBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        layoutButtonsContainer,
                        true
                    ).apply {
                        buttonText.text = cta.text

                        val backgroundDrawable = gradientBorderTopBottom(
                            intArrayOf(
                                getColorCompat(com.cydeno.uitoolkit.R.color.x4),
                                getColorCompat(com.cydeno.uitoolkit.R.color.p3)
                            )
                        )

                        // Both colours are the same, so the track behind the progress is a flat S3
                        // fill.
                        val progressDrawable = gradientBorderTopBottom(
                            intArrayOf(
                                getColorCompat(com.cydeno.uitoolkit.R.color.S3),
                                getColorCompat(com.cydeno.uitoolkit.R.color.S3)
                            )
                        )
                        // ProgressBar sets the clip level from its progress, and the clip reveals
                        // the gradient from the start edge. For example, half progress is level
                        // 5000, which shows the left half.
                        val clip = ClipDrawable(backgroundDrawable, Gravity.START, ClipDrawable.HORIZONTAL)

                        // The ids let ProgressBar find the track layer and the progress layer by
                        // role, not by position.
                        val layer = LayerDrawable(arrayOf<Drawable>(progressDrawable, clip))
                        layer.setId(0, android.R.id.background)
                        layer.setId(1, android.R.id.progress)

                        loadingSpinner.progressDrawable = layer

                        val loadingHelper = ProgressBarAnimHelper()
                        progressAnimHelper = loadingHelper

                        // A CTA without a loadingTime passes 0. When the animation ends, the sheet
                        // becomes cancelable again.
                        loadingHelper.startAnimation(
                            loadingSpinner,
                            object: AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    isCancelable = true
                                }
                            },
                            cta.loadingTime ?: 0L,
                            true
                        )
                    }.root.setCydenoClickListener { onProgressLinkClicked(cta) }

                }
                null -> {}
            }
        }
    }

    /**
     * disableDismissCallback must run before the dismiss call. Otherwise onDismiss would also send
     * the pending/failed notification after onContinueClicked.
     */
    private fun onContinueClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        callback?.onContinueClicked()
        disableDismissCallback()
        // The state-loss variant avoids an IllegalStateException if the host has already saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun dismissSheet(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The deeplink is opened first, while requireContext still has an attached fragment. The sheet
     * then closes and onDismiss sends its usual status notification.
     */
    private fun onUnderlineLinkClicked(cta: BottomSheetCta) {
        AppLinksUtils.handleDeepLink(requireContext(), cta.deeplink)
        dismissAllowingStateLoss()
    }

    /**
     * Same flow as the underline link. It can be tapped before the progress animation ends, even
     * while the sheet is non-cancelable.
     */
    private fun onProgressLinkClicked(cta: BottomSheetCta) {
        AppLinksUtils.handleDeepLink(requireContext(), cta.deeplink)
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The three values must be Parcelable, because the lazy properties read them back with
         * getParcelable. The class simple name is used as the fragment tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            infoBottomSheet: InfoBottomSheet,
            transactionStatus: PaymentTransactionStatus,
            callbackData: CallbackData
        ) {
            PaymentStatusBottomSheet().apply {
                arguments = bundleOf(
                    INFO_BOTTOM_SHEET to infoBottomSheet,
                    TRANSACTION_STATUS to transactionStatus,
                    CALLBACK_DATA to callbackData
                )
            }.show(fragmentManager, PaymentStatusBottomSheet::class.simpleName)
        }

        /**
         * These keys are shared by show and the lazy readers, and they must stay identical on both
         * sides.
         */
        private const val INFO_BOTTOM_SHEET = "INFO_BOTTOM_SHEET"
        private const val TRANSACTION_STATUS = "TRANSACTION_STATUS"
        private const val CALLBACK_DATA = "CALLBACK_DATA"
    }
}
