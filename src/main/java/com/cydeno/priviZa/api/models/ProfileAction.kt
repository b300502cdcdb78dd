package com.cydeno.priviZa.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents an action associated with a profile.
 *
 * @property type The type of action.
 * @property deeplink An optional deep link associated with the action.
 */
@Parcelize
@Serializable
data class ProfileAction(
    val type: Int,
    val deeplink: String? = null
): Parcelable
