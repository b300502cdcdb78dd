package com.cydeno.model.unityRequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * [WalletBalanceResponse] model class containing the JSON schema holding the user's wallet amount.
 */
@Parcelize
data class WalletBalanceResponse(
    @SerializedName("walletAmount")
    var walletAmount: Double? = null
): Parcelable
