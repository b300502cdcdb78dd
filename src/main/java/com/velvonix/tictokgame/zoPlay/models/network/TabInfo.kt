/*
 * Pairs a tab's type with the gradient drawable used as its background.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import android.graphics.drawable.GradientDrawable

data class TabInfo(
    val tabType: TabType,
    val bgDrawable: GradientDrawable
)
