/*
 * Passes the event's tutorialCount and tutorialName, in that order, to updateCardData on a new
 * BaaziRepository; any other event type throws ClassCastException.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.utils.Event
import com.velvonix.tictokgame.utils.UpdateTutorialCountInDb

suspend fun updateTutorialCount(event: Event) {
    BaaziRepository().updateCardData(
        (event as UpdateTutorialCountInDb).tutorialCount,
        (event as UpdateTutorialCountInDb).tutorialName
    )
}
