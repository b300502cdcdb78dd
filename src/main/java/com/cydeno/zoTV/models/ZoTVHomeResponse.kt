/*
 * Decoded home payload with four required lists; csSupport and emptyHomeData (read from key
 * noAgeAptContent) may be absent and then become null.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZoTVHomeResponse(
    val topTabs: List<TopTab>,
    val bottomTabs: List<BottomTab>,
    val widgetsList: List<Widget>,
    val seriesData: List<Series>,
    val csSupport: CsSupport? = null,
    @SerialName("noAgeAptContent")
    val emptyHomeData: EmptyHomeData? = null
)
