/*
 * Serializable payload holding only the selected buddy's integer id.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
class StartCallRequest(
    val selectedBuddyId: Int
)
