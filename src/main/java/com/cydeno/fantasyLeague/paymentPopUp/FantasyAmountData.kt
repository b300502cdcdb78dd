/*
 * A Parcelable carrier for a contest's id, entry amount and name reference, so it can travel
 * between Android components.
 */
package com.cydeno.fantasyleague.paymentPopUp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FantasyAmountData(
    val contestId: Int,
    val entryAmount: Double,
    val contestNameReferenceId: Int
): Parcelable
