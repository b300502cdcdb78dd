package com.cydeno.authentication.ui.model

/**
 * The languages the language screen offers, in display order.
 */
data class LanguageDataApiResponse(
    val languages: List<LanguagesData>
)
