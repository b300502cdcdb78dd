/*
 * Shows the add-cash payment-method screen for one order and turns the user's choices into
 * PaymentModeViewModel calls. The order arrives as a parcel in the fragment arguments. Pay methods
 * fetched by the view model are drawn as one inflated section view per section, and UPI app state
 * is pushed into whichever section was recorded as UPI. Section and mode views report taps through
 * the listener interfaces, which either call the view model directly or open StandardDialogs whose
 * buttons come back through onButtonClicked, keyed by dialog request code. View-model events,
 * activity results and the checkout fragment result then launch payment screens, merge form data
 * into the order metadata, or drive the wallet-linking progress, success and failure dialogs.
 */
package com.cydeno.bridaVik.payins.addCash

import kotlinx.coroutines.launch
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.applyBackgroundStyle
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.hideKeyboard
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toJsonObject
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.genericForm.FormScreenType
import com.velvonix.tictokgame.view.genericForm.GenericFormActivity
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.mergeJsonObjects
import com.cydeno.bridaVik.databinding.FragmentPaymentModeOgBinding
import com.cydeno.bridaVik.databinding.PaymentSectionViewBinding
import com.cydeno.bridaVik.payins.addCash.PaymentModeViewModel.PaymentModeEvents
import com.cydeno.bridaVik.payins.models.PayModes
import com.cydeno.bridaVik.payins.models.PayType
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.models.PaymentMethod
import com.cydeno.bridaVik.payins.models.PaymentSection
import com.cydeno.bridaVik.payins.models.ProductPurchaseInfo
import com.cydeno.bridaVik.payins.models.SaveCardDetails
import com.cydeno.bridaVik.payins.netbanking.NetBankingFragmentV2
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentSectionView
import com.cydeno.bridaVik.payins.utils.compoundViews.WalletLinkView
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentSdkRegistry
import java.lang.ref.WeakReference
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import unnamed.AmazonPaySdkHelper

/**
 * Passed as both the section listener and the mode listener to each inflated section view, and
 * implements StandardDialogListener for the dialogs it shows, so user actions on this screen route
 * back through this one object.
 */
internal class PaymentModesFragment : BaseLayoutFragment(), PaymentSectionView.PaymentSectionClickListener,
    PaymentModeView.PaymentModeClickListeners, StandardDialogListener {

    companion object {
        /**
         * Puts the order in the arguments under the same key that the orderInfo delegate reads
         * back, so the screen must be created through this method.
         */
        fun newInstance(orderInfo: OrderInfo) = PaymentModesFragment().apply { arguments = toBundle(orderInfo) }

        private fun toBundle(orderInfo: OrderInfo): Bundle = bundleOf("order_info" to orderInfo)
    }

    /**
     * Scoped to this fragment by the viewModels delegate, so it lives as long as the fragment and
     * is not shared with the host activity.
     */
    internal val viewModel by viewModels<PaymentModeViewModel>()

    private var _binding: FragmentPaymentModeOgBinding? = null

    /**
     * Throws if read before onViewCreated assigns _binding, so only view-time code may use it.
     */
    private val binding get() = _binding!!
    /**
     * Read once, on first access. Event and activity-result handlers later write ids and metadata
     * onto this same instance, and those writes last for the fragment's lifetime.
     */
    private val orderInfo by lazy {
        requireArguments().getParcelable<OrderInfo>("order_info")!!
    }

    private var walletLinkView: WalletLinkView? = null
    /**
     * Kept so the linking-success, linking-failure and activity-result paths can close the
     * progress dialog opened by startAmazonPayLinking.
     */
    private var loadingDialog: StandardDialog? = null
    /**
     * Kept so the retry button of dialog 4 can close it before linking starts again.
     */
    private var failureDialog: StandardDialog? = null
    /** Set when the user leaves for an external payment app; the screen is refreshed on return. */
    private var refreshOnResume = false

    /**
     * Position of the UPI section among buttonsLayout's children. It is recorded while sections
     * are inflated and read by the upiModes observer, and it stays null until a UPI section has
     * been seen.
     */
    private var upiSectionIndex: Int? = null

    override fun getLayoutResId(): Int = R.layout.fragment_payment_mode_og
    override fun getStatusBarColor(): Int = com.velvonix.tictokgame.core.R.color.payment_status_bar
    override fun isFullScreen(): Boolean = false

    /**
     * Runs before any view exists. The tag lookup finds a progress dialog the fragment manager
     * restored, which this new instance holds no reference to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drop a linking dialog left over from a previous instance
        if (savedInstanceState != null) {
            (childFragmentManager.findFragmentByTag("A_PAY_LINKING_DIALOG_TAG") as? StandardDialog)
                ?.dismissAllowingStateLoss()
        }
        // The add-cash SDKs are set up with the pay modes screen, as the withdrawal sheet sets up its own.
        PaymentSdkRegistry.getInstance().initializeSdks(requireActivity(), PayType.ADD_CASH, orderInfo.flowType)
    }

    /**
     * _binding is assigned first because applyToolbarStyle and the observers read binding. The
     * pay-method fetch is started here, and the list is drawn later, when payMethods emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentPaymentModeOgBinding>()!!
        applyToolbarStyle()
        viewModel.initPaytmSdk()
        viewModel.fetchPayMethods()
        binding.amountText.text = formatAmount(orderInfo.amount, showCurrency = true)
        binding.backArrow.setCydenoClickListener {
            navigateBack()
        }
        registerCheckoutResultListener()
        setupObservers()
        // Preloads the save-card-limit animation that onSectionLimitChanged shows later.
        LottieHelper.loadLottieUrls(
            listOf(LottieHelper.LottieDetails.LOTTIE_ADDCASH_SAVE_CARD_LIMIT)
        )
        EventX.post(AnalyticsEvent("Pay_Modes_Screen_Open"))
    }

    /**
     * Removes the checkout result listener registered in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        walletLinkView = null
        clearFragmentResultListener("CHECKOUT_CARD_LAUNCH_CODE")
    }

    /**
     * Paints the toolbar with a two-colour list taken from the gradient start and end colours, and
     * the root with a one-colour list.
     */
    private fun applyToolbarStyle() = binding.run {
        paymentToolbar.applyBackgroundStyle(
            listOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.toolbar_gradient_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.toolbar_gradient_end)
            )
        )
        root.applyBackgroundStyle(
            listOf(getColorCompat(com.cydeno.uitoolkit.R.color.screen_background))
        )
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        // Each emission redraws the whole list. Old section views are removed first, so refetches
        // after wallet linking or on resume do not stack duplicate sections.
        viewModel.payMethods.observe(viewLifecycleOwner) { payMethodResponse ->
            showProductPurchaseInfo(payMethodResponse.productPurchaseInfo)
            binding.buttonsLayout.removeAllViews()
            // Example: for sections [CARD, UPI, WALLET] the UPI one is at index 1. Each inflate
            // attaches its root to buttonsLayout in order, so child 1 is that section's root.
            payMethodResponse.paymentSections.forEachIndexed { index, paymentSections ->
                if (PaymentSection.fromId(paymentSections.id) == PaymentSection.UPI)
                    this.upiSectionIndex = index
                // attachToParent is true, so the inflated root joins buttonsLayout at once. The
                // section view gets this fragment as both of its listeners together with its
                // section data.
                DataBindingUtil.inflate<PaymentSectionViewBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.payment_section_view,
                    binding.buttonsLayout,
                    true
                ).sectionView.bind(this, this, paymentSections)
            }
            binding.secureIcons.loadImage(payMethodResponse.footerData.imageUrl)
            binding.subtitleText.text = payMethodResponse.footerData.dataPrivacyInfo
        }

        // Returns early if no UPI index has been recorded. The safe cast skips the update if that
        // child is not a PaymentSectionView.
        viewModel.upiModes.observe(viewLifecycleOwner) { apps ->
            (binding.buttonsLayout.getChildAt(upiSectionIndex ?: return@observe) as? PaymentSectionView)?.updateUpiState(apps)
        }

        // Dispatches the view model's events to dialogs, navigation, analytics and toasts.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is PaymentModeEvents.LinkedSuccessfully -> {
                    // Closes the progress dialog opened in startAmazonPayLinking before the
                    // success dialog is shown.
                    loadingDialog?.dismiss()

                    EventX.post(AnalyticsEvent("AC_Wallet_Linked", bundleOf("Status" to "SUCCESS")))

                    val successDialog = StandardDialog.newInstance(
                        DialogData.DialogDataSubHeader(
                            title = getStringFromHelper(R.string.wallet_linked_successfully),
                            dialogImageInfo = DialogImageInfo.IconDefaultBg(
                                DialogImage.DialogImageLottie.DialogLottieDetails(
                                    LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_DARK
                                )
                            )
                        )
                    )
                    successDialog.show(childFragmentManager, null)

                    lifecycleScope.launch {
                        successDialog.dismissAllowingStateLoss()
                        // Refetches pay methods so the newly linked wallet appears in the redrawn
                        // list.
                        viewModel.fetchPayMethods()
                    }
                }

                is PaymentModeEvents.LinkingFailed -> {
                    loadingDialog?.dismiss()

                    EventX.post(AnalyticsEvent("AC_Wallet_Linked", bundleOf("Status" to "failed")))

                    // Stored in failureDialog so the retry branch for request code 4 can close it.
                    // Its content matches showLinkingFailedDialog, which the activity-result path
                    // uses.
                    failureDialog = StandardDialog.newInstance(
                        DialogData.DialogDataAlertHeader(
                            headerTitle = getStringFromHelper(R.string.alert_title),
                            title = getStringFromHelper(R.string.wallet_linking_failed),
                            subtitle = getStringFromHelper(R.string.wallet_linking_failed_message),
                            dialogImageInfo = DialogImageInfo.IconDefaultBg(
                                DialogImage.DialogImageLottie.DialogLottieDetails(
                                    LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED
                                )
                            ),
                            dialogRequestCode = 4,
                            dialogButtons = DialogButtons.VerticalDialogButtons(
                                buttons = listOf(
                                    ButtonData(
                                        dismissOnClick = true,
                                        text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.retry),
                                        type = ButtonType.CUSTOM_HANDLING.type
                                    )
                                )
                            )
                        )
                    ).also { it.show(childFragmentManager, null) }
                }

                is PaymentModeEvents.StartPaymentActivity -> {
                    orderInfo.mid = event.txnId
                    orderInfo.txnToken = event.orderId
                    orderInfo.transactionId = event.bankCode
                    // The event's ids are written onto the shared orderInfo before it is handed to
                    // the payment activity, so later screens reading orderInfo see the same
                    // values.
                    StartPaymentActivityV2.launch(requireActivity(), event.paymentModel, orderInfo, 9470)
                }

                is PaymentModeEvents.OnError -> {
                    // Shows a generic error text and does not read any message from the event.
                    CydenoToast.makeToast(
                        requireContext(),
                        getStringFromHelper(com.velvonix.tictokgame.network.R.string.something_went_wrong),
                        0
                    ).show()
                }

                is PaymentModeEvents.OpenCheckoutWebFragment -> {
                    // If the checkout SDK is unavailable, nothing is opened and the registry shows
                    // its SDK-not-included dialog.
                    if (PaymentSdkRegistry.checkSdkAvailability(PaymentGateway.CHECKOUT, activity))
                        // Puts the checkout web screen on the back stack over this one. Any result
                        // posted under CHECKOUT_CARD_LAUNCH_CODE goes to the listener from
                        // registerCheckoutResultListener.
                        navigator.addToBackStack(
                            R.id.fragment_container,
                            CheckoutCardWebFragment.newInstance(event.paymentGatewayKey),
                            null,
                            null
                        )
                }

                is PaymentModeEvents.OpenPayInForm -> {
                    // The mode id is turned into a PaymentMethod name, which is used both as the
                    // analytics type and as the screen label "Add_Cash_" plus that name.
                    val bundle2 = bundleOf("type" to PaymentMethod.fromValue(event.modeId).name)
                    EventX.post(AnalyticsEvent("Add_Cash_Payment_Form_Load", bundle2))
                    // Started with event.methodId as the request code, so onActivityResult sees
                    // that id. The form screen type falls back to the bottom-sheet type when the
                    // form data gives none.
                    startActivityForResult(
                        GenericFormActivity.createIntent(
                            requireContext(),
                            event.formData,
                            FormScreenType.findByType(
                                event.formData.formScreenType ?: FormScreenType.BOTTOM_SHEET.type
                            ),
                            "Add_Cash_" + PaymentMethod.fromValue(event.modeId).name
                        ),
                        event.methodId
                    )
                }

                is PaymentModeEvents.StartNetBankingActivity -> {
                    orderInfo.mid = event.txnId
                    orderInfo.txnToken = event.orderId
                    orderInfo.transactionId = event.bankCode
                    // Unlike the checkout branch, availability is checked for the gateway carried
                    // in the payment model, and the screen is added with navigator.add rather than
                    // addToBackStack.
                    if (PaymentSdkRegistry.checkSdkAvailability(event.paymentModel.gateway, activity))
                        navigator.add(
                            R.id.fragment_container,
                            NetBankingFragmentV2.newInstance(event.paymentModel, orderInfo),
                            null,
                            null
                        )
                }

                is PaymentModeEvents.SetAutoReadOtp -> { }

                is PaymentModeEvents.HideKeyboard -> { hideKeyboard() }
            }
        })
    }

    /**
     * The purchase banner shows only when the response carries product info. A null hides it, so a
     * banner from an earlier redraw does not stay on screen.
     */
    private fun showProductPurchaseInfo(info: ProductPurchaseInfo?) {
        binding.run {
            if (info != null) {
                productPurchaseInfoView.setVisible()
                productPurchaseInfoView.setData(info)
            } else {
                productPurchaseInfoView.setGone()
            }
        }
    }

    private fun registerCheckoutResultListener() {
        // The bundle must hold the card token under CARD_TOKENISATION_TOKEN. The parcelled
        // response may be absent, and both are passed to completeCardPayment.
        setFragmentResultListener("CHECKOUT_CARD_LAUNCH_CODE") { _, bundle ->
            val cardToken = bundle.getString("CARD_TOKENISATION_TOKEN")!!
            val response = bundle.getParcelable<CheckoutCardResponse>("CHECKOUT_CARD_RESPONSE")
            viewModel.completeCardPayment(cardToken, response)
        }
    }

    /**
     * Each section tap maps to one view-model call. Wallet-link taps and APay wallet taps both go
     * to selectWallet.
     */
    override fun onNetBankingSelected(currentItemTag: Int, paymentSectionId: Int) = viewModel.selectNetBanking(currentItemTag, paymentSectionId)
    override fun onWalletLinkRequested(currentItemTag: Int, paymentSectionId: Int) = viewModel.selectWallet(currentItemTag, paymentSectionId)
    override fun onApayWalletSelected(currentItemTag: Int, paymentSectionId: Int) = viewModel.selectWallet(currentItemTag, paymentSectionId)
    override fun onCardPay(currentItemTag: Int, paymentSectionId: Int, token: String, cvv: String) = viewModel.submitCardPayment(currentItemTag, paymentSectionId, token, cvv)
    override fun onAddCardRequested(currentItemTag: Int, paymentSectionId: Int) = viewModel.selectSavedCard(currentItemTag, paymentSectionId)
    /**
     * Arms the resume refresh because the user leaves for the chosen UPI app. The view-lifecycle
     * scope is handed to the view model for the activation work.
     */
    override fun onUpiAppInstalledSelected(packageName: String, tag: Int) {
        refreshOnResume = true
        viewModel.activateUpiApp(packageName, tag, viewLifecycleOwner.lifecycleScope)
    }
    override fun onCheckoutSelected(currentItemTag: Int, paymentSectionId: Int, token: String) = viewModel.startCheckout(currentItemTag, paymentSectionId, token)
    override fun onUpiActivatedSelected(currentItemTag: Int, paymentSectionId: Int) = viewModel.selectUpiIntent(currentItemTag, paymentSectionId)
    override fun onPaypalSelected(currentItemTag: Int, paymentSectionId: Int) = viewModel.selectCommonMode(currentItemTag, paymentSectionId)
    override fun onPixSelected(currentItemTag: Int, paymentSectionId: Int) = viewModel.selectStandardMode(currentItemTag, paymentSectionId)
    override fun onGooglePlaySelected(currentItemTag: Int, paymentSectionId: Int) = viewModel.selectOtherStandardMode(currentItemTag, paymentSectionId)

    /**
     * Installing an app also leaves this screen, so the same resume refresh is armed.
     */
    override fun onUpiAppSelected(packageName: String, tag: Int) {
        refreshOnResume = true
        viewModel.installUpiApp(packageName, tag)
    }

    /**
     * Builds the delete-card confirmation with request code 1. The delete button keeps section id,
     * mode id and token in its bundle and does not close on click, while the cancel button does.
     * onButtonClicked reads those values back.
     */
    override fun onCardDeleteRequested(sectionId: Int, payMode: PayModes) {
        val header = getStringFromHelper(R.string.alert_title)
        val bg = DialogImageInfo.IconDefaultBg(
            DialogImage.DialogImageUrlRes.DialogImageUrl(payMode.iconUrl.orEmpty())
        )
        // The title has two lines: the delete heading, then the card-ending text with the last
        // four digits, or an empty string when the card model is missing.
        val subHeader = "${getStringFromHelper(R.string.delete_card_title)}\n${getStringFromHelper(R.string.card_ending_with, (payMode.cardModel?.lastFourDigits).orEmpty())}"
        val subTitle = getStringFromHelper(R.string.delete_card_message)

        val arguments = bundleOf(
            "SECTION_ID" to sectionId,
            "MODE_ID" to payMode.modeId,
            "TOKEN" to payMode.cardModel?.token.toString()
        )
        val deleteButton = ButtonData(dismissOnClick = false, type = ButtonType.CUSTOM_HANDLING.type,
            text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.delete), bundle = arguments)
        val dismissButton = ButtonData(type = ButtonType.CLOSE.type,
            text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.cancel), dismissOnClick = true)

        val horizontalButtons = DialogButtons.HorizontalDialogButtons(buttons = listOf(deleteButton, dismissButton))
        StandardDialog.newInstance(
            DialogData.DialogDataAlertHeader(
                headerTitle = header,
                title = subHeader,
                subtitle = subTitle,
                dialogRequestCode = 1,
                dialogButtons = horizontalButtons,
                dialogImageInfo = bg
            )
        ).show(childFragmentManager, null)
        EventX.post(AnalyticsEvent("AC_Card_Delete_Clicked"))
    }

    /**
     * Builds the unlink-wallet confirmation with request code 11. The header falls back to the
     * generic alert title, while the title and description stay null when the wallet has no pop-up
     * data.
     */
    override fun onWalletSelected(payMode: PayModes) {
        val wallet = payMode.walletModel
        val header = wallet?.unlinkMode?.deletePopUpData?.header ?: getStringFromHelper(R.string.alert_title)
        val title = wallet?.unlinkMode?.deletePopUpData?.title
        val subTitle = wallet?.unlinkMode?.deletePopUpData?.description

        // If the wallet or its linked details are null, the external id is null, and
        // onButtonClicked then returns without deleting.
        val arguments = bundleOf(
            "WALLET_EXTERNAL_ID" to wallet?.linkedDetails?.externalId,
            "MODE_ID" to payMode.modeId
        )
        val deleteButton = ButtonData(
            dismissOnClick = false,
            type = ButtonType.CUSTOM_HANDLING.type,
            text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.delete),
            bundle = arguments
        )
        val dismissButton = ButtonData(
            type = ButtonType.CLOSE.type,
            text = getStringFromHelper(com.velvonix.tictokgame.loyaltyprogram.R.string.no),
            dismissOnClick = true
        )

        val horizontalButtons = DialogButtons.HorizontalDialogButtons(
            buttons = listOf(deleteButton, dismissButton)
        )
        StandardDialog.newInstance(
            DialogData.DialogDataAlertHeader(
                headerTitle = header,
                title = title,
                subtitle = subTitle,
                dialogRequestCode = 11,
                dialogButtons = horizontalButtons
            )
        ).show(childFragmentManager, null)
        EventX.post(AnalyticsEvent("AC_Wallet_Delete_Clicked"))
    }

    /**
     * This path asks for save consent first, through onSaveCardConfirmed. onCardSubmitted instead
     * submits straight away, without a dialog.
     */
    override fun onCardSubmittedWithoutSave(isSaveCard: Boolean, payModeId: Int, payModeCallType: Int, saveCardDetails: SaveCardDetails) =
        onSaveCardConfirmed(isSaveCard, payModeId, payModeCallType, saveCardDetails)

    /**
     * Shows the save-card consent dialog with request code 3. Both buttons carry identical
     * bundles, so only the button type tells onButtonClicked whether to tokenize. Save closes on
     * click and Skip does not.
     */
    override fun onSaveCardConfirmed(showForm: Boolean, modeId: Int, sectionId: Int, saveCardDetails: SaveCardDetails) {
        val header = getStringFromHelper(R.string.alert_title)
        val subHeader = getStringFromHelper(R.string.save_card_title)
        val subTitle = getStringFromHelper(R.string.save_card_message)
        val actionButtonText = getStringFromHelper(R.string.save_card_confirm)
        val actionButtonBundle = bundleOf(
            "IS_SHOW_FORM" to showForm,
            "MODE_ID" to modeId,
            "SECTION_ID" to sectionId,
            "SAVE_CARD_DETAILS" to saveCardDetails
        )
        val secondaryButtonText = getStringFromHelper(R.string.skip)
        val secondaryButtonBundle = bundleOf(
            "IS_SHOW_FORM" to showForm,
            "MODE_ID" to modeId,
            "SECTION_ID" to sectionId,
            "SAVE_CARD_DETAILS" to saveCardDetails
        )
        val actionButton = ButtonData(dismissOnClick = true, type = ButtonType.CUSTOM_HANDLING.type,
            text = actionButtonText, bundle = actionButtonBundle)
        val skipButton = ButtonData(dismissOnClick = false, type = ButtonType.SKIP.type, text = secondaryButtonText,
            bundle = secondaryButtonBundle)
        val stylizedButtons = DialogButtons.VerticalDialogButtons(buttons = listOf(actionButton, skipButton))
        StandardDialog.newInstance(
            DialogData.DialogDataAlertHeader(
                headerTitle = header,
                subtitle = subTitle,
                title = subHeader,
                dialogRequestCode = 3,
                dialogButtons = stylizedButtons
            )
        ).show(childFragmentManager, null)
    }

    override fun onCardSubmitted(isSaveCard: Boolean, payModeId: Int, payModeCallType: Int, saveCardDetails: SaveCardDetails) =
        onSaveCardChecked(isSaveCard, payModeId, payModeCallType, saveCardDetails)

    /**
     * Logs the new-card selection, then submits the details unchanged, with no consent dialog.
     */
    override fun onSaveCardChecked(showForm: Boolean, modeId: Int, sectionId: Int, saveCardDetails: SaveCardDetails) {
        val analyticsBundle = bundleOf(
            "Source" to "More_Payment_Option ",
            "card_type" to "newCard",
            "type" to "CARD",
            "Gateway" to PaymentGateway.fromValue(saveCardDetails.gateway).name,
            "ModeId" to modeId,
            "flowType" to orderInfo.flowType.name,
            "serviceType" to orderInfo.serviceType.value
        )
        EventX.post(AnalyticsEvent("Add_Cash_Mode_Selected", analyticsBundle))
        viewModel.submitSavedCard(showForm, modeId, sectionId, saveCardDetails)
    }

    /**
     * Analytics only. CARD logs a saved-card event and any other mode logs its type. Both branches
     * map sectionId through PaymentGateway.fromValue to get the gateway name.
     */
    override fun onPaymentMethodSelected(modeType: String, sectionId: Int, methodId: Int) {
        if (modeType == "CARD") {
            val bundle = bundleOf(
                "Source" to "My_Cards",
                "card_type" to "savedCard",
                "Gateway" to PaymentGateway.fromValue(sectionId).name,
                "ModeId" to methodId,
                "flowType" to orderInfo.flowType.name,
                "serviceType" to orderInfo.serviceType.value
            )
            EventX.post(AnalyticsEvent("Add_Cash_Mode_Selected", bundle))
        } else {
            val bundle = bundleOf(
                "Source" to "More_Payment_Option",
                "type" to modeType,
                "Gateway" to PaymentGateway.fromValue(sectionId).name,
                "ModeId" to methodId,
                "flowType" to orderInfo.flowType.name,
                "serviceType" to orderInfo.serviceType.value
            )
            EventX.post(AnalyticsEvent("Add_Cash_Mode_Selected", bundle))
        }
    }

    /**
     * Example: after a UPI app is chosen the flag is true, so on return pay methods and UPI modes
     * are refetched once. The flag is then cleared, so later resumes fetch nothing.
     */
    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            viewModel.fetchPayMethods()
            viewModel.refreshUpiModes()
            refreshOnResume = false
        }
    }

    /**
     * Posts the link-click analytics event before any SDK check, so the event is sent even if
     * linking never starts.
     */
    override fun onLinkClicked() {
        EventX.post(AnalyticsEvent("AC_Wallet_Link_Clicked", bundleOf("PayModeType" to "AmazonPay")))
        startAmazonPayLinking()
    }

    /**
     * Returns before anything starts when the wallet SDK is unavailable. Otherwise it starts
     * linking with a weak activity reference and shows a progress dialog that cannot be dismissed,
     * tagged so onCreate can find it after recreation.
     */
    private fun startAmazonPayLinking() {
        if (!PaymentSdkRegistry.checkSdkAvailability(PaymentGateway.APAY, activity)) return
        AmazonPaySdkHelper().startLinking(WeakReference(requireActivity()))
        // This guard prevents a second loading dialog being created while loadingDialog is
        // still shown.
        if (loadingDialog?.isAdded != true) {
            loadingDialog = StandardDialog.newInstance(
                DialogData.DialogDataSubHeader(
                    title = getStringFromHelper(R.string.linking_wallet),
                    subtitle = getStringFromHelper(R.string.please_wait),
                    dialogImageInfo = DialogImageInfo.IconDefaultBg(
                        DialogImage.DialogImageLottie.DialogLottieDetails(
                            LottieHelper.LottieDetails.LOTTIE_GENERIC_LOADING,
                            true
                        )
                    ),
                    isDismissible = false
                )
            ).apply {
                show(childFragmentManager, "A_PAY_LINKING_DIALOG_TAG")
            }
        }
    }

    /**
     * Request codes 103 and 11311 are form results. Both merge the returned form data into
     * orderInfo.metaData, then 103 submits payment details and 11311 opens card checkout. A result
     * that is not OK for either code is ignored. Request code 153 is the wallet-linking result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 103 && resultCode == RESULT_OK -> {
                orderInfo.metaData = mergeJsonObjects(orderInfo.metaData, getOrderInfoMetaData(data))
                viewModel.submitPaymentDetails()
            }

            requestCode == 11311 && resultCode == RESULT_OK -> {
                orderInfo.metaData = mergeJsonObjects(orderInfo.metaData, getOrderInfoMetaData(data))
                viewModel.openCardCheckout()
            }

            requestCode == 153 -> {
                if (resultCode == RESULT_OK) {
                    // Only a result with extras is handed to the helper. Its success callback
                    // reorders the helper's values to linkApayWallet's order: auth code, client
                    // id, redirect URL, then code verifier.
                    if (data?.extras != null) {
                        AmazonPaySdkHelper().handleLinkingResult(
                            requestCode,
                            resultCode,
                            data,
                            requireContext(),
                            { codeVerifier, authCode, lwaClientId, redirectUrl ->
                                viewModel.linkApayWallet(
                                    authCode,
                                    lwaClientId,
                                    redirectUrl,
                                    codeVerifier
                                )
                            },
                            {
                                showLinkingFailedDialog()
                            })
                    }
                } else {
                    // A linking activity that returns without RESULT_OK shows the same failure
                    // dialog as a failed helper result.
                    showLinkingFailedDialog()
                }
            }
        }
    }

    /**
     * Closes the progress dialog, logs a failed link and stores the new dialog in failureDialog
     * for the retry button. The LinkingFailed event branch builds the same dialog.
     */
    private fun showLinkingFailedDialog() {
        loadingDialog?.dismiss()
        EventX.post(AnalyticsEvent("AC_Wallet_Linked", bundleOf("Status" to "failed")))
        failureDialog = StandardDialog.newInstance(
            DialogData.DialogDataAlertHeader(
                headerTitle = getStringFromHelper(R.string.alert_title),
                title = getStringFromHelper(R.string.wallet_linking_failed),
                subtitle = getStringFromHelper(R.string.wallet_linking_failed_message),
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    DialogImage.DialogImageLottie.DialogLottieDetails(
                        LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED
                    )
                ),
                dialogRequestCode = 4,
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    buttons = listOf(
                        ButtonData(
                            dismissOnClick = true,
                            text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.retry),
                            type = ButtonType.CUSTOM_HANDLING.type
                        )
                    )
                )
            )
        ).also { it.show(childFragmentManager, null) }
    }

    /**
     * Parses the form's JSON extra with Gson, and a missing extra gives null. The user-filled data
     * is converted through its string form into a kotlinx JsonObject, the type mergeJsonObjects
     * receives.
     */
    private fun getOrderInfoMetaData(intent: Intent?): JsonObject? {
        val gson = getGson()
        val userFilledFormData = gson.fromJson<UserFilledFormData?>(
            intent?.getStringExtra("user_filled_form_data"),
            object : TypeToken<UserFilledFormData>() {}.type
        )
        return userFilledFormData?.userFilledData?.toJsonObject()?.let { Json.parseToJsonElement(it.toString()).jsonObject }
    }

    // Dialog ids: 1 card delete, 11 wallet unlink, 3 save-card consent, 4 wallet linking failure
    override fun onButtonClicked(dialogId: Int, btn: ButtonData) {
        // Request code 2, the save-card limit notice, has only a close button and falls to the
        // else branch.
        when (dialogId) {
            1 -> {
                if (btn.type == ButtonType.CUSTOM_HANDLING.type) {
                    // getInt always returns an Int, so these returns fire only when the bundle
                    // itself is missing. The token check also stops on a missing string.
                    val sectionId = btn.bundle?.getInt("SECTION_ID") ?: return
                    val methodId = btn.bundle?.getInt("MODE_ID") ?: return
                    val token = btn.bundle?.getString("TOKEN") ?: return
                    EventX.post(AnalyticsEvent("AC_Card_Delete_Confirmed_Clicked"))
                    viewModel.deleteCard(sectionId, methodId, token)
                }
            }

            11 -> {
                if (btn.type == ButtonType.CUSTOM_HANDLING.type) {
                    val externalId = btn.bundle?.getString("WALLET_EXTERNAL_ID") ?: return
                    val methodId = btn.bundle?.getInt("MODE_ID") ?: return
                    EventX.post(AnalyticsEvent("AC_Wallet_Delete_Confirmed_Clicked"))
                    viewModel.deleteWallet(methodId, externalId)
                }
            }

            3 -> {
                // Both buttons log the mode selection first. The consent status is then logged as
                // Approved or Denied, depending on the button type.
                val state = btn.bundle ?: return
                val showForm = state.getBoolean("IS_SHOW_FORM")
                val modeId = state.getInt("MODE_ID")
                val sectionId = state.getInt("SECTION_ID")
                val saveCardDetails = state.getParcelable<SaveCardDetails>("SAVE_CARD_DETAILS") ?: return
                val analyticsBundle = bundleOf(
                    "Source" to "More_Payment_Option ",
                    "card_type" to "newCard",
                    "type" to "CARD",
                    "Gateway" to PaymentGateway.fromValue(saveCardDetails.gateway).name,
                    "ModeId" to modeId,
                    "flowType" to orderInfo.flowType.name,
                    "serviceType" to orderInfo.serviceType.value
                )
                EventX.post(AnalyticsEvent("Add_Cash_Mode_Selected", analyticsBundle))
                when (ButtonType.fromType(btn.type)) {
                    ButtonType.CUSTOM_HANDLING -> {
                        val saveCardBundle = bundleOf("Status" to "Approved")
                        EventX.post(AnalyticsEvent("AC_Save_Card_Consent", saveCardBundle))
                        // Approval resubmits a copy of the details with isCardTokenize set to
                        // true. The Skip branch submits the original details exactly as received.
                        val modifiedDetails = SaveCardDetails(
                            cardNumber = saveCardDetails.cardNumber,
                            expiryMonth = saveCardDetails.expiryMonth,
                            expiryYear = saveCardDetails.expiryYear,
                            cvv = saveCardDetails.cvv,
                            cardNickname = saveCardDetails.cardNickname,
                            gateway = saveCardDetails.gateway,
                            authType = saveCardDetails.authType,
                            isCardTokenize = true,
                        )
                        viewModel.submitSavedCard(showForm, modeId, sectionId, modifiedDetails)
                    }
                    ButtonType.SKIP -> {
                        val saveCardBundle = bundleOf("Status" to "Denied")
                        EventX.post(AnalyticsEvent("AC_Save_Card_Consent", saveCardBundle))
                        viewModel.submitSavedCard(showForm, modeId, sectionId, saveCardDetails)
                    }
                    else -> { }
                }
            }

            4 -> {
                when (ButtonType.fromType(btn.type)) {
                    // Retry closes the failure dialog and calls startAmazonPayLinking again, which
                    // repeats the SDK check and reopens the progress dialog.
                    ButtonType.CUSTOM_HANDLING -> {
                        failureDialog?.dismissAllowingStateLoss()
                        startAmazonPayLinking()
                    }
                    else -> { }
                }
            }

            else -> { }
        }
    }

    /**
     * Shows the save-card limit notice with request code 2, using the animation preloaded in
     * onViewCreated. sectionId is passed as the format argument of the limit message.
     */
    override fun onSectionLimitChanged(sectionId: Int) {
        val title = getStringFromHelper(R.string.alert_title)
        val bg = DialogImageInfo.IconDefaultBg(
            DialogImage.DialogImageLottie.DialogLottieDetails(
                LottieHelper.LottieDetails.LOTTIE_ADDCASH_SAVE_CARD_LIMIT
            )
        )
        val subHeader = getStringFromHelper(R.string.save_card_limit_title)
        val subTitle = getStringFromHelper(R.string.save_card_limit_message, sectionId)
        val primaryButton = ButtonData(
            dismissOnClick = true, text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.okay),
            type = ButtonType.CLOSE.type
        )
        StandardDialog.newInstance(
            DialogData.DialogDataAlertHeader(
                headerTitle = title,
                dialogImageInfo = bg,
                title = subHeader,
                subtitle = subTitle,
                dialogRequestCode = 2,
                dialogButtons = DialogButtons.VerticalDialogButtons(buttons = listOf(primaryButton))
            )
        ).show(childFragmentManager, null)
    }
}
