/*
 * Runs the withdrawal screen by turning WithdrawMoneyViewModel state into views and sending user
 * actions back to the view model. The view model's LiveData streams (init data, one-shot money,
 * toast and loading events, and button enabled state) feed the bind and handle methods, which fill
 * the data-bound layout. Child sheets and dialogs call back through the listener interfaces, and
 * those callbacks reach the same view model methods. A confirmed payout mode is first stored in
 * selectedMode, then sent through device authorization, and the launcher result either applies it
 * or reopens mode selection. The binding is only valid between onViewCreated and onDestroyView,
 * and a callback saved for an opened blocker URL runs once, on the next onResume.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.InsetsHelper
import com.velvonix.tictokgame.TopPopupIcon
import com.velvonix.tictokgame.TopPopupTheme
import com.velvonix.tictokgame.TopPopupToast
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.onSafeClick
import com.velvonix.tictokgame.core.onSafeClickWithTouchArea
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.TopPopupToastEvents
import com.velvonix.tictokgame.model.WithdrawStatusSource
import com.velvonix.tictokgame.model.WithdrawalInfo
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utls.Constants
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.velvonix.tictokgame.utils.createDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getRemoteDrawableUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.hideKeyboard
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.show
import com.cydeno.deviceauthenication.DeviceAuthorizationContext
import com.cydeno.deviceauthenication.DeviceAuthorizationStrategyInfo
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.animateFade
import com.cydeno.uitoolkit.utils.shakeAnimator
import com.cydeno.bridaVik.databinding.NonWithdrawalStreakLayoutBinding
import com.cydeno.bridaVik.databinding.WithdrawMoneyFragmentBinding
import com.cydeno.bridaVik.payins.models.ButtonArrangement
import com.cydeno.bridaVik.payins.models.DelayedWithdrawCtaType
import java.lang.ref.WeakReference
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import com.cydeno.uitoolkit.R as R3
import com.cydeno.bridaVik.R as R4

/**
 * Implements the listener interfaces so that child bottom sheets, the wallet section and
 * StandardDialog can call back into this screen: mode confirm, select and dismiss, popup info,
 * limits details, and dialog button clicks.
 */
class WithdrawMoneyFragment :
    BaseLayoutFragment(),
    StandardDialogListener,
    WithdrawModesListener,
    WdPopUpInfoCallback,
    WdLimitsBottomSheetInterface {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after the view is destroyed.
     */
    private var _binding: WithdrawMoneyFragmentBinding? = null

    /**
     * Non-null view of _binding; reading it before onViewCreated or after onDestroyView throws, so
     * every bind and handle method must run only while the view exists.
     */
    val binding: WithdrawMoneyFragmentBinding
        get() = _binding!!

    /**
     * Scoped to this fragment through viewModels(), so the same instance outlives view recreation
     * and configuration changes.
     */
    internal val viewModel: WithdrawMoneyViewModel by viewModels()

    // Mode waiting for device authentication
    private var selectedMode: WdMode? = null

    // Runs when the user comes back from a blocker url the screen opened.
    private var onBlockerUrlClosed: (() -> Unit)? = null

    /**
     * Delivers the pending blocker-URL callback when the user comes back to the screen after the
     * URL opened by OpenBlockerUrl.
     */
    override fun onResume() {
        super.onResume()
        // The field is cleared before the callback runs, so each stored callback fires at most
        // once, and a new callback stored while it runs is kept for the next resume.
        onBlockerUrlClosed?.let { onClosed ->
            onBlockerUrlClosed = null
            onClosed()
        }
    }

    /**
     * Lazily reads the key that newInstance writes; if the key is absent it falls back to REGULAR,
     * but requireArguments throws if the fragment has no arguments at all.
     */
    private val walletType: UserWalletType by lazy {
        requireArguments().getParcelable<UserWalletType>("USER_WALLET_TYPE") ?: UserWalletType.REGULAR
    }

    /**
     * Lazy, so walletType is first read on the first analytics call and not at construction.
     */
    private val analyticsHelper: WithdrawAnalyticEventsHelper by lazy {
        WithdrawAnalyticEventsHelper(walletType)
    }

    /**
     * Built as a property initializer, so the launcher exists before onWdModeConfirmed passes it
     * to authorize; its callback is the second half of the confirm flow that starts there.
     */
    private val deviceAuthenticationLauncher: ActivityResultLauncher<Intent> =
        DeviceAuthorizationContext.registerLauncher(this) { result ->
            val isVerified = result.data?.getBooleanExtra("IS_VERIFIED", false) ?: false

            // On success the stored mode is tracked, written to the view model and then rebound;
            // if selectedMode is null nothing happens. On failure handleModesData is called so the
            // user can pick again.
            if (isVerified) {
                // Authentication successful - apply the selected mode
                selectedMode?.let { wdMode ->
                    analyticsHelper.trackWithdrawSuccess(
                        wdMode.gatewayType,
                    )
                    // The view model is updated before the UI, so later withdraw clicks use the
                    // mode that is now shown.
                    viewModel.updateSelectedMode(
                        wdMode,
                    )
                    bindSelectedMode(wdMode)
                }
            } else {
                // Authentication failed - reopen mode selection
                viewModel.handleModesData()
            }
        }

    // ========================================
    // Fragment Lifecycle
    // ========================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set status bar color
        setStatusBarColor(getColorCompat(R3.color.g9))
        // Preloads the loading, success, verification and failure animations so the processing
        // overlay and the status screen can play them later.
        LottieHelper.loadLottieUrls(
            listOf(
                LottieHelper.LottieDetails.WD_STATUS_LOADING_LOTTIE,
                LottieHelper.LottieDetails.WD_SUCCESS_MONEY_LOTTIE,
                LottieHelper.LottieDetails.WD_SUCCESS_PORTAL_LOTTIE,
                LottieHelper.LottieDetails.WD_IN_VERIFICATION_LOTTIE,
                LottieHelper.LottieDetails.WD_STATUS_FAILED_LOTTIE,
            ),
        )
    }

    /**
     * Handles only request code 1111 with RESULT_OK; any other request code or a cancelled result
     * is ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111 &&
            resultCode == Activity.RESULT_OK
        ) {
            // A missing intent or extra is treated as not verified, so no refetch and no toast
            // happen.
            val areDocsVerified = data?.getBooleanExtra("ARE_DOCS_VERIFIED", false) ?: false
            if (areDocsVerified) {
                // Refetching makes initUiData emit again, so bindInitData rebinds the whole screen
                // with the new data.
                viewModel.fetchWithdrawInitData()
                showToast(getStringFromHelper(R4.string.D0), TopPopupTheme.Success)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the assignment in onViewCreated; after this line the binding getter throws.
        _binding = null
    }

    override fun getLayoutResId(): Int {
        // Returned to BaseLayoutFragment, which inflates it; getChildBinding in onViewCreated then
        // returns its binding.
        return R4.layout.h2
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before the three calls below, which all use it. setupViews runs
        // first so backgrounds and click handlers exist before any observed data is bound.
        _binding = getChildBinding<WithdrawMoneyFragmentBinding>()
        setupViews()
        setObservers()
        setupListeners()
    }

    // ========================================
    // Setup Methods - ViewModel Events
    // ========================================

    private fun setObservers() {
        // Lets the base class observe the shared view model state before this screen adds its own
        // observers.
        observeBaseViewModel(viewModel)
        with(viewModel) {
            // initUiData and enabledState feed bind methods directly, while the three event
            // streams are wrapped in EventObserver; all are tied to viewLifecycleOwner so they
            // stop with the view.
            initUiData.observe(viewLifecycleOwner, ::bindInitData)
            events.observe(viewLifecycleOwner, EventObserver<WithdrawMoneyEvents> { handleMoneyEvents(it) })
            toastEvents.observe(viewLifecycleOwner, EventObserver<TopPopupToastEvents> { handleToastEvents(it) })
            loadingEvents.observe(viewLifecycleOwner, EventObserver<WithdrawMoneyLoadingEvents> { handleLoadingEvents(it) })
            // The click handler in setupViews checks the same ButtonState, so a disabled button
            // also ignores taps.
            enabledState.observe(viewLifecycleOwner, ::setWithdrawButtonEnabled)
        }
    }

    /**
     * Maps the view model's boolean to the button's two states; true gives ENABLED and false gives
     * DISABLED.
     */
    fun setWithdrawButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.withdrawBtn.setButtonState(ButtonState.ENABLED)
        } else {
            binding.withdrawBtn.setButtonState(ButtonState.DISABLED)
        }
    }

    // ========================================
    // Data Binding
    // ========================================

    fun bindInitData(uiData: WithdrawInitUiData) {
        // Binds each section in turn; the text watcher passed to bindInputLimits is
        // amtTextWatcher, which resolves inside with(uiData).
        with(uiData) {
            val data = withdrawInitData
            bindHeader(data, walletType)
            bindStrings(data)
            bindInputLimits(data, amtTextWatcher)
            bindWalletSection(data, walletType)
            // lastPaymentMethod may be null, which falls back to the default CTA in bindSelectedMode.
            bindSelectedMode(data.lastPaymentMethod)
            // This only hides the keyboard, and only when transfer winnings or streak data are
            // present.
            bindVerificationPrompt(data)
            bindTransferWinnings(data.transferWinnings)
            bindStreaks(data.streaksData)
            // When ctaLockedData is null the safe call gives null, so bindCtaLock gets a null
            // message.
            with(data.ctaLockedData) {
                bindCtaLock(this?.message)
            }
            // The disclaimer is shown only when present; there is no else branch, so a later bind
            // without a disclaimer leaves the earlier state in place.
            data.disclaimer?.let { disclaimer ->
                binding.disclaimerText.show()
                binding.disclaimerText.text = disclaimer.text
                // The icon loads asynchronously at 12 by 12 and is set as the start drawable once
                // the load completes.
                disclaimer.icon?.let { icon ->
                    loadImageDrawable(icon, 12f, 12f, binding.disclaimerText) {
                        binding.disclaimerText.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                    }
                }
            }
        }
    }

    /**
     * Each text is optional and its view is shown only when a value exists; null values leave the
     * view in its current visibility.
     */
    fun bindStrings(data: WithdrawInitData) {
        with(data) {
            inputStripText?.let { titleText ->
                binding.inputStripText.show()
                // The strip text is parsed as legacy-mode HTML, so markup in the server string
                // renders as styled text.
                binding.inputStripText.text = HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            inputAlert?.let { tdsText ->
                binding.inputAlert.show()
                binding.inputAlert.text = tdsText
            }
            bottomDescriptionText?.let { totalText ->
                binding.bottomDesc.show()
                binding.bottomDesc.text = totalText
            }
        }
    }

    /**
     * The title depends only on the wallet type: SUPERSTAR gets one string and every other type
     * gets the default. The balance is the formatted total.
     */
    fun bindHeader(
        data: WithdrawInitData,
        walletType: UserWalletType,
    ) {
        with(binding) {
            walletTitle.text = when (walletType) {
                UserWalletType.SUPERSTAR -> getStringFromHelper(R4.string.b2)
                else -> getStringFromHelper(R4.string.H2)
            }
            walletBalance.text =
                with(data.withdrawalAmounts) {
                    formatAmount(total)
                }
        }
    }

    fun bindCtaLock(disclaimer: String?) {
        // Passes the lock message, which is null when init data has no lock data, with three
        // dimension values to the button's lock renderer.
        binding.withdrawBtn.setLockState(
            disclaimer,
            getDimensionPx(R.dimen.K),
            getDimensionPx(R.dimen.D),
            getDimensionPx(R.dimen.r),
        )
    }

    /**
     * Sets up the amount input from the server limits, converting min, max and step with toInt,
     * and also passes the watcher, the global validation flag and the input info.
     */
    fun bindInputLimits(data: WithdrawInitData, textWatcher: TextWatcher) {
        with(data) {
            // A null isDynamicValidation counts as off.
            val dynamicValidationEnabled = amountLimits.isDynamicValidation ?: false
            // The info icon is disabled only when transferWinning and streaks are both null and
            // dynamic validation is off; any one of them keeps it.
            val disableInfoIcon = transferWinning == null && streaks == null && !dynamicValidationEnabled
            binding.amountInput.setup(
                amountLimits.minAmount.toInt(),
                amountLimits.maxAmount.toInt(),
                amountLimits.stepAmount.toInt(),
                if (dynamicValidationEnabled) {
                    null
                } else {
                    getStringFromHelper(R4.string.g0, formatAmount(amountLimits.minAmount), formatAmount(amountLimits.maxAmount))
                },
                textWatcher,
                null,
                Constants.isAmountValidationEnabled(),
                inputInfo,
                disableInfoIcon,
                dynamicValidationEnabled,
            )
        }
    }

    /**
     * The insets callback in configureWindowInsets hides the transfer-winnings strip and the
     * streak layout while its visible flag is true, so hiding the keyboard here gives those strips
     * room to show.
     */
    fun bindVerificationPrompt(data: WithdrawInitData) {
        if (data.transferWinnings != null || data.streaksData != null) {
            hideKeyboard()
        }
    }

    fun bindWalletSection(
        data: WithdrawInitData,
        walletType: UserWalletType,
    ) {
        // Hands the wallet details to the custom section view and passes this fragment as its
        // callback.
        binding.walletSection.setData(data.walletDetails, walletType, this@WithdrawMoneyFragment)
    }

    fun bindStreaks(streak: StreaksData?) {
        with(binding) {
            // Returns early with no hiding when there are no streaks, so the stub stays
            // uninflated.
            if (streak == null) return
            // The stub's viewStub becomes null once inflated, so the safe call inflates only on
            // the first bind, and later binds reuse the same layout.
            nonWithdrawalStreakStub.viewStub?.inflate()
            val nonWithdrawalStreakLayoutBinding =
                DataBindingUtil.getBinding<NonWithdrawalStreakLayoutBinding>(nonWithdrawalStreakStub.root)
            nonWithdrawalStreakLayoutBinding?.let { streakBinding ->
                streakBinding.streakTitle
                    .setText(streak.title)
                streakBinding.streakAmount
                    .setText(formatAmount(streak.amount, true))
                streakBinding.streakCount
                    .setText(streak.count.toString())
                streakBinding.streakSubtitle
                    .setText(getStringFromHelper(R4.string.r2, streak.daysLeft.toString()))
                // Hides the keyboard before opening the details sheet, so the sheet is not shown
                // under it.
                streakBinding.nonWithdrawalStreak.onSafeClick {
                    hideKeyboard()
                    NonWithdrawalStreakBottomSheet
                        .newInstance(streak.details)
                        .show(childFragmentManager, null)
                }
                // Rounded background with an 8f radius and a 1f stroke behind the streak days.
                streakBinding.streakDaysBackground.background = createDrawable(
                    shape = 0,
                    mBackgroundColor = R3.color.v9,
                    mCornerRadius = 8f,
                    mStrokeWidth = 1f,
                    mStrokeColor = R3.color.u9,
                )
                // Gives the streak amount a two-color text gradient and a two-color icon gradient.
                streakBinding.streakAmount
                    .setGradientColors(
                        gradientType = 1,
                        textColors =
                            intArrayOf(
                                getColorCompat(R3.color.x),
                                getColorCompat(R3.color.B1),
                            ),
                        iconsColor =
                            intArrayOf(
                                getColorCompat(R3.color.ec),
                                getColorCompat(R3.color.qc),
                            ),
                    )
                // Draws one entry per element of streak.days, using the streak multiplier, with
                // round rather than square icons.
                streakBinding.streakDays.setDays(
                    backgroundColors =
                        intArrayOf(
                            getColorCompat(R3.color.x9),
                            getColorCompat(R3.color.E8),
                        ),
                    iconCornerRadius = getDimensionPx(R.dimen.i0),
                    square = false,
                    daysList = streak.days,
                    multiplier = streak.multiplier,
                    fontSize = getDimensionPx(R.dimen.g),
                    textColors = intArrayOf(
                        getColorCompat(R3.color.F8)
                    ),
                )
            }
        }
    }

    /**
     * A null mode resets the button to the default text and hides the last-payment-method row. A
     * non-null mode logs a mode-selected event with source "wallet" on every call and fills the
     * row.
     */
    fun bindSelectedMode(mode: WdMode?) {
        with(binding) {
            if (mode == null) {
                withdrawBtn.setText(getStringFromHelper(R.string.U2))
                lastPayMethod.gone()
                return
            } else {
                analyticsHelper.trackModeSelected(mode.gatewayType, "wallet")
                withdrawBtn.setText(getStringFromHelper(R4.string.F2))
                lastPayMethod.show()
            }

            loadImage(icon, mode.gatewayImage)

            name.text = mode.gatewayTitle
            description.text = mode.displayInfo

            // Only one of alert and name is visible: the alert replaces the gateway title when
            // present.
            val modeAlert = mode.alert

            when {
                modeAlert == null -> {
                    alert.gone()
                    name.show()
                }

                else -> {
                    alert.show()
                    name.gone()
                    // The alert message is parsed as legacy HTML, and its icon loads
                    // asynchronously as a 12 by 12 start drawable.
                    alert.text = HtmlCompat.fromHtml(modeAlert.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    loadImageDrawable(modeAlert.imageUrl, 12f, 12f, alert) {
                        alert.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                    }
                }
            }

            // The click handler captures the mode of this bind, so the edit event reports that
            // mode's gateway type before the view model reopens mode selection.
            change.onSafeClick {
                analyticsHelper.trackModeEditClicked(mode.gatewayType)
                viewModel.handleModesData()
            }
        }
    }

    // ========================================
    // UI Event Handlers
    // ========================================

    fun setupListeners() {
        // Both result listeners are bound to viewLifecycleOwner, so they are removed when the view
        // is destroyed and added again by the next onViewCreated.
        childFragmentManager.setFragmentResultListener(
            "tds_breakup_fragment_result",
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.onTdsBreakupResult()
        }

        // When a status fragment result arrives, mode handling is restarted through the view
        // model.
        childFragmentManager.setFragmentResultListener(
            "status_fragment_result",
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.handleModesData()
        }
    }

    /**
     * Maps each toast event to a theme.
     */
    private fun handleToastEvents(event: TopPopupToastEvents) {
        when (event) {
            is TopPopupToastEvents.ShowNegativeToast -> {
                showToast(event.msg, TopPopupTheme.Fail)
            }

            is TopPopupToastEvents.ShowPositiveToast -> {
                showToast(event.msg, TopPopupTheme.Success)
            }

            is TopPopupToastEvents.ShowIntermediateToast -> {
                // The intermediate toast reuses the Fail colors in a Custom theme, which showToast
                // maps to the pending icon instead of the failure icon.
                showToast(
                    event.msg,
                    TopPopupTheme.Custom(TopPopupTheme.Fail.backgroundColor, TopPopupTheme.Fail.textColor),
                )
            }
        }
    }

    /**
     * Dispatches each one-shot view model event to a sheet, dialog, navigation step or view
     * change. onPopupInfo also routes into this method.
     */
    fun handleMoneyEvents(event: WithdrawMoneyEvents) {
        when (event) {
            is WithdrawMoneyEvents.OpenWithdrawalBreakupBottomSheet -> {
                analyticsHelper.trackRefundBreakdown()
                RefundsBottomSheetFragment
                    .newInstance(
                        event.withdrawalRefundsData,
                        event.popupInfoData,
                    ).show(childFragmentManager, null)
            }

            is WithdrawMoneyEvents.MoveToTdsBreakScreen -> {
                openTdsBreakup(
                    amount = event.amount,
                )
            }

            is WithdrawMoneyEvents.ShowWithdrawInfoPopup -> {
                // Track popup shown
                analyticsHelper.trackDelayedPopupShown(
                    source = event.popupInfoData.popupDetails.sourceEvent,
                    mode = event.popupInfoData.modeId,
                    transactionIds = null
                )
                // Builds one ButtonData per server CTA, in order. Each bundle carries the keys
                // that onButtonClicked reads back from buttonData.extras, so the two must stay in
                // sync.
                var buttons: MutableList<ButtonData> = mutableListOf()
                event.popupInfoData.popupDetails.cta.forEachIndexed { index, button ->
                    buttons.add(ButtonData(
                        isPrimary = button.isPrimary,
                        text = button.title,
                        type = button.type,
                        bundle =  bundleOf(
                            "SOURCE_EVENT" to event.popupInfoData.popupDetails.sourceEvent,
                            "RECONFIRMATION_DIALOG" to button.reconfirmationDialog,
                            "MODE_ID" to event.popupInfoData.modeId,
                            "BUTTON_META_DATA" to button.data,
                            "INPUT_AMOUNT" to event.popupInfoData.inputAmount,
                        )
                        )
                    )
                }
                StandardDialog.newInstance(
                    dialogData =
                        DialogData.DialogDataAlertHeader(
                            headerTitle =
                                getStringFromHelper(
                                    R4.string.i,
                                ),
                            bodyText = event.popupInfoData.popupDetails.primaryDescription,
                            dialogButtons = when (
                                ButtonArrangement.fromType(event.popupInfoData.popupDetails.ctaArrangement)
                            ) {
                                ButtonArrangement.VERTICAL -> {
                                    DialogButtons.VerticalDialogButtons(
                                        buttons = buttons,
                                    )
                                }

                                else -> {
                                    DialogButtons.HorizontalDialogButtons(
                                        buttons = buttons,
                                    )
                                }
                            },
                            dialogImageInfo = if (event.popupInfoData.popupDetails.icon.isNotEmpty()) {
                                DialogImageInfo.IconDefaultBg(
                                    image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                                        imageUrl = event.popupInfoData.popupDetails.icon
                                    )
                                )
                            } else {
                                null
                            },
                            isCrossEnabled = event.popupInfoData.popupDetails.isCrossEnabled == true
                        ),
                ).show(childFragmentManager, null)
            }

            is WithdrawMoneyEvents.OpenModesBottomSheet -> {
                // Forwards the event's wallet type, selected mode info and paymentServiceType to
                // openModesSheet, where they arrive as walletType, selectedInfo and inputAmount.
                openModesSheet(
                    walletType = event.userWalletType,
                    selectedInfo = event.selectedModeInfo,
                    inputAmount = event.paymentServiceType,
                )
            }

            is WithdrawMoneyEvents.SetInputAmount -> {
                binding.amountInput.setInputAmount(event.amount)
            }

            is WithdrawMoneyEvents.MoveToStatusScreen -> {
                // Adds the status screen into the same child container R4.id.Q that openTdsBreakup
                // uses, passing the WITHDRAW_JOURNEY source id.
                navigator.addFragmentTo(
                    R4.id.Q,
                    childFragmentManager,
                    WithdrawStatusFragment.newInstance(
                        event.status,
                        true,
                        event.transactionID,
                        event.userWalletType,
                        WithdrawStatusSource.WITHDRAW_JOURNEY.id,
                        event.paymentServiceType,
                    ),
                    null,
                    null,
                    true,
                    null,
                    false,
                )
            }

            is WithdrawMoneyEvents.TdsTextShakeAnimation -> {
                // The view tag under R4.id.L8 is a started flag: a true event shakes only when the
                // flag is not already true, and a false event clears it. For events true, true,
                // false, true, the strip shakes on the first and fourth.
                if (event.showShakeAnimation) {
                    // Check if shake is already started using a tag to avoid repeated calls
                    if (binding.inputStripText.getTag(R4.id.L8) as Boolean? != true) {
                        shakeAnimator(binding.inputStripText, 150L, 10f, -10f, 3, true, 0L).start()
                        binding.inputStripText.setTag(R4.id.L8, true)
                    }
                } else {
                    // Reset the tag when stopping the animation
                    binding.inputStripText.setTag(R4.id.L8, false)
                }
            }
            is WithdrawMoneyEvents.HandleBlockerResponse -> {
                // Handing over this fragment lets the blocker handler show its UI against this
                // screen.
                event.blockerResponse.handleBlockerResponse(this@WithdrawMoneyFragment)
            }

            is WithdrawMoneyEvents.CloseWithdrawal -> {
                // Closes the whole host activity, not just this fragment.
                requireActivity().finish()
            }

            is WithdrawMoneyEvents.OpenBlockerUrl -> {
                // The callback is stored before the URL opens, so onResume can run it when the
                // user returns.
                onBlockerUrlClosed = event.onClosed
                AppLinksUtils.openUrl(requireContext(), event.url)
            }
        }
    }

    fun handleLoadingEvents(event: WithdrawMoneyLoadingEvents) {
        when (event) {
            // The button loader and the processing overlay are separate: one covers a single
            // button and the other the whole screen.
            WithdrawMoneyLoadingEvents.StartWithdrawBtnLoading -> {
                binding.withdrawBtn.showLoader()
            }
            WithdrawMoneyLoadingEvents.StopWithdrawBtnLoading -> {
                binding.withdrawBtn.hideLoader()
            }
            // The keyboard is hidden before the full-screen processing overlay is shown.
            WithdrawMoneyLoadingEvents.StartProcessingLottie -> {
                hideKeyboard()
                showProcessingAnimation()
            }
            WithdrawMoneyLoadingEvents.StopProcessingLottie -> {
                hideProcessingAnimation()
            }
            // Hides the whole content root and plays the loader animation until
            // StopWithdrawInitLoading arrives.
            WithdrawMoneyLoadingEvents.StartWithdrawInitLoading -> {
                with(binding) {
                    uiRoot.gone()
                    initLoader.root.show()
                    initLoader.iconAnim.loadLottieUrl(LottieHelper.LottieDetails.CYDENO_ICON_ANIMATION.url)
                    initLoader.iconAnim.playAnimation()
                }
            }
            // Reverses the start state: shows the content, hides the loader, cancels its
            // animation, then applies a solid-color background.
            WithdrawMoneyLoadingEvents.StopWithdrawInitLoading -> {
                with(binding) {
                    uiRoot.show()
                    initLoader.root.gone()
                    initLoader.iconAnim.cancelAnimation()
                    setBackground2(createDrawable(solidColor = R3.color.t7))
                }
            }
        }
    }

    override fun onScrollChanged(scrollY: Int) {
        //no-op
    }

    /**
     * The sheet reports back through the WithdrawModesListener methods of this fragment.
     */
    fun openModesSheet(walletType: UserWalletType, selectedInfo: SelectedModeInfo?, inputAmount: String?) {
        WithdrawModesBottomSheet.show(childFragmentManager, walletType, selectedInfo, inputAmount)
    }

    /**
     * Reached from the MoveToTdsBreakScreen event and from the OPEN_TDS dialog button; the
     * keyboard is hidden before the breakup screen is added.
     */
    fun openTdsBreakup(amount: Int) {
        hideKeyboard()
        navigator.addFragmentTo(
            R4.id.Q,
            childFragmentManager,
            TdsBreakupFragment.newInstance(amount),
            null,
            null,
            true,
            null,
            false,
        )
    }

    /**
     * The loading animation loops forever once shown, so it has to be cancelled here as well as
     * hidden.
     */
    fun hideProcessingAnimation() {
        with(binding) {
            alphaLayout.gone()
            loadingLottieView.cancelAnimation()
            loadingLottieView.gone()
            processingRequestText.gone()
        }
    }

    /**
     * Fades the scrim to 0.8 alpha and the animation and text to full alpha, each over 300 ms with
     * no delay, then starts the looping loading animation.
     */
    fun showProcessingAnimation() {
        with(binding) {
            alphaLayout.show()
            animateFade(alphaLayout, 0.8f, 300L, 0L)

            listOf(loadingLottieView, processingRequestText).forEach { view ->
                view.show()
                animateFade(view, 1f, 300L, 0L)
            }
            with(loadingLottieView) {
                loadLottieUrl(
                    LottieHelper.LottieDetails.WD_STATUS_LOADING_LOTTIE.url,
                )
                // RESTART with INFINITE repeats the animation from its first frame until
                // hideProcessingAnimation cancels it.
                repeatMode = LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }

    fun showToast(
        message: String,
        theme: TopPopupTheme,
    ) {
        // Picks a remote icon path per theme: Fail, Success, or pending for any Custom theme. A
        // null URL falls back to an empty string.
        val icon =
            getRemoteDrawableUrl(
                when (theme) {
                    TopPopupTheme.Fail -> "no_land_support/ic_toast_failed.png"
                    TopPopupTheme.Success -> "no_land_support/ic_toast_success.png"
                    is TopPopupTheme.Custom -> "no_land_support/ic_toast_pending.png"
                },
            )
                 ?: ""
        TopPopupToast(
            toastText =
                message,
            leftIcon =
                TopPopupIcon.ImageUrl(
                    url = icon,
                ),
            toastTheme = theme,
        ).show()
    }

    /**
     * Runs once per view, before observers are set, to prepare insets, backgrounds and click
     * handlers.
     */
    @SuppressLint("SetBackgroundDetector")
    private fun setupViews() {
        with(binding) {
            configureWindowInsets()
            applyBackgrounds()

            // A GradientDrawable built this way defaults to top-to-bottom, so the top gradient
            // starts with g9, the same color given to the status bar in onCreate.
            topGradient.background =
                GradientDrawable()
                    .apply {
                        colors =
                            intArrayOf(
                                getColorCompat(R3.color.g9),
                                getColorCompat(R3.color.Oc),
                            )
                    }
            backArrow.onSafeClick {
                requireActivity().finish()
            }
            // Only the ENABLED state reaches the view model; taps in any other state, such as
            // DISABLED from enabledState, are dropped.
            withdrawBtn.onSafeClick {
                if (withdrawBtn.getButtonState() == ButtonState.ENABLED) {
                    viewModel.onWithdrawClicked()
                }
            }
        }
    }

    /**
     * Applies the fixed backgrounds that do not depend on server data.
     */
    private fun applyBackgrounds() {
        with(binding) {
            inputViewBg.setBackgroundStyle(
                backgroundColors =
                    listOf(
                        getColorCompat(R.color.T2),
                    ),
                cornerRadius = getDimensionPx(R.dimen.h),
            )

            // The amount alert and the mode alert below share the same fill, stroke and corner
            // radius.
            inputAlert.setBackgroundStyle(
                backgroundColors =
                    listOf(
                        getColorCompat(R3.color.z5),
                    ),
                strokeWidth = getDimensionPx(R.dimen.g),
                cornerRadius = getDimensionPx(R.dimen.L0),
                strokeColor = getColorCompat(R3.color.Q0),
            )

            alert.setBackgroundStyle(
                backgroundColors =
                    listOf(
                        getColorCompat(R3.color.z5),
                    ),
                strokeWidth = getDimensionPx(R.dimen.g),
                cornerRadius = getDimensionPx(R.dimen.L0),
                strokeColor = getColorCompat(R3.color.Q0),
            )

            // Two-color background for the bottom shadow.
            bottomShadow.setBackgroundStyle(
                backgroundColors = listOf(getColorCompat(R.color.A2), getColorCompat(R3.color.T)),
            )

            bottomDesc.setBackgroundStyle(
                backgroundColors = listOf(getColorCompat(R3.color.k6)),
                cornerRadius = getDimensionPx(R.dimen.A0),
            )
        }
    }

    /**
     * Sets the soft-input handling and starts the insets callback that controls the strips'
     * visibility.
     */
    fun configureWindowInsets() {
        with(binding) {
            // On API 29 and below the window is set to adjust-resize; on newer versions this step
            // is skipped and only the InsetsHelper callback below runs.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                requireActivity().window
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            // Bound to the view lifecycle, and reads the window through activity, which may be
            // null.
            InsetsHelper(
                lifecycle = viewLifecycleOwner.lifecycle,
                window = activity?.window,
            ) { visible, _, _ ->
                // Transfer-winnings strip shows only when it holds data and the insets are not visible
                transferWinnings.visibility =
                    if (!visible && (transferWinnings.tag as? Boolean ?: false)) View.VISIBLE else View.GONE
                // Toggle the inflated streak layout
                if (nonWithdrawalStreakStub.isInflated) {
                    // The streak layout exists only after bindStreaks inflated it, so uninflated
                    // stubs are left alone.
                    nonWithdrawalStreakStub.root.visibility = if (visible) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * The strip's tag records whether data is bound, because the insets callback in
     * configureWindowInsets decides visibility from that tag rather than from the data.
     */
    @SuppressLint("SetBackgroundDetector", "ResourceType")
    fun bindTransferWinnings(
        transferWinning: TransferWinning?,
    ) {
        // With null data the tag is set to false and the strip hidden before returning, so the
        // insets callback never shows an empty strip.
        transferWinning ?: let {
            binding.transferWinnings.tag = false
            binding.transferWinnings.gone()
            return
        }

        with(binding) {
            // The tag is set to true before showing the strip, so later insets callbacks keep
            // showing it while visible is false.
            transferWinnings.tag = true
            transferWinnings.show()

            loadImage(twIcon, transferWinning.iconUrl)

            twTitle.text = transferWinning.title

            twSubtitle.text = transferWinning.subtitle

            // Left-to-right gradient with rounded bottom corners and square top corners.
            transferWinnings.background = createGradientDrawable(
                background = listOf(
                    getStringFromHelper(R4.color.z),
                    getStringFromHelper(R4.color.p)
                ),
                bottomLeftRadius = 8f, bottomRightRadius = 8f,
                topLeftRadius = 0f, topRightRadius = 0f,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )

            twBtn.setText(transferWinning.buttonText)

            // The touch area is enlarged by the same dimension on all four sides.
            twBtn.onSafeClickWithTouchArea(TouchAreaConfig(
                increaseTopBy = getDimensionPx(R.dimen.i0).toInt(),
                increaseBottomBy = getDimensionPx(R.dimen.i0).toInt(),
                increaseLeftBy = getDimensionPx(R.dimen.i0).toInt(),
                increaseRightBy = getDimensionPx(R.dimen.i0).toInt()
            )) {
                // Logs the click with source "wd-strip", then opens the server deep link.
                Analytics.logEvent("Wallet_transfer_winnings_clicked", bundleOf("Source" to "wd-strip"))
                AppLinksUtils.handleDeepLink(requireContext(), transferWinning.deeplink)
            }
        }
    }

    /**
     * Starts the confirm flow: the mode is stored for the launcher callback, then device
     * authorization starts with a JSON payload holding the mode's requestId and fixed "Withdrawal"
     * source and context.
     */
    override fun onWdModeConfirmed(wdMode: WdMode) {
        // Store the selected mode and initiate device authentication
        selectedMode = wdMode
        // Holds the activity through a WeakReference.
        val dAContext =
            DeviceAuthorizationContext(WeakReference(requireActivity()))
        val payload =
            buildJsonObject {
                put("requestId", JsonPrimitive(wdMode.requestId))
                put("source", JsonPrimitive("Withdrawal"))
                put("context", JsonPrimitive("Withdrawal"))
            }
        // The result comes back through deviceAuthenticationLauncher, which applies selectedMode
        // only when IS_VERIFIED is true.
        dAContext.authorize(
            DeviceAuthorizationStrategyInfo(
                strategyType = 1,
                data = payload,
            ),
            deviceAuthenticationLauncher,
        )
    }

    /**
     * Clears the selection in the view model and resets the UI to the default no-mode button.
     */
    override fun onDismissed() {
        viewModel.resetSelectedMode()
        bindSelectedMode(null)
    }

    /**
     * Routes the popup through the same handler as the view model's ShowWithdrawInfoPopup event,
     * so both paths build the same dialog.
     */
    override fun onPopupInfo(popupInfoData: PopupInfoData) {
        handleMoneyEvents(WithdrawMoneyEvents.ShowWithdrawInfoPopup(popupInfoData))
    }

    /**
     * Unlike onWdModeConfirmed, this applies the mode at once with no device authorization. It
     * logs source "change_method", and then bindSelectedMode logs again with "wallet".
     */
    override fun onWdModeSelected(wdMode: WdMode) {
        analyticsHelper.trackModeSelected(wdMode.gatewayType, "change_method")
        viewModel.updateSelectedMode(
            wdMode,
        )
        bindSelectedMode(wdMode)
    }

    // ========================================
    // Dialog Listeners
    // ========================================

    override fun onButtonClicked(dialogId: Int, buttonData: ButtonData) {
        // Track button click with action type and meta data
        analyticsHelper.trackDelayedPopupCtaClick(
            source = buttonData.extras?.getString("SOURCE_EVENT"),
            type = buttonData.type,
            data = buttonData.extras?.getString("BUTTON_META_DATA"),
            mode = buttonData.extras?.getInt("MODE_ID"),
            transactionIds = null
        )
        // Dispatches on the button's type. Types that fromType maps to anything else fall into the
        // empty branch and do nothing beyond the tracking above.
        when (DelayedWithdrawCtaType.fromType(buttonData.type)) {
            DelayedWithdrawCtaType.CUSTOMER_SUPPORT -> {
                // With no BUTTON_META_DATA string in extras, the click does nothing.
                buttonData.extras?.getString("BUTTON_META_DATA")?.let {
                    requireActivity().sendPremiumSupportEvent(it, null, "Withdraw_Money_Fragment_Cs")
                }
            }
            DelayedWithdrawCtaType.WITHDRAW -> {
                buttonData.extras?.getString("BUTTON_META_DATA")?.let {
                    // The metadata string set when the buttons were built is passed to the view
                    // model to finish the withdrawal.
                    viewModel.completeWithdrawal(it)
                }
            }
            DelayedWithdrawCtaType.RECONFIRMATION_DIALOG -> {
                // The reconfirmation info may be null when extras or the key is missing, and is
                // passed on as it is.
                viewModel.openWithdrawData(buttonData.extras?.getParcelable<WithdrawalInfo>("RECONFIRMATION_DIALOG"))
            }

            DelayedWithdrawCtaType.OPEN_TDS -> {
                // Returns only when extras is null; a missing INPUT_AMOUNT gives Bundle's default
                // of 0, which is then passed to openTdsBreakup.
                val inputAmount = buttonData.extras?.getInt("INPUT_AMOUNT") ?: return
                openTdsBreakup(inputAmount)
            }
            else -> {
            }
        }
    }

    override fun onDialogDismissed() {
        // no-op
    }

    override fun isDarkMode(): Boolean {
        // This screen always reports light mode.
        return false
    }

    companion object {
        /**
         * Returns an arguments Bundle, not a fragment instance; this fragment reads only
         * USER_WALLET_TYPE from it.
         */
        fun newInstance(
            walletType: UserWalletType,
            serviceType: String?,
            metaData: String?,
        ) = bundleOf(
            "USER_WALLET_TYPE" to walletType,
            "serviceType" to serviceType,
            "metaData" to metaData,
        )
    }

    override fun onLimitsDetails(withdrawalLimitsDetails: WithdrawalLimitsDetails) {
        // Opens the limits details sheet as a child of this fragment.
        WithdrawalLimitsBottomSheet.newInstance(withdrawalLimitsDetails).show(childFragmentManager, null)
    }
}
