/*
 * Room entity for one bottom navigation tab. Its equals, hashCode and toString are written out by
 * hand so that two objects with the same column values compare equal.
 */
package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0 so that Room assigns the key on insert; tabId is a separate column, and the
 * schema does not make it unique.
 */
@Entity
class BottomTabEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val tabId: Int,
    val tabName: String,
    val displayOrder: Int,
    val isActive: Boolean = true,
    val selectedIcon: String,
    val unselectedIcon: String,
    val deeplink: String?
) {
    /**
     * Every column is compared, including the generated id, so the same tab before insert (id 0)
     * and after insert (id assigned) is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomTabEntity) return false

        if (id != other.id) return false
        if (tabId != other.tabId) return false
        if (tabName != other.tabName) return false
        if (displayOrder != other.displayOrder) return false
        if (isActive != other.isActive) return false
        if (selectedIcon != other.selectedIcon) return false
        if (unselectedIcon != other.unselectedIcon) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same fields that equals compares, so equal tabs hash
     * alike; a null deeplink contributes 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + tabId
        result = 31 * result + tabName.hashCode()
        result = 31 * result + displayOrder
        result = 31 * result + isActive.hashCode()
        result = 31 * result + selectedIcon.hashCode()
        result = 31 * result + unselectedIcon.hashCode()
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BottomTabEntity(id=$id, tabId=$tabId, tabName=$tabName, displayOrder=$displayOrder, isActive=$isActive, selectedIcon=$selectedIcon, unselectedIcon=$unselectedIcon, deeplink=$deeplink)"
    }

}
