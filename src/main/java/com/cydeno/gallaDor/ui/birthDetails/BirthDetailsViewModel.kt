/*
 * Holds a birth-details form that is either passed in through saved state or fetched from the API,
 * and submits the filled-in values back. Agent id, form id and source come from saved-state
 * arguments. Both network paths go through makeApiCall: they set uiState to progress on init and
 * to content on success, and copy a wallet breakup onto the default user when the response
 * supplies one. The UI receives results through the birthDetails and messageEvent LiveData.
 */
package com.cydeno.gallaDor.ui.birthDetails

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.priviZa.api.models.BirthDetailsEditData
import com.cydeno.priviZa.api.models.BirthDetailsEditFormDataResponse
import com.cydeno.gallaDor.network.GallaDorApiService
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class BirthDetailsViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val apiService = MainApiModule.instance.getApiService(GallaDorApiService::class.java)
    internal val birthDetails = MutableLiveData<BirthDetailsEditData>()
    internal val messageEvent = MutableLiveData<Event<String>>()

    init {
        // Birth details found in saved state are used as they are, and no fetch happens; fetchForm
        // runs from init only when none were passed.
        savedStateHandle.get<BirthDetailsEditData>("arg_birth_details").let {
            if (it != null) {
                birthDetails.value = it
            }
        }
        if (birthDetails.value == null) fetchForm()
    }

    private fun getAgentId(): String? {
        return savedStateHandle.get<String>("arg_agent_id")
    }


    fun getFormId(): Int {
        // A missing form id falls back to 0, which is still sent in both the fetch and the submit
        // requests.
        return savedStateHandle.get<Int>("arg_form_id") ?: 0
    }

    fun getMessageEvent(): LiveData<Event<String>> = messageEvent

    private fun getSource(): Int {
        // A missing source also falls back to 0 in the submit request.
        return savedStateHandle.get<Int>("arg_source") ?: 0
    }

    fun trackEvent(eventName: String) {
        // The agent id may be null, and it is put into the analytics bundle as given.
        val bundle = bundleOf("agentId" to getAgentId())
        EventX.post(AnalyticsEvent(eventName, bundle))
    }

    fun submitForm(formData: HashMap<String, Any>) {
        // Strings, numbers and booleans keep their JSON type. Any other value is sent as its
        // toString text, so a list [1, 2] becomes the JSON string "[1, 2]".
        val jsonFormData = buildJsonObject {
            formData.forEach { (key, value) ->
                when (value) {
                    is String -> put(key, JsonPrimitive(value))
                    is Number -> put(key, JsonPrimitive(value))
                    is Boolean -> put(key, JsonPrimitive(value))
                    else -> put(key, JsonPrimitive(value.toString()))
                }
            }
        }

        val request = BirthDetailsSubmitRequest(
            agentId = getAgentId(),
            source = getSource(),
            formId = getFormId(),
            formData = jsonFormData
        )

        // The analytics event is posted before the request starts, so it fires whether or not the
        // submit succeeds.
        trackEvent("astro_details_form_submitted")

        makeApiCall(
            { apiService.submitBirthDetails(request) },
            body = { result ->
                if (result is ResultWrapper.OnInit) uiState.value = UiState.Progress
                val user = User.defaultUser
                if (result is ResultWrapper.OnSuccess<*>) {
                    if (result.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The success payload is read as a JsonObject, and its raw JSON text becomes
                    // the one-shot message event.
                    val response = result.data as JsonObject
                    uiState.value = UiState.ContentWithData(response)
                    messageEvent.value = Event(response.toString())
                }
                result
            })
    }


    fun fetchForm() {
        makeApiCall(
            { apiService.fetchBirthDetailsForm(getFormId()) },
            body = { result ->
                if (result is ResultWrapper.OnInit) uiState.value = UiState.Progress
                val user = User.defaultUser
                if (result is ResultWrapper.OnSuccess<*>) {
                    if (result.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // On success, the fetched form data replaces birthDetails, and observers of
                    // getBirthDetails receive it.
                    val response = result.data as BirthDetailsEditFormDataResponse
                    uiState.value = UiState.ContentWithData(response)
                    birthDetails.value = response.formData
                }
                result
            })
    }

    fun getBirthDetails(): LiveData<BirthDetailsEditData> = birthDetails
}
