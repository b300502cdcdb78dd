/*
 * Shows a paged list of esports lobbies for one game and page type, and routes taps on them to
 * joining or opening a lobby. onResume empties the adapter and asks the view model for the first
 * page. Each lobbyData event appends its items, sets the title and background, and stores
 * nextPageIndex, which the endless scroll listener sends back through refreshLobby to get the next
 * page. The view model's isLoading drives the listener's itemOffset, and joining a free lobby
 * stores its id so the later joinEvent opens that lobby.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.myLobby

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setBaseClickListener
import com.zoplay.entertainment.R
import com.velvonix.tictokgame.tournament.databinding.FragmentMyLobbyBinding
import com.velvonix.tictokgame.tournament.model.EntryTypeLobby
import com.velvonix.tictokgame.tournament.model.EsportsLobbyListData
import com.velvonix.tictokgame.tournament.model.EsportsMyLobby
import com.velvonix.tictokgame.tournament.model.JoinMatchRes
import com.velvonix.tictokgame.tournament.model.PageType
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.EsportsLobbyAdapter
import com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby.EsportsTournamentMortalsLobbyFragment
import com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby.InfluencersLobbyBottomSheet
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.setGone

class EsportsMyLobbyFragment : BaseLayoutFragment(), EsportsLobbyAdapter.LobbyItemClickListener {


    private lateinit var viewModel: EsportsLobbyViewModel
    private var _binding: FragmentMyLobbyBinding? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var pageType: String

    private var gameId = 0

    private var lobbyAdapter: EsportsLobbyAdapter? = null
    /**
     * Set when a free lobby is joined and read when joinEvent arrives, so the opened lobby screen
     * matches the tapped row.
     */
    private var selectedLobbyId = 0
    /**
     * Holds the last response's nextPageIndex; the starting 0 blocks load-more requests until a
     * page with a positive index has arrived.
     */
    private var tournamentStatus = 0

    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_lobby
    }

    companion object {
        fun newInstance(gameId: Int, pageType: String) =
                EsportsMyLobbyFragment().apply {
                    arguments = Bundle().apply {
                        putInt("game_id", gameId)
                        putString("page_type", pageType)
                    }
                }
    }

    private fun readArguments() {
        // A missing page_type falls back to the view-all type, and a missing game_id reads as 0.
        pageType = requireArguments().getString("page_type") ?: PageType.VIEWALL.type
        gameId = requireArguments().getInt("game_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(this).get(EsportsLobbyViewModel::class.java)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // addItems appends, so without this clear every return to the screen would stack a second
        // copy of the rows.
        lobbyAdapter?.clearItems()
        // The game id goes in as page, and loadId keeps its default, which equals currentLoadId,
        // so this load shows the full-screen progress.
        viewModel.fetchLobbyData(
            gameId, pageType = pageType
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentMyLobbyBinding
        view.setBackgroundResource(R.drawable.lobby_background)
        readArguments()
        setupBackButton()
        // The observers use endlessRecyclerViewScrollListener, which setupRecyclerView assigns
        // only afterwards; LiveData delivers to them only once the view lifecycle is started,
        // after this method returns.
        observeViewModel()
        setupRecyclerView()
    }

    private fun setupBackButton() {
        binding.backBtnMyLobby.setBaseClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupRecyclerView() {

        lobbyAdapter =
                EsportsLobbyAdapter(this, popular = false)
        binding.recyclerView.adapter = lobbyAdapter


        endlessRecyclerViewScrollListener =
                object : EndlessRecyclerViewScrollListener(
                    binding.recyclerView.layoutManager as LinearLayoutManager
                ) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {

                        // Example: after a response with nextPageIndex 2, scrolling near the end
                        // calls refreshLobby with loadID 2, which differs from the view model's
                        // first-load id and so only shows the list loader; with nextPageIndex 0
                        // nothing is requested.
                        if (tournamentStatus > 0)
                            viewModel.refreshLobby(
                                page = gameId,
                                pageType = pageType,
                                loadID = tournamentStatus
                            )

                    }
                }

        binding.recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)

    }

    private fun observeViewModel() {

        observeBaseViewModel(viewModel)

        viewModel.lobbyData.observe(viewLifecycleOwner, EventObserver<EsportsMyLobby> {
            // A null or empty background URL hides the image view; otherwise the view is shown and
            // the image loaded through Glide.
            it.bgImageUrl?.takeIf { imageUrl ->
                imageUrl.isNotEmpty()
            }?.let { imgUrl ->

                binding.bgImageEsportsHome.visibility = View.VISIBLE
                GlideApp.with(requireContext())
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.bgImageEsportsHome)
            } ?: run{
                binding.bgImageEsportsHome.setGone()
            }

            binding.titleText.text = it.titleText
            submitLobbyList(it.lobbyListItem)
            this.tournamentStatus = it.nextPageIndex

        })

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it)
                // itemOffset is 1 while a follow-on page is loading and 0 otherwise.
                endlessRecyclerViewScrollListener.itemOffset = 1
            else
                endlessRecyclerViewScrollListener.itemOffset = 0

        }

        viewModel.scrollResetEvent.observe(viewLifecycleOwner) {
            if (it)
                endlessRecyclerViewScrollListener.reset()
        }
        viewModel.joinEvent.observe(viewLifecycleOwner, EventObserver<JoinMatchRes> {
            openMortalsLobbyScreen()
        })
    }


    private fun openMortalsLobbyScreen() {
        // Relies on onLobbyClicked having stored the joined lobby's id before joinEvent fires.
        navigator.addToBackStack(
                R.id.fragment_container,
                EsportsTournamentMortalsLobbyFragment.newInstance(selectedLobbyId, gameId),
                null,
                EsportsTournamentMortalsLobbyFragment::class.simpleName
        )
    }


    private fun submitLobbyList(
        items: ArrayList<EsportsLobbyListData>,
       ) {
        lobbyAdapter?.addItems(
                items
        )
    }

    override fun onLobbyClicked(lobbyListItem: EsportsLobbyListData) {

        // A lobby the player already belongs to opens directly, without a join request.
        if (lobbyListItem.isJoined) {

            navigator.addToBackStack(
                R.id.fragment_container,
                EsportsTournamentMortalsLobbyFragment.newInstance(lobbyListItem.lobbyId, gameId),
                null,
                EsportsTournamentMortalsLobbyFragment::class.simpleName
            )

            return
        }

        when (lobbyListItem.entryType) {
            EntryTypeLobby.FREE.type -> {

                // Free lobbies are joined straight away with an empty string and 0 as the other
                // arguments; the screen opens later from joinEvent.
                viewModel.joinLobby(
                    "",
                    lobbyListItem.lobbyId,
                    0
                )
                selectedLobbyId = lobbyListItem.lobbyId
            }

            EntryTypeLobby.CODE.type, EntryTypeLobby.PAYMENT.type -> {
                // Code and payment lobbies hand off to the bottom sheet with the game and lobby
                // ids; any other entry type does nothing.
                InfluencersLobbyBottomSheet.show(
                    childFragmentManager,
                    gameId,
                    lobbyListItem.lobbyId
                )
            }

        }

    }


}
