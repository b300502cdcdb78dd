/*
 * Carries call-to-action values that kotlinx.serialization can decode and Parcelize can pass in
 * Android bundles; omitted optional fields decode as null, and only type can be reassigned.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CtaData(
    var type: Int,
    val amount: Double? = null,
    val discountedAmount: Double? = null,
    val bonusIcon: String? = null,
    val bonusTitle: String? = null,
    val contestNameReferenceId: Int,
) : Parcelable
