/*
 * Holds splash screen content decoded by kotlinx.serialization.
 */
package com.velvonix.tictokgame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null; the key
 * engagingTexts fills engagingText.
 */
@Serializable
data class DynamicSplashScreenApiResponse(
    val mainImageUrl: String ?= null,
    val cydenoLogoUrl: String ?= null,
    val timeDurationInMillis: Long ?= null,
    @SerialName("engagingTexts")
    val engagingText: List<String> ?= null
)
