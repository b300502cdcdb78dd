/*
 * Shows a row of filter tags, highlights the tag at one chosen position and reports taps on other
 * tags to the host through ItemClickListener. setItems replaces the whole list, and
 * onBindViewHolder passes each filter to the view holder. The holder compares its own adapter
 * position with the shared selectedIndex to pick text colour and background. A tap on an
 * unselected tag moves selectedIndex, redraws every row so the old highlight clears, and then
 * calls onTagSelected.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.tournament.databinding.ItemFilterHeaderBinding
import com.velvonix.tictokgame.tournament.model.EsportsContestFilters
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadBackgroundRes

class EsportsContestTagAdapter(val clickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Position of the highlighted tag. It starts at 0, so the first filter shows as selected
     * before any tap.
     */
    private var selectedIndex = 0
    internal var items = ArrayList<EsportsContestFilters>()


    fun setItems(items: ArrayList<EsportsContestFilters>) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EsportsContestTagViewHolder -> {
                holder.bind(items[position])
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFilterHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EsportsContestTagViewHolder(binding)

    }

    override fun getItemCount(): Int = items.size


    inner class EsportsContestTagViewHolder(
        private val binding: ItemFilterHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: EsportsContestFilters) {
            binding.tvTagTitle.text = item.name

            // bindingAdapterPosition is read at bind time, so the highlight follows the row's
            // position rather than the filter object itself.
            if (selectedIndex == bindingAdapterPosition){
                binding.tvTagTitle.setTextColor(getColorCompat(R.color.selected_text))
                binding.tvTagTitle.loadBackgroundRes(com.zoplay.entertainment.R.drawable.bg_tag_selected)
            }else{
                binding.tvTagTitle.setTextColor(getColorCompat(R.color.unselected_text))
                binding.tvTagTitle.loadBackgroundRes(com.zoplay.entertainment.R.drawable.bg_tag_unselected)
            }

            binding.root.setBaseClickListener {
                // A tap on the tag that is already selected does nothing, so the listener fires
                // only when the selection changes. Example: with selectedIndex 0, a tap on
                // position 2 sets it to 2, redraws, and reports the filter at position 2.
                if (selectedIndex!= bindingAdapterPosition){
                    selectedIndex = bindingAdapterPosition
                    // Both the old and the new selected rows must redraw, so every row is
                    // refreshed.
                    notifyDataSetChanged()
                    clickListener.onTagSelected(item)
                }
            }

        }
    }


    interface ItemClickListener {
        fun onTagSelected(filters: EsportsContestFilters)
    }

}
