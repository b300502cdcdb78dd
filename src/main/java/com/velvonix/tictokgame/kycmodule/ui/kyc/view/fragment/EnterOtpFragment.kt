package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.FragmentEnterOtpBinding
import com.velvonix.tictokgame.kycmodule.model.OtpScreenData
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.EnterInfoViewModel.LoadingEvents
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.EnterOtpViewModel
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.viewModel.EnterOtpViewModel.EnterOtpFragmentEvents
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.otpView.OtpView
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible

/**
 * The KYC OTP screen: the user enters the OTP sent for the document, may ask for it again once the
 * resend time has run out, and submits it. A valid OTP opens the details screen; an error opens
 * the error screen; a message from the server is shown under the OTP.
 */
class EnterOtpFragment : BaseLayoutFragment(), OtpView.OTPListener {

    private val viewModel: EnterOtpViewModel by viewModels()

    private val otpScreenData: OtpScreenData by lazy {
        requireArguments().getParcelable<OtpScreenData>(ARG_OTP_SCREEN_DATA)!!
    }
    private val flowType: VerificationFlowType by lazy {
        requireArguments().getSerializable(ARG_FLOW_TYPE) as VerificationFlowType
    }
    private val docType: String by lazy { requireArguments().getString(ARG_DOC_TYPE)!! }
    private val userFilledFormData: String by lazy { requireArguments().getString(ARG_FORM_DATA)!! }

    private var viewBinding: FragmentEnterOtpBinding? = null
    private val binding: FragmentEnterOtpBinding get() = viewBinding!!
    private var resendCounter: Counter? = null

    override fun getLayoutResId(): Int = R.layout.h

    override fun isDarkMode(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getChildBinding<FragmentEnterOtpBinding>()
        setupViews()
        setupObservers()
        startResendTimer()
    }

    private fun setupViews() = with(binding) {
        titleText.text = otpScreenData.title
        subtitleText.text = otpScreenData.docDesc
        helperText.text = otpScreenData.docValue
        logoImage.loadImageWithListener(otpScreenData.imageUrl)
        footerText.text = otpScreenData.footer.text
        loadImageDrawable(otpScreenData.footer.imageUrl, 23f, 20f, footerText) { drawable ->
            footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
        otpView.setOtpChangeListener(this@EnterOtpFragment)
        submitButton.isEnabled = false
        submitButton.setCydenoClickListener { submit() }
        backButton.setCydenoClickListener { navigateBack() }
        resendText.setCydenoClickListener {
            viewModel.handleResendOtp(userFilledFormData, flowType, docType)
        }
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        viewModel.message.observe(viewLifecycleOwner) { message ->
            binding.messageText.setVisible()
            binding.messageText.text = message
            binding.otpView.showError()
        }
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                EnterOtpFragmentEvents.ResendOtpDone -> {
                    binding.otpView.clear()
                    startResendTimer()
                }

                EnterOtpFragmentEvents.OpenDetailsScreen -> navigator.replace(
                    R.id.s,
                    InfoDetailsFragment.newInstance(flowType, docType),
                    null
                )

                is EnterOtpFragmentEvents.ErrorOccurred -> navigator.replaceWithBackStack(
                    R.id.s,
                    ErrorDetailsFragment.newInstance(event.errorDetails),
                    null,
                    null,
                    false
                )
            }
        })
        viewModel.loadingEvents.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is LoadingEvents.ShowLoading -> {
                    binding.otpGroup.setGone()
                    binding.backButton.setInvisible()
                    binding.loadingScreen.setVisible()
                    binding.loadingScreen.startLoading(viewLifecycleOwner.lifecycle, event.duration)
                }

                is LoadingEvents.RemoveLoading -> {
                    binding.loadingScreen.setGone()
                    binding.otpGroup.setVisible()
                    binding.backButton.setVisible()
                }
            }
        })
    }

    /** The resend action stays hidden until resendTime (seconds) has run out. */
    private fun startResendTimer() {
        resendCounter?.cancel()
        binding.resendText.setGone()
        binding.actionText.setVisible()
        resendCounter = Counter.Builder(otpScreenData.resendTime * 1000)
            .setLifecycle(viewLifecycleOwner.lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) {
                    viewBinding?.actionText?.text = (millisUntilFinished / 1000).toString()
                }

                override fun onFinish() {
                    viewBinding?.actionText?.setGone()
                    viewBinding?.resendText?.setVisible()
                }
            })
            .build()
        resendCounter?.start()
    }

    private fun submit() {
        val otp = binding.otpView.otp ?: return
        if (otp.length != binding.otpView.otpLength) return
        binding.messageText.setGone()
        viewModel.submitOtp(otp, flowType, docType)
    }

    override fun onOtpChanged(otp: String) {
        viewBinding?.submitButton?.isEnabled = otp.length == viewBinding?.otpView?.otpLength
    }

    override fun onSubmitRequested() = submit()

    override fun onDestroyView() {
        resendCounter?.cancel()
        resendCounter = null
        super.onDestroyView()
        viewBinding = null
    }

    companion object {
        private const val ARG_OTP_SCREEN_DATA = "OTP_SCREEN_DATA"
        private const val ARG_FLOW_TYPE = "VERIFICATION_FLOW_TYPE"
        private const val ARG_DOC_TYPE = "DOC_TYPE"
        private const val ARG_FORM_DATA = "USER_FILLED_FORM_DATA"

        fun newInstance(
            otpScreenData: OtpScreenData,
            flowType: VerificationFlowType,
            docType: String,
            userFilledFormData: String
        ) = EnterOtpFragment().apply {
            arguments = bundleOf(
                ARG_OTP_SCREEN_DATA to otpScreenData,
                ARG_FLOW_TYPE to flowType,
                ARG_DOC_TYPE to docType,
                ARG_FORM_DATA to userFilledFormData
            )
        }
    }
}
