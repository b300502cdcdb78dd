/*
 * Wraps one Order, which is serialized under the key CREATE_ORDER and can be passed as a
 * Parcelable.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CreateOrderRequest(
    @SerialName("CREATE_ORDER")
    val order: Order
):Parcelable
