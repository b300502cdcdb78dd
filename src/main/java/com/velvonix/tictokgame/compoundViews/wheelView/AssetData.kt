/*
 * Pairs an asset kind with its location string; both fields are mutable.
 */
package com.velvonix.tictokgame.compoundViews.wheelView

data class AssetData(
    var type: AssetType,
    var uri: String
)
