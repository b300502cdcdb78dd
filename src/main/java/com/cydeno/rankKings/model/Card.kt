/*
 * Pairs match data with an integer match type; it is both serializable and parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Card(
    val matchData: MatchData,
    val matchType: Int
):Parcelable{
}
