/*
 * Shows a bottom sheet that loads voice-OTP screen content and lets the user ask for a
 * verification phone call. Arguments written by newInstance are read lazily; onViewCreated posts
 * an analytics event, binds the view, draws the chamfered background and then starts observation,
 * which also launches the screen-data fetch. The view model drives shimmer versus content,
 * supplies the title, card and button data, and returns the call result: a triggered call
 * dismisses this sheet and opens VerifyViaCallFragment, otherwise the returned info replaces the
 * content with a message whose button just closes the sheet. Cancel, back and that button notify
 * the fragment's context if it implements VoiceOTPDialogsCancelCallback.
 */
package com.cydeno.deviceauthenication.voiceotp.ui

import android.os.Bundle
import android.view.View
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.clearForegrounds
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.hideShimmerRecursively
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.deviceauthenication.R
import com.cydeno.deviceauthenication.databinding.FragmentReAuthenticateUserBinding
import com.cydeno.deviceauthenication.voiceotp.model.DialogInfo
import com.cydeno.deviceauthenication.voiceotp.model.VoiceCallOtpResponse
import com.cydeno.deviceauthenication.voiceotp.model.VoiceOtpInitialScreenData
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.utils.ShimmerConfigData

/**
 * Bottom sheet dialog fragment for requesting a voice call OTP.
 * Expects `REQUEST_ID` via arguments and uses [VerifyViaCallViewModel] for state management.
 */
class ReAuthenticateUserFragment : BaseBottomSheetFragment() {

    override fun getLayoutResId() = R.layout.a

    private var _binding: FragmentReAuthenticateUserBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window hits the
     * !! and throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val verifyViewModel: VerifyViaCallViewModel by viewModels()
    /**
     * Throws on first read if the fragment has no arguments or the REQUEST_ID entry is missing, so
     * instances must come from newInstance.
     */
    private val requestId: String by lazy { requireArguments().getString(REQUEST_ID)!! }
    private val sourceOfTrigger: String by lazy { requireArguments().getString(SOURCE_OF_TRIGGER)!! }
    /**
     * Optional value, forwarded to the view model as countryName.
     */
    private val contextArg : String?  by lazy { requireArguments().getString(CONTEXT) }
    /**
     * getInt yields 0 when the key is absent.
     */
    private val strategyType : Int by lazy { requireArguments().getInt(STRATEGY_TYPE) }

    override fun getViewModel(): BaseViewModel = verifyViewModel

    fun isFullScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set bottom sheet style
        setStyle(STYLE_NORMAL, R.style.a)
        // Load all required Lottie/image assets
        LottieHelper.instance.loadLottieUrls(listOf(LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted on every view creation, so a recreated view logs the drawer as opened again.
        EventX.post(
            AnalyticsEvent(
                event = "WD_voice_otp_drawer_opened",
                bundleOf(
                    SOURCE_OF_TRIGGER to sourceOfTrigger
                )
            )
        )
        // Must be assigned before applyChamferBackground and observeViewModel, both of which
        // dereference binding.
        _binding = bindView(view) as FragmentReAuthenticateUserBinding
        applyChamferBackground()
        observeViewModel()
    }


    /**
     * Runs only for cancels such as an outside tap or system back; explicit dismiss() calls never
     * reach onCancel, which is why the back and info buttons call dismissWithCancelCallback
     * themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissWithCancelCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; observers registered with
        // viewLifecycleOwner stop at the same point.
        _binding = null
    }

    private fun dismissWithCancelCallback(){
        // The host is told only when the context implements the callback; any other context gets
        // no notification.
        val callback = context
        if(callback is VoiceOTPDialogsCancelCallback){
            callback.onCancel()
        }
    }

    private fun showShimmer() {
        val shimmerHighlightColor = getColorCompat(com.cydeno.uitoolkit.R.color.xc)
        val shimmerLayoutColor = getColorCompat(com.cydeno.uitoolkit.R.color.nb)
        val cornerRadiusPx = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.V1).toInt()
        var shimmerConfigData = ShimmerConfigData(
            1200L,
            0f,
            shimmerLayoutColor,
            0.1f,
            shimmerHighlightColor,
            cornerRadiusPx,
            0L,
            20f,
            0.05f,
            0,
        )
        // The placeholder is shown and the main layout removed from layout while screen data
        // loads.
        binding.shimmerLayout.setVisible()
        binding.mainLayout.setGone()
        binding.shimmerLayout.hideShimmerRecursively(shimmerConfigData)
    }

    private fun showMainLayout() {
        // Get the root layout
        val rootLayout = binding.mainLayout
        // Define Fade animation
        val fade = Fade(Fade.IN)
        fade.duration = 300
        // Apply delayed transition
        TransitionManager.beginDelayedTransition(rootLayout, fade)
        // Only visibility changes inside mainLayout, the transition root, are animated by the 300
        // ms fade; clearForegrounds is then applied to the hidden placeholder.
        binding.shimmerLayout.setGone()
        binding.mainLayout.setVisible()
        binding.shimmerLayout.clearForegrounds()
    }

    /**
     * Navigates to the voice OTP verification fragment when the voice call was triggered.
     */
    private fun navigateToVerify(response: VoiceCallOtpResponse) {
        // The sheet is dismissed before the next one is shown on the same parentFragmentManager,
        // which receives the server's retryTimer together with the request id and trigger source.
        dismiss()
        VerifyViaCallFragment.show(
            parentFragmentManager,
            response.retryTimer,
            requestId,
            sourceOfTrigger
        )
    }

    private fun applyChamferBackground() {
        val targetView = binding.endSpacer
        val width = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I)
        val height = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g)
        val topLeftChamfer = 28f
        val topRightChamfer = 40f
        val gradientColors = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.l5), // Start color
            getColorCompat(com.cydeno.uitoolkit.R.color.D), // End color
            getColorCompat(com.cydeno.uitoolkit.R.color.D) // End color
        )
        val strokeColors = intArrayOf(getColorCompat(com.cydeno.uitoolkit.R.color.t7))
        val gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
        val cornerRadius = dpToPx(16f)
        val chamferSize = dpToPx(90f)
        val shadowColors = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.Y8), // Start color
            getColorCompat(com.cydeno.uitoolkit.R.color.s9), // Middle color
            getColorCompat(com.velvonix.tictokgame.core.R.color.s0)  // End color
        )
        // Values are matched to ChamferDrawable by named argument, so the pairing is what counts:
        // width becomes cornerRadius, height becomes strokeWidth, cornerRadius becomes rightInset,
        // topRightChamfer becomes shadowOffset, topLeftChamfer becomes angle, and chamferSize
        // feeds both gradientHeight and chamferSize.
        targetView.background = ChamferDrawable(
            cornerRadius = width,
            strokeWidth = height,
            borderGradientColors = strokeColors,
            backgroundGradientColors = gradientColors,
            shadowGradientColors = shadowColors,
            gradientHeight = chamferSize,
            rightInset = cornerRadius,
            shadowOffset = topRightChamfer,
            angle = topLeftChamfer,
            gradientDirection = gradientDirection,
            chamferSize = chamferSize
        )
    }

    private fun observeViewModel() {
        // Called ahead of fetchInitialScreenData so the base state handling is registered before
        // loading starts.
        observeUiState()

        // Load the screen data (strategy/source/request + optional context).
        verifyViewModel.fetchInitialScreenData(
            requestId = requestId,
            source = sourceOfTrigger,
            countryName = contextArg,
            screenType = strategyType,
        )

        // Observe screen UI emitted from VM.
        verifyViewModel.getScreenUiEvent().observe(viewLifecycleOwner, EventObserver { screenData ->
            bindScreenData(screenData.data)
        })

        // Observe VM-driven shimmer toggles.
        verifyViewModel.getShimmerLoadingEvent().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                ShimmerLoadingEvent.ShowShimmerLoading -> showShimmer()
                ShimmerLoadingEvent.RemoveShimmerLoading -> showMainLayout()
            }
        })

        // The loading state is cleared first because both outcomes need it gone: the triggered
        // path leaves the sheet and the other path reuses the button.
        verifyViewModel.getVoiceCallOtpResult().observe(viewLifecycleOwner, EventObserver { response ->
            binding.voiceOtpButton.hideLoadingState()
            // A triggered call hands off to verification; otherwise the server's info message
            // takes over the sheet, and when info is null the screen stays unchanged with the
            // button no longer loading.
            if (response.isTriggered) {
                navigateToVerify(response)
            } else {
                response.info?.let { showDialogInfo(it) }
            }
        })

        verifyViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateBackgroundForState(uiState)
        }
    }

    private fun updateBackgroundForState(uiState: BaseViewModel.UiState<*>) {
        // Content state gets one background colour for mainContainer; loading, error or any other
        // state gets the other.
        if (uiState is BaseViewModel.UiState.Content) {
            mainContainer.setBackgroundColor(getColorCompat(com.velvonix.tictokgame.core.R.color.A2))
        } else {
            mainContainer.setBackgroundColor(getColorCompat(com.cydeno.uitoolkit.R.color.t7))
        }
    }

    /**
     * Runs for every screen-data event, so each call also reinstalls the button and back
     * listeners, replacing any set earlier.
     */
    private fun bindScreenData(data: VoiceOtpInitialScreenData) {
        binding.titleText.text = data.title
        // The card's third value joins user.countryCode and user.mobileNumber with a hyphen; for
        // example 91 and 9876543210 give 91-9876543210.
        binding.voiceOtpWarningLayout.setData(
            VoiceOtpCardData(
                data.imageUrl,
                data.subTitle,
                user.countryCode + "-" + user.mobileNumber
            )
        )
        binding.voiceOtpButton.text = data.voiceOtpCtaObject.buttonText
        binding.voiceOtpButton.loadImageFromUrl(
            data.voiceOtpCtaObject.imageUrl,
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.h).toInt(),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Z).toInt(),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Z).toInt()
        )
        // Each tap clears the button image and puts it in its loading state until
        // getVoiceCallOtpResult delivers, where the observer restores it.
        binding.voiceOtpButton.setCydenoClickListener {
            binding.voiceOtpButton.clearBitmap()
            binding.voiceOtpButton.showLoadingState()
            // Occurs When User Clicks On the voice otp call experiment
            EventX.post(
                AnalyticsEvent(
                    event = "Wd_Voice_Otp_Call_Clicked",
                    bundleOf(SOURCE_OF_TRIGGER to sourceOfTrigger)
                )
            )
            // Only the request id is sent; the outcome returns through getVoiceCallOtpResult
            // rather than as a return value.
            verifyViewModel.requestCall(requestId)
        }
        binding.backButton.setCydenoClickListener {
            // Back closes the sheet and notifies the host like a cancel would, since dismiss()
            // alone does not trigger onCancel.
            dismiss()
            dismissWithCancelCallback()
        }
    }

    /**
     * Reuses the existing views for the message: back is hidden, leaving the action button or a
     * cancel as the way out, and the button's listener is replaced so it closes the sheet instead
     * of requesting another call.
     */
    private fun showDialogInfo(dialogInfo: DialogInfo) {
        binding.backButton.setGone()
        binding.voiceOtpButton.text = dialogInfo.action
        binding.titleText.text = dialogInfo.title
        binding.voiceOtpWarningLayout.setData(VoiceOtpCardData(dialogInfo.iconUrl , dialogInfo.message))
        binding.voiceOtpButton.setCydenoClickListener {
            dismiss()
            dismissWithCancelCallback()
        }
    }



    companion object {
        private const val REQUEST_ID = "REQUEST_ID"
        /**
         * Serves as both the argument key and the analytics bundle key.
         */
        private const val SOURCE_OF_TRIGGER = "Source_of_Trigger"
        private const val CONTEXT = "CONTEXT"
        private const val STRATEGY_TYPE = "STRATEGY_TYPE"
        /**
         * Create a new instance with the provided request ID.
         */
        fun newInstance(requestId: String, sourceOfTrigger: String, context : String?, strategyType : Int): ReAuthenticateUserFragment {
            // All four values live in the fragment arguments, which the framework restores on
            // recreation; a null context is stored as a null string entry.
            return ReAuthenticateUserFragment().apply {
                arguments = bundleOf(REQUEST_ID to requestId,
                    SOURCE_OF_TRIGGER to sourceOfTrigger,
                    CONTEXT to context,
                    STRATEGY_TYPE to strategyType
                )
            }
        }
    }
}
