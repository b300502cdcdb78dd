/*
 * Holds three optional home payloads and collapses them into one HomeDataNonNullableResponse
 * variant. Every field defaults to null, so any may be missing from the input.
 */
package com.cydeno.rankKings.model

import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R
import kotlinx.serialization.Serializable

@Serializable
data class HomeDataModel(
    val emptyListResponse: EmptyListMessage? = null,
    val oldUserData: OldUserData? = null,
    val newUserData: NewUserData? = null,
) {
    /**
     * Picks by priority: old-user data beats new-user data, which beats the empty state. For
     * example, non-empty widgets together with non-empty cards yields OldUserDataResponse.
     */
    fun toNonNullableResponse(): HomeDataNonNullableResponse {
        return when {
            // An empty widgets list counts as absent and falls through to the cards check.
            oldUserData != null && oldUserData.widgets.isNotEmpty() ->
                HomeDataNonNullableResponse.OldUserDataResponse (
                    oldUserData = oldUserData
                )
            newUserData != null && newUserData.cards.isNotEmpty() ->
                HomeDataNonNullableResponse.NewUserDataResponse (
                    newUserData = newUserData
                )
            else -> {
                // Keeps the supplied empty message when present, otherwise builds a default from a
                // string resource and a fixed image URL.
                HomeDataNonNullableResponse.EmptyListDataResponse (
                    emptyListResponse = emptyListResponse ?: EmptyListMessage(
                        description = getStringFromHelper(R.string.K0),
                        imageUrl = "https://cdn.example/fantasy/background/empty_state_image.png"
                    )
                )
            }
        }
    }
}
