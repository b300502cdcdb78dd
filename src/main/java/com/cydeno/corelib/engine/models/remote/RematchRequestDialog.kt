/*
 * Rematch request payload, both serializable and Parcelable so it can be passed through Android
 * bundles; only autoDeclineTime can change after construction.
 */
package com.cydeno.corelib.engine.models.remote

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class RematchRequestDialog(
    val cydenoId: String,
    var autoDeclineTime: Long,
    val confirmationWaitingTime: Int
) : Parcelable
