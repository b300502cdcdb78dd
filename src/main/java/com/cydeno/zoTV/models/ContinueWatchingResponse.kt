/*
 * A serializable response with an optional widget, read from the "widget" key, and an optional
 * series list; both are null when absent.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContinueWatchingResponse(
    @SerialName("widget")
    val continueWatchingWidget: Widget? = null,
    val seriesData: List<Series>? = null
)
