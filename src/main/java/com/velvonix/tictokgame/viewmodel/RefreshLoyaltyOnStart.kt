/*
 * Suspends until LoyaltyRepository.refreshLoyaltyData returns, called as a HomeViewModel
 * extension.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository

internal suspend fun HomeViewModel.refreshLoyaltyOnStart() {
    LoyaltyRepository.refreshLoyaltyData()
}
