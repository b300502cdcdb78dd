/*
 * Models three loading modes: whole screen, one tab by id, or stopped.
 */
package com.cydeno.zoTV.viewModel

sealed class HomeLoadingType {
    data object FullScreenLoading : HomeLoadingType()
    data class TabLoading(val tabId: Int) : HomeLoadingType()
    data object StopLoading : HomeLoadingType()
}
