/*
 * A call button that pairs its button type with deeplink data; it can be encoded as JSON and
 * passed as a Parcelable.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The actionType property overrides the one declared by CallButtonData.
 */
@Serializable
@Parcelize
@SuppressLint("UnsafeOptInUsageError")
internal data class DeeplinkButton(
    override val actionType: ButtonType,
    val data: DeeplinkButtonData
) : CallButtonData()
