/*
 * Serializable payment request: amount, flow and service type are required, while the endpoints,
 * metadata and source default to null when absent from the input.
 */
package com.velvonix.tictokgame.webViewFolder

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PaymentData(
    val amount: Double, val flowType: Int, val serviceType: String,
    val createOrderEndPt: String? = null,
    val verifyOrderEndPt: String? = null,
    val metaData: JsonObject? = null,
    val source: String? = null,
)
