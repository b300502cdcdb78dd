/*
 * Holds a text string and a team string, both required and non-null.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

data class UserJoinedInfo(
    val text: String,
    val team: String
)
