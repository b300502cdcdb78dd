/*
 * Decodes the JSON key create_paymentResult into an OrderResponse, and is Parcelable for passing
 * between Android components.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreateOrderResponseV2(
    @SerialName("create_paymentResult")
    val response: OrderResponse
) : Parcelable
