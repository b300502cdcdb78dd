/*
 * Keeps a set of tour ids, stored as strings under one shared-preferences key. Add and remove read
 * the set, copy it, change the copy and write it back only when it changed. The list call parses
 * the entries back to ints, and the check tests membership of one id.
 */
package com.cydeno.gt.ui.teams.helpers

import com.velvonix.tictokgame.perferences.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimationPrefHelper {
    suspend fun addPostGamePlayUserEduSharedPref(tourId: Int) {
        withContext(Dispatchers.IO) {
            val sharedPref = SharedPref
            // The stored set is copied into a mutable set before it is changed. A missing key
            // gives an empty set, so the first add starts a new one.
            val currentSet = sharedPref.sharedPrefs
                .getStringSet("ww_details_user_education_set", emptySet())
                ?.toMutableSet() ?: mutableSetOf()
            // add returns false for an id already present, so a duplicate causes no write.
            if (currentSet.add(tourId.toString())) {
                sharedPref.sharedPrefs.edit()
                    .putStringSet("ww_details_user_education_set", currentSet)
                    .apply()
            }
        }
    }
    suspend fun removePostGamePlayUserEduSharedPref(tourId: Int) {
        withContext(Dispatchers.IO) {
            val sharedPref = SharedPref
            val currentSet = sharedPref.sharedPrefs
                .getStringSet("ww_details_user_education_set", emptySet())
                ?.toMutableSet() ?: mutableSetOf()
            // The set is written back only when the id was present; removing an absent id leaves
            // storage untouched.
            if (currentSet.remove(tourId.toString())) {
                sharedPref.sharedPrefs.edit()
                    .putStringSet("ww_details_user_education_set", currentSet)
                    .apply()
            }
        }
    }

    suspend fun getAllPostGamePlayUserEduTourIds() : List<Int> {
        return withContext(Dispatchers.IO) {
            val sharedPref = SharedPref
            // Entries that don't parse as Int are dropped instead of failing the whole read.
            sharedPref.sharedPrefs
                .getStringSet("ww_details_user_education_set", emptySet())
                ?.mapNotNull { it.toIntOrNull() }
                ?: emptyList()
        }
    }
    /**
     * This method is not suspend, so it reads on the caller's thread, unlike the other three.
     */
    fun hasPostGamePlayUserEduSharedPref(tourId: Int) : Boolean {
            val sharedPref = SharedPref
            return sharedPref.sharedPrefs
                .getStringSet("ww_details_user_education_set", emptySet())
                ?.contains(tourId.toString()) ?: false
        }
}
