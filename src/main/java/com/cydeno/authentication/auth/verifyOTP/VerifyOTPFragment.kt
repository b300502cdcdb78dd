package com.cydeno.authentication.auth.verifyOTP

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.cydeno.authentication.R
import com.cydeno.authentication.databinding.FragmentVerifyOtpBinding

/**
 * The OTP screen of sign-in: the code typed (or read from the SMS) is submitted to the view model,
 * which authenticates the user; resend is offered when the timer runs out.
 */
class VerifyOTPFragment : BaseVerifyOTPFragment() {

    private var binding: FragmentVerifyOtpBinding? = null

    override fun getLayoutResId(): Int = R.layout.fragment_verify_otp

    override fun setupViews() {
        val views = getChildBinding<FragmentVerifyOtpBinding>() ?: return
        binding = views
        views.rvOtpInput.setOtpChangeListener(this)
        views.nextButton.setOnClickListener { submitOtpInput() }
        views.resendOtp.setOnClickListener { resendOtp() }
        views.backButton.setOnClickListener { navigateBack() }
        views.layoutAuthHelp.root.setOnClickListener { requestOtp(views.rvOtpInput.otp) }
    }

    override fun handleFragmentData(fragmentData: VerifyOTPFragmentData) {
        super.handleFragmentData(fragmentData)
        binding?.verificationData?.text = "${fragmentData.dialCode} ${fragmentData.mobileNumber}"
        binding?.verificationText?.text = fragmentData.screenData
    }

    override fun onFragmentResumed() {
        showKeyboard()
    }

    override fun releaseResources() {
        binding = null
    }

    override fun clearOtpFields() {
        binding?.rvOtpInput?.clear()
    }

    override fun showOtpError() {
        binding?.errorIcon?.isVisible = true
        binding?.errorText?.isVisible = true
    }

    override fun hideError() {
        binding?.errorIcon?.isVisible = false
        binding?.errorText?.isVisible = false
    }

    override fun onResendTick(tickMillis: Long) {
        val views = binding ?: return
        views.resendOtp.isVisible = false
        views.timerText.isVisible = true
        views.timerText.text = (tickMillis / 1000).toString()
    }

    override fun setOtpText(otp: String) {
        binding?.rvOtpInput?.setOTP(otp)
    }

    override fun hideButtonLoading() {
        binding?.nextButton?.hideLoader()
    }

    override fun showKeyboard() {
        val input = binding?.rvOtpInput ?: return
        input.requestFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun showButtonLoading() {
        binding?.nextButton?.showLoader()
    }

    override fun showResendLoading() {
        binding?.resendOtp?.isVisible = false
        binding?.timerTextProgressBar?.isVisible = true
    }

    override fun hideResendLoading() {
        binding?.timerTextProgressBar?.isVisible = false
    }

    override fun resetResendState(shouldReset: Boolean) {
        val views = binding ?: return
        views.timerText.isVisible = !shouldReset
        views.resendOtp.isVisible = shouldReset
    }

    override fun submitOtpInput() {
        val otp = binding?.rvOtpInput?.otp.orEmpty()
        if (verifyOTPViewModel.isValidOtpLength(otp)) submitOtp(otp)
    }

    /** A complete code waits for Submit; an auto-read code is submitted by the view model itself. */
    override fun verifyOtp() = Unit

    override fun resendOtp() {
        resendOtpRequest()
    }

    companion object {
        fun newInstance(): VerifyOTPFragment = VerifyOTPFragment()
    }
}
