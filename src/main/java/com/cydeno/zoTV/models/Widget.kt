/*
 * Serializable widget whose widgetCardType Int can be mapped with WidgetCardType.fromValue;
 * languageCards may be absent.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class Widget(
    val widgetId: Int,
    val widgetCardType: Int,
    val widgetInfo: WidgetInfo,
    val seriesIds: List<Int>,
    val rankingImage: String?,
    val languageCards: List<LanguageResponseData>? = null
)
