/*
 * Shows past team tournaments as a paged list with a header. The base class asks for pages through
 * loadPage, which starts a fetch in the view model. Results come back through the LiveData from
 * getPastTournaments and are appended to the list. In onViewCreated, observation starts before
 * setupHeader builds the adapter and the header, whose back button leaves the screen.
 */
package com.cydeno.gt.ui.pastTournaments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseAdapter
import com.velvonix.tictokgame.core.BaseRecyclerViewFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.gt.R
import com.cydeno.gt.databinding.HeaderPastTournamentsBinding
import com.cydeno.gt.model.PastTournamentModel
import com.cydeno.gt.ui.adapter.PastTournamentAdapter
import com.cydeno.gt.ui.viewmodel.TeamBattleViewModel

class PastTournamentFragment : BaseRecyclerViewFragment<PastTournamentModel>(),
    PastTournamentAdapter.PastTeamTournamentInterface {

    private val viewModel by viewModels<TeamBattleViewModel>()
    /**
     * Assigned only in setupHeader. getAdapter reads it, so calling getAdapter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PastTournamentAdapter

    private fun observeData() {
        viewModel.getPastTournaments()
            .observe(viewLifecycleOwner) { onItemsLoaded(it.tournamentList ?: arrayListOf()) }
        observeUiState(viewModel)
    }

    private fun onItemsLoaded(list: ArrayList<PastTournamentModel>) {
        appendItems(list)
    }

    fun setupHeader() {
        mAdapter = PastTournamentAdapter(this)
        addHeaderView(
            R.layout.header_past_tournaments).apply layout@{
            HeaderPastTournamentsBinding.bind(this@layout).run {
                dividerView.background = createGradientDrawable(
                    solidColorRes = com.velvonix.tictokgame.core.R.color.header_bg_start,
                    strokeWidth = 0f,
                    strokeColorRes = com.cydeno.uitoolkit.R.color.header_bg_end,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
                ivBackBtn.setCydenoClickListener {
                    // Routes the back button through the host activity's normal back handling.
                    requireActivity().onBackPressed()
                }
            }
        }

    }

    override fun loadPage(page: Int) {
        viewModel.fetchPastTournamentData(page)
    }

    override fun getAdapter(): BaseAdapter<PastTournamentModel> = mAdapter
    /**
     * Only delegates to the base class.
     */
    override fun getData(): List<PastTournamentModel>? {
        return super.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setupHeader()
    }
}
