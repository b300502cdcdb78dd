/*
 * Shows a vertical, paged list of arena tournament cards for either current or past tournaments,
 * chosen by the "my_tour" argument. onViewCreated binds the layout, builds the list with its
 * endless-scroll listener, then observes the view model: tournament data switches between an empty
 * message and the list, the tour list fills the adapter, and pagination and reminder events
 * refresh rows or show reminder dialogs. Each resume reloads tours, and pull-to-refresh clears and
 * reloads them. Card taps must pass canPlayGame before the view model launches a game, while
 * progress taps open a details screen picked by tournament format and mode.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.Constants
import com.cydeno.arena.R
import com.cydeno.arena.activities.ArenaDetailsActivity
import com.cydeno.arena.activities.ArenaNavigationActivity
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.databinding.ArenaMyTournamentFragmentBinding
import com.cydeno.arena.singlePlayerTournament.adapter.ArenaListingInnerAdapter
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.OrientationType
import com.cydeno.arena.singlePlayerTournament.data.StandardInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.singlePlayerTournament.ui.viewmodel.ArenaMyTournamentViewModel
import com.cydeno.arena.viewModels.ArenaPaymentViewModel

/**
 * Passed as this to the adapter so card taps come back through the listener overrides, and it
 * handles button presses from dialogs shown here.
 */
class ArenaMyTournamentFragment : BaseLayoutFragment(), HomeCardInteractionListener,
    StandardDialogListener {

    private var _binding: ArenaMyTournamentFragmentBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    private var listAdapter: ArenaListingInnerAdapter? = null
    /**
     * Assigned in initUi; onRefresh resets it, and onRefresh is reachable only through the swipe
     * listener that initUi installs first.
     */
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    private val viewModel: ArenaMyTournamentViewModel by viewModels()

    /**
     * Read lazily from the arguments set by newInstance, so requireArguments throws if the
     * fragment was built without them. The value is compared with "MY_TOURNAMENTS" and
     * "PAST_TOURNAMENTS"; any other string matches neither branch in onProgressUpdated.
     */
    private val myTour: String? by lazy { requireArguments().getString("my_tour") }

    companion object {
        fun newInstance(
            myTour: String,
        ): ArenaMyTournamentFragment {
            return ArenaMyTournamentFragment().apply {
                arguments = bundleOf("my_tour" to myTour)
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the fragment starts. It is handed to
     * handleReminderButtonClick; the result is ignored, and on return the view model scrolls back
     * to the current tour.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.scrollToCurrentTour()
    }

    private fun initUi() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                onRefresh()
            }
        }
        val layoutManager =
            LinearLayoutManager(requireContext())
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // Page number and item count are ignored; each load-more just asks the view model to
            // refresh.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.refresh()
            }
        }.apply { setStartingPageIndex(1) }


        // The same LinearLayoutManager is shared by the RecyclerView and the scroll listener,
        // which reads positions from it to detect the list end.
        binding.matchesList.apply {
            this.layoutManager = layoutManager
            listAdapter = ArenaListingInnerAdapter(
                viewLifecycleOwner.lifecycle,
                this@ArenaMyTournamentFragment,
                "My_Tournaments",
                OrientationType.VERTICAL.type,
                "My_Tournaments",
                myTour == "PAST_TOURNAMENTS"
            ).also {
                this.adapter = it
            }
            this.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun onRefresh() {
        // The list is emptied before the reload so old cards do not stay visible. The spinner is
        // stopped at once rather than when loading ends, and the listener reset restarts its page
        // count for the new list.
        listAdapter?.setItems(emptyList())
        viewModel.loadTours(true)
        binding.swipeRefresh.isRefreshing = false
        endlessScrollListener.reset()
    }

    private fun setupObserver() {
        observeViewModel(viewModel)
        viewModel.getTournamentData().observe(viewLifecycleOwner) {
            // A null or empty card list hides the RecyclerView and shows the server-supplied empty
            // message in its place.
            if (it.myTournamentsData.cards.isNullOrEmpty()) {
                binding.noTourMsg.setVisible()
                binding.noTourMsg.text = it.myTournamentsData.emptyListMessage
                binding.matchesList.setGone()
            } else {
                binding.matchesList.setVisible()
                binding.noTourMsg.setGone()
            }
        }

        viewModel.getTours().observe(viewLifecycleOwner) {
            // Skipped if the adapter is not yet built.
            listAdapter?.let { adapter ->
                adapter.setItems(it)
            }
        }
        viewModel.getPaginationEvents().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ArenaMyTournamentViewModel.PaginationEvent.NotifyDataSetChanged -> {
                    listAdapter?.apply {
                        // Redraws every row after the view model changes the list in place.
                        notifyDataSetChanged()
                    }
                }
            }
        })
        viewModel.reminderEvents.observe(viewLifecycleOwner, EventObserver {
            when(it){
                is ArenaPaymentViewModel.ReminderEvents.CheckAlarmPermission -> {
                    Constants.scheduleReminder(requireContext(),it.reminderData){
                        // tournamentType is turned into an int and used as the adapter position to
                        // redraw after scheduling; a null value skips the redraw.
                        it.tournamentType?.let { it1 -> listAdapter?.notifyItemChanged(it1.toInt()) }
                    }

                }
                is ArenaPaymentViewModel.ReminderEvents.HandleDialogButton -> {
                    Constants.handleReminderButtonClick(requireContext(),activityLauncher,it.btn){
                        // Same row refresh as above, run once the reminder button has been
                        // handled.
                        it.tournamentType?.let { it1 -> listAdapter?.notifyItemChanged(it1.toInt()) }
                    }

                }
                is ArenaPaymentViewModel.ReminderEvents.ShowPopUp -> {
                    Constants.showReminderDialog(it.reminderData,childFragmentManager)
                }
            }
        })
    }

    override fun onStandardInfoClicked(standardInfo: StandardInfo) {
        StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                title = standardInfo.title,
                subtitle = standardInfo.subtitle,
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    listOf(
                        ButtonData(
                            true,
                            getStringFromHelper(CoreR.string.c2),
                            type = ButtonType.OKAY.type
                        )
                    )
                )
            )
        ).show(childFragmentManager, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.d
    }

    override fun onLinkClicked(link: String?) {
    }

    override fun onCardClicked(tourData: ArenaCardItem) {
        startTourGame(tourData)
    }

    private fun startTourGame(item: ArenaCardItem) {
        // The entry fee is passed as the threshold and maxEntries as the limit for an ARENA game;
        // the view model launches the game only if this check returns true.
        if (canPlayGame(
                requireActivity(),
                BaseGameInfo(
                    formatType = GameFormat.ARENA,
                    threshold = item.amountInfo.entryFee,
                    limit = item.maxEntries
                ),
                null,
                this
            )
        ) {
            viewModel.launchTourGame(item, childFragmentManager, viewLifecycleOwner)
        }
    }

    fun onPageSelected(position: Int) {
    }

    override fun onPurchaseRequested(tourId: String, zoPassInfo: ZoPassPurchaseInfo) {
    }

    override fun onProgressUpdated(tourId: String, key: Int, item: Int) {
        // The key picks the format. For example, a single-player key opens the SPT details with
        // its fifth argument false in MY_TOURNAMENTS mode and true in PAST_TOURNAMENTS mode. Keys
        // matching neither format do nothing.
        if (myTour == "MY_TOURNAMENTS") {
            if(key == TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type)
                ArenaSPTDetailsActivity.start(requireContext(),tourId, null, false,false,false,null)
            else if(key == TournamentFormat.KNOCKOUT.type)
                ArenaDetailsActivity.start(requireContext(),tourId, null, false,null)
        } else if (myTour == "PAST_TOURNAMENTS") {
            if(key == TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type)
                ArenaSPTDetailsActivity.start(requireContext(),tourId, null, false,true,false,null)
            else if(key == TournamentFormat.KNOCKOUT.type){
                // Before opening past knockout results, an analytics event carrying the tournament
                // id and the current server time is posted.
                val bundle = bundleOf("tournament_id" to tourId,"time_stamp" to ServerTime.getServerTimeMillis())
                EventX.post(
                    AnalyticsEvent(
                        "GT_PT_Results",
                        bundle
                    ),
                )
                ArenaNavigationActivity.launch(
                    requireContext(),
                    ArenaNavigationActivity.FragmentType.PAST_ARENA_DETAILS,
                    bundleOf("tourid" to tourId)
                )
            }
        }
    }

    override fun onReminderClicked(reminderModel: ReminderModel) {
        viewModel.showReminderPopUp(reminderModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUi and setupObserver, since both read binding.
        _binding = getChildBinding<ArenaMyTournamentFragmentBinding>()
        initUi()
        setupObserver()
    }

    fun onDataReset() {

    }

    override fun onButtonClicked(dialogID: Int, button: ButtonData) {
        // Only buttons from the dialog with this ID reach the view model; presses in any other
        // dialog are ignored.
        if(dialogID == 123432){
            viewModel.onReminderButton(button)
        }
    }

    override fun onResume() {
        super.onResume()
        // Shimmer is turned on only for past tournaments. Tours reload on every resume with false,
        // while pull-to-refresh passes true after clearing the list.
        listAdapter?.setShimmerEnabled(myTour == "PAST_TOURNAMENTS")
        viewModel.loadTours(false)
    }

}
