/*
 * Callback for a tapped played-game item and its adapter position.
 */
package com.cydeno.user.userProfile.view.adapter

import com.cydeno.user.userProfile.model.ItemPlayed

fun interface GamesPlayedClickListener {
    fun onGamePlayedClick(itemPlayed: ItemPlayed, position: Int)
}
