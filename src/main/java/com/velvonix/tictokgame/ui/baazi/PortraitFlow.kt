/*
 * Maps each emitted game and string pair to the game's isPortrait flag, ignoring the string.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun  Flow<Pair<StaticGameModel, String>>.isGameOrientationPortrait(): Flow<Boolean>

        = map { (game, _) -> game.isPortrait }
