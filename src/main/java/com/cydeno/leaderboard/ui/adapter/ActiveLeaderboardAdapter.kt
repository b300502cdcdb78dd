/*
 * Shows leaderboard cards in a RecyclerView, keeping only items with at least three detail
 * entries. Assigning leaderBoards filters the list and redraws every row. Each holder fills its
 * title, type, icon, three detail pairs and an optional boot row from the item. A tap turns the
 * holder's current position back into an item for the click listener. The card width is narrowed
 * only on the central screen, and only when more than one item is already loaded when the holder
 * is created.
 */
package com.cydeno.leaderboard.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.appendSpace
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.leaderboard.databinding.ItemFormatActiveLeaderboardBinding
import com.cydeno.leaderboard.ui.models.ActiveLeaderBoardItem

class ActiveLeaderboardAdapter(
        private val leaderBoardClickListener: ActiveLeaderBoardClickListener,
        private val source: ActiveLeaderboardAdapterSource
): RecyclerView.Adapter<ActiveLeaderboardAdapter.ActiveLeaderBoardViewHolder>()  {

    /**
     * The initial value skips the setter, so the list starts empty; each assignment builds a new
     * list, e.g. items with 2, 3 and 5 details leave two rows.
     */
    var leaderBoards: List<ActiveLeaderBoardItem> = mutableListOf()
        set(dataList) {
            // Only items with at least three detail entries can be shown
            val list = mutableListOf<ActiveLeaderBoardItem>()
            dataList.forEach {
                if (it.leaderBoardDetails.size >= 3)
                    list.add(it)
            }
            field = list
            // There is no diffing, so every row is rebound after each assignment.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ActiveLeaderBoardViewHolder, position: Int) {
        holder.bind(leaderBoards[position])
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ActiveLeaderBoardViewHolder {
        val binding =
            ItemFormatActiveLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        when(source){
            ActiveLeaderboardAdapterSource.CENTRAL_LEADERBOARD_SCREEN -> {
                // The width is fixed once per holder from the list size at creation time, so a
                // holder made for a single item keeps the layout width even when it is recycled
                // later.
                if(leaderBoards.size > 1){
                    val params = binding.clParent.layoutParams
                    params.width = (R.dimen.L1.getDimensionPx()).toInt()
                    binding.clParent.layoutParams = params
                }
            }
            else->{

            }
        }
        val viewHolder = ActiveLeaderBoardViewHolder(binding)
        viewHolder.binding.root.setCydenoClickListener {
            // The position is NO_POSITION while updates are pending, and the list may have been
            // replaced since the last layout, so both checks run before indexing.
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position < leaderBoards.size)
                leaderBoardClickListener.onItemClick(leaderBoards[position])
        }

        return viewHolder
    }

    override fun getItemCount() = leaderBoards.size

    class ActiveLeaderBoardViewHolder(
            val binding: ItemFormatActiveLeaderboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The background is built once per holder, not on every bind.
         */
        init {
            binding.clParent.background = createGradientDrawable(cornerRadius = 6f, strokeColor = com.cydeno.leaderboard.R.color.g, strokeWidth = 1f, startColor = com.cydeno.leaderboard.R.color.i, centerColor = com.cydeno.leaderboard.R.color.c, endColor = com.cydeno.leaderboard.R.color.c, orientation = GradientDrawable.Orientation.TOP_BOTTOM, gradientType = GradientDrawable.LINEAR_GRADIENT)
        }

        fun bind(
                leaderBoardsItemData: ActiveLeaderBoardItem
        ) {
            binding.nameText.text = leaderBoardsItemData.title
            binding.typeText.text = leaderBoardsItemData.leaderBoardType
            binding.ivGameIcon.setImageUrl(leaderBoardsItemData.imageUrl)
            // This repeats the setter's rule, so indexes 0 to 2 exist.
            if(leaderBoardsItemData.leaderBoardDetails.size >= 3){
                val data = leaderBoardsItemData.leaderBoardDetails
                binding.coinsText.text = data[0].title
                binding.subtitleText.text = data[0].value
                binding.rankText.text = data[1].title
                binding.scoreText.text = data[1].value
                binding.extraText.text = data[2].title.appendSpace()
                binding.footerText.text = data[2].value
            }
            // The boot row is shown and filled when present and hidden otherwise, so a recycled
            // holder never keeps another item's boot values.
            leaderBoardsItemData.bootDetailsItem?.let { bootItem ->
                binding.tvLabelBoot.setVisible()
                binding.tvBootValue.setVisible()
                binding.tvLabelBoot.text = bootItem.title
                binding.tvBootValue.text = bootItem.value
            }?: kotlin.run {
                binding.tvLabelBoot.setGone()
                binding.tvBootValue.setGone()
            }
        }
    }

    interface ActiveLeaderBoardClickListener {
        fun onItemClick(leaderBoardData: ActiveLeaderBoardItem)
    }

    companion object
}
