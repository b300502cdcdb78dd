package com.cydeno.bridaVik.payins.addCash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutCardResponse(
    val lastFourDigits: String? = null,
    val issuer: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val reference: String? = null,
) : Parcelable
