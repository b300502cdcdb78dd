package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

/**
 * A home widget's header as the server sends it and the widget table stores it: title and
 * subtitle with their images, and the colour lists of the title and the chamfered frame.
 */
@Serializable
data class WidgetInfo(
    val widgetTitle: String,
    val titleImage: String? = null,
    val widgetSubtitle: String? = null,
    val subtitleImg: String? = null,
    val chamferGradient: List<String> = emptyList(),
    val chamferStrokeGradient: List<String> = emptyList(),
    val titleGradient: List<String> = emptyList()
)
