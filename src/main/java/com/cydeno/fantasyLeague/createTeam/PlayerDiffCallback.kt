/*
 * Compares an old and a new list of player-selection rows for RecyclerView's DiffUtil. The list
 * can hold match players, category headers and other items. Each callback sorts an item into one
 * of these kinds through nullable casts, then compares only the fields that matter for that kind.
 * Any other pair of items falls back to plain equality.
 */
package com.cydeno.fantasyleague.createTeam

import androidx.recyclerview.widget.DiffUtil

class PlayerDiffCallback(private val oldList: List<PlayerSelectionItem>, private val newList: List<PlayerSelectionItem>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * A safe cast gives null for rows of another kind, so the callbacks below can tell a player
     * pair from a category pair.
     */
    fun oldMatchPlayer(position: Int): PlayerSelectionItem.MatchPlayers? {
        return oldList[position] as? PlayerSelectionItem.MatchPlayers
    }

    fun newMatchPlayer(position: Int): PlayerSelectionItem.MatchPlayers? {
        return newList[position] as? PlayerSelectionItem.MatchPlayers
    }

    fun oldCategory(position: Int): PlayerSelectionItem.MatchPlayerCategoryEnum? {
        return oldList[position] as? PlayerSelectionItem.MatchPlayerCategoryEnum
    }

    fun newCategory(position: Int): PlayerSelectionItem.MatchPlayerCategoryEnum? {
        return newList[position] as? PlayerSelectionItem.MatchPlayerCategoryEnum
    }


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPlayer = oldMatchPlayer(oldItemPosition)
        val newPlayer = newMatchPlayer(newItemPosition)
        val oldCategory = oldCategory(oldItemPosition)
        val newCategory = newCategory(newItemPosition)
        // A player row keeps its identity through matchPlayerId alone, and a header through its
        // key. A player paired with a header falls through to equality, which is false unless
        // equals says otherwise.
        if (oldPlayer != null && newPlayer != null) {
            return oldPlayer.matchPlayerId == newPlayer.matchPlayerId
        } else if (oldCategory != null && newCategory != null) {
            return oldCategory.key == newCategory.key
        }
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPlayer = oldMatchPlayer(oldItemPosition)
        val newPlayer = newMatchPlayer(newItemPosition)
        val oldCategory = oldCategory(oldItemPosition)
        val newCategory = newCategory(newItemPosition)

        if (oldPlayer != null && newPlayer != null) {
            // Only isSelected counts as content, so a change to any other player field does not
            // mark the row as changed.
            return oldPlayer.isSelected == newPlayer.isSelected
        } else if (oldCategory != null && newCategory != null) {
            return oldCategory.showTitle == newCategory.showTitle
        }
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldPlayer = oldMatchPlayer(oldItemPosition)
        val newPlayer = newMatchPlayer(newItemPosition)
        val oldCategory = oldCategory(oldItemPosition)
        val newCategory = newCategory(newItemPosition)
        // The payload is the new flag itself, e.g. a player toggled from unselected to selected
        // gives true. DiffUtil asks for it only for same items whose content differs.
        return if (oldPlayer != null && newPlayer != null) {
            newPlayer.isSelected
        } else if (oldCategory != null && newCategory != null) {
            newCategory.showTitle
        } else {
            super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
