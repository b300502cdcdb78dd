/*
 * Drives a team-battle tournament from a screen: buying entry, starting a match, taking the
 * finished game's score from an activity result and submitting it. Each network action goes
 * through BaseViewModel.makeApiCall with a result handler that maps ResultWrapper states onto
 * uiState and publishes its payload through a private MutableLiveData exposed as read-only
 * LiveData. Successful responses that implement WalletBreakUpInterface copy their wallet breakup
 * onto the shared user. The score handlers read the constructor's challengeId with a non-null
 * assertion, so it must be set before a score arrives.
 */
package com.cydeno.gt.ui.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.buildArguments
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.model.TournamentInfo
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogString
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createUniqueKey
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.communicationmodule.models.SubmitScoreModel
import com.cydeno.gt.R
import com.cydeno.gt.model.PaymentCompleteResponse
import com.cydeno.gt.model.PlayNowData
import com.cydeno.gt.model.SaveGameScoreApiBody
import com.cydeno.gt.model.SaveGameScoreApiResponse
import com.cydeno.gt.model.SaveHackDataRequestBody
import com.cydeno.gt.model.ServerPlayNowRequest
import com.cydeno.gt.model.ServerPlayNowResponse
import com.cydeno.gt.model.TournamentPaymentBody
import com.cydeno.gt.model.WWGameFormat
import com.cydeno.gt.remote.ApiService
import com.cydeno.gt.utils.TeamBattleHashUtils
import com.cydeno.mts.viewModel.TournamentType
import java.util.UUID
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

/**
 * The injected apiService and user defaults let callers override the network client and the user
 * whose wallet breakup is refreshed.
 */
open class BaseTeamBattleViewModel(
    private val challengeId: Int? = null,
    val apiService: ApiService = MainApiModule.getApiService(ApiService::class.java),
    val user: User = User.defaultUser
) : BaseViewModel() {

    private val requestCode: Int = 1223
    private val teamTourName = "TEAM_TOUR"
    private val _paymentBreakupBundle = MutableLiveData<Bundle>()
    private val _paymentCompleteResult = MutableLiveData<PaymentCompleteResponse>()
    private val _saveScoreResult = MutableLiveData<SaveGameScoreApiResponse>()
    /**
     * These streams wrap payloads in Event, while paymentBreakupBundle, paymentCompleteResult and
     * saveScoreResult hold the bare value.
     */
    private val _teamBattleEvents = MutableLiveData<Event<TeamBattleEvents>>()
    private val _playNowData = MutableLiveData<Event<PlayNowData>>()
    private val _serverPlayNowResult = MutableLiveData<Event<ServerPlayNowResponse>>()

    val paymentBreakupBundle: LiveData<Bundle>
        get() = _paymentBreakupBundle
    val paymentCompleteResult: LiveData<PaymentCompleteResponse>
        get() = _paymentCompleteResult
    val saveScoreResult: LiveData<SaveGameScoreApiResponse>
        get() = _saveScoreResult
    val teamBattleEvents: LiveData<Event<TeamBattleEvents>>
        get() = _teamBattleEvents
    val playNowData: LiveData<Event<PlayNowData>>
        get() = _playNowData
    val serverPlayNowResult: LiveData<Event<ServerPlayNowResponse>>
        get() = _serverPlayNowResult

    /**
     * Shared by getPlayNowData, which checks the start-game data, and saveGameScore, which hashes
     * each submission.
     */
    private val hashUtils: TeamBattleHashUtils = TeamBattleHashUtils()

    /**
     * Handler updates are posted with postValue, which LiveData allows from any thread, whereas
     * the other calls here set value and so must run on the main thread.
     */
    fun completePayment(
        planId: Int,
        cjId: String?,
        uniqueId: String = createUniqueKey()
    ) {
        makeApiCall({
             apiService.purchaseTournament(
                TournamentPaymentBody(
                    planId,
                    cjId,
                    uniqueId
                )
            )
        }, false) {
            // Only OnInit, OnSuccess, OnNetworkError and OnServerError are handled; any other
            // ResultWrapper case leaves the state unchanged.
            val result = this
            if (result is ResultWrapper.OnInit) {
                uiState.postValue(UiState.Progress)
            }
            user.apply {
                if (result is ResultWrapper.OnSuccess<*>) {
                    if (result.data is WalletBreakUpInterface) {
                        this.walletBreakUp = result.data.walletBreakUp
                    }
                    // The cast assumes purchaseTournament yields a PaymentCompleteResponse;
                    // another payload type would throw here.
                    val data = result.data as PaymentCompleteResponse
                    uiState.postValue(UiState.Content)
                    _paymentCompleteResult.postValue(data)
                }
            }

            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
                // The retry omits uniqueId, so its default createUniqueKey() runs again and the
                // retried purchase carries a fresh key.
                uiState.postValue(UiState.NetworkError {
                    this@BaseTeamBattleViewModel.completePayment(planId, cjId)
                })
            }
            if (result is ResultWrapper.OnServerError) {
                val errorBody = result.errorBody
                val errorCode = result.code
                // With a null server message the fallback string is used, so the toast branch runs
                // unless that resource is empty; the ServerError branch with retry is reached only
                // when the resolved message is empty.
                val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                if (!errorMessage.isNullOrEmpty()) {
                    uiState.postValue(UiState.Content)
                    errorMessage.showShortToast(BaseUI.application.applicationContext)
                } else {
                    uiState.postValue(UiState.ServerError(
                        getStringFromHelper(NetworkR.string.j)
                    ) {
                        this@BaseTeamBattleViewModel.completePayment(planId, cjId)
                    })
                }
            }
            return@makeApiCall
        }
    }

    /** Completes the tournament purchase after the payment screen returns, with the coupon it applied. */
    fun onCompletePaymentServerRetry(tournamentId: Int, couponCode: String?) = completePayment(tournamentId, couponCode)

    /**
     * The challengeId parameter shadows the constructor property, so the bundle is built for the
     * id passed here.
     */
    fun fetchTeamBattlePaymentDetails(
        challengeId: Int,
        paymentBreakupVariants: PaymentBreakupVariants = PaymentBreakupVariants.WORLD_WAR_RETRY,
        parentId: String = "MATCH_RETRY"
    ) {
        // Set synchronously with value; the id goes in as a one-element list of its string form,
        // and the default variant is WORLD_WAR_RETRY with parent id MATCH_RETRY.
        _paymentBreakupBundle.value = paymentBreakupVariants.buildArguments(
            listOf(challengeId.toString()),
            parentId = parentId
        )
    }

    /**
     * Starts a server-authoritative match. The cjId is generated on the client with a random UUID
     * so the same id can be sent in the request and reattached to the response.
     */
    fun getMatchModel(tournamentId: Int) {
        val cjId = UUID.randomUUID().toString()
        val request = ServerPlayNowRequest(
            tournamentId = tournamentId,
            cjID = cjId
        )

        makeApiCall({
            apiService.startPlatformGame(request)
        }) {
            val result = this
            if (result is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            user.apply {
                if (result is ResultWrapper.OnSuccess<*>) {
                    if (result.data is WalletBreakUpInterface) {
                        this.walletBreakUp = result.data.walletBreakUp
                    }
                    val response = result.data as ServerPlayNowResponse
                    // Overwrites whatever cjID the server returned, so observers of
                    // serverPlayNowResult always see the id this call sent.
                    response.cjID = cjId
                    uiState.value = UiState.Content
                    _serverPlayNowResult.value = Event(response)
                }
            }
            return@makeApiCall
        }
    }

    /**
     * Starts a locally run match and publishes its PlayNowData, first passing it through the hash
     * utilities' check.
     */
    fun getPlayNowData(tournamentId: Int) {

        makeApiCall({
            apiService.startGame(tournamentId)
        }) {
            val result = this
            if (result is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            user.apply {
                if (result is ResultWrapper.OnSuccess<*>) {
                    if (result.data is WalletBreakUpInterface) {
                        this.walletBreakUp = result.data.walletBreakUp
                    }
                    val data = result.data as PlayNowData
                    uiState.value = UiState.Content
                    // A non-null body is a record to report for this start; it is sent in the
                    // background, the data is flagged, and an analytics event tagged
                    // Config_Tampering is posted.
                    val hackDataBody = hashUtils.buildHackDataBody(tournamentId, this, data)
                    if (hackDataBody != null) {
                        this@BaseTeamBattleViewModel.saveHackDataApiCall(hackDataBody)
                        data.isDataConfigInvalid = true
                        val eventMap = bundleOf(
                            "play_mode" to "Tournament",
                            "type" to "Config_Tampering",
                            "M_Behaviour" to "true",
                            "challengeId" to tournamentId,
                            "gameId" to hackDataBody.gameId
                        )
                        EventX.post(AnalyticsEvent("M_Event", eventMap))
                    }
                    // The data is published whether or not it was flagged, so observers must read
                    // isDataConfigInvalid themselves.
                    _playNowData.value = Event(data)
                }
            }
            return@makeApiCall
        }
    }

    /**
     * Dispatches on the game's format: LOCAL goes to getPlayNowData, SERVER_AUTH to getMatchModel.
     */
    fun startGameByFormat(tournamentId: Int, format: Int) {
        when (WWGameFormat.fromFormat(format)) {
            WWGameFormat.LOCAL -> getPlayNowData(tournamentId)
            WWGameFormat.SERVER_AUTH -> getMatchModel(tournamentId)
        }
    }

    /**
     * The requestCode parameter shadows the private field. The return value tells the caller
     * whether the result belonged here: false when the activity did not return RESULT_OK or the
     * code is neither 100 nor 152, true otherwise, even when no score could be read.
     */
    fun handleScoreReceived(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        tourType: TournamentType = TournamentType.WORLD_WAR
    ): Boolean {
        if (resultCode != Activity.RESULT_OK) {
            return false
        }
        return when (requestCode) {
            100 -> {
                handleSerializedScore(data, tourType)
            }
            152 -> {
                handleGameScoreReceived(data, tourType)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Reads the score as JSON from the data string extra. A parse exception is swallowed and gives
     * null, which is only logged; a parsed TournamentInfo becomes a submission for challengeId.
     * The result is true in both cases.
     */
    fun handleGameScoreReceived(data: Intent?, tourType: TournamentType): Boolean {
        val gameData = data?.extras?.getString("data")
        val tournamentInfo: TournamentInfo? = gameData?.let {
            // When the config flag is on, the parse is timed, and the elapsed milliseconds are
            // logged only if it ran on the main looper.
            if (AppConfig.isLoggingEnabledParsingMainThread) {
                val startTime = System.currentTimeMillis()
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                val result: TournamentInfo? = try {
                    getGson().fromJson(it, object : TypeToken<TournamentInfo>() {}.type)
                } catch (e: Exception) {
                    null
                }
                if (isMainThread) {
                    val elapsedTime = System.currentTimeMillis() - startTime
                    logMainThreadParsingTime(elapsedTime)
                }
                result
            } else {
                try {
                    getGson().fromJson(it, object : TypeToken<TournamentInfo>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
        }
        if (tournamentInfo == null) {
            // The raw string is embedded in the log, so a missing extra shows as null in the
            // message.
            EventX.post(CrashlyticsEventLogString("Tournament data is $gameData in WW update score flow"))
        } else {
            val saveGameScoreApiBody = SaveGameScoreApiBody().apply {
                score = tournamentInfo.score
                scoreArray = tournamentInfo.scoreArray
                this.tournamentId = challengeId!!
                gameCompletionTime = tournamentInfo.totalTimePlayerPlayed
                this.gameData = tournamentInfo.gameData
            }
            saveGameScore(saveGameScoreApiBody, tourType)
        }
        return true
    }

    /**
     * Reads a SubmitScoreModel stored as a Serializable under bundle_game_score. If the extra is
     * absent or null nothing is submitted, yet the method still returns true.
     */
    fun handleSerializedScore(data: Intent?, tourType: TournamentType): Boolean {
        (data?.extras
            ?.getSerializable("bundle_game_score") as SubmitScoreModel?)
            ?.let {
            val body = SaveGameScoreApiBody().apply {
                score = it.totalScore
                // Copies the model's scores into a list; a null scores field leaves scoreArray
                // null.
                scoreArray = it.scores?.toList()
                tournamentId = challengeId!!
            }
            saveGameScore(body, tourType)
        }
        return true
    }

    /**
     * Submits a score with a hash computed inside the request lambda, so each call, including a
     * retry, hashes the body as it is then.
     */
    fun saveGameScore(saveGameScore: SaveGameScoreApiBody, tourType: TournamentType) {
        makeApiCall({
            val computeHash = hashUtils.computeHash(user, saveGameScore)
            apiService.submitScore(
                computeHash,
                saveGameScore
            )
        }, false) {
            val result = this
            user.apply {
                if (result is ResultWrapper.OnSuccess<*>) {
                    if (result.data is WalletBreakUpInterface) {
                        this.walletBreakUp = result.data.walletBreakUp
                    }
                    val data = result.data as SaveGameScoreApiResponse

                    // Any tour type other than MTS is reported as a WW submission.
                    if (tourType == TournamentType.MTS) {
                        EventX.post(AnalyticsEvent("MTS_Score_Submitted"))
                    } else {
                        EventX.post(AnalyticsEvent("WW_Score_Submitted"))
                    }

                    getStringFromHelper(R.string.f0).also {
                        it.showShortToast(BaseUI.application.applicationContext)
                    }

                    _saveScoreResult.value = data
                }
            }

            if (result is ResultWrapper.OnServerError) {
                val errorBody = result.errorBody
                val errorCode = result.code
                val errorMessage = result.errorMessage ?:
                        getStringFromHelper(NetworkR.string.j)

                // Code 220 only shows a toast, code 243 raises the suspicious-activity event for
                // the screen, and any other code replaces the UI with a server error that retries
                // the same body and tour type.
                when (errorCode) {
                    220 -> {
                        uiEvents.value = UiEvent.Toast(
                            errorMessage ?: getStringFromHelper(CoreR.string.S0)
                        )
                    }
                    243 -> {
                        EventX.post(AnalyticsEvent("MTS_SUSPICIOUS_ACTIVITY_POPUP"))
                        _teamBattleEvents.value = Event(
                            TeamBattleEvents.ShowSuspiciousActivityDetected(
                                errorMessage ?: getStringFromHelper(R.string.i0)
                            )
                        )
                    }
                    else -> {
                        uiState.value = UiState.ServerError(
                            errorMessage
                        ) {
                            this@BaseTeamBattleViewModel.saveGameScore(saveGameScore, tourType)
                        }
                    }
                }
            }

            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
                uiState.value = UiState.NetworkError {
                    this@BaseTeamBattleViewModel.saveGameScore(saveGameScore, tourType)
                }
            }
            return@makeApiCall
        }
    }

    /**
     * Sends a report built by the hash utilities. Apart from refreshing the wallet breakup on
     * success, no branch touches uiState, events or LiveData, so failures stay invisible to the
     * screen.
     */
    fun saveHackDataApiCall(requestBody: SaveHackDataRequestBody) {
        makeApiCall({
            apiService.recordPreData(
                requestBody
            )
        }, false) {
            val result = this
            user.apply {
                if (result is ResultWrapper.OnSuccess<*>) {
                    if (result.data is WalletBreakUpInterface) {
                        this.walletBreakUp = result.data.walletBreakUp
                    }
                    val data = result.data as EmptyResponseModel
                }
            }

            if (result is ResultWrapper.OnServerError) {
                val errorBody = result.errorBody
                val errorCode = result.code
                val errorMessage = result.errorMessage
                        ?: getStringFromHelper(NetworkR.string.j)

            }

            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
            }
            return@makeApiCall
        }
    }

    /**
     * Empty companion object, present so extension members can be declared on it.
     */
    companion object
}
