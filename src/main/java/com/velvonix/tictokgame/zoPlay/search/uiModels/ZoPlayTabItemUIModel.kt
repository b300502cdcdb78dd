/*
 * Holds the label text and icon string for one tab item.
 */
package com.velvonix.tictokgame.zoPlay.search.uiModels

data class ZoPlayTabItemUIModel(
    val text: String,
    val icon: String
)
