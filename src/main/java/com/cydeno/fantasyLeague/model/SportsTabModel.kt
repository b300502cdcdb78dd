/*
 * Serializable tab with name and id, plus SelectionObject data for its selected and deselected
 * states.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class SportsTabModel(
    val name: String,
    val id: Int,
    val selectionInfo: SelectionObject,
    val deselectionInfo: SelectionObject
)
