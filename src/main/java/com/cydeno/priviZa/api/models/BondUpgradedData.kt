/*
 * Serializable model holding four required strings; the JSON key subTitle fills subtitle, and a
 * missing key fails decoding.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BondUpgradedData(
    val title: String,
    val titleHighlight: String,
    @SerialName("subTitle") val subtitle: String,
    val headerTitle: String
)
