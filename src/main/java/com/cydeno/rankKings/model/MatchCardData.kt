package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MatchCardData(
    val matchId: Int,
    val contestId: Int,
    val tabId: Int,
    val title: String,
    val heading: String,
    val highlight: String,
    val firstStep: String,
    val secondStep: String,
    val thirdStep: String,
    val fourthStep: String,
    val teamALogo: String,
    val teamBLogo: String,
    val startTimeMillis: Long,
    val videoUrl: String,
    val cta: CtaData,
    val ctaData: CtaData
) : Parcelable
