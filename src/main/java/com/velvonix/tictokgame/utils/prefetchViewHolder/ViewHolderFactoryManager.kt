package com.velvonix.tictokgame.utils.prefetchViewHolder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates the view holder for a view type, so that holders can be made ahead of time (prefetched)
 * as well as by the adapter.
 */
interface ViewHolderFactoryManager {
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}
