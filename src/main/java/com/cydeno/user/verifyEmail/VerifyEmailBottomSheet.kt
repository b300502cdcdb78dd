package com.cydeno.user.verifyEmail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.user.R

class VerifyEmailBottomSheet : BaseBottomSheetFragment(), GenericFormFragment.FormActionsListener {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes. Its
     * SavedStateHandle carries this sheet's arguments (REQUEST_ID, SOURCE).
     */
    private val viewModel: VerifyEmailViewModel by viewModels()

    override fun getLayoutResId() = R.layout.fragment_verify_email_bottom_sheet

    override fun getViewModel(): BaseViewModel = viewModel

    override fun isExpandOnShow(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The server says whether the sheet may be dismissed by back or an outside touch, and
        // sends the form the sheet shows.
        viewModel.initialScreenData.observe(viewLifecycleOwner) { data ->
            isCancelable = data.bottomSheetDismissible
            childFragmentManager.beginTransaction()
                .replace(view.id, GenericFormFragment.newInstance(data.formData))
                .commit()
        }
        viewModel.getVerifyEvents().observe(viewLifecycleOwner, EventObserver { event ->
            if (event is VerifyEmailEvents.VerificationSuccess) dismissAllowingStateLoss()
        })
    }

    /** The filled form asks for the email's code. */
    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        viewModel.requestEmailOtp(HashMap(submittedData.userFilledData.orEmpty()))
    }

    companion object {
        /** Shows the sheet for one verification request; the class simple name is the tag. */
        fun show(fragmentManager: FragmentManager, requestId: String, source: String) {
            VerifyEmailBottomSheet().apply {
                arguments = bundleOf("REQUEST_ID" to requestId, "SOURCE" to source)
            }.show(fragmentManager, VerifyEmailBottomSheet::class.simpleName)
        }
    }
}
