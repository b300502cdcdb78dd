/*
 * Holds one user limit: a key, plus optional main, strikethrough and bracket texts, each null when
 * absent.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserLimitsData(
    val key: String,
    val text: TextDetails? = null,
    val strikeThroughText: TextDetails? = null,
    val bracketText: TextDetails? = null
) : Parcelable
