/*
 * Shows a KYC status dialog whose image, texts and main button depend on a status string passed in
 * the arguments, plus an optional support button. newInstance packs the screen info, support flag,
 * status and support payload into the arguments bundle. onViewCreated takes the base class's
 * content binding, and bindScreen reads the arguments back with non-null assertions, so the
 * fragment must be built through newInstance. The start-again handler sets restartRequested before
 * calling restartKyc and dismissing. onDismiss then reads that flag to decide whether to refetch
 * the status through the activity-scoped view model.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.kycmodule.databinding.DialogKycExtractionPendingBinding
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.ScreenInfo
import com.velvonix.tictokgame.kycmodule.utils.KycStatus
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone

class GlobalKycInfoDialogFragment : BaseDialogFragment() {

    /**
     * Holds the binding only between onViewCreated and onDestroyView.
     */
    private var _binding: DialogKycExtractionPendingBinding? = null

    /**
     * Set only by onStartAgainClicked, and set before dismiss, so onDismiss already sees it as
     * true.
     */
    private var restartRequested = false

    /**
     * Scoped to the activity, so the refetch and restart calls reach the same view model instance
     * the host activity uses.
     */
    private val universalKycViewModel: UniversalKycViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = universalKycViewModel
    override fun getLayoutResId(): Int = com.velvonix.tictokgame.kycmodule.R.layout.d

    /**
     * Non-null accessor that throws NullPointerException if read before onViewCreated or after
     * onDestroyView.
     */
    val binding: DialogKycExtractionPendingBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance itself may live on.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads the same STATUS argument as bindScreen; the assertion throws if the fragment was
        // created without it.
        val status = requireArguments().getString("STATUS")!!
        // Refresh the KYC status, unless the user chose to start over
        when (KycStatus.fromStatus(status)) {
            // Only IN_PROGRESS and DATA_EXTRACTION_FAILED can lead to a refetch; KYC_COMPLETED and
            // any other status do nothing on dismiss.
            KycStatus.IN_PROGRESS -> universalKycViewModel.fetchUniversalKycStatusForActivity()
            KycStatus.DATA_EXTRACTION_FAILED -> {
                if (!restartRequested) universalKycViewModel.fetchUniversalKycStatusForActivity()
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then, which is not guaranteed
        // earlier in the lifecycle.
        dialog?.window?.setBackgroundDrawableResource(com.velvonix.tictokgame.kycmodule.R.color.c)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated the layout returned by getLayoutResId.
        _binding = contentBinding as DialogKycExtractionPendingBinding
        bindScreen()
    }

    private fun bindScreen() {
        val screenInfo = requireArguments().getParcelable<ScreenInfo>("KYC_GLOBAL_SCREEN_INFO")!!
        val showCustomerSupport = requireArguments().getBoolean("SHOW_CUSTOMER_SUPPORT")
        val status = requireArguments().getString("STATUS")!!
        val csData = requireArguments().getString("CS_DATA")!!
        with(binding) {
            contactSupportBtn.background = createGradientDrawable(0, radius = 10f, strokeWidth = 1f, strokeColor = R.color.w)
            submitBtn.background = buildBackgroundDrawable()
            actionView.text = screenInfo.title
            bodyView.text = screenInfo.helperText
            // When hidden, the button still gets its click listener below, but it cannot be
            // tapped.
            contactSupportBtn.isVisible = showCustomerSupport
            contactSupportBtn.setCydenoClickListener { onSupportClicked(status, csData, it) }

            // For KYC_COMPLETED, a local drawable replaces the remote image and the submit button
            // is removed; other statuses leave the image and button as the layout defines them.
            when (KycStatus.fromStatus(status)) {
                KycStatus.IN_PROGRESS -> {
                    image.loadImageLegacy(screenInfo.imageUrl)
                    submitBtn.text = getStringFromHelper(R.string.c2)
                    submitBtn.setCydenoClickListener { onCloseClicked(it) }
                }
                KycStatus.DATA_EXTRACTION_FAILED -> {
                    image.loadImageLegacy(screenInfo.imageUrl)
                    submitBtn.text = getStringFromHelper(com.velvonix.tictokgame.kycmodule.R.string.x)
                    submitBtn.setCydenoClickListener { onStartAgainClicked(status, it) }
                }
                KycStatus.KYC_COMPLETED -> {
                    image.setImageDrawable(getDrawableCompat(R.drawable.D0))
                    submitBtn.setGone()
                }
                else -> {}
            }
        }
    }

    /**
     * Stacks two bottom-to-top gradients and insets the top one on every side, so the bottom
     * gradient shows as a rim around it; for example, a 4 px dimension gives a 4 px rim.
     */
    private fun buildBackgroundDrawable(): LayerDrawable {
        val list = mutableListOf<Drawable>()
        list.add(
            createGradientDrawable(
                0,
                gradientStartColor = R.color.S2,
                gradientEndColor = R.color.p1,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                radius = 10f
            )
        )

        list.add(
            createGradientDrawable(
                0,
                gradientStartColor = R.color.v0,
                gradientEndColor = R.color.K0,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                radius = 10f
            )
        )

        return LayerDrawable(list.toTypedArray()).apply {
            val space = getDimensionPx(com.velvonix.tictokgame.kycmodule.R.dimen.a).toInt()
            // Index 1 is the second gradient added, the one drawn on top.
            setLayerInset(1, space, space, space, space)
        }
    }

    private fun onSupportClicked(status: String, csData: String, view: View) {
        EventX.post(AnalyticsEvent("GlobalKyc_SupportCtaClicked", bundleOf("screen" to status)))
        requireActivity().sendPremiumSupportEvent(csData, null, "Global_Kyc_Dialog_Cs")
    }

    private fun onStartAgainClicked(status: String, view: View) {
        // Must come before dismiss, because dismissal triggers onDismiss, which reads this flag to
        // skip the refetch.
        restartRequested = true
        EventX.post(AnalyticsEvent("GlobalKyc_StartAgain", bundleOf("extractionStatus" to status)))
        universalKycViewModel.restartKyc(true)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        /**
         * csData defaults to an empty string, so the CS_DATA assertion in bindScreen holds even
         * when no support data is passed.
         */
        fun newInstance(
            data: ScreenInfo,
            showCustomerSupport: Boolean,
            status: String,
            csData: String = ""
        ): GlobalKycInfoDialogFragment {
            return GlobalKycInfoDialogFragment().apply {
                arguments = bundleOf(
                    "KYC_GLOBAL_SCREEN_INFO" to data,
                    "SHOW_CUSTOMER_SUPPORT" to showCustomerSupport,
                    "STATUS" to status,
                    "CS_DATA" to csData
                )
            }
        }
    }
}
