/*
 * Team-creation flow modes; parcelable so a constant can be passed inside a Bundle.
 */
package com.cydeno.fantasyleague.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CreateTeamFlowType: Parcelable {
    PURCHASE,
    CREATE,
    SELECT_TEAM_CREATE,
    EDIT,
    SELECT_TEAM_EDIT,
    SELECT_TEAM_COPY,
    COPY
}
