/*
 * Keeps the daily check-in calendar: it fetches calendar config and user progress from remote
 * endpoints through getData, and saves the config in two places. Scalar fields and icons go to
 * CheckInPref, and per-day cards go to Room as CheckInCalendarEntry rows, written in one
 * transaction. getDailyCheckinData fetches and saves only when no row exists yet, turns each
 * failure into a check-in exception, and then returns a Room Flow. A StateFlow holds the user
 * level. A preference listener registered in init updates it, and so do progress and claim
 * responses. claim sends that level. forceRefresh, also used by clearCache, wipes the Room tables
 * and refetches on the app-wide scope.
 */
package com.velvonix.tictokgame.checkinFeature

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.room.withTransaction
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.checkinFeature.database.CheckInCalendarEntry
import com.velvonix.tictokgame.checkinFeature.database.CheckInRewardAsset
import com.velvonix.tictokgame.checkinFeature.database.LoyaltyInfo
import com.velvonix.tictokgame.checkinFeature.models.Commons
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinCalendarData
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinUserProgress
import com.velvonix.tictokgame.checkinFeature.models.UserClaimInfo
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepo
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.database.roomDatabase.BaseRepository
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.logger.WLogger
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Construction runs init, which registers a listener on UserImp.lateInitSharedPrefs, so those
 * preferences are touched as soon as an instance exists.
 */
class DailyCheckinRepository(val checkInFileDownloadHelper: FileDownloadHelper) :
        BaseRepository(), InMemoryCacheRepo {

    /**
     * Seeded once from UserImp.userLevel. It is later overwritten by the "user_level" listener and
     * by non-null userLoyaltyLvl values in progress and claim responses.
     */
    private val _userLevelFlow = MutableStateFlow(UserImp.userLevel)
    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly, so an
     * unreferenced listener could be collected and stop firing.
     */
    private var userLevelListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    val prefs = CheckInPref()

    /**
     * Calendar.MONTH is zero-based (January is 0). Both values are fixed at construction, so an
     * instance built in December keeps saving and querying month 11 after January begins.
     */
    private val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    // Days are numbered per calendar, running on across its pages
    internal fun DailyCheckinCalendarData.toEntries(): List<CheckInCalendarEntry> {
        // Example: a calendar with two pages of 7 cards gives days 1 to 14, and a second calendar
        // starts again at 1. Claimed, missed and unavailable flags are saved as null.
        return calendarData.flatMap { calendar ->
            var day = 1
            calendar.pages.map { page ->
                page.cards.map { card ->
                    CheckInCalendarEntry(
                            dailyCard = card.copy(dayOfMonth = day),
                            pageNo = page.pageNo,
                            loyaltyLvl = calendar.loyaltyLvl,
                            isClaimed = null,
                            isMissed = null,
                            isUnavailable = null,
                            dayOfMonth = day,
                            month = currentMonth,
                            year = currentYear
                    ).also { day++ }
                }
            }.flatten()
        }
    }

    /**
     * Room emits again whenever the matching rows change. The query uses the construction-time
     * month and year, not the current date.
     */
    private fun getCalendarEntries(loyaltyLevel: Int) =
            database
                    .getCheckinDao()
                    .observeCalendarEntries(loyaltyLevel, currentMonth, currentYear)

    fun getSubTitle() = prefs.subTitle

    fun getTabPlaceholderImage() = prefs.tabPlaceholderImage

    fun getTitle() = prefs.title

    fun getTotalDays() = prefs.totalDays

    fun getCommons() =
            Commons(
                    doneIcon = prefs.doneIcon,
                    rewardLockIcon = prefs.rewardLockIcon,
                    loyaltyLockIcon = prefs.loyaltyLockIcon,
                    headerIcon = prefs.headerIcon,
                    headerBgIcon = prefs.headerBgIcon,
                    headerSideIcon = prefs.headerSideIcon,
                    soundAssetsZip = prefs.soundAssetsZip
            )

    fun getCheckSum() = prefs.checkSum

    fun getCurrentDay() = prefs.currentDay

    fun getShownMissedProgress(): Int = prefs.shownMissedProgress

    fun setCurrentDay(value: Int) {
        prefs.currentDay = value
    }

    fun updateShownMissedProgress() {
        // Stores the device's day of month (1 to 31) at call time, not the server time used in
        // claim.
        prefs.shownMissedProgress = Calendar.getInstance().get(Calendar.DATE)
    }

    /**
     * Reacts only to the "user_level" key and re-reads UserImp.userLevel instead of the value in
     * the changed preferences. A second call registers another listener and loses the reference to
     * the first one.
     */
    fun registerPreferenceListener() {
        userLevelListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "user_level" -> {
                    _userLevelFlow.value = UserImp.userLevel
                }
            }
        }.also { UserImp.lateInitSharedPrefs.registerOnSharedPreferenceChangeListener(it) }
    }

    init {
        registerPreferenceListener()
    }

    fun getCheckInTitle() = prefs.lockedUiIcon

    fun getCheckInSubtitle() = prefs.lockedUiInfoText
    fun getCheckInFooter() = prefs.lockedUiInfoSubText

    private fun getCurrentLevel() = _userLevelFlow.value

    fun getUserLevelFlow(): StateFlow<Int> = _userLevelFlow

    suspend fun getAllLoyaltyThemeAssets(loyaltyLevel: Int): LoyaltyInfo =
            LoyaltyInfo(
                    loyaltyLevel,
                    database.getCheckinDao().fetchProgressBarItems(loyaltyLevel)
            )

    suspend fun getRewardAssets(): List<CheckInRewardAsset> =
            database.getCheckinDao().fetchRewardAssets()

    private suspend fun getDailyCheckinCalendarDataApi(
            dayOfMonth: Int
    ): ResultWrapper<DailyCheckinCalendarData> {
        // Passes no database fallback (dbBlock returns null) and a no-op onSuccess, so saving is
        // left to the callers. The day is sent as a one-element int array.
        return getData(
                endPoint = "feature_labs/dailyCheckin/getCalendar",
                dbBlock = { null },
                onSuccess = { },
                remoteBlock = { apiService3.getDailyCheckinCalendar(intArrayOf(dayOfMonth)) },
                ttlType = TTLType.LongTermTTL
        )
    }

    suspend fun getUserProgress(): ResultWrapper<DailyCheckinUserProgress> {
        val response = getData(
                endPoint = "feature_labs/dailyCheckin/userprogress",
                dbBlock = { null },
                onSuccess = { },
                remoteBlock = { apiService3.getDailyCheckinProgress() },
                ttlType = TTLType.LongTermTTL
        )

        // The wallet breakup is copied to User.defaultUser only when the data implements
        // WalletBreakUpInterface. Typing the data as Any? lets that check compile whatever the
        // declared response type is.
        val userEntity = User.defaultUser
        if (response is ResultWrapper.OnSuccess) {
            val data: Any? = response.data
            if (data is WalletBreakUpInterface) {
                userEntity.walletBreakUp = data.getWalletBreakUp()
            }

            // A null userLoyaltyLvl keeps the current level, so the flow re-emits nothing new.
            _userLevelFlow.value = response.data.userLoyaltyLvl ?: getUserLevelFlow().value
        }
        return response
    }

    suspend fun claim(day: Int): ResultWrapper<DailyCheckinUserProgress> {
        // The level is read before the request, so the claim carries the level at call time even
        // if the flow changes while the request runs.
        val currentUserLevel = getUserLevelFlow().value
        val response = getData(
                endPoint = "feature_labs/dailyCheckin/claimReward",
                dbBlock = { null },
                onSuccess = { },
                remoteBlock = {
                    apiService3
                            .claimDailyCheckinReward(
                                    UserClaimInfo(
                                            day,
                                            currentUserLevel,
                                            ServerTime.getServerTimeMillis()
                                    )
                            )
                },
                ttlType = TTLType.LongTermTTL
        )

        val userEntity = User.defaultUser
        if (response is ResultWrapper.OnSuccess) {
            val data: Any? = response.data
            if (data is WalletBreakUpInterface) {
                userEntity.walletBreakUp = data.getWalletBreakUp()
            }

            _userLevelFlow.value =
                    response.data.userLoyaltyLvl ?: getUserLevelFlow().value
        }
        return response
    }

    /**
     * True when the DAO finds an entry for this level in the stored month and year, which means a
     * calendar has already been saved.
     */
    suspend fun isClaimed(loyaltyLevel: Int) =
        database.getCheckinDao().fetchCalendarEntry(loyaltyLevel, currentMonth, currentYear) != null

    private suspend fun saveCalendarConfig(calendarData: DailyCheckinCalendarData) {
        withContext(Dispatchers.IO) {
            // The Room transaction covers only the DAO write. Preference values set in
            // saveCommonAssets stay in place even if saving the entries fails.
            database.withTransaction {
                saveCommonAssets(calendarData)

                database.getCheckinDao().saveCalendarEntry(calendarData.toEntries())
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    internal suspend fun saveCommonAssets(calendarData: DailyCheckinCalendarData) {
        withContext(Dispatchers.IO) {
            // Clearing first stops old values from surviving. A config with null lockedData or
            // tabPlaceholder therefore leaves those fields null rather than keeping old URLs.
            prefs.clearAll()
            prefs.checkSum = calendarData.checkSum
            prefs.title = calendarData.title
            prefs.subTitle = calendarData.subTitle
            prefs.totalDays = calendarData.totalDays
            prefs.lockedUiIcon = calendarData.lockedData?.lockedIconUrl
            prefs.lockedUiInfoText = calendarData.lockedData?.lockedInfoTitle
            prefs.lockedUiInfoSubText = calendarData.lockedData?.lockedInfoSubtitle
            prefs.doneIcon = calendarData.assets.commons.doneIcon
            prefs.rewardLockIcon = calendarData.assets.commons.rewardLockIcon
            prefs.loyaltyLockIcon = calendarData.assets.commons.loyaltyLockIcon
            prefs.headerIcon = calendarData.assets.commons.headerIcon
            prefs.headerBgIcon = calendarData.assets.commons.headerBgIcon
            prefs.headerSideIcon = calendarData.assets.commons.headerSideIcon
            prefs.soundAssetsZip = calendarData.assets.commons.soundAssetsZip
            prefs.tabPlaceholderImage = calendarData.tabPlaceholder?.imageUrl

            // commit writes synchronously, which is acceptable here because this runs on
            // Dispatchers.IO. The SuppressLint annotation silences the apply() suggestion.
            prefs.sharedPreferences.edit().commit()
        }
    }

    suspend fun fetchSoundAsset() {
        // Does nothing when no sound zip URL is stored. Download failures are logged and not
        // rethrown.
        prefs.soundAssetsZip?.let { soundZip ->
            withContext(Dispatchers.IO) {
                runCatching { checkInFileDownloadHelper.loadFiles(listOf(soundZip)).last() }
                        .onFailure { WLogger.logError(it) }
            }
        }
    }

    private suspend fun clearAll() {
        // Empties all three check-in tables in one transaction. The preferences are left as they
        // are until the next save clears them.
        withContext(Dispatchers.IO) { database.withTransaction {
            database.getCheckinDao().clearCalendarEntries()
            database.getCheckinDao().clearRewardAssets()
            database.getCheckinDao().clearProgressBarItems()
        } }
    }

    fun forceRefresh() {
        // Fire-and-forget: it returns at once, and the work runs on BaseUI's scope. runCatching
        // covers only the fetch and save, not clearAll. Any result other than OnSuccess leaves the
        // tables empty.
        BaseUI.instance.getScope().launch(Dispatchers.IO) {
            clearAll()
            runCatching {
                        val calendarData = getDailyCheckinCalendarDataApi(getCurrentLevel())
                        val userEntity = User.defaultUser
                        if (calendarData is ResultWrapper.OnSuccess) {
                            val data: Any? = calendarData.data
                            if (data is WalletBreakUpInterface) {
                                userEntity.walletBreakUp = data.getWalletBreakUp()
                            }
                            saveCalendarConfig(calendarData.data)
                        }
                    }
                    .onFailure { WLogger.logError(it) }
        }
    }

    override fun clearCache(isFullCleared: Boolean, baseRepository: ClearAppDataBase?) {
        // Both parameters are ignored, and every cache clear triggers a full refetch.
        forceRefresh()
    }

    suspend fun getDailyCheckinData(dayOfMonth: Int): Flow<List<CheckInCalendarEntry>> {
        // When an entry already exists, no request is made and the cached rows are returned
        // directly.
        if (!isClaimed(dayOfMonth)) {
            try {
                val calendarData = getDailyCheckinCalendarDataApi(dayOfMonth)
                val userEntity = User.defaultUser
                if (calendarData is ResultWrapper.OnSuccess) {
                    val data: Any? = calendarData.data
                    if (data is WalletBreakUpInterface) {
                        userEntity.walletBreakUp = data.getWalletBreakUp()
                    }
                    try {
                        // requireNotNull throws IllegalArgumentException on null data, and the
                        // catch below turns that into CheckInDatabaseException.
                        saveCalendarConfig(requireNotNull(calendarData.data))
                    } catch (e: Throwable) {
                        throw CheckInDatabaseException(e)
                    }
                }
                // A server error uses the server's message when present and otherwise a fallback
                // string resource.
                if (calendarData is ResultWrapper.OnServerError) {
                    throw CheckInApiException(
                            message = calendarData.errorMessage
                                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                    )
                }
                if (calendarData is ResultWrapper.OnNetworkError) {
                    throw CheckInNetworkException()
                }
            } catch (e: CancellationException) {
                // Cancellation is passed on to the caller
                throw e
            } catch (e: CheckInApiException) {
                // The check-in exceptions are rethrown unchanged, so the catch-all below does not
                // rewrap them as generic API errors.
                throw e
            } catch (e: CheckInNetworkException) {
                throw e
            } catch (e: CheckInDatabaseException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure becomes a generic CheckInApiException, and the original cause
                // is dropped.
                throw CheckInApiException(
                        message = getStringFromHelper(com.zoplay.entertainment.R.string.something_went_wrong)
                )
            }
        }
        // Reached after a successful save or a claimed day. Read failures
        // surface as CheckInDatabaseException.
        return try {
            getCalendarEntries(dayOfMonth)
        } catch (e: Throwable) {
            throw CheckInDatabaseException(e)
        }
    }
}
