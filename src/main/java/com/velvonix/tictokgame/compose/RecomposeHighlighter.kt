/*
 * Appends a recompose-highlighting element to the end of this modifier chain.
 */
package com.velvonix.tictokgame.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
fun Modifier.applyRecomposeHighlighter(): Modifier = this.then(RecomposeHighlighterElement())
