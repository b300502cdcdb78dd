/*
 * Bundles one loyalty entry's icon, lock flag, label text, gradient strings, text colour and
 * number.
 */
package com.velvonix.tictokgame.checkinFeature.views

data class LoyaltyData(
    val icon: String,
    val isLocked: Boolean,
    val yourLevelText: String,
    val gradientList: ArrayList<String>,
    val textColor: String,
    val loyalty: Int
)
