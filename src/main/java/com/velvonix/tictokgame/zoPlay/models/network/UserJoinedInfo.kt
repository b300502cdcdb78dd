/*
 * Serializable text and team strings; both are required because neither has a default.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class UserJoinedInfo(
    val text: String,
    val team: String
)
