/*
 * Saved-state key the match view model reads its sport id from.
 */
package com.cydeno.fantasyleague.home

internal const val SPORT_ID_KEY = "sport_id"
