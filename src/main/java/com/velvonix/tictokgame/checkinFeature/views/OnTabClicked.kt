/*
 * Callback that tells an implementer which tab position was selected.
 */
package com.velvonix.tictokgame.checkinFeature.views

interface OnTabClicked {
    fun onTabSelected(pos: Int)
}
