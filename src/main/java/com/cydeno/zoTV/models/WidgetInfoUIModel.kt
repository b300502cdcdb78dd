package com.cydeno.zoTV.models

/**
 * Title, subtitle and gradients shown above a rail.
 */
data class WidgetInfoUIModel(
    val widgetTitle: String?,
    val titleImage: String?,
    val widgetSubtitle: String?,
    val subtitleImg: String?,
    val chamferGradient: List<String> = emptyList(),
    val chamferStrokeGradient: List<String> = emptyList(),
    val titleGradient: List<String> = emptyList()
)
