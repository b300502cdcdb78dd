/*
 * Shows a paged list of past esports contests for one game and opens a detail screen when an entry
 * is chosen. The game id comes from the arguments bundle. On every resume the adapter and scroll
 * listener are reset, the cursor goes back to its starting value and the first page is fetched.
 * Each pastContests emission binds the title and background, appends the matches, and stores
 * nextPageIndex and searchIndex. The scroll listener sends those two values back to request the
 * next page. isLoading shows or hides a loading row in the adapter and changes the listener's item
 * offset to match.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.pastContest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.zoplay.entertainment.R
import com.velvonix.tictokgame.tournament.databinding.FragmentPastTournamentNewBinding
import com.velvonix.tictokgame.tournament.model.EsportsPastContest
import com.velvonix.tictokgame.tournament.model.EsportsTournamentListData
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.EsportsTournamentListAdapter
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.setGone

/**
 * Stores the id under "game_id", the same key readGameId reads.
 */
fun newEsportsPastContestFragment(gameId: Int) = EsportsPastContestFragment().apply {
    arguments = Bundle().apply {
        putInt("game_id", gameId)
    }
}

class EsportsPastContestFragment : BaseLayoutFragment(), EsportsTournamentListAdapter.EsportsTournamentListInterface {

    private var _binding: FragmentPastTournamentNewBinding? = null
    val binding get() = _binding!!
    private lateinit var viewModel: EsportsPastContestViewModel

    private var gameId = 0
    private lateinit var pastTournamentAdapter: EsportsTournamentListAdapter
    private lateinit var endlessRecyclerViewScrollListener : EndlessRecyclerViewScrollListener
    /**
     * Holds the server's next page index. It stays 0 until the first response, and onLoadMore
     * fetches only while it is at least 1.
     */
    private var page = 0
    // Search index used when fetching from the first page
    private var cursor = 1000000000000L

    override fun getLayoutResId(): Int = R.layout.fragment_past_tournament_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EsportsPastContestViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        pastTournamentAdapter.clearMatches()
        endlessRecyclerViewScrollListener.reset()
        // Puts the cursor back to the value it was declared with. Otherwise the first fetch after
        // a resume would continue from the last stored searchIndex.
        cursor = 1000000000000L
        viewModel.fetchPastTournament(searchIndex = cursor, gameId = gameId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentPastTournamentNewBinding
        view.setBackgroundResource(R.drawable.esports_background)

        readGameId()
        observeContest()
        setupRecyclerView()
    }

    private fun readGameId() {
        gameId = requireArguments().getInt("game_id")

    }

    private fun observeContest() {
        viewModel.pastContests.observe(viewLifecycleOwner, EventObserver {
            bindContest(it)
            // Both values are kept after binding so that the next onLoadMore continues from where
            // this response ended.
            page = it.nextPageIndex
            cursor = it.searchIndex
        })

        viewModel.isLoading.observe(viewLifecycleOwner, ::onLoadingChanged)

        observeViewModel(viewModel)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // The offset of 1 matches the single loading row the adapter shows. It goes back to 0
            // when that row is hidden.
            endlessRecyclerViewScrollListener.setItemOffset(1)
            pastTournamentAdapter.showLoading()
        } else {
            endlessRecyclerViewScrollListener.setItemOffset(0)
            pastTournamentAdapter.hideLoading()
        }

    }

    private fun setupRecyclerView() {
        pastTournamentAdapter = EsportsTournamentListAdapter(this,true)
        binding.pastTournamentList.adapter = pastTournamentAdapter

        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(binding.pastTournamentList.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {

                    // The listener's own page argument is ignored in favour of the server's index.
                    // For example, if a response returns nextPageIndex 0, further scrolling
                    // requests nothing.
                    if(this@EsportsPastContestFragment.page >= 1)
                        viewModel.fetchPastTournament(this@EsportsPastContestFragment.page,cursor,gameId)

            }
        }
        binding.pastTournamentList.addOnScrollListener(endlessRecyclerViewScrollListener)
    }

    fun bindContest(contest: EsportsPastContest) {
        binding.pastContestTitle.text = contest.title

        if (contest.bgImageUrl.isNullOrEmpty()) {
            binding.bgImageEsportsPast.setGone()
        } else {
            binding.bgImageEsportsPast.visibility = View.VISIBLE
            GlideApp.with(requireContext())
                .load(contest.bgImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.bgImageEsportsPast)
        }

        // Matches are appended, so a page is shown below the ones already loaded. onResume clears
        // them before loading from the start.
        pastTournamentAdapter.addMatches(contest.matchesList)

        binding.pastContestBack.setCydenoClickListener { onBackClicked(it) }

    }

    override fun onPrizeListClicked(index: Int, subIndex: Int) {

    }

    /**
     * Adds the detail screen to the back stack for this match's id. Coming back resumes this
     * fragment, which reloads the list from the first page.
     */
    override fun onJoinClicked(tournamentData: EsportsTournamentListData) {
        navigator.addToBackStack(
            R.id.fragment_container,
            newEsportsPastContestDetailFragment(tournamentData.matchId),
            null,
            null
        )
    }
    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }
}
