/*
 * Shows one team's leaderboard as a paged RecyclerView list. It builds a fragment-scoped
 * LeaderBoardViewModel from the tournament and team arguments and a LeaderBoardAdapter configured
 * from the same arguments. It feeds the adapter from two LiveData streams: the paged rows and the
 * loading state. The adapter has to exist before setupRecyclerView and observeData run, since both
 * use it.
 */
package com.cydeno.gt.ui.teamInfo.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.cydeno.gt.ui.teamInfo.repository.dataSource.PlayerData
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.CustomFactory
import com.cydeno.gt.R
import com.cydeno.gt.databinding.FragmentLeaderboardListBinding
import com.cydeno.gt.ui.teamInfo.view.adapter.LeaderBoardAdapter
import com.cydeno.gt.ui.teamInfo.viewModel.LeaderBoardViewModel

class LeaderBoardListFragment : BaseLayoutFragment() {

    private var _binding: FragmentLeaderboardListBinding? = null
    private val fragmentBinding: FragmentLeaderboardListBinding
        get() = _binding!!

    private val tournamentId: Int by lazy {
        requireArguments().getInt("tournamentId")
    }
    private val teamId: String? by lazy {
        // Needed by the view model; the !! there throws if "teamId" was not passed.
        requireArguments().getString("teamId")
    }
    private val myTeamId: String? by lazy {
        requireArguments().getString("myTeamId")
    }
    private val fromPastTour: Boolean by lazy {
        requireArguments().getBoolean("fromPastTour")
    }

    private val viewModel: LeaderBoardViewModel by lazy {
        // Scoped to this fragment, so each pager page has its own view model for its own team.
        ViewModelProvider(
            this,
            CustomFactory {
                LeaderBoardViewModel(tournamentId, teamId!!)
            }).get(LeaderBoardViewModel::class.java)
    }

    private lateinit var mAdapter: LeaderBoardAdapter

    override fun getLayoutResId(): Int = R.layout.g

    private fun setupRecyclerView() {
        fragmentBinding.listView.adapter = mAdapter
        fragmentBinding.listView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentLeaderboardListBinding
        // The adapter is built only when the host is a TeamInfoActivity; it gets this page's
        // teamId as its title and tournamentId as teamDetailsId.
        if (activity is TeamInfoActivity){
            mAdapter= LeaderBoardAdapter().apply {
                leaderBoardTitle = teamId
                currentTeamId = myTeamId
                this.fromPastTour = this@LeaderBoardListFragment.fromPastTour
                teamDetailsId = tournamentId
                userId = user.id
            }
        }
        // Both calls read mAdapter, so they must follow its assignment above.
        setupRecyclerView()
        observeData()
    }

    private fun observeData() {
        viewModel.getPagedList().observe(viewLifecycleOwner) {
            submitPagedList(it)
        }

        viewModel.getUiState().observe(viewLifecycleOwner) {
            updateUiState(it)
        }
    }

    private fun submitPagedList(leaderBoardItems: PagedList<@JvmSuppressWildcards Any>) {
        // Submits the rows as PlayerData items, relying on the view model to produce only that
        // type.
        mAdapter.submitList(leaderBoardItems as PagedList<PlayerData>)
    }

    private fun updateUiState(uiState: BaseViewModel.UiState<*>) {
        // Passes the loading or error state to the adapter so it can show it in the list.
        mAdapter.updateNetworkState(uiState)
    }
}

fun newLeaderBoardListFragment(
    tournamentId: Int,
    teamId: String,
    myTeamId: String,
    fromPastTour: Boolean
): Fragment {
    // The keys written here must match the ones read by the lazy properties of
    // LeaderBoardListFragment.
    val args = Bundle()
    args.putInt("tournamentId", tournamentId)
    args.putString("teamId", teamId)
    args.putString("myTeamId", myTeamId)
    args.putBoolean("fromPastTour", fromPastTour)
    return LeaderBoardListFragment().apply {
        arguments = args
    }
}
