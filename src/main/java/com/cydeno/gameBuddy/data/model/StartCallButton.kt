/*
 * Serializable, parcelable CallButtonData subtype pairing an overridden action type with a
 * StartCallButtonData payload.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class StartCallButton(
    @Serializable(ButtonTypeSerializer::class)
    override val actionType: ButtonType,
    val data: StartCallButtonData
) : CallButtonData()
