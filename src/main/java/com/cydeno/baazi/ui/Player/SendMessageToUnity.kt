/*
 * Wraps a JSON payload with its target scene and method as a UnityDataMessage and emits it on the
 * view model's Unity message flow.
 */
package com.cydeno.baazi.ui.Player

internal suspend fun sendMessageToUnity(
    json: String?,
    model: PlayerViewModel,
    sceneName: String,
    methodName: String,
) {
    // A null payload returns early, so nothing is emitted.
    val message: String = json ?: return
    model.getUnityDataMessages().emit(
        UnityDataMessage(
            sceneName = sceneName,
            methodName = methodName,
            json = message,
        ),
    )
}
