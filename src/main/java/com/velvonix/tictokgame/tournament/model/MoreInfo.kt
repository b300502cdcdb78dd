/*
 * Holds one titled progress panel whose current and total values arrive as strings. Equality and
 * hashing cover all three fields.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

class MoreInfo {
    @SerializedName("title")
    lateinit var title: String

    /**
     * current and total are compared as text, not parsed, so "5" and "05" are different values.
     */
    @SerializedName("current")
    lateinit var current: String

    @SerializedName("total")
    lateinit var total: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreInfo) return false

        if (title != other.title) return false
        if (current != other.current) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + current.hashCode()
        result = 31 * result + total.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoreInfo(title=$title, current=$current, total=$total)"
    }
}
