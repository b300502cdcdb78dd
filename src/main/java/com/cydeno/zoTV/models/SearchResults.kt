/*
 * Serializable search result of matching series and optional language filters, which are null when
 * absent.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchResults(
    val seriesData: List<Series>,
    val languageFilterList: List<LanguageFilter>? = null
)
