/*
 * Dialog data nested in a reward call-to-action, decodable from JSON and parcelable.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RewardDialog(
    val title: String
) : Parcelable
