package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingSheetModel(
    val imageUrl: String,
    val rating: String? = null,
    val title: String? = null,
    val callId: String,
    val categoryData: CategoryData
) : Parcelable
