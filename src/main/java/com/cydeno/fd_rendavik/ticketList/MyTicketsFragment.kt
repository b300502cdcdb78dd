/*
 * Paginated list of the user's tickets that swaps to an empty-state layout when none come back.
 * Each resume resets the endless-scroll listener and asks the view model for page 0; scrolling
 * further asks for the pages after it. The view model's ticket data decides between the list and
 * the empty stub, and its loading flag adds or removes the adapter's loader row. Tapping a card
 * posts an analytics event and opens the ticket details screen.
 */
package com.cydeno.fd_rendavik.ticketList

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.cydeno.fd_rendavik.ticketDetails.TicketDetailsFragment
import com.cydeno.rendavik.R
import com.cydeno.rendavik.databinding.MyTicketEmptyLayoutBinding
import com.cydeno.rendavik.databinding.MyTicketsFragmentBinding

class MyTicketsFragment : BaseLayoutFragment(), MyTicketCardListener {

    override fun getLayoutResId() = R.layout.my_tickets_fragment
    override fun isDarkMode() = false
    private val viewModel by viewModels<MyTicketsViewModel>()

    /**
     * Set in onViewCreated and cleared in onDestroyView; the !! reads below only hold between
     * those two calls.
     */
    private var binding: MyTicketsFragmentBinding? = null
    private var adapter: MyTicketsAdapter? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    // region Fragment Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the scroll listener while the binding is still reachable, since the binding is
        // cleared next.
        binding?.let { binding ->
            scrollListener?.let { binding.rvMyTickets.removeOnScrollListener(it) }
        }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Resetting before reloading page 0 keeps the listener's page count in step with the
        // freshly loaded list.
        scrollListener?.reset()
        viewModel.loadTickets(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setUpRecyclerView and showTickets, which both dereference binding.
        binding = childBinding as MyTicketsFragmentBinding?
        adapter = MyTicketsAdapter(this)

        setUpRecyclerView()
        observeViewModel()
    }
    // endregion

    // region Pagination And RecyclerView
    private fun setUpRecyclerView() {
        val binding = binding!!
        binding.rvMyTickets.adapter = adapter
        // Expects a LinearLayoutManager already set on the RecyclerView; the cast throws if it is
        // missing or of another type.
        val layoutManager = binding.rvMyTickets.layoutManager as LinearLayoutManager

        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.loadNextPage(page)
            }

            // A retry asks again for the same page number.
            override fun onLoadMoreRetry(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.loadNextPage(page)
            }
        }.also {
            // Starts at 0, matching the loadTickets(0) call in onResume.
            it.setStartingPageIndex(0)
            binding.rvMyTickets.addOnScrollListener(it)
        }
    }
    // endregion

    // region ViewModel
    private fun observeViewModel() {
        observeViewModel(viewModel)

        viewModel.ticketsData.observe(viewLifecycleOwner) {
            onTicketsChanged(it)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
    }

    private fun onTicketsChanged(data: MyTicketsData) {
        showTickets(data)
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            // The offset of 1 is set together with the loader row and goes back to 0 when the row
            // is removed.
            scrollListener?.setItemOffset(1)
            adapter?.showLoader()
        } else {
            scrollListener?.setItemOffset(0)
            adapter?.hideLoader()
        }
    }

    private fun showTickets(data: MyTicketsData) {
        val binding = binding!!

        // A null or empty ticket list takes the empty-state branch.
        if (data.tickets.isNullOrEmpty().not()) {
            // Both are hidden because viewStub is null once inflated and root is null before that.
            binding.emptyStub.viewStub?.setGone()
            binding.emptyStub.root?.setGone()

            adapter?.setItems(data.tickets)
            binding.rvMyTickets.setVisible()
        } else {
            binding.rvMyTickets.setGone()

            // After inflation root holds the empty layout, which is bound here and filled from
            // emptyListInfo.
            binding.emptyStub.viewStub?.setVisible()
            DataBindingUtil.bind<MyTicketEmptyLayoutBinding>(binding.emptyStub.root)?.let { binding ->
                binding.messageText.text = data.emptyListInfo?.title
                binding.titleText.text = data.emptyListInfo?.subTitle
            }
        }
    }

    // endregion


    // region My Ticket Card Listener
    override fun onTicketSelected(ticketId: String, ticketStatus: Int) {
        val bundle = bundleOf(
            "ticket_id" to ticketId,
            "ticket_status" to ticketStatus
        )
        EventX.post(AnalyticsEvent("CS_Support_pastticket_clicked", bundle))
        // Only the ticket id goes to the details screen; the status is sent only with the
        // analytics event.
        DisputeHistoryActivity.start(requireContext(), DisputeHistoryActivity.FragmentType.TICKET_DETAILS_PAGE, TicketDetailsFragment.createTicketBundle(ticketId))
    }
    // endregion
}
