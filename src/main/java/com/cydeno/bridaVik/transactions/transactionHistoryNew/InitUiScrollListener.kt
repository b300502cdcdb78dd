/*
 * Endless-scroll listener that asks the given fragment's view model to load more transactions on
 * each onLoadMore; the page and item count arguments are not passed on.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

class InitUiScrollListener(
    manager: LinearLayoutManager,
    private val fragment: TransactionHistoryFragmentNew,
) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.viewModel.loadTransactions()
    }
}
