/*
 * Runs a SIM-based device binding flow inside a bottom sheet. It first asks for phone-state and
 * SMS permissions and keeps the content hidden until both are granted, then asks the view model
 * for init data. Each emission of simInitData stores the transaction id and key, creates ABAPI and
 * submits a signed request, and that request's result callback decides what the screen shows. An
 * AS106 result builds a numbered step list that walks the user through SIM choice and a prompt
 * before a second submission, and every result code is forwarded to the view model. Events from
 * bindingEvents switch the sheet to success, failure or network-error screens, and success reports
 * to the attached callback and dismisses after five seconds.
 */
package com.cydeno.deviceauthenication.devicebinding

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bravovia.sap.AApp
import com.bravovia.sap.ABAPI
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.databinding.DeviceBindingBottomsheetBinding
import com.velvonix.tictokgame.core.databinding.ItemSimVerificationFlowBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PermissionDescTitle
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.PermissionHelper.Permission
import com.velvonix.tictokgame.utils.PermissionHelper.Permissions
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.playLottie
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setLayoutHeight
import com.velvonix.tictokgame.utils.setLayoutWidth
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.deviceauthenication.R
import com.cydeno.deviceauthenication.devicebinding.DeviceSimViewModel.SimDeviceBindingData
import com.cydeno.deviceauthenication.voiceotp.ui.VerifyViaCallFragment.VerifyViaCallFragmentCallback
import com.cydeno.deviceauthenication.voiceotp.ui.VoiceOTPDialogsCancelCallback
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable.GradientDirection
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceBindingBottomSheet : BaseBottomSheetFragment() {

    private val viewModel by viewModels<DeviceSimViewModel>()
    /**
     * Resolved in onAttach from the host activity or parent fragment, and used only to report a
     * successful verification.
     */
    private lateinit var listener: VerifyViaCallFragmentCallback
    override fun getLayoutResId() = com.velvonix.tictokgame.core.R.layout.p
    override fun getTheme() = com.velvonix.tictokgame.core.R.style.o
    override fun isExpandOnShow() = cancelable
    private val cancelable = true
    /**
     * Assigned in onViewCreated; reading binding before that throws.
     */
    private var _binding: DeviceBindingBottomsheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Read from the arguments set by newInstance; an absent value becomes an empty string.
     */
    private val requestId by lazy {
        requireArguments().getString("REQUEST_ID") ?: ""
    }
    /**
     * Stays null until initAbApi runs, and processBravovia's submit does nothing while it is null.
     */
    private var abApi: ABAPI? = null
    /**
     * Parsed tag of the checked radio button. It stays null if the user never reaches or uses SIM
     * selection, and then no request code is sent.
     */
    private var selectedSimSlot: Int? = null
    /**
     * Both values come from the latest init data. They must be set before processBravovia or
     * onBravoviaResult read them, or the lateinit access throws.
     */
    internal lateinit var tnxId: String
    private lateinit var sKey: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned first because every later call here reads views through it.
        _binding = bindView(view) as DeviceBindingBottomsheetBinding
        setupChamferBackground()
        observeViewModel()
        checkPermission()
        binding.titleText.text = getStringFromHelper(R.string.l)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity takes precedence over the parent fragment. Hosting the sheet anywhere else
        // throws at attach time.
        listener = when {
            context is VerifyViaCallFragmentCallback -> context
            parentFragment is VerifyViaCallFragmentCallback -> parentFragment as VerifyViaCallFragmentCallback
            else -> throw RuntimeException("Please implement VerifyViaCallFragmentCallback interface")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from the success timer, a button or the user
        // cancelling.
        if (context is VoiceOTPDialogsCancelCallback) {
            (context as VoiceOTPDialogsCancelCallback).onCancel()
        }
    }

    private fun observeViewModel() {
        viewModel.simInitData.observe(viewLifecycleOwner, ::onInitLoaded)
        // Each event subtype maps to one screen. FailureStatus passes its code as title text and
        // its retryable flag as showState's showSuccess. SomethingWrongStatus passes no code, so
        // no title shows, and passes showRetry true, which picks the pending animation.
        viewModel.bindingEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is SimDeviceBindingData.FailureStatus -> showFailureStatus(
                    it.code,
                    it.message,
                    false,
                    it.retryable
                )

                is SimDeviceBindingData.NetworkError -> showNetworkError(
                    it.verify,
                    it.requestId,
                    it.attemptId
                )

                is SimDeviceBindingData.SomethingWrongStatus -> showFailureStatus(
                    null,
                    it.message,
                    true,
                    false
                )

                is SimDeviceBindingData.SuccessVerify -> showSuccessState(it.msg)
            }
        })
    }

    /**
     * Runs on each simInitData emission. A retry that reloads init data therefore creates a fresh
     * ABAPI and submits again with the new transaction id and key.
     */
    private fun onInitLoaded(init: DeviceSimInit) {
        tnxId = init.transactionId
        sKey = init.skey
        // The order matters: tnxId and sKey must be set and abApi created before processBravovia
        // builds its request. If abApi is still null, the request is silently skipped.
        initAbApi()
        processBravovia()
    }

    private fun checkPermission() {
        // The content stays hidden until onPermissionsChanged sees both grants. Both listeners
        // share the two BooleanRef holders, so each one can read the other permission's last known
        // state.
        binding.parentCL.setGone()
        val isPhoneStateGranted = kotlin.jvm.internal.Ref.BooleanRef()
        val isSmsGranted = kotlin.jvm.internal.Ref.BooleanRef()
        val phoneListener = CheckPermissionPhoneListener(isPhoneStateGranted, this, isSmsGranted)
        val smsListener = CheckPermissionSmsListener(isSmsGranted, this, isPhoneStateGranted)
        val phoneStatePermission = Permission(Permissions.PHONE_STATE, phoneListener, true)
        val smsPermission = Permission(Permissions.SEND_SMS, smsListener, true)
        val heading: String = getStringFromHelper(R.string.l)
        // The info text is filled with the user's country code, or an empty string if it is null,
        // and the mobile number.
        val info: String = getStringFromHelper(
            R.string.m,
            user.countryCode.orEmpty(),
            user.mobileNumber
        )
        PermissionHelper(true).requestPermissions(
            requireActivity(),
            listOf(phoneStatePermission, smsPermission),
            this,
            true,
            PermissionDescTitle(heading, info)
        )
    }

    internal fun onPermissionsChanged(
        isPhoneStateGranted: Boolean,
        isSmsGranted: Boolean
    ) {
        // Both permissions are needed to start. A partial grant only logs the drawer-opened event
        // and leaves the content hidden.
        if (isPhoneStateGranted && isSmsGranted) {
            viewModel.getInitSim(requestId)
            binding.parentCL.setVisible()
            EventX.post(AnalyticsEvent("Device_Binding_PermissionsDrawerGiven"))
        } else {
            EventX.post(AnalyticsEvent("Device_Binding_PermissionsDrawerOpened"))
        }
    }

    /**
     * Labels the two radio buttons with the given strings and reports the checked button's tag,
     * parsed as an Int, through setSelectedSimSlot. Each radio button's tag must therefore hold an
     * integer string, or toInt throws.
     */
    private fun showSimSelection(
        simSlot1: String,
        simSlot2: String,
        setSelectedSimSlot: (Int) -> Unit
    ) {
        EventX.post(AnalyticsEvent("Device_Binding_Permissions_Sim_Selected"))
        binding.desc.text = getStringFromHelper(R.string.i)
        binding.simGroup.setVisible()
        binding.sim1.text = getStringFromHelper(R.string.j, simSlot1)
        binding.sim2.text = getStringFromHelper(R.string.k, simSlot2)
        binding.simGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedSimSlot = group.findViewById<RadioButton>(checkedId)!!
            setSelectedSimSlot(selectedSimSlot.tag.toString().toInt())


            // The checked button gets the semi-bold weight and the other goes back to medium.
            if (binding.sim1.isChecked) {
                binding.sim1.setSairaFont(TextWeight.SEMI_BOLD)
                binding.sim2.setSairaFont(TextWeight.MEDIUM)
            } else {
                binding.sim2.setSairaFont(TextWeight.SEMI_BOLD)
                binding.sim1.setSairaFont(TextWeight.MEDIUM)
            }
        }
    }

    /**
     * Builds the step rows for the SIM count from the AS106 result. With two SIMs there are three
     * rows tagged 0, 1 and 2, and the walk starts at 0, which is SIM selection. Otherwise there
     * are two rows tagged 1 and 2, and the walk starts at 1, the prompt, skipping selection. Tag 2
     * is therefore always the final row, which showSuccessState and showState look up.
     */
    internal fun setupVerificationSteps(ver: Int, phoneNo: String, simNo1: String, simNo2: String) {
        // Marks that binding has started, so the next initAbApi logs ABAPI out before the request
        // is reused.
        SharedPref.setDeviceBindingResetState(true)
        val startIndex = if (ver == 2) {
            0
        } else {
            1
        }
        val stepCount = if (ver == 2) 3 else 2

        val inflater = LayoutInflater.from(context)
        binding.animationView.cancelAnimation()
        binding.animationView.setGone()
        binding.phoneImage.setVisible()
        binding.bottomButtonGroup.setVisible()
        binding.phoneImage.setImageDrawable(getDrawableCompat(com.velvonix.tictokgame.core.R.drawable.b0))
        binding.wbMainButton.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.z3)
        binding.simTitle.setGone()
        binding.verificationsSteps.setVisible()

        // Clearing first stops a repeated AS106 result from appending duplicate rows.
        binding.verificationsSteps.removeAllViews()

        for (index in 0..<stepCount) {
            val stepBinding = ItemSimVerificationFlowBinding.inflate(
                inflater,
                binding.verificationsSteps,
                false
            )
            val stepNumber = index + 1
            stepBinding.stepNumber.text = "$stepNumber"
            // Example: when ver is 1, index 0 gets tag 1 and index 1 gets tag 2. When ver is 2,
            // each tag equals its index.
            stepBinding.root.tag = if (ver == 2) index else stepNumber

            // Row 0 starts highlighted and the last row hides its connector line. When stepCount
            // is 2, index 0 takes the first branch and index 1 the second, so the else branch only
            // fills the middle row of three.
            when (index) {
                0 -> {
                    stepBinding.circleBg.background = getDrawableCompat(com.velvonix.tictokgame.core.R.drawable.h)
                    val text = if (ver == 2) R.string.h else R.string.n
                    stepBinding.infoText.text = getStringFromHelper(text)
                    stepBinding.stepNumber.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.T2))
                }

                stepCount - 1 -> {
                    stepBinding.infoText.text = getStringFromHelper(R.string.o)
                    stepBinding.progressLine.setGone()
                }

                else -> {
                    stepBinding.infoText.text = getStringFromHelper(R.string.n)
                }
            }
            binding.verificationsSteps.addView(stepBinding.root)
        }

        // The click lambda captures currentStep and advances it once per click. At step 0 the
        // click is refused with a toast until a SIM has been picked.
        var currentStep = startIndex
        showStep(currentStep, phoneNo, simNo1)
        binding.wbMainButton.setCydenoClickListener {
            if (currentStep == 0 && selectedSimSlot == null) {
                showShortToast(getStringFromHelper(R.string.f), requireContext())
                return@setCydenoClickListener
            }
            currentStep++
            showStep(currentStep, phoneNo, simNo1)
        }
    }

    /**
     * Highlights the row whose tag is stepPosition and marks the row tagged one less as done with
     * a tick and a resized connector; a missing row is skipped. Position 2 submits the second
     * ABAPI request, 1 shows the SIM prompt, and any other value shows SIM selection, with the
     * first string as SIM 1's label and the second as SIM 2's. Trace with two SIMs: start at 0 for
     * selection, a click goes to 1 for the prompt, and the next click goes to 2, which ticks row 1
     * and submits. processBravovia's loading screen then hides the button group.
     */
    private fun showStep(stepPosition: Int, phoneNo: String, simNo1: String) {
        val currentStepView = binding.verificationsSteps.findViewWithTag<View>(stepPosition)
        val currentStepBinding: ItemSimVerificationFlowBinding? =
            DataBindingUtil.getBinding<ItemSimVerificationFlowBinding>(currentStepView)
        val previousStepView =
            binding.verificationsSteps.findViewWithTag<View>(stepPosition - 1)
        val previousStepBinding: ItemSimVerificationFlowBinding? =
            DataBindingUtil.getBinding<ItemSimVerificationFlowBinding>(previousStepView)
        if (previousStepBinding != null) {
            previousStepBinding.stepNumber.setGone()
            previousStepBinding.progressLine.setLayoutHeight(com.velvonix.tictokgame.core.R.dimen.A0.getDimensionPx())
            previousStepBinding.tick.setVisible()
        }
        if (currentStepBinding != null) {
            currentStepBinding.stepNumber.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.T2))
            currentStepBinding.circleBg.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.h)
        }
        when (stepPosition) {
            2 -> processBravovia()
            1 -> showSimPrompt()
            else -> showSimSelection(
                phoneNo,
                simNo1
            ) { selectedSimSlot = it }
        }
    }

    private fun showSimPrompt() {
        // Inserts the chosen slot number, or an empty string if none was chosen, into the prompt
        // text.
        binding.desc.text = getStringFromHelper(R.string.a, selectedSimSlot ?: "")
        binding.simGroup.setGone()
    }

    /**
     * Handles the ABAPI callback. Only the code prefix decides the screen, and AS210 or an unknown
     * prefix leaves the screen unchanged. Whatever the prefix, the full result is then sent to
     * postSimVerify, with tnxId as the attempt id, and logged as an analytics error code. A null
     * result throws at the first startsWith.
     */
    private fun onBravoviaResult(res: String?, args: Bundle) {
        WLogger.forest.tag("bravovia").d { "$res - $args" }
        when {
            res!!.startsWith("AS106") -> {
                // A count of 1 reads the single operator from opn. Otherwise opn1 and opn2 supply
                // the two SIM labels, and missing values become empty strings.
                val simCnt = args.getInt("simcnt")

                val operator1 = if (simCnt == 1) {
                    args.getString("opn")
                } else {
                    args.getString("opn1")
                }
                val operator2 = args.getString("opn2", "")
                // lifecycleScope runs on the main dispatcher, so the view changes happen on the UI
                // thread whichever thread delivered the callback.
                lifecycleScope.launch {
                    setupVerificationSteps(simCnt, operator1.orEmpty(), operator2.orEmpty(), tnxId)
                }
            }

            res.startsWith("AS210") -> {}
            res.startsWith("AS302") -> {
                showDeviceBlocked()
            }

            // AS310 and AS311 show the same network error with isVerify false, so its button
            // reloads init data instead of re-verifying.
            res.startsWith("AS310") -> {
                lifecycleScope.launch {
                    showNetworkError(false, requestId, tnxId)
                }
            }

            res.startsWith("AS311") -> {
                lifecycleScope.launch {
                    showNetworkError(false, requestId, tnxId)
                }
            }
        }
        viewModel.postSimVerify(
            requestId = requestId,
            attemptId = tnxId,
            responseCode = res
        )
        val params = bundleOf("error_code" to res)
        EventX.post(AnalyticsEvent("Device_Binding_ERROR_CODE",
            params))
    }

    /**
     * Final screen for this attempt. The button is the only action left, and it dismisses the
     * sheet.
     */
    private fun showDeviceBlocked() {
        binding.animationView.cancelAnimation()
        binding.animationView.setGone()
        binding.phoneImage.setVisible()
        binding.simTitle.setVisible()
        binding.phoneImage.setImageDrawable(
            getDrawableCompat(
                com.velvonix.tictokgame.core.R.drawable.T0
            )
        )
        binding.simTitle.text = getStringFromHelper(R.string.d)
        binding.bottomButtonGroup.setVisible()
        binding.wbMainButton.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.d2)
        binding.wbMainButton.setCydenoClickListener {
            dismiss()
        }
        binding.desc.text = getStringFromHelper(R.string.c)
    }

    /**
     * Shows the loading screen, then builds and submits the ABAPI request, whose callback routes
     * every result to onBravoviaResult.
     */
    internal fun processBravovia() {
        showLoading3()
        val builder = ABAPI.RequestBuilder()
        builder.setMerchantId("039")
        builder.setTransactionId(tnxId)
        builder.setAuthFlow("NO")
        builder.setPurpose("test")
        // The request code is added only once a SIM slot is selected, so the first submission
        // after init data carries none.
        selectedSimSlot?.let {
            builder.setRequestCode(it)
        }
        builder.setAutoAuth(false)
        // The signature is the HMAC-SHA512 of the merchant id followed by tnxId, keyed with the
        // UTF-8 bytes of sKey and written as lowercase hex. The 64-byte digest becomes 128
        // characters.
        val sha256_HMAC = Mac.getInstance("HmacSHA512")
        sha256_HMAC.init(SecretKeySpec(sKey.toByteArray(), "HmacSHA512"))

        builder.setSignature(toHex(sha256_HMAC.doFinal(("039" + tnxId).toByteArray())))
        builder.setExtraData(user.mobileNumber)
        builder.setCallback { result, args ->
            onBravoviaResult(result, args)
        }
        abApi?.submit(builder.build())
    }

    /**
     * Forwards to showState with the two flags passed in showState's parameter order. The status
     * code becomes the title text.
     */
    private fun showFailureStatus(
        statusCode: String?,
        message: String?,
        showRetry: Boolean,
        showSuccess: Boolean
    ) {
        showState(statusCode, message, showSuccess, showRetry)
    }

    /**
     * Shows a static error image sized from dimension resources, plus a retry button. With
     * isVerify true the button re-posts a verification built from the two arguments; otherwise it
     * restarts from getInitSim.
     */
    private fun showNetworkError(isVerify: Boolean, requestId: String?, attemptId: String?) {
        binding.phoneImage.setVisible()
        binding.animationView.setGone()
        binding.phoneImage.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.L0)
        binding.simTitle.setGone()
        binding.desc.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.S1)
        binding.bottomButtonGroup.setVisible()
        binding.wbMainButton.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.l3)
        binding.phoneImage.setLayoutHeight(com.velvonix.tictokgame.core.R.dimen.W1.getDimensionPx())
        binding.phoneImage.setLayoutWidth(com.velvonix.tictokgame.core.R.dimen.u.getDimensionPx())
        binding.wbMainButton.setCydenoClickListener {
            // The parameter requestId shadows the field, so the sheet's own id is reached through
            // this@DeviceBindingBottomSheet.
            if (isVerify) {
                viewModel.postSimVerify(
                    requestId = this@DeviceBindingBottomSheet.requestId,
                    attemptId = requestId.toString(),
                    responseCode = attemptId.toString()
                )
            } else {
                viewModel.getInitSim(requestId = this@DeviceBindingBottomSheet.requestId)
            }

        }
    }

    /**
     * Plays the success animation once, makes the sheet cancelable, ticks the final row tagged 2
     * and reports true to the listener. It then dismisses after 5000 ms unless the lifecycle scope
     * is cancelled first.
     */
    private fun showSuccessState(message: String) {
        EventX.post(AnalyticsEvent("Device_Binding_Permissions_Final_Success"))
        binding.animationView.setRepeatCount(0)
        binding.simTitle.setGone()
        binding.animationView.playLottie(LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT.url)
        binding.desc.text = message
        binding.bottomButtonGroup.setGone()
        binding.animationView.playAnimation()
        this.isCancelable = true
        val stepViewFinal = binding.verificationsSteps.findViewWithTag<View>(2)
        val lastStepBinding: ItemSimVerificationFlowBinding? =
            DataBindingUtil.getBinding<ItemSimVerificationFlowBinding>(stepViewFinal)
        if (lastStepBinding != null) {
            lastStepBinding.stepNumber.setGone()
            lastStepBinding.tick.setVisible()
        }
        binding.titleText.text = getStringFromHelper(R.string.q)
        listener.onVerificationResult(true)
        lifecycleScope.launch {
            delay(5000)
            dismiss()
        }
    }

    /**
     * Failure or pending screen. showRetry picks the pending animation over the failed one, and a
     * non-null simSlot appears as small colored title text. The button either dismisses, when
     * showSuccess is true, or reloads init data. The final row tagged 2 gets the error tick and
     * background.
     */
    private fun showState(
        simSlot: String?,
        message: String?,
        showSuccess: Boolean,
        showRetry: Boolean
    ) {
        binding.animationView.setRepeatCount(0)
        binding.animationView.setVisible()
        binding.phoneImage.setGone()
        binding.animationView.playLottie(if (showRetry) LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING.url else LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED.url)

        simSlot?.let {
            binding.simTitle.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.C9))
                setVisible()
                text = it
            }
        }

        binding.desc.apply {
            // The top margin of desc differs between states, and showLoading3 sets a different
            // dimension, so this screen sets its own.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx().roundToInt()
            layoutParams = params
            text = message
        }
        binding.animationView.playAnimation()
        binding.bottomButtonGroup.setVisible()
        binding.wbMainButton.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.l3)
        binding.wbMainButton.setCydenoClickListener {
            if (showSuccess) {
                dismiss()
            } else {
                viewModel.getInitSim(requestId)
            }
        }
        val lastStepView = binding.verificationsSteps.findViewWithTag<View>(2)
        val lastStepBinding: ItemSimVerificationFlowBinding? =
            DataBindingUtil.getBinding<ItemSimVerificationFlowBinding>(lastStepView)
        if (lastStepBinding != null) {
            lastStepBinding.stepNumber.setGone()
            lastStepBinding.tick.setVisible()
            lastStepBinding.tick.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.n0)
            lastStepBinding.tick.setLayoutWidth(com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx())
            lastStepBinding.tick.setLayoutHeight(com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx())
            lastStepBinding.circleBg.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.i)
        }
        binding.titleText.text = getStringFromHelper(R.string.p)
    }

    /**
     * Loading screen shown before each ABAPI submit. A repeat count of -1 loops the animation
     * indefinitely, and hiding bottomButtonGroup removes the step button until a later screen
     * shows it again.
     */
    private fun showLoading3() {
        binding.phoneImage.setGone()
        binding.animationView.setVisible()
        binding.simGroup.setGone()
        binding.simTitle.setGone()
        binding.desc.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = com.velvonix.tictokgame.core.R.dimen.r.getDimensionPx().roundToInt()
            layoutParams = params
        }

        binding.titleText.text = getStringFromHelper(R.string.l)

        binding.animationView.playLottie(LottieHelper.LottieDetails.LOTTIE_GENERIC_LOADING.url)
        binding.desc.text = getStringFromHelper(R.string.e)
        binding.animationView.setRepeatCount(-1)
        binding.animationView.playAnimation()
        binding.bottomButtonGroup.setGone()
    }


    /**
     * Each byte is masked to 0..255 and 0x100 is added so it always prints as three hex digits,
     * then the leading 1 is dropped. Examples: 0x0A gives 266, then "10a", then "0a"; -1 gives
     * 511, then "1ff", then "ff".
     */
    private fun toHex(bytes: ByteArray): String {
        val result = StringBuffer()
        for (b in bytes) result.append(Integer.toString((b.toInt() and 0xff) + 0x100, 16).substring(1))
        return result.toString()
    }

    /**
     * Initialises AApp with the context and creates a new ABAPI on every call. If
     * setupVerificationSteps set the reset flag during an earlier attempt, the new instance is
     * logged out and the flag is cleared, so the logout happens once per reset.
     */
    private fun initAbApi() {
        AApp.getInstance().init(requireContext())
        abApi = ABAPI()
        SharedPref.apply {
            if (isDeviceBindingResetState()) {
                abApi?.logout()
                setDeviceBindingResetState(false)
            }
        }
    }

    /**
     * Builds the chamfered top background from dimension and color resources, with a 45 degree
     * angle and a top-to-bottom gradient.
     */
    private fun setupChamferBackground() {
        val chamferDrawable = ChamferDrawable(
            cornerRadius = com.velvonix.tictokgame.core.R.dimen.I.getDimensionPx(),
            strokeWidth = com.velvonix.tictokgame.core.R.dimen.e1.getDimensionPx(),
            borderGradientColors = intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.W1)),
            backgroundGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                getColorCompat(com.cydeno.uitoolkit.R.color.t1)
            ),
            shadowGradientColors = intArrayOf(getColorCompat(com.cydeno.uitoolkit.R.color.Y8),
                getColorCompat(com.velvonix.tictokgame.core.R.color.s0)),
            gradientHeight = com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx(),
            rightInset = com.velvonix.tictokgame.core.R.dimen.I.getDimensionPx(),
            shadowOffset = com.velvonix.tictokgame.core.R.dimen.D.getDimensionPx(),
            angle = 45f,
            gradientDirection = GradientDirection.TopToBottom
        )
        binding.topChamferImage.setBackground(chamferDrawable)
    }

    companion object {
        /**
         * Creates the sheet as non-cancelable, which showSuccessState later reverses, and stores
         * the id that requestId reads.
         */
        fun newInstance(requestId: String) = DeviceBindingBottomSheet().apply {
            isCancelable = false
            arguments = bundleOf(
                "REQUEST_ID" to requestId
            )
        }
    }
}
