package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UserInteractionData<T>(
    @Transient var isEnabled: Boolean = true,
    @Transient var savedStateData: T? = null
) {
    /** True while the user may still act on the item (the same flag as isEnabled). */
    val canEnableInteraction: Boolean get() = isEnabled

    /** True until the item's one click has been used (the same flag as isEnabled). */
    val isOneTimeClickable: Boolean get() = isEnabled

    /** True while the item's input can still be edited (the same flag as isEnabled). */
    val isEditable: Boolean get() = isEnabled

    /** The text the user entered, kept as the saved state once the input was submitted. */
    val input: T? get() = savedStateData
}
