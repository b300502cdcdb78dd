/*
 * Collects a strings fetch flow for one language and, on completion, asks the fragment's view
 * model to fetch pre-login rewards for that language and the fragment's source.
 */
package com.cydeno.authentication.ui.fragment

import com.cydeno.stringsModule.StringsFetchState
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageSelectedCollector(
    private val fragment: LanguageComposeFragment,
    private val languageId: String
) : FlowCollector<StringsFetchState> {
    override suspend fun emit(value: StringsFetchState) {
        handleFetchState(value)
    }

    private suspend fun handleFetchState(state: StringsFetchState) {
        when (state) {
            is StringsFetchState.OnDownloadStarted -> {}

            is StringsFetchState.Complete -> {
                // Runs on every Complete, whether or not it succeeded.
                fragment.viewModel.fetchPreLoginRewards(languageId, fragment.fromSource)
            }
        }
    }
}
