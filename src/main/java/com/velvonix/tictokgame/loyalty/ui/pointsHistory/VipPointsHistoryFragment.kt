/*
 * Shows a paged list of VIP points history cards, a horizontal filter strip and the available
 * points total, all driven by LiveData from VipPointsHistoryViewModel. onViewCreated sets up both
 * lists before it starts observing, because the observers use the lateinit historyAdapter and
 * scrollListener. Loading state toggles the progress bar. A new card list replaces the items and
 * restarts paging. One-off events append pages, stop paging or switch to the empty view. Scrolling
 * near the end asks the view model to reload and shows a loading footer.
 */
package com.velvonix.tictokgame.loyalty.ui.pointsHistory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.loyalty.model.VipPointsHistoryData
import com.velvonix.tictokgame.loyalty.utils.trackEvent
import com.velvonix.tictokgame.loyaltyprogram.R
import com.velvonix.tictokgame.loyaltyprogram.databinding.FragmentVipPointsHistoryBinding
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.addItemSpacing
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.core.R as CoreR

class VipPointsHistoryFragment : BaseLayoutFragment() {
    private var _binding: FragmentVipPointsHistoryBinding? = null
    /**
     * Valid only from the assignment in onViewCreated until onDestroyView; any access outside that
     * window throws.
     */
    private val binding get() = _binding!!
    override fun getLayoutResId() = R.layout.fragment_vip_points_history
    private val viewModel by viewModels<VipPointsHistoryViewModel>()

    private lateinit var historyAdapter: VipPointsHistoryAdapter

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    private var filterAdapter: FilterAdapter? = null

    override fun isDarkMode() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent("loyalty_VIP_points_history")
        // The cast relies on the base fragment having inflated the layout returned by
        // getLayoutResId into childBinding.
        _binding = childBinding!! as FragmentVipPointsHistoryBinding
        // Order matters: observeData's callbacks reference historyAdapter and scrollListener, so
        // those must be initialised first.
        setUpItemsAdapter()
        setUpFilterAdapter()
        observeData()
        setUpBackButton()
    }

    private fun setUpBackButton() {
        binding.backButton.setBaseClickListener {
            navigateBack()
        }
    }

    private fun observeData() {
        observeViewModel(viewModel)
        // When loading ends, only the progress bar is hidden; cardsLiveData or the EmptyListView
        // event decides whether the list or the empty group appears.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.cardList.setGone()
                binding.noItemGroup.setGone()
                binding.progressBar.setVisible()
            } else {
                binding.progressBar.setGone()
            }
        }
        viewModel.filterAndPointsLiveData.observe(viewLifecycleOwner) {
            // Each filter item gets true as its third argument only when its filterId is 0.
            filterAdapter?.setItems(it.first.map { item ->
                FilterAdapter.FilterItem(
                    item.label,
                    item.filterId,
                    item.filterId == 0,
                    key = item.key
                )
            })
            // Converting to Double and then Int truncates any fraction, so a value of 1234.9 shows
            // as 1234.
            binding.availablePointsText.text = it.second.toDouble().toInt().toString()
        }
        viewModel.cardsLiveData.observe(viewLifecycleOwner) {
            binding.cardList.setVisible()
            binding.noItemGroup.setGone()
            // A fresh list replaces the old one, so the scroll listener is reset and the adapter's
            // stopped flag is cleared so that paging can start again.
            historyAdapter.setItems(it!!)
            scrollListener.reset()
            historyAdapter.stopped = false
        }
        viewModel.nudgeLiveData.observe(viewLifecycleOwner) {
            binding.videoNudgeIcon.setVisible()
            binding.videoNudgeIcon.bind(childFragmentManager, "LOYALTY_VIP_POINTS", it!!, viewLifecycleOwner)
        }
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver { vipHistoryDataEvent ->
            when (vipHistoryDataEvent) {
                is VipPointsDataEvent.StopListLoading -> {
                    // Uses the same item offset that onLoadMore sets, then ends the adapter's
                    // loading state.
                    scrollListener.setItemOffset(1)
                    historyAdapter.endLoading()
                }

                is VipPointsDataEvent.ItemRangeEvent -> {
                    // Only notifies the adapter, so the inserted items must already be present in
                    // the adapter's data.
                    historyAdapter.notifyItemRangeInserted(vipHistoryDataEvent.positionStart, vipHistoryDataEvent.itemCount)
                }

                is VipPointsDataEvent.EmptyListView -> {
                    binding.cardList.setGone()
                    binding.noItemGroup.setVisible()
                }
            }
        })
    }

    private fun setUpFilterAdapter() {
        filterAdapter = FilterAdapter(viewModel, 0, R.layout.item_vip_points_filter)
        val margin = getDimensionPx(CoreR.dimen.filter_list_spacing).toInt()
        binding.rvFilter.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
            addItemSpacing(0, margin, 0, margin)
        }
    }

    private fun setUpItemsAdapter() {
        historyAdapter = VipPointsHistoryAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // Posting the footer change defers it until after the scroll callback, because
            // RecyclerView does not allow adapter updates during one.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                setItemOffset(1)
                viewModel.reloadIfIdle()
                binding.cardList.post {
                    showLoadingFooter()
                }
            }

            private fun showLoadingFooter() {
                historyAdapter.setShowLoadingFooter(true)
            }
        }
        val padding = getDimensionPx(CoreR.dimen.card_list_spacing).toInt()
        binding.cardList.apply {
            this.layoutManager = layoutManager
            adapter = historyAdapter
            addOnScrollListener(scrollListener)
            addItemSpacing(0,padding,padding,padding)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views, which is why the
        // binding getter throws after this.
        _binding = null
    }

    companion object {
        /**
         * Data may be null. For bundleOf to accept it, VipPointsHistoryData must be a type a
         * Bundle can hold, otherwise it throws IllegalArgumentException.
         */
        fun newInstance(data: VipPointsHistoryData?): VipPointsHistoryFragment {
            return VipPointsHistoryFragment().apply {
                arguments = bundleOf(
                    "FIRST_PAGE_DATA" to data,
                )
            }
        }
    }
}
