/*
 * Shows a paged list of daily settlements, with a horizontal strip of filters above it and an
 * optional TDS banner, all driven by DailySettlementViewModel. onViewCreated gets the binding,
 * builds the filter adapter, sets up both lists and the scroll listener, and only then subscribes
 * to the view model, because the observers use the lateinit adapters and listener. A settlement
 * event on page 0 replaces the list and any later page appends to it. pageLoading toggles a
 * loading footer, and filterLoading swaps the list for a progress bar. Adapter callbacks open
 * dialogs, deep links or support.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.addItemSpacing
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setDashedBorder
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FragmentDailyTransactionBinding
import com.cydeno.bridaVik.transactions.transactionHistoryNew.Filter
import com.velvonix.tictokgame.core.R as CoreR

class DailySettlementFragment : BaseLayoutFragment(), DailySettlementAdapter.DailySettlementAdapterListener {

    /**
     * Non-null only between onViewCreated and onDestroyView, so views are not held after the
     * fragment's view is destroyed.
     */
    private var _binding: FragmentDailyTransactionBinding? = null
    private lateinit var settlementAdapter: DailySettlementAdapter
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var filterAdapter: FilterAdapter

    private val viewModel: DailySettlementViewModel by viewModels()
    /**
     * Throws if read outside that window, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Passes true as the third argument only for the filter whose id is 0, so filters with ids 0,
     * 3 and 7 give true, false, false.
     */
    private fun List<Filter>.toFilterItems() = map { filter ->
        FilterAdapter.FilterItem(filter.name, filter.id, filter.id == 0, drawableStartUrl = filter.iconUrl)
    }

    override fun getLayoutResId() = R.layout.N

    override fun isDarkMode() = false

    /**
     * Must run before setUpRecyclerView, which attaches filterAdapter to secondaryList.
     */
    private fun setUpFilterAdapter() {
        filterAdapter = FilterAdapter(viewModel, 0, R.layout.m0)
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        observeUiEvents(viewModel)
        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // again when a new view is created.
        viewModel.filters.observe(viewLifecycleOwner, ::onFilterListChanged)
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { event -> when (event) {
                is DailySettlementViewModel.DailySettlementEvents.NoResponse -> {
                    // An empty result hides the list and shows the empty state, using the image
                    // and title carried by the event.
                    binding.grpNoData.setVisible()
                    binding.rvDailySettlement.setGone()
                    binding.ivNoDataImage.loadImageWithOptions(event.noItem.iconUrl)
                    binding.titleText.text = event.noItem.title
                }
                is DailySettlementViewModel.DailySettlementEvents.SettlementList -> {
                    // The TDS banner is bound when the response carries tdsPendingInfo. A fresh
                    // first page (filter change or reset) without it hides it.
                    if (event.page == 0) binding.taxFreeLimitReached.root.setGone()
                    event.dailySettlementResponse.tdsPendingInfo?.let(::bindTdsPendingInfo)
                    binding.grpNoData.setGone()
                    binding.rvDailySettlement.setVisible()
                    // Page 0 is a fresh result set, so the scroll listener's paging state is reset
                    // and the adapter contents are replaced rather than appended.
                    if (event.page == 0) {
                        scrollListener.reset()
                        settlementAdapter.replaceSettlements(event.dailySettlementResponse.settlements)
                    } else {
                        settlementAdapter.addSettlements(event.dailySettlementResponse.settlements)
                    }
                }
            } }
        )
        viewModel.pageLoading.observe(viewLifecycleOwner, ::onRefreshChanged)
        viewModel.filterLoading.observe(viewLifecycleOwner, ::onLoadingChanged)
    }

    private fun onFilterListChanged(filters: List<Filter>) {
        filterAdapter.setItems(filters.toFilterItems())
    }

    /**
     * The offset given to the scroll listener follows the footer: 1 while the adapter shows the
     * loading footer row, and 0 once the footer is removed.
     */
    private fun onRefreshChanged(refreshing: Boolean) {
        if (refreshing) {
            scrollListener.setItemOffset(1)
            settlementAdapter.showLoadingFooter()
        } else {
            scrollListener.setItemOffset(0)
            settlementAdapter.hideLoadingFooter()
        }
    }

    /**
     * When loading finishes, only the list is shown again; grpNoData stays hidden until a
     * NoResponse event shows it.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            binding.rvDailySettlement.setGone()
            binding.grpNoData.setGone()
            binding.rvProgressBar.setVisible()
        } else {
            binding.rvProgressBar.setGone()
            binding.rvDailySettlement.setVisible()
        }
    }

    private fun setUpRecyclerView() {
        val spacing = getDimensionPx(CoreR.dimen.Q1).toInt()
        binding.secondaryList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = filterAdapter
            addItemSpacing(0, spacing, 0, spacing)
        }
        settlementAdapter = DailySettlementAdapter(this)

        val layoutManager = LinearLayoutManager(requireContext())
        // The page and count arguments are ignored, and refresh() asks the view model for more.
        // The view model then reports which page came back through the event's page field.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.refresh()
            }
        }
        binding.rvDailySettlement.apply {
            this.layoutManager = layoutManager
            adapter = settlementAdapter
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * Called for every settlement page whose response carries tdsPendingInfo, so the texts and the
     * click listener always reflect the latest response.
     */
    private fun bindTdsPendingInfo(
        tdsPendingInfo: TdsPendingInfo
    ) {
        binding.taxFreeLimitReached.root.setVisible()
        binding.taxFreeLimitReached.apply {
            with(redDashedLayout) {
                setDashedBorder(
                    dashStrokeSize = getDimensionPx(CoreR.dimen.Q),
                    dashStrokeColor = getColorCompat(R.color.j),
                    dashGapSize = getDimensionPx(R.dimen.a),
                    dashLengthSize = getDimensionPx(CoreR.dimen.Y0),
                    cornerRadius = getDimensionPx(CoreR.dimen.Y0)
                )
            }
            title.text = tdsPendingInfo.title
            netRange.text = tdsPendingInfo.rangeConfig.netRange
            grossRange.text = tdsPendingInfo.rangeConfig.grossRange
            lowTdsRate.text = tdsPendingInfo.rangeConfig.lowTdsRate
            highTdsRate.text = tdsPendingInfo.rangeConfig.highTdsRate
            verifyPanNow.text = tdsPendingInfo.button.text
            description.text = tdsPendingInfo.description
            descriptionBottom.text = tdsPendingInfo.detailDescription
            // The listener is set again on each bind, so a click opens the deep link from the most
            // recently bound info.
            verifyPanNow.setCydenoClickListener {
                onVerifyPanClicked(tdsPendingInfo, it)
            }
        }
    }

    private fun onVerifyPanClicked(tdsPendingInfo: TdsPendingInfo, view: View) {
        // Opens the KYC deep link from the bound banner data with the fragment's context.
        AppLinksUtils.handleDeepLink(
            context = requireContext(),
            url = tdsPendingInfo.kycDeeplink
        )
    }

    /**
     * Logs an analytics event, then shows an alert whose body is the text from the adapter and
     * which has a single OKAY button.
     */
    override fun onReferralTextClicked(infoText: String) {
        EventX.post(AnalyticsEvent("dailySettlement_denied_info_clicked"))
        val title = getStringFromHelper(R.string.i)

        val dialogData = DialogData.DialogDataAlertHeader(
            headerTitle = title,
            subtitle = null,
            dialogButtons = DialogButtons.VerticalDialogButtons(
                buttons = listOf(
                    ButtonData(
                        true,
                        text = getStringFromHelper(CoreR.string.a2),
                        type = ButtonType.OKAY.type
                    )
                )
            ),
            bodyText = infoText
        )
        // Shown through childFragmentManager with no tag, so each click opens a new dialog
        // instance.
        StandardDialog
            .newInstance(dialogData)
            .show(childFragmentManager, null)
    }

    /**
     * Does nothing when analyticEvent is null. When eventParams is null the event is posted with a
     * null bundle.
     */
    private fun trackCtaClick(
        ctaData: BlockerDialogButtonData
    ) {

        ctaData.analyticEvent?.let {
            val bundle = it.eventParams?.let { eventParams ->
                Bundle().apply {
                    // Each parameter goes in as a string. A repeated key overwrites the earlier
                    // value, so keys (a,1) then (a,2) leave a=2.
                    eventParams.forEach { eventModel ->
                        putString(eventModel.paramKey, eventModel.paramVal)
                    }
                }
            }
            EventX.post(
                AnalyticsEvent(
                    it.eventName,
                    bundle
                )
            )
        }
    }

    /**
     * Analytics are tracked before routing, so the event is posted for every type, including types
     * that fall to the no-op branch.
     */
    override fun onHelpButtonClicked(ctaData: BlockerDialogButtonData) {
        trackCtaClick(ctaData)
        when (ButtonType.fromType(ctaData.type)) {
            ButtonType.DEEPLINK -> {
                AppLinksUtils.handleDeepLink(
                    context = requireContext(),
                    url = ctaData.deeplink
                )
            }
            ButtonType.CUSTOMER_SUPPORT -> {
                // For this type customInputJson must be non-null, otherwise the !! throws a
                // NullPointerException.
                requireActivity().sendPremiumSupportEvent(
                    ctaData.customInputJson!!,
                    null,
                    "Daily_Settlement_Cs"
                )
            }
            else -> {
                // no-op
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1111 with RESULT_OK resets paging and fetches again; any other result
        // leaves the current list as it is.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            viewModel.resetAndFetch()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes from the base class's child binding, and the !! fails fast if it is
        // missing, before any setup step runs.
        _binding = getChildBinding<FragmentDailyTransactionBinding>()!!
        setUpFilterAdapter()
        setUpRecyclerView()
        observeViewModel()
    }

    companion object
}
