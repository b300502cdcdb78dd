/*
 * Base class for arena result screens. The host forwards result packets through the public onSse
 * and progress methods, which route to abstract or open setup hooks; a free pass falls back to the
 * final-result setup unless a subclass overrides it. The host's MMResultInterface is resolved on
 * attach and kept until onDestroy. Helpers cover the top-bar background, its recolouring for draw
 * versus non-draw results, and result analytics events.
 */
package com.cydeno.arena.ui.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf

import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.cydeno.arena.activities.MMResultInterface
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.data.ProgressBarArenaResult
import com.cydeno.arena.data.TournamentType
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable

abstract class ArenaBaseResultFragment : BaseLayoutFragment() {
    /**
     * Resolved in onAttach and cleared only in onDestroy, not in onDestroyView, so it survives
     * view recreation.
     */
    protected var resultListener: MMResultInterface? = null

    /**
     * Builds a new drawable on each call, using the same four stops as the matchmaking background.
     */
    override fun getIcon(): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                com.cydeno.arena.R.color.D.getColorCompat(),
                com.cydeno.arena.R.color.h.getColorCompat(),
                com.cydeno.arena.R.color.m.getColorCompat(),
                com.cydeno.arena.R.color.y.getColorCompat()
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the interface is preferred over the host context;
        // attaching to neither throws.
        resultListener = when {
            parentFragment is MMResultInterface -> parentFragment as MMResultInterface
            context is MMResultInterface -> context
            else -> throw RuntimeException("Please implement MatchMakingResultInterface")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs under the Arenaunity tag before the listener is dropped.
        WLogger.tag("Arenaunity").logDebug { getOnDestroyLogMessage() }
        resultListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WLogger.tag("Arenaunity").logDebug { getOnDestroyViewLogMessage() }
    }

    /**
     * Does nothing once onDestroy has cleared the listener.
     */
    protected fun notifyResultClosed() {
        resultListener?.onResultClosed()
    }


    /**
     * Identical to the matchmaking fragment's version. updateTopBarColors later recolours this
     * drawable in place.
     */
    protected fun setTrapeziumBackground(view: View) {
        val strokeW = R.dimen.I.getDimensionPx().toFloat()
        val shapeRadius = com.cydeno.arena.R.dimen.k.getDimensionPx().toFloat()
        val shapeW =  R.dimen.Q.getDimensionPx().toFloat()
        val shapeH = com.cydeno.arena.R.dimen.q.getDimensionPx().toFloat()
        val shapeWType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(R.dimen.E.getDimensionPx().toFloat())
        val gradientColor = intArrayOf(R.color.N.getColorCompat(), R.color.s2.getColorCompat())
        val shapeStrokeColor = intArrayOf(com.cydeno.arena.R.color.D.getColorCompat(), com.cydeno.arena.R.color.h.getColorCompat())
        val bottomRadius = R.dimen.Q.getDimensionPx().toFloat()
        val backgroundColor = intArrayOf(
            R.color.V.getColorCompat(),
            R.color.W.getColorCompat(),
            R.color.E1.getColorCompat(),
            R.color.W.getColorCompat(),
            R.color.V.getColorCompat()
        )
        val borderColor = intArrayOf(
            com.cydeno.arena.R.color.c.getColorCompat(),
            R.color.w.getColorCompat()
        )
        val trapeziumNotchDrawable = TrapeziumNotchDrawable(
            angle = 70f,
            strokeWidth = strokeW,
            shapeHeight = shapeRadius,
            drawableHeight = shapeW,
            notchDepth = shapeH,
            shapeWidthType = shapeWType,
            trapeziumPathGradientColor = gradientColor,
            colorsGradient = backgroundColor,
            backgroundGradient = shapeStrokeColor,
            flipped = false,
            cornerRadius = bottomRadius,
            shapeTopColors = borderColor
        )

        view.background = trapeziumNotchDrawable
    }

    /**
     * When isDraw is true, this picks the A/k colour pair. Otherwise it picks the N/s2 pair, the
     * same pair setTrapeziumBackground passes as trapeziumPathGradientColor. The border view gets
     * a drawable made from the pair's second colour.
     */
    protected fun updateTopBarColors(
        topBarParentView: View,
        topBarBorderView: View,
        isDraw: Boolean
    ) {

        val colors: IntArray
        val topBarBorderDrawable: Drawable?
        if (isDraw) {
            colors = intArrayOf(
                com.cydeno.arena.R.color.A.getColorCompat(),
                com.cydeno.arena.R.color.k.getColorCompat()
            )
            topBarBorderDrawable = com.cydeno.arena.R.color.k.getDrawableCompat()
        } else {
            colors = intArrayOf(
                R.color.N.getColorCompat(),
                R.color.s2.getColorCompat()
            )
            topBarBorderDrawable = R.color.s2.getDrawableCompat()
        }

        (topBarParentView.background as? TrapeziumNotchDrawable)?.updateColors(colors)
        // The safe cast above skips the recolour when the parent's background is not a
        // TrapeziumNotchDrawable, but the border view is still updated.
        topBarBorderView.background = topBarBorderDrawable
    }


    protected fun getOnDestroyLogMessage(): String = "onDestroy result"

    protected fun getOnDestroyViewLogMessage(): String = "onDestroyView result"

    /**
     * The timestamp comes from the server clock, matching the round-start event.
     */
    protected fun logResultEvent(
        isCalculating: Boolean,
        tournamentId: String?,
        currentRound: Int?,
        type: TournamentType
    ) {
        // currentRound goes in as a nullable Int, unlike the string used by the matchmaking
        // round-start event.
        val bundle = bundleOf(
            "tournament_id" to tournamentId,
            "tournament_current_round" to currentRound,
            "time_stamp" to ServerTime.getServerTimeMillis(),
            "tournament_type" to type.name
        )

        // isCalculating selects between two event names that share the same bundle.
        val eventName = if (isCalculating) "GT_RP_Result_calculating" else "GT_RP_Result_declared"

        EventX.post(AnalyticsEvent(eventName, bundle))
    }

    /** The host's "result generated" packet: shows the round's final result. */
    fun onSseResultReceived(data: ArenaSSEData, tourId: String?) = setupFinalResult(data, tourId)

    /** The host's free-pass packet: the round is passed without play. */
    open fun onSseResultDeclared(data: ArenaSSEData, tourId: String?) = setupFreePass(data, tourId)

    /** The host's "result generating" packet: shows the calculating state. */
    fun onSseResultCalculating(data: ArenaSSEData, tourId: String?) = setupGeneratingResult(data, tourId)

    /** Players joining the next round while the result is shown. */
    open fun onProgressBarUpdate(data: ProgressBarArenaResult) = partialResultUpdate(data)

    abstract fun setHeaderImage(@DrawableRes imageId: Int)

    /**
     * Also reached through setupFreePass by default, so implementations receive free-pass data
     * unless that method is overridden.
     */
    protected abstract fun setupFinalResult(arenaResult: ArenaSSEData, tournamentId: String?)

    protected abstract fun setupGeneratingResult(arenaResult: ArenaSSEData, tournamentId: String?)

    /**
     * Ignores progress updates by default; screens that show next-round progress override it.
     */
    protected open fun partialResultUpdate(nextRoundInfo: ProgressBarArenaResult) {}

    /** Screens without a free-pass panel show the pass as a final result. */
    protected open fun setupFreePass(arenaResult: ArenaSSEData, tournamentId: String?) =
        setupFinalResult(arenaResult, tournamentId)
}
