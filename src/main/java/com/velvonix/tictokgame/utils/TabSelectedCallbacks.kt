/*
 * Adapts TabLayout's tab listener to three assignable lambdas, forwarding each tab event to its
 * matching lambda.
 */
package com.velvonix.tictokgame.utils

import com.google.android.material.tabs.TabLayout

class TabSelectedCallbacks : TabLayout.OnTabSelectedListener {
    /**
     * All three must be assigned before the listener is registered, or the first matching event
     * throws.
     */
    lateinit var unselectedCallback: (TabLayout.Tab) -> Unit
    lateinit var selectedCallback: (TabLayout.Tab) -> Unit
    lateinit var reselectedCallback: (TabLayout.Tab) -> Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        selectedCallback.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        unselectedCallback.invoke(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        reselectedCallback.invoke(tab)
    }
}
