/*
 * Bottom-sheet content that can be both serialized and passed through an Android Parcel.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only info and infoIcon have null defaults, so input may omit them; the cta list is required but
 * may be empty.
 */
@Parcelize
@Serializable
data class InfoBottomSheet(
    val title: String,
    val icon: String,
    val subTitle: String,
    val desc: String,
    val info: String? = null,
    val infoIcon: String? = null,
    val cta: List<BottomSheetCta>
) : Parcelable
