/*
 * Bottom sheet where the user types a one-time code read out in a phone call, has the view model
 * verify it, and can request another call once a countdown ends. show() puts the retry timer,
 * request id and trigger source into the arguments, and lazy fields read them back. onAttach finds
 * the result callback on the host activity or parent fragment, then onViewCreated binds the views,
 * sets them up and starts observing. The call-request and verify-result observers drive the UI:
 * they restart the countdown, swap in a warning panel, show an inline error with a shake, or
 * report success and dismiss. The single counter is cancelled before each restart, when the
 * warning appears and when the view is destroyed.
 */
package com.cydeno.deviceauthenication.voiceotp.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.otpView.OtpView
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.deviceauthenication.R
import com.cydeno.deviceauthenication.databinding.FragmentVerifyViaCallBinding
import com.cydeno.deviceauthenication.voiceotp.model.DialogInfo
import com.cydeno.deviceauthenication.voiceotp.model.OtpResult
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.shakeAnimation

class VerifyViaCallFragment : BaseBottomSheetFragment(), OtpView.OTPListener {
    /**
     * At most one countdown runs at a time; every path that starts or abandons a timer cancels
     * this one first.
     */
    private var counter: Counter? = null
    private lateinit var listener: VerifyViaCallFragmentCallback
    private var _binding: FragmentVerifyViaCallBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Read on first use and throws if the argument is absent; show() always supplies it.
     */
    private val requestId by lazy { requireArguments().getString(ARGS_REQUEST_ID)!! }
    /**
     * The key must match the literal used in show(); the value is forwarded unchanged into the
     * analytics bundle.
     */
    private val sourceOfTrigger by lazy { requireArguments().getString("Source_of_Trigger")!! }
    private val viewModel by viewModels<VerifyViaCallViewModel>()

    override fun getLayoutResId() = R.layout.b

    /**
     * Only the host context is checked here, not the parent fragment, unlike the result listener
     * resolved in onAttach.
     */
    private fun notifyCancelListener(){
        if (context is VoiceOTPDialogsCancelCallback) {
            (context as VoiceOTPDialogsCancelCallback).onCancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be assigned before setupViews and observeViewModel, because both read it.
        _binding = bindView(view) as FragmentVerifyViaCallBinding
        setupViews()
        observeViewModel()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private fun observeViewModel() {
        observeUiState()
        viewModel.apply {
            getVoiceCallOtpResult().observe(viewLifecycleOwner, EventObserver { response ->
                binding.verifyButton.hideLoadingState()

                // A call that was not placed shows the warning panel only when info is present;
                // otherwise the observer just clears the loading state.
                if(!response.isTriggered) {
                    response.info?.let { passData ->
                        showWarning(passData)
                    }
                } else {
                    // A new call was placed, so the old entry and error are cleared and the
                    // countdown restarts from the server's retry time.
                    resetOtpInput()
                    startTimer(response.retryTimer)
                }
            })

            verifyOtpResult.observe(viewLifecycleOwner, EventObserver { response ->
                binding.verifyButton.hideLoadingState()

                // "Success" is sent as the string "true" or "false", based on whether resultEnum
                // equals the Success type.
                EventX.post(AnalyticsEvent(
                    "WD_voice_otp_final_status",
                    bundleOf(
                        "Success" to (response.resultEnum == OtpResult.Success.type).toString(),
                        "Source_of_Trigger" to sourceOfTrigger
                    )
                ))

                when (OtpResult.fromType(response.resultEnum)) {
                    OtpResult.Success -> {
                        listener.onVerificationResult(true)
                        // On success the result is reported as true, and the cancel callback also
                        // fires after the sheet is dismissed.
                        dismiss()
                        notifyCancelListener()
                    }
                    OtpResult.GenericError -> {
                        response.info?.let {
                            showWarning(it)
                        }
                    }
                    // Invalid and expired codes share one path; if otpErrorObject is null, nothing
                    // beyond hiding the loading state happens.
                    OtpResult.InvalidOtpError, OtpResult.OtpExpiryError -> {
                        response.otpErrorObject?.apply {
                            showError(errorText, errorImage)

                            binding.otpView.showError()
                            shakeView(binding.otpView)
                        }
                    }
                }
            })

            // Only the Content state gets the first background colour; every other state falls
            // back to the second.
            uiState.observe(viewLifecycleOwner) { state ->
                mainContainer.setBackgroundColor(
                    when (state) {
                        is BaseViewModel.UiState.Content -> getColorCompat(com.velvonix.tictokgame.core.R.color.A2)
                        else -> getColorCompat(com.cydeno.uitoolkit.R.color.t7)
                    }
                )
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            voiceOtpGroup.setVisible()
            warningObjectGroup.setGone()

            backButton.setVisible()
            otpView.setOtpChangeListener(this@VerifyViaCallFragment)
            // Stays disabled until onOtpChanged reports input.
            verifyButton.setButtonState(ButtonState.DISABLED)

            resendHintText.text = getStringFromHelper(
                com.velvonix.tictokgame.core.R.string.A3,
                "${user.countryCode}-${user.mobileNumber}"
            )
            // The first countdown uses the launch argument; Bundle.getLong yields 0 when the key
            // is missing.
            startTimer(requireArguments().getLong("retry_timer"))
            resendOtp.setCydenoClickListener {
                onResendClicked()
            }

            dividerView.background = ChamferDrawable(
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
                intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                    getColorCompat(com.cydeno.uitoolkit.R.color.D),
                    getColorCompat(com.cydeno.uitoolkit.R.color.D)
                ),
                intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.t7)
                ),
                intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.Y8),
                    getColorCompat(com.cydeno.uitoolkit.R.color.s9),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.s0)
                ),
                dpToPx(16f),
                dpToPx(90f),
                28f,
                40f,
                ChamferDrawable.GradientDirection.TopToBottom
            )

            backButton.setCydenoClickListener { onBackClicked() }
            verifyButton.setCydenoClickListener { onVerifyClicked() }
        }
    }

    private fun onResendClicked() {
        // The loading state lasts until the call-request observer hides it.
        binding.verifyButton.showLoadingState()
        viewModel.requestCall(requestId)
    }

    private fun onBackClicked() {
        dismiss()
        notifyCancelListener()
    }

    private fun onVerifyClicked() {
        // The click listener is always attached, so this check keeps a disabled button from
        // submitting.
        if (binding.verifyButton.getButtonState() == ButtonState.ENABLED) {
            submitOtp()
        }
    }

    private fun showWarning(info: DialogInfo) {
        with(binding) {
            // Stopping the countdown keeps its onFinish from re-showing the resend group over the
            // warning panel.
            counter?.cancel()
            warningObjectGroup.setVisible()
            voiceOtpGroup.setGone()
            resendGroup.setGone()
            normalResendGroup.setGone()

            voiceOtpWarningLayout.setData(
                VoiceOtpCardData(
                    info.iconUrl,
                    info.message
                )
            )

            actionText.text = info.title
            backButton.setGone()
            warningButton.text = info.action
            // The warning action closes the sheet the same way the back button does.
            warningButton.setCydenoClickListener {
                onWarningClicked()
            }
        }
    }

    private fun onWarningClicked() {
        dismiss()
        notifyCancelListener()
    }

    private fun startTimer(timeInMillis: Long){
        with(binding) {
            normalResendGroup.setVisible()
            // Invisible rather than gone keeps the resend link's space reserved while the timer
            // text is shown.
            resendGroup.setInvisible()

            counter?.cancel()
            // The counter is bound to the activity's lifecycle rather than the view's, so
            // onDestroyView cancels it separately.
            counter = Counter.Builder(timeInMillis)
                .setLifecycle(requireActivity().lifecycle)
                .setCounterListener(object : Counter.CounterListener {
                    override fun onTick2(msDiff: Long) {
                        // The remaining milliseconds are formatted with minutes as the smallest
                        // unit passed to the formatter.
                        helpText.text =
                            ConvertMillisToString.formatMillis(
                                msDiff,
                                ConvertMillisToString.MIN_UNIT_MINUTE
                            )
                    }

                    override fun onFinish() {
                        normalResendGroup.setInvisible()
                        resendGroup.setVisible()

                        // The OR adds the underline bit and keeps the other paint flags, so
                        // repeated finishes leave the same result.
                        resendOtp.paintFlags = resendOtp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }

                }).build()
            counter?.start()
        }
    }

    private fun resetOtpInput() {
        with(binding) {
            otpView.clear()
            verifyButton.setButtonState(ButtonState.DISABLED)
            hideError()
        }
    }

    /**
     * Invisible instead of gone, so the layout does not jump when the error appears or clears.
     */
    override fun hideError() {
        binding.errorGroup.setInvisible()
    }

    private fun showError(error: String, imageIcon: String){
        with(binding) {
            errorGroup.setVisible()
            messageText.text = error
            loadImageWithListener(
                errorIconView,
                imageIcon
            )
        }
    }

    /**
     * Any change enables the button regardless of length; disableVerifyButton is the listener hook
     * that turns it back off.
     */
    override fun onOtpChanged(otp: String) {
        binding.verifyButton.setButtonState(ButtonState.ENABLED)
    }

    override fun disableVerifyButton() {
        binding.verifyButton.setButtonState(ButtonState.DISABLED)
    }

    private fun shakeView(view: View) {
        view
            .shakeAnimation(150L, 10f, -10f, 3, true, 0L)
            .start()
    }

    /**
     * When getOtp returns null, nothing is sent and the button shows no loading state.
     */
    override fun submitOtp() {
        binding.otpView.getOtp()?.let {
            binding.verifyButton.showLoadingState()
            viewModel.verifyOtp(it, requestId)
        }
    }

    companion object {
        private const val ARGS_REQUEST_ID = "REQUEST_ID"

        fun show(
            fragmentManager: FragmentManager,
            retryTimer: Long,
            requestId: String,
            sourceOfTrigger: String
        ) {
            // The fragment is tagged with its simple class name in the fragment manager.
            VerifyViaCallFragment().apply {
                arguments = bundleOf(
                    "retry_timer" to retryTimer,
                    ARGS_REQUEST_ID to requestId,
                    "Source_of_Trigger" to sourceOfTrigger
                )
            }.show(fragmentManager, VerifyViaCallFragment::class.simpleName)
        }
    }

    override fun isDarkMode() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is preferred over the parent fragment; if neither implements the callback,
        // attaching fails at once.
        listener = when {
            context is VerifyViaCallFragmentCallback -> context
            parentFragment is VerifyViaCallFragmentCallback -> parentFragment as VerifyViaCallFragmentCallback
            else -> throw RuntimeException("Please implement VerifyViaCallFragmentCallback interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.a)
    }

    /**
     * Fires only when the user cancels, such as by pressing back or touching outside, not on
     * dismiss(); that is why the explicit dismiss paths call notifyCancelListener themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notifyCancelListener()
    }

    override fun onDestroyView() {
        // Cancelled before the binding is released so a late tick or finish cannot touch released
        // views.
        counter?.cancel()
        counter = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * The host receives true here on a successful check; no other call site is shown.
     */
    interface VerifyViaCallFragmentCallback {
        fun onVerificationResult(isSuccess: Boolean)
    }
}
