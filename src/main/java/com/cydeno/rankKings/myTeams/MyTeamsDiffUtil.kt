/*
 * Tells RecyclerView's DiffUtil how two team lists differ. Items match by userTeamId and contents
 * by equality. getChangePayload returns a Bundle of changed fields only when those fields explain
 * the whole change.
 */
package com.cydeno.rankKings.myTeams

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.rankKings.model.TeamsDataObject

class MyTeamsDiffUtil constructor(private val oldList: List<TeamsDataObject>,
                                  private val newList: List<TeamsDataObject>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].userTeamId == newList[newItemPosition].userTeamId
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Example: an old maxWinnings of 50.0 and a new one of 80.0, with all else equal, gives
     * {maxWinnings: 80.0}. If maxWinnings goes from null to 80.0, no key is written and the
     * patched copy still holds null. Null is then returned, which makes DiffUtil rebind the item
     * fully.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val diff = bundleOf()
        val oldItem: TeamsDataObject = oldList.get(oldItemPosition)
        val newItem: TeamsDataObject = newList.get(newItemPosition)

        if (oldItem.maxWinnings != newItem.maxWinnings && newItem.maxWinnings != null && oldItem.maxWinnings != null) {
            diff.putDouble("maxWinnings", newItem.maxWinnings!!)
        }

        if (oldItem.totalScore?.value != newItem.totalScore?.value && newItem.totalScore?.value != null && oldItem.totalScore?.value != null) {
            diff.putInt("totalGems", newItem.totalScore!!.value)
        }

        if(oldItem.playersData != newItem.playersData) {
            diff.putParcelableArrayList("playersData", newItem.playersData.toArrayList())
        }

        // A change the keys above do not carry needs a full bind as well.
        val patched = oldItem.copy(
            maxWinnings = if (diff.containsKey("maxWinnings")) newItem.maxWinnings else oldItem.maxWinnings,
            totalScore = if (diff.containsKey("totalGems")) oldItem.totalScore?.copy(value = newItem.totalScore!!.value) else oldItem.totalScore,
            playersData = newItem.playersData
        )
        // The copy keeps the old score's other fields. A change in any of them, or in a field with
        // no key such as enteredEntries, makes patched differ from newItem and forces a full bind.
        if (patched != newItem) return null

        return if (diff.isEmpty) null else diff
    }
}
