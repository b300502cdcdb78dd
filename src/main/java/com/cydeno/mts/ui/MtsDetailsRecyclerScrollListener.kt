/*
 * Turns endless-scroll load-more callbacks into page requests: the page number reported by the
 * base listener goes straight to the fragment's view model.
 */
package com.cydeno.mts.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

class MtsDetailsRecyclerScrollListener(layoutManager: LinearLayoutManager, private val fragment: MtsDetailsFragment) :
    EndlessRecyclerViewScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.viewModel.setPage(page)
    }
}
