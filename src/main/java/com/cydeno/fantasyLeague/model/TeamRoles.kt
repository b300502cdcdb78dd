package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * How many players of each role a team holds, in the order the team cards list them.
 */
@Serializable
@Parcelize
data class TeamRoles(
    val roles: List<Role> = emptyList()
) : Parcelable
