/*
 * Lets story pages ask their host to move between stories or to close.
 */
package com.velvonix.tictokgame.story

interface StoryCallback {
    fun onStoriesFinished()
    fun onPageNavigate(offset: Int): Boolean
}
