package com.cydeno.zoTV.fragments

import com.velvonix.tictokgame.utils.isCydenoTvBuild

/**
 * Show config UI and, if needed, the explore animation
 */
internal fun TvHomeRootFragment.showConfigAndExplore() {
    // requireActivity throws if the fragment is detached; the explore animation then runs only on
    // non-TV builds.
    homeViewModel.showConfigUi(requireActivity())

    if (!isCydenoTvBuild()) {
        handleFloatingExplore()
    }
}
