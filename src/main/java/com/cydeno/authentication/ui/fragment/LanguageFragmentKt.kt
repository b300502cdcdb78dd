package com.cydeno.authentication.ui.fragment

import com.cydeno.authentication.ui.viewModel.LanguageViewModel

/**
 * Fetches the strings for the language from a successful update event and collects them
 * into the fragment's language collector.
 *
 * @param events The update event, expected to be a successful language update.
 */
internal suspend fun LanguageFragment.collectLanguageUpdate(
    events: LanguageViewModel.LanguageScreenEvents
) {
    (events as LanguageViewModel.LanguageScreenEvents.HandleUpdateLanguageSuccess).run {
        // Switches back to the fragment as receiver so requireContext and languageCollector
        // resolve against it. The cast above throws for any other event type.
        this@collectLanguageUpdate.run {
            // When fetchStrings returns null, nothing is collected.
            LanguageFragment.fetchStrings(requireContext(), langCode, iso2Code, false, true)?.collect(
                languageCollector()
            )
        }
    }
}
