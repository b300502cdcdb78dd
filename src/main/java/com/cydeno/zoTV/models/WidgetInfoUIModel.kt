package com.cydeno.zoTV.models

/**
 * Title, subtitle and gradients shown above a rail. The mappers build it from the widget's
 * fields; the rail headers read it under their own names: the chamfer header fills with
 * chamferGradient and strokes with chamferStrokeGradient.
 */
data class WidgetInfoUIModel(
    val widgetTitle: String?,
    val titleImage: String?,
    val widgetSubtitle: String?,
    val subtitleImg: String?,
    val chamferGradient: List<String> = emptyList(),
    val chamferStrokeGradient: List<String> = emptyList(),
    val titleGradient: List<String> = emptyList()
) {
    val title: String? get() = widgetTitle
    val subTitle: String? get() = widgetSubtitle
    val subTitleIcon: String? get() = subtitleImg
    val titleColors: List<String> get() = titleGradient
    val backgroundColors: List<String> get() = chamferGradient
    val borderColors: List<String> get() = chamferStrokeGradient
}
