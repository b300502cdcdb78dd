/*
 * Extends PlayerViewModel so each message sent to Unity is also handed to a local UnityPlayer,
 * which answers through sendUnityMockData.
 */
package com.cydeno.gameBloc.unityMocking

import com.cydeno.corelib.ioContext
import com.cydeno.gameBloc.baazi.PlayerViewModel
import kotlinx.coroutines.launch

class MockPlayerViewModel : PlayerViewModel() {
    lateinit var unityPlayer: UnityPlayer

    fun sendUnityMockData(json : String){
        scope.launch(ioContext) {
        }

    }

    override fun sendToUnity(
        sceneName: String,
        methodName: String,
        jsonString: String?,
    ) {
        super.sendToUnity(sceneName, methodName, jsonString)
        // unityPlayer must be assigned first; null payloads become "{}".
        unityPlayer.onServerMessage(jsonString ?: "{}")
    }

}
