/*
 * Carries the scene name, method name and JSON payload for one Unity message.
 */
package com.cydeno.baazi.ui.Player

data class UnityDataMessage(
    val sceneName: String,
    val methodName: String,
    val json: String
)
