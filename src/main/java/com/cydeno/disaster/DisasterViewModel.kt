/*
 * Runs a recovery screen. fetchDisasterData sends the pending actions, user info, stored try count
 * and device architecture to the remote service. handleResponse stores the returned threshold,
 * actions, dialogs and APK info, then either posts informatics or runs the actions. Results reach
 * the UI through three LiveData streams: a UiState (progress, content or retryable error),
 * one-shot Event-wrapped actions, and informatics. dialogsInfo and apkInfo are lateinit, so the
 * caller or a response must set them before any path that shows a dialog or starts an update reads
 * them.
 */
package com.cydeno.disaster

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.disaster.R
import com.cydeno.disaster.enums.DisasterActions
import com.cydeno.disaster.enums.DisasterRequestType
import com.cydeno.disaster.models.ActionType
import com.cydeno.disaster.models.ApkInfoModel
import com.cydeno.disaster.models.DialogInfo
import com.cydeno.disaster.models.DialogsInfo
import com.cydeno.disaster.models.DisasterRequestModel
import com.cydeno.disaster.models.DisasterResponseModel
import com.cydeno.disaster.models.InformaticsModel
import com.cydeno.disaster.models.UserInfo
import com.cydeno.disaster.remote.DisasterApiModule
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class DisasterViewModel(private val actions: ArrayList<DisasterActions>?, private val userInfo: UserInfo?) :
    ViewModel() {
    lateinit var dialogsInfo: DialogsInfo
    lateinit var apkInfo: ApkInfoModel
    private val apiService = DisasterApiModule.getApiService()
    /**
     * Compared with DisasterPref.getTries() in showDialogIfLimitReached. It stays 5 until a
     * successful, non-empty response overwrites it.
     */
    var retryThreshold = 5

    private val informaticsData = MutableLiveData<InformaticsModel>()
    /**
     * Each action is wrapped in Event so it is consumed once, even when LiveData redelivers the
     * last value to a new observer.
     */
    private val events = MutableLiveData<Event<DisasterActionEvents>>()


    private val uiState = MutableLiveData<UiState>()



    /**
     * Sets the language once at construction, and only when userInfo carries one.
     */
    init {
        userInfo?.language?.let { DisasterConstant.setLanguage(it) }

    }

    private fun postInformatics(model: InformaticsModel?) {
        model?.let {
            informaticsData.value = it
        }
    }

    /**
     * An Informatics reply is empty only when both informatics and dialogsInfo are null. An
     * Actions reply is empty only when actions is null.
     */
    private fun isResponseEmpty(type: DisasterRequestType, model: DisasterResponseModel): Boolean {
        return when (type) {
            DisasterRequestType.Informatics -> model.informatics == null && model.dialogsInfo == null
            DisasterRequestType.Actions -> model.actions == null
        }
    }

    /**
     * When tries have reached the threshold (for example, 5 tries with a threshold of 5), it still
     * posts any informatics and shows the try-again dialog. It then returns true, so
     * handleResponse stops before normal processing.
     */
    private fun showDialogIfLimitReached(model: DisasterResponseModel): Boolean {
        if (DisasterPref.getTries() >= retryThreshold) {
            postInformatics(model.informatics)
            events.value = Event(DisasterActionEvents.ShowDialog(dialogsInfo.tryAgainDialogInfo))
            return true
        }
        return false
    }

    /**
     * A null argument is ignored. Otherwise the action is dropped from the shared pending list.
     */
    private fun removeAction(actions: DisasterActions?) {
        actions ?: return
        this.actions?.remove(actions)
    }

    /**
     * Refills the constructor's list in place, so the list object stays the same. A null response
     * list keeps the current actions, and a null constructor list ignores the response.
     */
    private fun replaceActions(model: DisasterResponseModel) {
        if (model.actions != null) {
            actions?.run {
                clear()
                addAll(model.actions!!)
            }
        }
    }

    /**
     * With no actions left, it shows the max-retries dialog. If the first pending action is
     * appUpdate, it shows nothing, because that update event was already posted. Otherwise it
     * marks the restart dialog as action-pending and shows it.
     */
    private fun showNextDialog() {
        if (actions.isNullOrEmpty()) {
            events.value = Event(DisasterActionEvents.ShowDialog(dialogsInfo.maxRetriesDialogInfo))
            return
        }

        if (actions.first().action == DisasterActions.appUpdate.action) {
            return
        }
        dialogsInfo.restartApplicationDialogInfo.setActionPending(true)
        events.value = Event(DisasterActionEvents.ShowDialog(dialogsInfo.restartApplicationDialogInfo))
    }


    /**
     * With no pending actions, it shows the max-retries dialog and makes no call. Only HTTP 200 is
     * handled as content. Any other code, or any exception (including one thrown inside
     * handleResponse, such as an unset lateinit), sets an Error state whose retry lambda repeats
     * the same request type.
     */
    fun fetchDisasterData(requestType: DisasterRequestType) {
        if (actions.isNullOrEmpty()) {
            events.value = Event(DisasterActionEvents.ShowDialog(dialogsInfo.maxRetriesDialogInfo))
            return
        }
        uiState.value = UiState.Progress
        viewModelScope.launch {

            val architecture = DisasterConstant.detectArchitecture()
            // Sends the try count as stored before this reply. handleResponse increments it only
            // after a non-null body.
            val model = DisasterRequestModel(requestType, actions, userInfo, DisasterPref.getTries(), architecture)

            try {
                val response = apiService.getDisasterInfo(model)
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    uiState.value = UiState.Content
                    handleResponse(requestType, response.body())

                } else {
                    uiState.value = UiState.Error(
                        message = DisasterConstant.getFormattedString(R.string.b)
                    ) { fetchDisasterData(requestType) }
                }
            } catch (ex: Exception) {
                uiState.value = UiState.Error(message = DisasterConstant.getFormattedString(R.string.b)) { fetchDisasterData(requestType) }
            }
        }
    }


    /**
     * Unlike the other getters, returns the mutable type.
     */
    fun getUiState(): MutableLiveData<UiState> {
        return uiState
    }

    fun getEvents(): LiveData<Event<DisasterActionEvents>> {
        return events
    }

    fun getInformatics(): LiveData<InformaticsModel> {
        return informaticsData
    }

    /**
     * Maps a UI action type to exactly one event, and NONE does nothing. WEB_URL passes the url
     * through even when it is null, and APP_UPDATE reads the lateinit apkInfo.
     */
    fun handleAction(actionType: ActionType, url: String?) {
        when (actionType) {
            ActionType.OUT_OF_DISASTER -> events.value = Event(DisasterActionEvents.RestartApplication)
            ActionType.WEB_URL -> events.value = Event(DisasterActionEvents.OpenWebView(url))
            ActionType.LANGUAGE -> events.value = Event(DisasterActionEvents.RefreshPage)
            ActionType.START_RECOVERY -> events.value = Event(DisasterActionEvents.StartRecovery)
            ActionType.CUSTOMER_SUPPORT -> events.value = Event(DisasterActionEvents.CustomerSupport(userInfo))
            ActionType.APP_UPDATE -> events.value = Event(DisasterActionEvents.StartAppUpdateFlow(apkInfo))

            ActionType.NONE -> Unit
        }
    }

    /**
     * Only when the action succeeds, and a DisasterActions is given, is it reported through
     * sendSharedPrefUpdate with true and removed from the pending list. Exceptions are swallowed,
     * so a failing step stays pending and the loop moves on.
     */
    private fun runAction(actions: DisasterActions?, action: () -> Unit) {
        try {
            action()
            actions?.apply { DisasterConstant.sendSharedPrefUpdate(this.action, true) }
            removeAction(actions)
        } catch (e: Exception) {

        }
    }


    private fun processActions(list: List<DisasterActions>?) {
        if (list.isNullOrEmpty()) {
            events.value = Event(DisasterActionEvents.ShowDialog(dialogsInfo.maxRetriesDialogInfo))
            return
        }

        for (action in list) {
            when (action) {
                DisasterActions.dbClean -> runAction(action) { DisasterConstant.cleanDb() }
                DisasterActions.cleanSharedPref -> runAction(action) { DisasterConstant.cleanSharedPrefs() }
                // Passing null means appUpdate is neither reported nor removed. It therefore stays
                // in the list, where showNextDialog can find it at the front.
                DisasterActions.appUpdate -> runAction(null) {
                    events.value = Event(DisasterActionEvents.StartAppUpdateFlow(apkInfo))
                }
            }
        }

        showNextDialog()
    }

    /**
     * A null body restarts the app without counting a try. Otherwise the try is counted before the
     * empty check, so an empty reply still uses up a try. State is updated before the limit check,
     * so the try-again dialog uses the newly received dialogsInfo.
     */
    private fun handleResponse(type: DisasterRequestType, model: DisasterResponseModel?) {
        if (model == null) {
            events.value = Event(DisasterActionEvents.RestartApplication)
            return
        }

        DisasterPref.incrementTries()


        if (isResponseEmpty(type, model)) {
            events.value = Event(DisasterActionEvents.RestartApplication)
            return
        }

        retryThreshold = model.retryThreshold

        replaceActions(model)
        model.dialogsInfo?.let { dialogsInfo = it }
        model.apkInfo?.let { apkInfo = it }
        if (showDialogIfLimitReached(model)) {
            return
        }

        when (type) {
            DisasterRequestType.Informatics -> postInformatics(model.informatics)
            DisasterRequestType.Actions -> processActions(model.actions)
        }
    }


    /**
     * Objects carry no data. Classes carry the payload the observer needs to act.
     */
    sealed class DisasterActionEvents {
        object RefreshPage : DisasterActionEvents()
        class CustomerSupport(val userInfo: UserInfo?) : DisasterActionEvents()
        object RestartApplication : DisasterActionEvents()
        object StartRecovery : DisasterActionEvents()
        class OpenWebView(val url: String?) : DisasterActionEvents()
        class ShowDialog(val dialogInfo: DialogInfo) : DisasterActionEvents()
        class StartAppUpdateFlow(val apkInfoModel: ApkInfoModel) : DisasterActionEvents()

    }
}
