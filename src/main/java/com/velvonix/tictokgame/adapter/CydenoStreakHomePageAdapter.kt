/*
 * Feeds a RecyclerView with streak missions, picking a row layout and holder from whether each
 * mission is the user's own and from its status, and optionally adding one trailing view-all row.
 * Callers fill the list through addMissions and empty it through clearMissions. The public
 * missions list is read by every view-type, bind and attach step. Mission holders get the click
 * listener when they are created. Holders of type CydenoStreakItemViewHolder get the full list on
 * attach and have their counter stopped on detach.
 */
package com.velvonix.tictokgame.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding
import com.velvonix.tictokgame.databinding.ItemCydenoStreakViewAllBinding
import com.velvonix.tictokgame.model.winzostreak.StreakStatus
import com.velvonix.tictokgame.utils.createCustomDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakBrokenItemViewHolder
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakItemViewHolder
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakParticipateItemViewHolder
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakWinItemViewHolder
import com.zoplay.entertainment.R

/**
 * When showViewAll is true an extra row is reserved at index missions.size, but only while at
 * least one mission exists.
 */
class CydenoStreakHomePageAdapter(
    val itemClickListener: ItemClickListener? = null,
    private val showViewAll: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index i here is adapter position i, so the view-all row, when shown, sits one past the last
     * mission.
     */
    val missions = ArrayList<Mission>()

    /**
     * Distinct view type ids; COMMUNITY is also the fallback for any status not matched below.
     */
    companion object {
        private const val VIEW_ALL = 1
        private const val COMMUNITY = 2
        private const val WIN = 3
        private const val PARTICIPATE = 4
        private const val BROKEN = 5
    }

    inner class ViewAllViewHolder(val binding: ItemCydenoStreakViewAllBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds the rounded background once per holder so bind can recolor it instead of creating
         * a new drawable.
         */
        init {
            binding.viewAllContainer.background = createCustomDrawable(
                0,
                backgroundColor = R.color.primarydark_20,
                backgroundCornerRadius = 12f
            )
        }

        fun bind() {
            // The cast assumes createCustomDrawable returned a GradientDrawable; any other
            // drawable type throws here.
            val background = binding.viewAllContainer.background as GradientDrawable
            background.setColor(getColorCompat(R.color.primarydark_20))
            binding.viewAllContainer.background = background

            binding.root.setCydenoClickListener {
                itemClickListener?.onViewAllClick()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checked first because position missions.size has no mission to read.
        if (showViewAll && position == missions.size) {
            return VIEW_ALL
        } else if(!missions[position].isMyMission) {
            return COMMUNITY
        } else {
            val status  = missions[position].status
            // Example: an own mission with EXPIRE status maps to WIN, while an own mission whose
            // status matches none of the listed values maps to COMMUNITY.
            return if(status == StreakStatus.BROKEN.value){
                BROKEN
            }else if(status == StreakStatus.CLAIMED.value || status == StreakStatus.EXPIRE.value || status == StreakStatus.COMPLETED.value){
                WIN
            }else if(status == StreakStatus.JOINED.value){
                PARTICIPATE
            }else{
                COMMUNITY
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_ALL)
            return ViewAllViewHolder(
                ItemCydenoStreakViewAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        // All mission view types share this one inflated layout and differ only in holder class.
        val binding = ItemCydenoStreakMissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return when(viewType){
            WIN-> CydenoStreakWinItemViewHolder(binding,itemClickListener)
            PARTICIPATE -> CydenoStreakParticipateItemViewHolder(binding,itemClickListener)
            BROKEN -> CydenoStreakBrokenItemViewHolder(binding,itemClickListener)
            else -> CydenoStreakItemViewHolder(binding,itemClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch reads the mission at the same position that chose its view type; the
        // view-all holder needs no data.
        when (holder) {
            is CydenoStreakParticipateItemViewHolder -> holder.bind(missions[position])
            is CydenoStreakWinItemViewHolder -> holder.bind(missions[position])
            is CydenoStreakBrokenItemViewHolder -> holder.bind(missions[position])
            is ViewAllViewHolder -> holder.bind()
            is CydenoStreakItemViewHolder -> holder.bind(missions[position])
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Hands the whole list, not a single mission, to holders of this type as they come on
        // screen.
        if (holder is CydenoStreakItemViewHolder) {
            holder.bindFromList(missions)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CydenoStreakItemViewHolder) {
            // Pairs with the attach step so the counter runs only while the row is on screen.
            holder.stopCounter()
        }
    }

    fun addMissions(missions: List<Mission>) {
        val start = this.missions.size
        this.missions.addAll(missions)
        // The view-all row is counted only when the first non-empty batch lands in an empty list,
        // because getItemCount adds it only once missions exist. Example: with showViewAll and an
        // empty list, 3 missions notify 4 rows inserted at 0; a later batch of 2 notifies 2 rows
        // at 3.
        notifyItemRangeInserted(start, missions.size + if (showViewAll && start == 0 && missions.isNotEmpty()) 1 else 0)
    }

    fun clearMissions() {
        missions.clear()
        // A full refresh, since the row count drops to zero with the view-all row included.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the view-all row.
        return if (missions.isEmpty()) 0 else missions.size + if (showViewAll) 1 else 0
    }
}
