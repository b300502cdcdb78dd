/*
 * Parcelable holder of leftover credit and the selected and total player counts, so it can be
 * passed between Android components; each field defaults to zero.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditPointsData(
    val leftOverCredit: Double  =  0.0,
    val selectedPlayers: Int = 0,
    val totalPlayers: Int = 0
    ): Parcelable
