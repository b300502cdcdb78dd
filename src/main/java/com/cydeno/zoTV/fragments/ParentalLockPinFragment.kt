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
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.databinding.ParentalControlPinFragmentBinding
import com.cydeno.zoTV.models.ConfirmationInfo
import com.cydeno.zoTV.models.ParentalLockPinResponse
import com.cydeno.zoTV.viewModel.ParentalLockPinViewModel

/**
 * The parental-lock PIN screen (container PARENTAL_LOCK). It shows the server's texts, takes the
 * PIN and hands it to the view model: a first setup asks for it twice (the second time with the
 * confirmation texts), otherwise the PIN is verified. A wrong or mismatched PIN shows the error and
 * clears the field; an accepted one opens the age-rating screen. Forgot PIN opens the OTP screen.
 */
class ParentalLockPinFragment : BaseLayoutFragment(), OtpView.OTPListener {
    private var _binding: ParentalControlPinFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<ParentalLockPinViewModel>()
    private var enteredPin = ""

    override fun getLayoutResId(): Int = R.layout.parental_control_pin_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<ParentalControlPinFragmentBinding>()
        binding.backButton.setCydenoClickListener { navigateBack() }
        binding.otpView.setOtpChangeListener(this)
        binding.ctaButton.isEnabled = false
        binding.ctaButton.setCydenoClickListener { viewModel.onPinEntered(enteredPin) }
        binding.forgotPinText.setCydenoClickListener { openOtp() }
        observeViewModel(viewModel)
        viewModel.pinUiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ParentalLockPinUiState.LoadingState -> {
                    binding.wrongPinText.setGone()
                    binding.ctaButton.isEnabled = false
                }
                ParentalLockPinUiState.Success -> binding.wrongPinText.setGone()
                is ParentalLockPinUiState.Error -> {
                    // Cleared first: clearing the field hides the error text (onOtpChanged).
                    binding.otpView.clear()
                    binding.wrongPinText.text = state.message
                    binding.wrongPinText.setVisible()
                }
            }
        }
        viewModel.actions.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { action ->
                if (action is ParentalLockActions.OpenAgeRatingFragment) openAgeRatings()
            }
        }
    }

    override fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        super.renderUiState(uiState)
        if (uiState !is BaseViewModel.UiState.ContentWithData) return
        when (val data = uiState.data) {
            is ParentalLockPinResponse -> {
                loadImage(binding.iconView, data.icon)
                binding.titleText.text = data.title
                binding.headerText.text = data.header
                binding.descriptionText.text = data.description
                binding.ctaButton.text = data.ctaText
            }
            // The second entry of a first setup: same field, confirmation texts.
            is ConfirmationInfo -> {
                binding.titleText.text = data.title
                binding.descriptionText.text = data.description
                binding.ctaButton.text = data.ctaText
                binding.otpView.clear()
            }
        }
    }

    override fun onOtpChanged(otp: String) {
        enteredPin = otp
        binding.wrongPinText.setGone()
        binding.ctaButton.isEnabled = otp.isNotEmpty()
    }

    // Forgot PIN: the OTP screen takes this screen's place.
    private fun openOtp() {
        ZoTvAnalyticsEventHelper().onParentalForgotPin()
        parentFragmentManager.beginTransaction()
            .replace(id, ParentalLockOtpFragment())
            .commit()
    }

    private fun openAgeRatings() {
        parentFragmentManager.beginTransaction()
            .replace(id, ParentalLockAgeRatingFragment())
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
