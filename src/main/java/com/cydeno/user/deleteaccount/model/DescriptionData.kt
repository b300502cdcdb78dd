package com.cydeno.user.deleteaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One row of a DeletionInfoModelTypesData: a reason's text (description), or a wallet line
 * (title, value, icon). Missing keys stay null.
 */
@Serializable
@Parcelize
data class DescriptionData(
    val description: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val value: String? = null,
) : Parcelable
