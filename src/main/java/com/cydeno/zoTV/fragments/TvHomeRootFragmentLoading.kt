/*
 * Turns a home loading type into a tab-content or home-restore call.
 */
package com.cydeno.zoTV.fragments

import com.cydeno.zoTV.viewModel.HomeLoadingType

internal suspend fun TvHomeRootFragment.handleLoadingType(type: HomeLoadingType) {
    when (type) {
        // Full-screen loading is a tab switch with no start tab.
        HomeLoadingType.FullScreenLoading -> showTabContent(isTabSwitch = true, startTabId = null)
        HomeLoadingType.StopLoading -> restoreHomeView()
        is HomeLoadingType.TabLoading -> showTabContent(false, type.tabId)
    }
}
