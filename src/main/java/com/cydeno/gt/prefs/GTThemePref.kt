/*
 * Stores tournament themes as one object under the "group_tournament_theme" key and keeps an
 * in-memory copy, along with a timestamp of the last theme update. saveThemes writes the data to
 * storage before it sets the cache, and loadThemes prefers the cache.
 */
package com.cydeno.gt.prefs

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import com.velvonix.tictokgame.perferences.createPreferenceWithDefault
import com.cydeno.gt.model.TournamentThemeArrayList
import com.cydeno.gt.model.TournamentThemeList

object GTThemePref : BasePref() {

    // In-memory copy of the last saved themes
    private var cachedThemes: HashMap<String, TournamentThemeList>? = null

    /**
     * The sharedPreferences getter is evaluated once, when the object is first initialized, so
     * BaseUI.application must be set by then; the value defaults to 0 until something writes it.
     */
    var wwThemeLastUpdatedTime by createPreferenceWithDefault(
        sharedPreferences,
        "ww_last_theme_data_updated",
        0L,
        SharedPreferences::getLong,
        SharedPreferences.Editor::putLong
    )

    fun loadThemes(): HashMap<String, TournamentThemeList>? {
        // If the cache is empty, this reads the stored wrapper on every call without filling the
        // cache, and returns null when nothing is stored.
        return cachedThemes ?: run {
            getObject("group_tournament_theme", TournamentThemeArrayList::class.java)?.gtThemePref
        }
    }

    fun saveThemes(themes: HashMap<String, TournamentThemeList>?) {
        // A null map is still wrapped and saved.
        saveObject("group_tournament_theme", TournamentThemeArrayList(themes), true)
        cachedThemes = themes
    }

    /**
     * A new handle is fetched on each access; GroupTournamentPref uses the same file name, so the
     * two share one store.
     */
    override val sharedPreferences: SharedPreferences get() {
        return BaseUI.application.baseContext.getSharedPreferences(
            Key.groupTournamentPrefName, Context.MODE_PRIVATE
        )
    }
}
