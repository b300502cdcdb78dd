/*
 * Forwards each analytics flow event to the analytics helper while collecting.
 */
package com.cydeno.zoTV.fragments

/**
 * Collect analytics events
 */
internal suspend fun TvHomeRootFragment.collectAnalytics() {
    homeViewModel.analyticsFlow.collect {
        analyticsHelper.dispatchEvent(it)
    }
}
