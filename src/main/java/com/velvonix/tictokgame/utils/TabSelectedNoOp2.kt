/*
 * Tab callback doing nothing with the tab, usable as a placeholder.
 */
package com.velvonix.tictokgame.utils

import com.google.android.material.tabs.TabLayout

object TabSelectedNoOp2 : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
    }
}
