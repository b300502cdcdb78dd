/*
 * Serializable and parcelable disclaimer holding required text and an optional icon, which is null
 * when omitted.
 */
package com.cydeno.bridaVik.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Disclaimer(val icon: String? = null, val text: String): Parcelable
