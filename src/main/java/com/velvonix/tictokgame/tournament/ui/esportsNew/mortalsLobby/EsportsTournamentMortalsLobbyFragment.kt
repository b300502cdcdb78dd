package com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.tournament.databinding.FragmentTournamentMortalsLobbyBinding
import com.velvonix.tictokgame.tournament.model.EsportsLobbyMatchDetails
import com.velvonix.tictokgame.tournament.model.EsportsTournamentListData
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.EsportsTournamentListAdapter
import com.velvonix.tictokgame.tournament.ui.prizeList.newInstance
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.view.CydenoToast

/**
 * One influencer ("mortals") lobby: its background and the lobby's matches (the user's joined
 * contests first, then the open matches), paged by the server's nextPageIndex. Joining goes the
 * same way as on the tournament home: a missing game id opens the change-id screen, a paid entry
 * goes through the payment breakup first, a free one joins at once.
 */
class EsportsTournamentMortalsLobbyFragment : BaseLayoutFragment(),
    EsportsTournamentListAdapter.EsportsTournamentListInterface {

    private var _binding: FragmentTournamentMortalsLobbyBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: EsportsMortalsLobbyViewModel
    private lateinit var tournamentAdapter: EsportsTournamentListAdapter
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    private var lobbyId = 0
    private var gameId = 0

    /**
     * Next page to request, from the last result's nextPageIndex; 0 means there is no further page.
     */
    private var nextPage = 0
    private var selectedTournament: EsportsTournamentListData? = null

    override fun getLayoutResId(): Int = R.layout.fragment_tournament_mortals_lobby

    companion object {
        private const val REQ_ACTIVITY_RESULT = 2000
        private const val ARG_LOBBY_ID = "lobby_id"
        private const val ARG_GAME_ID = "game_id"

        fun createArgs(lobbyId: Int, gameId: Int): Bundle = Bundle().apply {
            putInt(ARG_LOBBY_ID, lobbyId)
            putInt(ARG_GAME_ID, gameId)
        }

        fun newInstance(lobbyId: Int, gameId: Int): EsportsTournamentMortalsLobbyFragment =
            EsportsTournamentMortalsLobbyFragment().apply {
                arguments = createArgs(lobbyId, gameId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[EsportsMortalsLobbyViewModel::class.java]
        lobbyId = requireArguments().getInt(ARG_LOBBY_ID)
        gameId = requireArguments().getInt(ARG_GAME_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentTournamentMortalsLobbyBinding>()
        setupRecyclerView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Every resume reloads the lobby from its first page, so the list and the paging state are
     * emptied first.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        nextPage = 0
        tournamentAdapter.clearMatches()
        endlessRecyclerViewScrollListener.reset()
        viewModel.fetchLobbyMatchDetails(lobbyId)
    }

    private fun setupRecyclerView() {
        tournamentAdapter = EsportsTournamentListAdapter(this, false)
        tournamentAdapter.setLifecycle(viewLifecycleOwner.lifecycle)
        binding.recyclerView.adapter = tournamentAdapter
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(
            binding.recyclerView.layoutManager as LinearLayoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Later pages only toggle the loading row; the first page drives the screen state.
                if (nextPage > 0) {
                    viewModel.refreshLobbyMatchDetails(lobbyId, nextPage)
                }
            }
        }
        binding.recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        viewModel.getMatchDetailsEvent().observe(viewLifecycleOwner, EventObserver {
            render(it)
            nextPage = it.nextPageIndex
        })
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                endlessRecyclerViewScrollListener.itemOffset = 1
                tournamentAdapter.showLoading()
            } else {
                endlessRecyclerViewScrollListener.itemOffset = 0
                tournamentAdapter.hideLoading()
            }
        }
        // The payment breakup comes back through onActivityResult.
        viewModel.getBundleEvent().observe(viewLifecycleOwner) { bundle ->
            EventX.post(HandleAmountBreakupEvent(this, REQ_ACTIVITY_RESULT, bundle))
        }
        // A successful join changes the lobby's lists, so it is loaded again.
        viewModel.getJoinResultLiveData().observe(viewLifecycleOwner) {
            reload()
        }
    }

    private fun render(details: EsportsLobbyMatchDetails) {
        if (details.bgImageUrl.isNotEmpty()) {
            GlideApp.with(requireContext())
                .load(details.bgImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.imageView)
        } else {
            binding.imageView.setGone()
        }
        // Appends: a first page was preceded by reload(), which emptied the list.
        details.myContest?.let { tournamentAdapter.addMatches(it) }
        details.matchesList?.let { tournamentAdapter.addMatches(it) }
    }

    override fun onPrizeListClicked(matchId: Int, playerCount: Int) {
        navigator.addToBackStack(R.id.a1, newInstance(matchId.toString(), playerCount), null, null)
    }

    override fun onJoinClicked(data: EsportsTournamentListData) {
        selectedTournament = data
        val baseGameInfo = BaseGameInfo(GameFormat.THRID_PARTY_TOURNAMENT, data.entryFee, data.gameId)
        if (!canPlayGame(requireActivity(), baseGameInfo, null, this)) {
            return
        }
        if (data.userGameId.isNullOrEmpty()) {
            CydenoToast.makeToast(requireContext(), getStringFromHelper(R.string.i), Toast.LENGTH_SHORT).show()
            navigator.addToBackStack(
                R.id.a1,
                com.velvonix.tictokgame.tournament.ui.esportsNew.changeId.newInstance(data.gameId), null, null
            )
        } else if (data.entryFee > 0 && !data.isJoined) {
            viewModel.showPaymentBreakUp(data.matchId, "matchId")
        } else if (data.isJoined) {
            CydenoToast.makeToast(requireContext(), getStringFromHelper(R.string.h), Toast.LENGTH_SHORT).show()
        } else {
            viewModel.completeEsportsPaymentAndJoin(data.matchId, data.lobbyId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK) {
            selectedTournament?.let { viewModel.completeEsportsPaymentAndJoin(it.matchId, it.lobbyId) }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
