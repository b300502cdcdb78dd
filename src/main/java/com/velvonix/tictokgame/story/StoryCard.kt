/*
 * Contract for one story page view. It binds an item, plays, pauses, resumes and stops, and
 * reports actions and video events to the listeners set on it. createAction turns an item's action
 * type string into the overlay that handles it.
 */
package com.velvonix.tictokgame.story

import android.content.Context
import android.view.View
import com.velvonix.tictokgame.data.model.StoryActionType
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.story.views.StoryAnniversaryAction
import com.velvonix.tictokgame.story.views.StoryButtonAction
import com.velvonix.tictokgame.story.views.StoryHoroscopeAction
import com.velvonix.tictokgame.story.views.StoryOfferAction
import com.velvonix.tictokgame.story.views.StoryPollAction
import com.velvonix.tictokgame.story.views.StoryVideoListener

interface StoryCard {
    val isPlaying: Boolean
    val view: View

    fun start()

    fun bind(context: Context, item: CydenoStoriesItemDTO)

    fun setActionListener(listener: StoryActionListener)
    fun setVideoListener(listener: StoryVideoListener)

    fun resume(captureProgress: Boolean = true)

    fun pause()

    fun stop()

    /** Plays the card from where it is (the fragment calls it once the card is in place and on resume). */
    fun play() = start()


    /**
     * DEFAULT yields no overlay; every other type shown gets a new action object on each call.
     */
    fun createAction(action: String?): StoryAction? {
        return when (StoryActionType.fromType(action)) {
            StoryActionType.DEFAULT -> null
            StoryActionType.POLL -> StoryPollAction()
            StoryActionType.OFFER -> StoryOfferAction()
            StoryActionType.BUTTON -> StoryButtonAction()
            StoryActionType.HOROSCOPE -> StoryHoroscopeAction()
            StoryActionType.ANNIVERSARY -> StoryAnniversaryAction()
        }
    }
}
