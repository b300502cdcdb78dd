package com.velvonix.tictokgame.story.library

/**
 * Every storyIndex passed here is the item whose animation just ended, not the one shown next.
 */
interface StoryListener {
    /**
     * Called when story is completed.
     * @param storyIndex zero based index of story that is completed
     */
    fun onComplete(storyIndex: Int)

    /**
     * Called when story is next.
     * @param storyIndex zero based index of story that is next
     */
    fun onNext(storyIndex: Int)


    /**
     * Called when story starts
     */

    fun onStoryStart()
}
