/*
 * Shows the outcome of one arena tournament round and counts down to the next one. The base class
 * calls the overridden handlers with server data, and each handler launches a lifecycle-bound
 * coroutine that updates the inflated result layout. Generating results, final results and free
 * passes each set the top bar, the player list, the header and the round progress. Final results
 * and free passes also decide between a countdown timer and a play-next button. The layout
 * binding, the running Counter, the list of players shown so far and the resultShown flag carry
 * state between calls, and onDestroyView clears the timer and the binding when the view goes away.
 */
package com.cydeno.arena.ui.fragments

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.ProgressRoundsViewSourceEnum
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaPlayer
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.data.ProgressBarArenaResult
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.FragmentArenaResultBinding
import com.cydeno.arena.ui.adapters.PlayerResultAdapter
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.animateViewIn
import com.cydeno.uitoolkit.utils.setSairaFont
import kotlinx.coroutines.delay

/**
 * Fragment for displaying the results of an arena tournament round.
 */
class ArenaResultFragment : ArenaBaseResultFragment() {
    /**
     * Set in onViewCreated and nulled in onDestroyView, so it is only non-null while the
     * fragment's view exists.
     */
    private var _binding: com.cydeno.arena.databinding.FragmentArenaResultBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so every UI update must run
     * while the view is alive.
     */
    private val binding get() = _binding!!

    /** The result layout's binding, for the timer and winner-animation listeners; valid while the view exists. */
    fun requireBinding(): com.cydeno.arena.databinding.FragmentArenaResultBinding = binding

    /**
     * The running next-round countdown, or null when none is active; partialResultUpdate checks it
     * to avoid showing player-join progress over a live countdown.
     */
    private var timer: Counter? = null
    /**
     * Becomes true once updateRoundProgress has laid out the rounds view, so setupProgressBar does
     * not redo that setup after a generating update has already done it.
     */
    private var resultShown = false

    private lateinit var arenaResultAdapter: PlayerResultAdapter
    /**
     * Every player submitted so far, kept across updates; its size sets how long the list
     * animation is allowed to replay before new players are added.
     */
    private val players = mutableListOf<ArenaPlayer>()

    /**
     * Supplies the base class with the layout it inflates; onViewCreated later casts the base
     * class's childBinding to this layout's binding type.
     */
    override fun getLayoutResId(): Int = com.cydeno.arena.R.layout.fragment_arena_result

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast only holds because getLayoutResId returns fragment_arena_result, so the two
        // must be changed together.
        _binding = this.childBinding as com.cydeno.arena.databinding.FragmentArenaResultBinding

        // The adapter is tied to the view lifecycle rather than the fragment's, matching the view
        // it fills.
        arenaResultAdapter = PlayerResultAdapter(viewLifecycleOwner.lifecycle)
        binding.rvList.adapter = arenaResultAdapter

        // Backgrounds are built in code once per view creation, before any result data arrives.
        setupBackgrounds()
        setTrapeziumBackground(binding.topBarParent)
    }

    private fun setupBackgrounds() {
        // A vertical card gradient with 12f corners and a 1f stroke behind the round-progress
        // panel.
        binding.progressRound.roundBackground.background =
            createGradientDrawable(
                startColor = com.velvonix.tictokgame.core.R.color.result_card_gradient_start,
                endColor = com.cydeno.arena.R.color.result_card_gradient_end,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = 12f,
                strokeWidth = 1f,
                strokeColor = com.velvonix.tictokgame.core.R.color.result_card_stroke,
                shape = 0,
            )

        // Two gradients are stacked: a three-stop base under an overlay that fades right to left.
        binding.statusRight.background =
            LayerDrawable(
                arrayOf<Drawable>(
                    createGradientDrawable(
                        startColor = com.cydeno.uitoolkit.R.color.status_gradient_start,
                        centerColor = com.cydeno.uitoolkit.R.color.status_gradient_end,
                        endColor = com.cydeno.uitoolkit.R.color.status_gradient_end,
                        orientation = GradientDrawable.Orientation.RIGHT_LEFT,
                        shape = 0,
                    ),
                    createGradientDrawable(
                        startColor = com.velvonix.tictokgame.core.R.color.status_overlay_start,
                        endColor = com.velvonix.tictokgame.core.R.color.status_overlay_end,
                        orientation = GradientDrawable.Orientation.RIGHT_LEFT,
                        shape = 0,
                    ),
                ),
            )
        // Same base as the right side, but the overlay runs left to right, so the two sides mirror
        // each other.
        binding.statusLeft.background =
            LayerDrawable(
                arrayOf<Drawable>(
                    createGradientDrawable(
                        startColor = com.cydeno.uitoolkit.R.color.status_gradient_start,
                        centerColor = com.cydeno.uitoolkit.R.color.status_gradient_end,
                        endColor = com.cydeno.uitoolkit.R.color.status_gradient_end,
                        orientation = GradientDrawable.Orientation.RIGHT_LEFT,
                        shape = 0,
                    ),
                    createGradientDrawable(
                        startColor = com.velvonix.tictokgame.core.R.color.status_overlay_start,
                        endColor = com.velvonix.tictokgame.core.R.color.status_overlay_end,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                        shape = 0,
                    ),
                ),
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared, because a tick left running would
        // otherwise touch the binding after it is gone.
        cancelTimer()
        _binding = null
    }

    /**
     * Safe to call repeatedly: a null timer is skipped, and resetting the field to null lets
     * partialResultUpdate and setTimer see that no countdown is active.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    // --- SSE Handlers ---

    override fun setupFinalResult(
        arenaResult: ArenaSSEData,
        tournamentId: String?,
    ) {
        // launchWhenStarted holds this work until the fragment is at least STARTED, so results
        // that arrive while it is in the background are applied on return.
        lifecycleScope.launchWhenStarted {
            logResultEvent(
                isCalculating = false,
                tournamentId = tournamentId,
                currentRound = arenaResult.roundNumber,
                type = TournamentType.NORMAL,
            )

            // The false flag marks this as a settled result, as opposed to the generating state in
            // setupGeneratingResult.
            updateTopBarColors(binding.topBarParent, binding.topBarBorder, false)

            binding.rvList.setVisible()
            val incomingPlayers = arenaResult.resultRound?.players

            if (incomingPlayers != null) {
                // Replay the list animation over the players already shown before adding the new ones
                if (players.isNotEmpty()) {
                    // Replays the layout animation over the rows already on screen before the new
                    // players are appended.
                    val controller =
                        AnimationUtils.loadLayoutAnimation(
                            requireContext(),
                            com.cydeno.baazi.R.anim.player_list_layout_animation,
                        )
                    binding.rvList.layoutAnimation = controller
                    binding.rvList.startLayoutAnimation()
                    // Waits 100 ms per existing row plus 300 ms so the animation can finish first;
                    // for example, 4 rows already shown gives 100 × 4 + 300 = 700 ms.
                    delay(100L * players.size + 200L + 100L)
                }

                // The incoming players are appended to the kept list, not swapped in, so later
                // replay delays grow as more players arrive.
                this@ArenaResultFragment.players.addAll(incomingPlayers)
                arenaResultAdapter.submitPlayers(incomingPlayers, false)
            }
            // The free-pass panel is hidden here because setupFreePass shows it in place of the
            // list.
            binding.freePass.root.setGone()

            updateHeader(arenaResult, isGenerating = false)
            // The countdown or play-next button is set before the progress panel, because
            // setupProgressBar launches its own coroutine with long delays.
            setTimer(arenaResult, tournamentId)
            setupProgressBar(arenaResult)
        }
    }

    override fun setupGeneratingResult(
        arenaResult: ArenaSSEData,
        tournamentId: String?,
    ) {
        // Generating results take players from currentRound, while final results read resultRound.
        lifecycleScope.launchWhenStarted {
            logResultEvent(
                isCalculating = true,
                tournamentId = tournamentId,
                currentRound = arenaResult.roundNumber,
                type = TournamentType.NORMAL,
            )

            updateTopBarColors(binding.topBarParent, binding.topBarBorder, true)

            binding.rvList.setVisible()

            // Players are submitted with the flag set to true, unlike setupFinalResult, which
            // passes false.
            arenaResult.currentRound?.players?.let {
                players.addAll(it)
                arenaResultAdapter.submitPlayers(it, true)
            }
            binding.freePass.root.setGone()

            // isGenerating = true hides the timer group and cancels any running countdown inside
            // updateHeader.
            updateHeader(arenaResult, isGenerating = true)
            // Passing isGenerating = true sets resultShown, so the later final result skips this
            // rounds setup.
            updateRoundProgress(arenaResult, isGenerating = true)
        }
    }

    /**
     * Shows how many players have joined the next round while no countdown is running.
     */
    override fun partialResultUpdate(nextRoundInfo: ProgressBarArenaResult) {
        lifecycleScope.launchWhenStarted {
            val joinedPlayers = nextRoundInfo.joinedPlayers
            val totalPlayers = nextRoundInfo.totalPlayers

            // Nothing changes when both counts are zero.
            if (joinedPlayers != 0 || totalPlayers != 0) {
                // When joined is non-zero but the total is zero, the else branch only hides the
                // reward group, so the division below never sees a zero total.
                if (timer == null && totalPlayers != 0) {
                    binding.timerGrp.setGone()
                    binding.progressText?.text =
                        getStringFromHelper(
                            com.cydeno.arena.R.string.players_joined_count,
                            nextRoundInfo.joinedPlayers,
                            nextRoundInfo.totalPlayers,
                        )
                    // Integer percentage: with 3 of 8 players joined, 3 × 100 / 8 gives 37.
                    binding.loadingSpinner?.progress =
                        joinedPlayers.times(100).div(totalPlayers)
                    binding.rewardGroup?.setVisible()
                } else {
                    binding.rewardGroup?.setGone()
                }
            }
        }
    }

    override fun setupFreePass(
        arenaResult: ArenaSSEData,
        tournamentId: String?,
    ) {
        lifecycleScope.launchWhenStarted {
            // Logs the free-pass analytics event with the tournament and server time; the current
            // round is added only when resultRound is present.
            EventX.post(
                event =
                    AnalyticsEvent(
                        event = "GT_FreePass",
                        params =
                            Bundle().apply {
                                putString("tournament_id", tournamentId)
                                putLong("time_stamp", ServerTime.getServerTimeMillis())
                                arenaResult.resultRound?.let {
                                    putString(
                                        "tournament_current_round",
                                        arenaResult.roundNumber.toString(),
                                    )
                                }
                            },
                    ),
            )

            updateTopBarColors(binding.topBarParent, binding.topBarBorder, false)

            // A free pass replaces the player list with the free-pass panel.
            binding.rvList.setGone()
            binding.freePass.root.setVisible()

            updateHeader(arenaResult, isGenerating = false)
            // The free-pass flow then uses the same timer and progress steps as a final result.
            setTimer(arenaResult, tournamentId)
            setupProgressBar(arenaResult)
        }
    }

    /**
     * Called by the base class with a drawable resource for the star icon.
     */
    override fun setHeaderImage(@DrawableRes res: Int) {
        binding.starIcon.setBackgroundResource(res)
    }

    // --- UI Logic ---

    private fun updateHeader(
        result: ArenaSSEData,
        isGenerating: Boolean,
    ) {
        // Load Icon
        loadImage(binding.gameIcon, result.gameIcon)

        // Close Listener
        binding.backArrow.setCydenoClickListener { notifyResultClosed() }

        // A missing round number is shown as round 0.
        binding.descriptionText.text = getStringFromHelper(R.string.round_number, result.roundNumber ?: 0)

        // While results are generating, the timer group stays laid out but invisible, and any
        // countdown from an earlier round is stopped.
        if (isGenerating) {
            binding.timerGrp.setInvisible()
            cancelTimer()
        }

        // The score line shows the tie reason only when one is given; null and empty strings both
        // hide it.
        if (result.resultRound
                ?.tieReason
                .isNullOrEmpty()
        ) {
            binding.scoreText?.setGone()
        } else {
            binding.scoreText?.setVisible()
            binding.scoreText?.text = result.resultRound?.tieReason
        }
    }

    /**
     * Picks one of three outcomes: a play-next button when there is no next round, a live
     * countdown when the next round starts in the future, or a "starting" message when its start
     * time has already passed.
     */
    private fun setTimer(
        result: ArenaSSEData,
        tournamentId: String?,
    ) {
        // Check if timer should run
        if (result.resultRound?.nextRoundInfo == null || result.roundNumber == result.rounds?.size) {
            binding.timerGrp.setGone()
            binding.rewardGroup?.setGone()
            binding.playNextButton.setVisible()
            // Tapping play next closes the result screen first and then logs GT_PlayNext.
            binding.playNextButton.setCydenoClickListener {
                notifyResultClosed()
                EventX.post(
                    event =
                        AnalyticsEvent(
                            event = "GT_PlayNext",
                            params =
                                Bundle().apply {
                                    putLong("time_stamp", ServerTime.getServerTimeMillis())
                                },
                        ),
                )
            }
            binding.playNextButton.elevation = 0f
            return
        }

        binding.playNextButton.setGone()
        // The non-null assertions rely on the check above having already returned when
        // nextRoundInfo is null; waitTime is in milliseconds against server time, not device time.
        val waitTime = result.resultRound!!.nextRoundInfo!!.startTime - ServerTime.getServerTimeMillis()

        if (waitTime > 0) {
            // An existing countdown is replaced rather than run alongside the new one.
            if (timer != null) {
                cancelTimer()
            }
            EventX.post(
                event =
                    AnalyticsEvent(
                        event = "GT_timer_waiting",
                        params =
                            bundleOf(
                                "tournament_id" to tournamentId,
                                "time_stamp" to ServerTime.getServerTimeMillis(),
                            ),
                    ),
            )
            binding.timerGrp.setVisible()
            binding.rewardGroup?.setInvisible()
            this.binding.bottomTimer.setVisible()
            this.binding.subtitleText.text = getStringFromHelper(com.cydeno.arena.R.string.next_round_starts_in)
            // The Counter is bound to the fragment's lifecycle, and its finish listener receives
            // the binding, this fragment and the result.
            timer =
                Counter
                    .Builder(millisInFuture = waitTime)
                    .setLifecycle(lifecycle = lifecycle)
                    .setCounterListener(
                        finishListener = ArenaResultTimerListener(binding, tournamentId, this, result),
                    ).build()
            timer?.start()
        } else {
            EventX.post(
                event =
                    AnalyticsEvent(
                        event = "GT_timer_text",
                        params =
                            bundleOf(
                                "tournament_id" to tournamentId,
                                "time_stamp" to ServerTime.getServerTimeMillis(),
                            ),
                    ),
            )
            // When the start time has passed and progress data exists, the join-progress view is
            // shown instead and the "starting" text below is skipped.
            result.progressBarData?.let {
                partialResultUpdate(it)
                return
            }
            // Without progress data, the timer group shows a fixed "next round starting" message
            // with an icon and 14dip text instead of a count.
            binding.timerGrp.setVisible()
            this.binding.subtitleText.text = getStringFromHelper(R.string.next_round_starting)
            this.binding.bottomTimer.text = getStringFromHelper(R.string.bottom_timer_text)
            this.binding.bottomTimer.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_bottom_timer,
                0,
                0,
                0,
            )
            this.binding.bottomTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
    }

    /**
     * Draws the rounds strip in its generating state, with zero winnings.
     */
    private fun updateRoundProgress(
        result: ArenaSSEData,
        isGenerating: Boolean,
    ) {
        val winAmounts = arrayListOf<String>()
        // One winning amount per round, in the order the rounds are listed.
        result.rounds?.forEach { winAmounts.add(it.winningAmount) }
        val rounds = result.roundNumber

        resultShown = true
        binding.progressRound.root.setVisible()
        this.binding.statusText.setVisible()
        this.binding.statusText.setSairaFont(TextWeight.SEMI_BOLD, false)
        this.binding.statusRight.setGone()
        this.binding.statusLeft.setGone()
        this.binding.statusText.text = getStringFromHelper(R.string.round_result_generating)
        this.binding.progressRound.roundStatusText.text = getStringFromHelper(R.string.round_progress_generating)
        // At most five rounds are shown
        val roundSize = result.rounds?.size ?: 5
        // The strip shows at most five rounds: 7 rounds gives 5 and 3 rounds gives 3, while null
        // rounds gives a total of 5 and an orbit of 5.
        val orbitLength =
            if (roundSize < 5) roundSize else 5
        val progressRoundsViewSourceEnum = ProgressRoundsViewSourceEnum.SOURCE_ARENA
        // The rounds view is only set up when a round number is present.
        rounds?.let {
            this.binding.progressRound.progressRounds.setRoundData(
                roundSize,
                rounds,
                orbitLength,
                progressRoundsViewSourceEnum,
                true,
                winAmounts,
            )
        }
        this.binding.progressRound.winningsText.setText(formatAmount(0.0))
        this.binding.progressRound.winningsText.setGradientFromResources(R.array.zero_winnings_gradient, null)
    }

    /**
     * Shows the settled outcome on the progress panel, with timed steps that run in their own
     * started-state coroutine.
     */
    private fun setupProgressBar(result: ArenaSSEData) {
        lifecycleScope.launchWhenStarted {
            // Builds the base rounds strip first if no generating update has done so.
            if (!resultShown) {
                updateRoundProgress(result, false)
            }
            binding.progressRound.root.setVisible()
            this@ArenaResultFragment.binding.statusText.setVisible()
            this@ArenaResultFragment.binding.statusText.setSairaFont(TextWeight.BOLD, false)
            // A missing assuredWinnings value shows as the formatted zero amount.
            this@ArenaResultFragment.binding.progressRound.winningsText.setText(
                result.resultRound?.assuredWinnings ?: formatAmount(0.0),
            )
            // Zero is recognised by comparing against formatAmount(0.0), so the gradient choice
            // depends on that formatter producing the same text as the value shown.
            if (this@ArenaResultFragment.binding.progressRound.winningsText.text ==
                formatAmount(0.0)
            ) {
                this@ArenaResultFragment.binding.progressRound.winningsText
                    .setGradientFromResources(R.array.zero_winnings_gradient, null)
            } else {
                this@ArenaResultFragment.binding.progressRound.winningsText
                    .setGradientFromResources(R.array.winnings_gradient, null)
            }

            // Only an explicit false takes the lost path; a true or missing isWinner goes to the
            // congratulations path.
            val isMultiWinnerRound = result.resultRound?.isWinner == false
            if (isMultiWinnerRound) {
                this@ArenaResultFragment.binding.statusLeft.setGone()
                this@ArenaResultFragment.binding.statusRight.setGone()
                this@ArenaResultFragment.binding.statusText.text =
                    getStringFromHelper(R.string.round_lost)
                this@ArenaResultFragment.binding.progressRound.roundStatusText.text =
                    getStringFromHelper(R.string.round_lost_message)
                // The lost round is marked on the strip after a 1 second pause.
                delay(1000L)
                this@ArenaResultFragment.binding.progressRound.progressRounds
                    .showLostRound()
            } else {
                this@ArenaResultFragment.binding.statusLeft.setVisible()
                this@ArenaResultFragment.binding.statusRight.setVisible()
                this@ArenaResultFragment.binding.statusText.text =
                    getStringFromHelper(R.string.congratulations)
                // After a 2 second pause the strip moves to the next round.
                delay(2000L)
                this@ArenaResultFragment.binding.progressRound.progressRounds
                    .advanceToNextRound()
                // A next round shows its game size; with no next round the tournament is won, and
                // the winner animation follows one second later.
                if (result.resultRound?.nextRoundInfo != null) {
                    this@ArenaResultFragment.binding.progressRound.roundStatusText.text =
                        getStringFromHelper(
                            R.string.next_round_game_size,
                            result.resultRound.nextRoundInfo.gameSize,
                        )
                } else {
                    this@ArenaResultFragment.binding.progressRound.roundStatusText.text =
                        getStringFromHelper(R.string.tournament_won)
                    delay(1000L)
                    showWinnerLottie()
                }
            }
        }
    }

    /**
     * Plays the tournament-won celebration.
     */
    private fun showWinnerLottie() {
        binding.lottieBg.setVisible()
        // The orientation selects which celebration animation to load.
        if (resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        ) {
            binding.celebrationLottie.loadLottieUrl(
                LottieHelper.LottieDetails.ARENA_CELEBRATION_LOTTIE_HORIZONTAL
                    .url,
            )
        } else {
            binding.celebrationLottie.loadLottieUrl(
                LottieHelper.LottieDetails.ARENA_CELEBRATION_LOTTIE_VERTICAL
                    .url,
            )
        }
        binding.confettiLottie.loadLottieUrl(LottieHelper.LottieDetails.ARENA_CONFETTI_LOTTIE.url)
        binding.celebrationLottie.playAnimation()
        binding.confettiLottie.playAnimation()
        binding.tvCongratulations.text = getStringFromHelper(com.cydeno.arena.R.string.congratulations)
        binding.tvTournamentWon.text = getStringFromHelper(R.string.tournament_won)
        binding.tvTournamentWon.setGradientFromResources(
            R.array.tournament_won_gradient_primary,
            R.array.tournament_won_gradient_secondary,
        )

        // The winner text stays hidden until the container has animated in after a 500 ms delay.
        animateViewIn(
            view = binding.clWinnerText,
            onAnimationEnd = {
                binding.tvTournamentWon.setVisible()
                binding.tvCongratulations.setVisible()
            },
            startDelay = 500L,
        )

        // The listener receives the binding and this fragment, and is attached after playback has
        // started.
        binding.celebrationLottie.addAnimatorListener(ArenaResultWinnerLottieListener(binding, this))
    }

    companion object
}
