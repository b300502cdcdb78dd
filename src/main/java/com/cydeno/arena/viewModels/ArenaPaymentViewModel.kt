/*
 * Drives joining an arena tournament and the reminder prompts around it. initPayment stores the
 * tournament id, force-register flag and type in the SavedStateHandle and posts the arguments for
 * the payment breakup screen. completePayment then sends a register request with a cached request
 * id, and handleJoinResult turns each result phase into UI state, toasts and LiveData events. The
 * reminder methods form a separate chain: showReminderPopUp, then handleReminderPopUp, which
 * caches selectedReminder, then onReminderPermissionResultReceived, which reuses it. Join
 * parameters are read back from saved state on every access rather than kept in fields.
 */
package com.cydeno.arena.viewModels

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.buildArguments
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createUniqueKey
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import kotlin.time.measureTimedValue
import com.cydeno.arena.data.Arena
import com.cydeno.arena.data.ArenaRegisterOverflow
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.network.ApiService
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.decodeFromString

/**
 * Keys for the join parameters in the SavedStateHandle; the getters below read them back on every
 * access, so whatever was last stored is what the request uses.
 */
private const val TOURNAMENT_ID_KEY = "TOUR_ID"
private const val TOURNAMENT_TYPE_KEY = "TOUR_TYPE"
private const val FORCE_REGISTER_KEY = "FORCE_REGISTER"
private const val REMINDER_MODEL_KEY = "REMINDER_MODEL"

abstract class ArenaPaymentViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Built on first access through MainApiModule.
     */
    val apiService by lazy { createApiService() }

    private val _paymentBreakUpEvents = MutableLiveData<Event<Bundle>>()
    val paymentBreakUpEvents: LiveData<Event<Bundle>>
        get() = _paymentBreakUpEvents

    /**
     * Emits the tournament id paired with the tournament type after a successful join; unlike the
     * other streams it is not wrapped in Event.
     */
    private val _joinedTournament = MutableLiveData<Pair<String, Int>>()
    val joinedTournament: LiveData<Pair<String, Int>>
        get() = _joinedTournament

    private val _registerOverflowEvents = MutableLiveData<Event<RegisterOverflowEvents>>()
    val registerOverflowEvents: LiveData<Event<RegisterOverflowEvents>>
        get() = _registerOverflowEvents

    private val _reminderEvents = MutableLiveData<Event<ReminderEvents>>()
    val reminderEvents: LiveData<Event<ReminderEvents>>
        get() = _reminderEvents

    /**
     * Unique id of the join request; it is only regenerated after a successful join.
     * */
    private var requestId = createUniqueKey()
    /**
     * Read from saved state each time, falling back to an empty string when nothing was stored.
     */
    private val tournamentId: String
        get() = savedStateHandle[TOURNAMENT_ID_KEY] ?: ""
    /**
     * Set only by handleReminderPopUp and kept so the permission callback can reuse the same
     * reminder.
     */
    var selectedReminder: ReminderModel? = null
        private set
    val forceRegister: Boolean?
        get() = savedStateHandle.get<Boolean>(FORCE_REGISTER_KEY)
    /**
     * Falls back to 1 when no type is stored, while initPayment defaults to
     * TournamentFormat.KNOCKOUT.type.
     */
    val tournamentType: Int
        get() = savedStateHandle.get<Int>(TOURNAMENT_TYPE_KEY) ?: 1

    private fun createApiService(): ApiService = MainApiModule.getApiService(ApiService::class.java)

    /**
     * Must run before completePayment, since registration reads the id, flag and type from saved
     * state. A null force flag is written too, so it replaces an earlier value. The breakup
     * arguments use the ARENA variant with this single id.
     */
    fun initPayment(
        tournamentId: String,
        forceRegister: Boolean? = null,
        tournamentType: Int = TournamentFormat.KNOCKOUT.type
    ) {
        setTournamentId(tournamentId)
        setForceRegister(forceRegister)
        setTournamentType(tournamentType)
        _paymentBreakUpEvents.value = Event(buildArguments(PaymentBreakupVariants.ARENA, listOf(tournamentId)))
    }

    fun completePayment(couponCode: String?) {

        /**
         * Pass the requestId from
         * cache, do not generate random uuid here.
         * */
        makeApiCall({
            // The same requestId is sent again on a retry after a failure, because it only changes
            // in the success branch of handleJoinResult.
            apiService.registerNow(Arena(tournamentId, requestId, couponCode, forceRegister))
        }, false) { handleJoinResult(it) }
    }

    fun showReminderPopUp(reminderModel: ReminderModel) {
        _reminderEvents.value = Event(ReminderEvents.ShowPopUp(reminderModel))
    }

    /**
     * Reads a ReminderModel from the button bundle under REMINDER_MODEL_KEY. If the button has no
     * bundle or no model, selectedReminder becomes null and no event is posted, and
     * onReminderPermissionResultReceived then posts nothing either.
     */
    fun handleReminderPopUp(btn: ButtonData, tournamentType: Int? = null) {
        selectedReminder = btn.bundle?.getParcelable(REMINDER_MODEL_KEY)
        selectedReminder?.let { reminder ->
            _reminderEvents.value = Event(ReminderEvents.HandleDialogButton(btn, reminder, tournamentType))
        }
    }

    /**
     * Posts nothing until handleReminderPopUp has stored a reminder.
     */
    fun onReminderPermissionResultReceived(tournamentType: Int? = null) {
        selectedReminder?.let { reminder ->
            _reminderEvents.value = Event(ReminderEvents.CheckAlarmPermission(reminder, tournamentType))
        }
    }

    /**
     * Called by makeApiCall for each result phase. The branches are separate ifs, each matching
     * one ResultWrapper type, and the wrapper is returned unchanged.
     */
    private fun handleJoinResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user: User = User.defaultUser

        if (result is ResultWrapper.OnSuccess<*>) {
            // Any wallet breakup in the response is copied onto the shared default user before the
            // rest of the success handling.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // The success payload must be an EmptyResponseModel; otherwise the cast throws before
            // the UI state or join event change.
            result.data as EmptyResponseModel
            uiState.value = UiState.Content
            _joinedTournament.value = tournamentId to tournamentType
            // A new key is made only after success, so the next join counts as a separate request.
            requestId = createUniqueKey()
            EventX.post(AnalyticsEvent("GT_wallet_join", bundleOf("tournament_id" to tournamentId, "time_stamp" to ServerTime.getServerTimeMillis())))
        }

        if (result is ResultWrapper.OnNetworkError) {
            val exception = result.error
            // A network error clears progress and shows a generic toast.
            uiState.value = UiState.Content
            uiEvents.value = UiEvent.Toast(getStringFromHelper(CoreR.string.S1))
        }

        if (result is ResultWrapper.OnServerError) {
            val errorBody = result.errorBody
            val errorCode = result.code
            val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.j)

            uiState.value = UiState.Content
            // Codes 311 and 312 both carry an ArenaRegisterOverflow body, which is decoded with
            // its parse time logged. They differ only in which overflow event is posted. Any other
            // code shows the server message or a fallback string.
            when (errorCode) {
                311 -> {
                    val error = measureTimedValue {
                        Utils.gameSDKJson.decodeFromString<ArenaRegisterOverflow>(errorBody)
                    }.also { it.duration.inWholeMilliseconds.logMainThreadParsingTime() }.value
                    _registerOverflowEvents.value = Event(RegisterOverflowEvents.RegisteredOverflow(error, tournamentType))
                }

                312 -> {
                    val error = measureTimedValue {
                        Utils.gameSDKJson.decodeFromString<ArenaRegisterOverflow>(errorBody)
                    }.also { it.duration.inWholeMilliseconds.logMainThreadParsingTime() }.value
                    _registerOverflowEvents.value = Event(RegisterOverflowEvents.AskRegisterOverflow(error, tournamentType))
                }

                else -> {
                    uiEvents.value = UiEvent.Toast(errorMessage ?: getStringFromHelper(CoreR.string.S0))
                }
            }
        }
        return result
    }

    /**
     * The setters write straight to saved state, so the getters return the new value at once.
     */
    fun setTournamentType(tournamentType: Int) {
        savedStateHandle[TOURNAMENT_TYPE_KEY] = tournamentType
    }

    fun setForceRegister(forceRegister: Boolean?) {
        savedStateHandle[FORCE_REGISTER_KEY] = forceRegister
    }

    fun setTournamentId(tournamentId: String) {
        savedStateHandle[TOURNAMENT_ID_KEY] = tournamentId
    }

    /**
     * Each event carries the decoded overflow body and the tournament type read when the error
     * arrived.
     */
    sealed class RegisterOverflowEvents {
        class RegisteredOverflow(val overflowData: ArenaRegisterOverflow, val tournamentType: Int) : RegisterOverflowEvents()
        class AskRegisterOverflow(val overflowData: ArenaRegisterOverflow, val tournamentType: Int) : RegisterOverflowEvents()
    }

    /**
     * Steps of the reminder flow, posted by the methods above in this order.
     */
    sealed class ReminderEvents {

        class ShowPopUp(val reminderData: ReminderModel) : ReminderEvents()
        class HandleDialogButton(val btn: ButtonData, val reminderData: ReminderModel, val tournamentType: Int?) : ReminderEvents()
        class CheckAlarmPermission(val reminderData: ReminderModel, val tournamentType: Int?) : ReminderEvents()
    }

}
