/*
 * Loads the player's tournaments page by page from the API, using the "my_tour" key from saved
 * state, and publishes the card list, the full response, pagination events and UI state through
 * LiveData. The first page replaces the list. Later pages are added to the same list object in
 * place, so a NotifyDataSetChanged event is posted instead of a new list value. Launching a game
 * posts an event that fetches game data, then an asset download, and starts payment once the
 * download observer reports true. Reminder actions turn a tournament id into a list index and pass
 * it to base-class handlers.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.network.ApiService
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.models.ArenaMyTournamentData
import com.cydeno.arena.viewModels.ArenaPaymentViewModel

class ArenaMyTournamentViewModel constructor(private val savedState: SavedStateHandle) :
    ArenaPaymentViewModel(savedState) {

    /**
     * Next page to request. After each success it takes the server's nextPage, so it becomes -1
     * once the last page has arrived.
     */
    private var page = 1


    /**
     * Read once on first use. It is an empty string when saved state has no "my_tour" entry.
     */
    private val myTourKey: String by lazy {
        savedState.get<String>("my_tour") ?: ""
    }
    private val tours: MutableLiveData<ArrayList<ArenaCardItem>> = MutableLiveData()

    private val paginationEvents = MutableLiveData<Event<PaginationEvent>>()
    private val tournamentData = MutableLiveData<ArenaMyTournamentData>()

    /**
     * Once false, loadTours does nothing until it is called with refresh = true.
     */
    private var hasMore: Boolean = true

    fun launchTourGame(
        tourData: ArenaCardItem,
        childFragmentManager: FragmentManager,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // A new LiveData for each launch, handed to the asset download as its completion signal.
        val data = MutableLiveData<Boolean>()
        EventX.post(
            GetTourGameData(
                taskId = tourData.maxEntries,
                coroutineScope = viewModelScope
            ) { gameRequiredData ->
                val gameData = gameRequiredData as GameData
                // The game id is overwritten with the same maxEntries value that was used as the
                // task id.
                gameData.gameId = tourData.maxEntries
                EventX.post(
                    GameAssetsDownload(
                        gameData,
                        isAssetDownloadedObserver = data,
                        fragmentManager = childFragmentManager
                    )
                )
            }
        )

        // The observer is tied to the view lifecycle. A false result does nothing, so payment
        // starts only after a successful download.
        data.observe(viewLifecycleOwner) { result ->
            if (result) {
                initPayment(tourData.title)
            }
        }
    }

    fun loadTours(refresh: Boolean = false) {
        if (refresh) {
            page = 1
            hasMore = true
        }
        if (!hasMore) return

        makeApiCall(
            apiCall = {
                apiService.getMyTournaments(myTourKey, page)
            }
        ) {
            // Progress is shown only for the first page, so loading more pages keeps the current
            // list on screen.
            if (it is ResultWrapper.OnInit && page == 1) {
                uiState.value = BaseViewModel.UiState.Progress
            }

            val user = User.defaultUser

            if (it is ResultWrapper.OnSuccess<*>) {
                val data = it.data
                // The wallet breakdown reaches the default user only when the response type
                // implements the interface.
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = data.getWalletBreakUp()
                }
                // This cast throws if the success payload is any other type.
                val data2 = it.data as ArenaMyTournamentData
                tournamentData.value = data2
                // When cards is null the list stays as it is, but the page number and hasMore
                // still advance below.
                data2.myTournamentsData.cards?.let { items ->
                    if (page == 1) {
                        tours.value = items.toArrayList()
                    } else {
                        // When tours has no value yet, nothing is appended, but the change event
                        // is still posted.
                        tours.value?.addAll(items)
                        paginationEvents.value = Event(PaginationEvent.NotifyDataSetChanged)
                    }
                }
                // A next page of -1 marks the last page
                hasMore = data2.paginationInfo.nextPage != -1
                page = data2.paginationInfo.nextPage

                uiState.value = BaseViewModel.UiState.Content
            }
        }
    }

    fun getTours(): LiveData<ArrayList<ArenaCardItem>> {
        return tours
    }

    fun getPaginationEvents(): LiveData<Event<PaginationEvent>> {
        return paginationEvents
    }

    /**
     * Falls back to the selected reminder's id and matches it against each card's title. Returns
     * null when there is no id, no list, or no matching card.
     */
    fun indexOfTour(tourId: String? = null): Int? {
        val resolvedTourId = tourId ?: selectedReminder?.tournamentId ?: return null
        val index = tours.value?.indexOfFirst { resolvedTourId == it.title } ?: return null
        return if (index == -1) null else index
    }

    fun getTournamentData(): LiveData<ArenaMyTournamentData> = tournamentData

    fun onReminderButton(btn: ButtonData) {
        // A missing bundle or model gives a null id, so indexOfTour falls back to the selected
        // reminder.
        val tournamentId = btn.bundle?.getParcelable<ReminderModel>("REMINDER_MODEL")?.tournamentId

        handleReminderPopUp(btn, indexOfTour(tournamentId))
    }

    /**
     * Calls loadTours without refresh, so it fetches the next page rather than page 1, and does
     * nothing after the last page.
     */
    fun refresh() {
        loadTours()
    }

    fun scrollToCurrentTour() {
        val tourIndex = indexOfTour()
        // The index may be null when the selected reminder's tournament is not in the list.
        onReminderPermissionResultReceived(tourIndex)
    }

    sealed class PaginationEvent {
        object NotifyDataSetChanged : PaginationEvent()
    }
}
