/*
 * Serializable instant-win text with an optional image URL and an optional second text.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class InstaWinningInfo(val text1: String, val imageUrl: String?, val text2: String?)
