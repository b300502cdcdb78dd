/*
 * Runs the screen that creates a private contest. On construction it fetches the match's contest
 * config, preloads its background image off the main thread and then publishes the config. Each
 * winners and ticket-price pair fetches prize-distribution strategies, which fill the filter
 * items, a map keyed by strategy id, and the bucket, subtitle and first-prize streams of the
 * selected strategy. Filter clicks change the selected id, which createContest sends in its
 * request. When a successful payload carries a wallet breakdown, it is copied onto the default
 * user.
 */
package com.cydeno.fantasyleague.privateContest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyleague.model.BucketData
import com.cydeno.fantasyleague.model.ContestConfigData
import com.cydeno.fantasyleague.model.ContestCreatedModel
import com.cydeno.fantasyleague.model.CreateContestRequestModel
import com.cydeno.fantasyleague.model.PrizesStratData
import com.cydeno.fantasyleague.model.StrategyData
import com.cydeno.fantasyleague.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the chosen strategy id and the strategy map between the prize fetch, filter clicks and
 * contest creation, so these calls share one mutable state.
 */
class CreateContestViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), FilterAdapter.OnFilterItemClickListener {

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    private val contestConfigData = MutableLiveData<ContestConfigData>()
    /**
     * Read from the saved state on every access rather than cached; -1 is used when the key is
     * absent.
     */
    private val matchId: Int
        get() = savedStateHandle.get<Int>("match_id") ?: -1

    private val prizesStrategyEvents = MutableLiveData<Event<PrizesStratEvent>>()
    private val filterItems = MutableLiveData<ArrayList<FilterAdapter.FilterItem>>()
    /**
     * Replaced as a whole on each successful prize fetch and empty before the first one, so
     * selectStrategy finds nothing until strategies have loaded.
     */
    private var strategyMap = mapOf<Int, StrategyData>()
    private val bucketsData = MutableLiveData<ArrayList<BucketData>>()
    /**
     * Set to the first strategy by buildFilterItems, overwritten by filter clicks, and read only
     * when createContest builds its request.
     */
    private var selectedStrategyId = 0
    private val subtitle = MutableLiveData<String>()
    private val prizeAmount = MutableLiveData<Double>()

    /**
     * Holds the latest prize fetch so that a newer call can cancel it, and a stale response cannot
     * overwrite a fresher one.
     */
    private var prizesJob: Job? = null

    val contestCreated = MutableLiveData<ContestCreatedModel?>()


    /**
     * The config request starts as soon as the ViewModel is constructed, with no call needed from
     * the screen.
     */
    init {
        loadContestConfig()
    }

    fun loadContestConfig() {
        val apiCall = suspend { apiService.getPrivateContestConfig(matchId) }

        // The body is called for each result state; OnInit switches the screen to progress, and
        // states other than success are ignored here.
        makeApiCall(apiCall, body = { result ->
            if (result is ResultWrapper.OnInit) uiState.postValue(UiState.Progress)

            User.defaultUser.also { user ->
                when (result) {
                    is ResultWrapper.OnSuccess<*> -> {
                        //Update the im balance state.
                        (result.data as? WalletBreakUpInterface)?.let { wallet ->
                            user.walletBreakUp = wallet.getWalletBreakUp()
                        }

                        val configData = result.data as ContestConfigData

                        // The image fetch runs on the Default dispatcher, and the config and
                        // content state are posted only after it finishes, so observers get the
                        // config once its background image has been fetched.
                        viewModelScope.launch(Dispatchers.Default) {
                            // The single image is requested at the full display width and at the
                            // height of the g1 dimension, in pixels.
                            getDrawableFromURLs(
                                listOf(
                                    ImageData(
                                        configData.bgImageUrl,
                                        getDisplayMetrics2().widthPixels,
                                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g1)
                                            .toInt()
                                    )
                                )
                            )

                            contestConfigData.postValue(configData)

                            uiState.postValue(UiState.ContentWithData<Any>())
                        }

                    }
                    else -> {}
                }
            }
        })
    }


    /**
     * Fetches the strategies for the given winners and ticket price; calling it again cancels any
     * request still in flight.
     */
    fun loadPrizesStrategy(winningPlayer: Double, ticketPrice: Double) {
        // Cancel previous prize fetch request if still running
        prizesJob?.cancel()

        // The shared loading indicator is turned off, so loading is signalled through a
        // LoadingState prize event instead of uiState.
        prizesJob = makeApiCall(
            apiCall = {
                apiService.getPrivateContestPrizeDistStrats(
                    matchId,
                    winningPlayer,
                    ticketPrice
                )
            },
            showLoading = false,
            body = { result ->
                if (result is ResultWrapper.OnInit) prizesStrategyEvents.postValue(
                    Event(
                        PrizesStratEvent.LoadingState
                    )
                )

                User.defaultUser.also { user ->

                    when (result) {

                        is ResultWrapper.OnSuccess<*> -> {
                            //Update the in balance state.
                            (result.data as? WalletBreakUpInterface)?.let { wallet ->
                                user.walletBreakUp = wallet.getWalletBreakUp()
                            }

                            val prizesData = result.data as PrizesStratData


                            // Order matters: buildFilterItems resets selectedStrategyId to the
                            // first strategy, and the map is rebuilt before selectStrategy reads
                            // both. For strategies with ids 7 and 9, item 7 is pre-selected and
                            // selectStrategy(7) posts its buckets.
                            filterItems.postValue(buildFilterItems(prizesData.strategies))

                            strategyMap = emptyMap()

                            strategyMap = prizesData.strategies.toStrategyMap()

                            // Select the first default strategy
                            selectStrategy(selectedStrategyId)

                            // All values are posted, so observers receive the filters, buckets and
                            // this fetched event on the main thread after the fact.
                            prizesStrategyEvents.postValue(
                                Event(PrizesStratEvent.PrizesStrategyFetched(prizesData))
                            )
                        }

                        is ResultWrapper.OnServerError -> {
                            prizesStrategyEvents.postValue(
                                Event(PrizesStratEvent.RemovePrizesStrategy)
                            )

                            // The server's message is preferred; without one, a generic string
                            // resource is shown in the toast.
                            val message = result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                            result.code
                            result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)

                            uiEvents.postValue(
                                UiEvent.Toast(message)
                            )

                            prizesStrategyEvents.postValue(
                                Event(PrizesStratEvent.RemovePrizesStrategy)
                            )
                        }

                        is ResultWrapper.OnNetworkError -> {
                            // On a network failure the strategy section is removed and a fixed
                            // string resource is shown instead of any server text.
                            prizesStrategyEvents.postValue(
                                Event(PrizesStratEvent.RemovePrizesStrategy)
                            )

                            result.error

                            uiEvents.postValue(
                                UiEvent.Toast(getStringFromHelper(com.velvonix.tictokgame.core.R.string.v))
                            )

                            prizesStrategyEvents.postValue(
                                Event(PrizesStratEvent.RemovePrizesStrategy)
                            )
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    fun getContestConfig(): LiveData<ContestConfigData> = contestConfigData

    public fun getBuckets(): LiveData<ArrayList<BucketData>> = bucketsData

    public fun getFilters(): LiveData<ArrayList<FilterAdapter.FilterItem>> = filterItems

    /**
     * Keys each strategy by its distribution id; with duplicate ids, associateBy keeps the last
     * one.
     */
    fun ArrayList<StrategyData>.toStrategyMap(): Map<Int, StrategyData> {
        return this.associateBy { it.prizeDistributionStrategyId }
    }

    public fun getPrizeAmount(): LiveData<Double> = prizeAmount

    /**
     * Gives the trophy background image that createContest downloads alongside the create request.
     */
    public fun buildTrophyImages(): List<ImageData> {
        return listOf(
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/winner_trophy_bg.webp"))
        )
    }


    public fun getPrizesEvents(): LiveData<Event<PrizesStratEvent>> = prizesStrategyEvents

    public fun getSubtitle(): LiveData<String> = subtitle

    /**
     * Requires at least one strategy, because strategies[0] throws IndexOutOfBoundsException on an
     * empty list. Each item is labelled with its winner count, and only index 0 starts selected.
     */
    fun buildFilterItems(strategies: ArrayList<StrategyData>): ArrayList<FilterAdapter.FilterItem> {
        selectedStrategyId = strategies[0].prizeDistributionStrategyId

        return strategies.mapIndexed { strategyIndex, strategy ->
            FilterAdapter.FilterItem(
                strategy.winningPlayers.toString(),
                strategy.prizeDistributionStrategyId,
                strategyIndex == 0
            )
        }.toArrayList()
    }

    /**
     * An unknown id returns early and leaves the previous buckets, subtitle and prize amount in
     * place.
     */
    fun selectStrategy(strategyId: Int) {
        val selectedStrategy = strategyMap[strategyId] ?: return

        bucketsData.postValue(selectedStrategy.prizeDistributionRules)

        subtitle.postValue(selectedStrategy.winningPlayers.toString())

        prizeAmount.postValue(selectedStrategy.firstPrizeWinningAmount)
    }


    /**
     * selectStrategy posts the winner count as subtitle, and the item's display name is posted
     * right after, so the later value is the one observers keep.
     */
    override fun onFilterItemSelected(item: FilterAdapter.FilterItem) {

        EventX.post(AnalyticsEvent("Fantasy_privatecontest_winners_change"))

        selectedStrategyId = item.id

        selectStrategy(item.id)

        subtitle.postValue(item.displayName)
    }

    /**
     * Uses the matchId argument rather than the saved-state property, and the strategy id chosen
     * at the time of the call.
     */
    fun createContest(
        name: String,
        matchId: Int,
        entryFee: Double,
        prizePool: Double,
        multipleEntry: Boolean,
        slots: Double
    ) {
        val createContestRequest = CreateContestRequestModel(
            name,
            matchId,
            entryFee,
            prizePool,
            multipleEntry,
            slots,
            selectedStrategyId
        )

        val apiCall = suspend {
            // Pairs the create request with the trophy image download and keeps only the first
            // result, the create response; the download result is discarded.
            combineTwoApiWaitTime(
                { apiService.createPrivateContest(createContestRequest) },
                { downloadImageFromURLs(buildTrophyImages()) }
            ).first
        }

        makeApiCall(apiCall, false, body = { result ->
            User.defaultUser.also { user ->
                when (result) {
                    is ResultWrapper.OnSuccess<*> -> {
                        //Update the in balance state.
                        (result.data as? WalletBreakUpInterface)?.let { wallet ->
                            user.walletBreakUp = wallet.getWalletBreakUp()
                        }

                        val contest = result.data as ContestCreatedModel

                        // A created contest is delivered as an OpenSelectTeam prize event, not
                        // through contestCreated.
                        prizesStrategyEvents.postValue(Event(PrizesStratEvent.OpenSelectTeam(contest)))
                    }

                    is ResultWrapper.OnNetworkError -> {
                        result.error
                        // A network failure shows a fixed string resource from this module.
                        uiEvents.postValue(UiEvent.Toast(getStringFromHelper(com.cydeno.fantasyLeague.R.string.I0)))
                    }

                    is ResultWrapper.OnServerError -> {
                        // As with prize errors, the server message is preferred and falls back to
                        // the generic string resource.
                        val message = result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                        result.code
                        result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)

                        uiEvents.postValue(
                            UiEvent.Toast(message)
                        )
                    }
                    else -> {}
                }
            }
        })
    }
}
