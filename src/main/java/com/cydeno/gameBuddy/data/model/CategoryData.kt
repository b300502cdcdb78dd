/*
 * Category styling record holding a name, a color and two color lists, made both
 * kotlinx-serializable and Parcelable so it can be encoded and also passed in Android bundles.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Parcelize
@Serializable
data class CategoryData(
    val name: String,
    val color: String,
    val borderColor: List<String>,
    val shadowColor: List<String>,
) : Parcelable
