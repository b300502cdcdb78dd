package com.cydeno.zoTV.fragments

import com.cydeno.zoTV.viewModel.TvHomeViewModel

/**
 * Collects the home's event flow for [fragment] while the caller's scope lives: each analytics
 * event the view model emits is logged through the fragment's helper.
 */
internal suspend fun TvHomeViewModel.collectHomeStateFlow(fragment: TvHomeRootFragment) {
    analyticsFlow.collect { fragment.analyticsHelper.dispatchEvent(it) }
}
