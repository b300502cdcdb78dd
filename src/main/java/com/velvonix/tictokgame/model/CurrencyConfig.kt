package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
) : Parcelable
