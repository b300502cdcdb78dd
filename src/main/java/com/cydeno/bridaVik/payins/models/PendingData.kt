package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Pending-payment block: loader message, how long to wait for a status update, and the sheet shown
 * after delayMillis.
 */
@Serializable
@Parcelize
data class PendingData(
    val message: String? = null,
    val waitTimeMillis: Long = 0,
    val delayMillis: Long = 0,
    val infoBottomSheet: InfoBottomSheet,
) : Parcelable
