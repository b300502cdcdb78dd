/*
 * Holds one prize entry, a rank and its amounts, each null when absent.
 */
package com.cydeno.baazi.remote.data

import com.google.gson.annotations.SerializedName

class Prizes(
    @SerializedName("rank")
    private val rank: Int? = null,
    @SerializedName("amounts")
    private val amounts: java.util.ArrayList<Double>? = null,
)
