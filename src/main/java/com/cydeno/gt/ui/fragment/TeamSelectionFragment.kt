/*
 * Runs a two-card team picker for one tournament. It fetches the selection details from
 * TeamBattleViewModel, slides and rotates two team cards into place, and then either lets the user
 * pick a team or reveals a team already allotted. Data from teamBattleSelectionLiveData goes into
 * bindSelection, which binds the cards, starts the countdown and the optional education tour, and
 * wires taps that either send a choice through selectTeam or call handleCardClick directly.
 * teamSelectionLiveData then drives handleCardClick, which flips both cards, shrinks one and
 * enlarges the other into the screen centre, shows a last education overlay and hands off through
 * WWTeamListener. Shimmer, timers, sounds and the overlay are fragment-held state that onPause and
 * onDestroyView tear down, and requireBinding is valid only between onViewCreated and
 * onDestroyView.
 */
package com.cydeno.gt.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.animation.doOnStart
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.core.*
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.userEducation.GenericUserEducationOverlay
import com.velvonix.tictokgame.userEducation.UserEducation
import com.velvonix.tictokgame.userEducation.UserEducationInfo
import com.velvonix.tictokgame.userEducation.UserEducationInfoLocation
import com.velvonix.tictokgame.utils.*
import com.cydeno.gt.R
import com.cydeno.gt.WWTeamListener
import com.cydeno.gt.databinding.FragmentTeamSelectionBinding
import com.cydeno.gt.databinding.LayoutTeamCardBinding
import com.cydeno.gt.model.TeamBattleSelection
import com.cydeno.gt.model.TeamList
import com.cydeno.gt.model.TeamSelectionType
import com.cydeno.gt.model.UserEducationModel
import com.cydeno.gt.model.UserTeamSelected
import com.cydeno.gt.model.themes
import com.cydeno.gt.ui.teams.helpers.formatTeamDescription
import com.cydeno.gt.ui.teams.helpers.getUserEducationConfig
import com.cydeno.gt.ui.viewmodel.ShimmerState
import com.cydeno.gt.ui.viewmodel.TeamBattleViewModel
import com.cydeno.gt.utils.Constants
import com.cydeno.uitoolkit.utils.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TeamSelectionFragment : BaseLayoutFragment() {

    /**
     * Read lazily on first use, so arguments must be set by then. requireArguments throws if the
     * fragment has none, and a missing key yields 0.
     */
    private val tournamentId by lazy { requireArguments().getInt("tournamentId") }
    /**
     * Loaded asynchronously in initSounds. Each sound stays null if its file is not found, and
     * every play call goes through ?., so a missing sound is simply silent.
     */
    private var startSound: ViewAnimationSound? = null
    private var clickSound: ViewAnimationSound? = null
    private var selectSound: ViewAnimationSound? = null

    /**
     * Attached to the activity window rather than to this fragment's view, so it has to be removed
     * explicitly in onPause and showEducationOverlay, or it stays on screen.
     */
    private var educationOverlay: GenericUserEducationOverlay? = null
    /**
     * View that the selected-team overlay highlights. It is set only when the observer handles a
     * known selection index; otherwise handleCardClick falls back to the selected card's shimmer
     * view.
     */
    internal var shimmerView: View? = null
    /**
     * shimmerJob and educationJob are replaced whenever their flows restart. The previous job is
     * cancelled first so an older launch is not left running next to the new one.
     */
    private var shimmerJob: Job? = null
    private var educationJob: Job? = null
    /**
     * First education entry of the team-selection response, used only after a card is revealed.
     * The two pre-selection tips come from TeamBattleSelection's own userEducation list instead.
     */
    internal var userEducation: UserEducationModel? = null
    internal var selection: TeamBattleSelection?=null
    /**
     * Resolved in onAttach. It is null when neither host implements WWTeamListener, and then
     * handleScreenFinish's hand-off calls are skipped.
     */
    private var listener: WWTeamListener? = null
    /**
     * Milliseconds handleScreenFinish waits before handing off. It stays 0 unless
     * handleSelectedTeamUserEducation ran, which sets it to that overlay's displayDuration.
     */
    private var educationDelay: Long = 0L

    /**
     * Layout inflated through BaseLayoutFragment. Its binding is retrieved in onViewCreated via
     * getChildBinding.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_team_selection

    /**
     * Non-null only between onViewCreated and onDestroyView. Asynchronous callbacks check it
     * before touching views.
     */
    internal var binding : FragmentTeamSelectionBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When both the activity and the parent fragment implement the interface, the activity
        // wins.
        listener = when {
            context is WWTeamListener -> context
            parentFragment is WWTeamListener -> parentFragment as WWTeamListener
            else -> null
        }
    }

    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView, so call
     * it only where the view is known to exist.
     */
    internal val requireBinding: FragmentTeamSelectionBinding
        get() = binding!!

    /**
     * Scoped to this fragment, so selectedTeamIndex and the LiveData values survive configuration
     * changes while the views are rebuilt.
     */
    internal val viewModel: TeamBattleViewModel by viewModels()
    /**
     * Main-thread handler for every delayed card step: the face swap, the scheduled flip and the
     * entrance delay. onDestroyView clears all of its messages at once.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    private var countDownTimer: Counter? = null
    /**
     * True once a team was tapped in user-selection mode, or whatever teamSelectionFailed last
     * emitted. It decides whether a back press submits no team or leaves the screen.
     */
    private var teamSelected: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? ComponentActivity)?.run {
            // Registered with this fragment as lifecycle owner. The callback is active only while
            // the fragment is at least started and is removed when the fragment is destroyed.
            onBackPressedDispatcher.addCallback(this@TeamSelectionFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cancelEducationJob()
                    when {
                        // Before any choice, back press does not leave. It submits team id -1 as
                        // "no team", and the selection response then decides what happens next
                        // through the teamSelectionLiveData observer.
                        teamSelected.not() -> {
                            viewModel.selectTeam(
                                UserTeamSelected(
                                    tournamentId,
                                    -1
                                )
                            )
                        }
                        else -> {
                            // The callback disables itself first, so the re-dispatched back press
                            // reaches the next handler instead of looping back here.
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before binding is set to null, because clearCardForeground returns early without a
        // binding.
        clearCardForeground()
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
        // Drops pending flips, face swaps and entrance delays so none of them fires against a
        // destroyed view hierarchy.
        uiHandler.removeCallbacksAndMessages(null)
        releaseSounds()
    }
    override fun onPause() {
        super.onPause()
        // The overlay lives in the activity window, so it is cancelled and removed here rather
        // than left over whatever screen comes next.
        cancelEducationJob()
        removeEducationOverlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setupCardBackground and the observers, which all go through
        // requireBinding.
        binding = getChildBinding<FragmentTeamSelectionBinding>()!!
        setupCardBackground()
        // The fetch starts before the observers attach. LiveData still delivers the latest value
        // once they do, so a quick result is not lost.
        viewModel.fetchTeamBattleSelectionDetails(tournamentId)
        setupObservers()
        initSounds()
    }

    private fun setupObservers() {
        observeUiEvents(viewModel)
        observeViewModel(viewModel)
        // Copies the emitted Boolean straight into teamSelected, which changes what the next back
        // press does.
        viewModel.teamSelectionFailed.observe(viewLifecycleOwner){
            teamSelected = it
        }
        // teamSelectionType is stored before bindSelection because the mode branch there and
        // scheduleCardFlip read the field, not the data.
        viewModel.teamBattleSelectionLiveData.observe(viewLifecycleOwner) { data ->
            teamSelectionType = data.teamSelectionType
            data.bindSelection()
        }

        viewModel.teamSelectionLiveData.observe(viewLifecycleOwner) { res ->
            userEducation = res.userEducation?.firstOrNull()
            // Derives the index only when none is set yet. A tap in user-selection mode sets it
            // beforehand, so this path covers a selection reported in the response; for example, a
            // selectedTeamId equal to teamIds.second gives 1.
            if (viewModel.selectedTeamIndex == -1)
                viewModel.selectedTeamIndex = when {
                        res.selectedTeamId == teamIds.first -> 0
                        res.selectedTeamId == teamIds.second -> 1
                        else -> -1
                    }

            // Index 0 means the left card is selected, so the right card is passed as the one to
            // shrink. Index -1 skips the reveal and finishes with the left card as the shared
            // view.
            when(viewModel.selectedTeamIndex){
                0 -> {
                    shimmerView = requireBinding.leftCardSmallScaled.viewShimmer
                    handleCardClick(requireBinding.rightCardSmallScaled, requireBinding.leftCardSmallScaled)
                }
                1 -> {
                    shimmerView = requireBinding.rightCardSmallScaled.viewShimmer
                    handleCardClick(requireBinding.leftCardSmallScaled, requireBinding.rightCardSmallScaled)
                }
                else -> handleScreenFinish(requireBinding.clParent, requireBinding.leftCardSmallScaled.root)
            }
        }

        // INITIAL launches shimmer on both cards, FINAL shimmers only the view it carries, and
        // STOP or any other state strips shimmer from both cards.
        viewModel.shimmerState.observe(viewLifecycleOwner) {
            when(it){
                ShimmerState.INITIAL -> {
                    handleInitialShimmer()
                    shimmerJob?.start()
                }
                ShimmerState.STOP -> clearCardForeground()
                is ShimmerState.FINAL -> it.shimmerOn.showShimmer()
                else -> clearCardForeground()
            }
        }

    }


    /**
     * Binds one TeamBattleSelection. It stores the selection, plans the tour and fills the header
     * texts. It then either shows both faces for a user pick or covers both cards for an allotted
     * reveal, wires taps and the countdown, and finally starts the two entrance animations.
     */
    private fun TeamBattleSelection.bindSelection(){
        selection = this
        // The tour budget in ms is the selection window minus two card reveals and 30 ms; for
        // example, 10 s with cardRevealDuration 500 gives 10000 − 1030 = 8970. It uses
        // cardRevealDuration before the skipInitialAnimation check below can set it to 0.
        handleUserEducationFlow(
            isBonusGame,
            selectionTime * 1000L - (2 * cardRevealDuration + 30L),
            userEducation?.getOrNull(0),
            userEducation?.getOrNull(1)
        )
        val binding = requireBinding
        binding.lottieHourglass.loadLottie(LottieHelper.LottieDetails.LOTTIE_HOURGLASS.url)
        binding.lottieHourglass.playAnimation()
        // Missing teams become -1, so the observer's id comparison simply fails to match instead
        // of throwing.
        teamIds = Pair(teams.getOrNull(0)?.teamId ?: -1, teams.getOrNull(1)?.teamId ?: -1)
        coveredMode = isFinalShimmerToRun
        binding.titleText.text = desc
        binding.footerText.text = getStringResource(R.string.choose_team)

        // With fewer than two teams the header texts are still shown, but no cards, taps, timer or
        // entrances are set up.
        if(teams.size < 2) return
        if(skipInitialAnimation) cardRevealDuration = 0L
        if(this@TeamSelectionFragment.teamSelectionType == TeamSelectionType.USER_TEAM_SELECTION.value) {
            setCardImages(
                isBonusGame,
                teams[0].themeId,
                teams[1].themeId
            )
            // Faces are made visible right away in this mode, so flipAnimation later runs as a
            // zero-length rotation that still fires its end callback.
            cardFlipDuration = 0
            requireBinding.leftCardSmallScaled.clUncoveredCard.setVisible()
            requireBinding.rightCardSmallScaled.clUncoveredCard.setVisible()
            requireBinding.leftCardSmallScaled.ivCoveredCard.setGone()
            requireBinding.rightCardSmallScaled.ivCoveredCard.setGone()
            setCardVisibility(isBonusGame)
            when {
                isBonusGame -> {
                    requireBinding.leftCardSmallScaled.bindTeamName(teams[0].themeId)
                    requireBinding.rightCardSmallScaled.bindTeamName(teams[1].themeId)
                }
                else -> {
                    bindLeftCardInfo(teams[0])
                    bindRightCardInfo(teams[1])
                }
            }
            // Each tap handler clears both cards' click listeners before submitting, so a second
            // tap cannot send another selection. The visual reveal waits for
            // teamSelectionLiveData.
            binding.leftCardSmallScaled.root.onDebouncedClick { clicked ->
                cancelEducationJob()
                clicked.onDebouncedClick(null)
                binding.rightCardSmallScaled.root.onDebouncedClick(null)
                viewModel.setShimmerState(ShimmerState.STOP)
                viewModel.selectedTeamIndex = 0
                teamSelected = true
                viewModel.selectTeam(
                    UserTeamSelected(tournamentId, teams[0].teamId)
                )
            }
            binding.rightCardSmallScaled.root.onDebouncedClick { clicked ->
                cancelEducationJob()
                clicked.onDebouncedClick(null)
                binding.leftCardSmallScaled.root.onDebouncedClick(null)
                viewModel.setShimmerState(ShimmerState.STOP)
                viewModel.selectedTeamIndex = 1
                teamSelected = true
                viewModel.selectTeam(
                    UserTeamSelected(tournamentId, teams[1].teamId)
                )
            }
            // When time runs out the user has picked nothing, and team id -1 is submitted, as on
            // back press.
            startCountdown(selectionTime){
                viewModel.setShimmerState(ShimmerState.STOP)
                viewModel.selectTeam(
                    UserTeamSelected(tournamentId, -1)
                )
            }
        } else {
            // leftIndex ends up pointing at the allotted team and rightIndex at the other one. The
            // order stays 0/1 unless teamAllotted equals the second team's id, so a teamAllotted
            // matching neither team keeps the default order.
            var leftIndex = 0
            var rightIndex = 1

            if (teamAllotted == teams[1].teamId) {
                leftIndex = 1
                rightIndex = 0
            }
            requireBinding.leftCardSmallScaled.clUncoveredCard.setGone()
            requireBinding.rightCardSmallScaled.clUncoveredCard.setGone()
            requireBinding.leftCardSmallScaled.ivCoveredCard.setVisible()
            requireBinding.rightCardSmallScaled.ivCoveredCard.setVisible()
            // Tapping the left card puts the allotted team's image on the left and makes the left
            // card the selected one. As a result, whichever card is tapped reveals the allotted
            // team.
            binding.leftCardSmallScaled.root.onDebouncedClick {
                cancelEducationJob()
                viewModel.setShimmerState(ShimmerState.STOP)
                setCardImages(
                    isBonusGame,
                    teams[leftIndex].themeId,
                    teams[rightIndex].themeId
                )
                updateCardsRightFirst(
                    isBonusGame,
                    teams[leftIndex],
                    teams[rightIndex]
                )
            }
            // Mirror of the left tap. The allotted team is bound to the right card, and
            // updateCardsLeftFirst passes the left card as the one that shrinks.
            binding.rightCardSmallScaled.root.onDebouncedClick {
                cancelEducationJob()
                viewModel.setShimmerState(ShimmerState.STOP)
                setCardImages(
                    isBonusGame,
                    teams[rightIndex].themeId,
                    teams[leftIndex].themeId
                )
                updateCardsLeftFirst(
                    isBonusGame,
                    teams[rightIndex],
                    teams[leftIndex]
                )
            }
            // Expiry behaves exactly like a tap on the left card, revealing the allotted team
            // there.
            startCountdown(selectionTime){
                viewModel.setShimmerState(ShimmerState.STOP)
                setCardImages(
                    isBonusGame,
                    teams[leftIndex].themeId,
                    teams[rightIndex].themeId
                )
                updateCardsRightFirst(
                    isBonusGame,
                    teams[leftIndex],
                    teams[rightIndex]
                )
            }
        }

        // Example: a 1080 px wide screen with 8 dp = 24 px and a 300 px card gives 540 − (24 +
        // 150) = 366, so the left card moves to translationX −366 and the right to +366. The left
        // card starts at once and flips 30 ms after arriving; the right card starts 30 ms later
        // and flips on arrival, so both flips land together.
        val sWidth = getDisplayMetrics().widthPixels/2f
        binding.leftCardSmallScaled.animateCardEntrance( (sWidth - (dpToPx(8f) + getDimensionPx(
            R.dimen.team_card_width) / 2)   ) *-1, floatArrayOf(90f,0f),0L,30L ){}

        // Only the right card's completion starts educationJob. Job.start does nothing for a job
        // that is already active.
        binding.rightCardSmallScaled.animateCardEntrance(
            getDisplayMetrics().widthPixels / 2f - (dpToPx(8f) + getDimensionPx(R.dimen.team_card_width) / 2),
            floatArrayOf(-90f,0f),
            30L,
            0L){
            educationJob?.start()
        }
    }

    /**
     * Entrance length in ms for the move and the rotation. It is set to 0 when
     * skipInitialAnimation is true, so the cards snap into place and startSound is skipped.
     */
    private var cardRevealDuration = 500L
    /**
     * Flip length in ms. With 600 the face swap happens at 200 ms. It is set to 0 in
     * user-selection mode.
     */
    private var cardFlipDuration = 600L
    /**
     * Ids of the left and right team, with -1 for a missing team. The response observer matches
     * selectedTeamId against them.
     */
    private var teamIds : Pair<Int,Int> = Pair(-1,-1)
    /**
     * Refreshed from isFinalShimmerToRun on every bind.
     */
    internal var coveredMode = true
    /**
     * Compared against TeamSelectionType.USER_TEAM_SELECTION.value. Any other value takes the
     * allotted-team path in both bindSelection and scheduleCardFlip.
     */
    private var teamSelectionType: String = ""

    private fun initSounds() {
        // Launched in the fragment's lifecycleScope. requireContext and viewLifecycleOwner are
        // read after each getSoundFile call returns, so they assume the fragment and its view
        // still exist at that point.
        lifecycleScope.launch {
            getSoundFile(SoundFilesInfo.WW_SOUNDS.path, SoundFilesInfo.CARD_ANIMATION_START.path)?.let { soundFile ->
                startSound = Constants.playSoundFile(soundFile, requireContext(), viewLifecycleOwner)
            }

            getSoundFile(SoundFilesInfo.WW_SOUNDS.path, SoundFilesInfo.CARD_ANIMATION_CLICK.path)?.let { soundFile ->
                clickSound = Constants.playSoundFile(soundFile, requireContext(), viewLifecycleOwner)
            }

            getSoundFile(SoundFilesInfo.WW_SOUNDS.path, SoundFilesInfo.CARD_ANIMATION_SELECT.path)?.let { soundFile ->
                selectSound = Constants.playSoundFile(soundFile, requireContext(), viewLifecycleOwner)
            }
        }
    }

    /**
     * The shimmer start is deferred through postWhenStarted on the left shimmer view, using the
     * fragment lifecycle. Any previous shimmer job is cancelled before the new one is launched.
     */
    private fun handleInitialShimmer() = requireBinding.leftCardSmallScaled.viewShimmer.postWhenStarted(lifecycle) {
        shimmerJob?.cancel()
        shimmerJob = viewLifecycleOwner.lifecycleScope.launch {
            requireBinding.leftCardSmallScaled.viewShimmer.showShimmer()
            requireBinding.rightCardSmallScaled.viewShimmer.showShimmer()
        }
    }

    /**
     * Clears any old foreground before applying the shimmer config. firstH is passed through
     * unchanged as startHexSymbol, and ShimmerState.FINAL calls this without it.
     */
    internal fun View.showShimmer(firstH : Int? = null) {
        foreground = null
        applyShimmer(
            ShimmerConfigData(
                1000L,
                0f,
                getColorCompat(com.velvonix.tictokgame.core.R.color.shimmer_base),
                0.1f,
                getColorCompat(com.velvonix.tictokgame.core.R.color.shimmer_highlight),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.corner_radius_medium).toInt(),
                2000L,
                15.0f,
                0.1f,
                startHexSymbol = firstH
            )
        )
    }

    /**
     * Rotates the card around Y from 180° to 0°, and the start listener swaps the covered face for
     * the uncovered one. The callback function runs after the animation ends, through
     * runOnAnimationEnd tied to viewLifecycleOwner.
     */
    private fun flipAnimation(b: LayoutTeamCardBinding, function: (()->Unit)?=null) {
        b.root.animation?.cancel()
        // Shimmer is removed so it does not run on the face being flipped.
        b.viewShimmer.foreground = null
        val anim = ObjectAnimator.ofFloat(b.root, "rotationY", 180f, 0f).apply {
            duration = cardFlipDuration
            interpolator = DecelerateInterpolator()
            addListener(object: Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {
                    // Swap the card faces once the flip is a third of the way through
                    uiHandler.postDelayed({
                        b.ivCoveredCard.setGone()
                        b.clUncoveredCard.setVisible()
                    }, cardFlipDuration / 3)
                }

                override fun onAnimationEnd(p0: Animator) {  }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
        anim.runOnAnimationEnd(viewLifecycleOwner) {
            function?.invoke()
        }
        anim.start()
    }

    /**
     * Runs the two-page pre-selection tour only when both tips exist, the view exists, and their
     * delays and durations fit inside availableTime. For non-bonus games it also switches on the
     * initial shimmer.
     */
    private fun handleUserEducationFlow(
        isBonusGame: Boolean, availableTime: Long, first: UserEducationModel?, second: UserEducationModel?
    ) {
        if(first == null || second == null || binding == null) return
        when{
            // Example: startDelay 500 and displayDuration 3000 for both tips sum to 7000, which is
            // below 8970, so the tour runs. Page one shows at 500 ms, page two at 4000 ms, and the
            // overlay is dismissed at 7000 ms. A sum at or above the budget skips the tour and the
            // shimmer entirely.
            first.startDelay + second.startDelay + second.displayDuration + first.displayDuration >= availableTime ->  { return }
            isBonusGame.not() -> viewModel.setShimmerState(ShimmerState.INITIAL)
        }
        educationJob?.cancel()
        educationJob = viewLifecycleOwner.lifecycleScope.launch {
            // Legacy View animations on both cards are cleared before the overlay appears.
            requireBinding.leftCardSmallScaled.root.clearAnimation()
            requireBinding.rightCardSmallScaled.root.clearAnimation()
            showEducationOverlay()
            educationOverlay?.loadSounds(
                "ww_user_education_sounds",
                listOf(
                    first.soundUrl, second.soundUrl
                )
            )
            delay(first.startDelay)
            educationOverlay?.setCornerRadius(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.corner_radius_medium))
            // Each page highlights both shimmer views. Text sits above the left card, and the
            // right card is highlighted without text.
            educationOverlay?.startTour(
                listOf(
                    listOf(
                        UserEducation(
                            userEducationConfig = getUserEducationConfig(),
                            viewToHighlight = requireBinding.leftCardSmallScaled.viewShimmer,
                            userEducationInfo = UserEducationInfo(
                                first.title, first.description
                            ),
                            infoPriorityLocation = UserEducationInfoLocation.AboveView,
                            pointedViewPriorityLocation = UserEducationInfoLocation.NONE,
                            soundFile = first.soundUrl,
                            analyticsEventName = "WW_TAP_TEAM_EDUCATION_SHOWN"
                        ),
                        UserEducation(
                            viewToHighlight = requireBinding.rightCardSmallScaled.viewShimmer,
                            infoPriorityLocation = UserEducationInfoLocation.NONE,
                            pointedViewPriorityLocation = UserEducationInfoLocation.NONE,
                        )
                    ),
                    listOf(
                        UserEducation(
                            userEducationConfig = getUserEducationConfig(),
                            viewToHighlight = requireBinding.leftCardSmallScaled.viewShimmer,
                            userEducationInfo = UserEducationInfo(
                                second.title, second.description
                            ),
                            infoPriorityLocation = UserEducationInfoLocation.AboveView,
                            pointedViewPriorityLocation = UserEducationInfoLocation.NONE,
                            soundFile = second.soundUrl,
                            analyticsEventName = "WW_CHOOSE_TEAM_EDUCATION_SHOWN"
                        ),
                        UserEducation(
                            viewToHighlight = requireBinding.rightCardSmallScaled.viewShimmer,
                            infoPriorityLocation = UserEducationInfoLocation.NONE,
                            pointedViewPriorityLocation = UserEducationInfoLocation.NONE,
                        )
                    )
                )
            )

            // Page one stays for first.displayDuration, then second.startDelay passes before page
            // two is shown.
            delay(first.displayDuration + second.startDelay)
            educationOverlay?.advanceToPage(1)
            delay(second.displayDuration)
            educationOverlay?.dismiss()
        }
    }


    /**
     * Animates 2D rotation through the given values. REVERSE matters only when repeatCount is
     * above 0, and the caller in this class passes 0.
     */
    private fun rotateView(
        view: View,
        values: FloatArray,
        duration: Long,
        repeatCount: Int,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        val animator = ObjectAnimator.ofFloat(view, "rotation", *values)
        animator.setDuration(duration)
        animator.interpolator = DecelerateInterpolator()
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = repeatCount
        animator.doOnStart { onStart?.invoke() }
        animator.runOnAnimationEnd(viewLifecycleOwner) {
            onEnd?.invoke()
        }
        animator.start()
    }

    /**
     * After l ms, user-selection mode flips the card, whose faces are already visible. The
     * allotted mode keeps the card covered, sets FINAL shimmer on it and starts a heartbeat on its
     * root.
     */
    private fun scheduleCardFlip(
        b: LayoutTeamCardBinding,
        l: Long
    ) {
        uiHandler.postDelayed({
            when(teamSelectionType){
                TeamSelectionType.USER_TEAM_SELECTION.value -> {
                    flipAnimation(b)
                }
                else -> {
                    viewModel.setShimmerState(ShimmerState.FINAL(b.viewShimmer))
                    startHeartBeat(b.root, 0.95f, 0.95f, 1000L, 0)
                }
            }
        }, l)
    }

    /**
     * Replaces any existing overlay with a new full-size one added on top of the activity's
     * content view.
     */
    private fun showEducationOverlay() {
        removeEducationOverlay()
        educationOverlay = GenericUserEducationOverlay(requireContext())
        (activity)?.window?.addContentView(
            educationOverlay,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Waits educationDelay so a selected-team overlay can play, then reports the result code and
     * asks the host to open the team screen with these views. The coroutine is tied to the view
     * lifecycle, so destroying the view cancels the wait; the binding check runs before the delay.
     */
    internal fun handleScreenFinish(parentView: View, cardView: View, teamName: String? = null) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (binding == null) return@launch
            delay(educationDelay)
            listener?.setResultCode(tournamentId)
            listener?.openTeamFragment(
                this@TeamSelectionFragment, parentView, cardView, teamName
            )
        }
    }

    private fun removeEducationOverlay() {
        (educationOverlay?.parent as? ViewGroup)?.removeView(educationOverlay)
        educationOverlay.takeIf { it?.parent != null }?.apply {
            setGone()
            educationOverlay = null
        }
    }

    /**
     * Stops the tour coroutine and dismisses its overlay. It is called on every tap, on back press
     * and in onPause.
     */
    private fun cancelEducationJob() {
        educationJob?.cancel()
        educationJob = null
        educationOverlay?.dismiss(true)
    }

    /**
     * Shows a one-page overlay for the revealed team. It highlights view at 1.32 scale, matching
     * the selected card's final scale in handleCardClick, and formats the team name into the
     * description.
     */
    internal fun handleSelectedTeamUserEducation(model: UserEducationModel?, teamName: String, view: View?){
        if (model == null || binding == null || view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Assigned before the first suspension. lifecycleScope runs on
            // Dispatchers.Main.immediate, so when this is called on the main thread the value is
            // set before handleScreenFinish reads it. Example: startDelay 500 and displayDuration
            // 3000 mean the overlay shows at 500 ms and closes at 3500 ms, while the hand-off
            // waits 3000 ms.
            educationDelay = model.displayDuration
            delay(model.startDelay)
            showEducationOverlay()
            educationOverlay?.loadSounds(
                "ww_user_education_sounds",
                listOf(
                    model.soundUrl
                )
            )
            educationOverlay?.setCornerRadius(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.corner_radius_large))
            educationOverlay?.run {
                startTour(
                    listOf(
                        listOf(
                            UserEducation(
                                userEducationConfig = getUserEducationConfig(),
                                viewToHighlight = view,
                                viewToHighlightScaleFactor = 1.32f,
                                userEducationInfo = UserEducationInfo(
                                    model.title,
                                    formatTeamDescription(model.description, teamName)
                                ),
                                infoPriorityLocation = UserEducationInfoLocation.AboveView,
                                pointedViewPriorityLocation = UserEducationInfoLocation.NONE,
                                soundFile = model.soundUrl,
                                analyticsEventName = "WW_SELECTED_EDUCATION_SHOWN"
                            )
                        )
                    )
                )
            }
            delay(model.displayDuration)
            educationOverlay?.dismiss()
        }
    }

    /**
     * Animates the card root's translation, scale and alpha together on a hardware layer, and
     * applyTimer runs when it ends. A duration of 0 snaps the card to a pose.
     */
    private fun LayoutTeamCardBinding.animateCardMove(
        finalX: Float,
        finalY: Float,
        scaleXEnd: Float,
        scaleYEnd: Float,
        alphaEnd: Float,
        duration: Long,
        applyTimer : (()->Unit)?=null
    ) {
        root.animate()
            .withLayer()
            .translationX(finalX)
            .translationY(finalY)
            .setDuration(duration)
            .scaleX(scaleXEnd)
            .scaleY(scaleYEnd)
            .alpha(alphaEnd)
            .setInterpolator(DecelerateInterpolator())
            .runOnEndWithLifecycle(viewLifecycleOwner) {
                applyTimer?.invoke()
            }
            .start()
    }

    /**
     * seconds is converted to ms, and each tick shows the remaining whole seconds; for example,
     * 9999 ms shows 9 through integer division. Any earlier counter is cancelled first, and on
     * finish an analytics event is posted before the callback runs.
     */
    private fun startCountdown(seconds: Long, b: (()->Unit)?=null) {
        requireBinding.groupTimerViews.setVisible()
        countDownTimer?.cancel()
        countDownTimer = Counter.Builder(seconds * 1000L).setCounterListener(
            object : Counter.CounterListener{
                override fun onTick2(millisUntilFinished: Long) {
                    requireBinding.subtitleText.text = highlightNumbers(
                        getStringResource(R.string.timer_seconds, millisUntilFinished / 1000)
                    )
                }

                override fun onFinish() {
                    EventX.post(AnalyticsEvent("WW_TeamSelect_auto"))
                    b?.invoke()
                }
            }
        )
            .build()
        countDownTimer?.start()
    }

    /**
     * Styles only the first run of digits. For example, in "9 left" the match range is 0..0, so
     * every span covers [0, 1) with a fixed width, 1.25 relative size, bold and the highlight
     * colour. Text without digits is returned unstyled.
     */
    fun highlightNumbers(text: String): SpannableString {
        val match = Regex("\\d+").find(text)
        val spannable = SpannableString(text)
        match?.let {
            val start = it.range.first
            val end = it.range.last + 1

            val spacingWidth = getDimensionPx(com.cydeno.baazi.R.dimen.timer_digit_width).toInt()
            spannable.setSpan(FixedWidthSpan(spacingWidth), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(RelativeSizeSpan(1.25f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(getColorCompat(com.cydeno.uitoolkit.R.color.timer_highlight)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Reveal sequence. The footer switches to the revealed text, the overlay and timer stop, and
     * both cards flip. The other card then flies to the centre shrinking to nothing while the
     * selected card flies there at 1.32 scale. Both cards' taps are cleared synchronously at the
     * end.
     */
    private fun handleCardClick(otherCard: LayoutTeamCardBinding, selectedCard: LayoutTeamCardBinding) {
        requireBinding.footerText.text = getStringResource(R.string.team_card_revealed)
        educationOverlay?.dismiss(true)
        hideTimer()
        // The shrinking card gets the higher elevation, so it draws above the selected card while
        // both head to the centre.
        otherCard.root.elevation = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_elevation_high)
        // The other card shrinks into the screen centre and fades out
        flipAnimation(otherCard) {
            // Centre position for a top-left X/Y value: a 1080 px wide screen with a 300 px card
            // gives x = 390.
            val sWidth = getDisplayMetrics().widthPixels
            val sHeight = getDisplayMetrics().heightPixels
            animateCardPath(
                otherCard,
                (sWidth - otherCard.root.width) / 2f,
                (sHeight - otherCard.root.height) / 2f,
                0f,
                0f,
                0f,
                1000L
            )
        }
        selectedCard.root.elevation = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_elevation_low)
        // The selected card grows into the screen centre
        flipAnimation(selectedCard) {
            // Posted so the card's width and height are read after any pending layout pass.
            selectedCard.root.post {
                val sWidth = getDisplayMetrics().widthPixels
                val sHeight = getDisplayMetrics().heightPixels
                animateCardPath(
                    selectedCard,
                    (sWidth - selectedCard.root.width) / 2f,
                    (sHeight - selectedCard.root.height) / 2f,
                    1.32f,
                    1.32f,
                    1f,
                    1000L
                ) {
                    // handleSelectedTeamUserEducation is called first so educationDelay is set
                    // before handleScreenFinish reads it. teamName is whatever gradientValueText
                    // currently shows.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val teamName = selectedCard.gradientValueText.text.toString()
                        handleSelectedTeamUserEducation(userEducation, teamName, shimmerView ?: selectedCard.viewShimmer)
                        handleScreenFinish(requireBinding.clParent, selectedCard.root, teamName)
                    }
                }
            }
            selectSound?.play()
        }
        otherCard.root.onDebouncedClick(null)
        selectedCard.root.onDebouncedClick(null)
        clickSound?.play()
    }

    /**
     * Moves the card's X/Y along a quadratic curve. The control point (startX, endY) makes the
     * card travel mostly vertically at first and then swing across to the end, while it scales and
     * fades. The set's duration and interpolator override those of its children.
     */
    private fun animateCardPath(
        card: LayoutTeamCardBinding,
        endX: Float,
        endY: Float,
        scaleXEnd: Float,
        scaleYEnd: Float,
        alphaEnd: Float,
        duration: Long,
        onAnimationEnd : (()->Unit)?=null
    ) {
        val startX = card.root.x
        val startY = card.root.y
        val path = Path()
        path.moveTo(startX, startY)
        path.quadTo(startX, endY, endX, endY)
        val moveAnimator = ObjectAnimator.ofFloat(card.root, View.X, View.Y, path)
        moveAnimator.setDuration(duration)
        moveAnimator.interpolator = DecelerateInterpolator()
        val scaleXAnimator = ObjectAnimator.ofFloat(card.root, View.SCALE_X, scaleXEnd)
        val scaleYAnimator = ObjectAnimator.ofFloat(card.root, View.SCALE_Y, scaleYEnd)
        val alphaAnimator = ObjectAnimator.ofFloat(card.root, View.ALPHA, alphaEnd)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(moveAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator)
        animatorSet.setDuration(duration)
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                // Skips the callback once the view is destroyed, since the callbacks passed in go
                // through requireBinding.
                if (binding != null) {
                    super.onAnimationEnd(animation, isReverse)
                    onAnimationEnd?.invoke()
                }
            }
        })
        animatorSet.start()
    }

    /**
     * Snaps the card to translation 0, scale 0.1 and alpha 0. After startDelay it rotates through
     * rotation and moves the card to (endX, −heightPixels/3.5) at full size over
     * cardRevealDuration; for example, a 2400 px tall screen gives about −686 px. It then
     * schedules the flip after flipDelay and calls onEnd.
     */
    private fun LayoutTeamCardBinding.animateCardEntrance(
        endX: Float,
        rotation: FloatArray,
        startDelay: Long,
        flipDelay: Long,
        onEnd: () -> Unit
    ) {
        animateCardMove(
            0f,
            0f,
            0.1f,
            0.1f,
            0f,
            0L
        ){
            uiHandler.postDelayed({
                rotateView(
                    root,
                    rotation,
                    cardRevealDuration,
                    0
                )
                animateCardMove(
                    endX,
                    -(getDisplayMetrics().heightPixels / 3.5f),
                    1f,
                    1f,
                    1f,
                    cardRevealDuration
                ) {
                    scheduleCardFlip(this, flipDelay)
                    onEnd()
                }
                // No entrance sound when the reveal length is 0.
                if (cardRevealDuration > 0)
                    startSound?.play()
            }, startDelay)
        }
    }


    /**
     * Two stacked gradients, with the second inset 1 px on every side, so the first gradient shows
     * as a 1 px border around it.
     */
    private fun setupCardBackground() {
        if(binding == null) return
        val backgroundView = requireBinding.dividerBottom
        val backgroundDrawable =
            LayerDrawable(
                arrayOf(
                    createGradientDrawable(
                        solidColor = null,
                        startColor = R.color.team_bg_outer,
                        endColor = com.velvonix.tictokgame.core.R.color.bg_gradient_end,
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                        strokeWidth = 0f
                    ),
                    createGradientDrawable(
                        solidColor = null,
                        startColor = R.color.team_bg_inner,
                        endColor = com.velvonix.tictokgame.core.R.color.bg_gradient_end,
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                        strokeWidth = 0f
                    ),
                )
            ).apply {
                setLayerInset(1, 1, 1, 1, 1)
            }
        backgroundView.background = backgroundDrawable
    }

    /**
     * Bonus-card labels. Title and team name both use the theme's team colour as a flat two-stop
     * gradient plus a matching shadow from getColorForTeam. An unknown themeId leaves the card
     * untouched.
     */
    private fun LayoutTeamCardBinding.bindTeamName(themeId: String) {
        val theme = themes[themeId] ?: return
        gradientTitleText.apply {
            text = getStringResource(R.string.bonus_card_title)
            setShadowLayer(0.1f, 0f, 4f, getColorForTeam(theme.teamNameColor))
            setGradientColors(
                1,
                1,
                intArrayOf(
                    theme.teamNameColor.toColorOrDefault(),
                    theme.teamNameColor.toColorOrDefault()
                ), intArrayOf(
                    getColorForTeam(theme.teamNameColor),
                    getColorForTeam(theme.teamNameColor)
                )
            )
        }
        gradientValueText.apply {
            text = theme.teamName
            setShadowLayer(0.1f, 0f, 4f, getColorForTeam(theme.teamNameColor))
            setGradientColors(
                1,
                1,
                intArrayOf(
                    theme.teamNameColor.toColorOrDefault(),
                    theme.teamNameColor.toColorOrDefault()
                ), intArrayOf(
                    getColorForTeam(theme.teamNameColor),
                    getColorForTeam(theme.teamNameColor)
                )
            )
        }
    }


    /**
     * Exact string match. Any other value, including the same code in a different letter case,
     * falls back to the default shadow colour.
     */
    private fun getColorForTeam(hexCode: String): Int {
        return when (hexCode) {
            "#FF7C4300" -> getColorCompat(R.color.team_shadow_orange)
            "#FF003659" -> getColorCompat(R.color.team_shadow_blue)
            else -> getColorCompat(com.velvonix.tictokgame.core.R.color.team_shadow_default)
        }
    }


    /**
     * Cancels the shimmer job even without a binding, then clears both shimmer foregrounds only if
     * the views exist.
     */
    private fun clearCardForeground() {
        shimmerJob?.cancel()
        if(binding == null) return
        requireBinding.leftCardSmallScaled.viewShimmer.foreground = null
        requireBinding.rightCardSmallScaled.viewShimmer.foreground = null
    }

    private fun releaseSounds() {
        startSound?.release()
        clickSound?.release()
        selectSound?.release()
        startSound = null
        clickSound = null
        selectSound = null
    }

    /**
     * If either theme is missing, both images stay unchanged. Bonus games use the selection-card
     * image pair instead of the team-card pair.
     */
    private fun setCardImages(isBonusGame: Boolean, teamId: String, teamId2: String) {
        val teamLeft = themes[teamId] ?: return
        val teamRight = themes[teamId2] ?: return
        when {
            !isBonusGame -> {
                requireBinding.leftCardSmallScaled.ivBgView.loadCardImage(
                    teamLeft.teamCardImageLeft
                )
                requireBinding.rightCardSmallScaled.ivBgView.loadCardImage(
                    teamRight.teamCardImageRight
                )
            }
            else -> {

                requireBinding.leftCardSmallScaled.ivBgView.loadCardImage(
                    teamLeft.teamSelectionCardImageLeft
                )
                requireBinding.rightCardSmallScaled.ivBgView.loadCardImage(
                    teamRight.teamSelectionCardImageRight
                )
            }
        }
    }

    /**
     * Passes the left card to handleCardClick as the card to shrink, so the right card ends up as
     * the selected one.
     */
    private fun updateCardsLeftFirst(
        isBonusGame: Boolean,
        teamLeft: TeamList,
        teamRight: TeamList
    ) {
        updateCardInfo(isBonusGame, teamLeft, teamRight)

        handleCardClick(requireBinding.leftCardSmallScaled, requireBinding.rightCardSmallScaled)
    }

    /**
     * Passes the right card as the card to shrink, so the left card ends up as the selected one.
     */
    private fun updateCardsRightFirst(
        isBonusGame: Boolean,
        teamLeft: TeamList,
        teamRight: TeamList
    ) {
        updateCardInfo(isBonusGame, teamLeft, teamRight)
        handleCardClick(requireBinding.rightCardSmallScaled, requireBinding.leftCardSmallScaled)
    }

    private fun updateCardInfo(
        isBonusGame: Boolean,
        teamLeft: TeamList,
        teamRight: TeamList
    ) {
        // Visibility for the game type is applied before any text is bound.
        setCardVisibility(isBonusGame)
        when {
            isBonusGame -> {
                requireBinding.leftCardSmallScaled.bindTeamName(teamLeft.themeId)
                requireBinding.rightCardSmallScaled.bindTeamName(teamRight.themeId)
            }
            else -> {
                bindLeftCardInfo(teamLeft)
                bindRightCardInfo(teamRight)
            }
        }
    }

    /**
     * Bonus cards hide both info groups and the winnings and show only the education group, while
     * other games do the reverse. bindLeftCardInfo and bindRightCardInfo then hide one of the two
     * info groups again.
     */
    private fun setCardVisibility(isBonusGame: Boolean) {
        when {
            isBonusGame -> {
                requireBinding.leftCardSmallScaled.run {
                    groupLeftInfoViews.setGone()
                    groupRightInfoViews.setGone()
                    tvWinningsValue.setGone()
                    tvLabelPlayerWinnings.setGone()
                    grpUserEducationUi.setVisible()
                }
                requireBinding.rightCardSmallScaled.run {
                    groupLeftInfoViews.setGone()
                    groupRightInfoViews.setGone()
                    tvWinningsValue.setGone()
                    tvLabelPlayerWinnings.setGone()
                    grpUserEducationUi.setVisible()
                }
            }
            else -> {
                requireBinding.leftCardSmallScaled.run {
                    grpUserEducationUi.setGone()
                    groupLeftInfoViews.setVisible()
                    groupRightInfoViews.setVisible()
                    tvWinningsValue.setVisible()
                    tvLabelPlayerWinnings.setVisible()
                }
                requireBinding.rightCardSmallScaled.run {
                    grpUserEducationUi.setGone()
                    groupLeftInfoViews.setVisible()
                    groupRightInfoViews.setVisible()
                    tvWinningsValue.setVisible()
                    tvLabelPlayerWinnings.setVisible()
                }
            }
        }
    }

    /**
     * Hides the timer views and cancels the counter, so its onFinish cannot trigger a second
     * selection after a reveal.
     */
    private fun hideTimer() {
        requireBinding.groupTimerViews.setGone()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Fills the left info group and hides the right one. The caption colour changes only when the
     * theme has a colour string, otherwise the layout colour stays. averageScore goes to
     * pointsText and playerCount to rankText.
     */
    private fun bindLeftCardInfo(team: TeamList) {
        val card = requireBinding.leftCardSmallScaled
        val themeSel = themes[team.themeId] ?: return
        card.groupLeftInfoViews.setVisible()
        card.groupRightInfoViews.setGone()
        card.subtitleText.text = getStringResource(R.string.team_prefix_label) + " "
        card.captionText.text = getStringResource(R.string.team_name_format, themeSel.teamName)
        if(themeSel.teamNameColor.isNotEmpty()) {
            card.captionText.setTextColor(themeSel.teamNameColor.toColorOrDefault())
        }
        card.tvWinningsValue.text = team.winningPerPlayer
        card.pointsText.text = team.averageScore
        card.rankText.text = team.playerCount
    }

    /**
     * Mirror for the right card using the right info group. averageScore goes to statusText and
     * playerCount to scoreText, and valueText also gets a trailing space.
     */
    private fun bindRightCardInfo(team: TeamList) {
        val card = requireBinding.rightCardSmallScaled
        val themeSel = themes[team.themeId] ?: return
        card.groupLeftInfoViews.setGone()
        card.groupRightInfoViews.setVisible()
        card.footerText.text = getStringResource(R.string.team_prefix_label) + " "
        card.valueText.text = getStringResource(R.string.team_name_format, themeSel.teamName) + " "
        if(themeSel.teamNameColor.isNotEmpty()) {
            card.valueText.setTextColor(themeSel.teamNameColor.toColorOrDefault())
        }
        card.tvWinningsValue.text = team.winningPerPlayer
        card.statusText.text = team.averageScore
        card.scoreText.text = team.playerCount
    }
}
