/*
 * Runs the strings check for a locale and sends every emitted state to onFetchStateChanged along
 * with the view model.
 */
package com.cydeno.authentication.ui.viewModel

import com.cydeno.stringsModule.StringsHelper
import kotlinx.coroutines.CoroutineScope

/**
 * collect suspends until the strings flow finishes or the scope is cancelled.
 */
internal suspend fun CoroutineScope.checkAndDownloadLocale(
    defaultLocale: String,
    iso2Code: String,
    viewModel: SplashScreenViewModel
) = StringsHelper.checkAndFetchStrings(
    locale = defaultLocale,
    iso2Code = iso2Code
).collect { stringsFetchState -> onFetchStateChanged(stringsFetchState, viewModel) }
