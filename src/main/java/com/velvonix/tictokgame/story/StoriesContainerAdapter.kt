/*
 * Wraps the shared OuterStoriesAdapter in a single row that holds a horizontal RecyclerView, so
 * the story tiles scroll sideways inside an outer list. The inner layout manager is set once when
 * the row is created, and each bind only attaches the adapter.
 */
package com.velvonix.tictokgame.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutContainerOuterStoriesBinding

class StoriesContainerAdapter(val storiesAdapter: OuterStoriesAdapter) :
    RecyclerView.Adapter<StoriesContainerAdapter.StoriesContainerViewHolder>() {

    inner class StoriesContainerViewHolder(private val binding: LayoutContainerOuterStoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAdapter(adapter: OuterStoriesAdapter) {
            // The same adapter instance is attached on every bind, so updates made through
            // storiesAdapter show in this row.
            binding.storiesContainer.setAdapter(adapter)
        }
    }

    override fun onBindViewHolder(holder: StoriesContainerViewHolder, position: Int) {
        holder.bindAdapter(storiesAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoriesContainerViewHolder {
        val binding = DataBindingUtil.inflate<LayoutContainerOuterStoriesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.j1,
            parent,
            false
        )
        binding.storiesContainer.layoutManager =
            LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        return StoriesContainerViewHolder(binding)
    }

    /**
     * Always one row; the number of stories lives in the inner adapter.
     */
    override fun getItemCount(): Int = 1
}
