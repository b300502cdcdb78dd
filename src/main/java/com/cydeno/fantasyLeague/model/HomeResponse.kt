/*
 * Serializable home-screen payload: widget list, a my-matches flag and index, and an optional
 * empty-list message.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeResponse(
    val myMatchesFlag: Boolean,
    val widgets: ArrayList<Widget>,
    val myMatchesIndex: Int,
    val emptyListResponse: EmptyListMessage? = null,
)
