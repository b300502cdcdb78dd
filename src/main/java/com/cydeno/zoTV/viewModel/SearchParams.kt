/*
 * Pairs a search query with an optional language code, compared by value.
 */
package com.cydeno.zoTV.viewModel

data class SearchParams(
    val query: String,
    val languageCode: String?
)
