package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.model.BaaziNotificationModel
import com.velvonix.tictokgame.model.melvonor.BaaziApiResponse
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.data.model.StoriesTabIds
import com.velvonix.tictokgame.story.StoriesRepository
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The game lobby (MelvoNorFragment): the lobby list, or one category, or the search results
 * (see [MelvoNorFragment.BaaziFragmentType]); a tapped game goes to the boot (entry-fee) dialog
 * through [eventsLive].
 */
class BaaziViewModel(
    private val fragmentType: MelvoNorFragment.BaaziFragmentType,
    private val isLoggedIn: Boolean,
    private val isCheckinEnabled: Boolean,
) : BaseViewModel() {

    internal val repository = BaaziRepository()
    private val storiesRepository by lazy { StoriesRepository() }

    val user: User get() = User.defaultUser

    // ---- search state (see BaaziViewModelSearch) ----
    internal var pendingKeyword: String? = null
    internal var isSearchPaused: Boolean = true
    internal var userDisplayName: String? = null
    internal var userLevel: Int = 0
    private var searchJob: Job? = null

    internal val loadingState = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> get() = loadingState

    internal val mergeUiState = MutableLiveData<BaaziApiResponse>()
    val mergeUiLive: LiveData<BaaziApiResponse> get() = mergeUiState

    private val promoEnabled = MutableLiveData<Boolean>()
    val promoEnabledLive: LiveData<Boolean> get() = promoEnabled

    private val activityAreaState = MutableLiveData<ActivityAreaModel>()
    val activityArea: LiveData<ActivityAreaModel> get() = activityAreaState

    private val stories = MutableLiveData<List<Any>>()
    val storiesLive: LiveData<List<Any>> get() = stories

    private val videoNudge = MutableLiveData<VideoNudgeData>()
    val videoNudgeLive: LiveData<VideoNudgeData> get() = videoNudge

    private val notification = MutableLiveData<BaaziNotificationModel>()
    val notificationLive: LiveData<BaaziNotificationModel> get() = notification

    private val selectedGame = MutableLiveData<BaaziCardDataModel.GameDataModel>()
    val selectedGameLive: LiveData<BaaziCardDataModel.GameDataModel> get() = selectedGame

    private val events = MutableLiveData<Event<BaaziFragmentEvents>>()
    val eventsLive: LiveData<Event<BaaziFragmentEvents>> get() = events

    private var isFirstLoad = true
    private var gameDataHolder: GameDataHolder? = null
    private var lobbyJob: Job? = null
    private var linkJob: Job? = null

    init {
        loadLobby()
    }

    private val dataMode: BaaziDataMode
        get() = when (val type = fragmentType) {
            is MelvoNorFragment.BaaziFragmentType.CategoryList -> BaaziDataMode.ByCategory(type.categoryId)
            else -> BaaziDataMode.CompleteData
        }

    /** Search mode starts with the default search list; the other modes with the stored lobby. */
    private fun loadLobby() {
        if (fragmentType == MelvoNorFragment.BaaziFragmentType.BaaziSearch) {
            onSearchTextChanged("")
            return
        }
        lobbyJob = viewModelScope.launch {
            loadingState.value = true
            repository.getBaaziDataFromDB(dataMode)?.let { showLobby(it) }
            fetchLobby()
            loadingState.value = false
        }
    }

    private fun showLobby(response: BaaziApiResponse) {
        mergeUiState.value = response.also { it.mergedDataList = modifiedResponse(it) }
    }

    /** The server's lobby list of the static list's games, stored and shown in place of the stored one. */
    private suspend fun fetchLobby() {
        val games = (repository.getSuspendStaticGameListDataDefault() as? ResultWrapper.OnSuccess)?.data
        val response = runCatching {
            fetchBaaziApiResponse(repository, games?.list.orEmpty().map { it.gameTypeId }, null)
        }.getOrNull()?.takeIf { it.isSuccessful }?.body() ?: return
        withContext(Dispatchers.IO) { applyBaaziApiResponse(repository, response) }
        repository.getBaaziDataFromDB(dataMode)?.let { showLobby(it) }
    }

    /**
     * The adapter's rows for a response: one rail per category in server order, each with its
     * cards. A card with a deep link opens it, one with dialog data shows the dialog, and any
     * other card is a game, known by its game id.
     */
    internal fun modifiedResponse(response: BaaziApiResponse): List<MelvoNorMergedDataModel> =
        response.baaziDataList.orEmpty().map { rail ->
            val highlight = rail.highlightedRailInfo
            MelvoNorMergedDataModel(
                listType = rail.listType ?: 0,
                title = rail.title,
                highlightText = highlight?.getHighlightedText(),
                backgroundImage = rail.backgroundImage,
                displayOrder = rail.displayOrder,
                gridSize = rail.gridSize,
                id = rail.categoryId,
                isAutoScroll = rail.isAutoScroll,
                showViewAll = rail.showViewAll,
                gameList = rail.displayItems.orEmpty().map { item ->
                    val dialog = item.dialogData
                    when {
                        !item.deepLink.isNullOrEmpty() ->
                            BaaziCardDataModel.DeepLinkCardDataModel(item.imageUrl, item.deepLink, item.uniqueCardId)
                        dialog != null ->
                            BaaziCardDataModel.InfoDialogCardDataModel(item.imageUrl, dialog, item.uniqueCardId)
                        else -> BaaziCardDataModel.GameDataModel(
                            imageUrl = item.imageUrl,
                            uniqueCardId = item.uniqueCardId,
                            gameTypeId = item.baaziGameData?.gameTypeId ?: item.gameId,
                            gameMode = item.baaziGameData?.gameMode ?: 0,
                            isShowBootScreen = item.baaziGameData?.isShowBootScreen ?: false,
                            formatIds = item.baaziGameData?.formatIds.orEmpty(),
                            defaultFormatId = item.baaziGameData?.defaultFormatId,
                            showFormat = item.baaziGameData?.showFormat ?: false,
                        )
                    }
                },
                chamferHighlighted = highlight?.isHighlighted() ?: false,
                titleIcon = rail.titleIcon,
                categoryTitle = rail.categoryTitle,
                titleHighlighted = highlight?.isTitleHighlighted() ?: false,
                lottieTitleIcon = highlight?.getLottieTitleIcon(),
                threeDRails = rail.threeDRails
            )
        }

    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    fun fetchStories() {
        if (isLoggedIn || fragmentType != MelvoNorFragment.BaaziFragmentType.BaaziList) return
        viewModelScope.launch {
            storiesRepository.loadTabStories(StoriesTabIds.BAAZI)?.let { stories.value = it }
        }
    }

    /** Re-reads the static game list (forced), so new or removed games show on resume. */
    fun refreshStaticGames() {
        viewModelScope.launch {
            val result = repository.getSuspendStaticGameListDataDefault(forceCall = !isFirstLoad)
            if (result is ResultWrapper.OnSuccess) {
                (result.data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
            }
        }
    }

    /**
     * A lobby deep link: its game (`?game_id=`, read by [parseDeepLink]) is selected as the lobby's
     * card has it, once the lobby list is loaded; a resume link (`resumeGame`) goes back to the
     * game's match. Without one the link has already opened the lobby (the app hands the lobby only
     * its own links). A lobby page made for the link gets it twice (from its arguments, then from
     * the home's tab selection): the last one is opened.
     */
    fun handleDeepLink(uri: Uri) {
        val link = parseDeepLink(uri)
        val gameId = link.deeplinkGameId?.toIntOrNull() ?: return
        linkJob?.cancel()
        linkJob = viewModelScope.launch {
            lobbyJob?.join()
            selectStoredGame(gameId, link)
        }
    }

    /**
     * The stored game (the static list's engine and assets, with its lobby card's settings) is
     * selected. A resumed game skips the boot screen (as the game card's resume flow does) and
     * starts with the default boot, as a launch without a boot does ([withDefaultBoots]).
     */
    private suspend fun selectStoredGame(gameId: Int, link: DeepLinkParams? = null) {
        repository.getBaaziGameTypeModelFlow(gameId).collect { result ->
            if (result !is ResultWrapper.OnSuccess) return@collect
            if (link?.isResumeGameFlow == true) {
                onGameDataUpdated(GameDataHolder(result.data, null.withDefaultBoots(result.data, link.deeplinkDefaultBoot), isResumeGameFlow = true))
            } else {
                selectGame(result.data, false)
            }
        }
    }

    /**
     * A tapped card: a game opens its boot dialog (DownloadGameAsset), other cards carry their
     * own deep link.
     */
    fun selectGame(item: BaaziCardDataModel, isUserClick: Boolean = true, extras: Bundle? = null) {
        if (item !is BaaziCardDataModel.GameDataModel) return
        if (isUserClick) {
            Analytics.logEvent(
                "Baazi_Game_Click",
                bundleOf("game_id" to item.gameTypeId).apply { extras?.let { putAll(it) } }
            )
            // A card knows its game only by id: the game is selected as stored, as a link's game is.
            viewModelScope.launch { selectStoredGame(item.gameTypeId) }
            return
        }
        selectedGame.value = item
        events.value = Event(BaaziFragmentEvents.DownloadGameAsset(item, item.gameUrl))
    }

    /** The boot dialog configured the game: open it with the chosen boot. */
    fun onGameDataUpdated(holder: GameDataHolder) {
        gameDataHolder = holder
        val boot = holder.gameBootConfig ?: return
        events.value = Event(BaaziFragmentEvents.OpenMelvoNor(holder.gameTypeModel, boot, holder.isResumeGameFlow))
    }

    /** Search text changes are debounced; the last text wins. */
    fun onSearchTextChanged(text: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(SEARCH_DEBOUNCE_MS)
            handleSearchText(text)
        }
    }

    private companion object {
        const val SEARCH_DEBOUNCE_MS = 300L
        const val STORIES_TAB = "BAAZI"
    }
}
