/*
 * Base screen for verifying a one-time code that connects a fragment-scoped VerifyOTPViewModel and
 * an activity-shared AuthViewModel to abstract UI hooks that subclasses implement. onViewCreated
 * builds the views, starts SMS listening, creates the haptics handler and then subscribes to three
 * LiveData streams. onDestroyView tears these down in reverse. Events from the OTP view model are
 * either forwarded to the auth view model or turned into hook calls. Callbacks from OtpView are
 * routed to resendOtp, verifyOtp or submitOtpInput.
 */
package com.cydeno.authentication.auth.verifyOTP

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.otpView.OtpView
import com.velvonix.tictokgame.utils.HapticParameterConstants
import com.velvonix.tictokgame.utils.HapticsHandler
import com.cydeno.authentication.auth.AuthViewModel
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents
import com.cydeno.authentication.auth.callbacks.VerifyOTPFragmentEvents
import com.cydeno.authentication.auth.helpers.VerifyNumberFlow

abstract class BaseVerifyOTPFragment : BaseLayoutFragment(), OtpView.OTPListener {

    ///////////// Fields Start /////////////
    private val authViewModelLazy = activityViewModels<AuthViewModel>()
    /**
     * Scoped to this fragment, whereas the auth view model above is shared with the other
     * fragments of the host activity.
     */
    private val verifyOTPViewModelLazy = viewModels<VerifyOTPViewModel>()
    private val authViewModel get() = authViewModelLazy.value
    val verifyOTPViewModel get() = verifyOTPViewModelLazy.value
    /**
     * Assigned in onViewCreated before the observers are registered, so the ShowOTPError branch
     * can use it.
     */
    lateinit var hapticsHandler : HapticsHandler
    /**
     * Stays null unless a subclass assigns it, so play() in the error branch is skipped when there
     * is no sound.
     */
    var viewAnimationSound : ViewAnimationSound? = null
    ///////////// Fields End /////////////

    ///////////// Fragment LifeCycle Methods Start ///////////////

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so that subclass views exist before any observer calls a hook such as
        // setOtpText.
        setupViews()
        // Paired with stopSmsListening in onDestroyView, so listening spans one view lifetime.
        verifyOTPViewModel.startSmsListening(requireActivity())
        hapticsHandler = HapticsHandler(requireContext())
        // Observers
        observeViewModels()
    }

    final override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        viewAnimationSound?.release()
        // Cleared after release so that the error branch cannot play a released sound.
        viewAnimationSound = null
        verifyOTPViewModel.stopSmsListening(requireContext())
        releaseResources()
    }

    ///////////// Fragment LifeCycle Methods End ///////////////

    ///////////// Private Methods Start ///////////////

    abstract fun onFragmentResumed()

    abstract fun setupViews()

    abstract fun releaseResources()

    private fun observeViewModels() {
        observeViewModel(verifyOTPViewModel)

        verifyOTPViewModel.eventsLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is VerifyOTPFragmentEvents.AuthenticateUser -> {
                    // The entered or auto-read code is handed to the shared auth view model for
                    // authentication.
                    authViewModel.onOtpReceived(it.otpText)
                }
                is VerifyOTPFragmentEvents.OpenBackUpIntelligentFlow -> {
                    authViewModel.startBackupIntelligentLoginFlow()
                }
                is VerifyOTPFragmentEvents.SetOTP -> {
                    // Records the auto-read flow before the code is put into the fields.
                    authViewModel.setVerifyNumberFlow(VerifyNumberFlow.OtpAutoRead)
                    setOtpText(it.otp)
                }
                is VerifyOTPFragmentEvents.OnTickResendOTP -> {
                    onResendTick(it.tickMillis)
                }

                is VerifyOTPFragmentEvents.ResetResendOTP -> {
                    resetResendState(it.shouldReset)
                }

                is VerifyOTPFragmentEvents.ShowResendOTPLoading -> {
                    showResendLoading()
                }

                is VerifyOTPFragmentEvents.HideResendOTPLoading -> {
                    hideResendLoading()
                    // After the loading indicator is hidden, the resend timer restarts using the
                    // event's flag.
                    verifyOTPViewModel.startResendTimer(it.shouldHide)
                }
            }
        })

        // Not wrapped in EventObserver, so each emission reaches handleFragmentData.
        verifyOTPViewModel.fragmentDataLiveData.observe(viewLifecycleOwner){
            handleFragmentData(it)
        }

        authViewModel.fragmentsEvents.observe(viewLifecycleOwner, EventObserver { events ->
            when (events) {
                is AuthFragmentsEvents.ShowButtonLoading -> {
                    // Button loading and touch blocking are switched together, so input is
                    // disabled only while loading shows.
                    showButtonLoading()
                    authViewModel.disableTouchEvents()
                }
                is AuthFragmentsEvents.HideButtonLoading -> {
                    hideButtonLoading()
                    authViewModel.enableTouchEvents()
                }
                is AuthFragmentsEvents.HandleShowKeyboard -> {
                    showKeyboard()
                }
                is AuthFragmentsEvents.ShowOTPError -> {
                    // Shows the error, empties the fields, then plays the optional sound and a
                    // negative vibration.
                    showOtpError()
                    clearOtpFields()
                    viewAnimationSound?.play()
                    hapticsHandler.vibrate(HapticParameterConstants.NegativeHapticConstant)
                }
                else -> Unit
            }
        })

    }

    open fun handleFragmentData(fragmentData : VerifyOTPFragmentData){
        // The default starts the resend timer. An override that skips super does not start it.
        verifyOTPViewModel.startResendTimer(true)
    }

    ///////////// Private Methods End ///////////////

    ///////////// Click Methods Start //////////////

    fun requestOtp(otp: String?) {
        // Passes the activity and a code that may be null on to the view model.
        verifyOTPViewModel.onHelpClicked(requireActivity(), otp)
    }

    fun resendOtpRequest() {
        verifyOTPViewModel.onResendClicked()
    }

    fun startOtpListening() {
        verifyOTPViewModel.onBackupFlowClicked()
    }

    fun submitOtp(otpText: String) {
        verifyOTPViewModel.submitOtp(otpText)
    }

    ///////////// Click Methods End ////////////////

    abstract fun clearOtpFields()

    abstract override fun showOtpError()

    abstract fun onResendTick(tickMillis: Long)

    abstract fun setOtpText(otp: String)

    abstract fun hideButtonLoading()

    abstract fun showKeyboard()

    abstract fun showButtonLoading()

    abstract fun showResendLoading()

    abstract fun hideResendLoading()

    abstract fun resetResendState(shouldReset: Boolean)

    abstract fun submitOtpInput()

    abstract fun verifyOtp()

    abstract fun resendOtp()

    final override fun onTimeout() {
        // When OtpView times out, a resend is triggered.
        resendOtp()
    }

    final override fun onInvalidOTP() {
        // An invalid code empties the fields before a new code is requested.
        clearOtpFields()
        resendOtp()
    }

    final override fun onValidOTP(otp: String) {
        // The otp argument is not used here, so verifyOtp must read the code from the subclass's
        // own views.
        verifyOtp()
    }

    final override fun onClearedOtp() {
        // When OtpView reports cleared fields, submitOtpInput is called.
        submitOtpInput()
    }
}
