/*
 * Player listener type that StoryVideoCardView accepts for its video events.
 */
package com.velvonix.tictokgame.story.views

import androidx.media3.common.Player

interface StoryVideoListener: Player.Listener {
}
