/*
 * Shows a paged list of past tournaments under a header with a title and a back button. The base
 * list fragment asks for pages through loadPage, which forwards the page number to the view model.
 * Results come back on pastTournamentEvent, and updateUi appends them to mAdapter. Taps in list
 * rows call back through MTSListDataInterface and open either the prize breakup screen or the
 * details screen inside ContainerActivity.
 */
package com.cydeno.mts.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseAdapter
import com.velvonix.tictokgame.core.BaseRecyclerViewFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gt.R
import com.cydeno.gt.databinding.HeaderMtsPastTournamentBinding
import com.cydeno.gt.utils.ContainerActivity
import com.cydeno.mts.adapter.MTSHomeAdapter
import com.cydeno.mts.adapter.MTSListDataInterface
import com.cydeno.mts.model.MTSListModel
import com.cydeno.mts.model.MTSPastTournamentModel
import com.cydeno.mts.viewModel.MTSHomeViewModel

class MTSPastTourFragment :
    BaseRecyclerViewFragment<MTSListModel>(),
    MTSListDataInterface {

    /**
     * Assigned in setupHeader, so getAdapter must not be reached before onViewCreated has run; a
     * new adapter is built each time the view is created, bound to that view's lifecycle.
     */
    lateinit var mAdapter: MTSHomeAdapter

    override fun getAdapter(): BaseAdapter<MTSListModel> = mAdapter

    private val viewModel: MTSHomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        observeData()
    }

    private fun observeData() {
        observeUiState(viewModel)
        observeUiEvents(viewModel)
        // A null event value throws here instead of being skipped.
        viewModel.pastTournamentEvent.observe(viewLifecycleOwner) { updateUi(it!!) }
    }

    private fun setupHeader() {
        mAdapter = MTSHomeAdapter(viewLifecycleOwner.lifecycle, this, true)
        val header =
            HeaderMtsPastTournamentBinding.bind(addHeaderView(R.layout.header_mts_past_tournament))

        header.tvTitle.text = getStringFromHelper(R.string.past_tournaments)

        header.ivBack.setCydenoClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * teamSize goes into the prize screen's arguments under its tournament id key, and that screen
     * reads it back as its tournament id.
     */
    override fun openPrizeList(teamSize: Int, showAvg: Boolean) {
        ContainerActivity.start(
            requireContext(),
            ContainerActivity.FragmentType.MTS_PRIZE_BREAKUP,
            MTSPrizeBreakupFragment.newInstance(
                teamSize,
                showAvg
            )
        )
    }

    override fun onPlayRequested(data: MTSListModel) {
        ContainerActivity.start(
            requireContext(),
            ContainerActivity.FragmentType.MTS_DETAILS_FRAGMENT,
            MtsDetailsFragment.newInstance(
                data.tournamentId, data.myTeamId, true
            )
        )
    }

    override fun getData(): List<MTSListModel> {
        // Throws if the base class returns no data list.
        return super.getData()!!
    }

    fun updateUi(model: MTSPastTournamentModel) {
        // A non-empty message is shown and the page's items are still appended, so both can appear
        // together.
        if(!model.emptyMessage.isNullOrEmpty()) {
            mAdapter.showMessage(model.emptyMessage!!)
        }
        appendItems(model.tournamentList)
    }

    override fun loadPage(pageNumber: Int) {
        viewModel.getMTSPastTournament(pageNumber)
    }

    companion object {
        /**
         * Returns an empty bundle, so the screen is started without arguments.
         */
        fun newArguments(): Bundle {
            return bundleOf(
            )
        }
    }
}
