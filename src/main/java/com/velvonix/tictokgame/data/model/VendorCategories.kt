/*
 * Three integer vendor category values, parsed by Gson and stored through Room; each defaults to 0
 * when absent.
 */
package com.velvonix.tictokgame.data.model

import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class VendorCategories(
    @SerializedName("paid")
    val paid: Int = 0,
    @SerializedName("marketing")
    val marketing: Int = 0,
    @SerializedName("facebook")
    val facebook: Int = 0
)
