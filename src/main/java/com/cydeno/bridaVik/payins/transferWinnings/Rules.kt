/*
 * Holds one rule read from JSON by Gson: a minimum and maximum value, a percentage and a cap on
 * the cashback amount. All fields default to 0.0, which a key missing from the JSON leaves as is.
 * Equality and hashing compare the four values.
 */
package com.cydeno.bridaVik.payins.transferWinnings

import com.google.gson.annotations.SerializedName

class Rules {

    @SerializedName("minValue")
    var minValue: Double = 0.0

    @SerializedName("maxValue")
    var maxValue: Double = 0.0

    @SerializedName("percentage")
    var percentage: Double = 0.0

    @SerializedName("maxCashbackAmount")
    var maxCashbackAmount: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rules) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, as Double.hashCode
        // does, so equals and hashCode agree.
        if (minValue.compareTo(other.minValue) != 0) return false
        if (maxValue.compareTo(other.maxValue) != 0) return false
        if (percentage.compareTo(other.percentage) != 0) return false
        return maxCashbackAmount.compareTo(other.maxCashbackAmount) == 0
    }

    override fun hashCode(): Int {
        // Fields are combined in the same order equals checks them, each step multiplying the
        // running result by 31.
        var result = minValue.hashCode()
        result = 31 * result + maxValue.hashCode()
        result = 31 * result + percentage.hashCode()
        result = 31 * result + maxCashbackAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "Rules(minValue=$minValue, maxValue=$maxValue, percentage=$percentage, maxCashbackAmount=$maxCashbackAmount)"
    }
}
