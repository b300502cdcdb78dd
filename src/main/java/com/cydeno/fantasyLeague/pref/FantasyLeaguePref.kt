/*
 * Keeps fantasy-league settings in a private SharedPreferences file, opened on first use from the
 * BaseUI.instance base context and returned as BasePref's sharedPreferences. Each game's match ids
 * are held as a Gson JSON set under a key built from the game id. Adding one id reads the set,
 * adds to it and rewrites all of it. Two counters for drag and click animations are also kept
 * here.
 */
package com.cydeno.fantasyleague.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key

object FantasyLeaguePref : BasePref() {

    /**
     * Opened lazily, so BaseUI.instance must exist before the first read or write.
     */
    private val prefsLazy by lazy {
        createPrefs()
    }
    private val prefs
        get() = prefsLazy
    override val sharedPreferences: SharedPreferences
        get() = prefs

    private fun createPrefs() : SharedPreferences{
        return BaseUI.instance.baseContext.getSharedPreferences(
            Key.fantasyLeaguePrefName, Context.MODE_PRIVATE
        )
    }

    // Match ids are kept per game as a JSON set under "<gameId>MATCH_ID"
    fun getMatchIds(gameId: Int): HashSet<Int> {
        // A missing key gives an empty mutable set, so callers can add to it.
        return parseMatchIds(prefs.getString(gameId.toString() + "MATCH_ID", null)) ?: HashSet()
    }

    fun saveMatchIds(gameId: Int, matchIds: List<Int>) {
        val set = HashSet<Int>()
        // Duplicates collapse, so [3, 3, 5] is saved as {3, 5}, replacing any earlier set.
        matchIds.map { set.add(it) }
        val json = getGson().toJson(set)
        saveString(gameId.toString() + "MATCH_ID", json)
    }

    fun addMatchId(gameId: Int, matchId: Int) {
        val set = getMatchIds(gameId = gameId)
        // An id already present leaves the set as it was, though it is still rewritten.
        set.add(matchId)
        val json = getGson().toJson(set)
        saveString(gameId.toString() + "MATCH_ID", json)
    }

    private fun parseMatchIds(json: String?): HashSet<Int>? {
        if (json == null) return null
        // The TypeToken keeps the HashSet<Int> type so Gson builds a set of Int values.
        val jsonType = object : TypeToken<HashSet<Int>>() {}.type
        return getGson().fromJson<HashSet<Int>>(json, jsonType)
    }

    fun setDragAnimationLeft(dragAnimationLeft:Int){
        saveInt("drag_animation_left", dragAnimationLeft)
    }

    fun getDragAnimationLeft() : Int {
        // Both counters read as 10 until a value is saved.
        return getInt("drag_animation_left", 10)
    }
    fun setClickAnimationLeft(clickAnimationLeft:Int){
        saveInt("click_animation_left", clickAnimationLeft)
    }

    fun getClickAnimationLeft() : Int {
        return getInt("click_animation_left", 10)
    }
}
