/*
 * Pairs match data with an integer match type so both can be serialized or parcelled together.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Card(val matchData: MatchData, val matchType: Int) : Parcelable
