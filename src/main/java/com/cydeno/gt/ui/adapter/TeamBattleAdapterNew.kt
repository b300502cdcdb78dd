/*
 * Feeds a RecyclerView with team battle rows that it reads from TeamBattleInterface on every call
 * instead of keeping its own list. Each row holder is built with the interface, the lifecycle and
 * the current full-width flag. A holder is bound by position, given the whole list again when it
 * is attached to the window, and reset when it is detached. Empty-state text goes through the base
 * adapter's emptyMessage field.
 */
package com.cydeno.gt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseAdapter
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.cydeno.gt.databinding.ItemTeamTournamentV3Binding
import com.cydeno.gt.model.TeamBattleListModel

class TeamBattleAdapterNew(
    val teamBattleInterface: TeamBattleInterface,
    val lifecycle: Lifecycle
) : BaseAdapter<TeamBattleListModel>() {
    /**
     * Items come from the interface on each call, so changed data shows up after the next notify
     * without passing a list to the adapter.
     */
    private fun readData(): List<TeamBattleListModel>? = teamBattleInterface.getData()
    /**
     * Read only when a holder is created, so a change applies to holders inflated afterwards and
     * not to ones already on screen.
     */
    private var isFullWidth: Boolean = false
    override fun getItems(): List<TeamBattleListModel>? = readData()

    override fun bindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is BattleTeamViewHolderNew) {
            holder.bind(getItems()?.get(position))
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BattleTeamViewHolderNew(
            ItemTeamTournamentV3Binding.inflate(LayoutInflater.from(parent?.context), parent, false),
            this.teamBattleInterface,
            this.lifecycle,
            this.isFullWidth
        )
    }
    /**
     * A type equal to either base layout passes through unchanged, and any other type becomes
     * 1002, so all team rows share one view type and one holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // The base adapter's own layout types pass through; every other row is a team item
        return if (type == R.layout.j2 || type == R.layout.y) {
            type
        } else {
            1002
        }
    }

    interface TeamBattleInterface {
        fun getData(): List<TeamBattleListModel>?
        fun onTeamClicked(model: TeamBattleListModel)
        fun onPositionClicked(position: Int)
        fun onPassPurchased(tournamentId: String, purchaseInfo: ZoPassPurchaseInfo)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is BattleTeamViewHolderNew) {
            holder.bindFromList(getItems())
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is BattleTeamViewHolderNew) {
            holder.resetViews()
        }
    }

    fun clearError() {
        // Sets no notify, so the cleared message takes effect only on the next data-set change.
        emptyMessage = null
    }

    fun showMessage(message: String) {
        emptyMessage = message
        // A full refresh lets the base adapter redraw with the new message.
        notifyDataSetChanged()
    }

    fun setFullWidth(fullWidth: Boolean) {
        isFullWidth = fullWidth
    }
}
