/*
 * Shows a paged list of contests from EsportsMyContestViewModel, with filter tags above it. Each
 * resume clears the list, resets paging and reloads. Results arrive as one-shot events. Each one
 * sets the title, background and filters, appends its matches and stores the next page index that
 * later scroll-triggered loads use. Loading LiveData drives the adapter's inline loader, and a
 * filter change empties the list before the new filter's results arrive.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.myContest

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.zoplay.entertainment.R
import com.velvonix.tictokgame.tournament.databinding.FragmentMyContestBinding
import com.velvonix.tictokgame.tournament.model.EsportsContestFilters
import com.velvonix.tictokgame.tournament.model.EsportsMyContest
import com.velvonix.tictokgame.tournament.model.EsportsTournamentListData
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.EsportsContestTagAdapter
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.EsportsTournamentListAdapter
import com.velvonix.tictokgame.tournament.ui.prizeList.newInstance
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.view.CydenoToast

class EsportsMyContestFragment : BaseLayoutFragment(), EsportsContestTagAdapter.ItemClickListener,
    EsportsTournamentListAdapter.EsportsTournamentListInterface {

    /**
     * Set only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMyContestBinding? = null

    private val binding get() = _binding!!

    private lateinit var viewModel: EsportsMyContestViewModel

    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    private lateinit var filterAdapter: EsportsContestTagAdapter

    private lateinit var tournamentAdapter: EsportsTournamentListAdapter

    /**
     * Next page index taken from the last result's nextPageIndex; a value below 1 blocks further
     * scroll loads.
     */
    private var currentPage = 0

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_my_contest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the view model and its selected filter outlive view
        // recreation.
        viewModel = ViewModelProvider(this)[EsportsMyContestViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentMyContestBinding>()

        view.setBackgroundResource(R.drawable.bg_esports_screen)

        setupBackButton()
        observeViewModel()
        // Must run before onResume, which uses the lateinit adapter and scroll listener created
        // here.
        setupRV()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Clearing and resetting before the fetch keeps a return to this screen from appending a
        // second copy of the list onto the old rows.
        tournamentAdapter.clearMatches()
        endlessRecyclerViewScrollListener.reset()
        // No page argument, so the view model uses its default page and shows full-screen progress
        // rather than the inline loader.
        viewModel.fetchMyContest()
    }

    private fun setupBackButton() {
        binding.ivBack.setCydenoClickListener { onBackClicked(it) }
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        viewModel.getContestResult().observe(viewLifecycleOwner, EventObserver {
            renderContest(it)
            // Saved after rendering for the next onLoadMore; for example, nextPageIndex 2 makes
            // the next scroll to the end request page 2.
            currentPage = it.nextPageIndex
        })

        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            if(it) {
                // The listener's offset is kept in step with the adapter's loading indicator, 1
                // while it is shown and 0 once hidden.
                endlessRecyclerViewScrollListener.itemOffset = 1
                tournamentAdapter.showLoading()
            }
            else {
                endlessRecyclerViewScrollListener.itemOffset = 0
                tournamentAdapter.hideLoading()
            }
        }

        viewModel.getFilterLoading().observe(viewLifecycleOwner) {
            if(it) {
                // Only true acts: the old filter's rows are dropped and paging restarts before the
                // new results are appended.
                tournamentAdapter.clearMatches()
                endlessRecyclerViewScrollListener.reset()
            }
        }
    }

    private fun setupRV() {
        filterAdapter = EsportsContestTagAdapter(this)
        binding.historyList.adapter = filterAdapter

        tournamentAdapter = EsportsTournamentListAdapter(this, false)
        binding.contestList.adapter = tournamentAdapter

        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(binding.contestList
                .layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Keeps scroll events from fetching while no next page is known, such as right
                // after a tag tap resets currentPage to 0.
                if (currentPage >= 1) {
                    viewModel.fetchMyContest(currentPage)
                }
            }
        }

        binding.contestList.addOnScrollListener(endlessRecyclerViewScrollListener)
    }

    override fun onPrizeListClicked(tournamentId: Int, gameId: Int) {
        // Opens the prize list for the tapped tournament in the fragment container, passing its id
        // as a string.
        navigator.navigateTo(R.id.fragment_container, newInstance(tournamentId.toString(), gameId))
    }

    private fun renderContest(contest: EsportsMyContest) {
        // A null or empty URL hides the image instead of leaving an earlier one on screen.
        if (!contest.bgImageUrl.isNullOrEmpty()) {
            binding.bgImage.visibility = View.VISIBLE
            GlideApp.with(requireContext()).load(contest.bgImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.bgImage)
        } else
            binding.bgImage.setGone()

        binding.titleText.text = contest.title

        // Filters are replaced on every result while matches are appended, so pages pile up until
        // the adapter is cleared.
        filterAdapter.items = contest.filterList

        tournamentAdapter.addMatches(contest.matchesList)
    }

    private fun onBackClicked(it: View) {
        requireActivity().onBackPressed()
    }

    override fun onTagSelected(filter: EsportsContestFilters) {
        // Resetting to 0 halts scroll paging until the next result supplies a new index.
        currentPage = 0
        viewModel.selectFilter(filter)
    }

    override fun onJoinClicked(tournamentData: EsportsTournamentListData) {
        // Only already-joined tournaments react, with a toast; other taps do nothing here.
        if (tournamentData.isJoined) {
            CydenoToast.makeToast(
                requireContext(),
                getStringFromHelper(R.string.already_joined),
                0
            ).show()
        }
    }
}

fun newInstance(gameId: Int): EsportsMyContestFragment {
    val fragment = EsportsMyContestFragment()
    val args = Bundle()
    // Stores gameId in the arguments bundle under the key "game_id".
    args.putInt("game_id", gameId)
    fragment.arguments = args
    return fragment
}
