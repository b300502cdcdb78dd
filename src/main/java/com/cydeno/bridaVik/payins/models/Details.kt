/*
 * Carries a pay-in payment result, mapping upper-case JSON keys through kotlinx serialization and
 * keeping the gateway response and metadata as raw JSON objects.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * actionType, serviceType and flowType use their property names as keys. serviceType and flowType
 * have no default, so decoding fails when either is absent.
 */
@Serializable
data class Details (
    @SerialName("PAYMENTID") val paymentId:String?,
    @SerialName("TRANSACTIONID") val transactionID:String?,
    @SerialName("PAY_METHOD") val pay_method:Int,
    @SerialName("PAY_TYPE") val pay_type:Int,
    @SerialName("PAYTM_RESPONSE")var payTmResponse: JsonObject?,
    @SerialName("PAYID") var payId: String? = "",
    @SerialName("HASH") var hash: String? = "",
    @SerialName("META_DATA") var metaData: JsonObject? = null,
    val actionType: Int? = null,
    val serviceType: String,
    val flowType: Int,
    @SerialName("appStorePurchaseData")
    val googlePlayBillingVerifyData: GooglePlayBillingVerifyData? = null
)
