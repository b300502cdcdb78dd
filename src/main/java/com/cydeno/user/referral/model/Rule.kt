/*
 * Describes one rule's title, icon and description, with optional gradient strings; it is both
 * kotlinx-serializable and Android-parcelable.
 */
package com.cydeno.user.referral.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Rule(
    val title: String,
    val icon: String,
    val gradients: List<String>?=null,
    val description: String
): Parcelable
