/*
 * A title and value pair that kotlinx.serialization can serialize and that can pass between
 * Android components as a Parcelable.
 */
package com.cydeno.gameBuddy.call

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
@Parcelize
data class Info(
    val title: String,
    val value: String
) : Parcelable
