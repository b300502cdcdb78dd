/*
 * Two matchmaking modes, each tied to an integer code, parcelable across Android components.
 */
package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MatchMakingType(val type: Int): Parcelable {

    DEFAULT_MATCHMAKING(0),
    NEW_MATCHMAKING(1)
}
