/*
 * Serializable payload holding an ordered list of suggestion strings, which may be empty.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionsData(
    val suggestions: List<String>
)
