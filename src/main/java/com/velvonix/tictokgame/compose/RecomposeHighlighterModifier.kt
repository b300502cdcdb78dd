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
            // Equal writes neither redraw nor restart the timer.
            if (field == value) return
            // Only positive counts restart the timer, so resetting to zero never schedules another
            // reset.
            if (value > 0) restartTimer()
            field = value
            invalidateDraw()
        }
    private var restartJob: Job? = null
    private var autoInvalidate: Boolean = false

    override fun ContentDrawScope.draw() {
        this.drawContent()

        // Before the first update, or after the timer resets the count, only the content is drawn.
        if (Size.h(this.size) <= 0 || recomposeCount <= 0) {
            return
        }

        val (color, strokeWidth) =
            when (recomposeCount) {
                1L -> Color.b.b() to 1.0f

                2L -> Color.b.c() to Dp.k(2).toPx()

                else -> {
                    val baseColor = Color.b
                    // The fraction grows by 0.01 per count past one and is capped at 1, e.g. count
                    // 51 gives 0.5.
                    val mixed = lerp(
                        baseColor.h().copy(alpha = 0.8f),
                        baseColor.d().copy(alpha = 0.5f),
                        min(1f, (recomposeCount - 1).toFloat() / 100f)
                    )

                    // Width keeps growing with the count, with no cap like the color fraction has.
                    mixed to Dp.k(recomposeCount.toInt()).toPx()
                }
            }

        // The stroke is inset by half its width so it stays inside the bounds, e.g. a 4 px stroke
        // starts at (2, 2) and is 4 px smaller each way.
        val halfStroke = strokeWidth / 2
        val topLeft = Offset(halfStroke, halfStroke)

        val size = Size(
            this.size.width - strokeWidth,
            this.size.height - strokeWidth
        )

        // When two strokes would not fit, the whole area is filled instead of stroked.
        val boundsTooSmall = 2 * strokeWidth > Size.h(this.size)

        this.n(
            brush = SolidColor(color),
            topLeft = if (boundsTooSmall) Offset.b.c() else topLeft,
            size = if (boundsTooSmall) this.size else size,
            style = if (boundsTooSmall) Fill else Stroke(strokeWidth)
        )
    }

    fun incrementCount() {
        recomposeCount++
    }

    override fun d2() = autoInvalidate

    override fun i2() {
        super.i2()
        restartTimer()
    }

    override fun k2() = restartJob?.cancel() ?: Unit

    override fun m2() {
        // Zeroing through the setter redraws without starting a timer.
        recomposeCount = 0
        restartJob?.cancel()
    }

    private fun restartTimer() {
        if (!f2()) return
        restartJob?.cancel()
        restartJob = Y1().launch {
            // The reset only happens if no newer restart cancels this job within 3000 ms.
            delay(3000)
            recomposeCount = 0
        }
    }
}
