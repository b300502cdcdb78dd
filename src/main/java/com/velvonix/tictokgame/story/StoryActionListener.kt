/*
 * Receives poll votes and call-to-action taps from story overlays, keyed by item id.
 */
package com.velvonix.tictokgame.story

import com.velvonix.tictokgame.data.model.StoryVotingData

interface StoryActionListener {
    fun onVote(votingData: StoryVotingData, storyItemId: String, optionId: String, optionName: String)
    fun onItemAction(storyItemId: String, ctaText: String)
}
