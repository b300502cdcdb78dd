/*
 * When the stored strings for the language are current the row is selected at once; otherwise the
 * language is flagged as downloading and its strings are fetched in a launched coroutine.
 */
package com.cydeno.authentication.ui.adapter

import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.stringsModule.StringsHelper
import kotlinx.coroutines.launch

suspend fun ChooseLanguageAdapterNew.checkLanguageSelection(
    languageData: LanguagesData,
    holder: ChooseLanguageAdapterNew.ChooseLanguageViewHolder
) {
    if (StringsHelper.isStringVersionUpToDate(languageData.languageId, languageData.iso2Code)) {
        holder.selectLanguage()
    } else {
        languageData.isDownloading = true
        lifecycleScope.launch {
            fetchLanguageStrings(languageData, holder)
        }
    }
}
