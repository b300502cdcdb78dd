/*
 * Carries a prize amount, icon and score string; serializable and parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PrizeDataObject(  val amount:Double, val icon:String,
                             val score:String,
):Parcelable{
    override fun toString(): String {
        // Labels amount as prizeAmount in the output text.
        return "PrizeDataObject(prizeAmount=$amount, icon=$icon, score=$score)"
    }
}
