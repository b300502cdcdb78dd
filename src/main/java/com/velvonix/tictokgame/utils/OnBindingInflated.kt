package com.velvonix.tictokgame.utils

import android.view.ViewGroup

/**
 * Told by PrefetchViewPool each time a prefetched binding of a layout has been put in its pool.
 */
fun interface onBindingInflated {
    fun onViewBound(bindingViewType: Int, parent: ViewGroup)
}
