/*
 * Carries a title, subtitle and image URL as immutable strings.
 */
package com.velvonix.tictokgame.checkinFeature.views

data class HeaderData(
    val title: String,
    val subTitle: String,
    val imageUrl: String,
)
