/*
 * Wraps one optional integer status, read from the JSON key "status" and passable between Android
 * components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DailyCheckInNotifModel(
    @SerializedName("status") val status: Int? = null
) : Parcelable {
    /**
     * The JVM name keeps this method from clashing with the getStatus getter Kotlin generates for
     * the property.
     */
    @JvmName("statusValue")
    fun getStatus(): Int? {
        return status
    }
}
