/*
 * Runs the arena matchmaking screen: it lays out one seat per player in a ring and fills those
 * seats from server-sent arena updates. The first update, seen while no seats exist yet, shows the
 * round progress, posts an analytics event, builds the ring, binds players and starts the timer.
 * Later updates only rebind players and stop each seat's waiting animation. Seats beyond the
 * current player count are hidden and kept aside, then shown again when more players join. The
 * local player always sits at seat index 0. The layout depends on the tournament format and the
 * screen orientation.
 */
package com.cydeno.arena.ui.fragments

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.ProgressRoundsViewSourceEnum
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaPlayer
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.data.Rounds
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.FragmentArenaMatchMakingBinding
import com.cydeno.arena.databinding.LayoutUserViewBinding
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.util.GameEngine

class ArenaMatchMakingFragment : ArenaBaseMatchMakingFragment() {

    /**
     * Set in onViewCreated from childBinding; reading binding2 before that throws.
     */
    var binding: FragmentArenaMatchMakingBinding? = null

    private val binding2: FragmentArenaMatchMakingBinding
        get() = binding!!

    /**
     * Visible seats in ring order: index 0 holds the current player and the later indices hold
     * opponents in the order they appear in the player list.
     */
    private var userViews: MutableList<LayoutUserViewBinding> = mutableListOf()

    /**
     * Trimmed seats stay inside the container but are invisible; the last one hidden is the first
     * one restored, so ring order is kept.
     */
    private val hiddenUserViews: MutableList<LayoutUserViewBinding> = mutableListOf()

    override fun getLayoutResId(): Int {
        return R.layout.p
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before updateFormatLayout and the click listener, since both read through
        // binding2.
        binding = childBinding as FragmentArenaMatchMakingBinding
        updateFormatLayout()

        binding2.backButton.setCydenoClickListener {
            showQuitDialog()
        }
    }

    /**
     * An empty userViews marks the first update. If that update has no currentRound, no seats are
     * built, so the next update takes the start path again.
     */
    override fun onArenaDataUpdated(sseData: ArenaSSEData, tournamentId: String?, gameSize: Int?) {
        lifecycleScope.launchWhenStarted {
            binding2.ivGameIcon.loadImageWithListener(sseData.gameIcon)
            if(userViews.isEmpty()) {
                launchStartMMUI(sseData,tournamentId)
            } else {
                launchDoneMMUI(sseData,tournamentId)
            }
        }
    }

    override fun setHeaderDrawable(@DrawableRes drawableRes: Int) {
        binding2.footerView.setBackgroundResource(drawableRes)
    }

    override fun onMatchStateChanged() {
        lifecycleScope.launchWhenStarted {
            binding2.headerText.text = getStringFromHelper(R.string.r)
        }
    }

    private fun launchDoneMMUI(sseData: ArenaSSEData, tournamentId: String?) {
        lifecycleScope.launchWhenStarted {
            // Does nothing without a current round; a missing round number is logged as 0.
            sseData.currentRound?.let {
                logRoundStartEvent(tournamentId, sseData.roundNumber ?: 0, TournamentType.NORMAL)
                applyMMUIAction(it.players, MMUIAction.UpdateUI)
            }
        }
    }

    private fun launchStartMMUI(sseData: ArenaSSEData, tournamentId: String?) {
        lifecycleScope.launchWhenStarted {
            sseData.currentRound?.let {
                // The round progress bar is drawn before any seats exist.
                sseData.rounds?.let { rounds: ArrayList<Rounds> -> showRounds(rounds,sseData.roundNumber) }
                val timerBundle = Bundle().apply {
                    putString("tournament_id", tournamentId)
                    putString("tournament_current_round",sseData.roundNumber.toString())
                    putLong("time_stamp", ServerTime.getServerTimeMillis())
                }
                EventX.post(AnalyticsEvent("GT_RP_Round_starts_animation",timerBundle))
                binding2.progressRoundLayout.roundText.text = getStringFromHelper(R.string.X,sseData.roundNumber ?: 0)
                // Only reached while userViews is empty, so gameSize seats are added once.
                createUserViews(it.gameSize)
                applyMMUIAction(it.players, MMUIAction.CreateUI)
            }
            sseData.currentRound?.let {
                // The timer title counts from the round's start time.
                initializeTimer(it.startTime,binding2.tvTimerTitle)
            }
        }
    }

    private fun showRounds(list: ArrayList<Rounds>, roundNumber: Int?) {
        val totalRounds = list.size
        // At most 5 rounds are shown at once: 8 rounds gives 5, and 3 rounds gives 3.
        val visibleRoundCount = if (totalRounds < 5) totalRounds else 5

        val roundData = list.mapTo(ArrayList()) { it.winningAmount }
        binding2.progressRoundLayout.progressRounds.setRoundData(
            totalRounds,
            roundNumber?:0,
            visibleRoundCount, ProgressRoundsViewSourceEnum.SOURCE_ARENA,
            true, roundData
        )
    }

    private fun updateFormatLayout() {
        // tournamentFormat comes from the base class and is compared with the knockout type code.
        if (tournamentFormat==TournamentFormat.KNOCKOUT.type) {
            binding2.clMatchMaking.setVisible()
            binding2.sptGroup.setGone()
            binding2.progressRoundLayout.roundBackground.setBackground(
                createGradientDrawable(
                    startColorRes = com.velvonix.tictokgame.core.R.color.t,
                    endColorRes = R.color.c,
                    cornerRadius = 12f,
                    strokeWidth = 1f,
                    strokeColorRes = com.velvonix.tictokgame.core.R.color.X2,
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                    shape = 0)
            )
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // extraView is nullable in the binding, so it exists only in some layout variants;
                // in that case nothing is shown.
                binding2.extraView?.setVisible()
                binding2.extraView?.let { setTrapeziumBackground(it) }
            } else {
                binding2.viewTopHexagon.setVisible()
                setTrapeziumBackground(binding2.viewTopHexagon)
            }
            binding2.progressRoundLayout.grpWinning.setGone()
            binding2.progressRoundLayout.roundHeader.setBackground(null)
            binding2.boldText.text = getStringFromHelper(R.string.l)
        } else {
            binding2.clMatchMaking.setGone()
            binding2.sptGroup.setVisible()
            binding2.headerText.text = getStringFromHelper(R.string.j0)
        }
    }

    private fun createUserViews(gameSize: Int) {
        // Integer division is used. For gameSize 4 the sector is 90, the first seat sits at 270
        // and the next ones at 360, 450 and 540. For 2 the sector is 180 and the extra 90 puts the
        // seats at 270 and 450. A gameSize of 0 throws ArithmeticException.
        val sectorAngle = 360/gameSize /* Angle of each sector */
        var angle = (sectorAngle * (gameSize-1))
        if(gameSize==2) {
            angle+=90
        }
        val radius = if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) dpToPx(90f).toInt() else dpToPx(110f).toInt()
        for (i in 0 until gameSize) {
            val userBinding = LayoutUserViewBinding.inflate(LayoutInflater.from(context))
            // The generated id lets the ConstraintSet refer to the inflated view.
            userBinding.root.id = View.generateViewId()

            binding2.matchMakingLayout.userContainer.addView(userBinding.root)

            val constraintSet = ConstraintSet()
            // The set is cloned after addView so the new child is part of it, and it is applied
            // once per seat.
            constraintSet.clone(binding2.matchMakingLayout.userContainer)

            constraintSet.constrainCircle(userBinding.root.id, binding2.matchMakingLayout.root.id, radius, angle.toFloat())
            constraintSet.applyTo(binding2.matchMakingLayout.userContainer) // Apply to parent

            userViews.add(userBinding)
            angle+=sectorAngle
        }

    }

    /**
     * CreateUI with no players shows placeholder seats, while UpdateUI with no players leaves the
     * seats unchanged.
     */
    private fun applyMMUIAction(players: List<ArenaPlayer>?, action: MMUIAction) {
        when (action) {
            MMUIAction.CreateUI -> {
                if (!players.isNullOrEmpty()) {
                    bindPlayers(players, LottieState.RemoveLottie)
                }else{
                    resetUserViews()
                }
            }
            MMUIAction.UpdateUI -> {
                if (!players.isNullOrEmpty()) {
                    bindPlayers(players, LottieState.StopLottie)
                }
            }
        }
    }

    private fun bindPlayers(players: List<ArenaPlayer>, lottieState: LottieState) {
        // Hides seats from the end until the seat count matches the player count.
        while(players.size<userViews.size) {
            removeLastUserView()
        }
        // Brings back hidden views when more players have joined since an earlier trim.
        while(players.size>userViews.size && hiddenUserViews.isNotEmpty()) {
            restoreLastUserView()
        }

        // Opponent seats start at 1 because seat 0 is reserved for the current player.
        var currentUserView=1
        for (i in players.indices) {
            // A null isCurrentPlayer fails this check and is bound to seat 0 like the current
            // player.
            if (players[i].isCurrentPlayer==false) {
                updateUserView(userViews[currentUserView], players[i].name, players[i].profilePic, lottieState)
                currentUserView++
            } else {
                // The current player gets a fixed label instead of their name.
                updateUserView(userViews[0], getStringFromHelper(com.cydeno.baazi.R.string.l0), players[i].profilePic, lottieState)
            }
        }
    }

    /**
     * Seat 0 shows the user's own picture; every other seat gets a placeholder label and a looping
     * animation.
     */
    private fun resetUserViews() {
        for (i in userViews.indices) {
            if (i == 0) {
                updateUserView(userViews[i], getStringFromHelper(com.cydeno.baazi.R.string.l0), user.profilePicUrl, LottieState.RemoveLottie)
            } else {
                updateUserView(userViews[i], getStringFromHelper(com.cydeno.baazi.R.string.B), lottieState = LottieState.StartLottie)
            }
        }
    }

    /**
     * The animation state is handled first. A null picUrl keeps whatever image the avatar already
     * shows.
     */
    fun updateUserView(userBinding: LayoutUserViewBinding, name: String, picUrl: String? = null, lottieState: LottieState) {
        when (lottieState) {
            LottieState.StartLottie -> startLottie(userBinding)
            LottieState.StopLottie -> stopLottie(userBinding)
            LottieState.RemoveLottie -> showLottieView(userBinding)
        }
        userBinding.nameText.text = name
        picUrl?.let { userBinding.avatarHex.loadImage(picUrl) }
    }

    private fun stopLottie(userBinding: LayoutUserViewBinding) {
        // The delayed transition on the name's parent animates the layout change caused by
        // cancelling the animation.
        TransitionManager.beginDelayedTransition(userBinding.nameText.parent as ViewGroup)
        userBinding.animationView.cancelAnimation()
    }

    private fun startLottie(userBinding: LayoutUserViewBinding) {
        userBinding.animationView.setAnimation(com.cydeno.baazi.R.raw.a)
        userBinding.animationView.playAnimation()
        // Set after playAnimation, this makes the waiting animation loop without end.
        userBinding.animationView.repeatCount = LottieDrawable.INFINITE
    }



    private fun showLottieView(userBinding: LayoutUserViewBinding) {
        // Invisible rather than gone, so the seat keeps its size in the ring.
        userBinding.animationView.setInvisible()
    }

    private fun removeLastUserView() {
        val viewToRemove = userViews[userViews.size-1]
        (viewToRemove.animationView.parent as View).setInvisible()
        userViews.removeAt(userViews.size-1)
        hiddenUserViews.add(viewToRemove)
    }

    private fun restoreLastUserView() {
        // Takes the most recently hidden seat, so seats come back in the reverse order they were
        // hidden.
        val viewToRestore = hiddenUserViews.removeAt(hiddenUserViews.size-1)
        (viewToRestore.animationView.parent as View).setVisible()
        userViews.add(viewToRestore)
    }

    companion object {
        /**
         * Stores the engine code and the tournament format in the fragment arguments under these
         * keys.
         */
        fun newInstance(gameEngine: GameEngine, tourFormat: Int): ArenaMatchMakingFragment {
            val fragment = ArenaMatchMakingFragment()
            val bundle = Bundle()
            bundle.putInt("ARENA_GAME_ENGINE", gameEngine.code)
            bundle.putInt("tourFormat", tourFormat)
            fragment.arguments = bundle
            return fragment
        }
    }
}
