/*
 * Pairs one home tab with its bottom-bar data so both serialize together as a single top
 * navigation entry.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.data.model.HomeTabItem
import com.velvonix.tictokgame.data.model.user.BottomTabData
import kotlinx.serialization.Serializable

@Serializable
data class ZoPlayTopNavItem(
    val tab: HomeTabItem,
    val bottomBarList: BottomTabData,
)
