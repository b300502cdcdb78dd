package com.velvonix.tictokgame.pagingUtils

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/*
 * Bundles a paged list with its network states and retry/refresh actions
 */
data class Listing<T>(
    // the LiveData of paged lists for the UI to observe
    var pagedList: LiveData<PagedList<T>>,
    // represents the network request status to show to the user
    var networkState: LiveData<PagingNetworkState>,
    // retries any failed requests.
    var retry: () -> Unit,
    // represents the refresh status to show to the user
    var refreshState: LiveData<PagingNetworkState>,
    // refreshes the whole data.
    var refresh: () -> Unit
)
