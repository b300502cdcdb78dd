/*
 * Carries the corner radius and colors that BondingMeterTimelineView paints its segments with.
 */
package com.cydeno.priviZa.widgets

data class BondingMeterTimelineConfig(
    val corner: Float,
    val timelineForegroundColors: IntArray,
    val strokeColor: Int,
    val timelineBackgroundColor: Int,
    val timelineBackgroundChevronColor: Int
)
