/*
 * Room entity for a row holding a title, icon and description keyed by a given id. Equality,
 * hashing and printing are written out over all four columns.
 */
package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class EmptyHomeEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val icon: String,
    val description: String
) {
    /**
     * All four columns must match; the identity check first short-circuits the comparison of an
     * object with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyHomeEntity) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal rows always share a hash code.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmptyHomeEntity(id=$id, title=$title, icon=$icon, description=$description)"
    }
}
