package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

@Serializable
enum class ButtonType {
    LIST_BUTTON,
    ACTION_BUTTON
}
