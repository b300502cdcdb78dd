/*
 * Pairs an icon string with text; the annotations generate Parcelable and kotlinx.serialization
 * code, and lint's UnsafeOptInUsageError check is silenced here.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class OffersData(
  val icon: String,
  val text: String
)  : Parcelable
