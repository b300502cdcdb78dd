/*
 * Sets the home fragment's swipe-refresh spinner to the refreshing flag fixed at construction
 * whenever invoked.
 */
package com.cydeno.zoTV.fragments

internal class RefreshStateUpdater(
    private val fragment: TvHomeFragment,
    private val refreshing: Boolean,
) : () -> Unit {
    fun updateRefreshState() {
        fragment.bindingOf.swipeRefreshLayout.setRefreshing(refreshing)
    }

    override fun invoke() {
        updateRefreshState()
    }
}
