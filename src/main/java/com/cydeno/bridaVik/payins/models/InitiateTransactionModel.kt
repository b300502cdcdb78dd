/*
 * Holds the amount, optional coupon code and mode id used to start a transaction.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so decoding accepts input that omits any of them.
 */
@Serializable
@Parcelize
internal data class InitiateTransactionModel(var amount: Double = 0.0, var couponCode : String? = null, var modeId: Int = 0) : Parcelable
