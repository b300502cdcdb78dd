/*
 * Runs a support chat bot screen: requests go out through ApiService, and each ResultWrapper that
 * comes back is turned into one-shot events on uiState7 or into states on the base class's
 * uiState. The additionalInfo returned by each bot reply is kept in conversationState and sent
 * back with the next request. Whether conversationState is still null decides where loading and
 * errors appear: full-screen progress and retry states before the first reply, in-chat loading and
 * error events after it. initiateCall takes its own path through handleSuccessResult and always
 * uses the in-chat events.
 */
package com.cydeno.rendavik

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.KeyValuePair
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnInit
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnNetworkError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnServerError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.rendavik.models.BotActionType
import com.cydeno.rendavik.models.BotRequestBody
import com.cydeno.rendavik.models.BotResponse
import com.cydeno.rendavik.models.InitiateCallBody
import com.cydeno.rendavik.models.SelectedItemDetail
import com.cydeno.rendavik.remote.ApiService
import kotlinx.serialization.json.JsonObject
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

/**
 * Requests go through makeApiCall, and each trailing block handles whichever ResultWrapper state
 * it is given as its receiver.
 */
class RendavikActivityViewModel : BaseViewModel() {

    private val apiService: ApiService =
        MainApiModule.getApiService(ApiService::class.java)

    /**
     * Every UI event is wrapped in Event before it is published.
     */
    private val _uiState = MutableLiveData<Event<RendavikUiState>>()
    val uiState7: LiveData<Event<RendavikUiState>> = _uiState


    /**
     * Starts true, so the first successful bot reply shows the header unless sendPayload has
     * already reset the flag to false.
     */
    private var headerShown = true
    private var conversationState: JsonObject? = null
    /**
     * Defaults to the user's country code, or an empty string if that is null. It is sent with
     * every bot request and stamped onto each returned item.
     */
    private var language: String = User.defaultUser.countryCode.orEmpty()
    /**
     * Replaced only when a reply carries freshChatAgentParams; otherwise the previous list is
     * kept.
     */
    var items: List<KeyValuePair> = emptyList()
        private set
    /**
     * Likewise changes only when a reply includes freshChatInfo.
     */
    var responseText = ""
        private set

    /**
     * Screen events published on uiState7; each bot reply produces a header event at most once and
     * a chat event every time.
     */
    sealed class RendavikUiState {
        class RendavikCallSuccess(val callingNumber: String) : RendavikUiState()
        class RendavikShowLoading(private val loading: Boolean) : RendavikUiState() {
            fun isLoading(): Boolean = loading
        }

        class RendavikErrorMsg(val msg: String) : RendavikUiState()
        class RendavikHeader(val data: BotResponse) : RendavikUiState()
        class RendavikChat(val data: BotResponse) : RendavikUiState()
        class RendavikAnalyticEvent(val eventName: String, val params: Bundle) : RendavikUiState()
    }

    /**
     * The JSON payload is sent as a string. The number is only echoed back in RendavikCallSuccess
     * so the screen knows what to dial.
     */
    fun initiateCall(payload: JsonObject, number: String) {
        makeApiCall({
            apiService.initiateCall(InitiateCallBody(payload.toString()))
        }, false) {
            handleSuccessResult(number, this)
        }
    }

    /**
     * Sets headerShown from the caller, so a first message can ask for the header. postBackVal
     * travels as resumePayload, and the latest conversationState is attached.
     */
    fun sendPayload(payload: JsonObject, isHeaderShown: Boolean = false, actionType: Int, postBackVal:String?=null) {
        headerShown = isHeaderShown

        val params = BotRequestBody(
            queryPayload = payload,
            botActionType = actionType,
            selectedItemDetail = null,
            additionalInfo =  conversationState ,
            userName = User.defaultUser.name,
            resumePayload = postBackVal
           )
        fetchBotData(params)
    }

    fun updateLanguage(language: String) {
        this.language = language
    }


    /**
     * Always sends as a MESSAGE action with no resumePayload, and leaves headerShown as it was.
     */
    fun sendSelectedItem(payload: JsonObject, selectedItemDetail: SelectedItemDetail) {
        val params = BotRequestBody(
            queryPayload = payload,
            botActionType = BotActionType.MESSAGE.code,
            selectedItemDetail = selectedItemDetail,
            additionalInfo = conversationState,
            userName = User.defaultUser.name
        )
        fetchBotData(params)
    }

    fun fetchBotData(botRequestBody: BotRequestBody) {

        makeApiCall({
            // Guest users go to the alternate endpoint; both calls get the same body and language.
            if (User.defaultUser.isGuest)
                apiService.resolveCustomerQueryAlt(botRequestBody, language)
            else
                apiService.resolveCustomerQuery(botRequestBody, language)
        }, false) {
            val result = this
            if (result is OnInit) {
                // Before any reply has arrived the whole screen shows progress; after that only an
                // in-chat loading indicator is shown.
                if (conversationState != null)
                    _uiState.setValue(Event(RendavikUiState.RendavikShowLoading(true)))
                else
                    uiState.postValue(UiState.Progress)
            }

            val user = User.defaultUser

            if (result is OnSuccess<*>) {
                // If the response also carries a wallet breakup, it is copied onto the shared
                // user.
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                (result.data as BotResponse).run {
                    if (conversationState != null)
                        _uiState.setValue(Event(RendavikUiState.RendavikShowLoading(false)))
                    else
                        uiState.postValue(UiState.Content)
                    if (headerShown) {
                        _uiState.setValue(Event(RendavikUiState.RendavikHeader(this)))
                        headerShown = false
                    }

                    // Inside run, the unqualified items is the response's list, which is why the
                    // view model's own items has to be qualified below.
                    items.forEach { botItem ->
                        botItem.language = language
                    }

                    // The chat event is sent before conversationState changes, so the loading and
                    // error routing for this reply still follows the old state.
                    _uiState.setValue(Event(RendavikUiState.RendavikChat(this)))
                    conversationState = additionalInfo
                    freshChatInfo?.let {
                        responseText = freshChatInfo
                    }
                    freshChatAgentParams?.let { agentParamList ->
                        this@RendavikActivityViewModel.items = agentParamList
                    }
                }
            }

            // A missing server message falls back to a network string, and then to a core string
            // through orDefault.
            if (result is OnServerError) {
                val code = result.code
                val errorMessage = result.errorMessage
                    ?: getStringFromHelper(NetworkR.string.j)

                result.errorBody

                if (conversationState != null) {
                    _uiState.setValue(Event(RendavikUiState.RendavikShowLoading(false)))
                    _uiState.setValue(
                        Event(
                            RendavikUiState.RendavikErrorMsg(
                                errorMessage.orDefault(getStringFromHelper(CoreR.string.T1))
                            )
                        )
                    )
                } else {
                    // The retry resends the same body, including the additionalInfo that was
                    // captured when the body was built.
                    uiState.postValue(UiState.NetworkError(
                            errorMessage.orDefault(getStringFromHelper(CoreR.string.T1)), retryAction = {
                                retryBotRequestFromError(botRequestBody)
                            }
                        ))
                }
                // Sent after the error UI and carries the server's code; the network-error branch
                // below sends -1 instead and sends it first.
                _uiState.setValue(
                    Event(
                        RendavikUiState.RendavikAnalyticEvent(
                            "CS_Support_api_failure",
                            bundleOf("error_code" to code)

                        )
                    )
                )
            }
            if (result is OnNetworkError) {
                _uiState.setValue(
                    Event(
                        RendavikUiState.RendavikAnalyticEvent(
                            "CS_Support_api_failure",
                            bundleOf("error_code" to -1)
                        )
                    )
                )

                val errorception = result.error
                if (conversationState != null) {
                    _uiState.setValue(Event(RendavikUiState.RendavikShowLoading(false)))
                    _uiState.setValue(
                        Event(
                            RendavikUiState.RendavikErrorMsg(
                                getStringFromHelper(CoreR.string.T1)
                            )
                        )
                    )
                } else {
                    uiState.postValue(UiState.NetworkError(getStringFromHelper(CoreR.string.T1), retryAction = {
                                retryBotRequestFromNetwork(botRequestBody)
                            }
                        ))
                }
            }
            // The block hands back the result it was given, unchanged.
            result
        }
    }

    /**
     * Unlike fetchBotData, this always uses the in-chat loading and error events, whatever
     * conversationState holds. For example, a network failure emits loading(false) followed by the
     * core error text.
     */
    private fun handleSuccessResult(number: String, result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is OnInit) {
            _uiState.setValue(Event(RendavikUiState.RendavikShowLoading(true)))
        }

        val user = User.defaultUser

        if (result is OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            (result.data as BaseErrorModel).run {
                _uiState.setValue(Event(RendavikUiState.RendavikShowLoading(false)))
                _uiState.setValue(Event(RendavikUiState.RendavikCallSuccess(number)))
            }
        }

        if (result is OnServerError) {
            val errorseption = result.errorBody
            val code = result.code
            val errorMessage = result.errorMessage ?: getStringFromHelper(NetworkR.string.j)
            _uiState.setValue(Event(RendavikUiState.RendavikShowLoading(false)))
            _uiState.setValue(
                Event(
                    RendavikUiState.RendavikErrorMsg(
                        errorMessage.orDefault(getStringFromHelper(CoreR.string.T1))
                    )
                )
            )
        }

        if (result is OnNetworkError) {
            val errorseption = result.error

            _uiState.setValue(Event(RendavikUiState.RendavikShowLoading(false)))
            _uiState.setValue(Event(RendavikUiState.RendavikErrorMsg(getStringFromHelper(CoreR.string.T1))))
        }

        return result
    }

    /**
     * Both retry paths simply run fetchBotData again with the original body.
     */
    private fun retryBotRequestFromError(botRequestBody: BotRequestBody) {
        fetchBotData(botRequestBody)
    }

    private fun retryBotRequestFromNetwork(botRequestBody: BotRequestBody) {
        fetchBotData(botRequestBody)
    }

}
