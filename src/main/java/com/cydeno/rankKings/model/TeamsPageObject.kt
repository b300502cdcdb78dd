/*
 * Carries a teams page's limits and team list, serializable to JSON and parcelable between Android
 * components.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The two nullable fields default to null, so JSON may omit them.
 */
@Serializable
@Parcelize
data class TeamsPageObject(
    val maxTeamAllowed : Int,
    val perTeamEntryAllowed : Int,
    val teams : List<TeamsDataObject>,
    val emptyListResponse : EmptyListMessage? = null,
    val legends : List<Legend>? = null
) : Parcelable
