/*
 * Shows a list of player results in a card layout chosen by tournament type, with an optional
 * loading row after the last player. updatePlayers and submitPlayers replace the whole list and
 * redraw everything, while appendPlayers adds a page in place. Every player row shares the view
 * type tournamentType.type, so a type change switches all rows at once.
 */
package com.cydeno.arena.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.arena.data.ArenaPlayer
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding
import com.cydeno.arena.databinding.ItemPlayerResultBinding
import com.cydeno.arena.ui.ItemCrowdResultViewHolder
import com.cydeno.arena.ui.PlayerResultCard
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable

/**
 * onCreateViewHolder tests the NORMAL and CROWD types first, so this value reaches the loading
 * layout only when it matches neither.
 */
private const val VIEW_TYPE_LOADING = 0

class PlayerResultAdapter(
    val lifecycle: Lifecycle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var players: ArrayList<ArenaPlayer> = arrayListOf()
    private var isHighlighted: Boolean = false
    private var isLoadingFooter = false
    private var tournamentType = TournamentType.NORMAL

    fun updatePlayers(
        newPlayers: ArrayList<ArenaPlayer>,
        highlight: Boolean,
        tournamentType: TournamentType = TournamentType.NORMAL) {
        // The given list itself is kept, not copied, so later appendPlayers calls add to the
        // caller's list.
        players = newPlayers
        isHighlighted = highlight
        // Omitting the argument, as submitPlayers does, resets the type to NORMAL.
        this.tournamentType = tournamentType
        // A full refresh is needed because the highlight and the view type of every row may have
        // changed.
        notifyDataSetChanged()
    }

    /** Shows these players as the whole list, in a copy, with or without the highlight. */
    fun submitPlayers(newPlayers: List<ArenaPlayer>, highlight: Boolean) {
        updatePlayers(ArrayList(newPlayers), highlight)
    }

    fun appendPlayers(newPlayers: List<ArenaPlayer>) {
        val startPosition = players.size
        players.addAll(newPlayers)
        notifyItemRangeInserted(startPosition,newPlayers.size)
    }

    fun showLoadingFooter() {
        isLoadingFooter = true
        notifyItemInserted(players.size)
    }

    /**
     * Clearing the flag first makes itemCount the former footer index: with 8 players the footer
     * at 8 is removed.
     */
    fun hideLoadingFooter() {
        isLoadingFooter = false
        notifyItemRemoved(itemCount)
    }

    override fun getItemCount(): Int {
         return if(isLoadingFooter) players.size + 1
         else players.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the only position at or past the player count.
        return if(position>= players.size) VIEW_TYPE_LOADING
        else tournamentType.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if(viewType == TournamentType.NORMAL.type) {

            val binding = ItemPlayerResultBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return PlayerResultCard(binding,lifecycle)
        }
        else if(viewType == TournamentType.CROWD.type){

            val binding = ItemCrowdPlayerResultBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ItemCrowdResultViewHolder(binding)
            // The divider drawable depends only on resources, so it is built once per holder here
            // rather than on every bind.
            val rateCardRes = parent.context.resources

            binding.bottomDivider.background = GunShapeDrawable(
                backgroundColors = rateCardRes.getIntArray(R.array.c),
                borderColors = rateCardRes.getIntArray(R.array.d),
                rightGunWidth = rateCardRes.getDimension(R.dimen.f),
                rightGunHeight = rateCardRes.getDimension(com.cydeno.arena.R.dimen.d),
                halfStroke = rateCardRes.getDimension(R.dimen.a),
                strokeWidth = rateCardRes.getDimension(com.cydeno.arena.R.dimen.c),
                borderRadius = rateCardRes.getDimension(com.cydeno.arena.R.dimen.a)
            )
            return holder

        }else{
            val view = LayoutInflater.from(parent.context)
                .inflate(com.cydeno.arena.R.layout.J, parent, false)
            return LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if(holder is PlayerResultCard){
            // Only the normal card receives the total player count, while the highlight flag goes
            // to both layouts.
            holder.bind(players[position], isHighlighted,players.size)
        }else if(holder is ItemCrowdResultViewHolder){
            holder.bindPlayer(players[position], isHighlighted)
        }
    }

}
