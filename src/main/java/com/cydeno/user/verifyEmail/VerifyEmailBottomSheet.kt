package com.cydeno.user.verifyEmail

import androidx.fragment.app.viewModels

class VerifyEmailBottomSheet : RoundedBottomSheetDialogFragment<FragmentVerifyEmailBottomSheetBinding>(){

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes.
     */
    private val viewModel: VerifyEmailViewModel by viewModels()

    override fun getLayoutResource() = R.layout.fragment_verify_email_bottom_sheet

}
