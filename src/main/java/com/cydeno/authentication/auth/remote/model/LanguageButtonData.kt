package com.cydeno.authentication.auth.remote.model

/**
 * The change-language button of the pre-signup screen; its label is the language name.
 */
data class LanguageButtonData(
    val languageCode: String,
    val languageName: String,
    val iconUrl: String? = null,
) {
    val label: String
        get() = languageName
}
