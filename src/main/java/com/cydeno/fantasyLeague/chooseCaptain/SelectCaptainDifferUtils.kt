/*
 * DiffUtil callback for the captain list that matches players by matchPlayerId. It treats an item
 * as changed only when its captain or vice-captain flag differs, and returns a payload string
 * naming which flags changed.
 */
package com.cydeno.fantasyleague.chooseCaptain

import androidx.recyclerview.widget.DiffUtil
import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem

internal class SelectCaptainDifferUtils(
    val oldList: List<PlayerSelectionItem.MatchPlayers>,
    val newList: List<PlayerSelectionItem.MatchPlayers>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].matchPlayerId == newList[newItemPosition].matchPlayerId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // No other field is compared, so other changes to a player produce no update.
        return oldList[oldItemPosition].isCaptain == newList[newItemPosition].isCaptain &&
                oldList[oldItemPosition].isViceCaptain == newList[newItemPosition].isViceCaptain
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val updateCaptain =
            oldList[oldItemPosition].isCaptain != newList[newItemPosition].isCaptain
        val updateVC =
            oldList[oldItemPosition].isViceCaptain != newList[newItemPosition].isViceCaptain
        // DiffUtil calls this only after areContentsTheSame is false, so one flag differs and null
        // is not reached from DiffUtil.
        return when {
            updateCaptain && updateVC -> "UPDATE_CAPTAIN_AND_VC"
            updateCaptain -> "UPDATE_CAPTAIN"
            updateVC -> "UPDATE_VICE_CAPTAIN"
            else -> null
        }
    }
}
