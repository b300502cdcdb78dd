/*
 * Shows a bottom sheet asking the user to complete KYC, filled from a KycDialogInfo that
 * newInstance places in the fragment arguments. The host activity or parent fragment must
 * implement UserBlockKycBottomSheetListener, which onAttach checks. The complete button calls that
 * listener. Either button dismisses the sheet and posts a bu_kyc_clicked analytics event naming
 * the button. The binding is found in onViewCreated and cleared in onDestroyView.
 */
package com.cydeno.authentication.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.requireNotNull
import com.velvonix.tictokgame.utils.setImageUrl
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.authentication.databinding.BottomSheetFragmentUserBlockKycBinding
import com.cydeno.authentication.ui.model.KycDialogInfo

class UserBlockKycBottomSheet : BaseBottomSheetFragment() {

    companion object {
        private const val KEY_KYC_INFO = "kyc_data"

        fun newInstance(
            kycData: KycDialogInfo
        ): UserBlockKycBottomSheet =
            UserBlockKycBottomSheet().apply {
                // Kept in arguments so it is restored with the fragment after recreation;
                // onViewCreated reads it back with getParcelable.
                arguments = bundleOf(
                    KEY_KYC_INFO to kycData
                )
            }
    }

    private var _binding: BottomSheetFragmentUserBlockKycBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding: BottomSheetFragmentUserBlockKycBinding
        get() = _binding!!

    private lateinit var kycData: KycDialogInfo

    var listener: UserBlockKycBottomSheetListener? = null

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_fragment_user_block_kyc

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so it wins even when the parent fragment also implements
        // the listener. If neither implements it, attaching fails.
        listener = when {
            context is UserBlockKycBottomSheetListener -> context
            parentFragment is UserBlockKycBottomSheetListener -> {
                parentFragment as UserBlockKycBottomSheetListener
            }

            else -> throw RuntimeException("please implement the Item Click Listener for user block kyc sheet")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, so build the sheet through
        // newInstance.
        kycData = requireNotNull(
            requireArguments().getParcelable(KEY_KYC_INFO),
            "no kyc data received in user block kyc bottom sheet"
        )
        _binding = findBindingIn<BottomSheetFragmentUserBlockKycBinding>(view)!!
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            // The base sheet's container and this layout's root each get a separate AuthKYCBg
            // instance.
            this@UserBlockKycBottomSheet.mainContainer.background = AuthShapeDrawable.AuthKYCBg().background
            rootLayout.background = AuthShapeDrawable.AuthKYCBg().background

            ivIcon.setImageUrl(kycData.imageUrl)
            footerText.text = kycData.footerText
            actionText.text = kycData.actionText
            tvCancel.background = AuthShapeDrawable.KYCCancelBg().background
            tvCancel.text = kycData.cancelButtonText

            tvCancel.setCydenoClickListener {
                // Cancel only dismisses and logs; the listener is not told.
                dismiss()
                EventX.post(
                    AnalyticsEvent(
                        event = "bu_kyc_clicked",
                        params = bundleOf(
                                "button" to "cancel"
                        )
                        )
                    )
            }

            tvCompleteKyc.text = kycData.completeButtonText
            tvCompleteKyc.setCydenoClickListener {
                // The listener runs before dismiss. The ?. call skips it once onDestroyView has
                // cleared the field.
                listener?.onCompleteKyc()
                dismiss()
                EventX.post(
                    AnalyticsEvent(
                        event = "bu_kyc_clicked",
                        params = bundleOf(
                            "button" to "complete_kyc"
                        )
                    )
                )
            }
        }
    }
}
