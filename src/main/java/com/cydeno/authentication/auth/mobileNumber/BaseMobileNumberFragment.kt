/*
 * Abstract base fragment for a mobile-number login screen: subclasses draw the views, and this
 * class connects them to a fragment-scoped MobileNumberViewModel and an activity-scoped
 * AuthViewModel. When the view is created it initialises the views, attaches listeners and then
 * starts observing both view models. Observed UI states, view-model events and auth events are
 * turned into calls on the abstract view methods. User actions go the other way, through the
 * helper methods that forward input to the view models.
 */
package com.cydeno.authentication.auth.mobileNumber

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.model.Country
import com.cydeno.authentication.auth.AuthViewModel
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.ManualLoginFragmentEvents
import com.cydeno.authentication.auth.remote.model.ManualLoginUIData

@StabilityInferred(parameters = 0)
abstract class BaseMobileNumberFragment : BaseLayoutFragment() {

    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments of that
     * activity; the fragment-scoped one below lives only as long as this fragment.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()
    val mobileNumberViewModel by viewModels<MobileNumberViewModel>()

    final override fun getIconResId(): Int = R.color.A2

    abstract fun initViews()

    abstract fun setupListeners()

    abstract fun bindManualLoginData(uiData: ManualLoginUIData)

    abstract fun setMobileNumber(number: String)

    abstract fun showValidationError(error: String)

    abstract fun requestInputFocus(focus: Boolean)

    abstract fun showButtonLoading()

    abstract fun hideButtonLoading()

    abstract fun setVerifyButtonEnabled(enabled: Boolean)

    abstract fun refreshVerifyState()

    abstract fun onKeyboardOpening()

    abstract fun onKeyboardClosing(landingOptionsEmpty: Boolean, showSSOScreen: Boolean)

    abstract fun releaseViews()

    abstract fun showProgress()

    abstract fun showContent()

    abstract fun showError(message: String?, retryAction: (() -> Unit)?)

    /**
     * Takes the retry action from a NetworkError first, then a ServerError; any other state gives
     * null.
     */
    fun getRetryAction(uiState: BaseViewModel.UiState<*>): (() -> Unit)? {
        return (uiState as? BaseViewModel.UiState.NetworkError)?.retryAction
            ?: (uiState as? BaseViewModel.UiState.ServerError)?.retryAction
    }

    /**
     * Uses the same order as getRetryAction, so the message and the retry action always come from
     * the same error state.
     */
    fun getErrorMessage(uiState: BaseViewModel.UiState<*>): String? {
        return (uiState as? BaseViewModel.UiState.NetworkError)?.message
            ?: (uiState as? BaseViewModel.UiState.ServerError)?.message
    }

    fun submitCountryAndNumber(country: Country, mobileNumber: String) {
        mobileNumberViewModel.selectCountry(country, mobileNumber)
    }

    open fun startAuth(authMode: AuthMode) {
        authViewModel.selectAuthFlow(authMode, requireActivity())
    }

    open fun requestPhoneHint() {
        mobileNumberViewModel.openCustomerSupport(requireActivity())
    }

    /**
     * Records that number entry was shown in the view model before navigating back.
     */
    fun resetNumberEntry() {
        mobileNumberViewModel.trackNumberEntryShown()
        navigateBack()
    }

    fun setNumberVerificationEnabled(enabled: Boolean) {
        mobileNumberViewModel.setTrackingEnabled(enabled)
    }

    /**
     * The view model is updated first, so refreshVerifyState sees the new number.
     */
    fun onNumberChanged(number: String) {
        mobileNumberViewModel.onMobileNumberChanged(number)
        refreshVerifyState()
    }

    fun updateMobileNumber(number: String) {
        mobileNumberViewModel.submitMobileNumber(number)
    }

    /**
     * Final, so subclasses can't change this order. Views are initialised before listeners are set
     * and observers are attached, because observers call the abstract view methods that use those
     * views.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        observeViewModels()
    }

    /**
     * Final for the same reason; subclasses release their views through releaseViews after the
     * base class's own teardown.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    /**
     * Progress and error states are handled only here. Only Content and ContentWithData also reach
     * the base renderer, after showContent. Any other state is ignored.
     */
    override fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        when (uiState) {
            BaseViewModel.UiState.Progress -> showProgress()
            is BaseViewModel.UiState.Content,
            is BaseViewModel.UiState.ContentWithData -> {
                showContent()
                super.renderUiState(uiState)
            }

            is BaseViewModel.UiState.NetworkError,
            is BaseViewModel.UiState.ServerError -> {
                showError(getErrorMessage(uiState), getRetryAction(uiState))
            }

            else -> Unit
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again if the view is recreated.
     */
    private fun observeViewModels() {
        observeViewModel(mobileNumberViewModel)
        observeUiEvents(mobileNumberViewModel)
        mobileNumberViewModel.uiData.observe(viewLifecycleOwner) { uiData ->
            bindManualLoginData(uiData)
        }
        mobileNumberViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is ManualLoginFragmentEvents.RequestVerification -> {
                        // Touch is disabled before the manual flow starts. Nothing in this
                        // observer enables it again; in this class only HideButtonLoading does
                        // that.
                        authViewModel.disableTouchEvents()
                        authViewModel.initManualFlow(requireActivity())
                    }

                    is ManualLoginFragmentEvents.EnableVerifyNumberButtonState -> setVerifyButtonEnabled(true)
                    is ManualLoginFragmentEvents.DisableVerifyNumberButtonState -> setVerifyButtonEnabled(false)
                    is ManualLoginFragmentEvents.RequestManualLoginViewFocus -> requestInputFocus(event.focus)
                    is ManualLoginFragmentEvents.SetManualLogin -> {
                        // The number is set before the focus request, and the event's manualLogin
                        // flag decides whether the input takes focus.
                        setMobileNumber(event.mobileNumber)
                        requestInputFocus(event.manualLogin)
                    }

                    is ManualLoginFragmentEvents.HandleSelectedCountryChange -> Unit
                    is ManualLoginFragmentEvents.ShowManualLoginValidationError -> {
                        showValidationError(event.manualLoginValidationErrorMessage)
                    }

                    ManualLoginFragmentEvents.StartNumberResolverFlow -> {
                        mobileNumberViewModel.startNumberResolver(requireActivity())
                    }

                    is ManualLoginFragmentEvents.KeyboardClosing -> {
                        onKeyboardClosing(event.isModesListEmpty, event.ssoOnlyLogin)
                    }

                    ManualLoginFragmentEvents.KeyboardOpening -> {
                        onKeyboardOpening()
                    }
                }
            }
        )
        authViewModel.fragmentsEvents.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is AuthFragmentsEvents.ShowButtonLoading -> {
                        // Loading and touch blocking always change together: showing the spinner
                        // blocks touches, and hiding it enables them again.
                        showButtonLoading()
                        authViewModel.disableTouchEvents()
                    }

                    is AuthFragmentsEvents.HideButtonLoading -> {
                        hideButtonLoading()
                        authViewModel.enableTouchEvents()
                    }

                    is AuthFragmentsEvents.HandleShowKeyboard -> {
                        // The keyboard request goes to the view model rather than straight to
                        // requestInputFocus.
                        mobileNumberViewModel.focusManualLoginInput()
                    }

                    is AuthFragmentsEvents.OnNumberResolverCallback -> {
                        // The intent from the number resolver started by StartNumberResolverFlow
                        // is passed back to the view model, which started that flow.
                        mobileNumberViewModel.onNumberResolverCallback(event.intent)
                    }

                    is AuthFragmentsEvents.HandleKeyboardStateChange -> {
                        mobileNumberViewModel.onKeyboardVisibilityChanged(event.isOpening)
                    }

                    else -> Unit
                }
            }
        )
    }
}
