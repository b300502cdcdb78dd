package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * Enum to define the action types for detail page popup buttons with their corresponding integer values.
 */
@Serializable
enum class DetailPagePopupButtonActionType(val value: Int) {
    /**
     * Buttons store this integer value in actionType, not the constant name.
     */
    REDIRECT_TO_RESULT(0) // Redirects to the result; default action
}
