/*
 * Serializable label pairing an id and text with a sort state, which equality and hashing also
 * compare.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class SortingLabel(val id: Int, val value: String) {
    /**
     * Marked transient, so the state is not serialized and a decoded label starts at NONE.
     */
    @Transient
    var sortingState: SortingState = SortingState.NONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortingLabel) return false

        if (id != other.id) return false
        if (value != other.value) return false
        // Labels with the same id and value but different sort states are unequal.
        if (sortingState != other.sortingState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + value.hashCode()
        result = 31 * result + sortingState.hashCode()
        return result
    }

    override fun toString(): String {
        return "SortingLabel(id=$id, value=$value, sortingState=$sortingState)"
    }
}
