/*
 * Bundles an icon, background and title colour strings, and a list of language items.
 */
package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

@Serializable
data class LanguageData(
    val iconData: IconData,
    val backgroundColor: String,
    val titleBackgroundColor: String,
    val languageList: List<LanguageItem>
)
