/*
 * Serializable display values (a title, its colour, a subtitle and an icon), all stored as
 * strings.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * All four fields are required non-null strings when decoded, since none has a default.
 */
@Serializable
data class StandardInfo(
    val title: String,
    val titleColor: String,
    val subtitle: String,
    val icon: String
)
