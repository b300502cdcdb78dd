/*
 * Draws a border over a node's content whose colour and width grow with its recompose count, then
 * clears it after a quiet period. The element's update calls incrementCount. The count setter
 * restarts a 3000 ms coroutine timer on the node's scope and invalidates draw. When the timer
 * fires, the count drops to zero and the border disappears. Attaching starts the timer, while
 * detaching and resetting cancel it.
 */
package com.velvonix.tictokgame.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp

import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RecomposeHighlighterModifier : Modifier.Node(), DrawModifierNode {

    // Setting a positive count restarts the reset timer; every change redraws.
    private var recomposeCount: Long = 0
        set(value) {
            // An equal value skips both the redraw and the timer restart. Writing zero, as the
            // timer does, only redraws.
            if (field == value) return
            if (value > 0) restartTimer()
            field = value
            invalidateDraw()
        }
    private var restartJob: Job? = null
    private var autoInvalidate: Boolean = false

    override fun ContentDrawScope.draw() {
        this.drawContent()

        // Nothing is drawn for an empty layout, or while the count is still zero after create or a
        // timer reset.
        if (this.size.minDimension <= 0 || recomposeCount <= 0) {
            return
        }

        // Example: a count of 51 gives a 50% blend of translucent yellow and red with a 51 dp
        // stroke. From a count of 101 the colour stays at the red end.
        val (color, strokeWidth) =
            when (recomposeCount) {
                1L -> Color.Blue to 1.0f

                2L -> Color.Green to Dp(2f).toPx()

                else -> {
                    val baseColor = Color
                    val mixed = lerp(
                        baseColor.Yellow.copy(alpha = 0.8f),
                        baseColor.Red.copy(alpha = 0.5f),
                        min(1f, (recomposeCount - 1).toFloat() / 100f)
                    )

                    mixed to Dp(recomposeCount.toFloat()).toPx()
                }
            }

        val halfStroke = strokeWidth / 2
        val topLeft = Offset(halfStroke, halfStroke)

        val size = Size(
            this.size.width - strokeWidth,
            this.size.height - strokeWidth
        )

        // When twice the stroke exceeds the shorter side, the whole area is filled instead.
        // Otherwise the half-stroke inset keeps the stroke inside the bounds.
        val boundsTooSmall = 2 * strokeWidth > this.size.minDimension

        this.drawRect(
            brush = SolidColor(color),
            topLeft = if (boundsTooSmall) Offset.Zero else topLeft,
            size = if (boundsTooSmall) this.size else size,
            style = if (boundsTooSmall) Fill else Stroke(strokeWidth)
        )
    }

    fun incrementCount() {
        recomposeCount++
    }

    override val shouldAutoInvalidate: Boolean
        get() = autoInvalidate

    override fun onAttach() {
        super.onAttach()
        restartTimer()
    }

    override fun onDetach() = restartJob?.cancel() ?: Unit

    override fun onReset() {
        recomposeCount = 0
        restartJob?.cancel()
    }

    private fun restartTimer() {
        // The node's coroutineScope is only usable while attached, so the timer is skipped before
        // attach.
        if (!isAttached) return
        restartJob?.cancel()
        restartJob = coroutineScope.launch {
            delay(3000)
            recomposeCount = 0
        }
    }
}
