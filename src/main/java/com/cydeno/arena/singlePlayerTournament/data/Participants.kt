/*
 * Serializable participant data: joined and slot counts, an icon URL, a progress string and
 * gradient strings.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * No check ties joined to slots, so any two Int values are accepted.
 */
@Serializable
data class Participants(val joined: Int,
                        val slots: Int,
                        val iconUrl: String,
                        val progressBarString: String,
                        val bgGradient: List<String>)
