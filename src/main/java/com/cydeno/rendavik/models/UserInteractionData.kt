package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UserInteractionData<T>(
    @Transient var isEnabled: Boolean = true,
    @Transient var savedStateData: T? = null
)
