/*
 * Drives a video player screen for a series: it loads episodes from the watch endpoints or from a
 * cached episode link, keeps them in lookup maps, and runs the pay-for-episode flow with its error
 * codes. Results reach the screen through LiveData: a PlayerUiStateTracker holding the latest
 * watch and pay states, one-shot Event streams for player events, pay states, settings changes and
 * episode refreshes, and the base view model's uiState. Watch requests carry the counts of seen
 * episodes and the chosen language code, so markEpisodeSeen and setLanguageCode shape later
 * requests. Language, playback speed and position are kept per series through SeriesDetailRepo,
 * with in-memory copies. All LiveData writes use setValue, so every caller and coroutine here must
 * run on the main thread.
 */
package com.cydeno.zoTV.viewModel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.executeInParallel
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.utilitymodule.Utils
import com.cydeno.zoTV.R
import com.cydeno.zoTV.db.entities.SeriesEntity
import com.cydeno.zoTV.fragments.ErrorType
import com.cydeno.zoTV.models.EpisodeLink
import com.cydeno.zoTV.models.PayForEpisodeRequest
import com.cydeno.zoTV.models.PaymentBottomSheetUiData
import com.cydeno.zoTV.models.PaymentErrorResponse
import com.cydeno.zoTV.models.PlayerSettingsType
import com.cydeno.zoTV.models.SettingData
import com.cydeno.zoTV.models.SettingsOptions
import com.cydeno.zoTV.models.VideoSetting
import com.cydeno.zoTV.models.WatchEpisodeData
import com.cydeno.zoTV.models.WatchEpisodeResponse
import com.cydeno.zoTV.models.ZoTvPaymentFlowType
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.repo.SeriesDetailRepo
import com.cydeno.zoTV.utils.ApiService
import com.cydeno.zoTV.utils.PlaybackSyncWorker
import com.cydeno.zoTV.utils.VideoSettingsManager
import com.cydeno.zoTV.utils.widevineSecurityLevel
import com.cydeno.zoTV.utils.getStreamingMode
import com.cydeno.zoTV.utils.isEpisodeLinkExpired
import com.cydeno.zoTV.utils.reportApiError as recordJsonParseException
import com.cydeno.zoTV.utils.toWatchEpisodeData
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap
import com.velvonix.tictokgame.network.R as NetworkR

class VideoPlayerViewModel : BaseViewModel() {
    internal val seriesDetailRepo = SeriesDetailRepo()
    internal val videoSettingsManager = VideoSettingsManager()
    /**
     * Episodes keyed by episodeId; filled only by addEpisodes, where a later episode with the same
     * key replaces the earlier one.
     */
    private val episodesByEpisodeId = ConcurrentHashMap<Int, WatchEpisodeData>()
    /**
     * The same episodes keyed by watchId, the id that findFirstPlayableEpisodeId,
     * resumePlaybackForEpisode and hasEpisodeSubtitle work with.
     */
    private val episodesByWatchId = ConcurrentHashMap<Int, WatchEpisodeData>()
    private val mutablePlayerEvents = MutableLiveData<Event<VideoPlayerEvents>>()
    val playerEvents: LiveData<Event<VideoPlayerEvents>> = mutablePlayerEvents

    private val mutablePayState = MutableLiveData<Event<PayApiUiState>>()
    val payState: LiveData<Event<PayApiUiState>> = mutablePayState

    /**
     * Starts with an empty tracker, so its value is normally non-null; the readers below still
     * treat null as "not in that state".
     */
    private val mutableUiState = MutableLiveData(PlayerUiStateTracker())
    val playerUiState: LiveData<PlayerUiStateTracker> = mutableUiState

    /**
     * The loaded episodes by their index in the series (WatchEpisodeData.index), the position the
     * player's pages use. Filled and cleared together with the two maps above.
     */
    private val episodesByIndex = ConcurrentHashMap<Int, WatchEpisodeData>()

    /** How many episodes have started playing since the last clearData. */
    private var pageChangeCount: Int = 0

    /** The last watch response, for the series name and category in analytics. */
    private var lastWatchResponse: WatchEpisodeResponse? = null

    internal var isEpisodesLoaded: Boolean = false
    /**
     * Counts of these two sets, not their contents, are sent with every watch request; the
     * language set is also emptied whenever the language code changes.
     */
    private val seenEpisodeIds = mutableSetOf<Int>()
    private val seenEpisodeIdsForLanguage = mutableSetOf<Int>()
    private var languageCode: String? = null
    private var seriesLanguage: String? = null
    private var seriesPlaybackSpeed: String? = null

    internal val mutableSettingsChanged = MutableLiveData<Event<Unit>>()
    val settingsChanged: LiveData<Event<Unit>> = mutableSettingsChanged
    internal val mutableSeekRequest = MutableLiveData<Event<Unit>>()
    val seekRequest: LiveData<Event<Unit>> = mutableSeekRequest
    private val mutableEpisodeRefresh = MutableLiveData<Event<Unit>>()
    val episodeRefresh: LiveData<Event<Unit>> = mutableEpisodeRefresh
    internal var settingsData: List<SettingData>? = null
    /**
     * Set when a cached link was played as initial data; the next non-initial addEpisodes consumes
     * it by firing episodeRefresh once.
     */
    private var pendingEpisodeRefresh: Boolean = false
    /**
     * -1 means no pending episode; only the code 214 deeplink branch of handlePayForEpisodeError
     * sets it.
     */
    private var pendingEpisodeId: Int = -1

    /**
     * Looked up from MainApiModule on every call rather than held in a field.
     */
    internal fun getApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    /**
     * Reads the inverse of isPlaybackLocked, but a null tracker makes both methods return false.
     */
    fun isPlayingEpisode(): Boolean {
        return mutableUiState.value?.isInputBlocked() == false
    }

    fun isPlayerBusy(): Boolean {
        // True while either the watch request or the pay request is loading; isLoading below gives
        // the same answer.
        return mutableUiState.value?.let { it.isWatchLoading() || it.isPayLoading() } == true
    }

    fun isWaitingForUser(): Boolean {
        return mutableUiState.value?.needsUserAction() == true
    }

    fun isPlaybackLocked(): Boolean {
        return mutableUiState.value?.isInputBlocked() == true
    }

    fun isBuffering(): Boolean {
        return mutableUiState.value?.isWatchLoading() == true
    }

    fun getPendingEpisodeId(): Int {
        return pendingEpisodeId
    }

    fun isEpisodesLoadedState(): Boolean {
        return isEpisodesLoaded
    }

    fun requestWatchEpisode(
        seriesId: Int,
        episodeId: Int,
        isRef: Boolean,
        isSubtitleIncluded: Boolean
    ) {
        // -1 means "no specific episode", the series endpoint is used instead
        val safeEpisodeId: Int? = if (episodeId == -1) null else episodeId

        // Goes to the four-argument overload, which picks the combined or the watch-only request
        // depending on whether settings are loaded.
        getWatchEpisodeData(
            seriesId = seriesId,
            episodeId = safeEpisodeId,
            isRef = isRef,
            isSubtitleIncluded = isSubtitleIncluded
        )
    }

    fun getEpisodeByWatchId(watchId: Int): WatchEpisodeData? {
        return episodesByWatchId[watchId]
    }

    fun getEpisodeByEpisodeId(episodeId: Int): WatchEpisodeData? {
        return episodesByEpisodeId[episodeId]
    }

    fun getSeriesIdForEpisode(episodeId: Int): Int? {
        // Returns the stored episode's watchId, or null when no episode with that episodeId is
        // loaded.
        return episodesByEpisodeId[episodeId]?.watchId
    }

    fun getEpisodeIdForWatchId(watchId: Int): Int? {
        return episodesByWatchId[watchId]?.episodeId
    }

    fun containsEpisode(episodeId: Int): Boolean {
        return episodesByEpisodeId.containsKey(episodeId)
    }

    fun getUiStateLiveData(): LiveData<PlayerUiStateTracker> {
        return playerUiState
    }

    fun getPayStateLiveData(): LiveData<Event<PayApiUiState>> {
        return payState
    }

    fun getPlayerEventsLiveData(): LiveData<Event<VideoPlayerEvents>> {
        return playerEvents
    }

    fun getSeekRequestLiveData(): LiveData<Event<Unit>> {
        return seekRequest
    }

    fun getEpisodeRefreshLiveData(): LiveData<Event<Unit>> {
        return episodeRefresh
    }

    fun getSettingsChangedLiveData(): LiveData<Event<Unit>> {
        return settingsChanged
    }

    fun getSettings(): List<SettingData>? {
        return settingsData
    }

    fun getSeenEpisodeCount(): Int {
        return seenEpisodeIds.size
    }

    /**
     * Leaves pageChangeCount, lastWatchResponse, pendingEpisodeId and the refresh flag untouched;
     * clearData resets the first two as well.
     */
    fun resetState() {
        episodesByEpisodeId.clear()
        episodesByWatchId.clear()
        episodesByIndex.clear()
        seenEpisodeIds.clear()
        seenEpisodeIdsForLanguage.clear()
        // A null settingsData makes the next getWatchEpisodeData fetch the static series data
        // again.
        settingsData = null
        languageCode = null
        seriesLanguage = null
        seriesPlaybackSpeed = null
    }


    /**
     * Read, transform, write: the lambda gets the current tracker, or a fresh one if it is null,
     * and normally returns a copy with one field changed, so the other state it holds is kept.
     */
    fun updatePlayerUiState(transform: (PlayerUiStateTracker) -> PlayerUiStateTracker) {
        val currentTracker = mutableUiState.value ?: PlayerUiStateTracker()
        mutableUiState.setValue(transform(currentTracker))
    }

    fun postPayState(state: PayApiUiState) {
        // The tracker is updated before the event is sent, so an observer of the event already
        // sees the new pay state in playerUiState.
        updatePlayerUiState { it.copy(payApiState = state) }
        mutablePayState.setValue(Event(state))
    }


    fun postZoTvUiState(state: ZoTvUiState<WatchEpisodeResponse>) {
        updatePlayerUiState { it.copy(watchApiState = state) }
        // The same watch state also goes to the base view model's uiState, wrapped in
        // ContentWithData.
        uiState.setValue(BaseViewModel.UiState.ContentWithData(state))
    }

    fun getWatchEpisodeData(
        seriesId: Int,
        episodeId: Int?,
        isRef: Boolean,
        isSubtitleIncluded: Boolean
    ) {
        // Both paths only start makeApiCall; the watch result is handled by the mapper from
        // createWatchResultMapper.
        viewModelScope.launch {
            // Settings are only fetched together with the watch data the first time
            if (settingsData == null) {
                fetchWatchAndStaticSeriesData(seriesId, episodeId, isRef, isSubtitleIncluded)
            } else {
                fetchWatchData(seriesId, episodeId, isRef, isSubtitleIncluded)
            }
        }
    }

    fun fetchWatchData(
        seriesId: Int,
        episodeId: Int?,
        isRef: Boolean,
        isSubtitleIncluded: Boolean
    ) {
        // Loading is not shown by makeApiCall here; the mapper posts ZoTvUiState.Loading itself,
        // and only when isRef is true.
        makeApiCall(
            apiCall = { fetchWatchResponse(seriesId, episodeId) },
            showLoading = false
        ) { result ->
            createWatchResultMapper(
                episodeId = episodeId,
                isRef = isRef,
                isSubtitleIncluded = isSubtitleIncluded
            )(result)
        }
    }

    fun fetchWatchAndStaticSeriesData(
        seriesId: Int,
        episodeId: Int?,
        isRef: Boolean,
        isSubtitleIncluded: Boolean
    ) {
        makeApiCall(
            apiCall = {
                val (watchResponse, staticSeriesResponse) = executeInParallel(
                    { fetchWatchResponse(seriesId, episodeId) },
                    { getApiService().getPlayerStaticData(seriesId) }
                )
                viewModelScope.launch {
                    // Settings are stored from a separate coroutine, apart from the returned watch
                    // result; an empty static body leaves settingsData null, so the next load
                    // takes this combined path again.
                    staticSeriesResponse.body()?.let { settingsData = it.setting }
                }
                watchResponse
            },
            showLoading = false
        ) { result ->
            createWatchResultMapper(
                episodeId = episodeId,
                isRef = isRef,
                isSubtitleIncluded = isSubtitleIncluded
            )(result)
        }
    }

    suspend fun fetchWatchResponse(
        seriesId: Int,
        episodeId: Int?
    ): Response<WatchEpisodeResponse> {
        // A known episode uses watchEpisode, otherwise watchSeries; both send the seen count, the
        // per-language seen count, the language code and getEnvironmentLevel.
        return if (episodeId != null) {
            getApiService().watchEpisode(
                seriesId,
                episodeId,
                seenEpisodeIds.size,
                seenEpisodeIdsForLanguage.size,
                languageCode,
                getEnvironmentLevel()
            )
        } else {
            getApiService().watchSeries(
                seriesId,
                seenEpisodeIds.size,
                seenEpisodeIdsForLanguage.size,
                languageCode,
                getEnvironmentLevel()
            )
        }
    }

    fun createWatchResultMapper(
        episodeId: Int?,
        isRef: Boolean,
        isSubtitleIncluded: Boolean
    ): (ResultWrapper<WatchEpisodeResponse>) -> ResultWrapper<WatchEpisodeResponse> {
        // Each wrapper is handled by type and returned unchanged. On success the order is: keep
        // the response for the analytics getters, copy any wallet breakup onto the default user,
        // add the episodes (which fires the player events), and only then post Content.
        return { wrapper ->
            if (wrapper is ResultWrapper.OnInit && isRef) {
                postZoTvUiState(ZoTvUiState.Loading)
            }
            val user = User.defaultUser
            if (wrapper is ResultWrapper.OnSuccess) {
                val response = wrapper.data
                lastWatchResponse = response
                if (response is WalletBreakUpInterface) {
                    user.walletBreakUp = response.getWalletBreakUp()
                }
                // Without a requested episode, the start is the first playable episode's watchId;
                // this is null when none is playable.
                val startEpisodeId = episodeId ?: findFirstPlayableEpisodeId(response.episodes)
                // isRef decides whether the screen gets InitialDataLoaded or NewEpisodesAdded.
                addEpisodes(response.episodes, startEpisodeId, isRef, isSubtitleIncluded)
                postZoTvUiState(ZoTvUiState.Content(response))
            }
            if (wrapper is ResultWrapper.OnNetworkError) {
                postZoTvUiState(ZoTvUiState.Error(getStringFromHelper(R.string.network_error_message)))
            }
            if (wrapper is ResultWrapper.OnServerError) {
                // The endpoint tag only labels parse-failure reports and depends on which request
                // was made; a missing server message falls back to the shared server error string.
                handleWatchError(
                    wrapper.errorBody,
                    wrapper.code,
                    if (episodeId != null) "WATCH_SERIES_BY_EPISODE_ID" else "WATCH_SERIES_BY_SERIES_ID",
                    wrapper.errorMessage ?: getStringFromHelper(NetworkR.string.server_error_message)
                )
            }
            wrapper
        }
    }

    suspend fun updateSeriesLanguageWithCache(
        seriesId: Int?,
        language: String?
    ) {
        // A null seriesId stores nothing, in the repo or in memory.
        if (seriesId == null) return

        seriesDetailRepo.updateSeriesLanguage(seriesId, language)
        // The memory copy is updated after the repo write, so the next getSeriesLanguageWithCache
        // returns it without a database read.
        seriesLanguage = language
    }

    suspend fun updateSeriesPlaybackSpeedWithCache(
        seriesId: Int?,
        playbackSpeed: String?
    ) {
        if (seriesId == null) return

        seriesDetailRepo.updateSeriesPlaybackSpeed(seriesId, playbackSpeed)
        seriesPlaybackSpeed = playbackSpeed
    }

    suspend fun getSeriesLanguageWithCache(seriesId: Int?): String? {
        // Only a non-null value counts as cached; when the entity has no language, every call
        // reads the repo again.
        if (seriesLanguage != null) return seriesLanguage
        if (seriesId == null) return null

        val entity = getSeriesEntity(seriesId)
        seriesLanguage = entity?.seriesLanguage

        return seriesLanguage
    }

    suspend fun getSeriesPlaybackSpeedWithCache(seriesId: Int?): String? {
        if (seriesPlaybackSpeed != null) return seriesPlaybackSpeed
        if (seriesId == null) return null

        val entity = getSeriesEntity(seriesId)
        seriesPlaybackSpeed = entity?.playbackSpeed
        return seriesPlaybackSpeed
    }

    suspend fun fetchEpisodeLink(episodeId: Int): EpisodeLink? {
        return seriesDetailRepo.getCachedEpisodeLink(episodeId)
    }

    /**
     * Prefers the locally saved progress (seconds, turned into ms), then the episode's
     * lastPlayedPosition as sent, then 0. Example: a duration of 60 s gives 60000 ms; a saved 55 s
     * gives 55000 ms, which is past 52000, so the result is 0.0. A saved 40 s returns 40000.0.
     * Episodes of 8 s or less never restart.
     */
    suspend fun getEpisodeStartPosition(seriesId: Int?, episodeId: Int): Double {
        if (seriesId == null) return 0.0
        val localPlayback =
            seriesDetailRepo.getPlaybackState(seriesId, episodeId)
        val localPositionMs = localPlayback?.progressInSec?.times(1000.0)
        val basePositionMs = localPositionMs ?: getEpisodeByEpisodeId(episodeId)?.lastPlayedPosition ?: 0.0

        // Without a loaded episode or a known duration, the end check is skipped and the base
        // position is returned as is.
        val episode = getEpisodeByEpisodeId(episodeId) ?: return basePositionMs
        val durationMs = episode.duration?.times(1000.0) ?: return basePositionMs

        // Restart from the beginning when the saved position is within the last 8 seconds
        return if (durationMs > 8000 && basePositionMs > (durationMs - 8000)) 0.0 else basePositionMs
    }

    suspend fun cacheEpisodeLink(episodeId: Int, link: EpisodeLink) {
        seriesDetailRepo.saveEpisodeLink(episodeId, link)
    }

    suspend fun getSeriesEntity(seriesId: Int): SeriesEntity? {
        return seriesDetailRepo.getSeries(seriesId)
    }

    fun updateSettingState(settingType: PlayerSettingsType, enable: Boolean) {
        // The update runs in a coroutine; settingsChanged fires after settingsData has been
        // replaced, so observers read the new list.
        viewModelScope.launch {
            val current = settingsData
            settingsData = videoSettingsManager.setSettingTypeValue(current, settingType, enable)
            mutableSettingsChanged.setValue(Event(Unit))
        }
    }

    fun findVideoSetting(settingType: PlayerSettingsType): VideoSetting? {
        val current = settingsData ?: return null
        // Searches every settings group in order and returns the first setting of that type; the
        // result is null when settings are not loaded or the type is absent.
        return current
            .flatMap { it.settings }
            .firstOrNull { it.type == settingType }
    }

    fun getSettingOptions(settingType: PlayerSettingsType): List<SettingsOptions> {
        val setting = findVideoSetting(settingType)

        return setting?.options ?: emptyList()
    }

    fun setLanguageCode(newLanguageCode: String) {
        // Only a real change empties the per-language seen set; setting the same code again keeps
        // its count.
        if (languageCode != newLanguageCode) {
            seenEpisodeIdsForLanguage.clear()
        }

        languageCode = newLanguageCode
    }

    fun findFirstPlayableEpisodeId(episodes: List<WatchEpisodeData>): Int? {
        // Returns the watchId, not the episodeId, of the first playable episode in list order.
        return episodes.firstOrNull { it.isPlayable }?.watchId
    }

    /**
     * Three results: null when the id is null or no episode is loaded, false when the subtitle URL
     * is null or empty, true otherwise.
     */
    fun hasEpisodeSubtitle(watchId: Int?): Boolean? {
        if (watchId == null) return null

        val episode = getEpisodeByWatchId(watchId) ?: return null
        return !episode.subtitleData.subtitleUrl.isNullOrEmpty()
    }

    fun getStreamingModeName(): String {
        return getStreamingMode().name
    }

    fun getEnvironmentLevel(): String {
        return widevineSecurityLevel.level
    }

    /**
     * The third map is keyed by index. The parameter named seriesId receives the start episode id
     * from its callers and goes out as selectedEpisodeId.
     */
    fun addEpisodes(
        episodes: List<WatchEpisodeData>,
        seriesId: Int?,
        isInitialData: Boolean,
        isSubtitleIncluded: Boolean
    ) {
        // Must be computed before the maps are written below; otherwise every episode would
        // already be present and none would count as new. With isSubtitleIncluded, the whole list
        // counts as new for a refresh.
        val newEpisodes =
            if (isSubtitleIncluded) {
                episodes
            } else {
                episodes.filterNot { episodesByEpisodeId.containsKey(it.episodeId) }
            }

        // Every episode is stored, known or not, so refreshed data replaces older entries under
        // all three keys.
        episodes.forEach {
            episodesByEpisodeId[it.episodeId] = it
            episodesByWatchId[it.watchId] = it
            episodesByIndex[it.index] = it
        }

        if (isInitialData) {
            mutablePlayerEvents.setValue(
                Event(
                    VideoPlayerEvents.InitialDataLoaded(
                        episodes = episodes,
                        selectedEpisodeId = seriesId,
                        isDataRefresh = isSubtitleIncluded
                    )
                )
            )
        } else {
            mutablePlayerEvents.setValue(
                Event(VideoPlayerEvents.NewEpisodesAdded(
                    episodes = newEpisodes,
                    isDataRefresh = isSubtitleIncluded
                ))
            )

            // The refresh event is sent only on a non-initial add, after the episodes it concerns
            // are in the maps, and then the flag is cleared.
            if (pendingEpisodeRefresh) {
                mutableEpisodeRefresh.setValue(Event(Unit))
                pendingEpisodeRefresh = false
            }
        }

    }

    /**
     * The entry point used by the screen-facing methods. With requestAPI, it tries the stored link
     * before asking the server; otherwise it goes straight to requestWatchEpisode.
     */
    fun getWatchEpisodeData(
        seriesId: Int?,
        episodeId: Int,
        isRef: Boolean,
        requestAPI: Boolean,
        isSubtitleIncluded: Boolean
    ) {
        // A missing series id reports the generic error on the base uiState only; the tracker's
        // watch state is left unchanged.
        if (seriesId == null) {
            uiState.setValue(
                BaseViewModel.UiState.ContentWithData(
                    ZoTvUiState.Error(
                        message = getStringFromHelper(R.string.generic_error_message)
                    )
                )
            )
            return
        }
        if (requestAPI) {
            viewModelScope.launch {
                val link =
                    fetchEpisodeLink(seriesId)
                // A link that is present and not expired is played at once as initial data. The
                // refresh flag makes the next non-initial episode batch fire episodeRefresh.
                if (link != null && !isEpisodeLinkExpired(link)) {
                    pendingEpisodeRefresh = true
                    addEpisodes(
                        listOf(link.toWatchEpisodeData()),
                        link.episodeId,
                        true,
                        isSubtitleIncluded = isSubtitleIncluded
                    )
                } else {
                    requestWatchEpisode(
                        seriesId = seriesId,
                        episodeId = episodeId,
                        isRef = isRef,
                        isSubtitleIncluded = isSubtitleIncluded
                    )
                }
            }
        } else {
            requestWatchEpisode(
                seriesId = seriesId,
                episodeId = episodeId,
                isRef = isRef,
                isSubtitleIncluded = isSubtitleIncluded
            )
        }
    }

    fun enqueuePlaybackSyncWork() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request =
            OneTimeWorkRequest.Builder(PlaybackSyncWorker::class.java).setConstraints(constraints)
                .addTag("playback_sync_worker_tag").build()

        // Uses a unique work name with REPLACE, so a newly queued sync replaces one still waiting;
        // the network constraint holds it until the device is connected.
        WorkManager.getInstance(BaseUI.instance.getApplication())
            .enqueueUniqueWork(
                "playback_sync_worker_tag",
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    fun syncPlaybackState(
        seriesId: Int?,
        episodeId: Int,
        timeSeconds: Double,
        duration: Double,
        watchNow: Boolean,
        isJump: Boolean
    ) {
        // A null series id saves nothing and schedules no sync.
        if (seriesId == null) return
        viewModelScope.launch {
            // Episode number 0 is stored when the episode is not in the maps.
            seriesDetailRepo.savePlaybackState(
                seriesId, episodeId, getEpisodeByEpisodeId(episodeId)?.episodeNumber ?: 0,
                timeSeconds, duration, watchNow
            )
            // Only a jump schedules the server sync, and only after the local save has finished in
            // this coroutine.
            if (isJump) enqueuePlaybackSyncWork()
        }
    }

    fun markEpisodeSeen(episodeId: Int) {
        seenEpisodeIds.add(episodeId)
        seenEpisodeIdsForLanguage.add(episodeId)
    }


    fun handleWatchError(rawErrorBody: String, code: Int, endpoint: String, errorMessage: String) {

        // Only code 214 has its body parsed, to pick an error type. Every other code becomes
        // WATCH_API_ERROR with the given message.
        if (code == 214) {
            // With main-thread parse logging on, the decode is timed and logged when it runs on
            // the main thread, and failures are reported and turned into null inside. With logging
            // off, the outer catches do the same for the plain decode. Either way a bad body
            // yields null instead of throwing.
            val paymentError = try {
                if (AppConfig.isLoggingEnabledParsingMainThread) {
                    val start = System.currentTimeMillis()
                    val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                    try {
                        if (AppConfig.isLoggingEnabledParsingMainThread) {
                            val patchStart = System.currentTimeMillis()
                            val isMainThreadPatch = Looper.getMainLooper() == Looper.myLooper()
                            val res = Utils.instance.getGameSDKJson().decodeFromString<PaymentErrorResponse>(rawErrorBody)
                            if (isMainThreadPatch) logMainThreadParsingTime(System.currentTimeMillis() - patchStart)
                            res
                        } else {
                            Utils.instance.getGameSDKJson().decodeFromString<PaymentErrorResponse>(rawErrorBody)
                        }
                    } catch (e: SerializationException) {
                        recordJsonParseException(e, "$endpoint code:${code}", rawErrorBody, "SerializationException")
                        null
                    } catch (e: Exception) {
                        recordJsonParseException(e, "$endpoint code:${code}", rawErrorBody, "Exception")
                        null
                    }.also { if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - start) }
                } else {
                    Utils.instance.getGameSDKJson().decodeFromString<PaymentErrorResponse>(rawErrorBody)
                }
            } catch (e: SerializationException) {
                recordJsonParseException(e, "$endpoint code:${code}", rawErrorBody, "SerializationException")
                null
            } catch (e: Exception) {
                recordJsonParseException(e, "$endpoint code:${code}", rawErrorBody, "Exception")
                null
            }

            // A parsed body supplies the message; its errorAction chooses between JUMP_NOT_ALLOWED
            // and WATCH_API_ERROR. An unparsable body falls back to errorMessage with no error
            // type.
            if (paymentError != null) {
                if (paymentError.errorAction == "JUMP_NOT_ALLOWED") {
                    postZoTvUiState(ZoTvUiState.Error(message = paymentError.message, errorCode = ErrorType.JUMP_NOT_ALLOWED.errorCode, serverErrorCode = code))
                } else {
                    postZoTvUiState(ZoTvUiState.Error(message = paymentError.message, errorCode = ErrorType.WATCH_API_ERROR.errorCode, serverErrorCode = code))
                }
            } else {
                postZoTvUiState(
                    ZoTvUiState.Error(
                        message = errorMessage,
                        serverErrorCode = code
                    )
                )
            }
        } else {

            postZoTvUiState(
                ZoTvUiState.Error(
                    message = errorMessage,
                    errorCode = ErrorType.WATCH_API_ERROR.errorCode,
                    serverErrorCode = code
                )
            )
        }
    }


    fun makePayForEpisodeRequest(seriesId: Int?, episodeId: Int) {
        // A missing series id posts a generic watch error, not a pay state, and sends no request.
        if (seriesId == null) {
            postZoTvUiState(ZoTvUiState.Error(
                    message = getStringFromHelper(R.string.generic_error_message))
            )
            return
        }

        // Pay results update the tracker and payState through postPayState; server errors go to
        // handlePayForEpisodeError by code.
        makeApiCall(
            apiCall = { getApiService().payForEpisode(PayForEpisodeRequest(episodeId, seriesId)) },
            showLoading = false,
            body = { result ->
                if (result is ResultWrapper.OnInit) {
                    postPayState(PayApiUiState.Loading)
                }
                val user = User.defaultUser
                if (result is ResultWrapper.OnSuccess<*>) {
                    val data = result.data
                    if (data is WalletBreakUpInterface) {
                        user.walletBreakUp = data.getWalletBreakUp()
                    }
                    postPayState(PayApiUiState.Content(true))
                }
                if (result is ResultWrapper.OnNetworkError) {
                    postPayState(PayApiUiState.Error(getStringFromHelper(R.string.network_error_message)))
                }
                if (result is ResultWrapper.OnServerError) {
                    handlePayForEpisodeError(
                        result.errorBody,
                        result.code,
                        result.errorMessage ?: getStringFromHelper(NetworkR.string.server_error_message)
                    )
                }
            })
    }

    fun parsePayForEpisodeResponse(
        rawErrorBody: String, code: Int, errorMessage: String,
    ): Pair<PaymentErrorResponse, PaymentBottomSheetUiData>? {
        val tag = "PAY_FOR_EPISODE code:$code"
        // Same decode, timing and reporting pattern as in handleWatchError, tagged with the pay
        // endpoint and code.
        val payForEpisodeError = try {
            if (AppConfig.isLoggingEnabledParsingMainThread) {
                val start = System.currentTimeMillis()
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                try {
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val patchStart = System.currentTimeMillis()
                        val isMainThreadPatch = Looper.getMainLooper() == Looper.myLooper()
                        val res = Utils.instance.getGameSDKJson().decodeFromString<PaymentErrorResponse>(rawErrorBody)
                        if (isMainThreadPatch) logMainThreadParsingTime(System.currentTimeMillis() - patchStart)
                        res
                    } else {
                        Utils.instance.getGameSDKJson().decodeFromString<PaymentErrorResponse>(rawErrorBody)
                    }
                } catch (e: SerializationException) {
                    recordJsonParseException(e, tag, rawErrorBody, "SerializationException")
                    null
                } catch (e: Exception) {
                    recordJsonParseException(e, tag, rawErrorBody, "Exception")
                    null
                }.also { if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - start) }
            } else {
                Utils.instance.getGameSDKJson().decodeFromString<PaymentErrorResponse>(rawErrorBody)
            }
        } catch (e: SerializationException) {
            recordJsonParseException(e, tag, rawErrorBody, "SerializationException")
            null
        } catch (e: Exception) {
            recordJsonParseException(e, tag, rawErrorBody, "Exception")
            null
        }

        // On a parse failure this method posts the pay error itself, so callers that get null just
        // return.
        if (payForEpisodeError == null) {
            postPayState(PayApiUiState.Error(errorMessage, rawErrorBody, code))
            return null
        }

        // The episode id arrives as a string; a missing or non-numeric value becomes -1. An id
        // with no loaded episode makes getSeriesIdForEpisode return null for the bottom sheet.
        val episodeId = payForEpisodeError.episodeId?.toIntOrNull() ?: -1

        val bottomSheetData = payForEpisodeError.toPaymentBottomSheetUi(
            episodeId = getSeriesIdForEpisode(episodeId)
        )

        return Pair(payForEpisodeError, bottomSheetData)
    }

    fun handlePayForEpisodeError(
        rawErrorBody: String, code: Int, errorMessage: String,
    ) {
        // Each known code parses the body first and stops if parsing failed, since the error state
        // is already posted. Codes 212 and 214 end in dialogs or deeplinks, and 213 and 216 in
        // bottom sheets.
        when (code) {
            212 -> {
                val errorResponse = parsePayForEpisodeResponse(
                    rawErrorBody, code, errorMessage
                ) ?: return
                postPayState(
                    PayApiUiState.ShowDialog(
                        errorResponse.first.message,
                        ErrorType.PAY_API_ERROR
                    )
                )
            }

            213 -> {
                val errorResponse = parsePayForEpisodeResponse(
                    rawErrorBody, code, errorMessage
                ) ?: return
                postPayState(PayApiUiState.ShowPaymentBottomSheet(errorResponse.second))
            }

            214 -> {
                val errorResponse = parsePayForEpisodeResponse(
                    rawErrorBody, code, errorMessage
                ) ?: return
                if (errorResponse.first.errorAction == "PURCHASE_PASS_V2") {
                    // With PURCHASE_PASS_V2, an unlock-episode flow opens the payment sheet. Any
                    // other flow records the target episode in pendingEpisodeId, or -1 when it is
                    // absent, and posts the deeplink. Any other errorAction posts no pay state.
                    if (ZoTvPaymentFlowType.fromType(errorResponse.first.paymentFlowType) == ZoTvPaymentFlowType.UNLOCK_EPISODE) {
                        postPayState(PayApiUiState.ShowPaymentBottomSheet(errorResponse.second))
                    } else {
                        pendingEpisodeId = errorResponse.first.targetEpisodeId ?: -1
                        postPayState(PayApiUiState.HandleDeeplink(errorResponse.first.deeplink))
                    }
                } else if (errorResponse.first.errorAction == "JUMP_NOT_ALLOWED") {
                    postPayState(
                        PayApiUiState.ShowDialog(
                            errorResponse.first.message,
                            ErrorType.JUMP_NOT_ALLOWED
                        )
                    )
                }
            }

            215 -> {
                val errorResponse = parsePayForEpisodeResponse(
                    rawErrorBody, code, errorMessage
                ) ?: return
                // Follows the login nudge deeplink when the body has one; otherwise the error is
                // posted with the raw body and code.
                errorResponse.first.loginNudgeData?.deeplink?.let { url ->
                    postPayState(PayApiUiState.HandleDeeplink(url))
                } ?: run {
                    postPayState(
                        PayApiUiState.Error(errorMessage, rawErrorBody, code)
                    )
                }
            }

            216 -> {
                val errorResponse = parsePayForEpisodeResponse(
                    rawErrorBody, code, errorMessage
                ) ?: return
                // Set directly rather than through postPayState, so the tracker keeps its previous
                // payApiState.
                mutablePayState.setValue(Event(PayApiUiState.ShowUnlockContentBottomSheet(errorResponse.second)))
            }

            else -> {
                // An unknown code is reported through EventX before the plain error is posted, so
                // the screen still leaves its loading state.
                EventX.post(
                    RecordCrashlyticsException(
                        Throwable("Unhandled PayForEpisode error code: $code")
                    )
                )
                postPayState(PayApiUiState.Error(errorMessage, rawErrorBody, code))
            }
        }
    }

    fun resumePlaybackForEpisode(
        nextEpisode: WatchEpisodeData?,
        seriesId: Int?,
        isSubtitleIncluded: Boolean
    ) {
        // Nothing happens before the tracker has a value.
        val uiState = mutableUiState.value ?: return
        // When input is not blocked, the next episode is loaded by its watchId. When the user must
        // act, the next episode is paid for, and nothing happens if there is none. Otherwise the
        // series is loaded from its start with -1.
        if (!uiState.isInputBlocked() && nextEpisode != null) {
            getWatchEpisodeData(
                seriesId = seriesId,
                episodeId = nextEpisode.watchId,
                isRef = true,
                requestAPI = false,
                isSubtitleIncluded = isSubtitleIncluded
            )
        } else {
            if (uiState.needsUserAction()) {
                if (nextEpisode == null) return
                makePayForEpisodeRequest(seriesId, nextEpisode.watchId)
            } else {
                getWatchEpisodeData(
                    seriesId = seriesId, episodeId = -1, isRef = true, requestAPI = false,
                    isSubtitleIncluded = isSubtitleIncluded
                )
            }
        }
    }



    // ---- The player screen's view of the episodes: by index, as the pages show them ----

    fun getEpisodeByIndex(index: Int): WatchEpisodeData? = episodesByIndex[index]

    fun getEpisodeIdAt(index: Int): Int? = episodesByIndex[index]?.episodeId

    fun isEpisodeLoaded(index: Int): Boolean = episodesByIndex.containsKey(index)

    /** True when the series has episodes before the first one loaded. */
    fun hasPreviousEpisodes(): Boolean = (episodesByIndex.keys.minOrNull() ?: 0) > 0

    fun getPageChangeCount(): Int = pageChangeCount

    /** An episode started playing: it counts as seen for the next watch requests. */
    fun onEpisodeStarted(episodeId: Int) {
        // Marking the episode seen raises the counts that the next watch request sends.
        markEpisodeSeen(episodeId)
        pageChangeCount++
    }

    /** Asks to pay for (unlock) the episode when it is not playable as it is. */
    fun checkEpisodeAccess(seriesId: Int?, episodeId: Int) {
        // An episode that is not loaded leads to no request and no pay state.
        val episode = getEpisodeByEpisodeId(episodeId) ?: return
        // A playable episode needs no payment: its pay state resolves at once, so the pager takes swipes.
        if (!episode.isPlayable) makePayForEpisodeRequest(seriesId, episodeId) else postPayState(PayApiUiState.Content(true))
    }

    /**
     * Gives the same answer as isWaitingForUser.
     */
    fun isPlaybackBlocked(): Boolean = playerUiState.value?.needsUserAction() == true

    fun isLoading(): Boolean = playerUiState.value?.let { it.isWatchLoading() || it.isPayLoading() } == true

    fun isShowingError(): Boolean = playerUiState.value?.isJumpNotAllowed() == true

    fun isPayApiFailed(): Boolean = playerUiState.value?.hasPayError() == true

    fun isFetchFailed(): Boolean = playerUiState.value?.isWatchError() == true

    /**
     * This and the next seven one-line methods delegate to the methods above and add no logic of
     * their own.
     */
    fun updateSettingToggle(settingType: PlayerSettingsType, enable: Boolean) = updateSettingState(settingType, enable)

    fun setSelectedLanguage(code: String) = setLanguageCode(code)

    suspend fun getSavedLanguage(seriesId: Int?): String? = getSeriesLanguageWithCache(seriesId)

    suspend fun getSavedPlaybackSpeed(seriesId: Int?): String? = getSeriesPlaybackSpeedWithCache(seriesId)

    suspend fun getResumePosition(seriesId: Int?, episodeId: Int): Double = getEpisodeStartPosition(seriesId, episodeId)

    fun saveLanguagePreference(seriesId: Int?, languageCode: String?) {
        // Runs in viewModelScope; a null seriesId stores nothing.
        viewModelScope.launch { updateSeriesLanguageWithCache(seriesId, languageCode) }
    }

    fun savePlaybackSpeed(seriesId: Int?, speed: String?) {
        viewModelScope.launch { updateSeriesPlaybackSpeedWithCache(seriesId, speed) }
    }

    /** Keeps the series' last episode link, so the next open can start from it at once. */
    suspend fun saveEpisodeLink(seriesId: Int, link: EpisodeLink) = seriesDetailRepo.saveEpisodeLink(seriesId, link)

    /**
     * Saves the position (sent in ms, stored in seconds). A manual save (page change, close) also
     * schedules the server sync.
     */
    fun saveWatchProgress(
        seriesId: Int,
        episodeId: Int,
        positionMs: Double,
        durationMs: Double,
        isManual: Boolean,
        sendAnalyticsAnyway: Boolean
    ) {
        // Positions arrive in ms and are divided by 1000, so 90500 ms becomes 90.5 s. isManual
        // becomes the jump flag that schedules the sync, and sendAnalyticsAnyway becomes watchNow.
        syncPlaybackState(seriesId, episodeId, positionMs / 1000.0, durationMs / 1000.0, sendAnalyticsAnyway, isManual)
    }

    /**
     * Loads episodes of the series around [startEpisodeId] (-1: from the series' own start). The
     * initial load may play the cached link first; a retry always asks the server.
     */
    fun fetchEpisodes(
        seriesId: Int?,
        startEpisodeId: Int,
        isInitialLoad: Boolean,
        shouldHandleWatch: Boolean,
        shouldRetry: Boolean
    ) {
        // isRef holds for an initial load or a handled watch, so the result goes out as
        // InitialDataLoaded. Only an initial load that is not a retry may use the stored link.
        getWatchEpisodeData(
            seriesId = seriesId,
            episodeId = startEpisodeId,
            isRef = isInitialLoad || shouldHandleWatch,
            requestAPI = isInitialLoad && !shouldRetry,
            isSubtitleIncluded = false
        )
    }

    /** Loads the episode again after an error (the series start when no episode is known). */
    fun retryLoad(episode: WatchEpisodeData?, seriesId: Int?, isAdapterMissing: Boolean) {
        // The retry never uses the stored link. A missing episode gives -1, which makes
        // requestWatchEpisode use the series endpoint; isAdapterMissing decides whether the result
        // is treated as initial data.
        getWatchEpisodeData(
            seriesId = seriesId,
            episodeId = episode?.episodeId ?: -1,
            isRef = isAdapterMissing,
            requestAPI = false,
            isSubtitleIncluded = false
        )
    }

    /** Forgets the loaded series: episodes, counts and caches. */
    fun clearData() {
        resetState()
        // Also cleared by resetState; the counter and the last response are what this method adds
        // on top.
        episodesByIndex.clear()
        pageChangeCount = 0
        lastWatchResponse = null
    }

    /** "free" for a playable episode, "locked" for one that must be unlocked; null when unknown. */
    fun getEpisodeAccessType(index: Int?): String? =
        index?.let { getEpisodeByIndex(it) }?.let { if (it.isPlayable) "free" else "locked" }

    /** The series' name: the title the loaded episodes carry. */
    fun getSeriesName(): String? = lastWatchResponse?.episodes?.firstOrNull { !it.title.isNullOrEmpty() }?.title

    /** The series' category: the first genre of its episodes. */
    fun getSeriesCategory(): String? =
        lastWatchResponse?.episodes?.firstNotNullOfOrNull { it.genres.firstOrNull() }?.tagName

    /**
     * This method and the ones below return the same LiveData objects as the getters further up.
     */
    fun getVideoPlayerEvents(): LiveData<Event<VideoPlayerEvents>> = playerEvents

    /**
     * The property playerUiState already compiles to a JVM getter named getPlayerUiState, so this
     * method needs a different JVM name to avoid a signature clash.
     */
    @JvmName("playerUiStateLiveData")
    fun getPlayerUiState(): LiveData<PlayerUiStateTracker> = playerUiState

    fun getPayApiUiState(): LiveData<Event<PayApiUiState>> = payState

    fun getEpisodeDataUpdated(): LiveData<Event<Unit>> = episodeRefresh

    fun getSettingsDefaulted(): LiveData<Event<Unit>> = settingsChanged

    fun getPlayerResetEvent(): LiveData<Event<Unit>> = seekRequest
}
