/*
 * Lists played games with an icon, title and value, and passes taps to a GamesPlayedClickListener
 * given at construction. setItems swaps in the caller's list and rebinds all rows. Each bind reads
 * the item at its position and sets a click listener that reports that item and position to the
 * listener.
 */
package com.cydeno.user.userProfile.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.setImage
import com.cydeno.user.databinding.ItemMostPlayedProfileBinding
import com.cydeno.user.userProfile.model.ItemPlayed

class MostPlayedAdapter(val listener: GamesPlayedClickListener) :
    RecyclerView.Adapter<MostPlayedAdapter.GamePlayedViewHolder>() {

    private var items: List<ItemPlayed> = emptyList()

    /**
     * The adapter keeps a reference to the given list, so later changes to it show up only after
     * another notify call.
     */
    fun setItems(items: MutableList<ItemPlayed>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GamePlayedViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamePlayedViewHolder {
        val binding: ItemMostPlayedProfileBinding =
            ItemMostPlayedProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GamePlayedViewHolder(binding)
    }

    inner class GamePlayedViewHolder(private val binding: ItemMostPlayedProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The item is looked up by position here, so bind must only run with positions below
         * items.size.
         */
        fun bind(position: Int) {
            val item = items[position]
            with(binding) {
                ivGameIcon.setImage(item.imageUrl)
                nameView.text = item.title
                valueView.text = item.value
                // position is captured when the row is bound. A tap reports that bound value,
                // which may lag if the list changes without a rebind.
                root.setCydenoClickListener { onItemClick(this@MostPlayedAdapter, item, position, it) }
            }
        }

        private fun onItemClick(
            adapter: MostPlayedAdapter,
            item: ItemPlayed,
            position: Int,
            v: View
        ) {
            adapter.listener.onGamePlayedClick(item, position)
        }
    }

}
