package com.cydeno.zoTV.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.otpView.OtpView
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.VerifyOtpFragmentBinding
import com.cydeno.zoTV.models.ParentalLockRequestOtpResponse
import com.cydeno.zoTV.viewModel.ParentalLockOtpViewModel

/**
 * The parental-lock OTP screen of the forgot-PIN path: the view model requests an OTP when it is
 * created; the screen shows the server's texts and where the OTP was sent, takes the OTP and hands
 * it to the view model. A refused OTP shows the error and clears the field; an accepted one opens
 * the age-rating screen.
 */
class ParentalLockOtpFragment : BaseLayoutFragment(), OtpView.OTPListener {
    private var _binding: VerifyOtpFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<ParentalLockOtpViewModel>()
    private var enteredOtp = ""

    override fun getLayoutResId(): Int = R.layout.verify_otp_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<VerifyOtpFragmentBinding>()
        binding.backBtn.setCydenoClickListener { navigateBack() }
        binding.otpView.setOtpChangeListener(this)
        binding.cta.isEnabled = false
        binding.cta.setCydenoClickListener { viewModel.submitOtp(enteredOtp) }
        binding.resendOtp.setCydenoClickListener { viewModel.fetchRequestOtp(true) }
        observeViewModel(viewModel)
        viewModel.otpUiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ParentalLockOtpUiState.LoadingState -> {
                    binding.wrongPin.setGone()
                    binding.cta.isEnabled = false
                }
                ParentalLockOtpUiState.Success -> binding.wrongPin.setGone()
                is ParentalLockOtpUiState.Error -> {
                    // Cleared first: clearing the field hides the error text (onOtpChanged).
                    binding.otpView.clear()
                    binding.wrongPin.text = state.message
                    binding.wrongPin.setVisible()
                }
            }
        }
        viewModel.actions.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { action ->
                if (action is ParentalLockActions.OpenAgeRatingFragment) {
                    parentFragmentManager.beginTransaction()
                        .replace(id, ParentalLockAgeRatingFragment())
                        .commit()
                }
            }
        }
    }

    override fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        super.renderUiState(uiState)
        if (uiState !is BaseViewModel.UiState.ContentWithData) return
        val data = uiState.data as? ParentalLockRequestOtpResponse ?: return
        loadImage(binding.icon, data.icon)
        binding.headerText.text = data.header
        binding.title.text = data.title
        binding.description.text = data.description
        binding.emailOrMobile.text = data.otpSentTo
        binding.cta.text = data.ctaText
    }

    override fun onOtpChanged(otp: String) {
        enteredOtp = otp
        binding.wrongPin.setGone()
        binding.cta.isEnabled = otp.isNotEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
