/*
 * Holds a call-to-action's integer type with optional amount, text and deeplink, serializable and
 * parcelable for Android bundles.
 */
package com.cydeno.fantasyleague.contest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CtaData(
    var type: Int,
    val amount: Double? = null,
    val text: String? = null,
    val deeplink: String? = null,
    val contestNameReferenceId: Int
) : Parcelable
