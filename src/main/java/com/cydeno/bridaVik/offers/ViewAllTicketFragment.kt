package com.cydeno.bridaVik.offers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.TicketDetails
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setPaddings
import com.cydeno.bridaVik.databinding.FragmentViewAllTicketBinding

class ViewAllTicketFragment : BaseLayoutFragment(),
    TicketsAdapter.OnTicketClickListener {
    private var _binding: FragmentViewAllTicketBinding? = null
    private val binding get() = _binding!!

    private lateinit var filterAdapter: FilterAdapter
    private lateinit var ticketsAdapter: TicketsAdapter

    var isPastTicketFragment: Boolean = false
    var useTargetFragment: Boolean = false
    var title: String? = null
    var contestInstanceIds: List<String>? = null
    var selectedTicketId: Int? = null
    var parentId: String? = null
    var ticketVariant: TicketVariants? = null

    override fun getLayoutResId() = com.cydeno.bridaVik.R.layout.fragment_view_all_ticket
    override fun isDarkMode() = false

    companion object {
        fun newInstance(
            isPastTicket: Boolean = false, useTarget: Boolean = false, title: String? = null,
            ticketVariant: TicketVariants? = null, selectedTicketId: Int? = null,
            contestInstanceIds: List<String>? = null, parentId: String? = null
        ): ViewAllTicketFragment {
            return ViewAllTicketFragment().apply {
                arguments = bundleOf(
                    "is_past_ticket_fragment" to isPastTicket,
                    "use_target_fragment" to useTarget,
                    "title" to title,
                    "ticket_variant" to ticketVariant,
                    "selected_ticket_id" to selectedTicketId,
                    "contest_instance_id" to contestInstanceIds,
                    "parent_id" to parentId
                )
            }
        }
    }

    /**
     * Lifecycle method called when the fragment is created.
     * Initializes fragment arguments, adapters, and prepares the fragment state.
     *
     * @param savedInstanceState Bundle containing the fragment's previously saved state, or null if no prior state exists
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            isPastTicketFragment = it.getBoolean("is_past_ticket_fragment")
            useTargetFragment = it.getBoolean("use_target_fragment")
            title = it.getString("title")
            // The cast yields null when no variant was passed, which keeps the filter list enabled
            // and makes the view model use TicketVariants.ALL.
            ticketVariant = it.getSerializable("ticket_variant") as? TicketVariants
            // Bundle.getInt returns 0 when the key is missing or holds null, so 0 is read as "no
            // selection" and a ticket id of 0 can never be preselected.
            selectedTicketId = it.getInt("selected_ticket_id")
                .takeIf { it != 0 }
            contestInstanceIds = it.getStringArrayList("contest_instance_id")
            parentId = it.getString("parent_id")
        }

        // The viewModels delegate is lazy, so this first access builds the view model; the
        // arguments must already be read above, because the factory passes these fields to it.
        filterAdapter = FilterAdapter(viewModel)
        ticketsAdapter = TicketsAdapter(this, hasViewAll = true, readOnly = isPastTicketFragment)
    }

    override fun onViewAllClicked() {
    }

    val viewModel: TicketViewModel by viewModels { CustomFactory { createViewModelFactory() } }

    /**
     * Lifecycle method called when the fragment's view hierarchy is created.
     * Initializes views, sets up binding, configures the UI, and establishes observers.
     *
     * @param view The View returned by onCreateView(), the root view of the fragment
     * @param savedInstanceState Bundle containing the fragment's previously saved state, or null if no prior state exists
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentViewAllTicketBinding>()!!
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Initializes and configures UI components of the fragment.
     * Attaches the filter and ticket adapters, sets the list paddings,
     * the empty list message and the optional title.
     */
    private fun setupViews() {
        binding.apply {
            rvFilter.adapter = filterAdapter
            rvData.adapter = ticketsAdapter

            (getDimensionPx(R.dimen.filter_list_padding).toInt() / 2).let {
                rvFilter.setPaddings(top = it, bottom = it)
            }

            (getDimensionPx(R.dimen.ticket_list_padding).toInt() / 2).let {
                rvData.setPaddings(left = it, right = it)
            }

            tvListEmptyMessage.text = getStringFromHelper(R.string.no_tickets_available)
            if (ticketVariant != null) {
                rvFilter.visibility = View.GONE
            }

            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
                // The list background is set only when a title is shown.
                view?.setBackgroundColor(getColorCompat(R.color.ticket_list_background))
            }
        }
    }

    /**
     * Sets up observers for LiveData objects from the ViewModel.
     * Observes the filter items and the ticket details to update the lists
     * and the empty list message accordingly.
     */
    fun observeViewModel() {
        observeViewModel(viewModel)

        viewModel.filterItems.observe(viewLifecycleOwner) { filterItems ->
            if (filterItems.isNullOrEmpty().not() && ticketVariant == null) {
                binding.rvFilter.visibility = View.VISIBLE
                filterAdapter.setItems(filterItems)
            } else {
                binding.rvFilter.visibility = View.GONE
            }
        }

        viewModel.ticketDetails.observe(viewLifecycleOwner) { ticketDetails ->
            if (ticketDetails.isNullOrEmpty()) {
                binding.rvData.visibility = View.GONE
                binding.tvListEmptyMessage.visibility = View.VISIBLE
            } else {
                binding.rvData.visibility = View.VISIBLE
                binding.tvListEmptyMessage.visibility = View.GONE
                ticketsAdapter.setItems(ticketDetails)
            }
        }
    }

    private fun createViewModelFactory(): TicketViewModel {
        return TicketViewModel(
            isPastTicketFragment,
            ticketVariant ?: TicketVariants.ALL,
            selectedTicketId, contestInstanceIds, parentId
        )
    }

    override fun onTicketApplied(item: TicketDetails) {
        // The result goes straight to the target fragment before the screen is popped; without a
        // target the screen still closes, but no ticket is returned.
        if (useTargetFragment) {
            targetFragment?.let {
                val intent = Intent().apply { putExtra("ticket_details", item) }
                it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
            requireActivity().onBackPressed()
        } else {
            // When no target fragment is used, applying a ticket follows its deep link instead of
            // returning a result.
            AppLinksUtils.handleDeepLink(requireContext(), item.deepLink)
        }
    }
}
