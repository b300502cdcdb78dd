package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Order(
    val amount: Double,
    val productId: String? = null,
    val typeCode: Int,
    val typeId: String,
    val gateway: Int,
    val extraParams: String? = null,
    val customerPhone: String? = null,
    val customerEmail: String? = null,
    val extraFlag: Boolean? = null,
    val issuer: String? = null,
    val discount: Double? = null,
    val card: CardDetails? = null,
    val deviceDetails: DeviceDetails? = null,
    val serviceType: String,
    val paymentType: Int,
    val couponCode: String? = null,
) : Parcelable
