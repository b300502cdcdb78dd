/*
 * Shows one section's tournament cards in a RecyclerView, picking a card view holder for each item
 * through ArenaCardVHProvider. onBindViewHolder fills the holder with the card plus the section
 * name, orientation and source. Timers follow visibility: attaching a holder to the window starts
 * or refreshes its countdown, and detaching cancels it. setItems and setShimmerEnabled each
 * replace state and then rebind every row.
 */
package com.cydeno.arena.singlePlayerTournament.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.arena.singlePlayerTournament.ui.viewholders.ArenaBaseMegaUnregisterViewHolder
import com.cydeno.arena.singlePlayerTournament.ui.viewholders.ArenaBaseRegisterViewHolder
import com.cydeno.arena.singlePlayerTournament.ui.viewholders.ArenaBaseUnregisterViewHolder
import com.cydeno.arena.singlePlayerTournament.ui.viewholders.ArenaCardVHProvider

class ArenaListingInnerAdapter(
    private val lifecycle: Lifecycle,
    private val listener: HomeCardInteractionListener,
    private val sectionName: String,
    private val orientation: String,
    private val source : String,
    private val sectionFlag: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each card and sectionFlag to a view type and builds the matching holder, so the type
     * and create overrides below agree.
     */
    private val viewHolderProvider = ArenaCardVHProvider()

    private var items: List<ArenaCardItem> = emptyList()
    /**
     * Starts from sectionFlag and changes only through setShimmerEnabled.
     */
    private var shimmerEnabled = sectionFlag

    fun setItems(data: List<ArenaCardItem>) {
        items = data
        notifyDataSetChanged()
    }

    fun setShimmerEnabled(enabled: Boolean) {
        shimmerEnabled = enabled
        notifyDataSetChanged()
    }

    /**
     * The same card can map to a different type when sectionFlag differs, because the flag is
     * passed along with each item.
     */
    override fun getItemViewType(position: Int): Int =
        viewHolderProvider.getViewType(items[position] , sectionFlag)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewHolderProvider.createViewHolder(viewType, parent, lifecycle, listener)

    /**
     * Hands each holder the whole items list rather than the card at its position; holders of
     * other types start nothing.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is ArenaBaseUnregisterViewHolder) {
            holder.bindTimerFromCards(items)
        }else if (holder is ArenaBaseMegaUnregisterViewHolder) {
            holder.refreshTimer(items)
        }else if (holder is ArenaBaseRegisterViewHolder) {
            holder.bindFromList(items)
        }
    }

    /**
     * Cancels each holder's countdown when it leaves the window, so countdowns run only while
     * attached; onViewAttachedToWindow starts them again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ArenaBaseUnregisterViewHolder) {
            holder.cancelTimer()
        }else if (holder is ArenaBaseMegaUnregisterViewHolder) {
            holder.cancelCounter()
        }else if (holder is ArenaBaseRegisterViewHolder) {
            holder.cancelTimer()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Holders of any other type are left unbound.
        when (holder) {
            is ArenaBaseUnregisterViewHolder -> {
                holder.bindArenaCard(item, sectionName, orientation, source)
            }

            is ArenaBaseMegaUnregisterViewHolder -> {
                holder.bindCardWithTracking(item, sectionName, orientation, source)
            }

            is ArenaBaseRegisterViewHolder -> {
                holder.bindArenaItem(item, sectionName, orientation, source)
            }
        }
    }

    override fun getItemCount(): Int = items.size

}
