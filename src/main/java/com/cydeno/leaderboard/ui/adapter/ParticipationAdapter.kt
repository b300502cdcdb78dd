/*
 * Shows a list of leaderboard winnings rows, optionally followed by one extra row that opens a
 * deeplink. getItemCount reserves the extra slot when showViewAll is true, and getItemViewType
 * tags that last index with layoutId. onCreateViewHolder uses that tag to choose between the two
 * bindings. Only winnings rows are bound per position; the extra row wires its click once, when it
 * is created. Both row kinds report clicks to the single listener passed in.
 */
package com.cydeno.leaderboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.databinding.ItemMyWinningsParticipationBinding
import com.cydeno.leaderboard.databinding.ItemViewAllBinding
import com.cydeno.leaderboard.ui.models.LeaderboardWon
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.FontCache
import java.util.ArrayList

/**
 * The list is held by reference and read by index on every bind, so any change made to it must be
 * followed by a notify call for the rows to match.
 */
class ParticipationAdapter(
    private val leaderboardWonList: ArrayList<LeaderboardWon>,
    private val showViewAll:Boolean,
    private val deeplink: String,
    private val listener: WinningsItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onDeeplinkClick always receives the constructor's deeplink unchanged, while onWinningClick
     * receives the clicked item's own id and position fields.
     */
    interface WinningsItemClickListener {
        fun onDeeplinkClick(deeplink: String)
        fun onWinningClick(id: String, position: Int)
    }

    /**
     * The click is set up in init because this row shows no per-position data, so nothing needs
     * rebinding when the holder is recycled.
     */
    inner class ViewAllViewHolder(val binding: ItemViewAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setCydenoClickListener {
                listener.onDeeplinkClick(deeplink)
            }
        }
    }

    inner class ParticipationViewHolder(val binding: ItemMyWinningsParticipationBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * For example, binding position 0 reads leaderboardWonList[0], and a title "A" with
         * subtitle "B" shows "A-B" as the third column label.
         */
        fun bind(position: Int) {
            val winning = leaderboardWonList[position]
            binding.thirdColumnData.labelText.text = String.format("%s-%s",winning.title,winning.subtitle)
            binding.thirdColumnData.labelText.typeface = FontCache.getTypeface(itemView.context, Font.SAIRA_SEMI_BOLD_ITALIC)
            binding.thirdColumnData.labelText.setTextColor(getColorCompat(R.color.a))
            binding.thirdColumnData.valueText.text = winning.detail
            binding.thirdColumnData.valueText.typeface = FontCache.getTypeface(itemView.context, Font.SAIRA_MEDIUM)
            binding.thirdColumnData.valueText.setTextColor(getColorCompat(R.color.a))
            binding.secondColumnData.labelText.text = getStringFromHelper(R.string.j)
            binding.secondColumnData.valueText.text = winning.secondValue
            binding.firstColumnData.labelText.text = getStringFromHelper(R.string.g)
            binding.firstColumnData.valueText.text = winning.firstValue
            binding.fourthColumnData.labelText.text = getStringFromHelper(com.cydeno.leaderboard.R.string.o)
            binding.fourthColumnData.valueText.text = winning.status
            binding.fourthColumnData.valueText.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.e2))
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            binding.myWinningsRedirect.setCydenoClickListener {
                // This passes the model's position field, not the adapter position of the row.
                listener.onWinningClick(winning.id,winning.position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View-all holders match no branch here and are left untouched.
        when (holder) {
            is ParticipationViewHolder -> holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == layoutId) {
            val binding = ItemViewAllBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ViewAllViewHolder(binding)
        } else {
            val binding = ItemMyWinningsParticipationBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            ParticipationViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // With 3 items and showViewAll true this returns 4, so index 3 is the extra row.
        return leaderboardWonList.size+(if(showViewAll) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Every other position gets RecyclerView's default type of 0, which sends it to the
        // winnings branch in onCreateViewHolder.
        return if (showViewAll && position == leaderboardWonList.size) {
            layoutId
        } else {
            super.getItemViewType(position)
        }
    }

}
