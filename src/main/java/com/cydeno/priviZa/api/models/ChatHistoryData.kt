/*
 * Serializable chat history payload: a required message list plus optional quota, bonding, voice,
 * permission, call, form and display extras.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but messages defaults to null when absent; formData reads and writes the formDetails
 * key.
 */
@Serializable
data class ChatHistoryData(
    val messages: List<Message>,
    val quota: Quota? = null,
    val bonding: Bonding? = null,
    val voiceConfig: VoiceConfig? = null,
    val assetUrl: String? = null,
    val permission: PermissionRequestAI? = null,
    val call: CallingIcon? = null,
    @SerialName("formDetails")
    val formData : BirthDetailsFormIdData? = null,
    val backgroundImage : String? = null,
    val astroSuggestionsData: AstroSuggestionsData? = null,
    val headerText: String? = null,
)
