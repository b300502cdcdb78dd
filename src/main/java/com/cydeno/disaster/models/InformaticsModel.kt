/*
 * Bundles header data, a footer button, a list of data items and optional media, which defaults to
 * null.
 */
package com.cydeno.disaster.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InformaticsModel(
    val headerData: HeaderData,
    val footerData: ButtonModel,
    @SerialName("mediaData")
    val mediaData: MediaData? = null,
    val dataList: List<DataItem>
)
