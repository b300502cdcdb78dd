/*
 * Pairs an integer position with a GameBuddyDataHelper value in a kotlinx-serializable data class.
 */
package com.velvonix.tictokgame.ui.gallaDor

import kotlinx.serialization.Serializable
import unnamed.GameBuddyDataHelper

@Serializable
data class BuddyModel(val position: Int, val data: GameBuddyDataHelper)
