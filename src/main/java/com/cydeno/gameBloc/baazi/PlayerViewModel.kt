package com.cydeno.gameBloc.baazi

import com.cydeno.basemodule.base.MutableLiveData
import com.cydeno.basemodule.base.ViewModel
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.GameScoreValidationConfig
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.gameBloc.model.UnityRequestType
import com.cydeno.gameBloc.model.UnitySendMessageModel
import com.cydeno.gameBloc.network.BaaziApiService
import com.cydeno.gameBloc.platformcommunication.Communicator
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.CoroutineContext

/**
 * Computed on first read, so assetBaseUrl must be set before then and later changes are ignored.
 */
internal val QUIT_POPUP_IMAGE_URL: String by lazy {
    CoreLibConfig.getAssetBaseUrl() + "/zo-backoffice/file-uploads/assets/Pending-1768301331660.png"
}

/**
 * The game SDK side of the player screen: what goes to Unity or to the app leaves through the
 * Communicator the app sets.
 */
open class PlayerViewModel : ViewModel() {

    val ioContext: CoroutineContext = Dispatchers.IO

    val gamePrefDataManager = GamePrefDataManager()

    lateinit var sdkToAppCommunicationInterface: Communicator

    private val loadingLiveData = MutableLiveData<Boolean>()

    fun setCommunicator(communicator: Communicator) {
        sdkToAppCommunicationInterface = communicator
    }

    fun dispatchAppMessage(type: Int, subType: Int, data: String?) {
        sdkToAppCommunicationInterface.notifyResult(type, subType, data)
    }

    /** Sends a message to a Unity scene through the app. */
    open fun sendToUnity(sceneName: String, methodName: String, jsonString: String?) {
        val model = UnitySendMessageModel(sceneName, methodName, jsonString)
        dispatchAppMessage(SDKToAppType.ToUnity.type, 0, Utils.selectJson(false, false).encodeToString(model))
    }

    fun sendAnalyticsEvent(name: String, params: Map<String, String>? = null) {
        val json = Utils.selectJson(false, false).encodeToString(mapOf("eventName" to name) + (params ?: emptyMap()))
        dispatchAppMessage(SDKToAppType.Generic.type, SDKToAppGenericSubType.AnalyticEvent.subType, json)
    }

    /**
     * Posts the game logs. With a validation config the post is retried up to noOfRetries times,
     * retryDelay apart; the loading state ends when the post is done.
     */
    fun sendGameLogs(game: JsonObject, isBlocking: Boolean, validationConfig: GameScoreValidationConfig?, eventParams: Map<String, String>) {
        scope.launch(ioContext) {
            var attempt = 0
            while (true) {
                val success = try {
                    BaaziApiService.postGameLogs(game).status == HttpStatusCode.OK
                } catch (e: Exception) {
                    false
                }
                if (success) break
                if (validationConfig == null || attempt >= validationConfig.noOfRetries) {
                    Utils.logWithTag(TAG, "Game logs error")
                    break
                }
                Utils.logWithTag(TAG, "Game logs error attempting retry $validationConfig")
                attempt++
                delay(validationConfig.retryDelay)
            }
            loadingLiveData.updateValue(false)
        }
    }

    companion object {
        private const val TAG = "PlayerViewModel"

        suspend fun sendUnityReplyStatic(model: PlayerViewModel, reply: String, requestType: UnityRequestType) {
            model.sendToUnity(requestType.replySceneName, requestType.replyMethodName, reply)
        }

        fun getLoadingState(model: PlayerViewModel) = model.loadingLiveData.androidLiveData
    }
}
