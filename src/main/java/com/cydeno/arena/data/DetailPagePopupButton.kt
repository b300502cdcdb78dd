/*
 * Serializable popup button; its action type defaults to REDIRECT_TO_RESULT's value, 0.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class DetailPagePopupButton(
    val actionType: Int = DetailPagePopupButtonActionType.REDIRECT_TO_RESULT.value,
    val title: String
)
