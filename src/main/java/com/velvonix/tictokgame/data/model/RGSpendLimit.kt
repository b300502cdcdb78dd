/*
 * Pairs a spend threshold with the amount spent, both nullable, and reports whether spending has
 * met the threshold.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RGSpendLimit(
   @SerializedName("thresholdAmount")
   val thresholdAmount: Double?,
   @SerializedName("spentAmount")
   val spentAmount: Double?
) : Parcelable {

   fun isThresholdReached(): Boolean {
      // If either amount is null the result is false; equal amounts, such as 100.0 and 100.0,
      // count as reached.
      return spentAmount != null && thresholdAmount != null && spentAmount >= thresholdAmount
   }
}
