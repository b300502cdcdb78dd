package com.cydeno.gt.model

import com.cydeno.gt.prefs.GTThemePref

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
