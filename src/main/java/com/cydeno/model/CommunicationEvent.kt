/*
 * Sealed set of serializable events: a background-state toggle and an exit carrying an optional
 * deeplink.
 */
package com.cydeno.model

sealed class CommunicationEvent {

    @kotlinx.serialization.Serializable
    data class BackgroundEvent(val isBackground: Boolean) : CommunicationEvent()

    @kotlinx.serialization.Serializable
    data class ExitEvent(val deeplink: String?) : CommunicationEvent()
}
