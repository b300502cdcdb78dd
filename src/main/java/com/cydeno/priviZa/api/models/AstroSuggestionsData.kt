/*
 * Serializable holder pairing a list of sub-tab items with a list of question items.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AstroSuggestionsData(
    val subTabsList: List<AstroSuggestionsSubTabItem>,
    val questionsList: List<AstroSuggestionsListItem>
)
