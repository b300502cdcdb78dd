/*
 * Groups four display strings (background color, icon, title, text color) into one value object.
 */
package com.cydeno.bridaVik.transactions.purchaseHistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize lets it travel in Android Bundles; Serializable lets kotlinx.serialization encode and
 * decode it.
 */
@Parcelize
@Serializable
data class PHBottomSheetStatus(
    val bgColor: String,
    val icon: String,
    val title: String,
    val textColor: String
): Parcelable
