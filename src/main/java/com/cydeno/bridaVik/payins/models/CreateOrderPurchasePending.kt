/*
 * Wraps one InfoBottomSheet so it can travel as a Parcelable or be serialized.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CreateOrderPurchasePending( val infoBottomSheet:InfoBottomSheet):Parcelable
