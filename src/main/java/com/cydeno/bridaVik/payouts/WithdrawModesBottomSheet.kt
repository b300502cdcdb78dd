/*
 * Bottom sheet that lets the user pick, link, edit or unlink a withdrawal mode.
 * WithdrawModesViewModel loads the modes as soon as it is created. It pushes a
 * BottomSheetDataObject plus one-shot mode, loading, toast and popup events, which this fragment
 * renders as card lists, a generic form, a find-my-account help view, dialogs and toasts. Card
 * clicks go straight to the view model as its WithdrawCardClickListener, and chosen or confirmed
 * modes leave through WithdrawModesListener. Linking through an SDK uses the Inai SDK or a
 * payments web view and ends in addBeneficiary. Back presses walk back through these screens
 * before the sheet closes.
 */
package com.cydeno.bridaVik.payouts

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.velvonix.tictokgame.TopPopupIcon
import com.velvonix.tictokgame.TopPopupTheme
import com.velvonix.tictokgame.TopPopupToast
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.model.AdditionalInfo
import com.velvonix.tictokgame.model.CustomizedUiConfig
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.model.TopPopupToastEvents
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.clearForegrounds
import com.velvonix.tictokgame.utils.setStyledBackground
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.hideKeyboard
import com.velvonix.tictokgame.utils.hideShimmerRecursively
import com.velvonix.tictokgame.utils.loadImageOrHide
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteCompoundDrawables
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.WithdrawModesBottomsheetBinding
import com.cydeno.bridaVik.payins.models.ButtonArrangement
import com.cydeno.bridaVik.payins.models.DelayedWithdrawCtaType
import com.cydeno.bridaVik.payins.models.PayType
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentErrorType
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentSdkRegistry
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData

import unnamed.InaiSdkHelper

import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

/**
 * Implements the form, dialog and payments web-view listener interfaces so that those child
 * components can report back into this sheet.
 */
class WithdrawModesBottomSheet : BaseBottomSheetFragment(),
    GenericFormFragment.FormActionsListener, StandardDialogListener,
    PaymentsWebViewFragment.PaymentsWebViewListener {

    /**
     * Set by show() in the arguments. It falls back to REGULAR when absent.
     */
    private val walletType: UserWalletType by lazy {
        requireArguments().getParcelable<UserWalletType>("USER_WALLET_TYPE") ?: UserWalletType.REGULAR
    }

    /**
     * The default factory seeds the view model's SavedStateHandle from this fragment's arguments.
     * That is how it reads the same USER_WALLET_TYPE, SELECTED_MODE_INFO and serviceType keys
     * written by show().
     */
    private val viewModel: WithdrawModesViewModel by viewModels()

    private val analyticsHelper: WithdrawAnalyticEventsHelper by lazy {
        WithdrawAnalyticEventsHelper(walletType)
    }

    private val heightRatio = 0.8f

    /**
     * The same 0.8 value held in heightRatio is returned as the window's dim amount.
     */
    override fun getDimAmount(): Float = heightRatio

    /**
     * These three sizes feed createCardLayoutParams and renderCards when the horizontal card row
     * is measured.
     */
    private val horizontalPadding = getDimensionPx(CoreR.dimen.m0)
    private val cardGap = getDimensionPx(CoreR.dimen.Y0)
    private val cardWidth = getDimensionPx(CoreR.dimen.A)

    private var _binding: WithdrawModesBottomsheetBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.g2

    override fun isDarkMode(): Boolean = false

    /**
     * Set by openForm. The form submit handler, back navigation, the help links and analytics all
     * read the mode whose form was last opened.
     */
    private var selectedMode: WdMode? = null

    private var listener: WithdrawModesListener? = null

    /**
     * True while the editable-modes list built by handleWithdrawalSelection is on screen.
     * handleBackNavigation uses it to return to that list, and every new bottomSheetData value
     * resets it to false.
     */
    private var isErrorShown = false

    /**
     * Only the cancel-add-account dialog is kept here, so a DismissPopup event can close it.
     * Failed dialogs are not stored and stay open.
     */
    private var popupDialog: StandardDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity takes precedence over the parent fragment. With neither implementing
        // WithdrawModesListener, selection events only dismiss the sheet.
        listener = when {
            context is WithdrawModesListener -> context
            parentFragment is WithdrawModesListener -> parentFragment as WithdrawModesListener
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation of the fragment, including recreation after a configuration
        // change.
        analyticsHelper.trackModeBottomDrawerOpened()
        setStyle(STYLE_NORMAL, CoreR.style.a)
        val paymentManager = PaymentSdkRegistry.getInstance()

        // Payment SDKs are prepared for a one-time withdrawal flow here and released in onDetach.
        paymentManager.initializeSdks(
            activity = requireActivity(),
            payType = PayType.WITHDRAWAL,
            paymentFlow = PaymentFlowType.OneTime
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the back key's ACTION_UP is consumed and routed to handleBackNavigation. That lets
        // back step through the help view, the form and the edit list instead of closing the sheet
        // at once.
        dialog.setOnKeyListener { _, keyCode, keyEvent ->
            var result = false
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                handleBackNavigation()
                result = true
            }
            result
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held. The binding getter throws after
        // this point.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        val paymentManager = PaymentSdkRegistry.getInstance()
        // Pairs with initializeSdks in onCreate. force is false here.
        paymentManager.terminateAll(force = false)
    }

    override fun onStart() {
        super.onStart()
        // The same window animation style is set on start and again before dismissing, so the exit
        // also uses it.
        dialog?.window?.setWindowAnimations(R.style.a)
    }

    override fun dismiss() {
        dialog?.window?.setWindowAnimations(R.style.a)
        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is created before applyGradients and observeViewModel because every handler
        // reads it. LiveData redelivers the latest bottomSheetData when the view is recreated.
        _binding = WithdrawModesBottomsheetBinding.bind(view)

        applyGradients()
        observeViewModel()
        applyBackgrounds()
    }

    @SuppressLint("SetBackgroundDetector")
    private fun applyBackgrounds() {
        // Each divider gets its own drawable, since createChamferBackground builds a new one on
        // every call.
        binding.headerDivider.background = createChamferBackground()
        binding.progressDivider.background = createChamferBackground()
    }

    private fun applyGradients() {
        with(binding) {
            // Both groups use the same two colours from right to left. Only the corner radius
            // dimension differs between them.
            listOf(
                spacerView,
                bottomSpacer,
            ).forEach { view ->
                val colors = listOf(
                    getColorCompat(UiR.color.yb),
                    getColorCompat(UiR.color.zb)
                )

                view.setStyledBackground(
                    bgColors = colors,
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT,
                    radius = getDimensionPx(CoreR.dimen.A0),
                )
            }

            listOf(
                handleView,
                firstDivider,
                secondDivider,
                thirdDivider
            ).forEach { view ->
                val colors = listOf(
                    getColorCompat(UiR.color.yb),
                    getColorCompat(UiR.color.zb)
                )
                view.setStyledBackground(
                    bgColors = colors,
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT,
                    radius = getDimensionPx(CoreR.dimen.Y0),
                )
            }
        }
    }

    private fun observeViewModel() {
        // The four event streams go through EventObserver. bottomSheetData is observed as plain
        // state, so its latest value is rendered again on each new observer.
        viewModel.modeEvents.observe(viewLifecycleOwner, EventObserver { events ->
            handleEvent(events)
        })

        viewModel.loadingEvents.observe(viewLifecycleOwner, EventObserver { events ->
            handleLoadingEvent(events)
        })

        viewModel.toastEvents.observe(viewLifecycleOwner, EventObserver { events ->
            handleToastEvent(events)
        })

        viewModel.popupDismissEvents.observe(viewLifecycleOwner, EventObserver { event ->
            handleDismissPopup(event)
        })

        viewModel.bottomSheetData.observe(viewLifecycleOwner) { data ->
            isErrorShown = false
            showSheetData(data)
        }
    }

    private fun handleToastEvent(events: TopPopupToastEvents) {
        when (events) {
            is TopPopupToastEvents.ShowNegativeToast -> {
                // passAnchorView decides whether the toast is anchored to the sheet's root view.
                showToast(events.msg, TopPopupTheme.Fail, events.passAnchorView)
            }

            is TopPopupToastEvents.ShowPositiveToast -> {
                showToast(events.msg, TopPopupTheme.Success, events.passAnchorView)
            }

            is TopPopupToastEvents.ShowIntermediateToast -> {
                // Pending toasts reuse the colours of the failure theme
                val failTheme = TopPopupTheme.Fail
                showToast(
                    events.msg,
                    TopPopupTheme.Custom(failTheme.backgroundColor, failTheme.textColor),
                    events.passAnchorView
                )
            }
        }
    }

    private fun showToast(msg: String, theme: TopPopupTheme, passAnchorView: Boolean) {
        // The icon follows the theme. Custom, which is used only for pending toasts, gets the
        // pending icon.
        val img = when (theme) {
            TopPopupTheme.Fail -> buildAppDrawableUrl("no_land_support/ic_toast_failed.png")
                ?: ""

            TopPopupTheme.Success -> buildAppDrawableUrl("no_land_support/ic_toast_success.png")
                ?: ""

            is TopPopupTheme.Custom -> buildAppDrawableUrl("no_land_support/ic_toast_pending.png")
                ?: ""
        }

        val toast = TopPopupToast(
            toastText = msg,
            leftIcon = TopPopupIcon.ImageUrl(img),
            toastTheme = theme
        )

        // With passAnchorView true the toast is anchored to the sheet root; otherwise a null view
        // is passed to show.
        toast.show(
            view = if (passAnchorView) {
                binding.root
            } else {
                null
            })
    }

    private fun handleDismissPopup(events: PopupDismissEvents) {
        when (events) {
            is PopupDismissEvents.DismissPopup -> {
                // Allowing state loss lets the popup close even when the event arrives after the
                // state is saved. With no stored popup this does nothing.
                popupDialog?.dismissAllowingStateLoss()
            }
        }
    }

    private fun handleEvent(events: WithdrawModesEvents) {
        when (events) {
            WithdrawModesEvents.DismissBottomSheet -> {
                // dismissAllowingStateLoss is used for every dismissal driven by view-model
                // events, because their results can arrive after the state is saved.
                dismissAllowingStateLoss()
            }

            is WithdrawModesEvents.HandleSdk -> {
                handleSdk(events.sdkData, events.wdMode)
            }

            is WithdrawModesEvents.PassWdModeAndDismiss -> {
                // The chosen mode is handed to the listener before dismissal. With no listener the
                // sheet still closes.
                listener?.onWdModeSelected(events.wdMode)
                dismissAllowingStateLoss()
            }

            // The sheet stays open here. The view model follows this event with fetchModes, which
            // reloads the list.
            WithdrawModesEvents.RemoveQuickPay -> listener?.onDismissed()

            is WithdrawModesEvents.PassWdModeForVerificationAndDismiss -> {
                // Unlike a plain selection, this asks the listener to confirm or verify the mode
                // before the sheet closes.
                listener?.onWdModeConfirmed(events.wdMode)
                dismissAllowingStateLoss()
            }

            is WithdrawModesEvents.OpenForm -> {
                // openForm records the mode as selectedMode. UpdateForm below re-renders form data
                // returned by the server and keeps the same selectedMode.
                openForm(events.wdMode)
            }

            is WithdrawModesEvents.UpdateForm -> {
                showForm(events.formData)
            }

            is WithdrawModesEvents.ShowFailedDialog -> {
                // The OK button is always added. A customer-support button follows only when the
                // popup carries button metadata, and that metadata goes in its bundle for
                // onButtonClick.
                val popup = events.failedDialog

                val dialogData = DialogData.DialogDataAlertHeader(
                    headerTitle = popup.title,
                    subtitle = popup.subtitle,
                    bodyText = popup.bodyText,
                    dialogButtons = DialogButtons.VerticalDialogButtons(
                        buttons = arrayListOf<ButtonData>().apply {
                            add(
                                ButtonData(
                                    type = DelayedWithdrawCtaType.OK.type,
                                    text = popup.buttonText
                                )
                            )
                            if (popup.buttonMetaData != null) {
                                add(
                                    ButtonData(
                                        isPrimary = false,
                                        type = DelayedWithdrawCtaType.CUSTOMER_SUPPORT.type,
                                        text = getStringFromHelper(R.string.J),
                                        bundle = bundleOf(
                                            "BUTTON_META_DATA" to popup.buttonMetaData
                                        )
                                    )
                                )
                            }
                        }
                    ),
                )
                StandardDialog.newInstance(dialogData)
                    .show(childFragmentManager, null)
            }

            is WithdrawModesEvents.CancelAddAccountPopup -> {
                val popupData = events.popup

                // The same source event and mode id are also put into each CTA's bundle, so the
                // later click can be reported against this popup.
                analyticsHelper.trackDelayedPopupShown(popupData.sourceEvent, events.modeId, null)

                // Each CTA carries the source event, mode id and metadata in its bundle, so
                // onButtonClick can report and act on it. CANCEL_ADD_ACCOUNT buttons are shown
                // like the others.
                val buttons = popupData.cta.mapTo(ArrayList()) { ctaDetail ->
                    ButtonData(
                        isPrimary = ctaDetail.isPrimary,
                        text = ctaDetail.title,
                        subText = ctaDetail.subText,
                        type = ctaDetail.type,
                        bundle = bundleOf(
                            "SOURCE_EVENT" to popupData.sourceEvent,
                            "MODE_ID" to events.modeId,
                            "BUTTON_META_DATA" to ctaDetail.data
                        )
                    )
                }

                // The header icon is only added for a non-empty icon URL. A null isCrossEnabled
                // makes the dialog not dismissible.
                val dialogData = DialogData.DialogDataAlertHeader(
                    headerTitle = getStringFromHelper(R.string.i),
                    subtitle = popupData.text,
                    bodyText = popupData.primaryDescription,
                    dialogImageInfo = DialogImageInfo.IconDefaultBg(
                        image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                            imageUrl = popupData.icon
                        )
                    ).takeIf { popupData.icon.isNotEmpty() },
                    dialogButtons = if (ButtonArrangement.fromType(popupData.ctaArrangement) == ButtonArrangement.VERTICAL) {
                        DialogButtons.VerticalDialogButtons(buttons)
                    } else {
                        DialogButtons.HorizontalDialogButtons(buttons = buttons)
                    },
                    isDismissible = popupData.isCrossEnabled ?: false
                )

                // Stored before showing, so a DismissPopup event from cancelAddAccount can close
                // this dialog.
                popupDialog = StandardDialog.newInstance(dialogData)
                popupDialog?.show(childFragmentManager, null)
            }
        }
    }

    private fun handleLoadingEvent(events: WithdrawModesLoadingEvents) {
        when (events) {
            WithdrawModesLoadingEvents.RemoveShimmerLoading -> {
                hideShimmer()
            }

            WithdrawModesLoadingEvents.StartFormBtnLoading -> {
                // The form button is looked up by id under the sheet's root, which includes the
                // child form. When no such view exists, the call does nothing.
                binding.root.findViewById<CydenoButton>(CoreR.id.F6)?.showLoadingState()
            }

            WithdrawModesLoadingEvents.StopFormBtnLoading -> {
                binding.root.findViewById<CydenoButton>(CoreR.id.F6)?.hideLoadingState()
            }

            WithdrawModesLoadingEvents.StopOverlayLoading -> {
                // Hides the overlay that StartOverlayLoading shows with its message.
                binding.overlayGroup.setGone()
            }

            is WithdrawModesLoadingEvents.StartOverlayLoading -> {
                // The overlay shows while a login-flow link, an SDK token fetch or an unlink is in
                // progress, with the message given by the view model.
                binding.apply {
                    overlayGroup.setVisible()
                    footerText.text = events.msg
                }
            }

            WithdrawModesLoadingEvents.ShowShimmerLoading -> {
                showShimmer()
            }
        }
    }

    override fun onFormProgress(formProgress: Int) {
    }

    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        // Does nothing unless a form was opened through openForm. A null userFilledData is sent as
        // an empty map, to which addBeneficiary adds payMethod.
        selectedMode?.let { mode ->
            analyticsHelper.trackModeFormLinkNowClicked(mode.gatewayType)
            val updatedData = submittedData.userFilledData ?: HashMap()
            viewModel.addBeneficiary(updatedData, mode)
        }
    }

    override fun onFormReset() {
    }

    override fun onFormCancelled() {
    }

    override fun onButtonClick(requestCode: Int, btn: ButtonData) {
        // Bundle keys are those written for cancel-add-account CTAs. For failed-dialog buttons,
        // SOURCE_EVENT is null and getInt reports 0 for the absent MODE_ID.
        analyticsHelper.trackDelayedPopupCtaClick(
            source = btn.bundle?.getString("SOURCE_EVENT"),
            type = btn.type,
            data = btn.bundle?.getString("BUTTON_META_DATA"),
            mode = btn.bundle?.getInt("MODE_ID"),
            null
        )

        // Only the two CTA types below act. OK and any other type just let the dialog handle the
        // click.
        when (DelayedWithdrawCtaType.fromType(btn.type)) {
            DelayedWithdrawCtaType.CANCEL_ADD_ACCOUNT -> {
                // The button's metadata string is passed to cancelAddAccount as the gateway id.
                // Nothing is sent when it is missing.
                btn.bundle?.getString("BUTTON_META_DATA")?.let { buttonMetaData ->
                    viewModel.cancelAddAccount(buttonMetaData)
                }
            }

            DelayedWithdrawCtaType.CUSTOMER_SUPPORT -> {
                // Opens premium support with the metadata the failed dialog attached, tagged with
                // this sheet's source name.
                btn.bundle?.getString("BUTTON_META_DATA")?.let { buttonMetaData ->
                    sendPremiumSupportEvent(
                        requireActivity(),
                        buttonMetaData,
                        null,
                        "Withdraw_Modes_Bottom_Sheet_Cs"
                    )
                }
            }

            else -> {}
        }
    }

    private fun showSheetData(data: BottomSheetDataObject) {
        // The keyboard is hidden and the transition begins before any visibility change, so the
        // fade covers all of them.
        hideKeyboard(this)
        animateLayoutChange()

        // Every render returns to the list screen: the scroll view is shown and the shimmer, form
        // and help links are hidden.
        with(binding) {
            scrollView.setVisible()
            shimmerViewLayout.setGone()
            genericFormLayout.setGone()
            howToFindUpi.setGone()
            partition.setGone()
            customerSupport.setGone()

            titleText.text = data.bottomSheetHeading

            // The edit link shows only when the view model built an EditDetailsObject, that is
            // when the first group has editable or unlinkable modes.
            data.editDetailsObject?.let { item ->
                editDetailsText.text = item.title
                editDetailsText.setRemoteCompoundDrawables(item.icon)
                editDetailsText.setVisible()
            } ?: editDetailsText.setGone()

            // The click always uses the edit cards and vertical list from this data, so the edit
            // list built by handleWithdrawalSelection itself carries a null edit list.
            editDetailsText.setCydenoClickListener {
                handleWithdrawalSelection(data.editCardsListObject, data.verticalListObject)
            }

            if (data.showBackArrow) {
                backArrow.setVisible()
            } else {
                backArrow.setGone()
            }

            backArrow.setCydenoClickListener {
                handleBackNavigation()
            }

            // Both list renderers hide their section when given a null list object.
            renderVerticalList(data.verticalListObject)
            renderHorizontalList(data.horizontalListObject)
        }
    }

    private fun openForm(wdMode: WdMode) {
        // selectedMode is set even when the mode has no form data. In that case the screen does
        // not change.
        selectedMode = wdMode
        wdMode.formData?.let { formData ->
            showForm(formData)
        }
    }

    private fun showForm(formData: GetFormDataApiResponse) {
        with(binding) {
            animateLayoutChange()
            // Switches to the form screen. The back arrow is always shown so handleBackNavigation
            // can leave the form.
            scrollView.setGone()
            genericFormLayout.setVisible()
            backArrow.setVisible()

            titleText.text = formData.title

            // Sets up the help and support links for this form before the form fragment is placed.
            bindFormResponse(formData)

            // The form receives a copy whose first constructor argument and errorMessage are null.
            // additionalInfo shows the mode's phone number when one is present.
            val updatedFormResponse = GetFormDataApiResponse(
                null,
                description = formData.description,
                tncInfo = formData.tncInfo,
                components = formData.components,
                buttonArrangement = formData.buttonArrangement,
                cta = formData.cta,
                headerImgUrl = formData.headerImgUrl,
                footerText = formData.footerText,
                formScreenType = formData.formScreenType,
                errorMessage = null
            ).apply {
                additionalInfo = formData.phoneNumber?.let { number ->
                    AdditionalInfo(
                        title = getStringFromHelper(CoreR.string.x5),
                        value = number
                    )
                }
            }

            // The form's own loader animation is turned off, because loading here is driven by
            // StartFormBtnLoading and StopFormBtnLoading.
            val customizedUiConfig = CustomizedUiConfig(
                shouldShowLoaderAnimation = false,
                buttonBgColour = getColorCompat(UiR.color.t7)
            )

            val formFragment =
                GenericFormFragment.newInstance(
                    updatedFormResponse,
                    true,
                    customizedUiConfig
                )

            // The form fragment replaces whatever was in container R.id.U2 in the child fragment
            // manager, so an UpdateForm simply swaps in a new form.
            navigator.replaceFragmentTo(
                R.id.U2,
                childFragmentManager,
                formFragment,
                null,
                null,
                false,
                null,
                false
            )
        }
    }

    private fun bindFormResponse(formData: GetFormDataApiResponse) {
        with(binding) {

            howToFindUpi.paint.isUnderlineText = true
            customerSupport.paint.isUnderlineText = true
            val value = formData.customerData
            val value1 = formData.formHint
            // The divider shows only when both links are visible. For example, with only
            // customerData present, just the support link appears.
            if (value != null && value1 != null) {
                howToFindUpi.setVisible()
                partition.setVisible()
                customerSupport.setVisible()
            } else if (value != null) {
                howToFindUpi.setGone()
                partition.setGone()
                customerSupport.setVisible()
            } else if (value1 != null) {
                howToFindUpi.setVisible()
                partition.setGone()
                customerSupport.setGone()
            } else {
                howToFindUpi.setGone()
                partition.setGone()
                customerSupport.setGone()
            }

            // The support click listener is only set when customerData exists. Otherwise the link
            // stays hidden by the branch above.
            formData.customerData?.let { customerData ->
                customerSupport.setCydenoClickListener {
                    analyticsHelper.trackBeneficiaryLinkingClicked(selectedMode?.gatewayType)
                    sendPremiumSupportEvent(
                        requireActivity(),
                        customerData,
                        null,
                        "Withdraw_Modes_Bottom_Sheet_Cs"
                    )
                }
            }

            formData.formHint?.let { formHint ->

                val formHintList = formHint.hintDataList

                // The help view's close action is handleBackNavigation. The selected mode's
                // gatewayType is passed as its position argument.
                howToFindUpiView.setData(formHint = formHintList, {
                    handleBackNavigation()
                }, walletType = walletType, selectedMode?.gatewayType)

                howToFindUpi.text = formHint.title

                howToFindUpi.setCydenoClickListener {
                    hideKeyboard(this@WithdrawModesBottomSheet)
                    analyticsHelper.trackFindMyAccountClicked(selectedMode?.gatewayType)

                    // The first hint's type is logged because FindUpiLayout always opens on index
                    // 0.
                    analyticsHelper.trackFindMyAccountLoaded(
                        selectedMode?.gatewayType,
                        formHint.hintDataList[0].type
                    )

                    // Switches to the help view. handleBackNavigation's first branch reverses this
                    // by rebinding the form links.
                    titleText.text = formHint.title
                    howToFindUpiView.setVisible()
                    genericFormLayout.setGone()
                    howToFindUpi.setGone()
                    partition.setGone()
                    customerSupport.setGone()
                }
            }
        }
    }

    private fun handleWithdrawalSelection(
        start: WithdrawalListObject?,
        end: WithdrawalListObject?
    ) {
        // A single linked mode is edited or unlinked directly; otherwise the list of modes is shown
        if (end != null && end.withdrawalCardObjectList?.size == 1 &&
            start != null && start.withdrawalCardObjectList?.size == 1
        ) {
            // The single mode comes from start, the edit list. Its beneficiary action decides
            // between opening its form and unlinking it, and any other action does nothing.
            val wdMode = start.withdrawalCardObjectList[0].wdMode
            when (BeneAction.fromId(wdMode.beneficiaryAction)) {
                BeneAction.EDIT -> {
                    analyticsHelper.trackModeEditClicked(wdMode.gatewayType)
                    openForm(wdMode)
                }

                BeneAction.UNLINK -> {
                    viewModel.unlinkMode(wdMode)
                }

                else -> {}
            }
            return
        }

        // Set before showSheetData, which does not reset it, so back navigation knows the edit
        // list is showing. Only a new bottomSheetData value clears it.
        isErrorShown = true
        // The edit list reuses the list screen: the editable modes fill the vertical list, the
        // back arrow shows, and there is no horizontal list or edit link.
        showSheetData(
            BottomSheetDataObject(
                bottomSheetHeading = getStringFromHelper(R.string.e0),
                showBackArrow = true,
                editDetailsObject = null,
                verticalListObject = start,
                editCardsListObject = null,
                horizontalListObject = null
            )
        )
    }

    private fun renderHorizontalList(listObject: WithdrawalListObject?) {
        if (listObject == null) {
            binding.apply {
                horizontalScrollView.setGone()
                horizontalListHeading.setGone()
                horizontalListIcon.setGone()
            }
            return
        }

        with(binding) {
            horizontalListHeading.setTextOrHideIfNull(listObject.listHeading)
            horizontalListIcon.loadImageOrHide(listObject.listIcon)
            // An empty card list hides the scroll view even though the heading and icon above may
            // still show.
            horizontalScrollView.renderListOrHide(listObject.withdrawalCardObjectList) {
                renderCards(listObject.withdrawalCardObjectList)
            }
        }
    }

    private fun renderVerticalList(listObject: WithdrawalListObject?) {
        if (listObject == null) {
            binding.apply {
                verticalListLayout.setGone()
                verticalListHeading.setGone()
                verticalListIcon.setGone()
            }
            return
        }

        with(binding) {
            verticalListHeading.setTextOrHideIfNull(listObject.listHeading)
            verticalListIcon.loadImageOrHide(listObject.listIcon)

            verticalListLayout.renderListOrHide(listObject.withdrawalCardObjectList) {
                // Cleared first so a new render replaces the cards instead of adding to them.
                verticalListLayout.removeAllViews()
                listObject.withdrawalCardObjectList.forEachIndexed { i, wd ->
                    WithdrawRectangularCard(requireContext()).apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Every card except the last gets a bottom gap. For example, three
                            // cards get gaps after the first two.
                            if (i != listObject.withdrawalCardObjectList.size - 1) {
                                setMargins(
                                    0,
                                    0,
                                    0,
                                    getDimensionPx(CoreR.dimen.A0).toInt()
                                )
                            }
                        }

                        // The view model is the card's click listener, so link, edit and select
                        // taps go straight to WithdrawModesViewModel.
                        bind(wd, viewModel)
                        this@WithdrawModesBottomSheet.binding.verticalListLayout.addView(this.rootView)
                    }
                }
            }
        }
    }

    private fun ViewGroup.renderListOrHide(
        list: ArrayList<WithdrawCardObject>,
        renderBlock: () -> Unit
    ) {
        if (list.isEmpty()) {
            setGone()
            return
        }

        setVisible()
        renderBlock()
    }

    private fun renderCards(cards: ArrayList<WithdrawCardObject>) {
        with(binding) {
            optionsLayout.removeAllViews()

            // Width is computed once from the screen width and the card count.
            val params = createCardLayoutParams(cards.size, getDisplayMetrics().widthPixels)

            cards.forEach { wdMode ->
                val layout = createCardView(wdMode, cards.size).apply {
                    // One LayoutParams instance is shared by all cards. With more than one card,
                    // its right margin of cardGap applies to each of them.
                    if (cards.size != 1) {
                        params.setMargins(0, 0, cardGap.toInt(), 0)
                    }
                    layoutParams = params
                }

                optionsLayout.addView(layout)
            }
        }
    }

    /**
     * Sets the card width from the count. For example, with a 1080 px screen, 48 px padding and a
     * 16 px gap: one card is 1032 px wide, two are (1080-48-16)/2 = 508 px each, and three or more
     * use the fixed cardWidth and scroll.
     */
    private fun createCardLayoutParams(itemCount: Int, screenWidthPx: Int): LinearLayout.LayoutParams {
        val totalHorizontalPadding = horizontalPadding
        val gap = cardGap

        return when (itemCount) {
            1 ->
                LinearLayout.LayoutParams(
                    (screenWidthPx - totalHorizontalPadding).toInt(),
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )

            2 ->
                LinearLayout.LayoutParams(
                    ((screenWidthPx - totalHorizontalPadding - gap) / 2).toInt(),
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )

            else ->
                LinearLayout.LayoutParams(
                    cardWidth.toInt(),
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
        }
    }

    /**
     * A single card uses the wide rectangular card, and any other count uses square cards. Each is
     * bound with the view model as click listener.
     */
    private fun createCardView(wdMode: WithdrawCardObject, itemCount: Int): View =
        if (itemCount == 1) {
            WithdrawRectangularCard(requireContext()).apply {
                bind(wdMode, viewModel)
            }.rootView
        } else {
            WithdrawSquareCard(requireContext()).apply {
                bindCard(wdMode, viewModel)
            }.rootView
        }

    /**
     * Checks screens in a fixed order: the help view first, then the edit list, then the form, and
     * otherwise closes the sheet. Reordering would change which screen a back press leaves.
     */
    private fun handleBackNavigation() {
        hideKeyboard(this@WithdrawModesBottomSheet)
        with(binding) {
            when {
                // Back from the help view returns to the form and rebinds its help links, which
                // the help view had hidden, and the form title.
                howToFindUpiView.isVisible -> {
                    animateLayoutChange()
                    howToFindUpiView.setGone()
                    genericFormLayout.setVisible()
                    selectedMode?.formData?.let(::bindFormResponse)
                    titleText.text = selectedMode?.formData?.title
                }

                // While the edit list flow is active, back from a form returns to the edit list.
                // Back from the list itself reloads the modes, and the new data resets
                // isErrorShown.
                isErrorShown -> {
                    animateLayoutChange()
                    if (genericFormLayout.isVisible) {
                        genericFormLayout.setGone()
                        howToFindUpi.setGone()
                        partition.setGone()
                        customerSupport.setGone()
                        scrollView.setVisible()
                        backArrow.setVisible()
                        titleText.text = getStringFromHelper(R.string.e0)
                    } else {
                        viewModel.fetchModes()
                    }
                }

                // Back from a form opened off the main list restores the list with heading U1, the
                // heading buildBottomSheetData uses, and hides the back arrow.
                genericFormLayout.isVisible -> {
                    animateLayoutChange()
                    genericFormLayout.setGone()
                    howToFindUpi.setGone()
                    partition.setGone()
                    customerSupport.setGone()
                    scrollView.setVisible()
                    backArrow.setGone()
                    titleText.text = getStringFromHelper(R.string.U1)
                }

                else -> dismiss()
            }
        }
    }

    private fun handleSdk(data: GenericWithdrawSdkData, wdMode: WdMode) {
        // An unknown gateway id gives null and nothing happens. The overlay was already stopped by
        // the view model.
        when (ModeGateway.fromId(wdMode.modeGateway)) {
            ModeGateway.INAI -> startInaiSdk(data.toInaiSdkData(), wdMode)
            ModeGateway.JUSPAY -> startJuspaySdk(data.toJuspaySdkData(), wdMode)
            null -> {}
        }
    }

    private fun startJuspaySdk(juspayData: WithdrawSdkData.JuspaySdkData, wdMode: WdMode) {
        // wdMode rides along as callback data, so onWebViewResult gets it back to link the mode.
        PaymentsWebViewFragment.showPaymentsWebView(
            fragmentManager = childFragmentManager,
            webUrl = juspayData.authURL,
            redirectionUrl = juspayData.redirectionURL,
            callbackData = wdMode,
        )
    }

    private fun startInaiSdk(inaiSdkData: WithdrawSdkData.InaiSdkData, wdMode: WdMode) {

        // When the Inai SDK is unavailable, the sheet returns without a message.
        if (!PaymentSdkRegistry.checkSdkAvailability(PaymentGateway.INAI, activity)) {
            return
        }

        // Success links the mode with an empty map. Only PaymentErrorType.Failed shows the mode's
        // failure message; other errors are ignored.
        val callBackListener = object : PaymentCallbackListener {
            override fun onSuccess(data: Bundle?) {
                viewModel.addBeneficiary(
                    beneficiaryInfo = HashMap(),
                    formOpenedForMode = wdMode
                )
            }

            override fun onError(errorType: PaymentErrorType?) {
                if (errorType is PaymentErrorType.Failed) {
                    showToast(inaiSdkData.sdkFailureMsg, TopPopupTheme.Fail, true)
                }
            }
        }

        // The callback is registered before the payout starts, so results of this payout reach it.
        InaiSdkHelper().setupCallbackListener(callBackListener)

        InaiSdkHelper().startPayout(
            TransactionData.InaiData.PayOutData(
                token = inaiSdkData.token,
                sessionToken = inaiSdkData.sessionToken,
                countryCode = inaiSdkData.countryCode,
                countryLocale = java.util.Locale.getDefault().toString(),
                paymentMethodOption = inaiSdkData.paymentMethodOption,
                context = requireContext()
            )
        )
    }

    private fun animateLayoutChange() {
        // Must be called before visibility changes inside upperLayout, so they fade over 300 ms.
        TransitionManager.beginDelayedTransition(
            binding.upperLayout,
            Fade(Fade.IN).setDuration(300)
        )
    }

    private fun createChamferBackground(): Drawable {
        val strokeWidth = getDimensionPx(CoreR.dimen.I)
        val dashWidth = getDimensionPx(CoreR.dimen.g)

        return ChamferDrawable(
            strokeWidth,
            dashWidth,
            intArrayOf(
                getColorCompat(UiR.color.l5),
                getColorCompat(UiR.color.D),
                getColorCompat(UiR.color.D)
            ),
            intArrayOf(getColorCompat(UiR.color.t7)),
            intArrayOf(
                getColorCompat(UiR.color.Y8),
                getColorCompat(UiR.color.s9),
                getColorCompat(CoreR.color.s0)
            ),
            dpToPx(16f),
            dpToPx(90f),
            28f,
            40f,
            gradientDirection = ChamferDrawable.GradientDirection.TopToBottom,
        )
    }

    /**
     * Hides every other screen, then applies the shimmer config to the placeholder layout through
     * hideShimmerRecursively.
     */
    private fun showShimmer() {
        with(binding) {
            scrollView.setGone()
            genericFormLayout.setGone()
            partition.setGone()
            howToFindUpi.setGone()
            customerSupport.setGone()
            shimmerViewLayout.setVisible()

            val shimmerCornerRadius =
                getDimensionPx(CoreR.dimen.V1).toInt()

            val shimmerConfig = ShimmerConfigData(
                duration = 1200L,
                highlightAlpha = 0.0f,
                baseColor = getColorCompat(UiR.color.nb),
                baseAlpha = 0.1f,
                highlightColor = getColorCompat(UiR.color.xc),
                cornerRadius = shimmerCornerRadius,
                repeatDelay = 0L,
                highlightTiltByAngle = 20f,
                highlightIntensity = 0.05f,
                shimmerDirection = 0x0
            )

            binding.shimmerViewLayout.hideShimmerRecursively(shimmerConfig)
        }
    }

    /**
     * Shows the list again and clears the foregrounds set on the shimmer placeholders.
     */
    private fun hideShimmer() {
        with(binding) {
            scrollView.setVisible()
            shimmerViewLayout.setGone()
            shimmerViewLayout.clearForegrounds()
        }
    }

    companion object {
        /**
         * The three argument keys are read by walletType here and by the view model's
         * SavedStateHandle. The fragment tag is the companion's simple class name.
         */
        fun show(
            manager: FragmentManager,
            userWalletType: UserWalletType,
            preselectedModeInfo: SelectedModeInfo?,
            serviceType: String?
        ) {
            WithdrawModesBottomSheet().apply {
                arguments = bundleOf(
                    "USER_WALLET_TYPE" to userWalletType,
                    "SELECTED_MODE_INFO" to preselectedModeInfo,
                    "serviceType" to serviceType
                )
            }.show(manager, Companion::class.java.simpleName)
        }
    }

    override fun onWebViewResult(result: Parcelable?) {
        // Only a WdMode result links a mode. The empty map gets payMethod added by addBeneficiary.
        if (result is WdMode) {
            viewModel.addBeneficiary(HashMap(), result)
        }
    }
}
