/*
 * Serializable pair of a nullable Info and Description, where description may be omitted from
 * input and then defaults to null.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class Body(
    val info: Info?,
    val description: Description? = null
)
