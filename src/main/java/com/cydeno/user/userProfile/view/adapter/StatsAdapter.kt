/*
 * Shows profile stats from a list that `setItems` replaces as a whole. Replacing the list triggers
 * a full refresh. Each view holder gets a click handler once, at creation. That handler looks up
 * the stat at the holder's position when tapped and forwards it to `StatsItemClickListener`.
 * Binding copies the title and value text and loads the icon from the item's image URL.
 */
package com.cydeno.user.userProfile.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.user.databinding.ItemStatProfileBinding
import com.cydeno.user.userProfile.model.StatItem

class StatsAdapter(
    private val statsItemClickListener: StatsItemClickListener
) : RecyclerView.Adapter<StatsAdapter.StatViewHolder>() {

    private var items : List<StatItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        val binding = ItemStatProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = StatViewHolder(binding)
        binding.root.setCydenoClickListener {
            val position = viewHolder.bindingAdapterPosition
            // The position is read at click time, so a recycled holder reports the stat it
            // currently shows; `NO_POSITION` during removal is skipped.
            if (position != RecyclerView.NO_POSITION) statsItemClickListener.onStatClick(items[position])
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    fun setItems(list: List<StatItem>) {
        items = list
        // The whole list reference is swapped without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    class StatViewHolder(private val binding: ItemStatProfileBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: StatItem) {
            binding.apply {
                valueView.text = data.title
                labelView.text = data.value
                ivIcon.loadImageWithListener(data.imageUrl)
            }
        }
    }
}
