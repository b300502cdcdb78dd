/*
 * Describes how one currency is shown: code, symbol, decimal scale, trailing-zero policy and a
 * maximum amount with decimals, plus derived fraction-digit bounds for formatting.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property currencySymbol maps to the JSON key symbol in both libraries and is the only mutable
 * field.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
data class CurrencyConfig(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("scale")
    val scale: Int,
    @SerializedName("symbol")
    @SerialName("symbol")
    var currencySymbol: String,
    @SerializedName("keepTrailingZeroes")
    val keepTrailingZeroes: Boolean,
    @SerializedName("maxAmountWithDecimal")
    val maxAmountWithDecimal: Int
) : Parcelable {
    /**
     * Alias that returns currency unchanged.
     */
    val currencyCode: String get() = currency

    /** Decimals always shown: the scale when trailing zeroes are kept, else none. */
    val minFractionDigits: Int get() = if (keepTrailingZeroes) scale else 0
    /**
     * With scale 2 and keepTrailingZeroes false, the bounds are 0 and 2 fraction digits.
     */
    val maxFractionDigits: Int get() = scale
}
