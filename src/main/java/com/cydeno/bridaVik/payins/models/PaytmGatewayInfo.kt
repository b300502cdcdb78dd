/*
 * Holds the gateway values a payment needs, decoded from JSON and passed between Android
 * components as a Parcelable.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@Serializable
data class PaytmGatewayInfo(
    @JsonNames("MID", "mid")
    val mid: String = "",
    @JsonNames("TXN_TOKEN", "transactionToken")
    val txnToken: String = "",
    @JsonNames("TRANSACTIONID", "transactionId")
    val transactionId: String = "",
    @SerialName("PAY_METHOD")
    var payMethod: Int = 0,
    @SerialName("PAY_TYPE")
    var payType: String = ""
) : Parcelable
