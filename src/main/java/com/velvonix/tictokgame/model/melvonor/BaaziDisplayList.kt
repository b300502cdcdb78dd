/*
 * Wraps the item list read from the JSON key "list". Equality and hashing delegate to that list,
 * so two wrappers match when their items match in order by BaaziDisplayItem equality.
 */
package com.velvonix.tictokgame.model.melvonor

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
class BaaziDisplayList(
    @SerializedName("list")
    private var displayList: List<BaaziDisplayItem>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaaziDisplayList) {
            return false
        }
        if (displayList != other.displayList) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return displayList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BaaziDisplayList(displayList=" + displayList + ")"
    }
}
