/*
 * Shows a paged list of notifications with a row of filters above it, all driven by
 * NotificationsCenterViewModel. Both adapters are built once in onCreate, while the view binding
 * lives only from onViewCreated to onDestroyView. onViewCreated wires the two lists, asks the view
 * model for data, then observes its notifications, filters, list events and loading state to
 * switch between progress bar, empty text and list. Each load-more callback requests the next page
 * and shows a loading row, and a filter click hands the filter's type back to the view model.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.FilterData
import com.velvonix.tictokgame.databinding.FragmentNotificationBinding
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.addItemSpacing
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class NotificationsFragment : BaseLayoutFragment(), OnImageFilterItemClickListener {
    companion object {
        fun newInstance() = NotificationsFragment()
    }
    private val viewModel: NotificationsCenterViewModel by viewModels()
    private var _binding: FragmentNotificationBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so only view callbacks may use
     * it.
     */
    private val binding get() = _binding!!

    private lateinit var notificationsAdapter: NotificationsCenterAdapter
    private lateinit var imageFilterAdapter: ImageFilterAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created in onCreate so they outlive view recreation; this fragment is the
        // filter click listener.
        imageFilterAdapter = ImageFilterAdapter(this, 0)
        notificationsAdapter = NotificationsCenterAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the base class's childBinding to be a FragmentNotificationBinding, or
        // it throws ClassCastException.
        _binding = childBinding as FragmentNotificationBinding
        setupUi()
        viewModel.fetchNotificationCenterData()
        observeViewModel()
    }
    private fun setupUi() {
        val standardMargin: Int = getDimensionPx(R.dimen.margin_10).toInt()
        binding.rvFilter.addItemSpacing(0, standardMargin / 2, 0, standardMargin / 2)
        binding.rvFilter.adapter = imageFilterAdapter
        val layoutManager = binding.rvNotification.layoutManager
        // The layout manager must already be a LinearLayoutManager; a null or other type makes
        // this cast throw.
        binding.rvNotification.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
             viewModel.loadNextPage()
                // Posting delays the adapter change until after the scroll callback, since
                // RecyclerView rejects adapter updates made during one.
                binding.rvNotification.post {
                    notificationsAdapter.setLoadingVisible(true)
                }
            }
        })
        binding.rvNotification.apply {
            setHasFixedSize(true)
            adapter = notificationsAdapter
        }
    }

    override fun getLayoutResId() = R.layout.fragment_notification

    private fun observeViewModel() {
        observeViewModel(viewModel)
        viewModel.notifications.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                binding.tvNoNotification.setVisible()
                binding.rvNotification.setInvisible()
            } else {
                binding.pbNotification.setInvisible()
                binding.tvNoNotification.setInvisible()
                binding.rvNotification.setVisible()
                notificationsAdapter.setItems(list)
                notificationsAdapter.setLoadingVisible(false)
            }
        }
        viewModel.getFilters.observe(viewLifecycleOwner) { list ->
            imageFilterAdapter.setItems(list!!)
        }
        viewModel.listEvents.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ListLoadEvents.NotifyItemRangeInserted -> {
                    // Only the inserted range is notified, so rows already shown are not rebound.
                    notificationsAdapter.notifyItemRangeInserted(event.positionStart, event.itemCount)
                }

                is ListLoadEvents.StopListLoading -> {
                    // When loading stops, the empty text appears only if the adapter ended up with
                    // no items.
                    notificationsAdapter.lockLoading()
                    if (notificationsAdapter.items.isEmpty()){
                        binding.tvNoNotification.setVisible()
                    }
                }
            }
        })
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Each new load, such as after a filter change, clears the old rows before the
                // progress bar appears.
                notificationsAdapter.setItems(listOf())
                binding.pbNotification.setVisible()
                binding.rvNotification.setInvisible()
                binding.tvNoNotification.setInvisible()
            } else {
                binding.pbNotification.setInvisible()
            }
        }
    }

    override fun onFilterItemClick(item: FilterData) {
        viewModel.setFilter(item.type)
    }
}
