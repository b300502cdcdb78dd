/*
 * Keeps integer ids in one in-memory list for the whole process; store skips duplicates and
 * nothing is persisted.
 */
package com.cydeno.fantasyleague.utils

object FantasyRepository {
    private val storedIds = ArrayList<Int>()

    fun isStored(id: Int) = storedIds.contains(id)
    fun store(id: Int) {
        if (!storedIds.contains(id)) storedIds.add(id)
    }

    fun remove(id: Int) {
        if (storedIds.contains(id)) storedIds.remove(id)

    }
}
