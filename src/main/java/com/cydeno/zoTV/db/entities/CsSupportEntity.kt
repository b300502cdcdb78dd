/*
 * Room entity for one support entry keyed by an id it is given rather than one Room generates. It
 * carries a title, icon and deeplink, with field-by-field equals, hashCode and toString.
 */
package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CsSupportEntity (
    @PrimaryKey
    val id: Int,
    val title: String,
    val icon: String,
    val deeplink: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CsSupportEntity) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    /**
     * Mixes all four fields with multiplier 31; deeplink is non-null here, so no null branch is
     * needed.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + deeplink.hashCode()
        return result
    }

    override fun toString(): String {
        return "CsSupportEntity(id=$id, title=$title, icon=$icon, deeplink=$deeplink)"
    }

}
