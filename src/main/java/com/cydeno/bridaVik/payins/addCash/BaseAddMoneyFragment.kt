/*
 * Drives the add-cash amount screen shared by its subclasses. It inflates the amount-input
 * binding, passes the parent fragment's UI model into its own view model, and turns that view
 * model's live data into views, dialogs, navigation and activity launches. onViewCreated sets the
 * order: subclass views first, then the result listener and background, then the input binding and
 * insets, and only then the observers that read that binding. Results come back through
 * onActivityResult, a child fragment result and view-model events, and several of them end in the
 * same refresh-and-pop step. Withdrawal popups built here carry transaction ids in each button's
 * bundle, and onButtonClicked reads them back to cancel a withdrawal.
 */
package com.cydeno.bridaVik.payins.addCash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.InsetsHelper
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ForterAction
import com.velvonix.tictokgame.utils.exhaustive
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.hideKeyboard
import com.velvonix.tictokgame.utils.roundToScale
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.utils.toJsonObject
import com.velvonix.tictokgame.view.genericForm.FormScreenType
import com.velvonix.tictokgame.view.genericForm.GenericFormActivity
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.uitoolkit.R as UiToolkitR
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.WithdrawalInfoPopup
import com.cydeno.bridaVik.databinding.AddcashWithdrawalInputLtVariantBinding
import com.cydeno.bridaVik.payins.models.AddCashUiModel
import com.cydeno.bridaVik.payins.models.AddCashWithdrawalInputModel
import com.cydeno.bridaVik.payins.models.ButtonArrangement
import com.cydeno.bridaVik.payins.models.DelayedWithdrawCtaType
import com.cydeno.bridaVik.payins.models.PaymentMethod
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.TrustBadge
import com.cydeno.bridaVik.payins.netbanking.NetBankingFragmentV2
import com.cydeno.bridaVik.payins.utils.compoundViews.AddCashButtonView
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentSdkRegistry
import com.cydeno.bridaVik.payouts.PopupInfoData
import com.cydeno.bridaVik.payouts.WdPopUpInfoCallback

/**
 * A Base Fragment class
 */
abstract class BaseAddMoneyFragment : BaseLayoutFragment(), WdPopUpInfoCallback, StandardDialogListener {

    /**
     * Supplied by the subclass; applyBackground paints it with the top-to-bottom add-cash
     * gradient.
     */
    protected abstract val backgroundView: View
    /**
     * Supplied by the subclass; setUserName fills it with the default user's formatted playable
     * balance, not with a name.
     */
    protected abstract val userNameView: TextView
    /**
     * Supplied by the subclass; it receives the payment CTA group, anchors the audio tooltip and
     * is passed to the hide-keyboard event handler.
     */
    protected abstract val addCashButton: AddCashButtonView

    /**
     * Holds the amount-input binding from setupBackgrounds until onDestroyView. It is null before
     * setupInsetsAndViews runs and after the view is destroyed, so requireBinding throws during
     * those windows.
     */
    private var binding300: AddcashWithdrawalInputLtVariantBinding? = null
    /**
     * Container that setupInputView empties and refills with the binding's root on every bind.
     */
    protected abstract val inputLayout: FrameLayout

    /**
     * Scoped to this fragment, so each instance keeps its own add-cash state.
     */
    val viewModel: AddMoneyViewModel by viewModels()
    /**
     * Shared with the parent fragment; requireParentFragment throws if this fragment is not hosted
     * as a child fragment.
     */
    val parentViewModel: AddMoneyParentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun startPaymentActivity(paymentModel: PaymentMode, orderInfo: OrderInfo) {
        StartPaymentActivityV2.launch(
            activity = requireActivity(),
            paymentModel = paymentModel,
            orderInfo = orderInfo,
            requestCode = 9470
        )
    }

    private fun navigateToNetBanking(paymentModel: PaymentMode, orderInfo: OrderInfo) {
        // Returns without navigating when the gateway's SDK is not available for this activity.
        if (!PaymentSdkRegistry.checkSdkAvailability(paymentModel.gateway, activity)) return
        navigator.add(
            R.id.fragment_container,
            NetBankingFragmentV2.newInstance(
                paymentModel,
                orderInfo
            ),
            null,
            null
        )
    }

    /**
     * Shows a withdrawal popup built from the popup data, with one button per CTA in the order the
     * CTAs arrive.
     */
    override fun onPopupInfo(popupInfoData: PopupInfoData) {

        val buttons = mutableListOf<ButtonData>()
        // Each button's bundle carries the popup context. onButtonClicked later reads
        // TRANSACTION_IDS from it to cancel the withdrawal, so the key must match there.
        popupInfoData.popup.cta.forEachIndexed { _, cta ->
            val bundle = bundleOf(
                "SOURCE_EVENT" to popupInfoData.popup.sourceEvent,
                "RECONFIRMATION_DIALOG" to cta.reconfirmationDialog,
                "MODE_ID" to popupInfoData.modeId,
                "BUTTON_META_DATA" to cta.data,
                "INPUT_AMOUNT" to popupInfoData.inputAmount,
                "TRANSACTION_IDS" to popupInfoData.transactionIds
            )
            buttons.add(
                ButtonData(
                    isPrimary = cta.isPrimary,
                    text = cta.title,
                    subText = cta.subText,
                    type = cta.type,
                    bundle = bundle
                )
            )
        }

        val url = popupInfoData.popup.icon
        // An empty icon URL gives the dialog no image at all.
        val icon = if (url.isNotEmpty()) DialogImageInfo.IconDefaultBg(DialogImage.DialogImageUrlRes.DialogImageUrl(url)) else null
        val buttonConfig =
            if (ButtonArrangement.fromType(popupInfoData.popup.ctaArrangement) == ButtonArrangement.VERTICAL) {
                DialogButtons.VerticalDialogButtons(buttons = buttons)
            } else {
                DialogButtons.HorizontalDialogButtons(buttons = buttons)
            }
        // isDismissible is false, so the user has to pick a CTA. The cross shows only when the
        // popup sets isCrossEnabled to true, and a null value counts as false.
        StandardDialog.newInstance(
            DialogData.DialogDataAlertHeader(
                headerTitle = getStringFromHelper(R.string.withdrawal_popup_header),
                dialogImageInfo = icon,
                title = popupInfoData.popup.title,
                subtitle = popupInfoData.popup.text,
                dialogButtons = buttonConfig,
                isDismissible = false,
                isCrossEnabled = popupInfoData.popup.isCrossEnabled ?: false
            )
        ).show(childFragmentManager, null)
    }

    override fun isDarkMode(): Boolean = false

    override val closeIconRes: Int
        get() = CoreR.color.close_icon_color

    /**
     * Each new UI model rebuilds the input area and buttons through bindAddCashUi.
     */
    protected fun observeAddCashModel() {
        viewModel.addCashUiLive.observe(viewLifecycleOwner) { model ->
            bindAddCashUi(model)
        }
    }

    /**
     * Either outcome of a cancel request ends the host activity after a toast with the returned
     * message: an error finishes it with RESULT_CANCELED, a success with RESULT_OK.
     */
    protected fun observeCancelResults() {
        viewModel.cancelWithdrawErrorLive.observe(viewLifecycleOwner) { errorMessage ->
            showShortToast(errorMessage.message, requireContext())
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
        viewModel.cancelWithdrawSuccessLive.observe(viewLifecycleOwner) { successData ->
            showShortToast(successData.message, requireContext())
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    protected fun setAddCashButtonEnabled(isEnabled: Boolean, addCashButtonView: AddCashButtonView) {
        addCashButtonView.setDimmed(isEnabled)
    }

    /**
     * Handles one-shot view-model events unwrapped by EventObserver. The when is used as an
     * expression with no else branch, so the compiler requires a case for every event type.
     */
    private fun observeEvents(btnAddCash: AddCashButtonView) {
        viewModel.eventsLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is AddMoneyFragment.Events.NavigateToPaymentModeFragment -> {
                        // The amount is rounded by roundToScale before it goes into the order, and
                        // the payment type is fixed to add_cash.
                        val orderInfo = OrderInfo(
                            amount = roundToScale(event.amount),
                            paymentType = "add_cash",
                            tokenAmount = event.tokenAmount,
                            couponCode = event.couponCode
                        )
                        // The payment modes screen is added on top in the shared fragment
                        // container.
                        navigator.add(
                            R.id.fragment_container,
                            PaymentModesFragment.newInstance(orderInfo),
                            null,
                            null
                        )
                    }

                    is AddMoneyFragment.Events.ShowToast -> {
                        showToast(event.message)
                    }

                    is AddMoneyFragment.Events.OpenPayInForm -> {
                        // PaymentMethod.fromValue maps the id to an enum whose name tags both the
                        // analytics payload and the form source, which becomes Add_Cash_ followed
                        // by that name.
                        val paymentMethodName =
                            PaymentMethod.fromValue(event.paymentMethodId).name
                        val payload =
                            bundleOf("type" to paymentMethodName)
                        EventX.post(
                            AnalyticsEvent("Add_Cash_Payment_Form_Load", payload)
                        )
                        hideKeyboard(this)
                        // A form without a screen type opens as a bottom sheet.
                        val screenType = FormScreenType.findByType(
                            event.formData.formScreenType ?: FormScreenType.BOTTOM_SHEET.type
                        )
                        // Request code 103 is the one onActivityResult parses for filled form
                        // data.
                        startActivityForResult(
                            GenericFormActivity.createIntent(
                                requireContext(),
                                event.formData,
                                screenType,
                                "Add_Cash_" + paymentMethodName
                            ),
                            103
                        )
                    }

                    is AddMoneyFragment.Events.HideKeyboard -> {
                        // Hides the keyboard using the add-cash button that observeParentData
                        // passes in.
                        Constants.hideKeyboard(requireActivity(), btnAddCash)
                    }

                    is AddMoneyFragment.Events.TriggerFinalPaymentActivity -> {
                        startPaymentActivity(event.paymentModel, event.orderInfo)
                    }

                    is AddMoneyFragment.Events.TriggerNetBankingFragment -> {
                        navigateToNetBanking(event.paymentModel, event.orderInfo)
                    }

                    is AddMoneyFragment.Events.HandleBlockerResponse -> {
                        // A null blocker response is ignored.
                        event.blockerResponse?.let { handleBlockerResponse(it, this) }
                    }

                    is AddMoneyFragment.Events.RefreshData -> sendRefreshResultAndPop()

                    is AddMoneyFragment.Events.UpdateDefaultAmount -> {
                        // The field is rewritten only when its text differs, so an equal default
                        // leaves the cursor and the text watcher alone. The else Unit gives both
                        // branches a value for the when expression.
                        val amount = requireBinding.etAddCashAmount.text.toString()
                        if (amount != event.defaultAmount) {
                            setAmountText(event.defaultAmount)
                        } else Unit
                    }
                }.exhaustive
            }
        )
    }

    /**
     * Sets the text and then moves the cursor to its end, so typing continues after the amount.
     */
    private fun setAmountText(amountWithPlus: String?) {
        requireBinding.etAddCashAmount.setText(amountWithPlus)
        requireBinding.etAddCashAmount.setSelection(requireBinding.etAddCashAmount.text.length)
    }

    /**
     * A null or empty description shows nothing; any other text opens a dialog with that text and
     * a single close button.
     */
    protected fun observeErrorMessages() {
        viewModel.detailDescriptionLive.observe(viewLifecycleOwner) { detailDescription ->
            if (!detailDescription.isNullOrEmpty()) {
                StandardDialog.newInstance(
                    DialogData.DialogDataSubHeader(
                        title = detailDescription,
                        dialogButtons = DialogButtons.VerticalDialogButtons(
                            buttons = listOf(
                                ButtonData(
                                    isPrimary = true,
                                    text = getStringFromHelper(CoreR.string.close),
                                    type = ButtonType.CLOSE.type
                                )
                            )
                        )
                    )
                ).show(childFragmentManager, null)
            }
        }
    }

    /**
     * Shows the default user's playable balance as formatted by formatAmount.
     */
    private fun setUserName(tvUsername: TextView) {
        tvUsername.text = formatAmount(User.defaultUser.playableBalance)
    }

    /**
     * Focus is requested only when the screen type wants the keyboard shown at first.
     */
    private fun onFocusChanged(addcashWithdrawalBinding: AddcashWithdrawalInputLtVariantBinding, shouldRequestFocus: Boolean) {
        if (shouldRequestFocus) requestAmountFocus(addcashWithdrawalBinding)
    }

    /**
     * Inflates a fresh amount-input binding with no parent and paints the amount strip and input
     * view with rounded, stroked backgrounds. It then stores the binding as binding300, and
     * everything that reads requireBinding depends on this having run.
     */
    private fun setupBackgrounds() {
        val backgroundBinding: AddcashWithdrawalInputLtVariantBinding =
            AddcashWithdrawalInputLtVariantBinding.inflate(
                LayoutInflater.from(context), null, false
            )
        with(backgroundBinding) {
            amountStripBg.setGradientBackground(
                colors = listOf(
                    getColorCompat(CoreR.color.amount_strip_bg)
                ),
                cornerRadius = getDimensionPx(CoreR.dimen.corner_radius).toFloat(),
                strokeColor = getColorCompat(UiToolkitR.color.amount_strip_stroke),
                strokeWidth = getDimensionPx(CoreR.dimen.amount_strip_stroke_width)
            )

            inputView.setGradientBackground(
                colors = listOf(
                    getColorCompat(CoreR.color.input_view_bg)
                ),
                cornerRadius = getDimensionPx(CoreR.dimen.corner_radius).toFloat(),
                strokeColor = getColorCompat(UiToolkitR.color.input_view_stroke),
                strokeWidth = getDimensionPx(CoreR.dimen.input_view_stroke_width)
            )
            binding300 = backgroundBinding
        }
    }

    /**
     * Creates the insets helper tied to the view lifecycle, then builds the binding. An override
     * that skips this method leaves binding300 null, because the field is private, so later reads
     * of requireBinding throw.
     */
    protected open fun setupInsetsAndViews() {
        InsetsHelper(
            lifecycle = viewLifecycleOwner.lifecycle,
            window = activity?.window,
            onInsetsChanged = { isKeyboardVisible, _, _ ->
                if (isKeyboardVisible) {
                    requireBinding.etAddCashAmount.setCursorVisible(true)
                } else {
                    requireBinding.etAddCashAmount.setCursorVisible(false)
                }
                onKeyboardVisibilityChanged(isKeyboardVisible)
                viewModel.onAmountEdited(
                    isKeyboardVisible = isKeyboardVisible,
                    amount = requireBinding.etAddCashAmount.text.toString()
                )
            }
        )
        setupBackgrounds()
        setUserName(userNameView)
    }

    /**
     * Handles the withdrawal popup's CTAs; any other type does nothing.
     */
    override fun onButtonClicked(index: Int, btn: ButtonData) {
        when (DelayedWithdrawCtaType.fromType(btn.type)) {
            DelayedWithdrawCtaType.CANCEL_WITHDRAWAL -> {
                // If the bundle has no TRANSACTION_IDS list, no cancel request is sent, but the
                // click is still logged.
                val transactionIds = btn.bundle?.getStringArrayList("TRANSACTION_IDS")
                transactionIds?.let { txnIds -> viewModel.cancelWithdraw(txnIds) }
                Analytics.logEvent("WD_Cancel_Pop-up_Cancel_Clicked", bundleOf("Source" to "CONFIG"))
            }

            DelayedWithdrawCtaType.OK -> {
                Analytics.logEvent("WD_Cancel_Pop-up_Exit_Clicked", bundleOf("Source" to "CONFIG"))
                // Finishes the host activity without setting a result here.
                requireActivity().finish()
            }

            else -> Unit
        }
    }

    /**
     * Code 1001 with RESULT_OK refreshes and pops, and code 103 with RESULT_OK carries the generic
     * form's answers. Every other combination, including a cancelled form, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // Refresh data and close fragment
            sendRefreshResultAndPop()
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            val userFilledFormData =
                data?.getStringExtra("user_filled_form_data")
            // Gson returns null for a null extra, and proceedToPayment then receives null form
            // data. Otherwise the parsed user data is converted to a JSON object first.
            val parsedUserFilledFormData: UserFilledFormData? =
                gson.fromJson(userFilledFormData, object : TypeToken<UserFilledFormData>() {}.type)

            viewModel.proceedToPayment(
                userFilledFormData = parsedUserFilledFormData?.userFilledData?.toJsonObject()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar uses the same top colour as the gradient in applyBackground.
        setStatusBarColor(getColorCompat(UiToolkitR.color.add_cash_bg_top))
        // Posts a visit-add-cash action on EventX once per fragment creation.
        EventX.post(ForterAction(ForterAction.ForterActionType.VisitAddCash))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding and the watcher reference so neither outlives the view. A bind on a
        // later view therefore starts with no stale watcher to remove.
        binding300 = null
        amountWatcher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before the binding exists, so subclass implementations cannot use
        // requireBinding or inputBinding there without a NullPointerException.
        initViews()
        registerResultListener()
        applyBackground()
        // Has to run before observeParentData, whose observers call bindAddCashUi and event
        // handlers that read requireBinding.
        setupInsetsAndViews()
        observeParentData()
    }

    protected open fun applyBackground() {
        backgroundView.setGradientBackground(
            colors = listOf(getColorCompat(UiToolkitR.color.add_cash_bg_top), getColorCompat(UiToolkitR.color.add_cash_bg_bottom))
        )
    }

    /**
     * Registers every observer on the view lifecycle. Each emission of the parent's UI model hands
     * the add-cash response and coupon details to this fragment's view model.
     */
    protected open fun observeParentData() {
        observeViewModel(viewModel)
        parentViewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            viewModel.setAddCashResponse(uiModel.addCashResponseModel, uiModel.couponDetailsRes)
        }
        observeCancelResults()
        observeErrorMessages()
        observeAddCashModel()
        observeEvents(addCashButton)
    }

    abstract fun initViews()

    override fun onDialogDismissed() {}

    /**
     * Throws NullPointerException outside the window between setupBackgrounds and onDestroyView.
     */
    protected val requireBinding: AddcashWithdrawalInputLtVariantBinding
        get() = binding300!!

    /** The amount input's binding, under the name the add-cash screens read it by. */
    protected val inputBinding: AddcashWithdrawalInputLtVariantBinding
        get() = requireBinding

    /**
     * The watcher currently attached to the amount field, kept so the next bind can detach it.
     */
    private var amountWatcher: TextWatcher? = null

    private fun addAmountWatcher(watcher: TextWatcher) {
        // Detaching the old watcher first stops re-binds from stacking listeners that would each
        // react to every edit.
        amountWatcher?.let { requireBinding.etAddCashAmount.removeTextChangedListener(it) }
        amountWatcher = watcher
        requireBinding.etAddCashAmount.addTextChangedListener(watcher)
    }

    /**
     * Binds the input model, makes a click on the input area focus the amount field, and moves the
     * binding root into the given layout.
     */
    private fun setupInputView(model: AddCashWithdrawalInputModel, layout: FrameLayout, shouldRequestFocus: Boolean) {
        with(requireBinding) {
            this.model = model
            lifecycleOwner = viewLifecycleOwner
            kycThresholdView.setData(model.kycThresholdData)
            inputView.setCydenoClickListener {
                requestAmountFocus(requireBinding)
            }
        }

        // removeAllViews detaches the root left by a previous bind into this layout; adding a view
        // that still has a parent throws.
        layout.removeAllViews()
        layout.addView(requireBinding.root)

        // Waits for the first layout pass before deciding on focus, and removes itself so it runs
        // only once. If the view is destroyed first, the binding is null and it returns early.
        requireBinding.etAddCashAmount.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val binding = binding300 ?: return
                binding.etAddCashAmount.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onFocusChanged(binding, shouldRequestFocus)
            }
        })
    }

    override fun onDialogCancelled(index: Int) {}

    protected abstract fun onKeyboardVisibilityChanged(isVisible: Boolean)

    protected abstract fun setTrustBadges(badges: List<TrustBadge>)

    /**
     * A MIN_KYC_RESULT from any child fragment triggers refresh-and-pop, and the listener is tied
     * to this fragment's lifecycle.
     */
    private fun registerResultListener() {
        childFragmentManager.setFragmentResultListener(
            "MIN_KYC_RESULT",
            this
        ) { _, _ ->
            sendRefreshResultAndPop()
        }
    }

    /**
     * Rebuilds the input area from the model. The hint falls back to 0, and the KYC threshold data
     * and its visibility come from the view model, not from the model.
     */
    protected open fun bindAddCashUi(addCashUiModel: AddCashUiModel) {
        val headerText = getStringFromHelper(addCashUiModel.screenType.inputViewTitleTextId)
        setupInputView(
            model = AddCashWithdrawalInputModel(
                inputTitle = headerText,
                inputCurrencyUnicode = Constants.getAmountText(),
                inputHint = addCashUiModel.hintAmount ?: "0",
                kycThresholdData = viewModel.kycThreshold,
                isKycThresholdVisible = viewModel.blockerLive
            ),
            layout = inputLayout,
            shouldRequestFocus = addCashUiModel.screenType.isKeyboardVisibleInitially
        )
        // The watcher is attached before the display amount is set, so that setText passes through
        // the new watcher.
        addAmountWatcher(addCashUiModel.textWatcher)
        setAmountText(addCashUiModel.displayAmount)
        addCashButton.bindPaymentGroup(addCashUiModel.paymentCtaGroup, viewModel)

        // Show delayed withdrawal info popup if available
        val info = addCashUiModel.delayedWithdrawalInfo
        if (info != null) {
            // Shows the delayed withdrawal info popup every time a model carrying that info is
            // bound.
            WithdrawalInfoPopup.newInstance(info, false, false, false, null).show(childFragmentManager, null)
        }

        setTrustBadges(addCashUiModel.trustBadgesList)
        // Anchors the add-now tooltip above the add-cash button for the lifetime of the view.
        AudioTooltip.showTooltip(
            anchor = addCashButton,
            type = AudioTooltip.ToolTipType.WALLET_ADD_NOW.type,
            gravity = Gravity.TOP,
            lifecycle = viewLifecycleOwner.lifecycle
        )
    }

    /**
     * Requests focus through postRequestFocus; its callback opens the keyboard and puts the cursor
     * after the existing text.
     */
    private fun requestAmountFocus(binding: AddcashWithdrawalInputLtVariantBinding) {
        val amountInput = binding.etAddCashAmount
        Constants.postRequestFocus(amountInput) {
            Constants.showKeyboard(requireActivity(), amountInput)
            amountInput.setSelection(amountInput.text.length)
        }
    }

    /**
     * Signals the parent to refresh with an empty add_cash_refresh_data result, then pops this
     * fragment. It runs after a KYC result, the 1001 activity result and the RefreshData event.
     */
    private fun sendRefreshResultAndPop() {
        parentFragmentManager.setFragmentResult(
            "add_cash_refresh_data",
            bundleOf()
        )
        parentFragmentManager.popBackStack()
    }


}
