/*
 * Room DAO for localContact rows with non-suspend insert, reads and clear; clearTables empties the
 * table for the shared BaseDao clear path.
 */
package com.velvonix.tictokgame.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvonix.tictokgame.data.model.LocalContactEntry
import com.velvonix.tictokgame.utils.ClearAppDataBase

//@formatter:off
@Dao
abstract class LocalContactEntryDao : BaseDao {

    @Insert
    abstract fun insertContact(contact: LocalContactEntry)

    @Query("SELECT * FROM localContact")
    abstract fun getAllContacts(): List<LocalContactEntry>

    /**
     * Null when no row matches; if several share the number, only the first row returned by the
     * query is given back.
     */
    @Query("SELECT * FROM localContact WHERE phoneNumber = :number")
    abstract fun getContactByNumber(number: String): LocalContactEntry?

    @Query("SELECT * FROM localContact WHERE isContactUploaded = :isContactUploaded and isContactInvited IS :isContactInvited ")
    abstract fun getLocalContactEntryWhichAreNotUploaded(isContactUploaded: Boolean = false,isContactInvited: Boolean?=null): List<LocalContactEntry>

    /**
     * Not suspend, so clearTables runs it on the coroutine's current thread.
     */
    @Query("DELETE FROM localContact")
    abstract fun clearTable()

    @Transaction
    override suspend fun clearTables(base: ClearAppDataBase?) {
        clearTable()
    }

}
//@formatter:on
