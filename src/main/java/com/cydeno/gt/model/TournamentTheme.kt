package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.cydeno.gt.prefs.GTThemePref

@KotlinXMigrationFeature(["WorldWar"])
@Serializable
@Parcelize
data class TournamentTheme(
    @SerializedName("themes")
    private var themes: ArrayList<TournamentThemeList>? = null,
    @SerializedName("lastDataUpdateTime")
    val lastDataUpdateTime: Long = 0L
) :
    Parcelable {
    /**
     * Reads the argument's themes, not this instance's, and does nothing if either is null. Where
     * two entries share a themeId, the later one wins.
     */
    fun indexByThemeId(theme: TournamentTheme?) {
        theme?.themes?.let { list ->
            // Hands the given theme's entries on, keyed by their theme id.
            updateThemeMap(list.associateBy { it.themeId })
        }
    }
}

// Loads the cached themes from preferences while the in-memory map is empty.
@Volatile
var themes: Map<String, TournamentThemeList> = HashMap()
    get() {
        // An empty load leaves the field empty, so each later read retries preferences.
        if (field.isEmpty()) {
            val loaded = GTThemePref.loadThemes()
            field = loaded ?: HashMap()
        }
        return field
    }

/**
 * Adds the given themes to the in-memory map; an entry with an id already there replaces it.
 */
internal fun updateThemeMap(newThemes: Map<String, TournamentThemeList>) {
    themes = themes + newThemes
}
