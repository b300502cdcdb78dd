/*
 * Suspends until ActivityAreaRepository.refreshActivityAreas returns, called as a HomeViewModel
 * extension.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.core.repo.ActivityAreaRepository

internal suspend fun HomeViewModel.refreshActivityAreasOnHome() {
    ActivityAreaRepository.refreshActivityAreas()
}
