package com.velvonix.tictokgame.checkinFeature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.checkinFeature.database.CheckInCalendarEntry
import com.velvonix.tictokgame.checkinFeature.database.Icon
import com.velvonix.tictokgame.checkinFeature.database.LoyaltyInfo
import com.velvonix.tictokgame.checkinFeature.models.CtaType
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinUserProgress
import com.velvonix.tictokgame.checkinFeature.models.LoyaltyLevelInfo
import com.velvonix.tictokgame.checkinFeature.models.StateConfig
import com.velvonix.tictokgame.checkinFeature.utils.DailyCheckInAnalytics
import com.velvonix.tictokgame.checkinFeature.views.CardAnimationDetails
import com.velvonix.tictokgame.checkinFeature.views.CheckInBottomViewData
import com.velvonix.tictokgame.checkinFeature.views.CheckInLockedUiData
import com.velvonix.tictokgame.checkinFeature.views.CheckInTabViewData
import com.velvonix.tictokgame.checkinFeature.views.HeaderData
import com.velvonix.tictokgame.checkinFeature.views.ProgressConfig
import com.velvonix.tictokgame.checkinFeature.views.utils.CalendarConfig
import com.velvonix.tictokgame.checkinFeature.views.utils.CardConfig
import com.velvonix.tictokgame.checkinFeature.views.utils.CardType
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckInCardState
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckInScreenState
import com.velvonix.tictokgame.checkinFeature.views.utils.CheckinIndicatorData
import com.velvonix.tictokgame.checkinFeature.views.utils.DailyCheckInCardUI
import com.velvonix.tictokgame.checkinFeature.views.utils.PageConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.cydeno.logger.WLogger
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * State of the daily check-in dialog. The calendar of the user's loyalty level is read from the
 * repository (network, then Room), joined with the user's progress, turned into a
 * DailyCheckInDialogConfig by DailyCheckinDialogConfigLoader and published, part by part, through
 * the *State flows that the dialog collects (DialogConfigApplier). Claiming a day posts the claim
 * and reloads the page.
 */
class DailyCheckinViewModel : ViewModel() {

    val repository = DailyCheckinRepository(FileDownloadHelper(FileFeatureFolder.CHECKIN))
    val tracker = Tracker(DailyCheckInAnalytics())

    val calendarConfigState = MutableStateFlow<CalendarConfig?>(null)
    val indicatorDataState = MutableStateFlow<CheckinIndicatorData?>(null)
    val screenStateState = MutableStateFlow<CheckInScreenState?>(null)
    val progressConfigState = MutableStateFlow<ProgressConfig?>(null)
    val headerDataState = MutableStateFlow<HeaderData?>(null)
    val tabViewDataState = MutableStateFlow<CheckInTabViewData?>(null)
    val bottomViewDataState = MutableStateFlow<CheckInBottomViewData?>(null)
    val lockedUiDataState = MutableStateFlow<CheckInLockedUiData?>(null)

    /** True while a calendar page is being loaded (the dialog shows its shimmer). */
    val loadingState = MutableStateFlow(false)

    private val _errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val errors: SharedFlow<Throwable> = _errors

    private var loyaltyLevelInfo: LoyaltyLevelInfo? = null
    private var lastProgress: CheckinUserProgressData? = null
    private var loadJob: Job? = null

    /** The level whose calendar is on screen (the user's own level until a tab is picked). */
    var selectedLevel: Int = repository.getUserLevelFlow().value
        private set

    /** Analytics of the calendar being shown or claimed, per day. */
    class Tracker(private val analytics: DailyCheckInAnalytics) {
        fun trackShownFor(day: Int, isLocked: Boolean) = analytics.logIsOpen(day, isLocked)
        fun trackClaimedFor(day: Int, isLocked: Boolean) = analytics.logAsOpen(day, isLocked)
        fun logExit(isLocked: Boolean) = analytics.logExit(isLocked)
        fun logPrimaryClick(action: String?, isLocked: Boolean) = analytics.logPrimaryClick(action, isLocked)
        fun logSecondaryClick(action: String?, isLocked: Boolean) = analytics.logSecondaryClick(action, isLocked)
        fun logLoyaltyClick(level: Int?) = analytics.logLoyaltyClick(level)
        fun logClaimed(day: Int?) = analytics.logClaimed(day)
    }

    /** Starts (or restarts) loading the calendar page of [loyaltyLevel]. */
    fun loadCalendarPage(showLoader: Boolean, loyaltyLevel: Int) {
        selectedLevel = loyaltyLevel
        if (showLoader) loadingState.value = true
    }

    /** Loads the dialog for [level]: the user's progress, the calendar, then every part's state. */
    fun load(level: Int = repository.getUserLevelFlow().value) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadCalendarPage(true, loyaltyLevel = level)
            try {
                val progress = fetchProgress()
                lastProgress = progress
                getCalendarDataFlowFor(level).collect { entries ->
                    val config = DailyCheckinDialogConfigLoader(this@DailyCheckinViewModel, level)
                        .load(entries, progress)
                    DialogConfigApplier(this@DailyCheckinViewModel).apply(config)
                    loadingState.value = false
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                WLogger.logError(e)
                loadingState.value = false
                _errors.tryEmit(e)
            }
        }
    }

    /** Claims today's reward and reloads the page with the new progress. */
    fun claim(day: Int) {
        viewModelScope.launch {
            when (val result = repository.claim(day)) {
                is ResultWrapper.OnSuccess -> {
                    tracker.logClaimed(day)
                    load(selectedLevel)
                }
                is ResultWrapper.OnServerError -> _errors.tryEmit(CheckInApiException(message = result.errorMessage))
                is ResultWrapper.OnNetworkError -> _errors.tryEmit(CheckInNetworkException())
                else -> Unit
            }
        }
    }

    private suspend fun fetchProgress(): CheckinUserProgressData =
        when (val result = repository.getUserProgress()) {
            is ResultWrapper.OnSuccess -> CheckinUserProgressData(userProgress = result.data)
            is ResultWrapper.OnServerError -> CheckinUserProgressData(error = CheckInApiException(message = result.errorMessage))
            is ResultWrapper.OnNetworkError -> CheckinUserProgressData(error = CheckInNetworkException())
            else -> CheckinUserProgressData()
        }

    /** The calendar entries of [level] for this month: fetched from the network unless stored, then read from Room. */
    fun getCalendarDataFlowFor(level: Int): Flow<List<CheckInCalendarEntry>> = flow {
        emitAll(repository.getDailyCheckinData(level))
    }

    /** The stored calendar belongs to the same data set (checksum) as the progress the server sent. */
    fun matchesUserIdFor(userProgress: DailyCheckinUserProgress): Boolean =
        userProgress.checkSum == repository.getCheckSum()

    fun setLoyaltyLevelInfo(info: LoyaltyLevelInfo?) {
        loyaltyLevelInfo = info
    }

    fun buildCalendarConfigFor(
        entries: List<CheckInCalendarEntry>,
        progressData: CheckinUserProgressData?,
        loyalty: LoyaltyInfo,
        isLocked: Boolean
    ): CalendarConfig {
        val progress = progressData?.userProgress
        val today = progress?.userCurrentDay ?: repository.getCurrentDay()
        progress?.userCurrentDay?.let { repository.setCurrentDay(it) }
        val claimedDays = progress?.loyaltyLevelsInfo
            ?.find { it.loyaltyLvl == loyalty.loyaltyLvl }?.claimedDays.orEmpty()
        val inactive = progress?.inActiveRewardInfo
        val isNewUser = claimedDays.isEmpty()
        val config = CardConfig(purpleGradientColors, purpleGradientColors, DEFAULT_THEME_COLOR)

        val byPage = entries.sortedBy { it.dayOfMonth }.groupBy { it.pageNo ?: 0 }.toSortedMap()
        var todayPageIndex = 0
        var currentDay: DailyCheckInCardUI? = null
        val pages = byPage.entries.mapIndexed { pageIndex, (pageNo, pageEntries) ->
            val cards = pageEntries.map { entry ->
                val card = entry.dailyCard
                val day = entry.dayOfMonth
                val dayLabel = card?.title
                val rewardLabel = card?.rewardInfo?.text
                val rewardSubtitle = card?.rewardInfo?.subText
                val icon: Icon? = null
                val state: CheckInCardState = when {
                    isLocked -> CheckInCardState.Locked(config, icon, dayLabel, rewardLabel, rewardSubtitle)
                    entry.isClaimed == true || day in claimedDays ->
                        CheckInCardState.Claimed(config, icon, dayLabel, rewardLabel, rewardSubtitle)
                    day == today -> CheckInCardState.Available(
                        config, icon, dayLabel, rewardLabel, rewardSubtitle,
                        CardAnimationDetails(
                            rewardType = card?.type ?: 0,
                            lottieAsset = null,
                            liveopsFlyLottie = null,
                            finalLottieAsset = null,
                            revealLottieAsset = null,
                            rewardIcon = icon,
                            rewardText = rewardLabel,
                            rewardSubText = rewardSubtitle,
                        )
                    )
                    entry.isMissed == true || inactive?.missedDays.orEmpty().contains(day) ||
                        entry.isUnavailable == true || inactive?.unavailableDays.orEmpty().contains(day) ->
                        CheckInCardState.NotAvailable(
                            isNewUser, config, icon, dayLabel, rewardLabel, rewardSubtitle,
                            inactive?.unavailableDaysMessage, inactive?.missedDaysMessage
                        )
                    day < today -> CheckInCardState.Inactive(config, icon, dayLabel, rewardLabel, rewardSubtitle)
                    else -> CheckInCardState.Locked(config, icon, dayLabel, rewardLabel, rewardSubtitle)
                }
                DailyCheckInCardUI(
                    dayOfMonth = day,
                    pageIndex = pageIndex,
                    type = CardType.values().getOrElse(card?.type ?: 0) { CardType.DAILY },
                    state = state,
                    shouldAnimate = day == today && !isLocked,
                ).also {
                    if (day == today) {
                        currentDay = it
                        todayPageIndex = pageIndex
                    }
                }
            }
            PageConfig(cards = cards, loyaltyLevel = loyalty.loyaltyLvl, calendarIndex = pageNo)
        }
        return CalendarConfig(pages = pages, todayPageIndex = todayPageIndex, currentDay = currentDay)
    }

    fun buildHeaderDataFor(): HeaderData =
        HeaderData(
            title = repository.getTitle().orEmpty(),
            subTitle = repository.getSubTitle().orEmpty(),
            imageUrl = repository.getCommons().headerIcon.orEmpty(),
        )

    fun buildLockedUiDataFor(): CheckInLockedUiData? {
        val icon = repository.getCheckInTitle() ?: return null
        val text = repository.getCheckInSubtitle() ?: return null
        return CheckInLockedUiData(lockIcon = icon, lockText = text, lockSubText = repository.getCheckInFooter())
    }

    suspend fun downloadAssetsFor(day: DailyCheckInCardUI?) {
        repository.fetchSoundAsset()
    }

    fun buildProgressConfigFor(
        day: DailyCheckInCardUI?,
        userProgress: DailyCheckinUserProgress?,
        loyalty: LoyaltyInfo
    ): ProgressConfig {
        val claimed = loyaltyLevelInfo?.claimedDays.orEmpty()
        val missed = userProgress?.inActiveRewardInfo?.missedDays.orEmpty()
        val missedCount = missed.size
        val shownMissed = repository.getShownMissedProgress()
        val today = Calendar.getInstance().get(Calendar.DATE)
        return ProgressConfig(
            total = repository.getTotalDays(),
            progress = claimed.size,
            missed = missed.count { it <= (day?.dayOfMonth ?: today) },
            missedCount = missedCount,
            newUser = claimed.isEmpty(),
            themeColor = day?.state?.cardConfig?.themeColor ?: DEFAULT_THEME_COLOR,
            checkPoints = loyalty.progressBar.orEmpty(),
            shouldAnimate = shownMissed != today,
            alreadyClaimed = day?.state is CheckInCardState.Claimed,
        )
    }

    fun buildBottomDataFromState(state: StateConfig?): CheckInBottomViewData =
        CheckInBottomViewData(
            stripText = state?.titleStrip?.message,
            nextRun = state?.titleStrip?.nextRunTime,
            primaryText = state?.cta?.text,
            primaryAction = state?.cta?.deepLink,
            primaryType = state?.cta?.type,
            secondaryText = state?.subTitle?.text,
            secondaryAction = state?.subTitle?.deepLink,
        )

    fun buildBottomViewDataFor(day: DailyCheckInCardUI?, info: LoyaltyLevelInfo?): CheckInBottomViewData {
        val actionConfig = info?.actionConfig
            ?: return CheckInBottomViewData(primaryType = CtaType.CLAIM.type)
        val state = if (day?.state is CheckInCardState.Claimed) actionConfig.claimedState
        else actionConfig.unclaimedState
        return buildBottomDataFromState(state)
    }

    fun buildTabViewDataFor(): CheckInTabViewData? {
        val placeholder = repository.getTabPlaceholderImage()
        if (placeholder != null) {
            return CheckInTabViewData(tabPlaceholder = com.velvonix.tictokgame.checkinFeature.models.TabPlaceholderData(placeholder))
        }
        return CheckInTabViewData(yourLevelIndex = repository.getUserLevelFlow().value)
    }

    /** Whether the server time says a new day started since the calendar was stored. */
    fun isNewDay(): Boolean =
        Calendar.getInstance().apply { timeInMillis = ServerTime.getServerTimeMillis() }
            .get(Calendar.DATE) != repository.getCurrentDay()

    companion object {
        const val DEFAULT_THEME_COLOR = "#7B3FE4"
    }
}
