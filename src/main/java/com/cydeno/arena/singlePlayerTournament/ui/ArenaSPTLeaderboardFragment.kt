/*
 * Shows a tournament's leaderboard as a paged list, with an optional instant-win prize panel above
 * it. The tournament id and registration flag come from the fragment arguments: the id builds the
 * view model and the flag configures the adapter. A scroll listener asks the view model to reload
 * when the list nears its end. Each leaderboard response either shows the empty message or appends
 * players and fills the prize panel, while the loading flag adds or removes a footer row.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.databinding.ArenaSptLeaderboardFragmentBinding
import com.cydeno.arena.singlePlayerTournament.adapter.ArenaSPTLeaderboardAdapter
import com.cydeno.arena.singlePlayerTournament.models.InstantWinLeaderBoard
import com.cydeno.arena.singlePlayerTournament.ui.viewmodel.ArenaSPTLeaderboardViewmodel

class ArenaSPTLeaderboardFragment : BaseLayoutFragment() {

    private var _binding: ArenaSptLeaderboardFragmentBinding? = null

    private val binding get() = _binding!!

    /**
     * Throws if the arguments are missing or hold no id, even though newInstance accepts a null
     * id.
     */
    private val tournamentId by lazy { requireArguments().getString(TOURNAMENT_ID)!! }

    private val isRegistered by lazy { requireArguments().getBoolean(IS_REGISTERED) }

    /**
     * Because tournamentId is lazy, the id is read from the arguments only when the view model is
     * first created.
     */
    private val viewModel: ArenaSPTLeaderboardViewmodel by viewModels {
        CustomFactory { ArenaSPTLeaderboardViewmodel(tournamentId) }
    }

    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    private var adapter: ArenaSPTLeaderboardAdapter? = null

    override fun getLayoutResId(): Int = R.layout.h

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is valid only between here and onDestroyView, so the binding getter throws
        // outside that window.
        _binding = childBinding as ArenaSptLeaderboardFragmentBinding
        adapter = ArenaSPTLeaderboardAdapter(isRegistered)
        setupRecyclerView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropping the adapter means a recreated view builds a new one from isRegistered.
        adapter = null
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())

        endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // The page and item count are ignored, so the view model's reload alone decides what
            // to fetch next.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.reload()
            }
        }

        // Page numbering for the listener starts at 1.
        endlessScrollListener.setStartingPageIndex(FIRST_PAGE)

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@ArenaSPTLeaderboardFragment.adapter
            addOnScrollListener(endlessScrollListener)
        }
    }

    fun showInstantWinInfo(data: InstantWinLeaderBoard) {
        binding.prizeText.text = data.text1
        // tvFinalInfo is only ever made visible here, never hidden again, so a later response
        // without text2 leaves it as it was.
        if (!data.text2.isNullOrBlank()) {
            binding.tvFinalInfo.text = data.text2
            binding.tvFinalInfo.setVisible()
        }
        data.leaderboardWinningInfo?.let { leaderboardWinningInfo ->
            binding.scoreText.text = leaderboardWinningInfo.instantWinningInfo.text1
            binding.gradientScoreText.text = leaderboardWinningInfo.instantWinningInfo.text2
            binding.gradientScoreText.update(
                textGradient = intArrayOf(
                    getColorCompat(R.color.a),
                    getColorCompat(R.color.i)
                )
            )

            binding.labelText.text = leaderboardWinningInfo.finalWinningInfo.text1
            binding.tvFinalWinningValue.text = leaderboardWinningInfo.finalWinningInfo.text2
            binding.tvFinalWinningValue.update(
                textGradient = intArrayOf(
                    getColorCompat(R.color.a),
                    getColorCompat(R.color.i)
                )
            )

            // With an image URL, the image shows and the value text is hidden but still keeps its
            // space in the layout.
            leaderboardWinningInfo.finalWinningInfo.imageUrl?.let {
                binding.ivHourglass.loadImageWithListener(it, false)
                binding.tvFinalWinningValue.setInvisible()
            }

            binding.rectLabel.text = leaderboardWinningInfo.totalWinningInfo.text1
            binding.gradientTimeText.text = leaderboardWinningInfo.totalWinningInfo.text2
            binding.gradientTimeText.update(
                textGradient = intArrayOf(
                    getColorCompat(R.color.a),
                    getColorCompat(R.color.i)
                )
            )
        } ?: run {
            // Without winning info, both the header row and the total-winnings card are removed
            // from the layout.
            binding.headerRow.setGone()
            binding.cardTotalWinnings.setGone()
        }
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        viewModel.getLeaderboard().observe(viewLifecycleOwner) { response ->
            if (response.players.isEmpty()) {
                // An empty page returns early, so players added earlier and the instant-win panel
                // stay as they were.
                binding.noPlayerMsg.apply {
                    setVisible()
                    text = response.emptyListMessage
                }
                return@observe
            }

            binding.noPlayerMsg.setGone()
            // Each response is appended to the players already shown, so pages accumulate in
            // arrival order.
            adapter?.addPlayers(response.players)

            response.instantBootLeaderboard?.let { finalLeaderboard ->
                showInstantWinInfo(finalLeaderboard)
                binding.instaRootLayout.setVisible()
            } ?: run {
                binding.instaRootLayout.setGone()
            }
        }

        viewModel.getLoading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // The listener's item offset matches the footer row, which is 1 while loading and
                // 0 otherwise, so the footer is not counted as a player when deciding whether to
                // load more.
                endlessScrollListener.setItemOffset(1)
                adapter?.showLoadingFooter()
            } else {
                endlessScrollListener.setItemOffset(0)
                adapter?.hideLoadingFooter()
            }
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val TOURNAMENT_ID = "TOURNAMENT_ID"
        private const val IS_REGISTERED = "IS_REGISTERED"

        /**
         * The id may be null here, but the fragment throws when it later reads a null id.
         */
        fun newInstance(
            tournamentId: String?,
            isRegistered: Boolean
        ): ArenaSPTLeaderboardFragment {
            return ArenaSPTLeaderboardFragment().apply {
                arguments = Bundle().apply {
                    putString(TOURNAMENT_ID, tournamentId)
                    putBoolean(IS_REGISTERED, isRegistered)
                }
            }
        }
    }
}
