package com.cydeno.gt.ui.teams.view

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cydeno.gt.R
import com.cydeno.gt.databinding.FragmentTeamsNewBinding
import com.cydeno.gt.model.ServerGameInfo
import com.cydeno.gt.model.TeamsApiResponse
import com.cydeno.gt.model.TournamentTeamState
import com.cydeno.gt.model.UserEducation
import com.cydeno.gt.ui.teams.helpers.AnimationPrefHelper
import com.cydeno.gt.ui.teams.helpers.TeamDetailsUserEducationDelegate
import com.cydeno.gt.ui.teamInfo.view.startTeamInfoActivity
import com.cydeno.gt.ui.teams.viewModel.TeamsViewModel
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.userEducation.UserEducationPageListener
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenTeamTournamentGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.CustomFactory
import java.lang.ref.WeakReference

/**
 * The teams of one team tournament (WWNavigatorActivity). Arguments come from newInstance:
 * tournamentId, fromPastTour and the shared-element transitionName. The teams are fetched when
 * the view is created; live score updates run while the screen is started.
 */
class TeamsFragmentNew : BaseFragment() {

    private var _binding: FragmentTeamsNewBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: FragmentTeamsNewBinding
        get() = _binding!!

    /** Per-tournament record of the post-game user education. */
    internal val animationPrefHelper = AnimationPrefHelper()

    /** The teams response last shown; set on each emission of the view model. */
    internal lateinit var mTourDetails: TeamsApiResponse

    /** The snapshot of the user's score that flies into the tower during the score animation. */
    internal var rivalImageView: ImageView? = null

    internal var userEducationDelegate: TeamDetailsUserEducationDelegate? = null

    /** Half of it is added to the morphing view's height in the enter animation. */
    internal var verticalOffset = 0

    /** True while the enter animation runs. */
    private var animateIn = false

    /** The game's host, held here: OpenTeamTournamentGame keeps it only weakly until its handler runs. */
    private val gameHost: Pair<android.app.Activity, androidx.fragment.app.Fragment?> by lazy { requireActivity() to this }

    /** The tournament countdown, started from the first teams response. */
    private var countDownTimer: CountDownTimer? = null

    /** The floating view with the user's score. */
    internal val floatingScoreView: View
        get() = binding.yourScoreContainer

    /** The state (win, lose, draw) of the user's team. */
    internal val tournamentTeamState: TournamentTeamState?
        get() = mTourDetails.teamList?.firstOrNull { it.teamId == mTourDetails.myTeamId }
            ?.scoreDiffInfo?.let { TournamentTeamState.fromType(it.teamWinningState) }

    internal val tournamentId: Int by lazy { requireArguments().getInt("tournamentId", 0) }
    internal val fromPastTour: Boolean by lazy { requireArguments().getBoolean("fromPastTour", false) }

    /** Scoped to the activity, so the team screens opened from it share one instance. */
    val teamsViewModel: TeamsViewModel by lazy {
        ViewModelProvider(requireActivity(), CustomFactory {
            TeamsViewModel(tournamentId, fromPastTour)
        })[TeamsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val b = DataBindingUtil.inflate<FragmentTeamsNewBinding>(inflater, R.layout.fragment_teams_new, container, false)
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        requireArguments().getString("transitionName")?.let { view.transitionName = it }
        binding.backButton1.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        userEducationDelegate = TeamDetailsUserEducationDelegate(
            null, activity?.window, viewLifecycleOwner.lifecycleScope, requireContext(),
            object : UserEducationPageListener {
                override fun onPageChanged(position: Int) = Unit
            }
        )
        teamsViewModel.teamsResponse.observe(viewLifecycleOwner) {
            mTourDetails = it
            teamsViewModel.updateCountdown(it.timeLeft)
            userEducationDelegate?.models = it.userEducation
            it.teamSwitchCaseInfo?.userEducation?.let { e -> viewLifecycleOwner.lifecycleScope.launch { showUserEducation(e) } }
            if (countDownTimer == null && !fromPastTour) countDownTimer = object : CountDownTimer(it.timeLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) = teamsViewModel.updateCountdown(millisUntilFinished)
                override fun onFinish() {
                    viewLifecycleOwner.lifecycleScope.launch { onCounterFinished(); fetchTeamsAfterDelay() }
                }
            }.start()
            // Opened from the team selection (a shared element's transition name): the enter animation, once, which ends in the play-now tour.
            if (requireArguments().getString("transitionName") != null && !animateIn) {
                viewLifecycleOwner.lifecycleScope.launch { startHighEndEnterAnimation(binding) }
            }
        }
        listOf(binding.hexagonImageView1, binding.hexagonImageView2).forEachIndexed { index, team ->
            team.setOnClickListener {
                if (!::mTourDetails.isInitialized) return@setOnClickListener
                startTeamInfoActivity(requireContext(), tournamentId, fromPastTour, mTourDetails.teamDetailsTitle,
                    index, mTourDetails.teamList?.getOrNull(index)?.teamId ?: 0)
            }
        }
        binding.wbPlayNow.setOnClickListener { if (::mTourDetails.isInitialized) teamsViewModel.startGameByFormat(tournamentId, mTourDetails.wwGameFormat) }
        teamsViewModel.playNowData.observe(viewLifecycleOwner, EventObserver { play ->
            val data = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(play.gameDataStringified, GameData::class.java)
            mTourDetails.gameData?.apply { gameConfigData = data.gameConfigData; gameId = data.gameId; gameTime = data.gameTime }
                ?.let { EventX.post(OpenTeamTournamentGame(WeakReference(gameHost), it,
                    mTourDetails.entryType == "PAID_RETRIES" || mTourDetails.entryType == "LIMITED_RETRIES")) }
        })
        teamsViewModel.serverPlayNowResult.observe(viewLifecycleOwner, EventObserver { r ->
            PostServerAuthEventAction(this, ServerGameInfo(r.wsUserData.cydenoId, r.wsUserData.authToken, r.wsUserData.dns,
                r.maxPlayerCount, r.userGameInfo.isResume, r.cjID)).invoke()
        })
        // A played game's score is saved: the score flies into the tower, once per tournament.
        teamsViewModel.saveScoreResult.observe(viewLifecycleOwner) {
            if (!animationPrefHelper.hasPostGamePlayUserEduSharedPref(tournamentId)) {
                viewLifecycleOwner.lifecycleScope.launch { runScoreAnimation(binding.rootLayout) }
            }
        }
        teamsViewModel.fetchTeamApiResponse()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!teamsViewModel.handleScoreReceived(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        teamsViewModel.startRealtimeUpdates()
    }

    override fun onStop() {
        teamsViewModel.stopRealtimeUpdates()
        super.onStop()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        userEducationDelegate?.hide()
        userEducationDelegate = null
        _binding = null
        super.onDestroyView()
    }

    internal fun setAnimateIn(value: Boolean) {
        animateIn = value
    }

    /** Hides the views that the enter animation brings in. */
    internal fun prepareEnterAnimationViews() {
        binding.V0.alpha = 0f
        binding.L.alpha = 0f
        binding.I.translationY = binding.I.height.toFloat()
    }

    /** Clears what an earlier enter animation left on the morphing view. */
    internal fun resetEnterAnimationState() {
        setAnimateIn(true)
        binding.T0.background = null
        binding.T0.alpha = 0f
    }

    /** Runs the click action of the given view. */
    internal fun onViewClicked(view: View) {
        view.performClick()
    }

    internal fun startTeamsEnterAnimation() {
        AnimUtils.fadeIn(binding.leftTowerTrapeziumView)
        AnimUtils.fadeIn(binding.tvLabelAvgScoreLeft)
    }

    internal fun startHeaderEnterAnimation() {
        AnimUtils.fadeIn(binding.backButton1)
    }

    /** Animates the view's layout size to width x height px. */
    internal fun morphViewToSize(view: View, width: Int, height: Int, duration: Long) {
        val startWidth = view.width
        val startHeight = view.height
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener {
                val fraction = it.animatedValue as Float
                view.layoutParams = view.layoutParams.apply {
                    this.width = (startWidth + (width - startWidth) * fraction).toInt()
                    this.height = (startHeight + (height - startHeight) * fraction).toInt()
                }
            }
            start()
        }
    }

    /** Starts, on the main thread, a float animation from start to end that hands each value to onUpdate. */
    internal suspend fun animateSuspend(start: Float, end: Float, duration: Long, onUpdate: (Float) -> Unit) {
        withContext(Dispatchers.Main) {
            ValueAnimator.ofFloat(start, end).apply {
                this.duration = duration
                addUpdateListener { onUpdate(it.animatedValue as Float) }
                start()
            }
        }
    }

    /** The teams are on screen: the morphing view has done its work. */
    internal fun onTeamsUpdated() {
        binding.T0.visibility = View.GONE
    }

    /** The enter animation is over; the screen shows the teams as fetched. */
    internal fun onTeamsRefreshed() {
        AnimUtils.fadeIn(binding.E0)
    }

    /** The score flew into the tower: the teams are fetched again to show the new score. */
    internal fun onScoreAnimationFinished() {
        teamsViewModel.fetchTeamApiResponse(false)
    }

    internal fun onUserEducationShown(education: UserEducation) {
        userEducationDelegate?.show()
    }

    internal fun hideEducationOverlay() {
        userEducationDelegate?.hide()
    }
}

/**
 * Puts the glowing pillar behind the left tower and gives the tower's position in the window, where
 * the user education draws the pillar's outline.
 */
internal fun TeamsFragmentNew.createGlowingPillarPair(drawable: GlowingPillarDrawable): Pair<Float, Float> {
    val tower = binding.leftTowerTrapeziumView
    tower.background = drawable
    val location = IntArray(2)
    tower.getLocationInWindow(location)
    return location[0].toFloat() to location[1].toFloat()
}
