/*
 * Shows a payment sheet for unlocking a series episode and sends the user's chosen currency to the
 * view model as a consent call. Arguments from newInstance are bound once in setupViews.
 * PaymentBottomSheetViewModel events then drive the sheet: they can rebind the data, show an error
 * dialog, open a deep link, open UnlockContentBottomSheet or close the sheet. The isPaymentPending
 * flag, set by those events, decides in onDismiss whether the host listener hears onSheetClosed or
 * onItemSelected. Retries from the error dialog and from onActivityResult reuse
 * selectedCurrencyId, which is only set when the buy button is tapped.
 */
package com.cydeno.zoTV.bottomSheet

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.setLayoutHeight
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.chamferDrawableDefault
import com.cydeno.zoTV.customCorneredBorderDrawable
import com.cydeno.zoTV.databinding.PaymentBottomSheetBinding
import com.cydeno.zoTV.fragments.BottomSheetListener
import com.cydeno.zoTV.models.CurrencyType
import com.cydeno.zoTV.models.CurrencyTypeEnum
import com.cydeno.zoTV.models.PaymentBottomSheetUiData
import com.cydeno.zoTV.multiColorBorderDrawable
import com.cydeno.zoTV.roundedStrokeAccentDrawable
import com.cydeno.zoTV.roundedStrokeLightDrawable
import com.cydeno.zoTV.selectedBorderDrawable
import com.cydeno.zoTV.viewModel.PayApiUiState
import com.cydeno.zoTV.viewModel.PaymentBottomSheetViewModel

class PaymentBottomSheet : BaseBottomSheetFragment(), StandardDialogListener {

    companion object {

        fun newInstance(
            paymentUiData: PaymentBottomSheetUiData,
            seriesId: Int?,
            maxEpisodeCount: Int?,
            seriesThumbnail: String?,
            episodeId: Int?,
        ): PaymentBottomSheet {
            // Nullable ints are only written when present, so the readers below can tell an absent
            // value from one passed as 0 by checking containsKey.
            return PaymentBottomSheet().apply {
                val args = Bundle()
                args.putParcelable("PAYMENT_UI_DATA", paymentUiData)
                seriesId?.let { args.putInt("SERIES_ID", it) }
                maxEpisodeCount?.let { args.putInt("MAX_EPISODE_COUNT", it) }
                episodeId?.let { args.putInt("EPISODE_ID", it) }
                args.putString("SERIES_THUMBNAIL", seriesThumbnail)
                arguments = args
            }
        }
    }

    private var _binding: PaymentBottomSheetBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it, so
     * only use it while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Stays 0 until the buy button is tapped in updateSelectionUi; every retry path sends whatever
     * it holds then.
     */
    private var selectedCurrencyId = 0
    private var errorDialog: StandardDialog? = null
    private val paymentUiDataArg: PaymentBottomSheetUiData? by lazy {
        arguments?.getParcelable<PaymentBottomSheetUiData>("PAYMENT_UI_DATA")
    }
    private var uiData: PaymentBottomSheetUiData? = null
    private var listener: BottomSheetListener? = null
    private val seriesIdArg: Int? by lazy {
        arguments?.takeIf { it.containsKey("SERIES_ID") }?.getInt("SERIES_ID")
    }
    private val maxEpisodeCountArg: Int? by lazy {
        arguments?.takeIf { it.containsKey("MAX_EPISODE_COUNT") }?.getInt("MAX_EPISODE_COUNT")
    }
    private val seriesThumbnailArg: String? by lazy {
        arguments?.getString("SERIES_THUMBNAIL")
    }
    private val episodeIdArg: Int? by lazy { arguments?.getInt("EPISODE_ID") }
    private val viewModel: PaymentBottomSheetViewModel by viewModels()
    private val analyticsHelper = ZoTvAnalyticsEventHelper()

    private val cornerRadiusPx: Int = dpToPx(2f).toInt()

    /**
     * Starts true and only turns false when a Content event arrives just before dismiss(), which
     * makes onDismiss report a completed payment.
     */
    private var isPaymentPending = true

    override fun isExpandOnShow(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An attaching activity that implements the listener takes priority over a parent fragment
        // that also does.
        listener = when {
            context is BottomSheetListener -> context
            parentFragment is BottomSheetListener -> parentFragment as BottomSheetListener
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.a)
    }

    override fun getLayoutResId(): Int = com.cydeno.zoTV.R.layout.y0

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references stops callbacks after the view is gone from touching views
        // that no longer exist.
        _binding = null
        listener = null
        errorDialog = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super<BaseBottomSheetFragment>.onDismiss(dialog)
        // Example: closing the sheet for episode 1 without paying calls onSheetClosed. Closing it
        // for episode 3, or after a Content event, calls onItemSelected with the series id, the
        // max episode count (300 when that argument is absent) and the thumbnail, but only if a
        // series id was passed.
        if (uiData?.episodeNumber == 1 && isPaymentPending) {
            listener?.onSheetClosed()
        } else {
            seriesIdArg?.let {
                listener?.onItemSelected(it,
                    maxEpisodeCountArg ?: 300,
                    seriesThumbnailArg)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before setupViews and observeViewModel, because both read views
        // through it.
        _binding = bindView(view) as PaymentBottomSheetBinding
        setupViews()
        observeViewModel()

        // Registering with viewLifecycleOwner removes the callback with the view. While it is
        // enabled it consumes back presses, so back logs analytics and notifies the listener
        // instead of running the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            analyticsHelper.onEpisodePaywallBack(seriesIdArg, episodeIdArg)
            listener?.onSheetClosed()

        }
        analyticsHelper.onEpisodePaywallShown(seriesIdArg, episodeIdArg)
    }

    private fun observeViewModel() {
        viewModel.uiState12.observe(viewLifecycleOwner) { event ->
            when (val resource = event.getContentIfNotHandled()) {
                is PayApiUiState.Loading -> {}
                is PayApiUiState.Content -> {
                    isPaymentPending = false
                    dismiss()
                }

                is PayApiUiState.Error -> {
                    isPaymentPending = true
                    showErrorDialog(resource.errorBody)
                }

                is PayApiUiState.ShowPaymentBottomSheet -> {
                    isPaymentPending = true
                    bindUiData(resource.paymentData)
                }

                is PayApiUiState.ShowDialog -> {

                    isPaymentPending = true
                    showErrorDialog(resource.message)
                }

                is PayApiUiState.HandleDeeplink -> {
                    AppLinksUtils.handleDeepLink(requireContext(), resource.deeplink)
                }

                is PayApiUiState.ShowUnlockContentBottomSheet -> {
                    // With no series id argument, return@observe leaves this event without opening
                    // a sheet.
                    UnlockContentBottomSheet.newInstance(resource.paymentData,
                        seriesIdArg ?: return@observe,
                        seriesThumbnailArg,
                        episodeId = episodeIdArg,
                        maxEpisodeCount = maxEpisodeCountArg,
                    )
                        .show(childFragmentManager, "UnlockContentBottomSheet")
                }

                // An event already handled gives null and shows nothing.
                null -> {}
            }
        }
    }


    private fun setupViews() {
        binding.root.background = chamferDrawableDefault()
        binding.cardDrawable.background = customCorneredBorderDrawable()
        binding.movieView.background = roundedStrokeAccentDrawable()
        binding.moviePoster.apply {
            clipToOutline = true
            outlineProvider = CurvedOutlineProvider(getDimensionPx(R.dimen.Y0))
        }
        // Shows the argument data at once; a later ShowPaymentBottomSheet event can replace it
        // through the same method.
        bindUiData(paymentUiDataArg)
    }

    private fun bindUiData(uiData: PaymentBottomSheetUiData?) {
        // Storing the data first matters because selectCurrencyOption, updateSelectionUi and the
        // retry paths all read this field later.
        this.uiData = uiData
        // Populate UI with pageTitle, posterUrl, etc.
        this.uiData?.let {
            binding.headingText.text = it.pageTitle
            binding.seriesTitleText.text = it.episodeTitle
            binding.paymentMessage.text = it.paymentMessage
            binding.moviePoster.setImageUrl(it.posterUrl)
            // If the only currency type is ZoPass, show the ZoPass card
            val types = it.currencyTypes
            // Example: a list with only a TERTIARY type gets the ZoPass card; PRIMARY plus
            // TERTIARY, or a single PRIMARY, gets the option slots.
            val isZoPassOnly = types?.size == 1 &&
                    types[0].currencyTypeId == CurrencyTypeEnum.TERTIARY.id

            if (isZoPassOnly) {
                // The size check above guarantees index 0 exists, so this cast cannot fail on a
                // missing element.
                val zoPass = types?.get(0) as CurrencyType
                bindZoPassCard(zoPass)
            } else {
                // show normal currency options UI
                if (types.isNullOrEmpty()) {
                    // With null or empty types, the texts and poster are already bound, but the
                    // option slots and the ZoPass group are left as the layout defines them.
                    return
                }
                binding.buyZoPassGroup.setGone()
                bindCurrencyOptions(types)
            }
        }
    }

    private fun bindCurrencyOptions(list: List<CurrencyType>) {
        // Mutates the passed items so the first is preselected; updateSelectionUi and
        // selectCurrencyOption read isSelected from these same objects through uiData.
        list.forEachIndexed { index, type ->
            type.isSelected = index == 0
        }
        val views = listOf(
            Triple(binding.currencyLayout1, binding.currencyIcon1, binding.currencyText1),
            Triple(binding.currencyLayout2, binding.currencyIcon2, binding.currencyText2),
            Triple(binding.currencyLayout3, binding.currencyIcon3, binding.currencyText3),
        )
        // Only three slots exist. Example: two types show slots 1 and 2 and hide slot 3; entries
        // past the third are never shown and cannot be selected.
        views.forEachIndexed { index, (layout, icon, text) ->
            if (index < list.size) {
                layout.setVisible()
                val currencyType = list[index]
                icon.setImageUrl(currencyType.iconUrl)
                applyCurrencyImageSize(icon, currencyType.currencyTypeEnum)
                if (currencyType.currencyTypeEnum == CurrencyTypeEnum.TERTIARY) {
                    text.setGone()
                } else {
                    text.text = currencyType.currencyText
                }
                layout.setCydenoClickListener {
                    // The slot index equals the list index, which is why selectCurrencyOption can
                    // match positions against uiData's currency list.
                    selectCurrencyOption(index)
                }
            } else {
                layout.setGone()
            }
        }
        updateSelectionUi()
    }

    private fun applyCurrencyImageSize(
        iconLayout: View,
        currencyEnum: CurrencyTypeEnum,
    ) {
        // The icon's layout params must be MarginLayoutParams, or this cast throws; the enum's
        // width and height are truncated to whole pixels.
        val lp = iconLayout.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = currencyEnum.imageWidth.toInt()
        lp.height = currencyEnum.imageHeight.toInt()
        iconLayout.layoutParams = lp
    }

    private fun bindZoPassCard(zoPass: CurrencyType) {
        val verticalMargin = getDimensionPx(R.dimen.G0)
        val fixedHeight = getDimensionPx(R.dimen.S)
        // A negative bottom margin of the G0 dimension pulls the card down over the space below
        // it.
        binding.cardDrawable.setBottomMargin(verticalMargin * -1)
        binding.cardDrawable.setLayoutHeight(fixedHeight)
        binding.paymentMessage.setGone()
        binding.consentGroup.setGone()
        binding.zoPassIcon.setImageUrl(zoPass.iconUrl)
        binding.zoPassBackground.background = multiColorBorderDrawable()
        binding.buyBtn.text = zoPass.ctaData.text
        binding.buyBtn.setTopMargin(getDimensionPx(R.dimen.J0))
        binding.buyBtn.setCydenoClickListener {
            // Without deep link metadata the tap does nothing, not even the analytics event.
            zoPass.ctaData.metaData?.let {
                analyticsHelper.onBuyZoPassClicked(seriesIdArg, episodeIdArg)
                AppLinksUtils.handleDeepLink(requireContext(), it)
            }
        }
    }

    override fun onSheetHidden() {
        // Nothing to do here
    }

    override fun onButtonClick(id: Int, buttonData: ButtonData) {
        // Action 1 comes from the error dialog's ok button and action 2 from its close button; any
        // other action type is ignored.
        when (buttonData.actionType) {
            1 -> {
                dismiss()
            }


            2 -> {
                // Sends the currency id recorded at the last buy tap, which is 0 if the buy button
                // was never tapped.
                uiData?.paymentConsentRequestBody?.paymentMethod = selectedCurrencyId
                uiData?.paymentConsentRequestBody?.let { viewModel.makeConsentApiCall(it) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retry the consent call when returning from the payment flow
        if (requestCode == 151) {
            uiData?.paymentConsentRequestBody?.paymentMethod = selectedCurrencyId
            uiData?.paymentConsentRequestBody?.let { viewModel.makeConsentApiCall(it) }
        }
    }

    override fun onDialogDismissed(id: Int) {
        // Runs for every dismissal of the error dialog whatever button caused it, so closing the
        // dialog also sends the consent call again.
        uiData?.paymentConsentRequestBody?.paymentMethod = selectedCurrencyId
        uiData?.paymentConsentRequestBody?.let { viewModel.makeConsentApiCall(it) }
        errorDialog = null
    }

    private fun showErrorDialog(message: String?) {
        // Closing any dialog still open keeps at most one error dialog tracked and shown.
        errorDialog?.dismiss()
        val headerText = getStringFromHelper(com.cydeno.zoTV.R.string.i)
        val okText = getStringFromHelper(com.cydeno.zoTV.R.string.e)
        val closeText = getStringFromHelper(com.cydeno.zoTV.R.string.y)
        // Action 1 dismisses the sheet, action 2 retries the consent call
        val okButton = ButtonData(
            isCloseActivity = false,
            text = okText,
            actionType = 1
        )
        val closeButton = ButtonData(
            isCloseActivity = true,
            text = closeText,
            actionType = 2
        )
        val dialogButtons =
            DialogButtons.HorizontalDialogButtons(buttons = arrayListOf(okButton, closeButton))
        // Not dismissible, so the user has to leave through one of the two buttons.
        val dialogData = DialogData.DialogDataAlertHeader(headerTitle = headerText,
            bodyText = message,
            dialogButtons = dialogButtons,
            isDismissible = false
        )
        errorDialog = StandardDialog.newInstance(dialogData)
        errorDialog?.show(childFragmentManager, "ErrorDialog")
    }

    private fun selectCurrencyOption(position: Int) {
        // Only the item at position stays selected; every other one is cleared, so exactly one is
        // marked when the position is in range.
        uiData?.currencyTypes?.forEachIndexed { index, type ->
            type.isSelected = index == position
        }
        updateSelectionUi()
    }

    private fun updateSelectionUi() {
        uiData?.let { data ->
            val layouts = listOf(
                binding.currencyLayout1,
                binding.currencyLayout2,
                binding.currencyLayout3
            )
            // Backgrounds are set only for the first three types, matching the three slots bound
            // in bindCurrencyOptions.
            data.currencyTypes?.forEachIndexed { index, type ->
                if (index < layouts.size) {
                    layouts[index].background =
                        if (type.isSelected) selectedBorderDrawable() else roundedStrokeLightDrawable()
                }
            }
            // Update consent UI based on selected item
            val selectedType = data.currencyTypes?.firstOrNull { it.isSelected }
            if (selectedType != null) {
                binding.buyBtn.text = selectedType.ctaData.text
                // The listener captures the type selected now, so it has to be set again after
                // every selection change, which selectCurrencyOption does by calling this method.
                binding.buyBtn.setCydenoClickListener {

                    selectedCurrencyId = selectedType.currencyTypeId
                    // With enough balance, the consent call goes out with the chosen currency id
                    // as its payment method; otherwise the deep link from the metadata opens, if
                    // one exists.
                    if (selectedType.ctaData.isUserHasSufficientBalance) {
                        data.paymentConsentRequestBody.paymentMethod =
                            selectedType.currencyTypeId
                        viewModel.makeConsentApiCall(data.paymentConsentRequestBody)
                    } else {
                        selectedType.ctaData.metaData?.let {
                            AppLinksUtils.handleDeepLink(requireContext(), it)

                        }
                    }
                    // The analytics event follows the currency enum and fires on both branches,
                    // whether a call was made or a deep link was opened.
                    when (selectedType.currencyTypeEnum) {
                        CurrencyTypeEnum.PRIMARY -> analyticsHelper.onUnlockCash(seriesIdArg,
                            episodeIdArg)
                        CurrencyTypeEnum.SECONDARY -> analyticsHelper.onUnlockVipPoints(
                            seriesIdArg, episodeIdArg)
                        CurrencyTypeEnum.TERTIARY -> analyticsHelper.onUnlockZoPass(seriesIdArg,
                            episodeIdArg)
                    }
                }
                // Here TERTIARY is resolved from the id through fromId, while the click handler
                // above reads the type's enum field; the consent row is hidden for TERTIARY and
                // filled in for any other type.
                if (CurrencyTypeEnum.fromId(selectedType.currencyTypeId) == CurrencyTypeEnum.TERTIARY) {
                    binding.consentGroup.setGone()
                } else {
                    binding.consentGroup.setVisible()
                    binding.consentTextView.text = selectedType.consentText
                    binding.consentIcon.setImageUrl(selectedType.consentIcon)
                }
            }
        }
    }
}
