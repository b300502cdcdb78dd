package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class WhiteBoxLinkData(
    val text: String,
    val deeplink: String,
    val botActionType: Int,
    val oneTimeClickable: Boolean,
    @Transient
    val isEnabled: Boolean = true
) {
    /** True when the link may be used only once (the oneTimeClickable flag). */
    val isOneTimeClickable: Boolean get() = oneTimeClickable
}
