/*
 * Shows a paid unlock offer for an episode of a series and drives the purchase through
 * UnlockContentViewModel. The view model's LiveData streams feed it: the unlock response fills the
 * header, banner, amount and CTA, and the UPI state toggles a payment-method row and whether the
 * CTA is clickable. Paywall events launch payment screens or deep links, and unlock events lock
 * the sheet while a request runs, then either report success and dismiss or show a toast and
 * release it. The resultPending flag, set by those unlock events, decides on dismiss whether the
 * host listener gets onSheetClosed or onItemSelected. Build it through newInstance so the argument
 * keys read by the lazy fields exist; SERIES_ID is read with requireArguments, so an instance
 * without arguments throws on first use of seriesId.
 */
package com.cydeno.zoTV.bottomSheet

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setStartDrawableFromUrlSized
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.addCash.StartPaymentActivityV2
import com.cydeno.bridaVik.payins.payWall.PaywallActionEvent
import com.cydeno.bridaVik.payins.payWall.PaywallEvent
import com.cydeno.bridaVik.payins.payWall.UpiUiState
import com.cydeno.zoTV.R
import com.cydeno.zoTV.borderGradientB0D0Drawable
import com.cydeno.zoTV.chamferDrawableW1Drawable
import com.cydeno.zoTV.roundedSolidBc6Drawable
import com.cydeno.zoTV.roundedStrokedFgDrawable
import com.cydeno.zoTV.roundedStrokedGDrawable
import com.cydeno.zoTV.strokedLayeredLmDrawable
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.databinding.UnlockContentBottomSheetBinding
import com.cydeno.zoTV.fragments.BottomSheetListener
import com.cydeno.zoTV.models.AmountType
import com.cydeno.zoTV.models.CtaObj
import com.cydeno.zoTV.models.CtaType
import com.cydeno.zoTV.models.CurrencyObj
import com.cydeno.zoTV.models.InfoObj
import com.cydeno.zoTV.models.PaymentBottomSheetUiData
import com.cydeno.zoTV.models.UnlockContentResponse
import com.cydeno.zoTV.viewModel.UnlockContentViewModel
import com.velvonix.tictokgame.core.R as CoreR

class UnlockContentBottomSheet : BaseBottomSheetFragment() {

    private val viewModel by viewModels<UnlockContentViewModel>()
    private var _binding: UnlockContentBottomSheetBinding? = null
    /**
     * Captured when a response is bound and used only as the analytics label on CTA clicks, so a
     * click before any response logs a null name.
     */
    private var ctaType: CtaType?= null
    private var listener: BottomSheetListener? = null
    /**
     * Starts true and becomes false only on an unlock success; error and in-flight unlock events
     * set it back to true, and onDismiss reads it.
     */
    private var resultPending = true
    override fun getViewModel(): BaseViewModel? = viewModel

    override fun isDarkMode(): Boolean = true
    override fun isExpandOnShow(): Boolean = true

    override fun getDimAmount(): Float = 0.8f
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * through the non-null assertion.
     */
    private val binding get() = _binding!!

    private val paymentUiData by lazy {
        arguments?.getParcelable<PaymentBottomSheetUiData>("PAYMENT_UI_DATA")
    }
    private val episodeId: Int? by lazy {
        arguments?.getInt("EPISODE_ID")
    }
    /**
     * Unlike episodeId, an omitted count reads as null, so the 300 fallback in onDismiss applies
     * when the count was not passed or arguments are missing.
     */
    private val maxEpisodeCount: Int? by lazy {
        arguments?.takeIf { it.containsKey("MAX_EPISODE_COUNT") }?.getInt("MAX_EPISODE_COUNT")
    }


    private val seriesId by lazy {
        requireArguments().getInt("SERIES_ID")
    }
    private val seriesThumbnail by lazy {
        arguments?.getString("SERIES_THUMBNAIL")
    }

    override fun getLayoutResId(): Int = R.layout.unlock_content_bottom_sheet

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: opened for episode 1 and closed without a successful unlock gives
        // onSheetClosed; episode 3, a null paymentUiData, or any dismiss after success gives
        // onItemSelected with the series id, count and thumbnail.
        if (paymentUiData?.episodeNumber == 1 && resultPending) {
            listener?.onSheetClosed()
        } else {
            listener?.onItemSelected(seriesId, maxEpisodeCount ?: 300, seriesThumbnail)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity wins over the parent fragment; if neither implements
        // BottomSheetListener, every callback from this sheet is dropped.
        listener = when {
            context is BottomSheetListener -> context
            parentFragment is BottomSheetListener -> parentFragment as BottomSheetListener
            else -> null
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, CoreR.style.BottomSheetDialogRounded)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = bindView(view) as UnlockContentBottomSheetBinding
        applyBackgrounds()
        setupUpiClick()
        observeViewModel()

        // Tied to the view lifecycle, so it is removed with the view; it only notifies the
        // listener and does not dismiss the sheet itself.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                handleBackPress()
            }
    }

    private fun applyBackgrounds() = with(binding) {
        headerBackground.background = chamferDrawableW1Drawable()
        headerCard.background = roundedStrokedFgDrawable()
        bottomCard.background = strokedLayeredLmDrawable()
        cardBorder.background = borderGradientB0D0Drawable()
        bottomContainer.setBackgroundColor(R.color.bottom_container_bg.getColorCompat())
        upiLayout.background = roundedSolidBc6Drawable()
    }

    private fun setupUpiClick() = with(binding) {
        upiView.setCydenoClickListener {
        }
    }

    /**
     * Every stream is observed with the view lifecycle owner, so updates arrive only while the
     * binding exists.
     */
    private fun observeViewModel() = with(viewModel) {
        unlockContentResponse.observe(viewLifecycleOwner) { handleResponse(it) }
        uiState.observe(viewLifecycleOwner) { handleUiState(it) }
        upiUiState.observe(viewLifecycleOwner) { renderUpiState(it) }
        paywallEvents.observe(getViewLifecycleOwner(), EventObserver<PaywallActionEvent> { result ->
            when (result) {
                is PaywallActionEvent.Paywall -> {
                    when (val event = result.event) {
                        is PaywallEvent.OpenPaymentModes -> {
                            Analytics.logEvent("Add_Cash_More_Payment_Options", bundleOf("Source" to "UnlockContentBottomSheet"))
                            // The outcome of this screen comes back through onActivityResult under
                            // request code 151.
                            startActivityForResult(PaymentActivity.createOrderIntent(requireActivity(), event.orderInfo), 151)
                        }
                        is PaywallEvent.StartPaymentActivity -> {
                            // Currency, method and note are copied onto the event's own orderInfo
                            // object, so the launched payment screen receives them inside the
                            // order.
                            val orderInfo = event.paymentInfo.orderInfo
                            orderInfo.currency = event.paymentInfo.currency
                            orderInfo.method = event.paymentInfo.method
                            orderInfo.note = event.paymentInfo.note
                            Analytics.logEvent("Add_Cash_Mode_Selected", bundleOf("Source" to "UnlockContentBottomSheet"))
                            StartPaymentActivityV2.launch(requireActivity(), event.paymentInfo.paymentMode, orderInfo, 9470)
                        }
                    }
                }

                is PaywallActionEvent.OpenDeepLink -> {
                    AppLinksUtils.handleDeepLink(requireContext(), result.deeplink)
                }
            }
        })
        unlockUiEvents.observe(getViewLifecycleOwner(), EventObserver<UnlockContentUiState> { state ->
            when (state) {
                is UnlockContentUiState.Success -> {
                    // Order matters: resultPending goes false before the listener call and the
                    // dismiss, so onDismiss sees it and sends onItemSelected instead of
                    // onSheetClosed.
                    ZoTvAnalyticsEventHelper().onContentUnlocked(seriesId , episodeId)

                    unlockSheet()
                    resultPending = false
                    listener?.onResultReceived(mutableMapOf<String, Any>("UnlockContentBottomSheet" to 1973))
                    dismissAllowingStateLoss()
                }
                is UnlockContentUiState.Error -> {
                    // When the fragment has no context, this whole branch is skipped, including
                    // the toast, the flag reset and the unlock.
                    context?.let { ctx ->
                        CydenoToast.makeToast(ctx, state.message, 0).show()
                        resultPending = true
                        unlockSheet()
                    }
                }
                is UnlockContentUiState.DisableButton -> {
                    // Marks a request in flight; keeping resultPending true means a dismiss in
                    // this state counts as not unlocked.
                    resultPending = true
                    lockSheet()
                }
            }
        })
    }

    /**
     * Only the loading state clears the CTA listener and makes the button inactive; the other two
     * states rebind it through bindCtaClick.
     */
    private fun renderUpiState(state: UpiUiState) = with(binding) {
        when (state) {
            is UpiUiState.ShowUpiUiLoading -> {
                upiGroup.setInvisible()
                shimmerLoading.setVisible()
                cta.buttonState = ButtonState.INACTIVE
                cta.setCydenoClickListener(null)
                // The UPI background colour is used while the row is loading or shown, and the
                // base colour only when the group is hidden.
                bottomContainer.setBackgroundColor(R.color.bottom_container_upi_bg.getColorCompat())
            }
            is UpiUiState.HideUpiUiLoading -> {
                upiGroup.setVisible()
                shimmerLoading.setGone()
                loadImage(ivUpiLogo, state.payMode?.icon)
                tvUpiName.text = state.payMode?.name
                cta.buttonState = ButtonState.ENABLED
                bindCtaClick()
                bottomContainer.setBackgroundColor(R.color.bottom_container_upi_bg.getColorCompat())
            }
            is UpiUiState.HideUpiUiGroup -> {
                upiGroup.setGone()
                shimmerLoading.setGone()
                // Here the button state comes from the view model instead of being forced to
                // ENABLED.
                cta.buttonState = state.buttonState
                bindCtaClick()
                bottomContainer.setBackgroundColor(R.color.bottom_container_bg.getColorCompat())
            }
        }
    }

    /**
     * Only Content gets the solid sheet colour; any other UiState falls back to the chamfer
     * drawable.
     */
    private fun handleUiState(state: BaseViewModel.UiState<*>) {
        if (state is BaseViewModel.UiState.Content) {
            getBottomSheetView().setBackgroundColor(CoreR.color.sheet_content_bg.getColorCompat())
        } else {
            getBottomSheetView().background = chamferDrawableW1Drawable()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the payment-modes screen counts; the unlock is then requested
        // again through fetchUnlockContent, and other codes or cancelled results are ignored.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            ZoTvAnalyticsEventHelper().onContentUnlocked(seriesId , episodeId)

            viewModel.fetchUnlockContent()
        }
    }

    private fun handleBackPress() {
         listener?.onSheetClosed()
    }

    private fun handleResponse(response: UnlockContentResponse?) {
        // Each bound response first logs a payment-page open, with the currency type name as the
        // amount kind.
        ZoTvAnalyticsEventHelper().onPaymentPageOpen(
            seriesId,
            episodeId,
            "early access",
            response!!.currencyObj.type.name
        )

        bindUnlockResponse(response)
    }

    private fun bindAmount(obj: CurrencyObj) = with(binding) {
        // VIP puts a 20 by 17 icon loaded from the URL at the start of the amount text; WALLET
        // sets only the text, so this code does not remove an icon set by an earlier VIP response.
        when (obj.type) {
            AmountType.VIP -> {
                amount.setStartDrawableFromUrlSized(obj.icon, 20f, 17f)
                amount.text = obj.displayAmount
            }
            AmountType.WALLET -> amount.text = obj.displayAmount
        }
    }

    private fun bindCta(obj: CtaObj, obj1: InfoObj?) = with(binding) {
        cta.text = obj.text
        // DEEPLINK shows the info group and the alternate card background; with a null infoObj the
        // group is visible but keeps whatever image and text it had.
        when (obj.type) {
            CtaType.UNLOCK_NOW, CtaType.WALLET -> {
                infoGroup.setGone()
                bottomCard.background = strokedLayeredLmDrawable()
            }
            CtaType.DEEPLINK -> {
                infoGroup.setVisible()
                obj1?.let {
                    loadImage(ivInfo, it.icon)
                    infoText.text = it.text
                }
                bottomCard.background = roundedStrokedGDrawable()
            }
        }
    }

    /**
     * Each call replaces the CTA listener; a click only logs and delegates to onCtaClick, whose
     * outcome returns through the observed unlock and paywall streams.
     */
    private fun bindCtaClick() = with(binding) {
        cta.setCydenoClickListener {
            ZoTvAnalyticsEventHelper().onPaymentCtaClick(ctaType?.name)
            viewModel.onCtaClick()
        }
    }

    private fun bindUnlockResponse(response: UnlockContentResponse) = with(binding) {
        ctaType = response.ctaObj.type
        loadImage(ivHeader, response.headerIcon)
        title.text = response.headerTitle

        loadImage(thumbNail, response.bannerUrl)

        description.text = response.description
        subDescription.text = response.subDescription

        bindCta(response.ctaObj, response.infoObj)
        bindAmount(response.currencyObj)
        // This makes the CTA clickable as soon as a response binds, even if a later UPI loading
        // state removes the listener again.
        bindCtaClick()
    }

    // Blocks touches on the sheet while the unlock request is running
    private fun lockSheet() = with(binding) {
        // With isCancelable false, the dialog ignores outside taps and back dismissal until
        // unlockSheet restores it.
        isCancelable = false
        cta.showLoadingState()
        touchableView.setVisible()
        touchableView.setCydenoClickListener {  }
    }

    /**
     * Undoes lockSheet; both the success and error unlock events call it.
     */
    private fun unlockSheet() = with(binding) {
        isCancelable = true
        cta.hideLoadingState()
        touchableView.setGone()
    }

    companion object {
        /**
         * SERIES_ID is always stored and the thumbnail is stored even when null, which reads back
         * as null.
         */
        fun newInstance(paymentUiData: PaymentBottomSheetUiData, seriesId: Int, thumbnail: String?, episodeId: Int?, maxEpisodeCount: Int?): UnlockContentBottomSheet {
            val fragment = UnlockContentBottomSheet()
            fragment.arguments = Bundle().apply {
                putParcelable("PAYMENT_UI_DATA", paymentUiData)
                putInt("SERIES_ID", seriesId)
                // Optional values are left out of the bundle rather than stored as a sentinel.
                // Readers see 0 for a missing episode id and null for a missing episode count.
                episodeId?.let { putInt("EPISODE_ID", it) }
                putString("SERIES_THUMBNAIL", thumbnail)
                maxEpisodeCount?.let { putInt("MAX_EPISODE_COUNT", it) }
            }
            return fragment
        }
    }
}
