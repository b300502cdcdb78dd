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
) : Parcelable {
    /** The rating sheet for a call with the user [opponentName], whose picture is [opponentImage]. */
    constructor(
        opponentImage: String,
        opponentName: String,
        categoryData: CategoryData,
        callId: String
    ) : this(imageUrl = opponentImage, title = opponentName, callId = callId, categoryData = categoryData)
}
