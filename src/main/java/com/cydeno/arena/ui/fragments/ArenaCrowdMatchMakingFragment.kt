/*
 * Shows the matchmaking screen for crowd tournaments on top of the shared matchmaking base
 * fragment. The view layout depends on the tournament format and is set once in onViewCreated.
 * After that, live SSE updates fill in round data: the first update that carries a current round
 * also does one-time setup (icon, timer, title gradient, looping background animation), and every
 * later update refreshes the amounts. View access is deferred until the fragment is resumed, and
 * the binding is only valid between onViewCreated and onDestroyView.
 */
package com.cydeno.arena.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.FragmentArenaCrowdMatchMakingBinding
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.baazi.ui.newMatchMaking.MatchMakingAssets
import com.cydeno.util.GameEngine
import kotlinx.coroutines.launch

/**
 * Custom matchmaking UI for Crowd Match tournaments.
 * Displays a match-making lottie animation in the background.
 */
class ArenaCrowdMatchMakingFragment : ArenaBaseMatchMakingFragment() {

    companion object {

        /**
         * Stores the engine as its integer code, not the enum, plus the raw format value in the
         * arguments bundle, so both survive fragment recreation.
         */
        fun newInstance(gameEngine: GameEngine, tourFormat: Int): ArenaCrowdMatchMakingFragment {
            return ArenaCrowdMatchMakingFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARENA_GAME_ENGINE", gameEngine.code)
                    putInt("tourFormat", tourFormat)
                }
            }
        }
    }

    private var _binding: FragmentArenaCrowdMatchMakingBinding? = null
    /**
     * Throws if used before onViewCreated assigns the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.l

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child binding is taken only after the base onViewCreated has run. The
        // format-specific views are set up right after it.
        _binding = getChildBinding<FragmentArenaCrowdMatchMakingBinding>()
        setupViewsForFormat()
    }

    private fun setupViewsForFormat() {
        // Knockout shows clRoot with a gradient divider, the top hexagon and a back button that
        // opens the quit dialog. Every other format hides clRoot and shows sptGroup with a fixed
        // subtitle instead.
        val isKnockout = tournamentFormat == TournamentFormat.KNOCKOUT.type
        if (isKnockout) {

            binding.clRoot.setVisible()
            binding.sptGroup.setGone()
            binding.dividerFour.background = createGradientDrawable(
                startColor = com.velvonix.tictokgame.core.R.color.t,
                endColor = R.color.c,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = 12f,
                strokeWidth = 1f,
                strokeColor = com.velvonix.tictokgame.core.R.color.X2,
                gradientType = 0,
            )
            binding.viewTopHexagon.setVisible()
            setTrapeziumBackground(binding.viewTopHexagon)
            binding.backButton.setCydenoClickListener {
                showQuitDialog()
            }
        } else {
            binding.clRoot.setGone()
            binding.sptGroup.setVisible()
            binding.subtitleText.text = getStringFromHelper(R.string.j0)
        }
    }

    // One-time setup from the first SSE update that carries round data
    private var dataLoaded = false
    override fun onArenaDataUpdated(
        sseData: ArenaSSEData,
        sizeId: String?,
        skin: Int?,
    ) {
        // Updates that arrive while paused wait here until the fragment resumes, so binding is
        // touched only while the view exists.
        lifecycleScope.launchWhenResumed {


            // An update with no current round is dropped completely, including the event log. A
            // missing round number is logged as 0.
            val round = sseData.currentRound ?: return@launchWhenResumed
            logRoundStartEvent(sizeId, sseData.roundNumber ?: 0, TournamentType.CROWD)

            // Icon, timer, title gradient and lottie run only once per fragment instance. The
            // entry and winning amounts below are refreshed on every update.
            if (!dataLoaded) {
                dataLoaded = true
                binding.ivGameIcon.loadImageWithListener(sseData.gameIcon)
                initializeTimer(round.startTime, binding.tvTimerTitle)
                binding.titleText.setGradientFromResources(R.array.h, null)
                startMatchMakingLottie(skin)
            }
            val entryAmount = round.gameSize.toString()
            // Always taken from the first round in the list, not the current one. It is null when
            // the list is missing or empty.
            val winningAmount = sseData.rounds?.firstOrNull()?.winningAmount
            binding.label1.text = entryAmount
            binding.titleText.text = winningAmount
        }
    }

    override fun setHeaderDrawable(drawableRes: Int) {
        binding.ringViewRight.setBackgroundResource(drawableRes)
    }

    override fun onMatchStateChanged() {
        lifecycleScope.launchWhenResumed {
            binding.subtitleText.text = getStringFromHelper(R.string.r)
        }
    }

    private fun startMatchMakingLottie(skinId: Int?) {
        // With no skin, the background animation is skipped entirely.
        skinId ?: return

        // The file read starts immediately; only the view updates below wait in withResumed.
        lifecycleScope.launch {

            try {
                val file = MatchMakingAssets.BackgroundLottie.assetFile(skinId.toString(), gameEngine)
                val json = FileUtils.readFile(file)
                json?.let {
                    withResumed {
                        binding.lottieAnimation.setAnimationFromJson(it, null)
                        // A repeat count of -1 makes Lottie loop the animation indefinitely.
                        binding.lottieAnimation.repeatCount = -1
                        binding.lottieAnimation.playAnimation()
                    }
                }
            } catch (e: Exception) {
                // Any read or parse failure is logged both under the flow tag and as a crash
                // event, and the screen simply shows no background animation.
                TryCatchEvent(e).logWithFlow("mmlottie")
                EventX.post(CrashlyticsEventLogError(Throwable(e)))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
