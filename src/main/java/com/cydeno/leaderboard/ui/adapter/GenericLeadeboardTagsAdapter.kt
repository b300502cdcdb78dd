/*
 * Shows a row of filter tags with one selected at a time, tracked as an adapter position that
 * starts at the first tag. The selected tag is drawn with a solid fill and its own text color; the
 * others get a thin outline. Tapping another tag moves the selection, redraws every row so both
 * old and new tags restyle, then tells the listener. Tapping the selected tag does nothing.
 */
package com.cydeno.leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.databinding.ItemTagsGenericLeaderboardBinding
import com.cydeno.leaderboard.ui.models.LeaderBoardFilterTagItem

class GenericLeadeboardTagsAdapter(
    val clickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is not reset when tags are replaced, so the same index stays selected; e.g. index 3
     * with a new list of two tags highlights none.
     */
    private var selectedPosition: Int = 0
    var tags: ArrayList<LeaderBoardFilterTagItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder makes only this type, so the check passes for every row.
        if (holder is GenericLeaderBoardTagsViewHolder) {
            holder.bind(tags[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding type is inferred from the holder's constructor parameter.
        return GenericLeaderBoardTagsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.v, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    inner class GenericLeaderBoardTagsViewHolder(val binding: ItemTagsGenericLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LeaderBoardFilterTagItem) {
            binding.textView.text = item.tagTitle

            // Both styles set a text color and a background, so a recycled view never keeps the
            // other state.
            if (selectedPosition == bindingAdapterPosition) {

                binding.textView.setTextColor(R.color.a.getColorCompat())

                binding.textView.background = createGradientDrawable(
                    cornerRadius = 8f,
                    solidColor = R.color.j
                )
            } else {
                binding.textView.setTextColor(R.color.j.getColorCompat())

                binding.textView.background = createGradientDrawable(
                    cornerRadius = 8f,
                    strokeWidth = 0.5f,
                    strokeColor = com.velvonix.tictokgame.core.R.color.b3,
                )
            }
            binding.root.setCydenoClickListener {
                // Without this guard, tapping the selected tag would redraw the list and notify
                // the listener again.
                if (selectedPosition != bindingAdapterPosition) {
                    selectedPosition = bindingAdapterPosition
                    // The redraw comes before the listener, so the highlight changes even if the
                    // listener starts slower work.
                    notifyDataSetChanged()
                    clickListener.onTagSelected( item)
                }
            }
        }
    }

    interface ItemClickListener {
        fun onTagSelected(filterTagItem: LeaderBoardFilterTagItem)
    }
}
