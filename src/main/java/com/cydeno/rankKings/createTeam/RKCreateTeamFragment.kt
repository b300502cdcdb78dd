/*
 * Lets the user fill a fixed number of slots with players from two teams, then submit those
 * players to open the player ranking screen. Each emission of createTeamLiveData rebuilds the
 * whole screen: the header, the two team badges, the empty slots in the bottom bar and a new
 * player adapter. Events from the view model then fill or clear single slots, open the ranking
 * screen or show warnings. A slot counts as filled when its root view's tag holds a player id and
 * as empty when the tag is null. The adapter's selected count drives the title, the button state,
 * the selection lock and whether back opens a discard dialog.
 */
package com.cydeno.rankKings.createTeam

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.customDrawable.HalfRoundedTrapezium
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieFromUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ItemSelectedPlayerBinding
import com.cydeno.fantasyLeague.databinding.RkCreateTeamFragmentBinding
import com.cydeno.fantasyleague.pref.FantasyLeaguePref
import com.cydeno.rankKings.compoundViews.SideViewState
import com.cydeno.rankKings.compoundViews.TopHeaderViewListener
import com.cydeno.rankKings.prizes.RKPrizesBottomSheet
import com.cydeno.rankKings.rankPlayer.RKRankPlayerFragment
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper
import com.cydeno.rankKings.utils.bindWarningMessage
import com.cydeno.uitoolkit.ui.ButtonState
import java.lang.ref.WeakReference
import java.util.Locale

@SuppressLint("SetBackgroundDetector")
class RKCreateTeamFragment : BaseLayoutFragment(), TopHeaderViewListener, StandardDialogListener {

    companion object {
        /**
         * Stores the flow under the key "createTeamFlow"; the lazy createTeamFlow property reads
         * the same key back, so the two strings must stay equal.
         */
        fun newInstance(createTeamFlow: CreateTeamFlow) = RKCreateTeamFragment().apply {
            arguments = bundleOf("createTeamFlow" to createTeamFlow)
        }
    }

    /**
     * Throws if called before onViewCreated sets binding or after onDestroyView clears it.
     */
    private fun requireBinding() = binding!!

    private var binding: RkCreateTeamFragmentBinding? = null
    /**
     * Resolved on first use. The !! throws if the fragment was built without newInstance's
     * argument.
     */
    private val createTeamFlow: CreateTeamFlow by lazy {
        requireArguments().getParcelable<CreateTeamFlow>("createTeamFlow")!!
    }

    private val viewModel by viewModels<RKCreateTeamViewModel>()
    /**
     * Recreated on every renderTeam. Code that can run before the first render, such as
     * handleBack, must check isInitialized first.
     */
    private lateinit var rkCreateTeamPlayerAdapter: RKCreateTeamPlayerAdapter

    private val analyticsHelper by lazy { RKAnalyticsEventHelper() }

    //region Fragment Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsHelper.logSelectPlayersArrived()

        // Registered against the fragment's lifecycle and enabled from the start. Each back press
        // while the fragment is active goes through handleBack instead of popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) { // true = enable by default
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so the fragment holds no views while its view is destroyed
        // but the fragment instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getChildBinding<RkCreateTeamFragmentBinding>() as RkCreateTeamFragmentBinding

        setupStyling()
        observeEvents()
    }

    //endregion

    private fun setupStyling() {
        requireBinding().apply {
            setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.Z1))
            bottomDivider.background = createGradientDrawable(
                shape = 0,
                startColor = com.cydeno.uitoolkit.R.color.N2,
                centerColor = com.cydeno.uitoolkit.R.color.Vb,
                endColor = com.cydeno.uitoolkit.R.color.ja,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                strokeWidth = 0f
            )
        }
    }

    private fun observeEvents() {
        observeViewModel(viewModel)

        // The !! means a null emission would crash. Each non-null value triggers a full re-render.
        viewModel.createTeamLiveData.observe(viewLifecycleOwner) { renderTeam(it!!) }

        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is RKCreateTeamFragmentEvent.AddPlayer -> addPlayer(
                    event.payload.player,
                    event.payload.index
                )
                is RKCreateTeamFragmentEvent.OpenRankPlayer -> navigator.replaceWithBackStack(
                    R.id.C0,
                    RKRankPlayerFragment.newInstance(event.data),
                    null,
                    RKRankPlayerFragment::class.java.canonicalName,
                    false
                )
                is RKCreateTeamFragmentEvent.RemovePlayer -> removePlayer(
                    event.payload.player,
                    event.payload.index
                )
                is RKCreateTeamFragmentEvent.ShowWarning -> requireBinding().warningLayout.bindWarningMessage(
                    event.message
                )
            }
        })
    }

    //region RenderFunctions

    private fun renderTeam(team: CreateTeam) {
        // Order matters: setupPlayerAdapter must run before updateTitle and restorePlayers,
        // because both read rkCreateTeamPlayerAdapter. inflatePlayerSlots must also run before
        // restorePlayers, which fills the slot views it creates.
        bindHeader(team.matchName, team.playersToSelect)
        bindCtaText(team.contestType)
        bindSubmitButton(team)
        bindTeams(team.teamA, team.teamB)
        inflatePlayerSlots(team.playersToSelect)
        setupPlayerAdapter(team.teamA, team.teamB, team.playersToSelect, team.selectedPlayerData.selectedPlayerIds)
        updateTitle(team.playersToSelect)
        restorePlayers(team.playersToSelect, team.selectedPlayerData.selectedPlayers)
        showTapHintIfEmpty(team.selectedPlayerData.selectedPlayers)
    }

    private fun bindHeader(
        matchName: String,
        playersToSelect: Int
    ) {
        requireBinding().apply {
            headerView.setup(
                matchName,
                this@RKCreateTeamFragment,
                SideViewState.PrizesView,
                viewLifecycleOwner
            )
            subtitleText.text = getStringFromHelper(R.string.F1, playersToSelect)
        }
    }

    private fun bindCtaText(contestType: Int) {
        requireBinding().btn.setText(getStringFromHelper(ContestType.fromType(contestType).createTeamBtnText))
    }

    /**
     * The listener captures this render's team, so a later render replaces it with one bound to
     * the new data.
     */
    private fun bindSubmitButton(team: CreateTeam) {
        val binding = requireBinding()
        binding.btn.setCydenoClickListener {

            // The button is ENABLED only when the selected count equals playersToSelect (see
            // updateButtonState), so every slot should hold a player id here.
            if (binding.btn.buttonState == ButtonState.ENABLED) {

                val ids = arrayListOf<Int>()

                // Collects ids in slot order from left to right. For example, with 5 slots the ids
                // of children 0 through 4 are passed to openRankPlayer. If any child has no
                // binding, the click returns without submitting or logging.
                for (i in 0 until team.playersToSelect) {
                    val playerBinding =
                        DataBindingUtil.getBinding<ItemSelectedPlayerBinding>(binding.bottomBar.getChildAt(i))
                            ?: return@setCydenoClickListener
                    ids.add(playerBinding.root.tag as Int)
                }

                viewModel.openRankPlayer(team, ids)
                analyticsHelper.logSelectPlayersCtaClick(true)
            } else {
                // Tells the user how many players are still missing. For example, 11 slots with 8
                // selected passes 3 to the a1 string.
                binding.warningLayout.bindWarningMessage(
                    getStringFromHelper(
                        R.string.a1,
                        team.playersToSelect - rkCreateTeamPlayerAdapter.getSelectedCount()
                    )
                )

                analyticsHelper.logSelectPlayersCtaClick(false)
            }
        }
    }

    private fun bindTeams(
        teamA: Team,
        teamB: Team,
    ) {
        requireBinding().apply {
            bindTeamBadge(
                imageView = leftTeamIcon,
                titleView = leftTeamName,
                bgView = leftTeamBg,
                team = teamA
            )

            bindTeamBadge(
                imageView = rightTeamIcon,
                titleView = rightTeamName,
                bgView = rightTeamBg,
                team = teamB
            )
        }
    }

    private fun bindTeamBadge(
        imageView: ImageView,
        titleView: TextView,
        bgView: View,
        team: Team
    ) {
        loadImageWithListener(imageView, team.image)
        titleView.text = team.name
        // The stroke repeats the first gradient color as both stops, giving a single-color border.
        // team.gradient must hold at least one color.
        bgView.background = HalfRoundedTrapezium(
            gradient = Constants.toGradientColors(team.gradient.toArrayList()),
            strokeColors = Constants.toGradientColors(arrayListOf(team.gradient[0], team.gradient[0])),
            cornerRadius = 9f,
            strokeSize = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.H0),
            shadowOffset = 0.1f,
            shadowRadius = 0.1f,
            inverted = true
        )
    }

    //endregion

    //region Click Listeners

    override fun onBackClick() = handleBack()
    /**
     * The bottom sheet uses contest and match ids from the launch arguments, not from the rendered
     * team, and lives in the child fragment manager.
     */
    override fun onPrizesClick() {
        RKPrizesBottomSheet.newInstance(
            createTeamFlow.contestId,
            createTeamFlow.matchId
        ).show(childFragmentManager, null)
        analyticsHelper.logSelectPlayersPrizesClick()
    }
    //endregion

    private fun setupPlayerAdapter(
        teamA: Team,
        teamB: Team,
        size: Int,
        selectedPlayerData: List<Int>
    ) {
        val teamAList = teamA.players.toArrayList()
        val teamBList = teamB.players.toArrayList()
        val binding = requireBinding()
        // The adapter receives the slot count and a weak reference to the list it is attached to.
        // It keeps the selected count that the title, button and lock all read.
        rkCreateTeamPlayerAdapter =
            RKCreateTeamPlayerAdapter(viewModel, size, WeakReference(binding.playerList), analyticsHelper)
        binding.playerList.adapter = rkCreateTeamPlayerAdapter
        binding.playerList.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, selection changes redraw rows immediately instead of animating
        // them.
        binding.playerList.itemAnimator = null
        // Marks the already selected ids, so getSelectedCount matches the players that
        // restorePlayers is about to place in slots.
        rkCreateTeamPlayerAdapter.setTeams(teamAList, teamBList, selectedPlayerData)
    }

    private fun updateAdapterLock(playerCount: Int) {
        // Locks further selection exactly when every slot is filled. For example, 5 of 5 locks,
        // and 4 of 5 unlocks again after a removal.
        rkCreateTeamPlayerAdapter.setSelectionLocked(playerCount == rkCreateTeamPlayerAdapter.getSelectedCount())
    }

    //region Icon Handling In Bottom Bar

    private fun inflatePlayerSlots(positionsCount: Int) {
        val binding = requireBinding()
        // Clears slots from a previous render so that a re-render doesn't append a second row of
        // slots.
        binding.bottomBar.removeAllViews()
        for (i in 1..positionsCount) {
            ItemSelectedPlayerBinding.inflate(
                LayoutInflater.from(context),
                binding.bottomBar,
                true
            ).apply {
                // A null tag marks the slot as empty; addPlayer takes the first empty slot, and
                // removePlayer resets the tag to null.
                root.tag = null
                bg.setRemoteBackground("no_land_support/grey_player_bg.png")
            }
        }
    }

    /**
     * Places players in list order, each into the next empty slot, using the same path as a live
     * AddPlayer event.
     */
    private fun restorePlayers(positionsCount: Int, players: List<Player>) {
        for (player in players) {
            addPlayer(player, positionsCount)
        }
    }

    /**
     * positionsCount is the total number of slots, not an index. The counters are refreshed first
     * from the adapter's count, which is expected to already include this player. The player then
     * goes into the first empty slot. If every slot is taken or a child has no binding, the method
     * returns without placing anything.
     */
    private fun addPlayer(player: Player, positionsCount: Int) {
        updateTitle(positionsCount)
        updateButtonState(positionsCount)
        updateAdapterLock(positionsCount)

        for (i in 0 until positionsCount) {
            val playerBinding =
                DataBindingUtil.getBinding<ItemSelectedPlayerBinding>(requireBinding().bottomBar.getChildAt(i))
                    ?: return
            if (playerBinding.root.tag != null) {
                continue
            }

            playerBinding.run {
                bg.setRemoteBackground("no_land_support/golden_player_bg.png")
                // The picture and name updates are posted to run later on the view's message
                // queue, while the background and tag change at once.
                pic.post {
                    pic
                        .apply {
                            setVisible()
                            loadImageWithListener(this, player.image)
                        }
                }
                name.post {
                    name
                        .apply {
                            setVisible()
                            text = player.name
                        }
                }
                // The tag is set synchronously, so a following addPlayer call, for example the
                // next iteration of restorePlayers, already sees this slot as taken before the
                // posted updates run.
                root.tag = player.id
            }
            return
        }
    }

    /**
     * Clears only the slot whose tag equals this player's id. The other slots keep their
     * positions, so a gap can remain in the middle, and the next addPlayer fills that gap first.
     */
    private fun removePlayer(player: Player, positionsCount: Int) {
        updateTitle(positionsCount)
        updateButtonState(positionsCount)
        updateAdapterLock(positionsCount)

        for (i in 0 until positionsCount) {
            val playerBinding =
                DataBindingUtil.getBinding<ItemSelectedPlayerBinding>(requireBinding().bottomBar.getChildAt(i))
                    ?: return
            if (playerBinding.root.tag == player.id) {
                playerBinding.run {
                    bg.setRemoteBackground("no_land_support/grey_player_bg.png")
                    pic.setGone()
                    name.setGone()
                    root.tag = null
                }
                break
            }
        }
    }

    private fun updateTitle(positionsCount: Int) {
        // Passes the selected count and the total slot count to the h2 string. For example, 3
        // selected of 5 gives the arguments 3 and 5.
        requireBinding().bottomTitle.text =
            getStringFromHelper(R.string.h2, rkCreateTeamPlayerAdapter.getSelectedCount(), positionsCount)
    }

    private fun updateButtonState(positionCount: Int) {

        val binding = requireBinding()

        // Equality is the only enabled case. Any smaller count leaves the button DISABLED, and a
        // click then shows the missing-players warning.
        if (positionCount == rkCreateTeamPlayerAdapter.getSelectedCount()) {
            binding.btn.setButtonState(ButtonState.ENABLED)
        } else {
            binding.btn.setButtonState(ButtonState.DISABLED)
        }
    }

    private fun showTapHintIfEmpty(players: List<Player>) {
        // The tap hint appears only when no players were restored and the stored counter is still
        // positive. Each showing lowers the counter by one, so it stops after that many visits.
        if (players.isEmpty()) {
            val pref = FantasyLeaguePref
            if (pref.getClickAnimationLeft() > 0) {
                binding!!.clickGestureLottie.loadLottieFromUrl(LottieHelper.LottieDetails.TAP_GESTURE.url)
                pref.setClickAnimationLeft(pref.getClickAnimationLeft() - 1)
                playTapLottie()
            }
        }
    }

    private fun playTapLottie() {
        val lottieBinding = binding!!
        // The lifecycle is captured now, so the end callback checks the state of the view it was
        // started for.
        val viewLifecycle = viewLifecycleOwner.lifecycle
        lottieBinding.clickGestureLottie.apply {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                // Hides the gesture hint once it has played while the view is still active
                override fun onAnimationEnd(animation: Animator) {
                    // Hides the animation only while the view is at least STARTED. After the view
                    // is stopped or destroyed, the end callback leaves the view alone.
                    if (viewLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        lottieBinding.clickGestureLottie.setGone()
                    }
                }
            })
            playAnimation()
        }
    }

    //endregion

    //region Common

    override fun getLayoutResId() = R.layout.F0
    override fun isDarkMode() = true
    override fun getIcon(): Drawable =
        createGradientDrawable(
            startColor = com.cydeno.uitoolkit.R.color.S6,
            endColor = com.cydeno.uitoolkit.R.color.j9,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        )

    //endregion

    override fun onTimerFinished() {}

    /**
     * Dismissing the dialog without choosing a button does nothing; back navigation only happens
     * through onButtonClicked.
     */
    override fun onDismissed(requestCode: Int) {}

    override fun onDismiss() {}

    /**
     * Action 1 leaves the screen and logs "yes". Action 2 only logs "no" and keeps the current
     * selection. Any other action value is ignored.
     */
    override fun onButtonClicked(requestCode: Int, btn: ButtonData) {
        when (btn.action) {
            1 -> {
                navigateBack()
                analyticsHelper.logDiscardTeamPopupClick("yes")
            }
            2 -> {
                analyticsHelper.logDiscardTeamPopupClick("no")
            }
        }
    }

    /**
     * In the NewUser flow the whole activity finishes. Every other flow pops the activity's
     * fragment back stack.
     */
    override fun navigateBack() {
        if (createTeamFlow is CreateTeamFlow.NewUser) {
            requireActivity().finish()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun handleBack() {
        // The discard dialog appears only when an adapter exists and has at least one selected
        // player. Otherwise back leaves at once, including when back is pressed before the first
        // render.
        if (::rkCreateTeamPlayerAdapter.isInitialized && rkCreateTeamPlayerAdapter.getSelectedCount() != 0) {
            val title = getStringFromHelper(com.velvonix.tictokgame.core.R.string.i).uppercase(Locale.ROOT)
            val content = getStringFromHelper(R.string.v).uppercase(Locale.ROOT)
            val negativeButton = getStringFromHelper(R.string.d)
            val positiveButton = getStringFromHelper(com.velvonix.tictokgame.core.R.string.v5).uppercase(Locale.ROOT)
            val positiveButtonData = ButtonData(isRed = false, text = positiveButton, type = 1)
            val negButton = getStringFromHelper(com.velvonix.tictokgame.core.R.string.N1).uppercase(Locale.ROOT)
            val negButtonData =
                ButtonData(isRed = true, text = negButton, type = 2)

            val button =
                DialogButtons.HorizontalDialogButtons(buttons = arrayListOf(positiveButtonData, negButtonData))

            val alertDialogHeader = DialogData.DialogDataAlertHeader(
                title = title,
                subtitle = content,
                negativeButton = negativeButton,
                dialogButtons = button
            )

            // The dialog is shown in the child fragment manager with no tag, and the popup
            // impression is logged right after it is shown.
            StandardDialog.newInstance(
                dialogData = alertDialogHeader
            )
                .show(childFragmentManager, null)
            analyticsHelper.logDiscardTeamPopup()
        } else {
            navigateBack()
        }
    }
}
