package com.cydeno.mts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.cydeno.gt.R
import com.cydeno.gt.databinding.FragmentMtsDetailsBinding
import com.cydeno.gt.databinding.ItemMtsLeaderboardBinding
import com.cydeno.gt.mts.model.DetailsApiResponseWrapper.MtsDetailsApiResponse
import com.cydeno.gt.mts.model.ItemMtsLeaderboard
import com.cydeno.mts.viewModel.MtsDetailsViewModel

/**
 * One multi-table tournament: its details (title, prize, retries, rank and score) above the
 * team's leaderboard, which pages in as the list is scrolled and reloads on a pull to refresh.
 */
class MtsDetailsFragment : BaseLayoutFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_mts_details

    private val tournamentId by lazy { requireArguments().getInt(MTS_TOURNAMENT_ID) }
    private val teamId by lazy { requireArguments().getInt(MTS_TEAM_ID) }

    val viewModel by viewModels<MtsDetailsViewModel>(factoryProducer = {
        CustomFactory { MtsDetailsViewModel(mtsId = tournamentId, teamId = teamId) }
    })

    private lateinit var binding: FragmentMtsDetailsBinding
    private val leaderboardAdapter = LeaderboardAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = childBinding!! as FragmentMtsDetailsBinding
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvCount.layoutManager = layoutManager
        binding.rvCount.adapter = leaderboardAdapter
        binding.rvCount.addOnScrollListener(MtsDetailsRecyclerScrollListener(layoutManager, this))
        binding.swipeRefresh.setOnRefreshListener { viewModel.launchLeaderboardApi(0, refreshData = true) }
        binding.closeIcon.setCydenoClickListener { requireActivity().onBackPressed() }

        viewModel.getDetailsLiveData().observe(viewLifecycleOwner) { it?.let(::showDetails) }
        viewModel.getLeaderboardLiveData().observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            if (viewModel.page == 0) leaderboardAdapter.items.clear()
            leaderboardAdapter.items.addAll(response.leaderboardList)
            leaderboardAdapter.notifyDataSetChanged()
            binding.tvMessage.text = response.nextRankJumpDesc
        }
        viewModel.getRefreshingLiveData().observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it == true
        }
        viewModel.getCompleteScreenData()
    }

    private fun showDetails(details: MtsDetailsApiResponse) {
        binding.tvCardTitle.text = details.gameData.gameName
        binding.tvTitleValue.text = details.winningValueText
        binding.totalPrizeValue.text = details.winningAmount
        binding.tvRank.text = details.userRank.toString()
        binding.tvScore.text = details.recentScore
        binding.tvCardFooter.text = details.desc
    }

    private class LeaderboardAdapter : RecyclerView.Adapter<LeaderboardAdapter.Holder>() {
        val items = ArrayList<ItemMtsLeaderboard>()

        class Holder(val binding: ItemMtsLeaderboardBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_mts_leaderboard, parent, false)
        )

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                rankText.text = item.rankString
                usernameText.text = item.firstName
                scoreText.text = item.score
                subtitleText.text = item.scoreDifference
                prizeText.text = item.winAmountString
            }
        }
    }

    companion object {
        const val MTS_TOURNAMENT_ID = "MTS_TOURNAMENT_ID"
        const val MTS_TEAM_ID = "MTS_TEAM_ID"
        const val MTS_FROM_PAST = "MTS_FROM_PAST"

        /** The arguments of the details screen of tournament tournamentId for team teamId. */
        fun newInstance(tournamentId: Int, teamId: Int, fromPastTournament: Boolean): Bundle =
            bundleOf(
                MTS_TOURNAMENT_ID to tournamentId,
                MTS_TEAM_ID to teamId,
                MTS_FROM_PAST to fromPastTournament
            )
    }
}
