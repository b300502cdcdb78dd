/*
 * Shows an esports game's tournament home screen: a header with a banner carousel, the game name,
 * the user's game ID, the user's contests and popular lobbies, with a paged list of tournaments
 * below it. onResume resets the list and asks the view model for data. The homeData observer fills
 * the header only on the first event after each reset, and appends matches on every event. Joins
 * go through the view model, and its LiveData results lead to reloads or to navigation through
 * navigator. Paid tournament entries pass through a payment break-up event and finish in
 * onActivityResult, using the tournament kept in selectedTournament.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.tournament.databinding.FabMenuHomeBinding
import com.velvonix.tictokgame.tournament.databinding.FragmentTournamentHomeBinding
import com.velvonix.tictokgame.tournament.model.EntryTypeLobby
import com.velvonix.tictokgame.tournament.model.EsportsHomeData
import com.velvonix.tictokgame.tournament.model.EsportsLobbyListData
import com.velvonix.tictokgame.tournament.model.EsportsTournamentListData
import com.velvonix.tictokgame.tournament.model.PageType
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.EsportsLobbyAdapter
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.EsportsTournamentListAdapter
import com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby.EsportsTournamentMortalsLobbyFragment
import com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby.InfluencersLobbyBottomSheet
import com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby.InfluencersLobbyViewModel
import com.velvonix.tictokgame.tournament.ui.esportsNew.myLobby.EsportsMyLobbyFragment
import com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel.EsportsBaseViewModel
import com.velvonix.tictokgame.tournament.ui.prizeList.newInstance
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadDrawableRes
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.carousel.CarouselSizeType
import com.velvonix.tictokgame.view.carousel.PromoCarouselHelper
import com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu
import com.velvonix.tictokgame.core.R as CoreR

/**
 * Both adapters report taps back to this fragment, so taps from the header lists and from the main
 * list all arrive in onLobbyClicked, onJoinClicked and onPrizeListClicked.
 */
class EsportsTournamentHomeFragment : BaseLayoutFragment(), EsportsLobbyAdapter.LobbyItemClickListener,
    EsportsTournamentListAdapter.EsportsTournamentListInterface {

    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentTournamentHomeBinding
        get() = _binding!!
    /**
     * Built in setupView before any data arrives, so applyHomeData can call setPromos on it.
     */
    lateinit var mCarouselHelper: PromoCarouselHelper
    /**
     * Holds the nextPageIndex of the latest homeData event.
     */
    var totalCount = 0
    private var _binding: FragmentTournamentHomeBinding? = null
    private lateinit var tournamentAdapter: EsportsTournamentListAdapter
    /**
     * A new adapter is created each time applyHomeData sees a non-empty contest list.
     */
    private var myContestAdapter: EsportsTournamentListAdapter? = null
    private var lobbyAdapter: EsportsLobbyAdapter? = null
    private var homeData: EsportsHomeData? = null
    /**
     * Read from the "game_id" argument, and 0 if that key is absent.
     */
    private var gameId = 0
    private lateinit var viewModel: EsportsBaseViewModel
    /**
     * Set in onJoinClicked and never cleared here, so a later payment result or join result acts
     * on the last tournament tapped.
     */
    private var selectedTournament: EsportsTournamentListData? = null
    lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Set on a free lobby join, so that the joinEvent observer opens that same lobby.
     */
    private var selectedLobbyId = 0
    override fun getLayoutResId(): Int = R.layout.h
    /**
     * False after each reset and true once the header is filled, so later pages only append
     * matches.
     */
    private var dataLoaded = false

    /** Read by the scroll listener and the top-bar click handler, which live in their own files. */
    internal fun getTotalCountFrom() = totalCount
    internal fun getViewModelFrom() = viewModel
    internal fun getGameIdFrom() = gameId
    internal fun getHomeDataFrom() = homeData
    internal fun getNavigatorFrom() = navigator
    companion object {
        /**
         * Sent with HandleAmountBreakupEvent and matched again in onActivityResult.
         */
        private const val REQ_ACTIVITY_RESULT = 2000
    }

    private fun reloadIfTournamentSelected() {
        // Runs after every join result, but reloads the list only after the user has tapped join
        // on a tournament here.
        if (selectedTournament == null) return

        resetAndLoadTournaments()
    }

    private fun handleAmountBreakup(bundle: Bundle) {
        // Passes this fragment and the request code, so the result of the break-up flow comes back
        // to onActivityResult.
        EventX.post(
            HandleAmountBreakupEvent(
                this,
                REQ_ACTIVITY_RESULT,
                bundle
            )
        )
    }

    private fun resetAndLoadTournaments() {
        // Clearing the flag first lets the next homeData event refill the header. The adapter and
        // scroll listener are reset so that paging starts from the first page again.
        dataLoaded = false
        tournamentAdapter.clearMatches()

        endlessRecyclerViewScrollListener.reset()
        viewModel.fetchTournamentHomeData(gameId)
    }

    private fun setupBannerCarousel() {
        mCarouselHelper = PromoCarouselHelper(
            parentView = binding.headerContainer.bannerImage,
            sizeType = CarouselSizeType.CAROUSEL_TYPE_SMALL
        )
        mCarouselHelper.setLifecycle(viewLifecycleOwner.lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it outlives view recreation but not the fragment.
        viewModel = ViewModelProvider(this).get(InfluencersLobbyViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held; any binding access after this
        // point throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from a pushed screen or the payment flow.
        resetAndLoadTournaments()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated by the base class and only cast here.
        _binding = childBinding as FragmentTournamentHomeBinding
        view.setBackgroundResource(R.drawable.c)

        readGameIdArgument()
        setupView()
        setupObservers()
        setupClickListeners()
    }

    private fun readGameIdArgument() {
        gameId = requireArguments().getInt("game_id")
    }

    private fun setupView() {
        tournamentAdapter = EsportsTournamentListAdapter(this, false)
        binding.recyclerView.adapter = tournamentAdapter
        binding.recyclerView.setHasFixedSize(true)
        tournamentAdapter.setLifecycle(viewLifecycleOwner.lifecycle)
        setupBannerCarousel()

        // Needs the recycler view to already have a layout manager, because the !! throws
        // otherwise.
        endlessRecyclerViewScrollListener = EsportsTournamentHomeScrollListener(this, binding.recyclerView.layoutManager!!)
        //  Inflate the menu view asynchronously
        val framelayout: FrameLayout = binding.fabContainer

        val asyncInflater = AsyncLayoutInflater(requireContext())
        // The menu layout is inflated off the main thread, and the callback runs on the main
        // thread afterwards.
        asyncInflater.inflate(R.layout.a, framelayout) { view, _, parent ->
            //  Check if fragment is still attached before touching the view
            if (!isAdded) return@inflate
            // The fragment may be detached by the time the callback runs, which is why isAdded is
            // checked first; the menu is configured before it is attached to the container.
            setupFabMenu(view)
            parent?.addView(view)
        }
    }

    /**
     * A joined lobby opens directly. Otherwise the entry type decides between an immediate free
     * join and the code or payment bottom sheet.
     */
    override fun onLobbyClicked(lobbyListItem: EsportsLobbyListData) {

        //Checking weather user Joined or Not
        if (lobbyListItem.isJoined) {
            navigator.addToBackStack(
                R.id.a1,
                EsportsTournamentMortalsLobbyFragment.newInstance(lobbyListItem.lobbyId, gameId),
                null,
                EsportsTournamentMortalsLobbyFragment::class.simpleName
            )
            return
        }
        when (lobbyListItem.entryType) {
            EntryTypeLobby.FREE.type -> {
                //Free Entry
                viewModel.joinLobby("", lobbyListItem.lobbyId, 0)
                // Kept for openMortalsLobbyForSelected, which runs when the join succeeds and
                // joinEvent fires.
                selectedLobbyId = lobbyListItem.lobbyId
            }

            // Code and payment lobbies both use the bottom sheet; an entry type not listed here
            // does nothing.
            EntryTypeLobby.CODE.type,
            EntryTypeLobby.PAYMENT.type,
                -> {
                //Code
                InfluencersLobbyBottomSheet.show(childFragmentManager, gameId, lobbyListItem.lobbyId)
            }
        }
    }

    private fun setupClickListeners() {
        binding.headerContainer.editIdImage.setCydenoClickListener {
            // Opens the screen for changing the user's game ID for this game and logs an analytics
            // event.
            navigator.addToBackStack(
                R.id.a1,
                com.velvonix.tictokgame.tournament.ui.esportsNew.changeId.newInstance(gameId),
                null,
                null
            )
            EventX.post(AnalyticsEvent("UserID_Clicked"))
        }

        //all contest
        binding.headerContainer.myContestInclude.viewAllMyContest.setCydenoClickListener {
            navigator.addToBackStack(
                R.id.a1,
                com.velvonix.tictokgame.tournament.ui.esportsNew.myContest.newInstance(gameId),
                null,
                null
            )
        }

        binding.headerContainer.popularLobbyInclude.viewAllPopularLobby.setCydenoClickListener {
            // Opens the full lobby list in view-all mode.
            navigator.addToBackStack(
                R.id.a1,
                EsportsMyLobbyFragment.newInstance(gameId, PageType.VIEWALL.type),
                null,
                EsportsMyLobbyFragment::class.java.simpleName
            )
            EventX.post(AnalyticsEvent("All_Lobby_Clicked"))
        }

    }

    private fun openMortalsLobbyForSelected() {
        // Uses the lobby id saved by the last free join, not an id from the event.
        navigator.addToBackStack(
            R.id.a1,
            EsportsTournamentMortalsLobbyFragment.newInstance(selectedLobbyId, gameId),
            null,
            EsportsTournamentMortalsLobbyFragment::class.simpleName
        )
    }

    /**
     * Fills the header from the first page: the banners, the title gradient, the contests and
     * lobbies sections, and the background image. An empty or null list hides its section instead
     * of showing an empty one.
     */
    private fun applyHomeData(data: EsportsHomeData) {
        homeData = data


        // The carousel helper is built once per view in setupView and bound to the view lifecycle.

        if (data.bannerList.isEmpty()) {
            binding.headerContainer.bannerImage.setGone()
        } else {
            binding.headerContainer.bannerImage.setVisible()
            mCarouselHelper.setPromos(data.bannerList)
        }

        binding.headerContainer.headerGradientTitle.text = data.gameName
        binding.headerContainer.headerGradientTitle.setTextGradientHexCode(
            intArrayOf(
                getColorCompat(CoreR.color.p1),
                getColorCompat(CoreR.color.S2),
            )
        )
        binding.headerContainer.headerSubtitleText.text = data.userGameIdTitle
        binding.headerContainer.headerSubtitleText.text = data.gameId

        if (data.myContest.isNullOrEmpty()) {
            binding.headerContainer.myContestInclude.root.setGone()
        } else {
            binding.headerContainer.myContestInclude.root.setVisible()
            myContestAdapter = EsportsTournamentListAdapter(this, false)
            binding.headerContainer.myContestInclude.myContestRecycler.adapter = myContestAdapter
            myContestAdapter?.addMatches(data.myContest)
        }

        if (data.popularLobby.isNullOrEmpty()) {
            binding.headerContainer.popularLobbyInclude.root.setGone()
        } else {
            binding.headerContainer.popularLobbyInclude.root.setVisible()
            lobbyAdapter = EsportsLobbyAdapter(this, true)
            binding.headerContainer.popularLobbyInclude.popularLobbyRecycler.adapter = lobbyAdapter
            lobbyAdapter?.addItems(data.popularLobby)
            binding.headerContainer.popularLobbyInclude.popularLobbyRecycler.setHasFixedSize(true)
        }

        // Paging starts only once the first data has arrived, so the scroll listener is attached
        // here and not in setupView.
        binding.recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)

        // bg
        data.bgImageUrl?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                binding.bgImageEsportsHome.setVisible()
                GlideApp.with(requireContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.bgImageEsportsHome)
            } else {
                binding.bgImageEsportsHome.setGone()
            }
        } ?: binding.bgImageEsportsHome.setGone()
    }

    private fun setupObservers() {
        // Each event is one page: the header is applied once per reset, the page index is saved
        // for the scroll listener, and the matches are appended.
        viewModel.homeData.observe(viewLifecycleOwner, EventObserver { data ->

            if (!dataLoaded) {
                applyHomeData(data)
                dataLoaded = true
            }
            totalCount = data.nextPageIndex
            // matchesList must be non-null on every page, because the !! throws otherwise.
            tournamentAdapter.addMatches(data.matchesList!!)
        })
        // The bundle from the view model starts the amount break-up flow, whose result comes back
        // with REQ_ACTIVITY_RESULT.
        viewModel.bundleEvent.observe(viewLifecycleOwner) { bundle ->
            handleAmountBreakup(bundle)
        }
        viewModel.joinResult
            .observe(viewLifecycleOwner) { msg ->
                reloadIfTournamentSelected()
            }
        // The offset of 1 goes with the extra loading row the adapter shows, and returns to 0 once
        // that row is hidden.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                endlessRecyclerViewScrollListener.setItemOffset(1)
                tournamentAdapter.showLoading()
            } else {
                endlessRecyclerViewScrollListener.setItemOffset(0)
                tournamentAdapter.hideLoading()
            }
        }
        // A successful lobby join opens the lobby saved in selectedLobbyId.
        viewModel.joinEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                openMortalsLobbyForSelected()

            })

        viewModel.activityArea.observe(viewLifecycleOwner) { activityItem ->
            setUpActivityArea(activityItem)
        }



        observeViewModel(viewModel)
        observeUiEvents(viewModel)
    }

    private fun setUpActivityArea(activityItem: ActivityAreaModel) {
        // An empty activity bar leaves the header's activity area untouched.
        if (activityItem.activityBar.isEmpty()) return
        binding.headerContainer.apply {
            // The click handler gets this fragment so it can read gameId, homeData and navigator
            // through the internal getters.
            activityItem.clickHandler = ActivityAreaClickHandler(this@EsportsTournamentHomeFragment, requireContext())
            setActivityArea(activityItem)
        }

    }

    override fun onPrizeListClicked(cashPool: Int, rank: Int) {
        // The cash pool is passed to the prize list screen as a string, together with the rank.
        navigator.addToBackStack(
            R.id.a1,
            newInstance(cashPool.toString(), rank),
            null,
            null
        )
    }

    /**
     * Binds the async-inflated menu. The container behind the menu only becomes a tappable, tinted
     * overlay while the menu is expanded.
     */
    private fun setupFabMenu(view: View) {
        val fabMenuHomeBinding = DataBindingUtil.bind<FabMenuHomeBinding>(view)
        fabMenuHomeBinding?.let { fabBinding ->
            val tvMenu = fabBinding.menuPastTourney.requireViewById<TextView>(CoreR.id.W5)
            val ivMenu = fabBinding.menuPastTourney.requireViewById<ImageView>(CoreR.id.c2)
            val fabMenu = fabBinding.floatingActionsMenu
            fabMenu.setVisible()

            setupMenuItem(fabBinding.menuPastTourney, CoreR.drawable.p0, R.string.o)

            // Ensure the FAB menu is collapsed initially
            fabBinding.floatingActionsMenu.collapseImmediately()
            fabBinding.floatingActionsMenu.isExpanded = false

            fabBinding.floatingActionsMenu.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
                override fun onMenuExpanded() {
                    // While expanded, a tap anywhere on the container closes the menu.
                    binding.fabContainer.setCydenoClickListener {
                        fabBinding.floatingActionsMenu.collapse()
                    }

                    binding.fabContainer.setBackgroundColor(
                        context!!.resources.getColor(CoreR.color.M1)
                    )
                    binding.fabContainer.isClickable = true

                    tvMenu.isClickable = true
                    ivMenu.isClickable = true
                }

                // Clears the overlay and turns off the menu item's clicks, so hidden views cannot
                // receive taps.
                override fun onMenuCollapsed() {
                    binding.fabContainer.background = null
                    binding.fabContainer.isClickable = false

                    tvMenu.isClickable = false
                    ivMenu.isClickable = false
                }
            })
        }
    }

    /**
     * Sets the item's label and icon and wires its clicks. The item starts unclickable until the
     * menu expands.
     */
    private fun setupMenuItem(view: View, @DrawableRes imageRes: Int, @StringRes textRes: Int) {
        val tvMenu = view.requireViewById<TextView>(CoreR.id.W5)
        val ivMenu = view.requireViewById<ImageView>(CoreR.id.c2)

        // Set text
        tvMenu.text = getStringFromHelper(textRes)

        // Load menu icons
        ivMenu.loadDrawableRes(imageRes)

        // Click listener
        bindMenuClickListeners(view)

        tvMenu.isClickable = false
        ivMenu.isClickable = false
    }

    private fun bindMenuClickListeners(viewRoot: View) {
        // Branches on the menu item root's id, so one lambda can serve both the label and the
        // icon; only the past-tournaments item does anything.
        val commonClick: (View) -> Unit = {
            when (viewRoot.id) {
                R.id.k0 -> {
                    // Navigate to past contests
                    navigator.addToBackStack(
                        R.id.a1,
                        com.velvonix.tictokgame.tournament.ui.esportsNew.pastContest.newEsportsPastContestFragment(gameId),
                        null,
                        null
                    )
                    EventX.post(AnalyticsEvent("Past_Tournaments_Clicked"))
                }
            }
        }
        val tvMenu = viewRoot.requireViewById<View>(CoreR.id.W5)
        val ivMenu = viewRoot.requireViewById<View>(CoreR.id.c2)

        tvMenu.setCydenoClickListener(commonClick)
        ivMenu.setCydenoClickListener(commonClick)
    }

    override fun onJoinClicked(tournamentData: EsportsTournamentListData) {

        // Stored before any checks, so the payment result and join result can find this tournament
        // later.
        selectedTournament = tournamentData

        val baseGameInfo = BaseGameInfo(GameFormat.THRID_PARTY_TOURNAMENT, tournamentData.entryFee, tournamentData.gameId)

        // If the game cannot be played, the method stops here.
        if (!canPlayGame(requireActivity(), baseGameInfo, null, this)) {
            return
        }


        // Without a user game ID the user is told why and sent to set one, and no join is
        // attempted.
        if (tournamentData.userGameId.isNullOrEmpty()) {
            CydenoToast.makeToast(requireContext(), getStringFromHelper(R.string.i), Toast.LENGTH_SHORT).show()
            navigator.addToBackStack(
                R.id.a1,
                com.velvonix.tictokgame.tournament.ui.esportsNew.changeId.newInstance(tournamentData.gameId), null, null
            )
        } else if (tournamentData.entryFee > 0 && !tournamentData.isJoined) {
            // A paid tournament not yet joined first shows the payment break-up; the join
            // completes in onActivityResult.
            viewModel.showPaymentBreakUp(tournamentData.matchId, "matchId")
        } else if (tournamentData.isJoined) {
            // An already joined tournament only shows a message.
            CydenoToast.makeToast(requireContext(), getStringFromHelper(R.string.h), Toast.LENGTH_SHORT).show()
        } else {
            // A free tournament that is not joined completes the join at once, with no break-up
            // step.
            viewModel.completeEsportsPaymentAndJoin(tournamentData.matchId, tournamentData.lobbyId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only a successful result for this request completes the join, and only if a tournament
        // was selected.
        if (requestCode == REQ_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK) {
            selectedTournament ?: return
            viewModel.completeEsportsPaymentAndJoin(selectedTournament!!.matchId, selectedTournament!!.lobbyId)

        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
