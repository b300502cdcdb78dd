/*
 * Room data access for cached string rows and their per-locale version rows. Every lookup filters
 * by locale and iso2Code, and replaceStrings swaps a locale's whole string set and records its
 * version in one transaction.
 */
package com.cydeno.stringsModule.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class StringsDao {

    /**
     * SQL equality never matches NULL, so rows stored with a null iso2Code are not found by this
     * query or by the other iso2Code filters.
     */
    @Query("SELECT * FROM LanguageStringsEntity WHERE locale =:locale AND iso2Code = :iso2Code AND `key` = :key")
    abstract suspend fun findString(locale: String, iso2Code: String, key: String): LanguageStringsEntity?

    @Insert
    abstract suspend fun insertVersion(version: LanguageVersionEntity)

    @Insert
    abstract suspend fun insertStrings(strings: List<LanguageStringsEntity>)

    @Query("SELECT * FROM LanguageStringsEntity WHERE locale = :locale AND iso2Code = :iso2Code")
    abstract suspend fun findStrings(locale: String, iso2Code: String): List<LanguageStringsEntity>

    @Query("SELECT `version` FROM LanguageVersionEntity WHERE locale = :locale AND iso2Code = :iso2Code")
    abstract suspend fun getVersionNumber(locale: String, iso2Code: String): Long

    @Query("DELETE FROM LanguageStringsEntity WHERE locale = :locale AND iso2Code = :iso2Code")
    abstract suspend fun deleteStrings(locale: String, iso2Code: String)

    /**
     * All three steps run in one transaction: if any step throws, the earlier deletion is rolled
     * back too. For example, insertVersion fails under the default abort conflict strategy when
     * the entity's id already exists.
     */
    @Transaction
    open suspend fun replaceStrings(locale: String,
                               iso2Code: String,
                               list: List<LanguageStringsEntity>,
                               entity: LanguageVersionEntity) {
        deleteStrings(locale, iso2Code)
        insertStrings(list)
        insertVersion(entity)
    }

    @Query("SELECT * FROM LanguageVersionEntity WHERE locale = :locale AND iso2Code = :iso2Code")
    abstract suspend fun findVersion(locale: String, iso2Code: String) : LanguageVersionEntity?
}
