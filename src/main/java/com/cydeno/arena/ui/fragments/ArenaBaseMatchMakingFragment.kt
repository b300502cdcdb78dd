/*
 * Base screen for arena matchmaking, which subclasses complete through the abstract update hooks.
 * It reads the game engine and tournament format lazily from fragment arguments and keeps the
 * host's MMResultInterface for closing the flow. It also owns the back-button dialogs, whose
 * button types are dispatched in onButtonClicked. The listener, dialog and countdown timer are
 * tied to the view lifecycle: they are set during attach and view creation, then dropped or
 * cancelled in onDestroyView. Shared backgrounds and a round-start analytics event are provided
 * here too.
 */
package com.cydeno.arena.ui.fragments

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf

import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.arena.activities.MMResultInterface
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.util.GameEngine

abstract class ArenaBaseMatchMakingFragment : BaseLayoutFragment(), StandardDialogListener {

    private var resultListener: MMResultInterface? = null
    var dialog: StandardDialog? = null
    public var timer: Counter? = null
    /**
     * Kept as a separate Lazy so isInitialized() can be checked without forcing it. The arguments
     * are read only on first access to gameEngine, and requireArguments throws if the fragment has
     * no arguments bundle.
     */
    private val gameEngineLazy = lazy { createGameEngine() }
    protected val gameEngine: GameEngine by gameEngineLazy

    /**
     * Falls back to the knockout format type when the argument is absent.
     */
    protected val tournamentFormatLazy = lazy { readTournamentFormat() }
    protected val tournamentFormat: Int by tournamentFormatLazy

    private fun createGameEngine(): GameEngine =
        GameEngine.fromCode(requireArguments().getInt("ARENA_GAME_ENGINE"))

    private fun readTournamentFormat(): Int =
        requireArguments().getInt(ARG_TOURNAMENT_FORMAT, TournamentFormat.KNOCKOUT.type)

    protected fun logRoundStartEvent(
        tournamentId: String?,
        currentRound: Int,
        tournamentType: TournamentType
    ) {
        // The round number is sent as a string here, while ArenaBaseResultFragment sends it as a
        // nullable Int under the same key.
        val bundle = bundleOf(
            "tournament_id" to tournamentId,
            "tournament_current_round" to currentRound.toString(),
            "time_stamp" to ServerTime.getServerTimeMillis(),
            "tournament_type" to tournamentType.name
        )

        EventX.post(AnalyticsEvent("GT_RP_Round_starts_Success", bundle))
    }

    protected fun initializeTimer(endTime: Long, timerView: TextView) {
        // The duration is the time left until endTime on the server clock; for example, an endTime
        // 10000 ms after server now gives a 10 s countdown. The counter is bound to the fragment
        // lifecycle and handed timerView, and its listener callbacks do nothing.
        timer = Counter.Builder(endTime - ServerTime.getServerTimeMillis())
            .setLifecycle(lifecycle)
            .setTextView(timerView)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) = Unit
                override fun onFinish() = Unit
            })
            .build()
        timer?.start()
    }

  /**
   * Builds the notched trapezium used behind the top bar; ArenaBaseResultFragment builds an
   * identical drawable. The locals are passed by named argument under different names: shapeRadius
   * goes to shapeHeight, shapeW to drawableHeight and shapeH to notchDepth.
   */
  fun setTrapeziumBackground(view: View) {
        val strokeW = R.dimen.I.getDimensionPx().toFloat()
        val shapeRadius = com.cydeno.arena.R.dimen.k.getDimensionPx().toFloat()
        val shapeW =  R.dimen.Q.getDimensionPx().toFloat()
        val shapeH = com.cydeno.arena.R.dimen.q.getDimensionPx().toFloat()
        val shapeWType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(R.dimen.E.getDimensionPx().toFloat())
        val gradientColor = intArrayOf(R.color.N.getColorCompat(), R.color.s2.getColorCompat())
        val shapeStrokeColor = intArrayOf(com.cydeno.arena.R.color.D.getColorCompat(), com.cydeno.arena.R.color.h.getColorCompat())
        // Reads the same dimension as shapeW, so the corner radius always equals the value passed
        // as drawableHeight.
        val bottomRadius = R.dimen.Q.getDimensionPx().toFloat()
        // Five stops mirrored around E1, so the gradient is symmetric about its middle stop.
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
     * Applies a four-stop top-to-bottom gradient to the whole view. Its first stop also colours
     * the status bar in onViewCreated.
     */
    private fun setMmBackground(view: View) {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                com.cydeno.arena.R.color.D.getColorCompat(),
                com.cydeno.arena.R.color.h.getColorCompat(),
                com.cydeno.arena.R.color.m.getColorCompat(),
                com.cydeno.arena.R.color.y.getColorCompat()
            )
        )
        view.background = gradient
    }

    fun showQuitDialog() {
        // Dismisses any dialog already open before the reference is replaced, so a previous dialog
        // is not left showing untracked.
        dialog?.dismiss()

        // The quit and cancel buttons carry action types that onButtonClicked matches to either
        // close the flow or just dismiss.
        dialog = StandardDialog.newInstance(
            dialogData = DialogData.DialogDataAlertHeader(
                headerTitle = com.cydeno.baazi.R.string.a.getStringFromHelper(),
                subtitle = com.cydeno.arena.R.string.K.getStringFromHelper(),
                bodyText = com.cydeno.arena.R.string.b.getStringFromHelper(),
                dialogButtons = DialogButtons.HorizontalDialogButtons(
                    buttons = listOf(
                        ButtonData(
                            false,
                            text = R.string.Y2.getStringFromHelper(),
                            type = BackButtonActions.QUIT_ACTION.type
                        ),
                        ButtonData(
                            true,
                            text = com.cydeno.baazi.R.string.e.getStringFromHelper(),
                            type = BackButtonActions.CANCEL_ACTION.type
                        )
                    )
                )
            )
        )

        dialog?.show(childFragmentManager, null)
    }

    fun showListingDialog() {
        dialog?.dismiss()

        // Marked not dismissible; its single button dismisses it and opens the button's deep link.
        dialog = StandardDialog.newInstance(
            dialogData = DialogData.DialogDataAlertHeader(
                headerTitle = com.cydeno.baazi.R.string.a.getStringFromHelper(),
                subtitle = com.cydeno.arena.R.string.k0.getStringFromHelper(),
                bodyText = com.cydeno.arena.R.string.l0.getStringFromHelper(),
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    buttons = listOf(
                        ButtonData(
                            isPrimary = true,
                            text = com.cydeno.arena.R.string.z.getStringFromHelper(),
                            type = BackButtonActions.LISTING_PAGE_ACTION.type,
                            deepLink = ""
                        ),
                    )
                ),
                isDismissible = false
            )
        )

        dialog?.show(childFragmentManager, null)
    }


    /**
     * Dispatches on the clicked button's type and ignores any type not listed. Quit also tells the
     * host through onResultClosed, which is skipped when no listener is set.
     */
    override fun onButtonClicked(position: Int, btn: ButtonData) {
        when (btn.type) {
            BackButtonActions.QUIT_ACTION.type -> {
                dialog?.dismiss()
                resultListener?.onResultClosed()
            }

            BackButtonActions.CANCEL_ACTION.type -> {
                dialog?.dismiss()
            }

            BackButtonActions.LISTING_PAGE_ACTION.type -> {
                dialog?.dismiss()
                AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)
            }
        }
    }

    override fun onDialogDismissed() = Unit

    override fun onItemSelected(position: Int) = Unit


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the interface is preferred over the host context.
        // Attaching to neither fails immediately.
        resultListener = when {
            parentFragment is MMResultInterface -> parentFragment as MMResultInterface
            context is MMResultInterface -> context
            else -> throw RuntimeException("Please implement MatchMakingResultInterface")
        }
    }

    /**
     * Clears the view-scoped references and cancels the countdown so it stops updating a view that
     * no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resultListener = null
        dialog = null

        timer?.cancel()
        timer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the listener that onDestroyView cleared, since a recreated view does not pass
        // through onAttach again. Unlike onAttach, this uses safe casts and leaves the listener
        // null instead of throwing.
        resultListener = parentFragment as? MMResultInterface ?: context as? MMResultInterface
        setStatusBarColor(com.cydeno.arena.R.color.D.getColorCompat())
        setMmBackground(view)
    }


    /**
     * Hooks for subclasses: new arena data with the tournament id and selected player count, a
     * change of match state, and the header image.
     */
    abstract fun onArenaDataUpdated(data: ArenaSSEData, tourId: String?, selectedPlayerCount: Int?)
    abstract fun onMatchStateChanged()
    abstract fun setHeaderDrawable(@DrawableRes drawableRes: Int)

}
