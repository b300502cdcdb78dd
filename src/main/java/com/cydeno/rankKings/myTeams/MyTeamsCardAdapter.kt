/*
 * Shows a list of team cards and keeps them current with as little rebinding as possible. When the
 * match status changes, updateItems rebinds everything. Otherwise it diffs the old and new lists
 * with MyTeamsDiffUtil, whose Bundle payloads reach onBindViewHolder and are applied field by
 * field in bindChanges. Card events arrive through MyTeamsCardListener as positions and are
 * forwarded to MyTeamsAdapterInterface as the TeamsDataObject at that position in teams. Every
 * card bind shares matchStatus and totalEntries.
 */
package com.cydeno.rankKings.myTeams

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkMyTeamsCardViewBinding
import com.cydeno.rankKings.compoundViews.MyTeamsCardListener
import com.cydeno.rankKings.model.TeamPlayerData
import com.cydeno.rankKings.model.RkMatchStatus
import com.cydeno.rankKings.model.TeamsDataObject

class MyTeamsCardAdapter constructor(
    var matchStatus: RkMatchStatus,
    private val totalEntries: Int,
    private val myTeamsAdapterInterface: MyTeamsAdapterInterface
) :
    BaseRecyclerViewAdapter<TeamsDataObject>(), MyTeamsCardListener {
    /**
     * Holds the current list. updateItems replaces it rather than editing it, and every position
     * lookup in this adapter reads it.
     */
    private var teams: List<TeamsDataObject> =  ArrayList<TeamsDataObject>()

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Every payload that is a Bundle is applied in order; empty payloads mean a full
        // rebind.
        if(payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                (payload as? Bundle)?.let {
                    (holder as MyTeamsCardViewHolder).bindChanges(it)
                }
            }
        } else {
            (holder as MyTeamsCardViewHolder).bindItem(teams[position], position)
        }
    }

    fun updateItems(itemList : List<TeamsDataObject>, matchStatus: RkMatchStatus) {
        // Every card bind takes matchStatus, so a status change makes all cards stale and the diff
        // is skipped.
        if(matchStatus != this.matchStatus) {
            this.matchStatus = matchStatus
            teams = itemList
            notifyDataSetChanged()
        } else {
            // The old list is captured before teams is replaced, since the diff compares it with
            // itemList.
            val prevList = teams
            val result = DiffUtil.calculateDiff(
                MyTeamsDiffUtil(
                    prevList,
                    itemList
                )
            )
            result.dispatchUpdatesTo(this)
            teams = itemList
        }
    }

     override fun getDataCount(): Int {
        return teams.size
    }

    override fun onCardClick() {
        myTeamsAdapterInterface.onCardClick()
    }

    override fun onViewAllClick() {
        myTeamsAdapterInterface.onViewAllClick()
    }

    override fun onTeamSelected(position: Int) {
        myTeamsAdapterInterface.onTeamSelected(teams[position])
    }

    /**
     * Stores the rank on the item in place without notifying. Only later binds see the change, and
     * so does the next diff, where this item sits on the old side.
     */
    override fun onTeamRankChanged(position: Int, rank: Int) {
        teams[position].enteredEntries = rank
    }

    override fun onMatchSelected(position: Int) {
        myTeamsAdapterInterface.onMatchSelected(teams[position])
    }

    override fun onPlayerSelected(position: Int) {
        myTeamsAdapterInterface.onPlayerSelected(teams[position])
    }

    override fun getLayoutIdAt(position: Int): Int = R.layout.rk_my_teams_card_view
    override fun getVariableId(): Int = BR.item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding =
            RkMyTeamsCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false
            )
        return MyTeamsCardViewHolder(
            binding
        )
    }

    /**
     * Inner, so binds can read the adapter's matchStatus and totalEntries and register the adapter
     * itself as the card listener.
     */
    inner class MyTeamsCardViewHolder(itemBinding: RkMyTeamsCardViewBinding) : BaseRecyclerViewAdapter.ViewHolder<TeamsDataObject>(itemBinding, getVariableId()) {
        private val binding = itemBinding

        fun bindItem(dataItem: TeamsDataObject, i: Int) {
            bind(dataItem)
            val typeSafeBinding = (binding as RkMyTeamsCardViewBinding)
            typeSafeBinding.card.setListener(this@MyTeamsCardAdapter)
            // The last argument is the entries left: for example, 10 total entries minus 3 used
            // gives 7.
            typeSafeBinding.card.bindData(dataItem, i, matchStatus, totalEntries-dataItem.entries)
        }

        /**
         * Keys must match the ones MyTeamsDiffUtil writes. Unknown keys are ignored, and only the
         * fields present in the bundle are updated.
         */
        fun bindChanges(bundle: Bundle) {
            val typeSafeBinding = (binding as RkMyTeamsCardViewBinding)
            bundle.let {
                val keys = it.keySet()
                keys.forEach { key ->
                    when (key) {
                        "maxWinnings" -> typeSafeBinding.card.setMaxWinnings(bundle.getDouble("maxWinnings"))
                        "totalGems" -> typeSafeBinding.card.setTotalGems(bundle.getInt("totalGems"))
                        "playersData" -> {
                            // The safe cast checks only that the value is an ArrayList, not its
                            // element type; a missing or differently typed value leaves the
                            // players unchanged.
                            val playersList = it.getParcelableArrayList<Parcelable>("playersData") as? ArrayList<TeamPlayerData>
                            playersList?.let { data -> typeSafeBinding.card.setPlayerData(data) }
                        }
                    }
                }
            }
        }
    }
}
