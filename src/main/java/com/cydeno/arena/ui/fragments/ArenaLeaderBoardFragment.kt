/*
 * Shows one tournament's leaderboard as a paged list, or the board's own empty-state message when
 * it has no players. The view model is built with the tournament id from the arguments and
 * publishes two things: board results paired with how they were requested, and a loading flag. The
 * fragment observes both, handing players to the adapter and showing or hiding a loading row.
 * Scrolling near the end of the list asks the view model to refresh, while refresh() requests a
 * pull-to-refresh load. The binding exists only from onViewCreated to onDestroyView, and the
 * adapter is created before initUi attaches it.
 */
package com.cydeno.arena.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaLeaderBoard
import com.cydeno.arena.data.TableColumn
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.FragmentArenaLeaderBoardBinding
import com.cydeno.arena.ui.adapters.LeaderboardAdapter
import com.cydeno.arena.viewModels.ArenaLeaderBoardViewModel

class ArenaLeaderBoardFragment : BaseLayoutFragment() {

    /**
     * The factory reads tournamentId lazily, so the first use of the view model needs the
     * arguments that newInstance sets.
     */
    private val viewModel by viewModels<ArenaLeaderBoardViewModel>(factoryProducer = {
        CustomFactory { ArenaLeaderBoardViewModel(tournamentId = tournamentId) }
    })
    private var _binding: FragmentArenaLeaderBoardBinding? = null
    /**
     * Throws once onDestroyView has reset _binding to null, so it is only usable while the view
     * exists.
     */
    private val binding: FragmentArenaLeaderBoardBinding
        get() = _binding!!

    /**
     * The !! throws if newInstance was given a null id, because putString then stores null under
     * this key.
     */
    private val tournamentId by lazy { requireArguments().getString(TOURNAMENT_ID)!! }

    /**
     * getBoolean gives false when the key is missing.
     */
    private val isRegistered by lazy { requireArguments().getBoolean(IS_REGISTERED) }

    lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    var backgroundColor: Int = R.color.h

    lateinit var leaderboardAdapter: LeaderboardAdapter

    private fun initUi() {

        binding.apply {
            scrollView.background =
                createGradientDrawable(
                    endColorRes = R.color.b,
                    startColorRes = com.cydeno.uitoolkit.R.color.V,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    cornerRadius = 10f,
                    strokeWidth = 1f,
                    strokeColorRes = R.color.G,
                    shape = 0
                )

            val linearLayoutManager = LinearLayoutManager(requireContext())
            // Asks the view model for the next page when the list nears its end
            endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // The page number is ignored; which data comes next is left to the view model.
                    viewModel.refresh()
                }
            }.apply { setStartingPageIndex(1) }
            cardViewRecycler.apply {
                layoutManager = linearLayoutManager
                // leaderboardAdapter is a lateinit, so onViewCreated must create it before calling
                // initUi.
                adapter = this@ArenaLeaderBoardFragment.leaderboardAdapter
                addOnScrollListener(this@ArenaLeaderBoardFragment.endlessRecyclerViewScrollListener)
            }
        }

    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        viewModel.leaderBoardLiveData.observe(viewLifecycleOwner, ::onBoardLoaded)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::onLoadingChanged)
    }

    private fun showColumns(tableColumns: List<TableColumn>) {
        // All three headers are hidden first so that only columns in the list reappear. WINNING
        // and STATUS share statusText, so if both are listed the later title wins. Columns [RANK,
        // STATUS] leave playerText hidden.
        with(binding) {
            rankText.setGone()
            playerText.setGone()
            statusText.setGone()
            tableColumns.forEach { column ->
                when (TableColumns.fromStatus(column.id)) {
                    TableColumns.RANK -> rankText.setVisible().also {
                        rankText.text = column.title
                    }

                    TableColumns.PLAYER -> playerText.setVisible().also {
                        playerText.text = column.title
                    }

                    TableColumns.WINNING, TableColumns.STATUS -> statusText.setVisible().also {
                        statusText.text = column.title
                    }
                }
            }
        }
    }

    private fun onBoardLoaded(pair: Pair<ArenaLeaderBoard, ArenaLeaderBoardViewModel.ApiCallType>) {
        val leaderBoard = pair.first
        val apiCallType = pair.second
        // With no players, the list, its headers and the top bar are all hidden and only the
        // message is shown.
        if (leaderBoard.players.isEmpty()) {
            binding.cardViewRecycler.setGone()
            binding.scrollView.setGone()
            binding.topBar.setGone()
            binding.apply {
                rankText.setGone()
                playerText.setGone()
                statusText.setGone()

            }
            binding.noPlayerMsg.setVisible()
            binding.noPlayerMsg.text = leaderBoard.emptyListMessage
        } else {
            binding.noPlayerMsg.setGone()
            binding.cardViewRecycler.setVisible()
            binding.scrollView.setVisible()
            binding.topBar.setVisible()
            // The last argument is true only when this result came from a pull-to-refresh load.
            leaderboardAdapter.setPlayers(
                leaderBoard.players,
                TournamentType.fromType(leaderBoard.tournamentType),
                apiCallType == ArenaLeaderBoardViewModel.ApiCallType.PULL_TO_REFRESH
            )
            showColumns(leaderBoard.tableColumns)
        }

    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            // The offset of 1 is set together with the adapter's loading row and reset to 0 when
            // that row is hidden.
            endlessRecyclerViewScrollListener.setItemOffset(1)
            leaderboardAdapter.showLoading()
        } else {
            endlessRecyclerViewScrollListener.setItemOffset(0)
            leaderboardAdapter.hideLoading()
        }
    }

    /**
     * Public, so an outside caller can start a pull-to-refresh load.
     */
    fun refresh() {
        viewModel.loadLeaderBoard(ArenaLeaderBoardViewModel.ApiCallType.PULL_TO_REFRESH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout from getLayoutResId is inflated by the base class and exposed as
        // childBinding.
        _binding = childBinding as FragmentArenaLeaderBoardBinding
        leaderboardAdapter = LeaderboardAdapter(isRegistered)
        initUi()
        observeViewModel()
        // Logs the tab opening with the server time, not the device clock.
        EventX.post(
            AnalyticsEvent(
                event = "GT_details_lb_tab",
                bundleOf(TIME_STAMP to ServerTime.getServerTimeMillis())
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding is not held after the view is destroyed.
        _binding = null
    }

    companion object {
        private const val TOURNAMENT_ID = "TOURNAMENT_ID"
        private const val IS_REGISTERED = "IS_REGISTERED"
        private const val TIME_STAMP = "time_stamp"

        fun newInstance(
            tournamentId: String?,
            isRegistered: Boolean
        ) = ArenaLeaderBoardFragment().apply {
            arguments = Bundle().apply {
                putString(TOURNAMENT_ID, tournamentId)
                putBoolean(IS_REGISTERED, isRegistered)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.n
    }

    override fun isDarkMode(): Boolean {
        return false
    }
}
