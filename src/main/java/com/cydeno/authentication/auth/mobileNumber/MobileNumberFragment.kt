package com.cydeno.authentication.auth.mobileNumber

import android.text.InputFilter
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.remote.model.ManualLoginUIData
import com.cydeno.authentication.databinding.MobileNumberFragmentBinding
import com.cydeno.uitoolkit.ui.ButtonState

/**
 * The phone-number screen of sign-in: the number typed here is checked by the view model and, once
 * submitted, the auth code is requested. The base class wires the view models' events to these views.
 */
class MobileNumberFragment : BaseMobileNumberFragment() {

    private var binding: MobileNumberFragmentBinding? = null

    override fun getLayoutResId(): Int = R.layout.mobile_number_fragment

    override fun initViews() {
        binding = getChildBinding()
    }

    override fun setupListeners() {
        val views = binding ?: return
        views.phoneNumberInput.doAfterTextChanged { onNumberChanged(it?.toString().orEmpty()) }
        views.submitButton.setOnClickListener { updateMobileNumber(views.phoneNumberInput.text.toString()) }
        views.backButton.setOnClickListener { resetNumberEntry() }
        views.layoutAuthHelp.root.setOnClickListener { requestPhoneHint() }
        views.phoneNumberInput.setOnFocusChangeListener { _, hasFocus -> setNumberVerificationEnabled(hasFocus) }
    }

    override fun bindManualLoginData(uiData: ManualLoginUIData) {
        val views = binding ?: return
        views.headerText.text = uiData.screenTitle
        views.subtitleText.text = uiData.currentRewardsText
        views.inputHintText.text = uiData.mobileNumberData.countrNumberPrefix
        views.submitButton.text = uiData.buttonText
        views.phoneNumberInput.filters = arrayOf(InputFilter.LengthFilter(uiData.maxMobileNumberLength))
        views.ssoModesView.isVisible = uiData.alternateModesData != null || uiData.isSSOOnlyLogin
    }

    override fun setMobileNumber(number: String) {
        binding?.phoneNumberInput?.setText(number)
    }

    override fun showValidationError(error: String) {
        val views = binding ?: return
        views.warningIcon.isVisible = true
        views.subtitleText2.isVisible = true
        views.subtitleText2.text = error
    }

    override fun requestInputFocus(focus: Boolean) {
        val input = binding?.phoneNumberInput ?: return
        if (focus) input.requestFocus() else input.clearFocus()
    }

    override fun showButtonLoading() {
        binding?.submitButton?.showLoader()
    }

    override fun hideButtonLoading() {
        binding?.submitButton?.hideLoader()
    }

    override fun setVerifyButtonEnabled(enabled: Boolean) {
        binding?.submitButton?.setButtonState(if (enabled) ButtonState.ENABLED else ButtonState.DISABLED)
    }

    override fun refreshVerifyState() {
        val views = binding ?: return
        views.warningIcon.isVisible = false
        views.subtitleText2.isVisible = false
        mobileNumberViewModel.updateVerifyButtonState(views.phoneNumberInput.text.toString())
    }

    override fun onKeyboardOpening() {
        binding?.ssoModesView?.isVisible = false
    }

    override fun onKeyboardClosing(landingOptionsEmpty: Boolean, showSSOScreen: Boolean) {
        binding?.ssoModesView?.isVisible = !landingOptionsEmpty || showSSOScreen
    }

    override fun releaseViews() {
        binding = null
    }

    override fun showProgress() {
        val views = binding ?: return
        views.shimmerLayout.root.isVisible = true
        views.container.isVisible = false
        views.errorView.root.isVisible = false
    }

    override fun showContent() {
        val views = binding ?: return
        views.shimmerLayout.root.isVisible = false
        views.container.isVisible = true
        views.errorView.root.isVisible = false
    }

    override fun showError(message: String?, retryAction: (() -> Unit)?) {
        val views = binding ?: return
        views.shimmerLayout.root.isVisible = false
        views.container.isVisible = false
        views.errorView.root.isVisible = true
        views.errorView.messageText.text = message
        views.errorView.retryButton.isVisible = retryAction != null
        views.errorView.retryButton.setOnClickListener { retryAction?.invoke() }
    }

    companion object {
        fun newInstance(): MobileNumberFragment = MobileNumberFragment()
    }
}
