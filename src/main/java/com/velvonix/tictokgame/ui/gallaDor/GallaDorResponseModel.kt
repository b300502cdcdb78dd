/*
 * Holds the decoded response; unique is skipped in JSON but counts in equality.
 */
package com.velvonix.tictokgame.ui.gallaDor

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class GallaDorResponseModel(
    val buddy: BuddyModel?   = null,
    val priviZa: PriviZaModel?  = null,
    @Transient var unique: Long = 0L,
)
