/*
 * Shows the user's purchase history as a paged list, or a placeholder with an optional deep-link
 * button when there is none. onViewCreated stores the view binding, then builds the adapter and an
 * endless-scroll listener, then subscribes to the view model. Each HistoryList event either
 * replaces the list or appends to it, and the loading LiveData shows or hides a footer row in step
 * with the listener's item offset. Adapter callbacks post analytics events, then open a detail
 * bottom sheet, premium support or a web view.
 */
package com.cydeno.bridaVik.transactions.purchaseHistory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.addItemSpacing
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FragmentPurchaseHistoryNewBinding

class PurchaseHistoryFragmentNew : BaseLayoutFragment(), PurchaseHistoryAdapterNew.PurchaseHistoryAdapterListener {
    private val viewModel: PurchaseHistoryViewModelNew by viewModels()
    private var binding: FragmentPurchaseHistoryNewBinding? = null
    /**
     * Throws if read before onViewCreated sets the binding or after onDestroyView clears it, so
     * only view-lifetime code may use it.
     */
    private val requiredBinding get() = binding!!


    private lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapterNew
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    companion object {
        fun create() = PurchaseHistoryFragmentNew()
    }

    /**
     * Override if fragment needs to have dark theme.
     */
    override fun isDarkMode(): Boolean {
        return false
    }

    /**
     * Returns layout resource id.
     */
    override fun getLayoutResId(): Int = R.layout.U


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view; observers
        // stop too because they are tied to viewLifecycleOwner.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion makes a missing binding fail here at once, not later inside
        // initUi.
        binding = getChildBinding<FragmentPurchaseHistoryNewBinding>()!!
        // initUi must run before setupObservers because event handlers use the adapter and scroll
        // listener, which are lateinit and set only in initUi.
        initUi()
        setupObservers()
    }

    private fun initUi() {
        purchaseHistoryAdapter = PurchaseHistoryAdapterNew(this)
        val layoutManager = LinearLayoutManager(requireContext())
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // page and totalItemsCount are ignored; the view model alone decides which page to
            // load next.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.refresh()
            }
        }
        requiredBinding.purchaseHistoryRv.apply {
            this.layoutManager = layoutManager
            this.adapter = purchaseHistoryAdapter
            addItemSpacing(
                rightSpacing = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.H0).toInt(),
                leftSpacing = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.H0).toInt(),
            )
            addOnScrollListener(endlessRecyclerViewScrollListener)
        }
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        observeUiEvents(viewModel)
        viewModel.getEvents().observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {

                    is PurchaseHistoryViewModelNew.PurchaseHistoryEvents.EmptyList -> {
                        requiredBinding.apply {
                            setVisible(noHistoryGroup)
                            setGone(purchaseHistoryRv)
                            noHistoryIcon.loadImageWithListener(it.noPurchase.icon)
                            headerText.text = it.noPurchase.text
                            noHistoryBtn.setTextOrHideIfNull(it.noPurchase.ctaText)
                            // The listener is set again on each EmptyList event, so the button
                            // opens the deep link from the latest event.
                            noHistoryBtn.setCydenoClickListener { _ ->
                                AppLinksUtils.handleDeepLink(requireContext(), it.noPurchase.ctaDeepLink)
                            }
                        }
                    }

                    is PurchaseHistoryViewModelNew.PurchaseHistoryEvents.HistoryList -> {
                        requiredBinding.apply {
                            setGone(noHistoryGroup)
                            setGone(noHistoryBtn)
                            setVisible(purchaseHistoryRv)
                            // A nextIndex of 0 marks a fresh first page, so the listener's paging
                            // state is reset and the list replaced. Any other value, such as 20,
                            // appends to what is shown.
                            if (it.nextIndex == 0) {
                                endlessRecyclerViewScrollListener.reset()
                                purchaseHistoryAdapter.setPurchases(it.purchaseHistoryList)
                            } else {
                                purchaseHistoryAdapter.appendPurchases(it.purchaseHistoryList)
                            }
                        }
                    }
                }
            }
        )
        viewModel.getLoading().observe(viewLifecycleOwner) {
            onRefreshStateChanged(it)
        }
    }

    /**
     * Paired updates keep the listener's item offset at 1 only while the adapter shows its extra
     * loading footer row, and at 0 otherwise.
     */
    private fun onRefreshStateChanged(isLoading: Boolean) {
        if (isLoading) {
            endlessRecyclerViewScrollListener.setItemOffset(1)
            purchaseHistoryAdapter.showLoadingFooter()
        } else {
            endlessRecyclerViewScrollListener.setItemOffset(0)
            purchaseHistoryAdapter.hideLoadingFooter()
        }
    }

    /**
     * Sends a help-click analytics event with the coupon id, then opens premium support with the
     * item's customer data and this screen's source tag.
     */
    override fun onSecondaryActionClick(customerData: String, couponId: String) {
        val properties = bundleOf("Coupon_Id" to couponId)
        EventX.post(AnalyticsEvent("WS_Help_Clicked", properties))
        sendPremiumSupportEvent(requireActivity(), customerData, null, "Purchase_History_Cs")
    }

    override fun onPrimaryActionClick(purchaseHistoryItem: Purchase) {
        val properties = bundleOf("Coupon_Id" to purchaseHistoryItem.couponId)
        EventX.post(AnalyticsEvent("WS_MyPurchases_Details_Clicked", properties))
        // Shows the tapped purchase in a bottom sheet owned by childFragmentManager and tagged
        // with the sheet's class name.
        PHItemBottomSheetFragment.newInstance(purchaseHistoryItem).show(
            childFragmentManager,
            PHItemBottomSheetFragment::class.java.simpleName
        )
    }

    override fun onInfoClick(url: String) {
        // Opening the URL is done by posting a StartWebView event rather than by starting a web
        // view here.
        EventX.post(StartWebView(requireContext(), url))
    }
}
