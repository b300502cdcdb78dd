/*
 * Shows a paged leaderboard for one contest. setUpRecyclerView builds the adapter and an endless
 * scroll listener, and observeViewModel then wires LeaderBoardViewModel's LiveData into the rows,
 * the title count and the loading footer. Setup must run before observation because the observers
 * use the lateinit itemAdapter and endlessRecyclerViewScrollListener. Tapping an entry posts an
 * analytics event and opens a team preview, using IDs read from the fragment's argument bundle.
 */
package com.cydeno.fantasyleague.leaderBoard

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setBottomMargin
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.LeaderboardFragmentBinding
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.teampreview.TeamPreviewFragment

class FantasyLeaderBoardFragment : BaseLayoutFragment(), LeaderBoardClickListener {

    private var _binding: LeaderboardFragmentBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it, so
     * only use it while the view exists.
     */
    val binding: LeaderboardFragmentBinding
        get() = _binding!!

    private val viewModel: LeaderBoardViewModel by viewModels()
    private lateinit var itemAdapter: LeaderBoardAdapter
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Read lazily on first use; requireArguments throws if the fragment was created without the
     * bundle that newInstance builds.
     */
    private val matchStatus by lazy {
        requireArguments().getInt(MATCH_STATUS)
    }

    companion object {
        private const val CONTEST_ID = "contest_id"
        private const val MATCH_ID = "match_id"
        private const val MATCH_STATUS = "match_status"
        private const val SPORT_ID = "sport_id"
        /**
         * The IDs are stored in the arguments Bundle, so they survive fragment recreation and are
         * read back with requireArguments wherever needed.
         */
        fun newInstance(
            contestId: Int,
            matchId: Int,
            matchStatus: Int,
            sportId: Int
        ) = FantasyLeaderBoardFragment().apply {
            arguments = Bundle().apply {
                putInt(CONTEST_ID, contestId)
                putInt(MATCH_ID, matchId)
                putInt(MATCH_STATUS, matchStatus)
                putInt(SPORT_ID,sportId)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.leaderboard_fragment
    }

    private fun observeViewModel() {
        viewModel.run {
            observeViewModel(this)
            getCards().observe(viewLifecycleOwner) {
                itemAdapter.setItems(it)
            }
            // The event carries an inserted range, so only those rows are notified. For example,
            // positionStart 20 and itemCount 10 inserts rows 20 to 29 without rebinding earlier
            // rows.
            getItemInsertedEvent().observe(
                viewLifecycleOwner,
                EventObserver {
                                itemAdapter.notifyItemRangeInserted(it.positionStart, it.itemCount)
                }
            )
            getTotalCount().observe(viewLifecycleOwner) {
                setCountText(it)
            }
            getLoading().observe(viewLifecycleOwner) {
                updateLoadingState(it)
            }
        }
    }

    private fun setCountText(count: Int) {
        binding.titleText.text = getStringFromHelper(R.string.V1, count.toString())
    }

    /**
     * Keeps the scroll listener's item offset in step with the extra item the adapter adds while
     * loading: both are set to 1 and true while loading, and back to 0 and false when loading
     * ends.
     */
    private fun updateLoadingState(b: Boolean) {
        if (b) {
            endlessRecyclerViewScrollListener.setItemOffset(1)
            itemAdapter.setHasExtraItem(true)
        } else {
            endlessRecyclerViewScrollListener.setItemOffset(0)
            itemAdapter.setHasExtraItem(false)
        }
    }

    private fun setUpRecyclerView() {
        // Live and Completed matches get no bottom margin on the list, and every other status gets
        // 60f.
        when (MatchStatus.fromValue(matchStatus)) {
            MatchStatus.Live,
            MatchStatus.Completed,
            -> binding.leaderBoardRecyclerView.setBottomMargin(0f)

            else -> binding.leaderBoardRecyclerView.setBottomMargin(60f)
        }
        itemAdapter = LeaderBoardAdapter(matchStatus, this)
        val llManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(llManager) {
                // The page and totalItemsCount arguments are ignored, and a retry simply asks the
                // view model to reload through reloadIfIdle.
                override fun onLoadMoreRetry(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    viewModel.reloadIfIdle()
                }
            }
        binding.leaderBoardRecyclerView.apply {
            adapter = itemAdapter
            layoutManager = llManager
            addOnScrollListener(endlessRecyclerViewScrollListener)
        }
    }

    /**
     * The tapped position is passed on to TeamPreviewFragment with the edit button hidden. The
     * match, sport and contest IDs come from the same arguments bundle as the analytics event.
     */
    override fun onLeaderSelected(position: Int) {
        EventX.post(
            AnalyticsEvent(
                "Fantasy_matchpage_contestdetails_userteam_click", bundleOf(
                    "matchStatus" to matchStatus,
                    "sportId" to requireArguments().getInt(SPORT_ID),
                    "matchId" to requireArguments().getInt(MATCH_ID),
                    "contestId" to requireArguments().getInt(CONTEST_ID)
                )
            )
        )

        ContainerActivity.launch(
            requireContext(),
            ContainerActivity.FragmentType.TEAM_PREVIEW_FRAGMENT,
            TeamPreviewFragment.getBundle(
                position,
                isEditButtonVisible = false,
                matchId = requireArguments().getInt(MATCH_ID),
                sportId = requireArguments().getInt(SPORT_ID),
                matchStatus = matchStatus
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childBinding comes from BaseLayoutFragment and is cast to the binding for the layout
        // returned by getLayoutResId.
        _binding = childBinding as LeaderboardFragmentBinding
        binding.rootLayout.background = createGradientDrawable(
            0,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            colorStart = com.cydeno.uitoolkit.R.color.K7,
            colorEnd = com.cydeno.uitoolkit.R.color.m0
        )
        // This must stay before observeViewModel, since the LiveData observers touch itemAdapter
        // and the scroll listener.
        setUpRecyclerView()

        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while it stays on the back stack.
        _binding = null
    }
}
