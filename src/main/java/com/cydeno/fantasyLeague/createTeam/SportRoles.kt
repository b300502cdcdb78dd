package com.cydeno.fantasyleague.createTeam

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SportRoles(
    val id: Int,
    val roleShortName: String,
    val roleFullName: String,
    val roleImageUrl: String,
    // Local selection state, not part of the serialized form
    @Transient
    var selectedCount: Int = 0
)
