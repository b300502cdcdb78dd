/*
 * Feeds a RecyclerView with tournament cards, choosing a registered or unregistered layout for
 * each tournament, plus an optional loading footer after the last one. The list only grows by
 * appending pages or is cleared all at once, and each change is reported with the matching notify
 * call so that the footer position stays in step with itemCount. Holders receive the full
 * tournament list when attached to the window and have their countdowns cancelled when detached.
 */
package com.cydeno.arena.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.arena.R
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.data.TournamentData
import com.cydeno.arena.databinding.ItemArenaHomeCardsRegisteredBinding
import com.cydeno.arena.databinding.ItemArenaHomeCardsUnregisteredBinding

class ArenaListingRecyclerViewAdapter(
    private val lifecycle: Lifecycle,
    private val adaptInterface: ArenaListingInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var tournaments = arrayListOf<TournamentData>()

    private var showLoading = false
    /**
     * The footer position is never bound here, because LoadingViewHolder matches neither branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UnregisterFlowViewHolder -> {
                holder.bindTournament(tournaments[position])
            }

            is RegisterFlowViewHolder -> {
                holder.bindTournament(tournaments[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ARENA_ITEM_VIEW_TYPE_UNREGISTERED -> {
                val root = ItemArenaHomeCardsUnregisteredBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UnregisterFlowViewHolder(root, adaptInterface, lifecycle)
            }
            ARENA_ITEM_VIEW_TYPE_REGISTERED -> {
                val root = ItemArenaHomeCardsRegisteredBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RegisterFlowViewHolder(root, adaptInterface, lifecycle)
            }

            else -> {
                // Any view type other than the two tournament types, in practice
                // ARENA_ITEM_VIEW_TYPE_LOADING, gets the footer layout.
                LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.J,
                        parent,
                        false
                    )
                )
            }

        }

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is UnregisterFlowViewHolder -> {
                holder.bindTimerInfo(tournaments)
            }

            is RegisterFlowViewHolder -> {
                holder.bind(tournaments)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is UnregisterFlowViewHolder -> {
                holder.cancelCounter()
            }

            is RegisterFlowViewHolder -> {
                holder.cancelCountdown()
            }
        }
    }

    /**
     * The inserted range starts at the old size: with 10 tournaments and 5 new ones it is (10, 5),
     * and a visible footer moves down behind them.
     */
    fun appendTournaments(tournaments: List<TournamentData>) {
        val tmp = this.tournaments.size

        this.tournaments.addAll(tournaments)
        notifyItemRangeInserted(tmp, tournaments.size)
    }

    /**
     * Once the flag is set, itemCount includes the footer, so itemCount − 1 is the footer's
     * position; with 10 tournaments that is position 10.
     */
    fun showLoadingFooter() {
        showLoading = true
        notifyItemInserted(itemCount - 1)
    }

    /**
     * showLoading is left unchanged, so a visible footer stays on as the only item.
     */
    fun clearTournaments() {
        tournaments.clear()
        notifyDataSetChanged()
    }

    /**
     * With the flag cleared, itemCount equals tournaments.size, which is exactly the old footer
     * position.
     */
    fun hideLoadingFooter() {
        showLoading = false
        notifyItemRemoved(itemCount)
    }

    override fun getItemCount(): Int = if (showLoading) tournaments.size + 1 else tournaments.size

    /**
     * Any position at or past the tournament count is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position >= tournaments.size -> ARENA_ITEM_VIEW_TYPE_LOADING
            tournaments[position].isRegistered -> ARENA_ITEM_VIEW_TYPE_REGISTERED
            else -> ARENA_ITEM_VIEW_TYPE_UNREGISTERED
        }
    }

    interface ArenaListingInterface {
        fun onTournamentClick(tournament: TournamentData, position: Int)
        fun onStatusAction(status: String, position: Int)
        fun onSetReminder(reminder: ReminderModel)
    }
}
