package com.velvonix.tictokgame.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseGenericAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    /**
     * Return the number of items in the data set.
     */
    abstract fun getDataCount(): Int

    /**
     * The item count always comes from getDataCount.
     */
    override fun getItemCount(): Int = getDataCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T = createItemViewHolder(parent, viewType)

    /**
     * Binds nothing; subclasses override this to fill each holder.
     */
    override fun onBindViewHolder(holder: T, position: Int) {
        // Subclasses bind their own data.
    }

    /**
     * Create and return a new ViewHolder.
     */
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): T
}
