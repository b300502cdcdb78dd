/*
 * Shows one support ticket and its paged message history, driven by the LiveData streams of
 * TicketDetailsViewModel. onViewCreated creates the binding and adapter, wires the header and an
 * endless scroll listener, then subscribes to ticket, item and loading updates. Ticket updates
 * rebind the preview card and the open or closed actions, and item updates replace the adapter's
 * list. Reply, reopen, feedback and file taps post analytics events, then open a bottom sheet,
 * call the view model or launch a viewer. scrollToTopPending makes the next bound ticket scroll
 * the history back to the top.
 */
package com.cydeno.fd_rendavik.ticketDetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fd_rendavik.ticketList.FeedbackType
import com.cydeno.fd_rendavik.ticketList.TicketStatus
import com.cydeno.uitoolkit.R
import com.cydeno.rendavik.FDCreateTicketBottomSheet
import com.cydeno.rendavik.databinding.TicketDetailsFragmentBinding
import com.cydeno.rendavik.models.FDTicketBottomSheetType

class TicketDetailsFragment : BaseLayoutFragment(), FeedBackFlowInterface {
    private var binding: TicketDetailsFragmentBinding? = null
    private var adapter: TicketDetailsAdapter? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Starts true so the first bound ticket scrolls to the top; it is set again before a refetch
     * or reopen and cleared in bindTicket.
     */
    private var scrollToTopPending = true
    private val viewModel: TicketDetailsViewModel by viewModels()

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Observers are tied to viewLifecycleOwner so they detach with the view; the !! assumes
        // the view model never posts null.
        viewModel.getTicketDetailsResponse().observe(viewLifecycleOwner) { bindTicket(it!!) }
        viewModel.getTicketDetailsItems().observe(viewLifecycleOwner) { updateItems(it!!) }
        viewModel.loading.observe(viewLifecycleOwner) {
            // Keeps the scroll listener's itemOffset in step with the loader row: 1 while the
            // adapter shows it, 0 once it is hidden.
            if (it) {
                scrollListener?.itemOffset = 1
                adapter?.showLoader()
            } else {
                scrollListener?.itemOffset = 0
                adapter?.hideLoader()
            }
        }
        // Any result under this key, whatever its contents, resets paging, arms the scroll to top
        // and refetches details from page 0.
        parentFragmentManager.setFragmentResultListener("TICKET_ID_FD_BS",this) { requestKey, bundle ->
            scrollListener?.reset()
            scrollToTopPending = true
            viewModel.resetAndFetchTicketDetails(0)
        }
    }

    private fun updateItems(items: List<TicketDetailsItem>) {
        adapter?.setItems(items)
    }

    private fun setUpViews() {
        requireBinding.run {
            // Colors the status bar and paints the header gradient, then routes the back arrow to
            // the activity's back handling.
            setStatusBarColor(getColorCompat(R.color.o5))
            topBg.setGradientBackground(listOf(getColorCompat(R.color.o5), getColorCompat(R.color.Lb)))
            ivBackArrowTicketList.setCydenoClickListener {
                requireActivity().onBackPressed()
            }
            historyList.adapter = adapter
        }
    }

    private fun showTicketStatus(response: TicketDetailsResponse) {
        requireBinding.run {
            // OPEN shows the reply button and hides the reopen section; CLOSED hides the reply
            // button and shows the reopen section only if reopenTicketObj is present.
            when (TicketStatus.fromType(response.ticketStatus)) {
                TicketStatus.OPEN -> {
                    ctaGroup.setVisible()
                    reopenTicketGroup.setGone()
                    cta.setCydenoClickListener {
                        EventX.post(
                            AnalyticsEvent(
                                "CS_Support_ticket_reply_clicked",
                                bundleOf("ticket_status" to response.ticketStatus, "ticket_id" to response.ticketId)
                            )
                        )
                        // The reply sheet gets the REPLYTICKET type, no feedback type, the ticket
                        // id and a bundle with the id and status.
                        FDCreateTicketBottomSheet.newInstance(
                            FDTicketBottomSheetType.REPLYTICKET.type,
                            null,
                            null,
                            response.ticketId,
                            bundleOf("ticket_id" to response.ticketId,
                                "ticket_status" to response.ticketStatus)).show(parentFragmentManager, FDCreateTicketBottomSheet::class.simpleName)
                    }
                }

                TicketStatus.CLOSED -> {
                    ctaGroup.setGone()

                    // also returns the object, so the elvis branch runs only when reopenTicketObj
                    // is null and then hides the reopen section.
                    response.reopenTicketObj?.also { reopenTicketObj ->
                        reopenTicketGroup.setVisible()
                        tvRTTitle.setTextOrHideIfNull(reopenTicketObj.text)
                        tvReopenTicket.setTextOrHideIfNull(reopenTicketObj.reopenCtaText)

                        reopenTicketBg.setCydenoClickListener {
                            EventX.post(
                                AnalyticsEvent(
                                    "CS_Support_ticket_reopen_clicked",
                                    bundleOf("ticket_id" to response.ticketId)
                                )
                            )
                            // Armed before reopening so the ticket the view model posts next
                            // brings the list back to the top.
                            scrollToTopPending = true
                            viewModel.reopenTicket(response.ticketId)
                        }

                    } ?: reopenTicketGroup.setGone()
                }
            }
        }
    }

    private fun bindTicket(response: TicketDetailsResponse) {
        requireBinding.run {
            ticketCard.bindPreview(data = response.ticketPreview)
            showTicketStatus(response)
            // The flag is cleared on first use, so later rebinds keep the scroll position; post
            // defers the scroll until the list has laid out.
            if (scrollToTopPending) {
                scrollToTopPending = false
                historyList.post { requireBinding.historyList.scrollToPosition(0) }
            }
        }
    }

    // region Boilerplate
    override fun getLayoutResId() = com.cydeno.rendavik.R.layout.D
    /**
     * Throws if read before onViewCreated sets the binding or after onDestroyView clears it.
     */
    val requireBinding: TicketDetailsFragmentBinding get() = binding!!
    override fun isDarkMode() = false
    override fun onFeedbackShared(ticketId: String, isPositive: Boolean) {
        EventX.post(
            AnalyticsEvent(
                "CS_Support_ticket_feedback_shared",
                bundleOf("ticket_id" to ticketId, "Feedback" to isPositive)
            )
        )
        // The feedback sheet's second argument is POSITIVE_FEEDBACK or NEGATIVE_FEEDBACK, chosen
        // by isPositive.
        FDCreateTicketBottomSheet.newInstance(
            FDTicketBottomSheetType.FEEDBACK.type,
            (if (isPositive) FeedbackType.POSITIVE_FEEDBACK else FeedbackType.NEGATIVE_FEEDBACK).type,
            null,
            ticketId,
            bundleOf("ticket_id" to ticketId)
        ).show(parentFragmentManager, FDCreateTicketBottomSheet::class.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed while the binding still exists; adapter and binding are then
        // dropped so nothing keeps the destroyed views.
        binding?.run { scrollListener?.let { historyList.removeOnScrollListener(it) } }
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and adapter must exist first, because the setup and observe steps below go
        // through requireBinding and adapter.
        binding = getChildBinding<TicketDetailsFragmentBinding>()
        adapter = TicketDetailsAdapter(this)
        setUpViews()
        setUpRecyclerView()
        observeViewModel()
    }

    private fun setUpRecyclerView() {
        requireBinding.run {
            historyList.adapter = adapter
            val linearLayoutManager =
                historyList.layoutManager as LinearLayoutManager
            scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // The page and count arguments are ignored; reloadTicketDetails is called with
                    // no page number.
                    viewModel.reloadTicketDetails()
                }
            }.apply { setStartingPageIndex(0) }.also {
                historyList.addOnScrollListener(it)
            }
        }
    }

    override fun openFileImage(imageUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(imageUrl)
        // NEW_TASK lets the viewer start from the application context; when no app can handle the
        // URI, the error is logged instead of crashing.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        EventX.post(AnalyticsEvent("cs_fd_ticket_detail_file_image_click"))
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            EventX.post(CrashlyticsEventLogError(e))
        }
    }


    companion object {
        /**
         * Builds the arguments bundle for this screen, putting the ticket id under "TICKET_ID".
         */
        fun createTicketBundle(ticketId: String) = bundleOf(
            "TICKET_ID" to ticketId
        )
    }
}
