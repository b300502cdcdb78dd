package com.velvonix.tictokgame.compose

import androidx.compose.ui.node.ModifierNodeElement

internal class RecomposeHighlighterElement : ModifierNodeElement<RecomposeHighlighterModifier>() {
    override fun create() = RecomposeHighlighterModifier()

    /**
     * Because equals never matches, this runs on every recomposition, and each run bumps the
     * count.
     */
    override fun update(node: RecomposeHighlighterModifier) {
        node.incrementCount()
    }

    // Identity-based, matching equals() that never treats two elements as equal.
    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?) = false
}
