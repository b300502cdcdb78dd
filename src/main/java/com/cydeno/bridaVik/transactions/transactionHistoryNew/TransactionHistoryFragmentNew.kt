/*
 * Shows a paged list of wallet transactions with filter chips, an empty state, a TDS pending card,
 * a banner, a notice and a TDS certificate button, all driven by LiveData from
 * TransactionHistoryViewModelNew. onCreate builds the list adapter and posts the open analytics,
 * then onViewCreated binds the view, attaches the list with an endless scroll listener and
 * subscribes to the view model, in that order. List events either replace the adapter rows
 * (position 0) or append to them, while two loading flags toggle the footer loader and the
 * full-screen progress bar. Row callbacks open withdraw details or run CTA actions such as deep
 * links, support flows or a disabled-help dialog.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.AnalyticEventParam
import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.DisabledCtaPopup
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogExtraText
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.TextType
import com.velvonix.tictokgame.data.model.VideoNudgeModel
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.model.WithdrawStatusSource
import com.velvonix.tictokgame.toBundle
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ForterAction
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.addItemSpacing
import com.velvonix.tictokgame.utils.applyTextStyle
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.visible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.models.PageName
import com.cydeno.bridaVik.common.models.TransactionHistoryPage
import com.cydeno.bridaVik.databinding.FragmentTransactionHistoryNewBinding
import com.cydeno.bridaVik.payouts.DownloadTaxCertificateActivity
import com.cydeno.bridaVik.payouts.WithdrawStatusFragment
import com.cydeno.bridaVik.transactions.dailySettlementNew.TdsPendingInfo
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

/**
 * Implements the adapter's listener so rows call back into onViewDetailsClicked and
 * onButtonClicked.
 */
class TransactionHistoryFragmentNew : BaseLayoutFragment(), TransactionHistoryAdapterNew.TransactionHistoryAdapterListener {

    companion object {
        /**
         * extractPageName reads PAGE_NAME back with getSerializable, so the PageName passed here
         * is what decides the wallet type used throughout the screen.
         */
        fun newInstance(
            category: Int,
            pageName: PageName,
            transactionHistoryPage: TransactionHistoryPage
        ): TransactionHistoryFragmentNew {

            return TransactionHistoryFragmentNew().apply {
                arguments = bundleOf(
                    "category" to category,
                    "PAGE_NAME" to pageName,
                    "TRANSACTION_HISTORY_PAGE" to transactionHistoryPage
                )
            }
        }
    }
    private var _binding: FragmentTransactionHistoryNewBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !!.
     */
    private val binding: FragmentTransactionHistoryNewBinding
        get() = _binding!!
    private lateinit var filterAdapter: FilterAdapter
    private lateinit var transactionHistoryAdapter: TransactionHistoryAdapterNew
    /**
     * Created in setupRecyclerView; the list event and pageLoading observers use it, which is why
     * observation starts only after the list is set up.
     */
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Host that receives video nudges; stays null when neither the parent fragment nor the context
     * implements TransactionsCallback.
     */
    private var callback: TransactionsCallback? = null

    /**
     * Lazy, so the arguments are first read when onCreate needs the wallet type for analytics.
     */
    private val pageName: PageName by lazy { extractPageName() }
    internal val viewModel: TransactionHistoryViewModelNew by viewModels()

    override fun getLayoutResId() = R.layout.fragment_transaction_history_new

    override fun isDarkMode() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first, so a nesting fragment wins over the activity when
        // both implement the callback.
        callback = when {
            parentFragment is TransactionsCallback -> parentFragment as TransactionsCallback
            context is TransactionsCallback -> context
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted from onCreate rather than onViewCreated, so rebuilding only the view, e.g. on
        // return from the back stack, does not repeat these events.
        EventX.post(
            AnalyticsEvent(
                "Transaction_History_Opened", bundleOf(
                    "is_superstar" to UserWalletType.isSuperstar(pageName.walletType).toString(),
                    "type" to pageName.walletType.name
                )
            )
        )
        EventX.post(ForterAction(ForterAction.ForterActionType.VisitTransactionHistory))

        // Built before any view exists so setupRecyclerView can attach it, and the same adapter
        // with its rows outlives view re-creation.
        transactionHistoryAdapter = TransactionHistoryAdapterNew(this, pageName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained; observers registered on
        // viewLifecycleOwner stop at the same point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before the setup calls below, and setupRecyclerView must run
        // before observeViewModel because the list event observer uses the scroll listener.
        _binding = getChildBinding<FragmentTransactionHistoryNewBinding>()
        setupRecyclerView()
        styleNotice()
        observeViewModel()
    }

    private fun extractPageName(): PageName {
        // Falls back to CS_FROM_TRANSACTION when the key is missing or holds another type;
        // requireArguments itself throws if the fragment has no arguments at all.
        return (requireArguments().getSerializable("PAGE_NAME") as? PageName) ?: PageName.CS_FROM_TRANSACTION
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        // Each onLoadMore only asks the view model for the next batch; the listener's page and
        // count values are not used.
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.loadTransactions()
            }
        }
        binding.rvTransactionHistory.apply {
            this.layoutManager = layoutManager
            adapter = transactionHistoryAdapter
            addItemSpacing(listItemSpacing, 0, listItemSpacing, 0)
            addOnScrollListener(endlessRecyclerViewScrollListener)
        }
    }

    private fun styleNotice() {
        binding.notice.applyTextStyle(
            bg = listOf(getColorCompat(UiR.color.notice_background)),
            stroke = getDimensionPx(CoreR.dimen.stroke_width),
            strokeColor = getColorCompat(UiR.color.notice_stroke),
            radius = getDimensionPx(CoreR.dimen.notice_corner_radius),
        )
    }

    /**
     * Makes the TDS card visible and fills every text from the item; the verify button opens the
     * item's KYC deep link.
     */
    private fun bindTdsPending(item: TdsPendingInfo) {
        binding.tdsLayout.root.visible()

        binding.tdsLayout.apply {
            title.text = item.title
            netRange.text = item.rangeConfig.netRange
            grossRange.text = item.rangeConfig.grossRange
            lowTdsRate.text = item.rangeConfig.lowTdsRate
            highTdsRate.text = item.rangeConfig.highTdsRate
            verifyPanNow.text = item.button.text
            description.text = item.description
            descriptionBottom.text = item.detailDescription
            verifyPanNow.setCydenoClickListener { onVerifyPanNowClicked(item, it) }
        }
    }

    private fun onVerifyPanNowClicked(item: TdsPendingInfo, it: View) {
        AppLinksUtils.handleDeepLink(
            requireContext(),
            item.kycDeeplink
        )
    }

    private fun updateFilters(filters: List<FilterAdapter.FilterItem>) {

        // indexOfFirst gives -1 when no filter is selected and the first selected one when several
        // are, e.g. flags [false, true, true] give 1.
        val selectedIndex = filters.indexOfFirst { it.isSelected }

        // The adapter is created once, so the selected index comes only from the first filter
        // list; later lists reach it only through setItems.
        if (!this::filterAdapter.isInitialized) {
            filterAdapter = FilterAdapter(
                viewModel,
                selectedIndex,
                R.layout.item_transaction_filter,
            )
        }

        binding.categories.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = filterAdapter
            // This block reruns every time filters arrive, so the check keeps spacing decorations
            // from stacking up on the row.
            if (itemDecorationCount == 0) {
                addItemSpacing(0, listItemSpacing, 0, listItemSpacing)
            }
        }

        filterAdapter.setItems(filters)
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        observeUiEvents(viewModel)

        viewModel.nudgeData.observe(viewLifecycleOwner) {
            onNudgeReceived(it)
        }

        viewModel.filterItems.observe(viewLifecycleOwner) {
            onFiltersReceived(it)
        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is TransactionHistoryViewModelNew.TransactionHistoryListEvents.EmptyList -> {
                    // The empty state takes the list's place; its icon and title come from the
                    // event.
                    binding.noHistoryGroup.visible()
                    binding.rvTransactionHistory.gone()
                    binding.noHistoryIcon.loadImageWithListener(event.noHistory.iconUrl)
                    binding.noHistoryTitle.text = event.noHistory.title
                }
                is TransactionHistoryViewModelNew.TransactionHistoryListEvents.HistoryList -> {
                    binding.noHistoryGroup.gone()
                    binding.rvTransactionHistory.visible()
                    // Position 0 means a first page: the scroll listener's state is reset and the
                    // rows are replaced; any other position appends the batch to the current rows.
                    if (event.position == 0) {
                        endlessRecyclerViewScrollListener.reset()
                        transactionHistoryAdapter.replaceTransactions(event.transactionHistoryList)
                    } else {
                        transactionHistoryAdapter.addTransactions(event.transactionHistoryList)
                    }
                }
            }
        })

        viewModel.uiData.observe(viewLifecycleOwner) { data ->
            applyUiData(data)
        }

        // pageLoading drives the footer loader during load-more, while initialLoading drives the
        // full-screen progress bar.
        viewModel.pageLoading.observe(viewLifecycleOwner) {
            handleResetChanged(it)
        }
        viewModel.initialLoading.observe(viewLifecycleOwner) {
            handleLoadingChanged(it)
        }
    }

    /**
     * Each section is hidden when its field is null, so a later uiData without a value also
     * removes a section shown earlier.
     */
    private fun applyUiData(data: TransactionHistoryViewModelNew.TransactionHistoryUIData) {
        // TDS / Pending Info
        data.tdsPendingInfo?.let { bindTdsPending(it) }
            ?: binding.tdsLayout.root.gone()

        // Banner
        if (data.bannerUrl != null) {
            binding.banner.visible()
            binding.banner.loadImageWithListener(data.bannerUrl)
        } else {
            binding.banner.gone()
        }

        // Notice
        data.noticeText?.let {
            binding.notice.visible()
            binding.notice.text = it
        } ?: binding.notice.gone()

        // Filter bottom button
        when (FilterBottomItem.fromBottomItemId(data.filterBottomItem)) {
            // Only TdsButton shows the certificate block; any other result of fromBottomItemId
            // hides it.
            FilterBottomItem.TdsButton -> {
                binding.tdsCertificate.root.visible()

                // Apply outline border
                binding.tdsCertificate.tdsActionButton.apply {
                    // A new outlined background is built each time uiData arrives; setStroke takes
                    // whole pixels, hence toInt, while cornerRadius keeps the float.
                    background = GradientDrawable().apply {
                        setColor(getColorCompat(CoreR.color.button_background))
                        setStroke(
                            getDimensionPx(CoreR.dimen.stroke_width).toInt(),
                            getColorCompat(UiR.color.button_stroke)
                        )
                        cornerRadius = getDimensionPx(CoreR.dimen.button_corner_radius)
                    }
                    setCydenoClickListener { onDownloadCertificateClicked(it) }
                    text = getStringFromHelper(R.string.download_tds_certificate)
                    setTextColor(getColorCompat(UiR.color.button_text))
                }
            }

            else -> binding.tdsCertificate.root.gone()
        }
    }

    /**
     * Posts the click analytics before starting the certificate activity for the current wallet
     * type.
     */
    private fun onDownloadCertificateClicked(view: View) {
        EventX.post(
            AnalyticsEvent(
                "Download_TDS_Certificates_Clicked",
                bundleOf("type" to pageName.walletType.name)
            )
        )
        DownloadTaxCertificateActivity.start(
            requireContext(),
            pageName.walletType
        )
    }

    /**
     * While another page loads, the listener's item offset is set to 1 together with the adapter's
     * loading row; both return to 0 and hidden when loading ends.
     */
    private fun handleResetChanged(isLoadMore: Boolean) {
        if (isLoadMore) {
            endlessRecyclerViewScrollListener.setItemOffset(1)
            transactionHistoryAdapter.showLoading()
        } else {
            endlessRecyclerViewScrollListener.setItemOffset(0)
            transactionHistoryAdapter.hideLoading()
        }
    }

    /**
     * true hides both the list and the empty state behind the progress bar; false only hides the
     * bar and leaves it to the list events which of the two reappears.
     */
    private fun handleLoadingChanged(initialLoad: Boolean) {
        if (initialLoad) {
            binding.rvTransactionHistory.gone()
            binding.noHistoryGroup.gone()
            binding.rvProgressBar.visible()
        } else {
            binding.rvProgressBar.gone()
        }
    }

    private fun onNudgeReceived(nudgeData: VideoNudgeModel) {
        // Dropped without effect when onAttach found no callback host.
        callback?.onVideoNudge(nudgeData)
    }

    private fun onFiltersReceived(filters: List<FilterAdapter.FilterItem>) {
        updateFilters(filters)
    }

    /**
     * Returns without posting when the CTA has no analytic event; params stay null without
     * eventParams, and a repeated paramKey keeps its last value, e.g. keys [a, a] with values [1,
     * 2] post a=2.
     */
    fun trackBlockerEvent(ctaData: BlockerDialogButtonData) {
        val event = ctaData.analyticEvent ?: return
        val params = event.eventParams?.let { list ->
            Bundle().apply {
                for (param in list) {
                    putString(param.paramKey, param.paramVal)
                }
            }
        }
        EventX.post(AnalyticsEvent(event.eventName, params))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1111 -> when {
                resultCode == Activity.RESULT_OK -> {
                    viewModel.resetAndReload()
                }
            }
        }
    }

    /**
     * Replaces the activity's container, not a child container, with the withdraw status screen
     * for this transaction and adds the change to the back stack so back navigation returns.
     */
    override fun onViewDetailsClicked(transactionId: String) {
        this.requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                WithdrawStatusFragment.newInstance(
                    withdrawStatusObject = null,
                    showAnimation = false,
                    transactionId = transactionId, // clicked transaction Id
                    userWalletType = pageName.walletType,
                    source = WithdrawStatusSource.TRANSACTION_HISTORY.id,
                    serviceType = null
                )
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Analytics go first for every click; then either the disabled-help dialog or the button-type
     * action runs, never both.
     */
    override fun onButtonClicked(ctaData: BlockerDialogButtonData, popup: DisabledCtaPopup?) {
        trackBlockerEvent(ctaData)

        // Shows the disabled popup when isDisabledPopupEnabled is set; buttonType, deeplinkUrl
        // and customerSupportId are then ignored.

        if (ctaData.isDisabledPopupEnabled && popup != null) {

            // Reached only when the flag is set and a popup is present; a set flag with a null
            // popup falls through to the button-type handling below.
            EventX.post(
                AnalyticsEvent(
                    "TxnHistory_Help_Disabled_Popup", bundleOf(
                    "type" to pageName.walletType.name,
                    "Txn_history_category_id" to popup.sourceEvent
                )
            ))
            // The dialog's single OK button carries its own analytics with the same wallet and
            // category fields as the event posted above.
            val standardDialog = StandardDialog.newInstance(
                DialogData.DialogDataAlertHeader(
                    headerTitle = getStringFromHelper(R.string.help_disabled_title),
                    dialogImageInfo = DialogImageInfo.IconDefaultBg(
                        image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                            imageUrl = popup.icon
                        )
                    ),
                    title = popup.title,
                    customTexts = listOf(
                        DialogExtraText(
                            textType = TextType.EMPHASIS_TEXT,
                            text = popup.primaryDescription
                        )
                    ),
                    bodyText = popup.text,
                    dialogButtons = DialogButtons.VerticalDialogButtons(
                        listOf(
                            ButtonData(
                                text = getStringFromHelper(CoreR.string.okay),
                                type = 0,
                                analyticEvent = AnalyticEvent(
                                    eventName = "TxnHistory_Help_Disabled_PopupCTAClick",
                                    eventParams = listOf(
                                        AnalyticEventParam(
                                            paramKey = "is_superstar",
                                            paramVal = UserWalletType.isSuperstar(pageName.walletType)
                                                .toString()
                                        ),
                                        AnalyticEventParam(
                                            paramKey = "type",
                                            paramVal =  pageName.walletType.name
                                        ),
                                        AnalyticEventParam(
                                            paramKey = "Txn_history_category_id",
                                            paramVal = popup.sourceEvent
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
            // Shown on the child fragment manager without a tag; the return keeps the button-type
            // action from also running.
            standardDialog.show(childFragmentManager, null)
            return
        }

        // Types other than DEEPLINK and CUSTOMER_SUPPORT do nothing beyond the analytics already
        // posted.
        when (ButtonType.fromType(ctaData.buttonType)) {
            ButtonType.DEEPLINK -> {
                AppLinksUtils.handleDeepLink(requireContext(), ctaData.deeplinkUrl)
            }

            ButtonType.CUSTOMER_SUPPORT -> {
                // customerSupportId must be set for CUSTOMER_SUPPORT buttons, since the !! throws
                // otherwise.
                EventX.post(
                    PremiumCustomerSupportFlow(
                        ctaData.customerSupportId!!,
                        requireActivity()
                    )
                )
            }

            else -> {}
        }
    }

}

/**
 * Top-level spacing shared by the vertical transaction list and the horizontal filter row,
 * resolved once when this file's top-level properties are first initialized.
 */
val listItemSpacing = CoreR.dimen.list_item_spacing.getDimensionPx().toInt()
