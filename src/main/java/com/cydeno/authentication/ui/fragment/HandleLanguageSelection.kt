/*
 * Handles a tap on a language row by selecting it at once when no download is needed, or else
 * fetching its strings and selecting it only after a successful fetch. The result reaches the UI
 * through shared state: selectedIndex marks the chosen row and isLoadingAnyLanguage marks the row
 * being downloaded. A toast naming the language appears on a failed or throwing fetch.
 */
package com.cydeno.authentication.ui.fragment

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.stringsModule.StringsFetchState
import com.cydeno.stringsModule.StringsHelper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HandleLanguageSelection(
    language: LanguagesData,
    selectedIndex: MutableState<Int?>,
    index: Int,
    fragment: LanguageComposeFragment,
    isLoadingAnyLanguage: MutableState<Int?>
) {
    // When BaseUI reports this language as different, the row is selected and the sound played
    // with no string check.
    if (BaseUI.isLanguageDifferent(language.languageId)) {
        selectedIndex.value = index
        fragment.animationSound?.play()
    } else if (StringsHelper.isStringVersionUpToDate(language.languageId, language.iso2Code)) {
        selectedIndex.value = index
        fragment.animationSound?.play()
    } else {
        // Marks this row as loading; the Complete branch and the catch both reset it to null, so
        // the indicator clears either way.
        isLoadingAnyLanguage.value = index
        language.isDownloading = true
        try {
            val flow = StringsHelper.checkAndFetchStrings(
                language.languageId,
                language.iso2Code,
                isLanguageRefreshed = false
            )

            // collect suspends until the flow ends; OnDownloadStarted is ignored and only Complete
            // changes state.
            flow.collect(object : FlowCollector<StringsFetchState> {
                override suspend fun emit(value: StringsFetchState) {
                    handleFetchState(value)
                }

                private suspend fun handleFetchState(state: StringsFetchState) {
                    when (state) {
                        is StringsFetchState.OnDownloadStarted -> {}

                        is StringsFetchState.Complete -> {
                            language.isDownloading = false
                            isLoadingAnyLanguage.value = null
                            // Only success selects the row; a failed fetch leaves selectedIndex
                            // unchanged.
                            if (state.success) {
                                selectedIndex.value = index
                                fragment.animationSound?.play()
                            } else {
                                CydenoToast.makeToast(
                                    fragment.requireContext(),
                                    getStringFromHelper(
                                        com.velvonix.tictokgame.core.R.string.v0,
                                        language.languageName
                                    ),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // An exception from starting or collecting the flow undoes the loading state just like
            // a failed Complete.
            language.isDownloading = false
            isLoadingAnyLanguage.value = null
            CydenoToast.makeToast(
                fragment.requireContext(),
                getStringFromHelper(com.velvonix.tictokgame.core.R.string.v0, language.languageName),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
