/*
 * Drives a game's pre-match boot screen. It first gets the game model, either from a stored flow
 * or handed in directly. It then fetches the boot list and the static boot config in parallel, and
 * publishes backgrounds, header icons, media, tabs, button state and one-shot events through
 * LiveData for the dialog to render. Mutable selection state (selectedFormat, selectedBoot,
 * consentData, the nudge flags) is shared by nearly every method, so the boot that play acts on is
 * whatever the last fetch, tap, tab switch or practice choice left there. Play runs onPlayClicked
 * → startWithBoot → startGameDownload → downloadGameAssets, whose per-engine branches register
 * downloaders with a fresh MultipleDownloadHandler and end in an AssetDownloadComplete event.
 * Games without a boot screen skip the boot fetch and start that download straight from
 * handleGameDataReceived, and ping samples gathered meanwhile feed the readiness check shown
 * before play.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.utils.getStringFromHelper
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.AgoraSODownloader
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.appCache.AppCache
import com.velvonix.tictokgame.core.appCache.lib.CacheKey
import com.velvonix.tictokgame.core.appCache.lib.Generic
import com.velvonix.tictokgame.data.Perferences.AppPref
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.BootButtonActionType
import com.velvonix.tictokgame.data.model.HowToPlayMetaData
import com.velvonix.tictokgame.data.model.IconType
import com.velvonix.tictokgame.data.model.RgNudgeAckModel
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.model.UpdateConsent
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.BaaziPracticeModeInfo
import com.velvonix.tictokgame.model.melvonor.BonusPlayBootConfig
import com.velvonix.tictokgame.model.melvonor.CarouselData
import com.velvonix.tictokgame.model.melvonor.ChamferData
import com.velvonix.tictokgame.model.melvonor.ConsentData
import com.velvonix.tictokgame.model.melvonor.Format
import com.velvonix.tictokgame.model.melvonor.GameBootBaseModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.model.melvonor.GameBootModel
import com.velvonix.tictokgame.model.melvonor.GameBootModelWithDefaultBoot
import com.velvonix.tictokgame.model.melvonor.GameBootSectionTabModel
import com.velvonix.tictokgame.model.melvonor.GameImageData
import com.velvonix.tictokgame.model.melvonor.GameStaticBootModel
import com.velvonix.tictokgame.model.melvonor.GameVideoData
import com.velvonix.tictokgame.model.melvonor.MatchDetails
import com.velvonix.tictokgame.model.melvonor.PingMeasureInfo
import com.velvonix.tictokgame.model.melvonor.PracticePlayBootConfig
import com.velvonix.tictokgame.model.melvonor.RgNudge
import com.velvonix.tictokgame.model.melvonor.WinningWidgetData
import com.velvonix.tictokgame.model.melvonor.WinningWidgetTimingInfo
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.safeApiCall
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog.Events
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog.GameConfigDataType
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.GameTypes
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.downloader.BaaziAssetType
import com.velvonix.tictokgame.util.downloader.BaaziAssetZipDownloader
import com.velvonix.tictokgame.util.downloader.GameDownloadManager
import com.velvonix.tictokgame.util.downloader.VersionDownloaderHelper
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.createSystemReadinessInfo
import com.velvonix.tictokgame.utils.decodeOnIOFromStringOrNull
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.fetchParallel
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDeviceStatsBundle
import com.velvonix.tictokgame.utils.getDimension
import com.velvonix.tictokgame.utils.getRemoteDrawableUrl
import com.velvonix.tictokgame.utils.getString
import com.velvonix.tictokgame.utils.logError
import com.velvonix.tictokgame.utils.logMainThreadTime
import com.velvonix.tictokgame.utils.toSafeList
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.GameMode
import com.cydeno.baazi.remote.data.GameConfig
import com.cydeno.corelib.Utils
import com.cydeno.corelib.utils.PingListener
import com.cydeno.corelib.utils.PingPongObserver
import com.cydeno.corelib.utils.getMessageForFailedCheck
import com.cydeno.deviceauthenication.DeviceAuthorizationStrategyInfo
import com.cydeno.filedownloader.DownloadManager
import com.cydeno.filedownloader.MultipleDownloadHandler
import com.cydeno.gameBloc.model.GameBootInfo
import com.cydeno.gameBloc.model.PingArrayHandler
import com.cydeno.mapper.toCoreGameSystemReadyCheck
import com.cydeno.model.BonusPlayConfig
import com.cydeno.model.BootAmountData
import com.cydeno.model.GameSystemReadyCheck
import com.cydeno.model.PracticePlayConfig
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.util.GameEngine
import com.cydeno.util.SoFileHelper
import com.cydeno.utilitymodule.SystemReadinessInfo
import com.zoplay.entertainment.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import unnamed.collectResult
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.utils.Constants as UtilsConstants
import com.cydeno.utilitymodule.Utils as UtilityUtils

/**
 * The constructor flags shape the whole screen. defaultMatchShortCode picks the preselected boot
 * and defaultFormatId overrides the model's format. showBootTabs switches to the tabbed endpoint,
 * and isAlternateStyle enables the cache-aware loading path and other loading colours.
 * useFlatBackground only matters together with isHowToPlay. privateTableConfig is read only when
 * the game has no boot screen.
 */
class GameConfigViewModel constructor(
    private val gameConfigDataType: GameConfigDataType,
    private val playMode: GameMode,
    private val defaultMatchShortCode: String?,
    private val isHowToPlay: Boolean,
    private val defaultFormatId: String?,
    private val isAlternateStyle: Boolean,
    private val useFlatBackground: Boolean,
    private val showBootTabs: Boolean,
    private val privateTableConfig: PrivateTableConfig?,
    private val defaultTabId: Int
) : BaseViewModel() {
    internal val repository = BaaziRepository()
    /**
     * Match short codes whose boots show the responsible-gaming nudge before play. Each successful
     * boot response replaces it, with an empty list when the response has no nudge.
     */
    private var rgNudgeMatchShortCodes = ArrayList<String>()

    private var rgNudge: RgNudge? = null

    private val _quickMatchBoots = MutableLiveData<GameBootModelWithDefaultBoot>()
    private val _privateTableBoots = MutableLiveData<GameBootModelWithDefaultBoot>()
    private val _events = MutableLiveData<Event<Events>>()
    internal val isLoading = MutableLiveData<Boolean>()
    private val _contentVisible = MutableLiveData(true)
    private val _assetFileInfo = MutableLiveData<Event<AssetFileInfo>>()
    /**
     * Stays true until onPlayClicked passes the consent and mic checks, so closing the screen
     * stops the game service only when no game was started from it.
     */
    private var shouldStopService = true
    private var downloadStatusDisposable: Disposable? = null
    private var progressDisposable: Disposable? = null
    private val _downloadProgress = MutableLiveData<Int>()
    private val downloadProgress: LiveData<Int> = _downloadProgress
    private val _downloadStatus = MutableLiveData<DownloadManager.DOWNLOAD_STATUS>()
    private var isVersionUpdating = false
    /**
     * Set only by downloadThirdPartyGame. startVersionDownload assumes it is set, and
     * isThirdPartyGameDownloaded checks isInitialized before reading it.
     */
    private lateinit var versionDownloadHelperInstance: VersionDownloaderHelper
    private var bootFetchDisposable: Disposable? = null

    /**
     * Size passed to checkStorageAndDownload when free space already exceeds the configured floor;
     * with 1 byte the 3× check there needs only 3 bytes free, so the download starts without a
     * header request.
     */
    private val placeholderAssetSize = 1L

    /**
     * Decimal megabytes: a floor of 500 becomes 500,000,000 bytes for the comparison in
     * downloadThirdPartyGame.
     */
    private val bytesPerMegabyte = 1000000

    /**
     * Set in handleGameDataReceived. Most methods read it unchecked, so they must not run before
     * game data arrives; only getGameNameAndImage guards with isInitialized.
     */
    private lateinit var gameTypeModel: BaaziCardDataModel.GameDataModel
    /**
     * Drawable caches. Each is filled once by its create* method and reused afterwards, so
     * repeated fetches hand the same Drawable instances to the views.
     */
    private var layerBackgroundDrawable: Drawable? = null

    private var borderBackgroundDrawable: Drawable? = null
    private var gameIconBackgroundDrawable: Drawable? = null
    private var bootIconBackgroundDrawable: Drawable? = null
    private var screenBackgroundDrawable: Drawable? = null
    private var loadingBackgroundDrawable: Drawable? = null

    private val _toastEvent = MutableLiveData<Event<String>>()
    private val toastEvent: LiveData<Event<String>> = _toastEvent
    private val _buttonState = MutableLiveData<ButtonState>()
    private val buttonState: LiveData<ButtonState> = _buttonState
    /**
     * Gate read by collectPingData. startPingObserving sets it and stopPingObserving clears it.
     */
    private var isPingObserving = false
    /**
     * Filled from the tabbed boot response when pinging is enabled. pingArrayHandler keeps the
     * samples that getSystemReadinessInfo reads.
     */
    internal var pingMeasureInfo: PingMeasureInfo? = null
    internal var pingArrayHandler: PingArrayHandler? = null
    private var chamferBackground: ChamferBackground? = null
    private val deviceStatsEventName: String = "device_stats_boot_screen"
    private var actionTrigger: MutableLiveData<Boolean>? = null
    /**
     * An unknown defaultTabId falls back to the quick-match tab. logEvent reads this value to
     * report isPrivateTableGame.
     */
    private var selectedTabId = BootTabs.findById(defaultTabId)?.id ?: BootTabs.QUICK_MATCH.id
    /**
     * Created in handleBootModel when any boot needs audio or video chat. It is paused before a
     * third-party update and added to the download handler in downloadAssets.
     */
    private var agoraSODownloader: AgoraSODownloader? = null
    private val _tabFragmentEvents = MutableLiveData<Event<TabFragmentEvents>>()
    private val _tabBootSwitch = MutableLiveData<Pair<BaaziBoots, Boolean>>()
    internal val _bootUiState = MutableLiveData<BootUiState>()
    private val _downloadUiState = MutableLiveData<BootUiState>()
    private val _downloadingGameName =  MutableLiveData<String>()
    internal val _gameData = MutableLiveData<GameData>()
    internal val _headerIconData =  MutableLiveData<HeaderIconData>()
    private val _formatData =  MutableLiveData<FormatData>()
    private val _winningWidgetTimingInfo =  MutableLiveData<WinningWidgetTimingInfo>()
    private val _winningWidgetData =  MutableLiveData<WinningWidgetData?>()
    internal val _bootMediaState =  MutableLiveData<BootMediaState>()
    private val _mainBackground =  MutableLiveData<Drawable>()
    internal val _innerBackground =  MutableLiveData<Drawable>()
    private val _loadingBackground =  MutableLiveData<Drawable>()
    private val _bootListVisible = MutableLiveData<Boolean>()
    /**
     * Null until the first startGameDownload, so the `?.add` calls before that register nothing.
     * Each startGameDownload replaces it, so status and progress cover only the current download.
     */
    private var multipleDownloadHandler: MultipleDownloadHandler? = null
    private val _tabConfig =  MutableLiveData<Pair<Int, List<TabConfigData>>>()
    private var selectedFormat: Format? = null

    fun getGameDataModel(): BaaziCardDataModel.GameDataModel = gameTypeModel

    fun getPlayMode(): GameMode = playMode

    fun getSelectedFormat(): Format? = selectedFormat
    /**
     * The boot that play, logging and engine choice act on. It is replaced by handleBootModel's
     * default, onBootSelected, practice mode, private-table setup and tab swaps.
     */
    private var selectedBoot: BaaziBoots? = null
    /**
     * Holds the boot of the tab that is not showing. onTabSelected swaps it with selectedBoot so
     * each tab keeps its own choice.
     */
    private var inactiveTabBoot: BaaziBoots? = null
    /**
     * Comes from the latest boot response. The checkbox mutates isChecked, and isConsentPending
     * reads it to lock the play button.
     */
    private var consentData: ConsentData? = null
    private val _practiceModes = MutableLiveData<PracticeModeDifficultyModesData?>()
    /**
     * Starts Disabled, so the first togglePracticeMode call opens practice mode.
     */
    private val _practiceModeState =  MutableLiveData<PracticeModeState>(PracticeModeState.Disabled)
    private val _readinessNudgeMessage = MutableLiveData<Event<String>>()
    private var readinessNudgeMessage: LiveData<Event<String>> = _readinessNudgeMessage
    /**
     * The RG nudge is shown at most once for the ViewModel's lifetime. The readiness flag is reset
     * whenever a different GameBootConfig is selected.
     */
    private var isRgNudgeShown = false
    private var isReadinessNudgeShown = false

    //Store video game info
    internal var gameVideoData: GameVideoData? = null
    // Store carousel game info
    internal var carouselData: CarouselData? = null
    // Store normal image game info
    internal var gameImageData: GameImageData? = null

    //PingPongLogic
    private val pingListener: PingListener by lazy {
        // Forwards every measured ping into pingArrayHandler; pings arriving while the handler is
        // still null are dropped.
        object : PingListener {
            override suspend fun onPing(ping: Long) {
                pingArrayHandler?.addPing(ping)
            }
        }
    }

    /**
     * This must stay below every property initializer. Both branches write LiveData fields, and
     * those would still be null if the block ran earlier.
     */
    init {
        when (val data = gameConfigDataType){
            is GameConfigDataType.FetchGameDataFromDB -> fetchGameTypeModel(data)
            is GameConfigDataType.GameData -> handleGameDataReceived(data.gameDataModel)
        }
    }

    /**
     * Used by logEvent to tag every analytics event with the game id, whichever way the data
     * arrived.
     */
    private fun getGameId() = when (val type = this.gameConfigDataType) {
        is GameConfigDataType.FetchGameDataFromDB -> type.gameId
        is GameConfigDataType.GameData -> type.gameDataModel.gameId
    }

    /**
     * Null when the model is loaded from storage, so logEvent then omits the CJID key.
     */
    fun getCjid() = when (val type = this.gameConfigDataType) {
        is GameConfigDataType.FetchGameDataFromDB -> null
        is GameConfigDataType.GameData -> type.gameDataModel.cjid
    }

    /**
     * Only the code -1 forces a boot refetch; every other code is ignored.
     */
    fun handleResult(requestCode: Int) {
        if (requestCode == -1) fetchBoots(true)
    }

    /**
     * Paints placeholder backgrounds while data loads. When called before gameTypeModel is set,
     * the name and image in GameData are both null.
     */
    private fun showInitialBackgrounds() {

        val mainScreenBackgroundDrawable = screenBackgroundDrawable ?: createMainBackgroundDrawable()

        val layerDrawable = layerBackgroundDrawable ?: createLayerDrawable()

        val innerDrawable = gameIconBackgroundDrawable ?: createInnerDrawable()

        _mainBackground.setValue(mainScreenBackgroundDrawable)
        _innerBackground.setValue(layerDrawable)

        val (name, image) = getGameNameAndImage()

        _gameData.setValue(
            GameData(
                name,
                image,
                innerDrawable
            )
        )
    }

    /**
     * A new handler per download keeps earlier downloaders out of this run's status and progress
     * streams.
     */
    private fun startGameDownload() {
        multipleDownloadHandler = MultipleDownloadHandler()
        downloadGameAssets()
    }

    /**
     * Each create* method checks its cache field first, so it builds a drawable only on the first
     * call; the `?: create…()` at call sites reaches the same cached value.
     */
    private fun createMainBackgroundDrawable(): Drawable {
        var drawable = screenBackgroundDrawable
        if (drawable == null) {
            drawable = createGradientDrawable(0, R.color.kit_berry_2)
            screenBackgroundDrawable = drawable
        }
        return drawable
    }

    private fun createLayerDrawable(): Drawable {
        var drawable = layerBackgroundDrawable
        if (drawable == null) {
            // Gradient with rounded top corners
            drawable = createGradientDrawable(
                startColor = R.color.kit_berry_2,
                endColor = R.color.kit_royal_purple,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                topLeftRadius = 16f,
                topRightRadius = 16f
            )
            layerBackgroundDrawable = drawable
        }
        return drawable
    }

    private fun createBorderDrawable(): Drawable {
        var drawable = borderBackgroundDrawable
        if (drawable == null) {
            // The flat two-colour gradient is used only when both useFlatBackground and
            // isHowToPlay are true. Otherwise a GradientBorderDrawable is built from the
            // berry-to-purple pair and the light-pink-to-transparent pair, with a 1.5 dp width and
            // the dimen_16 dimension.
            drawable = if (useFlatBackground && isHowToPlay) {
                createGradientDrawable(
                    startColor = R.color.kit_darkish_purple,
                    endColor = R.color.kit_royal_purple,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            } else {
                GradientBorderDrawable(
                    intArrayOf(
                        getColorCompat(R.color.kit_berry_2),
                        getColorCompat(R.color.kit_royal_purple)
                    ),
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        getColorCompat(R.color.light_pink_30),
                        getColorCompat(R.color.transparent)
                    ),
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    dpToPx(1.5f),
                    getDimension(R.dimen.dimen_16)
                )
            }
            borderBackgroundDrawable = drawable
        }
        return drawable
    }

    private fun createBootIconDrawable(): Drawable {
        var drawable = bootIconBackgroundDrawable
        if (drawable == null) {
            drawable = createGradientDrawable(0, R.color.kit_berry_2)
            bootIconBackgroundDrawable = drawable
        }
        return drawable
    }

    private fun createInnerDrawable(): Drawable {
        var drawable = gameIconBackgroundDrawable
        if (drawable == null) {
            drawable = createGradientDrawable(
                startColor = R.color.kit_berry_2,
                endColor = R.color.kit_royal_purple,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            gameIconBackgroundDrawable = drawable
        }
        return drawable
    }

    private fun createLoadingDrawable(): Drawable {
        var drawable = loadingBackgroundDrawable
        if (drawable == null) {
            // The alternate style swaps both gradient colours for a darker pair.
            drawable = createGradientDrawable(
                startColor = if (isAlternateStyle) R.color.purple_dark_3 else R.color.kit_berry_2,
                endColor = if (isAlternateStyle) R.color.midnight_merlot else R.color.kit_royal_purple,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
            loadingBackgroundDrawable = drawable
        }
        return drawable
    }

    /**
     * Shows the loading state and placeholder backgrounds first, then collects the stored game. A
     * success hands off to handleGameDataReceived; any other result shows an error whose retry
     * calls this method again with the same data.
     */
    private fun fetchGameTypeModel(data: GameConfigDataType.FetchGameDataFromDB) {
        uiState.setValue(BaseViewModel.UiState.Progress)
        isLoading.postValue(true)
        _bootUiState.setValue(BootUiState.Loading)
        showInitialBackgrounds()
        viewModelScope.launch {
            // BAAZI mode reads a different stored model than the other modes.
            val flow = if (playMode != GameMode.BAAZI) {
                repository.getGameTypeModelFlow(data.gameId)
            } else {
                repository.getBaaziGameTypeModelFlow(data.gameId)
            }
            // On failure isLoading is not reset, and the loading background drawable is created
            // once and cached for later errors.
            val onFailure: (Throwable?) -> Unit = {
                _bootUiState.setValue(BootUiState.Error(false, getStringFromHelper(R.string.something_went_wrong)) {
                    fetchGameTypeModel(data)
                })
                var drawable = loadingBackgroundDrawable
                if (drawable == null) {
                    drawable = createLoadingDrawable()
                    loadingBackgroundDrawable = drawable
                }
                _loadingBackground.setValue(drawable)
            }
            // The flow carries the stored game as a result wrapper; anything but a success is the
            // same failure as an exception while collecting.
            flow.collectResult(onFailure) { result ->
                if (result is ResultWrapper.OnSuccess) {
                    isLoading.setValue(false)
                    handleGameDataReceived(result.data)
                } else {
                    onFailure(null)
                }
            }
        }
    }

    fun triggerAction() {
        actionTrigger?.setValue(true)
    }

    /**
     * Mutates the shared consentData so that isConsentPending and uploadConsentData see the new
     * choice. It then refreshes the button, which locks or unlocks play.
     */
    fun onConsentCheckChanged(isChecked: Boolean) {
        consentData?.isChecked = isChecked
        logEvent("gamerules_tnc",
            bundleOf("isChecked" to isChecked))
        refreshButtonState()
    }

    /**
     * Makes a header request on the IO scheduler and delivers the result on the main thread. The
     * disposable joins the ViewModel's disposables so it ends with the ViewModel.
     */
    fun fetchAssetHeaders(url: String, result: (Map<String, String?>) -> Unit, error: () -> Unit) {
        val disposable : Disposable
        repository.getAssetHeaders(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).also { service ->
            disposable = service.subscribe({
                // Only a 200 response counts as success. Any other status, such as a 304, goes to
                // error() just like a transport failure.
                if (it.code() == 200) {
                    // The case-insensitive map lets callers look up "content-length" whatever
                    // casing the server used, for example "Content-Length".
                    val headersToLog = java.util.TreeMap<String, String?>(String.CASE_INSENSITIVE_ORDER)
                    it.headers()?.run {
                        for (name in names()) {
                            headersToLog[name] = get(name)
                        }
                    }
                    result(headersToLog)
                }else{
                    error()
                }
            } , {
                error()
            })
        }
        disposables.add(disposable)
    }

    /**
     * button_type is null for practice boots or when nothing is selected; bonus boots always
     * report PLAY.
     */
    fun logBootScreenClosed(){
        val buttonType = when (val boots = this.selectedBoot) {
            is BonusPlayBootConfig -> BootButtonActionType.PLAY.toString()
            is GameBootConfig -> BootButtonActionType.fromType(boots.btnActionType).toString()
            else -> null
        }
        logEvent("boot_screen_closed", bundleOf("button_type" to buttonType))
    }

    /**
     * Nothing happens when the game has no tutorial for the current format (or for the default
     * when no format is selected).
     */
    fun openGameTutorial(){
        gameTypeModel.getTutorialForFormat(selectedFormat?.formatId)?.apply {
            val baseUrl = gameTypeModel.isLandscape
            _events.setValue(Event(Events.OpenGameTutorialFragment(this, baseUrl, gameTypeModel.gameTypeId, selectedFormat?.formatId)))
        }
    }

    fun createPracticePlayConfig(practiceModeInfo: BaaziPracticeModeInfo): PracticePlayConfig{
        return PracticePlayConfig(
            isSinglePlayer = practiceModeInfo.isSinglePlayer,
            difficultyName = practiceModeInfo.name,
            difficulty = practiceModeInfo.difficulty,
            opponentImage = practiceModeInfo.image
        )
    }

    /**
     * Carries the current boot's availableBootCount (0 when no boot is selected) and autoJoinSlots
     * (an empty JSON object when none) into the practice boot, so a practice match keeps those
     * settings.
     */
    fun createPracticePlayBootConfig(practiceModeInfo: BaaziPracticeModeInfo?): PracticePlayBootConfig {
        val availableBootCount: Int = selectedBoot?.availableBootCount ?: 0
        val autoJoinSlots = selectedBoot?.autoJoinSlots ?: JsonObject(mapOf())
        return PracticePlayBootConfig(
            selectedFormat?.formatId,
            availableBootCount,
            autoJoinSlots,
            practiceModeInfo
        )
    }

    /**
     * A null state is treated as enabled, so the toggle closes practice mode rather than opening
     * it.
     */
    fun togglePracticeMode(){
        val practiceModeState = _practiceModeState.value
        if (practiceModeState is PracticeModeState.Enabled || practiceModeState == null){
            closePracticeMode()
        }else {
            showPracticeMode()
        }
    }

    /**
     * onBootSelected assigns selectedBoot again and also sets the practice playModeConfig and
     * refreshes the button.
     */
    fun onPracticeModeSelected(practiceModeInfo: BaaziPracticeModeInfo){
        val practiceBoot = createPracticePlayBootConfig(practiceModeInfo)
        selectedBoot = practiceBoot
        onBootSelected(practiceBoot)
    }

    /**
     * Example: on quick match with boot A while the challenge tab last had boot B, selecting the
     * challenge tab makes B selected and parks A. The switch event goes out only when the newly
     * selected boot is non-null, and its flag is true only for the quick-match tab.
     */
    fun onTabSelected(tabId : Int) {
        selectedTabId = tabId
        val temp = selectedBoot
        selectedBoot = inactiveTabBoot
        inactiveTabBoot = temp
        selectedBoot?.let {
            _tabBootSwitch.setValue(Pair(it, tabId == BootTabs.QUICK_MATCH.id))
        }
    }

    /**
     * Returns nulls before the game model is set, which lets the placeholder screens render before
     * data arrives.
     */
    private fun getGameNameAndImage(): Pair<String?, String?> {
        if (!::gameTypeModel.isInitialized) return null to null
        val name = gameTypeModel.getStaticGameName(selectedFormat?.formatId)
        val image = gameTypeModel.getStaticGameIconUrl(selectedFormat?.formatId)
        return name to image
    }

    fun getColors(colors: List<String>?): IntArray {
        return UtilsConstants.parseColors(toSafeList(colors))
    }

    /**
     * section is passed on as forceRefresh. Each non-null format id starts its own silent
     * fetchGameBoot, which only warms data and does not change what is shown.
     */
    internal fun prefetchFormatBoots(section: Boolean, multiples: String?, bonus: String?) {
        multiples?.also { fetchGameBoot(section, it, isSilent = true) }
        bonus?.also { fetchGameBoot(section, it, isSilent = true) }
    }

    fun invalidateBootCache() {
        repository.clearBootCache()
    }

    /**
     * Priority is video, then carousel, then image, then NoMedia. A response with both video and
     * carousel therefore shows only the video.
     */
    internal fun createBootMediaState(
        videoData: GameVideoData?,
        carousel: CarouselData?,
        imageData: GameImageData?
    ): BootMediaState {
        return if (videoData != null) BootMediaState.VideoMedia(videoData)
        else if (carousel != null) BootMediaState.CarouselMedia(carousel)
        else if (imageData != null) BootMediaState.ImageMedia(imageData)
        else BootMediaState.NoMedia
    }

    /**
     * The dialog is shown only when the boot's requirement maps to a core check and the readiness
     * info yields a failure message for it. Showing it sets isReadinessNudgeShown, so the next
     * play click skips this check for the same boot.
     */
    fun showReadinessNudgeIfRequired(
        requirementData: GameSystemReadyCheck?,
        readinessInfo: SystemReadinessInfo
    ): Boolean {
        val waitActionHandler = toCoreGameSystemReadyCheck(requirementData)
        val message = waitActionHandler?.let { readinessInfo.getMessageForFailedCheck(it) }
        val showDialog = waitActionHandler != null && message != null
        if (showDialog) {
            isReadinessNudgeShown = true
            logEvent("ReadinessNudgeShown")
            _readinessNudgeMessage.setValue(Event(message.orEmpty()))
        }
        return showDialog
    }

    /**
     * Does nothing when no practice modes are published. Otherwise it selects a practice boot for
     * the default difficulty, or the first mode when the default is absent (a null mode if the
     * list is empty), and then notifies both the dialog and the tab fragment.
     */
    fun showPracticeMode() {
        val practiceModeDifficultyModesData = getPracticeModes().value ?: return
        selectedBoot = createPracticePlayBootConfig(practiceModeDifficultyModesData.difficultyModesList.find { it.difficulty == practiceModeDifficultyModesData.defaultPracticeMode } ?:
        practiceModeDifficultyModesData.difficultyModesList.firstOrNull())
        _events.setValue(Event(Events.ShowPracticeMode(practiceModeDifficultyModesData)))
        _tabFragmentEvents.setValue(Event(TabFragmentEvents.ShowPracticeMode(practiceModeDifficultyModesData)))
        _practiceModeState.setValue(PracticeModeState.Enabled)
    }

    /**
     * Refetching boots replaces the practice boot in selectedBoot with the response's default
     * boot.
     */
    fun closePracticeMode() {
        fetchBoots(false)
        _practiceModeState.setValue(PracticeModeState.Disabled)
        _events.setValue(Event(Events.ClosePracticeMode))
        _tabFragmentEvents.setValue(Event(TabFragmentEvents.ClosePracticeMode))
    }

    /**
     * Entry point once the game model is known. It settles the format, then either loads the boot
     * screen or, for games without one, goes straight to the download, optionally as a private
     * table first.
     */
    internal fun handleGameDataReceived(gameDataModel: BaaziCardDataModel.GameDataModel) {
        _bootUiState.setValue(BootUiState.Loading)
        gameTypeModel = gameDataModel
        selectedFormat = gameDataModel.getSelectedFormat()
        // A given defaultFormatId always replaces the model's own selection; if no format has that
        // id, selectedFormat becomes null.
        defaultFormatId?.let { type ->
            selectedFormat = gameDataModel.formats.find { it.formatId == type }
        }

        // The format bar is published only when the model has format ids and showFormat is set.
        if (gameTypeModel.formatIds.isNotEmpty()) {
            if (gameTypeModel.showFormat) _formatData.setValue(FormatData(gameTypeModel.formats, gameTypeModel.formatIds, gameTypeModel.formatTitle))
        }

        if (gameTypeModel.isShowBootScreen) {
            fetchBoots()
            preFetchInGameImages()
        } else {
            // A coroutine is needed because the private-table boot info is decoded off the main
            // thread before the download starts.
            viewModelScope.launch {
                val config = privateTableConfig
                if (config == null) {
                    startGameDownload()
                    return@launch
                }
                val pvtTableBoot = config.pvtTableBootInfo.decodeOnIOFromStringOrNull<GameBootInfo>()
                // An undecodable private-table payload ends the flow with a toast and a dismiss
                // event instead of downloading.
                if (pvtTableBoot == null) {
                    logEvent("pvt_table_deeplink_error")
                    _toastEvent.setValue(Event(getStringFromHelper(R.string.something_went_wrong)))
                    _events.setValue(Event(Events.Dismiss))
                    return@launch
                }
                setPrivateTableBoot(pvtTableBoot, config.lobbyCode)
                startGameDownload()
            }
        }
    }

    /**
     * Marks how-to-play as chosen and clears the play-mode config. getGameEngine then uses the
     * how-to-play engine, and onGameReady completes with a null boot.
     */
    fun onHowToPlaySelected(howToPlayMetaData: HowToPlayMetaData) {
        gameTypeModel.howToPlayMetaData = howToPlayMetaData
        gameTypeModel.howToPlayMetaData?.isHowToPlaySelected = true
        gameTypeModel.playModeConfig = null
        startGameDownload()
    }

    /**
     * Builds a GameBootConfig from the decoded private-table boot info and makes it the selected
     * boot. It is flagged as a private table with the given lobby code.
     */
    fun setPrivateTableBoot(
        pvtTableBoot: GameBootInfo,
        lobbyCode: String
    ) {
        val bootAmountData = BootAmountData(
            pvtTableBoot.bootAmountData.bootAmount,
            pvtTableBoot.bootAmountData.isPrimaryCurrency
        )
        // A missing cjid becomes an empty string because GameBootConfig takes a non-null value
        // here.
        val cjid = pvtTableBoot.cjid ?: ""
        val matchDetails = MatchDetails(
            CurrencySplitData(
                pvtTableBoot.prizeSplit.realCash,
                pvtTableBoot.prizeSplit.vipPoints
            )
        )
        val matchType = pvtTableBoot.matchType
        val matchShortCode = pvtTableBoot.matchShortCode
        val matchTitle = pvtTableBoot.matchTitle
        val maxPlayer = pvtTableBoot.maxPlayer
        val numberingConstraints = pvtTableBoot.numberingConstraints
        val gameConfig = GameConfig(
            pvtTableBoot.gameConfig.matchmakingType,
            pvtTableBoot.gameConfig.gameEngine
        )
        selectedBoot = GameBootConfig(
            amount = bootAmountData,
            cjid = cjid,
            matchDetails = matchDetails,
            matchType = matchType,
            matchShortCode = matchShortCode,
            matchTitle = matchTitle,
            maxPlayer = maxPlayer,
            numberingConstraints = numberingConstraints,
            gameConfig = gameConfig,
            isPrivateTable = true,
            lobbyCode = lobbyCode
        )
    }

    /**
     * Picks the download path from the engine. An engine that cannot be resolved shows a download
     * error and stops.
     */
    fun downloadGameAssets() {
        val engine = getGameEngine()
        if (engine == null) {
            logError("Invalid gameEngine for gameId : ${gameTypeModel.gameTypeId}, matchShortCode : ${selectedBoot?.matchShortCode}")
            _downloadUiState.setValue(BootUiState.Error(getStringFromHelper(R.string.something_went_wrong)))
            return
        }
        // WEB, REACT_GAME and CLOUD_GAMING download nothing here and report completion at once.
        // UNITY variants first make sure the engine .so is present, THIRD_PARTY follows the
        // versioned path, and ANDROID and WEB_LOCAL download assets directly.
        when (engine) {
            GameEngine.UNITY,
            GameEngine.WEB_UNITY -> startUnityDownload(engine)
            GameEngine.WEB,
            GameEngine.REACT_GAME,
            GameEngine.CLOUD_GAMING -> notifyAssetDownloadComplete()
            GameEngine.THIRD_PARTY -> downloadThirdPartyGame()
            GameEngine.ANDROID,
            GameEngine.WEB_LOCAL -> downloadAssets(engine)
        }
        // The pending animation is preloaded only while some registered download is still
        // incomplete.
        multipleDownloadHandler?.takeIf { !it.isAllComplete() }?.run {
            LottieHelper.preloadLotties(listOf(LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING))
        }
    }

    fun getContentVisible(): LiveData<Boolean> = _contentVisible
    /** Whether the boot content (and its media) is showing; the media view plays while true. */
    val isEnabled: LiveData<Boolean> get() = _contentVisible
    fun getToastEvent(): LiveData<Event<String>> = toastEvent
    /**
     * Only BAAZI mode prefetches in-game images. It runs in the application scope, so the work
     * continues after the ViewModel is cleared.
     */
    fun preFetchInGameImages() {
        if (playMode == GameMode.BAAZI) {
            BaseUI.applicationScope.launch {
                prefetchInGameImages()
            }
        }
    }
    fun getTabFragmentEvents(): LiveData<Event<TabFragmentEvents>> = _tabFragmentEvents
    fun getReadinessNudgeMessage(): LiveData<Event<String>> = readinessNudgeMessage
    fun logBootScreenLoadCompleted(bundle: Bundle) {
        logEvent("boot_screen_load_completed", bundle)
    }
    fun getMainBackground(): LiveData<Drawable> = _mainBackground
    fun getBootMediaState(): LiveData<BootMediaState> = _bootMediaState
    fun getBootListVisible(): LiveData<Boolean> = _bootListVisible
    fun getGameData(): LiveData<GameData> = _gameData
    fun getInnerBackground(): LiveData<Drawable> = _innerBackground
    fun getLoadingBackground(): LiveData<Drawable> = _loadingBackground
    fun getFormatData(): LiveData<FormatData> = _formatData
    fun getDownloadUiState(): LiveData<BootUiState> = _downloadUiState
    fun getBootUiState(): LiveData<BootUiState> = _bootUiState
    fun getEvents(): LiveData<Event<Events>> = _events
    fun getQuickMatchBoots(): LiveData<GameBootModelWithDefaultBoot> = _quickMatchBoots
    fun getPrivateTableBoots(): LiveData<GameBootModelWithDefaultBoot> = _privateTableBoots
    fun getHeaderIconData(): LiveData<HeaderIconData> = _headerIconData
    fun getPracticeModes(): LiveData<PracticeModeDifficultyModesData?> = _practiceModes
    fun getPracticeModeState(): LiveData<PracticeModeState> = _practiceModeState
    fun getTabConfig(): LiveData<Pair<Int, List<TabConfigData>>> = _tabConfig
    fun getWinningWidgetTimingInfo(): LiveData<WinningWidgetTimingInfo> = _winningWidgetTimingInfo
    fun getWinningWidgetData(): LiveData<WinningWidgetData?> = _winningWidgetData
    fun getDownloadingGameName(): LiveData<String> = _downloadingGameName
    fun getDownloadProgress(): LiveData<Int> = downloadProgress
    fun getAssetFileInfo(): LiveData<Event<AssetFileInfo>> = _assetFileInfo
    fun getTabBootSwitch(): LiveData<Pair<BaaziBoots, Boolean>> = _tabBootSwitch
    fun getButtonState(): LiveData<ButtonState> = buttonState

    /**
     * This calls fetchGameBoot directly, so a format change always uses the untabbed endpoint. The
     * neighbour formats are then prefetched silently after the main load succeeds.
     */
    fun onFormatSelected(format: Format, includedPrize: Format? = null, bonusPrize: Format? = null){
        selectedFormat = format
        fetchGameBoot(false, includedPrize?.formatId, bonusPrize?.formatId, false)
    }

    /** The format scroller's form of onFormatSelected: the centred format and its neighbours. */
    fun updateVisibleFormats(format: Format, nextFormat: Format?, previousFormat: Format?) =
        onFormatSelected(format, nextFormat, previousFormat)

    /**
     * The passed bundle is mutated, so keys added here also appear in a bundle the caller reuses.
     * Boot keys are added only when a boot is selected.
     */
    fun logEvent(eventName: String, bundle: Bundle = Bundle()) {
        bundle.apply {
            putInt("gameId", getGameId())
            this@GameConfigViewModel.getCjid()?.let { putString("CJID", it) }
            selectedFormat?.formatId?.also { putString("FormatID", it) }

            selectedBoot?.run {
                putDouble("bootAmount", bootAmountData.bootAmount)
                putString("matchShortCode", matchShortCode)
                // Reported from the tab the user is on, not from the boot's own isPrivateTable
                // flag.
                putBoolean("isPrivateTableGame", selectedTabId == BootTabs.CHALLENGE_FRIENDS.id)
                // Boot_Amount_Value is added only for non-primary-currency boots, on top of
                // bootAmount.
                if (!bootAmountData.isPrimaryCurrency) putDouble(
                    "Boot_Amount_Value",
                    bootAmountData.bootAmount
                )
            }
        }
        Analytics.logEvent(eventName, bundle)
    }

    /**
     * Resolves an asset's size from its headers and logs it in mebibytes: a Content-Length of
     * 52428800 is logged as 50.0. online gets -1 when the header is missing, and offline runs on
     * any header failure.
     */
    fun fetchAssetSize(assetUrl: String, online: (Long) -> Unit = {}, offline: () -> Unit = {}) {
        fetchAssetHeaders(assetUrl, { headers ->
            val contentLength = headers["content-length"]?.toLong()
            logEvent(
                "Asset_Url_Info",
                bundleOf(
                    "Content_Length" to (contentLength ?: 0L) / 1048576.0,
                    "X-Cache" to headers["x-cache"],
                    "End_Point" to assetUrl
                )
            )
            online(contentLength ?: -1L)
        }, {
            logEvent("Asset_Url_Info", bundleOf("End_Point" to assetUrl))
            offline()
        })
    }

    /**
     * Handles a versioned third-party game. When an update is needed it pauses other downloads,
     * checks storage and starts the versioned download; otherwise it reports completion, with the
     * extra flag set when the helper is not newer than the listed version.
     */
    fun downloadThirdPartyGame() {
        val data = gameTypeModel.thirdPartyGame!!
        versionDownloadHelperInstance = createVersionDownloaderHelper()
        if (versionDownloadHelperInstance.isNewerThan(data.version!!)) {
            // The integer comparison decides the update. For example, a downloaded version of 3
            // against a listed version of 4 starts a download, while 4 against 4 reports
            // completion without one.
            if (versionDownloadHelperInstance.getDownloadedVersion().toInt() < data.version!!.toInt()) {
                // pause third party agora download
                agoraSODownloader?.pause()
                isVersionUpdating = true
                // With plenty of free space the header request is skipped. Only when space is near
                // the floor is the real size fetched for the 3× check.
                if (UtilsConstants.getAvailableStorage() > AppConfig.minFreeSpaceMb * bytesPerMegabyte) {
                    checkStorageAndDownload(placeholderAssetSize)
                } else {
                    isLoading.setValue(true)
                    // isLoading covers the header round-trip. An unreachable header passes -1, and
                    // with -1 the 3× check in checkStorageAndDownload succeeds for any
                    // non-negative free space.
                    fetchAssetSize(data.url!!, {
                        isLoading.setValue(false)
                        checkStorageAndDownload(it)
                    }, {
                        isLoading.setValue(false)
                        checkStorageAndDownload(-1L)
                    })
                }
            } else {
                _events.setValue(Event(Events.AssetDownloadComplete(gameTypeModel)))
            }
        } else {
            _events.setValue(Event(Events.AssetDownloadComplete(gameTypeModel, true)))
        }
    }

    /**
     * A download needs three times its size free: a 200 MB asset needs at least 600 MB. The size
     * event fires only after the download has been started.
     */
    fun checkStorageAndDownload(v: Long) {
        if (UtilsConstants.getAvailableStorage() < 3 * v) {
            _assetFileInfo.setValue(Event(AssetFileInfo.InsufficientSize))
        } else {
            startVersionDownload()
            _assetFileInfo.setValue(Event(AssetFileInfo.FileSize(v)))
        }
    }

    /**
     * Starts the observer only when pinging is enabled in the boot response and startPingObserving
     * has set the flag. The interval comes from pingMeasureInfo.
     */
    fun collectPingData() {
        viewModelScope.launch {
            val info = pingMeasureInfo
            if (info != null && info.enablePing && isPingObserving) {
                pingMeasureInfo?.let {
                    PingPongObserver.setListener(pingListener)
                    PingPongObserver.startObserving(it.pingTimeInterval)
                }
            }
        }
    }

    /**
     * Registers the version helper before starting it so that the status and progress observers
     * built next include it. The media then switches to the format's video.
     */
    fun startVersionDownload() {
        multipleDownloadHandler?.add(versionDownloadHelperInstance)
        versionDownloadHelperInstance.startDownloadAfterCleanup()
        setupDownloadStatusObserver()
        observeDownloadProgress()
        updateBootMedia(true)
    }

    /**
     * Example: with defaultMatchShortCode "X" absent and default flags on positions 0 and 2, the
     * result is 2. If position 1 had "X", the loop would stop there and return 1. A null or empty
     * list logs an event and returns 0, as does a list with neither a match nor a default.
     */
    fun getDefaultBootIndex(boots: List<BaaziBoots>?): Int {
        if (boots.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("FormatID", selectedFormat?.formatId)
            logEvent("Invalid_default_boot_position", bundle)
        }
        // Boot matching the requested match short code wins, else the last default boot
        val index = boots?.let {
            var matchedIndex = -1
            var defaultIndex = -1
            for ((position, boot) in it.withIndex()) {
                if (boot.matchShortCode == defaultMatchShortCode) {
                    matchedIndex = position
                    break
                }
                if (boot.bootDefault) {
                    defaultIndex = position
                }
            }
            if (matchedIndex != -1) matchedIndex else defaultIndex
        } ?: -1
        if (index == -1) {
            return 0
        }
        return index
    }

    /**
     * A how-to-play launch completes with a null boot so that no real-money boot travels with it.
     */
    fun onGameReady() {
        val howToPlayMetaData = gameTypeModel.howToPlayMetaData
        completeConfigTask(if (howToPlayMetaData == null || !howToPlayMetaData.isHowToPlaySelected) selectedBoot else null)
    }

    /**
     * Helpers come from getOrCreate, keyed by the third-party URL and game directory, so repeat
     * calls can reuse an existing one. Every field used here is force-unwrapped and must be
     * present for third-party games.
     */
    fun createVersionDownloaderHelper(): VersionDownloaderHelper {
        val dmn = gameTypeModel.createDealModel()
        val thirdPartyGame = gameTypeModel.thirdPartyGame!!
        return VersionDownloaderHelper.getOrCreate(
            thirdPartyGame.url!!,
            Constants.getGameDirectory(dmn),
            thirdPartyGame.version!!,
            thirdPartyGame.gameName!!,
            dmn
        )
    }

    /**
     * Selecting any boot cancels how-to-play. Each boot kind sets its own play-mode config and
     * winning widget, and the button and game service are then refreshed for the new boot.
     */
    fun onBootSelected(selectedBootConfig: BaaziBoots) {
        gameTypeModel.howToPlayMetaData?.isHowToPlaySelected = false
        val previousBoot = selectedBoot
        selectedBoot = selectedBootConfig
        when (selectedBootConfig) {
            is BonusPlayBootConfig -> {
                gameTypeModel.playModeConfig = BonusPlayConfig(
                    matchShortCode = selectedBootConfig.matchShortCode,
                    bootCount = selectedBootConfig.bonusBootCount,
                    isEnabled = selectedBootConfig.isEnabled,
                    title = selectedBootConfig.title,
                    subTitle = selectedBootConfig.subTitle,
                    bonusAmount = selectedBootConfig.bonusAmount ?: 0.0
                )
                _winningWidgetData.setValue(null)
            }
            is PracticePlayBootConfig -> {
                selectedBootConfig.practiceModeInfo?.let {
                    gameTypeModel.playModeConfig = createPracticePlayConfig(it)
                    _winningWidgetData.setValue(null)
                }
            }
            is GameBootConfig -> {
                gameTypeModel.playModeConfig = null
                // Reselecting the same boot (by equality) marks it reselected and suppresses the
                // upgrade animation.
                if (previousBoot == selectedBoot) {
                    selectedBootConfig.gameDetails?.isReselected = true
                    selectedBootConfig.gameDetails?.showUpgradeAnimation = false
                } else {
                    isReadinessNudgeShown = false
                    selectedBootConfig.gameDetails?.isReselected = false
                    // The upgrade animation runs on a real-cash step up: from 10 to 25 it shows,
                    // from 25 to 10 it does not. With no previous boot the previous side counts as
                    // real cash with amount 0, so any positive amount shows it. Moving from a
                    // non-primary boot shows it unless the amount is 0.0, and a non-primary new
                    // boot never shows it.
                    val isRealCash = selectedBootConfig.bootAmountData.isPrimaryCurrency
                    val wasRealCash = previousBoot?.bootAmountData?.isPrimaryCurrency ?: true
                    if (isRealCash && wasRealCash) {
                        selectedBootConfig.gameDetails?.showUpgradeAnimation =
                            (previousBoot?.bootAmountData?.bootAmount ?: 0.0) < selectedBootConfig.bootAmountData.bootAmount
                    } else if (isRealCash && !wasRealCash) {
                        selectedBootConfig.gameDetails?.showUpgradeAnimation =
                            selectedBootConfig.bootAmountData.bootAmount != 0.0
                    } else {
                        selectedBootConfig.gameDetails?.showUpgradeAnimation = false
                    }
                }
                _winningWidgetData.setValue(selectedBootConfig.gameDetails)
                // A locked CTA can name an event; when that event arrives, the boot cache is
                // cleared and boots are refetched. The observer removes itself so the refetch
                // happens once.
                if (selectedBootConfig.btnActionType == BootButtonActionType.CTA_LOCKED_BLOCKER_DATA.type) {
                    selectedBootConfig.btnLockedData?.eventKey?.let { eventKey ->
                        observeEvent(eventKey) {
                            invalidateBootCache()
                            fetchBoots(true)
                            removeEventObserver(eventKey)
                        }
                    }
                }
                selectedBootConfig.genericNudge?.observerTopic?.let { eventKey ->
                    observeEvent(eventKey) {
                        invalidateBootCache()
                        fetchBoots(true)
                        removeEventObserver(eventKey)
                    }
                }
            }
        }
        // The button state is rebuilt from the new boot, and the game service starts only if the
        // boot's engine needs its own process.
        refreshButtonState()
        startServiceIfRequired()
    }

    /**
     * The engine .so is fetched only when it is not already ready. An empty URL posts an analytics
     * event and still continues to the asset download.
     */
    fun startUnityDownload(engine: GameEngine) {
        if (!SoFileHelper.isReady()) {
            val soEngineUrl = AppPref.soEngineUrl
            if (!soEngineUrl.isNullOrEmpty()) {
                SoFileHelper.download(soEngineUrl)
                val downloader = SoFileHelper.getDownloader()
                fetchAssetSize(downloader.url)
                multipleDownloadHandler?.add(downloader)
            } else {
                EventX.post(AnalyticsEvent("Empty_So_Engine_Url"))
            }
        }
        downloadAssets(engine)
    }

    /**
     * Writes the count plus one on the IO scheduler with no result handling.
     */
    fun incrementPlayCount() {
        repository.updatePlayCount(gameTypeModel.gamePlayCount + 1, gameTypeModel.gameTypeId).subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Maps a boot to a button state. Most action types become a CustomAction, and anything
     * unrecognised plays with the boot's own title. The ADD_CASH and ADD_VIP_POINTS amounts come
     * from deficitAmount, falling back to 0.0.
     */
    fun updateButtonState(boots: BaaziBoots?) {
        val state = when (boots) {
            is BonusPlayBootConfig -> ButtonState.PlayGame(boots.buttonText)
            is GameBootConfig -> {
                val addCashAmount = boots.deficitAmount ?: 0.0
                when (boots.btnActionType) {
                    BootButtonActionType.CLOSE.type -> ButtonState.DisableButton(boots.buttonTitle)
                    BootButtonActionType.DEEPLINK.type -> ButtonState.CustomAction(
                        boots.buttonTitle,
                        CustomButtonAction.Deeplink(boots.btnDeeplink)
                    )
                    BootButtonActionType.CHANGE_STATE.type -> ButtonState.CustomAction(
                        boots.buttonTitle,
                        CustomButtonAction.ChangeState
                    )
                    // The auth info is encoded with one Json instance and decoded as
                    // DeviceAuthorizationStrategyInfo with another. When performance tracking is
                    // on, the time spent on the main thread is logged.
                    BootButtonActionType.DEVICE_AUTHENTICATION.type -> {
                        val json = Utils.selectJson(false, false)
                        val strategyJson = json.encodeToString(boots.deviceAuthInfo)
                        val strategyInfo: DeviceAuthorizationStrategyInfo? =
                            if (AppConfig.isPerformanceTrackingEnabled) {
                                // Decoding time is recorded when it runs on the main thread
                                val startTime = System.currentTimeMillis()
                                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                                val decoded = UtilityUtils.json.decodeFromString<DeviceAuthorizationStrategyInfo>(strategyJson)
                                if (isMainThread) {
                                    logMainThreadTime(System.currentTimeMillis() - startTime)
                                }
                                decoded
                            } else {
                                UtilityUtils.json.decodeFromString<DeviceAuthorizationStrategyInfo>(strategyJson)
                            }
                        if (strategyInfo != null) {
                            ButtonState.CustomAction(
                                boots.buttonTitle,
                                CustomButtonAction.DeviceAuthentication(strategyInfo)
                            )
                        } else {
                            ButtonState.PlayGame(boots.buttonTitle)
                        }
                    }
                    // The add-cash button uses a fixed label rather than the boot's title.
                    BootButtonActionType.ADD_CASH.type -> ButtonState.CustomAction(
                        getStringFromHelper(R.string.add_cash_new),
                        CustomButtonAction.AddCash(addCashAmount)
                    )
                    // Without blocker data the button falls back to plain play and logs the gap.
                    BootButtonActionType.CTA_LOCKED_BLOCKER_DATA.type -> {
                        val blockerResponse = boots.btnLockedData?.blockerResponse
                        if (blockerResponse != null) {
                            ButtonState.CustomAction(
                                boots.buttonTitle,
                                CustomButtonAction.BlockerData(blockerResponse)
                            )
                        } else {
                            logEvent("cta_locked_blocker_data_null")
                            ButtonState.PlayGame(boots.buttonTitle)
                        }
                    }
                    BootButtonActionType.ADD_VIP_POINTS.type -> ButtonState.CustomAction(
                        boots.buttonTitle,
                        CustomButtonAction.BuyVipPoints(addCashAmount)
                    )
                    else -> ButtonState.PlayGame(boots.buttonTitle)
                }
            }
            is PracticePlayBootConfig -> ButtonState.PlayGame(getStringFromHelper(R.string.play_now))
            null -> ButtonState.PlayGame(getStringFromHelper(R.string.play_now))
        }
        _buttonState.setValue(state)
    }

    /**
     * Turns a custom action into its dialog event and logs its name together with a string form of
     * its payload.
     */
    fun onCustomButtonAction(customButtonAction: CustomButtonAction) {
        val (data: String?, event: Events) = when (customButtonAction) {
            CustomButtonAction.ChangeState ->
                customButtonAction.toString() to Events.DismissAndOpenCountrySelectFragment
            is CustomButtonAction.Deeplink ->
                customButtonAction.deeplink to Events.DismissAndOpenDeeplink(customButtonAction.deeplink)
            is CustomButtonAction.AddCash ->
                customButtonAction.amountToBeAdded.toString() to Events.StartAddMoneyFragment(customButtonAction.amountToBeAdded)
            is CustomButtonAction.DeviceAuthentication ->
                customButtonAction.deviceAuthStrategyInfo.toString() to Events.OpenDeviceAuthentication(customButtonAction.deviceAuthStrategyInfo)
            is CustomButtonAction.BlockerData ->
                customButtonAction.blockerData.toString() to Events.HandleLockedCTABlockerData(customButtonAction.blockerData)
            is CustomButtonAction.BuyVipPoints ->
                customButtonAction.amountToAdd.toString() to Events.OpenBuyVipPointsFragment(customButtonAction.amountToAdd)
        }
        _events.setValue(Event(event))
        logEvent(
            "game_boot_play_button_custom",
            bundleOf("name" to customButtonAction.toString(), "Data" to data)
        )
    }

    /**
     * The upload runs in the application scope, so it still completes if the screen closes right
     * after play. Nothing is sent when the response carried no consent.
     */
    fun uploadConsentData() {
        consentData?.let { consent ->
            val updateConsent = UpdateConsent(consent.consentId, consent.consentVersion, consent.isChecked, "GAME_BOOTS")
            BaseUI.applicationScope.launch {
                safeApiCall { repository.updateConsent(updateConsent) }
            }
        }
    }

    /**
     * Play runs through gates in order: pending consent shows a toast; mic permission is asked
     * once per boot; a cash deficit opens add-money; the RG nudge shows once; the readiness nudge
     * shows once per selected boot. Only after these does the game start.
     */
    fun onPlayClicked() {
        if (isConsentPending()) {
            _toastEvent.setValue(Event(getStringFromHelper(R.string.gamerules_tnc_toast)))
            return
        }
        val currentBoot = selectedBoot
        if (currentBoot is GameBootConfig) {
            val micPermission = currentBoot.micPermission
            // haveAskedPermission is set before the event, so the next click goes past this gate
            // whatever the user chose.
            if (micPermission != null && micPermission.isPermissionEnabled && !micPermission.haveAskedPermission) {
                val isMandatory = micPermission.isMandatory
                micPermission.haveAskedPermission = true
                _events.setValue(Event(Events.AskMicPermission(isMandatory)))
                return
            }
        }
        // Set before the remaining gates, so even if a nudge or add-money interrupts, closing the
        // screen will not stop the service.
        shouldStopService = false
        when (val boot = selectedBoot) {
            is BonusPlayBootConfig, is GameBootConfig -> {
                // Bonus boots have no deficit and always take the play path. For example, a
                // deficit of 15.0 opens add-money with 15.0 instead of starting.
                val addCashAmount = (boot as? GameBootConfig)?.deficitAmount ?: 0.0
                if (addCashAmount > 0.0) {
                    _events.setValue(Event(Events.StartAddMoneyFragment(addCashAmount)))
                } else {
                    val readinessInfo = getSystemReadinessInfo()
                    val shouldCheckReadiness = !isReadinessNudgeShown &&
                        selectedBoot?.systemReadyCheck != null && readinessInfo != null
                    val nudge = rgNudge
                    // The RG nudge wins over the readiness check. Once shown, the next click skips
                    // it and moves on to readiness.
                    if (rgNudgeMatchShortCodes.contains(selectedBoot?.matchShortCode) && !isRgNudgeShown && nudge != null) {
                        isRgNudgeShown = true
                        _events.setValue(Event(Events.ShowRgNudgeDialog(nudge)))
                    } else if (shouldCheckReadiness) {
                        val isNudgeShown = readinessInfo?.let {
                            showReadinessNudgeIfRequired(selectedBoot?.systemReadyCheck, it)
                        }
                        // The game starts here only when the readiness check found nothing to
                        // show.
                        if (isNudgeShown == false) {
                            startWithBoot(selectedBoot)
                        }
                    } else {
                        startWithBoot(selectedBoot)
                    }
                }
            }
            is PracticePlayBootConfig -> {
                // A practice boot without a mode does nothing on play.
                boot.practiceModeInfo?.let {
                    gameTypeModel.playModeConfig = createPracticePlayConfig(it)
                    startWithBoot(selectedBoot)
                }
            }
            null -> Unit
        }
    }

    fun openSettings() {
        _events.setValue(Event(Events.OpenSettings))
    }

    fun notifyAssetDownloadComplete() {
        _events.setValue(Event(Events.AssetDownloadComplete(gameTypeModel)))
    }

    fun startServiceIfRequired() {
        if (requiresGameProcess()) {
            _events.setValue(Event(Events.StartService))
        }
    }

    /**
     * The stop is skipped after play was clicked, for engines without their own process, and for
     * games without a boot screen.
     */
    fun stopServiceIfRequired() {
        if (shouldStopService && requiresGameProcess() && !shouldKeepService()) {
            _events.setValue(Event(Events.StopService))
        }
    }

    fun fireCheckBoxEvent() {
        _tabFragmentEvents.setValue(Event(TabFragmentEvents.FireCheckBoxEvent))
    }

    fun sendRgNudgeAck(rgNudgeAckModel: RgNudgeAckModel) {
        viewModelScope.launch {
            repository.sendRgNudgeAck(rgNudgeAckModel, this)
        }
    }

    /**
     * The engine code comes from a selected how-to-play first, then from a GameBootConfig's game
     * config, then from the game model. A code unknown to GameEngine yields null.
     */
    fun getGameEngine(): GameEngine? {
        val boot = selectedBoot
        val howToPlayMetaData = gameTypeModel.howToPlayMetaData
        val engineCode = if (howToPlayMetaData != null && howToPlayMetaData.isHowToPlaySelected) {
            howToPlayMetaData.gameEngine
        } else if (boot is GameBootConfig) {
            boot.gameConfig?.gameEngine ?: gameTypeModel.gameEngine
        } else {
            gameTypeModel.gameEngine
        }
        return GameEngine.fromCodeOrDefault(engineCode, null)
    }

    /**
     * Registers every pending downloader with the handler and then wires up status and progress.
     * Downloads that are already finished are skipped, so when nothing is pending completion can
     * be reported at once.
     */
    fun downloadAssets(engine: GameEngine) {
        val assetUrl = gameTypeModel.getAssetUrl(engine.code)
        if (assetUrl == null) {
            logError("AssetUrl not found for gameId:" + gameTypeModel.gameTypeId + ", gameEngine: " + engine.code)
            _downloadUiState.setValue(BootUiState.Error(getStringFromHelper(R.string.something_went_wrong)))
            return
        }
        val dmn = gameTypeModel.createDealModel(engine.code, assetUrl)
        // Only non-special game types have their own asset package here. Others rely solely on the
        // shared zip downloads.
        if (GameTypes.isNonSpecialGameType(dmn.gameType)) {
            if (!GameDownloadManager.isDownloaded(dmn)) {
                val helper = GameDownloadManager.startDownload(dmn)
                fetchAssetSize(dmn.assetUrl)
                multipleDownloadHandler?.add(helper)
            }
        }
        agoraSODownloader?.let { downloader ->
            multipleDownloadHandler?.add(downloader)
        }
        // Non-essential assets are observed but not added to the handler, so they never hold back
        // the completion event.
        val nonEssentialDownloader = BaaziAssetZipDownloader.getOrCreate(BaseUI.getApplication(), BaaziAssetType.NON_ESSENTIAL_ASSET)
        if (!nonEssentialDownloader.isDownloaded()) {
            nonEssentialDownloader.observeStatus()
        }
        val essentialDownloader = BaaziAssetZipDownloader.getOrCreate(BaseUI.getApplication(), BaaziAssetType.ESSENTIAL_ASSET)
        if (!essentialDownloader.isDownloaded()) {
            essentialDownloader.observeStatus()
            multipleDownloadHandler?.add(essentialDownloader)
        }
        val maniaResultDownloader = BaaziAssetZipDownloader.getOrCreate(BaseUI.getApplication(), BaaziAssetType.MANIA_RESULT_ASSET)
        if (!maniaResultDownloader.isDownloaded()) {
            maniaResultDownloader.observeStatus()
            multipleDownloadHandler?.add(maniaResultDownloader)
        }
        // When everything is already downloaded, completion is reported before the observers are
        // set up.
        if (multipleDownloadHandler?.isAllComplete() == true) {
            _events.setValue(Event(Events.AssetDownloadComplete(gameTypeModel)))
        }
        setupDownloadStatusObserver()
        observeDownloadProgress()
    }

    /**
     * Every call logs a device-stats event, so each readiness check in onPlayClicked adds one log.
     */
    fun getSystemReadinessInfo(): SystemReadinessInfo? {
        val info = createSystemReadinessInfo(pingArrayHandler?.pings)
        if (info != null) {
            logEvent(deviceStatsEventName, getDeviceStatsBundle(info))
            return info
        }
        return null
    }

    /**
     * Stamps each boot with its tab kind, grid span, style and the static data whose match short
     * code matches. A boot without a static entry gets null staticData and prizeList.
     */
    fun updateBootConfigs(
        boots: List<GameBootConfig>?,
        isPrivateTable: Boolean,
        spanCount: Int,
        gameBootResponse: GameBootBaseModel,
        staticBootModel: GameStaticBootModel
    ) {
        boots?.forEach { config ->
            config.apply {
                this.isPrivateTableBoot = isPrivateTable
                this.spanCount = spanCount
                val staticConfig = staticBootModel.list.firstOrNull { it.matchShortCode == matchShortCode }
                staticData = staticConfig?.staticData
                prizeList = staticConfig?.prizeList
                bootStyle = gameBootResponse.bootStyle
            }
        }
    }

    /**
     * true shows the selected format's video (used once a third-party download starts), false the
     * game-level video. Either is marked downloaded from the third-party helper's state.
     */
    fun updateBootMedia(useFormatVideo: Boolean) {
        val videoData = if (useFormatVideo) selectedFormat?.videoData else gameVideoData
        videoData?.isDownloaded = isThirdPartyGameDownloaded()
        _bootMediaState.setValue(createBootMediaState(videoData, carouselData, gameImageData))
    }

    /**
     * Any earlier subscription is disposed first so that only one stream writes progress. With no
     * handler, progress jumps straight to 100.
     */
    fun observeDownloadProgress() {
        if (progressDisposable?.isDisposed == false) {
            progressDisposable?.dispose()
        }
        val progressObservable = multipleDownloadHandler?.progressObservable
        if (progressObservable == null) {
            _downloadProgress.setValue(100)
        } else {
            progressDisposable = progressObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _downloadProgress.setValue(it) }
                .also { disposables.add(it) }
        }
    }

    /**
     * Publishes both tab lists with their default index and selected boot. Only the quick-match
     * default becomes selectedBoot.
     */
    internal fun handleBootModel(model: GameBootBaseModel, formatId: String?) {
        gameTypeModel.headerInfo = model.headerInfo
        gameTypeModel.footerInfo = model.footerInfo
        val defaultBootIndex = getDefaultBootIndex(model.bootAmountItemList)
        selectedBoot = model.bootAmountItemList?.getOrNull(defaultBootIndex)
        _quickMatchBoots.setValue(
            GameBootModelWithDefaultBoot(model, defaultBootIndex, gameTypeModel.gameTypeId, selectedBoot, consentData, formatId)
        )
        val privateBootIndex = getDefaultBootIndex(model.privateBootAmountItemList)
        val privateBoot = model.privateBootAmountItemList?.getOrNull(privateBootIndex)
        _privateTableBoots.setValue(
            GameBootModelWithDefaultBoot(model, privateBootIndex, gameTypeModel.gameTypeId, privateBoot, consentData, formatId)
        )
        // The .so download starts when any boot in either list has audio or video chat and
        // SharedPref holds a URL for it.
        val requiresAgora = model.bootAmountItemList?.plus(model.privateBootAmountItemList)?.any {
            it is GameBootConfig && (it.isAudioChatEnabled || it.isVideoChatEnabled)
        } == true
        val agoraSoUrl = SharedPref.agoraSoUrl
        if (requiresAgora && agoraSoUrl != null) {
            val downloader = AgoraSODownloader.getInstance(BaseUI.getApplication())
            agoraSODownloader = downloader
            downloader?.start()
        }
    }

    /**
     * Applies a tabbed boot response. An empty boot list with no bonus boot ends in a retryable
     * error; otherwise nudges, consent, versions, boots, pinging and tabs are all updated.
     */
    private suspend fun handleBootSectionTab(
        gameBootResponse: GameBootSectionTabModel,
        staticBootModel: GameStaticBootModel
    ) {
        val borderDrawable = borderBackgroundDrawable ?: createBorderDrawable()
        val bootIconDrawable = bootIconBackgroundDrawable ?: createBootIconDrawable()
        val loadingDrawable = loadingBackgroundDrawable ?: createLoadingDrawable()
        val (name, image) = getGameNameAndImage()
        if (gameBootResponse.bootAmountList.isEmpty()) {
            logEvent("Boot_List_Empty_Received")
            if (gameBootResponse.bonusPlayBootConfig == null) {
                _contentVisible.setValue(false)
                _bootUiState.setValue(BootUiState.Error(false, getStringFromHelper(R.string.something_went_wrong)) {
                    fetchGameBootWithTabs()
                })
                _gameData.setValue(GameData(name, image, bootIconDrawable))
                _loadingBackground.setValue(loadingDrawable)
                return
            }
        }
        _winningWidgetTimingInfo.setValue(gameBootResponse.winningWidgetTimerDetails)
        rgNudgeMatchShortCodes = gameBootResponse.rgNudge?.matchShortCodes ?: ArrayList()
        rgNudge = gameBootResponse.rgNudge
        if (rgNudgeMatchShortCodes.isNotEmpty()) {
            LottieHelper.preloadLotties(listOf(LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING))
        }
        consentData = gameBootResponse.consentData
        // Every activity icon gets the game id, plus the format id when present, as its analytics
        // data.
        val nudgeType = hashMapOf("gameId" to gameBootResponse.gameTypeId.toString())
        gameBootResponse.formatId?.let { nudgeType["formatId"] = it }
        gameBootResponse.activityIconList?.forEach { it.analyticsData = nudgeType }
        viewModelScope.launch {
            // The stored boot version only ever moves forward: a saved 7 and a response of 5 keep
            // 7.
            val savedBootVersion = BaaziRepository().getSavedBootVersion(gameTypeModel.gameTypeId, selectedFormat?.formatId)
            gameTypeModel.updateBootVersion(maxOf(savedBootVersion, gameBootResponse.bootVersion), selectedFormat?.formatId)
            // prepareBoots fills bootAmountItemList and privateBootAmountItemList, which
            // handleBootModel reads, so this order must stay.
            prepareBoots(gameBootResponse, staticBootModel)
            handleBootModel(gameBootResponse, null)
            val systemReadinessInfo = gameBootResponse.systemReadinessInfo
            if (systemReadinessInfo != null) {
                val info = systemReadinessInfo.pingMeasureInfo
                if (info != null && info.enablePing) {
                    pingMeasureInfo = info
                    pingArrayHandler = PingArrayHandler(info.pingArraySize)
                    startPingObserving()
                }
            }
            _innerBackground.setValue(borderDrawable)
            val tabs = mutableListOf<TabConfigData>()
            tabs.add(TabConfigData(BootTabs.QUICK_MATCH.id, BootTabs.getTabNameById(BootTabs.QUICK_MATCH.id)))
            // The challenge-friends tab appears only when private-room boots exist. The requested
            // tab is honoured only then; otherwise selection is forced back to quick match.
            val selectedTab = if (!gameBootResponse.privateRoomBootAmountList.isNullOrEmpty()) {
                tabs.add(TabConfigData(BootTabs.CHALLENGE_FRIENDS.id, BootTabs.getTabNameById(BootTabs.CHALLENGE_FRIENDS.id)))
                BootTabs.findById(defaultTabId)?.id ?: BootTabs.QUICK_MATCH.id
            } else {
                //Set default value if no tab selected from deeplink
                selectedTabId = BootTabs.QUICK_MATCH.id
                BootTabs.QUICK_MATCH.id
            }
            _tabConfig.setValue(Pair(selectedTab, tabs))
        }
    }

    /**
     * Prize-list images are prefetched in the application scope while the download starts.
     */
    fun startWithBoot(boot: BaaziBoots?) {
        selectedBoot = boot
        startPrizeListImagePrefetch(boot)
        startGameDownload()
    }

    /**
     * Replaces any earlier status subscription and marks the download started. Games without a
     * boot screen get a download-only layout first.
     */
    fun setupDownloadStatusObserver() {
        if (downloadStatusDisposable?.isDisposed == false) {
            downloadStatusDisposable?.dispose()
        }

        val handler = multipleDownloadHandler ?: return

        _downloadStatus.setValue(DownloadManager.DOWNLOAD_STATUS.STARTED)
        _downloadingGameName.setValue(getGameNameAndImage().first)
        // Without a boot screen the boot list is hidden and the game header is shown with the
        // download view in the loading state.
        if (!gameTypeModel.isShowBootScreen) {
            viewModelScope.launch {
                val backgroundImage = bootIconBackgroundDrawable ?: createBootIconDrawable()
                val startIconDrawable =
                    loadingBackgroundDrawable ?: createLoadingDrawable()

                val columns = getGameNameAndImage()

                _bootListVisible.setValue(false)

                _gameData.setValue(
                    GameData(
                        columns.first,
                        columns.second,
                        backgroundImage
                    )
                )
                _innerBackground.setValue(startIconDrawable)

                _bootUiState.setValue(BootUiState.Content)
                _downloadUiState.setValue(BootUiState.Loading)
            }
        } else {
            _downloadUiState.setValue(BootUiState.Loading)
        }

        val statusObservable = handler.statusObservable
        // With no status stream the status is set to COMPLETED, but no completion event is sent
        // from here.
        if (statusObservable == null) {
            _downloadStatus.setValue(DownloadManager.DOWNLOAD_STATUS.COMPLETED)
        } else {
            downloadStatusDisposable = statusObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    _downloadStatus.setValue(status)
                    // Completion emits the event that leads to launch; an error status shows the
                    // connectivity message in the download view.
                    if (status == DownloadManager.DOWNLOAD_STATUS.COMPLETED) {
                        _events.setValue(Event(Events.AssetDownloadComplete(gameTypeModel)))
                    } else if (status is DownloadManager.DOWNLOAD_STATUS.ERROR) {
                        _downloadUiState.setValue(BootUiState.Error(getStringFromHelper(R.string.please_check_you_internet_2)))
                    }
                }
                .also { disposables.add(it) }
        }
    }

    /**
     * Uploads consent before announcing completion, so the consent choice is sent on every
     * completed config.
     */
    fun completeConfigTask(boots: BaaziBoots?) {
        uploadConsentData()
        _events.setValue(Event(Events.ConfigTaskCompleted(gameTypeModel, selectedFormat, boots)))
    }

    /**
     * Builds the header from the response's activity icons and the optional chamfer colours.
     */
    private fun handleHeaderData(gameBootResponse: GameBootSectionTabModel) {
        val backgroundDrawable = bootIconBackgroundDrawable ?: createBootIconDrawable()
        val (name, image) = getGameNameAndImage()
        val icons = gameBootResponse.activityIconList?.toMutableList() ?: mutableListOf()
        val practiceModesData = getPracticeModes().value
        // The practice icon is added only when practice modes are published and this is not a
        // how-to-play screen, which is why updatePracticeModes must run before this.
        if (!practiceModesData?.difficultyModesList.isNullOrEmpty() && !isHowToPlay) {
            val iconUrl = getRemoteDrawableUrl("no_land_support/ic_practice_mode_unselected.png")
            icons.add(
                TopBarIconData(
                    iconUrl ?: "",
                    getRemoteDrawableUrl("no_land_support/ic_practice_mode_unselected.png"),
                    IconType.IMAGE.type,
                    getStringFromHelper(R.string.practice_mode),
                    ActionType.PRACTICE_MODE.type
                )
            )
        }
        _gameData.setValue(
            GameData(
                name,
                image,
                backgroundDrawable
            )
        )

        val iconData = gameBootResponse.chamferData
        // The chamfer background is built only when all three colour lists are non-empty;
        // otherwise the header has none.
        chamferBackground = if (iconData != null && iconData.hasAllColors()) {
            ChamferBackground(
                getColors(iconData.startColors),
                getColors(iconData.centerColors),
                getColors(iconData.endColors)
            )
        } else null

        _headerIconData.setValue(
            HeaderIconData(
                icons,
                chamferBackground
            )
        )
    }

    /**
     * The button state is computed first because isConsentPending reads it. A pending consent then
     * swaps in a locked play button with the same text.
     */
    fun refreshButtonState() {
        updateButtonState(selectedBoot)
        if (isConsentPending()) {
            val buttonText = when (val boot = selectedBoot) {
                is BonusPlayBootConfig -> boot.buttonText
                is GameBootConfig -> boot.buttonTitle
                is PracticePlayBootConfig -> getStringFromHelper(R.string.play_now)
                null -> getStringFromHelper(R.string.play_now)
            }
            _buttonState.setValue(ButtonState.LockedPlayGame(buttonText))
        }
    }

    /**
     * Publishes the practice modes allowed for the current format. With no format selected every
     * mode qualifies, and a mode with null supportedFormats qualifies for any format.
     */
    internal fun updatePracticeModes() {
        val practiceModes = gameTypeModel.practiceModes
        val defaultDifficulty = gameTypeModel.defaultPracticeModeId
        val availableModes = practiceModes?.filter { info ->
            selectedFormat == null || info.supportedFormats?.contains(selectedFormat?.formatId) ?: true
        }
        if (!availableModes.isNullOrEmpty()) {
            // The configured default is used only if one available mode has that difficulty;
            // otherwise the first available mode's difficulty is used.
            val selectedDifficulty =
                if (availableModes.any { defaultDifficulty != null && it.difficulty == defaultDifficulty }) {
                    defaultDifficulty
                } else {
                    availableModes.firstOrNull()?.difficulty
                }
            if (selectedDifficulty != null) {
                _practiceModes.setValue(PracticeModeDifficultyModesData(selectedDifficulty, availableModes))
            }
        }
    }

    fun ChamferData.hasAllColors(): Boolean {
        return !startColors.isNullOrEmpty() && !centerColors.isNullOrEmpty() && !endColors.isNullOrEmpty()
    }

    /**
     * Consent blocks only play-type buttons: add-cash or deeplink buttons stay usable while the
     * box is unticked.
     */
    fun isConsentPending(): Boolean {
        val consent = consentData
        return consent != null && !consent.isChecked &&
            (_buttonState.value is ButtonState.PlayGame || _buttonState.value is ButtonState.LockedPlayGame)
    }

    /**
     * Games without a boot screen keep the service when the screen closes.
     */
    fun shouldKeepService(): Boolean {
        return !gameTypeModel.isShowBootScreen
    }

    fun requiresGameProcess(): Boolean {
        return getGameEngine()?.requireGameProcess == true
    }

    fun startPingObserving() {
        isPingObserving = true
        collectPingData()
    }

    /**
     * Reports true only for THIRD_PARTY engines after the version helper exists and it is newer
     * than the listed version.
     */
    fun isThirdPartyGameDownloaded(): Boolean {
        if (getGameEngine() == GameEngine.THIRD_PARTY && ::versionDownloadHelperInstance.isInitialized) {
            val thirdPartyGame = gameTypeModel.thirdPartyGame!!
            if (versionDownloadHelperInstance.isNewerThan(thirdPartyGame.version!!)) {
                return true
            }
        }
        return false
    }

    fun startPrizeListImagePrefetch(boots: BaaziBoots?) {
        if (boots != null && boots is GameBootConfig) {
            BaseUI.applicationScope.launch {
                prefetchPrizeListImages(boots)
            }
        }
    }

    /**
     * A span of 0 or less from the server becomes 1, so the boot grid always has a column.
     */
    fun getSpanCount(model: GameBootBaseModel): Int {
        return model.spanCount.coerceAtLeast(1)
    }

    /**
     * Builds the displayed lists: the bonus boot first, when its bonusBootCount is non-zero, then
     * the regular boots; private-room boots are listed alone. Both lists are stamped with the same
     * span count.
     */
    internal fun prepareBoots(model: GameBootBaseModel, staticBootModel: GameStaticBootModel) {
        val spanCount = getSpanCount(model)
        updateBootConfigs(model.bootAmountList, false, spanCount, model, staticBootModel)
        val finalBoots = mutableListOf<BaaziBoots>()
        val bonusPlayBoot = model.bonusPlayBootConfig
        if (bonusPlayBoot != null && bonusPlayBoot.bonusBootCount != 0) {
            bonusPlayBoot.spanCount = spanCount
            bonusPlayBoot.bootStyle = model.bootStyle
            finalBoots.add(bonusPlayBoot)
        }
        finalBoots.addAll(model.bootAmountList)
        model.bootAmountItemList = finalBoots

        updateBootConfigs(model.privateRoomBootAmountList, true, spanCount, model, staticBootModel)
        val finalPvtBoots = mutableListOf<BaaziBoots>()
        model.privateRoomBootAmountList?.let { finalPvtBoots.addAll(it) }
        model.privateBootAmountItemList = finalPvtBoots
    }

    /**
     * Clearing the listener stops new samples; samples already in pingArrayHandler are kept.
     */
    fun stopPingObserving() {
        isPingObserving = false
        PingPongObserver.setListener(null)
        PingPongObserver.stop()
    }

    /**
     * Tabs mode ignores all four arguments and always refetches the tabbed model.
     */
    fun fetchBoots(
        forceRefresh: Boolean = false,
        formatId: String? = null,
        bonusFormatId: String? = null,
        isSilent: Boolean = false
    ) {
        if (showBootTabs) {
            fetchGameBootWithTabs()
        } else {
            fetchGameBoot(forceRefresh, formatId, bonusFormatId, isSilent)
        }
    }

    /**
     * Loads the tabbed boot model together with the static config. It logs the load time for
     * success, network and server errors, and on failure shows an error whose retry calls this
     * method again.
     */
    fun fetchGameBootWithTabs(){
        viewModelScope.launch {
            val startTime = SystemClock.elapsedRealtime()
            logEvent("boot_screen_load_started")
            _bootUiState.setValue(BootUiState.Loading)

            // The game header gets the left-right inner gradient, the inner area the rounded layer
            // gradient, and the screen the flat main gradient.
            val mainScreenBackgroundDrawable = gameIconBackgroundDrawable ?: createInnerDrawable()

            val innerDrawable = layerBackgroundDrawable ?: createLayerDrawable()


            val startIconDrawable = screenBackgroundDrawable ?: createMainBackgroundDrawable()


            val loadingDrawable =
                loadingBackgroundDrawable ?: createLoadingDrawable()

            val bootIconDrawable = bootIconBackgroundDrawable ?: createBootIconDrawable()

            val columns = getGameNameAndImage()


            _mainBackground.setValue(startIconDrawable)
            _innerBackground.setValue(innerDrawable)
            _gameData.setValue(
                GameData(
                    columns.first,
                    columns.second,
                    mainScreenBackgroundDrawable
                )
            )
            // Both requests run in parallel, and a success carries them back as one pair in
            // request order.
            val status = fetchParallel(
                { repository.fetchGameBootTabs(gameTypeModel.gameTypeId, "baazi") },
                { repository.fetchStaticBootConfig(gameTypeModel.gameTypeId, selectedFormat?.formatId, "baazi") }
            )

            val user = User.defaultUser
            //    for the normal case when the response is successfully received
            if (status is ResultWrapper.OnSuccess<*>){
                // The response's wallet break-up is copied onto the default user before anything
                // else is handled.
                if (status.value is WalletBreakUpInterface) {
                    user.walletBreakUp = (status.value as WalletBreakUpInterface).getWalletBreakUp()
                }
                @Suppress("UNCHECKED_CAST")
                val pair: Pair<GameBootSectionTabModel, GameStaticBootModel> =
                    status.value as Pair<GameBootSectionTabModel, GameStaticBootModel>
                val gameBootResponse = pair.first
                val gameStaticBootModel = pair.second

                val loadTime = SystemClock.elapsedRealtime() - startTime
                val bundle = Bundle()
                bundle.putBoolean("is_success", true)
                bundle.putLong("load_time", loadTime)
                logBootScreenLoadCompleted(bundle)
                handleBootSectionTab(gameBootResponse, gameStaticBootModel)
                // handleBootSectionTab has already shown the error for an empty response, so the
                // rest is skipped.
                if (gameBootResponse.bootAmountList.isEmpty() && gameBootResponse.bonusPlayBootConfig == null) return@launch
                // Practice modes must be published before handleHeaderData, which decides on the
                // practice icon from them.
                updatePracticeModes()
                handleHeaderData(gameBootResponse)
                gameVideoData = gameBootResponse.mediaData?.videoData
                carouselData = gameBootResponse.mediaData?.carouselData
                _contentVisible.setValue(true)
                val features = createBootMediaState(gameVideoData, carouselData, gameImageData)

                _bootMediaState.setValue(features)
                _bootUiState.setValue(BootUiState.Content)
            }
            // Network errors use the no-internet message and mark the error with true; server
            // errors pass false.
            if (status is ResultWrapper.OnNetworkError){
                val loadTime = SystemClock.elapsedRealtime() - startTime
                val bundle = Bundle()
                bundle.putBoolean("is_success", false)
                bundle.putString("error_type", "network_error")
                bundle.putLong("load_time", loadTime)
                logBootScreenLoadCompleted(bundle)
                _contentVisible.setValue(false)
                _bootUiState.setValue(BootUiState.Error(true, getStringFromHelper(R.string.no_internet_message)) {
                    fetchGameBootWithTabs()
                })
                _gameData.setValue(
                    GameData(
                        columns.first,
                        columns.second,
                        bootIconDrawable
                    )
                )
                _loadingBackground.setValue(loadingDrawable)
            }
            if (status is ResultWrapper.OnServerError){
                val error = status.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                val loadTime = SystemClock.elapsedRealtime() - startTime
                val bundle = Bundle()
                bundle.putBoolean("is_success", false)
                bundle.putString("error_type", "server_error")
                bundle.putLong("load_time", loadTime)
                logBootScreenLoadCompleted(bundle)
                _contentVisible.setValue(false)
                _bootUiState.setValue(BootUiState.Error(false, error ?: getStringFromHelper(R.string.something_went_wrong)) {
                    fetchGameBootWithTabs()
                })
                _gameData.setValue(
                    GameData(
                        columns.first,
                        columns.second,
                        bootIconDrawable
                    )
                )
                _loadingBackground.setValue(loadingDrawable)
            }
        }
    }

    /**
     * Loads the untabbed boot model and static config. Silent calls only warm data for the given
     * format, while normal calls rebuild the whole screen and then prefetch neighbouring formats.
     */
    fun fetchGameBoot(
        forceRefresh: Boolean = false,
        formatId: String? = null,
        bonusFormatId: String? = null,
        isSilent: Boolean = false
    ) {
        viewModelScope.launch {
            // The key concatenates the raw values: game type 12, server mode "S" and format id 3
            // give "12S3", and with no format the last part is "null".
            val cacheKey = "" + gameTypeModel.gameTypeId + playMode.serverMode + selectedFormat?.id
            // In the alternate style, a normal fetch keeps the current content when a cached model
            // exists instead of flashing the loading state; forced and default-style fetches
            // always show loading.
            if (!forceRefresh && isAlternateStyle) {
                // A cached boot model is shown without the loading state
                if (!isSilent) {
                    val cachedBootModel: GameBootModel? = if (!AppCache.isEnabled()) {
                        null
                    } else {
                        val controller = AppCache.cacheController
                        // The cache map is shared, so lookup and removal of an expired entry
                        // happen under the controller's lock. An expired entry counts as a miss.
                        synchronized(controller) {
                            val key = CacheKey(cacheKey, Generic)
                            val cacheValue = controller.cacheMap[key]?.get()
                            if (cacheValue != null && cacheValue.isExpired) {
                                controller.cacheMap.remove(key)
                                null
                            } else {
                                cacheValue?.value as? GameBootModel
                            }
                        }
                    }
                    if (cachedBootModel == null) {
                        _bootUiState.setValue(BootUiState.Loading)
                        bootFetchDisposable?.dispose()
                    }
                }
            } else {
                _bootUiState.setValue(BootUiState.Loading)
                bootFetchDisposable?.dispose()
            }

            val mainScreenBackgroundDrawable = gameIconBackgroundDrawable ?: createInnerDrawable()

            val innerDrawable = layerBackgroundDrawable ?: createLayerDrawable()

            val borderDrawable = borderBackgroundDrawable ?: createBorderDrawable()

            val bootIconDrawable = bootIconBackgroundDrawable ?: createBootIconDrawable()

            val loadingDrawable =
                loadingBackgroundDrawable ?: createLoadingDrawable()

            val startIconDrawable = screenBackgroundDrawable ?: createMainBackgroundDrawable()

            val columns = getGameNameAndImage()


            _mainBackground.setValue(startIconDrawable)
            _innerBackground.setValue(innerDrawable)
            _gameData.setValue(
                GameData(
                    columns.first,
                    columns.second,
                    mainScreenBackgroundDrawable
                )
            )
            // How-to-play screens request a different room type for both calls.
            val baziRoomType = if (isHowToPlay) "howToPlay" else "baazi"
            val status = fetchParallel(
                {
                    // Silent prefetches ask for their own format id, falling back to the selected
                    // format; normal fetches always use the selected format.
                    repository.fetchGameBoots(
                        gameTypeModel.gameTypeId, if (isSilent) formatId ?: selectedFormat?.formatId else selectedFormat?.formatId, baziRoomType, forceRefresh, isSilent
                    )
                },
                {
                    repository.fetchStaticBootConfig(gameTypeModel.gameTypeId, if (isSilent) formatId ?: selectedFormat?.formatId else selectedFormat?.formatId, baziRoomType)
                }
            )

            val user = User.defaultUser

            //Success case, when the response is successfully received
            if (status is ResultWrapper.OnSuccess<*>){
                if (status.value is WalletBreakUpInterface) {
                    user.walletBreakUp = (status.value as WalletBreakUpInterface).getWalletBreakUp()
                }
                @Suppress("UNCHECKED_CAST")
                val pair: Pair<GameBootModel, GameStaticBootModel> =
                    status.value as Pair<GameBootModel, GameStaticBootModel>
                val dataModel = pair.first
                val gameStaticBootModel = pair.second

                // A silent fetch stops after the wallet update and changes no screen state.
                if (isSilent) return@launch
                if (dataModel.bootAmountList.isEmpty()) {
                    logEvent("Boot_List_Empty_Received")
                    if (dataModel.bonusPlayBootConfig == null) {
                        _contentVisible.setValue(false)
                        _bootUiState.setValue(BootUiState.Error(false, getStringFromHelper(R.string.something_went_wrong)) {
                            fetchGameBoot()
                        })
                        _gameData.setValue(
                            GameData(
                                columns.first,
                                columns.second,
                                bootIconDrawable
                            )
                        )
                        _loadingBackground.setValue(loadingDrawable)
                        return@launch
                    }
                }

                //baazi background
                val backgroundDrawable = if (!dataModel.chamferStartColors.isNullOrEmpty() &&
                    !dataModel.chamferCenterColors.isNullOrEmpty() &&
                    !dataModel.chamferEndColors.isNullOrEmpty()
                ) {
                    // The header background is built only when all three chamfer colour lists are
                    // non-empty.
                    ChamferBackground(
                        UtilsConstants.parseColors(toSafeList(dataModel.chamferStartColors)),
                        UtilsConstants.parseColors(toSafeList(dataModel.chamferCenterColors)),
                        UtilsConstants.parseColors(toSafeList(dataModel.chamferEndColors))
                    )
                } else null

                val featuredTabsBoots =
                    dataModel.activityIconList?.toMutableList() ?: mutableListOf()

                _winningWidgetTimingInfo.setValue(dataModel.winningWidgetTimerDetails)
                gameVideoData = dataModel.gameVideoData
                carouselData = dataModel.carouselData
                // The untabbed response has no image media, so any earlier image is cleared and
                // media falls to video or carousel.
                gameImageData = null

                _contentVisible.setValue(true)

                rgNudgeMatchShortCodes = dataModel.rgNudge?.matchShortCodes ?: ArrayList()
                rgNudge = dataModel.rgNudge
                if (rgNudgeMatchShortCodes.isNotEmpty()) {
                    LottieHelper.preloadLotties(listOf(LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING))
                }

                consentData = dataModel.consentData

                val nudgeType = hashMapOf(
                    "gameId" to dataModel.gameTypeId.toString(),
                )

                dataModel.formatId?.let { nudgeType["formatId"] = it }

                // Every activity icon gets the game id, plus the format id when present, as its
                // analytics data.
                dataModel.activityIconList?.forEach { it.analyticsData = nudgeType }

                viewModelScope.launch {
                    // prepareBoots sets model.bootAmountItemList and privateTableBoots, which handleBootModel
                    // reads, so the order must stay.
                    prepareBoots(dataModel, gameStaticBootModel)
                    handleBootModel(dataModel, formatId)
                    _headerIconData.setValue(HeaderIconData(featuredTabsBoots, backgroundDrawable))
                    _gameData.setValue(
                        GameData(
                            columns.first,
                            columns.second,
                            bootIconDrawable
                        )
                    )
                    _innerBackground.setValue(borderDrawable)
                    _bootMediaState.setValue(createBootMediaState(gameVideoData, carouselData, gameImageData))
                    _bootUiState.setValue(BootUiState.Content)
                    // Neighbouring formats are fetched silently. Since silent fetches return
                    // before reaching this line, one prefetch never triggers another.
                    prefetchFormatBoots(forceRefresh, formatId, bonusFormatId)
                }
            }


            if (status is ResultWrapper.OnNetworkError) {
                // Silent fetches fail quietly, leaving the visible screen as it was.
                if (isSilent) return@launch
                _contentVisible.setValue(false)
                _bootUiState.setValue(BootUiState.Error(true, getStringFromHelper(R.string.no_internet_message)) {
                    fetchGameBoot()
                })
                _gameData.setValue(
                    GameData(
                        columns.first,
                        columns.second,
                        bootIconDrawable
                    )
                )
                _loadingBackground.setValue(loadingDrawable)
            }

            if (status is ResultWrapper.OnServerError){
                val error = status.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                if (isSilent) return@launch
                _contentVisible.setValue(false)
                _bootUiState.setValue(BootUiState.Error(false, error ?: getStringFromHelper(R.string.something_went_wrong)) {
                    fetchGameBoot()
                })
                _gameData.setValue(
                    GameData(
                        columns.first,
                        columns.second,
                        bootIconDrawable
                    )
                )
                _loadingBackground.setValue(loadingDrawable)
            }

        }
    }

}
