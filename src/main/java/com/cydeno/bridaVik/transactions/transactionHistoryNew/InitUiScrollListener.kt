package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

class InitUiScrollListener(
    manager: LinearLayoutManager,
    private val fragment: TransactionHistoryFragmentNew,
) : EndlessRecyclerViewScrollListener(manager) {
    /**
     * Page and item count are ignored because the view model tracks which page loads next.
     */
    override fun onLoadMoreRetry(page: Int, totalItemCount: Int, view: RecyclerView) {
        fragment.viewModel.loadNextPage()
    }
}
