package com.velvonix.tictokgame.database.helper

import com.velvonix.tictokgame.data.model.LocalContactEntry
import com.velvonix.tictokgame.room.SharedDatabase

/**
 * The device contacts stored in the shared database (LocalContactEntryDao). Calls block: run them
 * off the main thread.
 */
object LocalContactEntityHelper {

    private val dao get() = SharedDatabase.instance.getLocalContactEntryDao()

    /** The stored contacts; empty when none are stored. */
    fun getAllContacts(): MutableList<LocalContactEntry>? = dao.getAllContacts().toMutableList()

    /**
     * Stores [contacts]. With [clearExisting] the stored contacts are deleted first, so the table
     * holds only this list; with [inTransaction] the whole write is one transaction.
     */
    fun insertContactsWithInfo(contacts: List<LocalContactEntry>, clearExisting: Boolean, inTransaction: Boolean) {
        val write = {
            if (clearExisting) dao.clearTable()
            contacts.forEach { dao.insertContact(it) }
        }
        if (inTransaction) SharedDatabase.instance.runInTransaction(Runnable(write)) else write()
    }
}
