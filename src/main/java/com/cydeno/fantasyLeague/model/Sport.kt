/*
 * Serializable sport with id, name, and separate selection and deselection TabInfo.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class Sport(
    val deselectionInfo: TabInfo,
    val id: Int,
    val name: String,
    val selectionInfo: TabInfo
)
