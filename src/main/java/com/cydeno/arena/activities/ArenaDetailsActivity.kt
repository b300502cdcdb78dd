/*
 * Runs the detail screen for one tournament. The launching intent supplies a tournament id, an
 * optional private code, optional overflow data and a reminder flag, and the screen asks
 * TournamentDetailsViewModel for details on every resume. Each normal result rebuilds the tab
 * pager, a stats or video card and the click handlers, then starts a Counter whose ticks redraw
 * the timer text and switch the timer panel between its register, joined, closed, init, cancelled
 * and registration-closed states through paired hide/show helpers. LiveData and one-shot events
 * from the view model drive payment, reminders, overflow popups and the hand-off to the game, and
 * dialog buttons return through onButtonClicked. Pull-to-refresh takes a lighter path that only
 * updates counts, the prize tab and the leaderboard tab.
 */
package com.cydeno.arena.activities

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setDebouncedClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.DownloadAgoraSo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupActivityEvent
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.OpenArenaActivityGame
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatAmountWithSymbol
import com.velvonix.tictokgame.utils.formatRoundNumber
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadDrawableFromUrl
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.arena.ArenaDetailsActionEvent
import com.cydeno.arena.Constants
import com.cydeno.arena.R
import com.cydeno.arena.data.AmountInfo
import com.cydeno.arena.data.ArenaRegisterOverflow
import com.cydeno.arena.data.ArenaTabs
import com.cydeno.arena.data.DetailsTab
import com.cydeno.arena.data.Participants
import com.cydeno.arena.data.PrizePoolInfo
import com.cydeno.arena.data.RegisterOverFlowTypes
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.data.TimerInfo
import com.cydeno.arena.data.TournamentDetail
import com.cydeno.arena.data.TournamentOutputStatus
import com.cydeno.arena.data.VideoCard
import com.cydeno.arena.databinding.ActivityArenaDetailsBinding
import com.cydeno.arena.databinding.VideoCardBinding
import com.cydeno.arena.reminder.ArenaSharedPref
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.ui.customShapes.CardLeftTrapeziumDrawable
import com.cydeno.arena.ui.fragments.ArenaLeaderBoardFragment
import com.cydeno.arena.ui.fragments.ArenaListingDialogButtons
import com.cydeno.arena.ui.fragments.ArenaPrizeFragment
import com.cydeno.arena.viewModels.ArenaPaymentViewModel
import com.cydeno.arena.viewModels.TournamentDetailsViewModel
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setTextWeight
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.baazi.R as BaaziR
import com.cydeno.uitoolkit.R as CydenoUiToolKitR

/**
 * Implements StandardDialogListener so that dialogs shown with the companion's request codes (late
 * join, overflow consent, reminder) report their button clicks back to onButtonClicked, which
 * dispatches on the code.
 */
class ArenaDetailsActivity : BaseLayoutActivity(), StandardDialogListener {

    /**
     * Read from the intent once, on first access. The !! throws if TOUR_ID is missing, so every
     * launch must supply it; start() always does.
     */
    private val tourIdLazy = lazy { intent.getStringExtra(TOUR_ID)!! }

    /**
     * Null when the caller passed no private code. It is forwarded unchanged to every details
     * fetch.
     */
    private val privateCodeLazy = lazy { intent.getStringExtra(PRIVATE_CODE) }

    /**
     * Null unless the screen was opened with overflow data, for example by the RegisteredOverflow
     * branch in setupObserver, which restarts this screen for another tournament.
     */
    private val registerOverflowLazy = lazy {
        intent.getParcelableExtra<ArenaRegisterOverflow?>(REGISTER_OVERFLOW)
    }

    /**
     * Shared by every observer in setupObserver and by the countdown, which asks it for status
     * checks and fresh details.
     */
    private val viewModel by viewModels<TournamentDetailsViewModel>()

    private val tourId by tourIdLazy

    private val privateCode by privateCodeLazy

    /**
     * The main countdown built in startCountdown. cancelTimer stops it and clears it, and a new
     * countdown cancels any old one before starting, so at most one is held here.
     */
    private var timer: Counter? = null

    /**
     * A separate countdown that only updates the video card's timer text. It is cancelled before
     * setUpVideo builds a new one and again in onDestroy.
     */
    private var videoTimer: Counter? = null

    /**
     * Read only in onCreate, where it decides whether a popup, a toast or nothing is shown on
     * open.
     */
    private val registerOverflow by registerOverflowLazy

    /**
     * The tab last selected by the user. It is restored from saved state in onCreate, written by
     * the tab listener, reapplied by setupViewPager on every bind and saved in
     * onSaveInstanceState.
     */
    private var tabPosition: Int = 0

    /**
     * Assigned in onCreate before any other setup. Reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityArenaDetailsBinding

    internal val binding: ActivityArenaDetailsBinding
        get() = _binding

    /**
     * Replaced on every setupViewPager call. refreshLeaderboard and updatePrizeFragment search its
     * pages for specific fragment types and return early while it is null.
     */
    private var pageAdapter: ViewPageAdapter? = null
    /**
     * Kept so that the previous listener can be removed before a new one is added. Without this,
     * each rebind on resume would stack another listener and post the tab analytics event once per
     * stacked copy.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. The result content is not read; the view model is only
     * told that the permission screen returned.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onReminderPermissionResultReceived()
        }

    /**
     * Request code for the amount-breakup screen launched by handleAmountBreakup. onActivityResult
     * matches it and completes the payment only on RESULT_OK.
     */
    private val amountBreakupRequestCode = 121

    /**
     * Starts from the intent flag. bindTournamentDetail sets it to false after requesting the
     * popup once, so the fetches that follow on later resumes do not show the reminder again.
     */
    private var showReminder: Boolean = false

    /**
     * Set only when the late-join dialog is shown, so that a click on that dialog's button can
     * join with the same detail. onButtonClicked does nothing for that dialog while it is null.
     */
    private var tournamentDetail: TournamentDetail? = null

    override fun getLayoutId(): Int = R.layout.a

    override fun shouldUseBrandColors(): Boolean = true

    /**
     * Acquired from CydenoVideoPlayerFactory in setUpVideo. It plays on resume, pauses on pause
     * and goes back to the factory in onDestroy. It stays null when the tournament has no video
     * card.
     */
    private var player: ExoPlayer? = null

    /**
     * Inflated only in setUpVideo, so it is uninitialized for tournaments without a video card.
     */
    private lateinit var videoBinding: VideoCardBinding

    /**
     * The binding is created first because the background styling and the click setup use it.
     * Observers are registered here while the first fetch happens in onResume, so the first result
     * always finds its observer in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null on first launch gives 0, the first tab. After recreation the saved tab is reapplied
        // when the pager is next built.
        tabPosition = savedInstanceState?.getInt(TAB_POSITION) ?: 0
        _binding = getContentBinding<ActivityArenaDetailsBinding>()
        setGradientBackground(
            intArrayOf(
                getColorCompat(R.color.D),
                getColorCompat(R.color.h),
                getColorCompat(CoreR.color.q0)
            )
        )
        // Cleared again once the reminder popup has been requested in bindTournamentDetail.
        showReminder = intent?.getBooleanExtra(SHOW_REMINDER, false) ?: false

        applyBackgroundStyles()
        setupObserver()

        // Page-open analytics carrying the tournament id and the current server time.
        val payLoad = bundleOf(
            Pair("tournament_id", tourId),
            Pair("time_stamp", ServerTime.getServerTimeMillis())
        )
        EventX.post(AnalyticsEvent("GT_details_page", payLoad))
        setStatusBarColor(getColorCompat(CydenoUiToolKitR.color.O7))

        // Runs only when overflow data came with the intent. The message type picks between a
        // popup, whose dialog uses ON_ARENA_DETAILS_OVERFLOW_POPUP, a short toast of the body
        // text, or nothing.
        registerOverflow?.let { overflow ->
            val overflowType = RegisterOverFlowTypes.fromType(overflow.messageType)
            when (overflowType) {
                RegisterOverFlowTypes.POPUP -> {
                    Constants.showOverflowPopup(
                        overflow,
                        ON_ARENA_DETAILS_OVERFLOW_POPUP,
                        supportFragmentManager,
                        lifecycleScope
                    )
                }

                RegisterOverFlowTypes.TOAST -> {
                    // A null body text shows no toast.
                    overflow.bodyText?.showShortToast(this)
                }

                RegisterOverFlowTypes.NONE -> {
                    //Do nothing here
                }

                // fromType gave null because the message type is not recognised. Nothing is shown,
                // and the bad type is posted as an error event instead of being thrown.
                null -> {
                    val error =
                        Throwable("Arena Overflow Register wrong message type - ${overflow.messageType}")
                    EventX.post(CrashlyticsEventLogError(error))
                }
            }
        }
        // Wired after the rest of onCreate because it needs both the swipe layout and the pager
        // from the binding.
        attachSwipeRefresh()
    }

    /**
     * Shows the registration-closed group together with its reason text. A null or empty reason
     * hides the reason view instead of leaving it blank. Saturation 1 is the identity colour
     * matrix, so the game image is drawn in full colour again, undoing the grayscale set by the
     * cancelled state.
     */
    private fun showRegistrationClosed(reason: String?) {
        binding.timerInclude.gRegistrationClosed.setVisible()
        binding.timerInclude.tvRegistrationClosedReason.run {
            if (reason.isNullOrEmpty()) {
                setGone()
            } else {
                text = reason
            }
        }

        // The closed button gets a fixed label and background, not anything derived from the
        // reason.
        binding.timerInclude.tvRegistrationClosedButton.text =
            getStringFromHelper(R.string.N)
        binding.timerInclude.tvRegistrationClosedButton.setBackgroundResource(R.drawable.m)

        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(1f)
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        binding.statsInclude.gameImage.colorFilter = colorFilter
    }

    /**
     * A complete state switch. Every other timer-panel group that could be showing is hidden
     * first, so only the closed group is left visible.
     */
    private fun showRegistrationClosedWithReason(reason: String?) {
        hideDetailChangeState()
        hideRegisterButton()
        hideJoinedState()
        hideRoundMessages()
        showRegistrationClosed(reason)
    }

    /**
     * With showTimer the timer background and its label appear; without it the background is
     * hidden, as before the timer phase starts. A free offer shows the ticket button with the
     * formatted fee and offer text and hides the paid button. Otherwise the paid button's label is
     * built from a string resource with the entry fee, formatted with its currency symbol,
     * inserted.
     */
    private fun showRegisterButton(amountInfo: AmountInfo, showTimer: Boolean) {
        if (showTimer) {
            binding.timerInclude.clTimerBackground.setVisible()
            binding.timerInclude.clTimerBackground.setBackgroundResource(R.drawable.e)
            binding.timerInclude.gTournamentTimerText.setVisible()
            binding.timerInclude.tvTimerLabel.text = getStringFromHelper(R.string.C)
        } else {
            binding.timerInclude.clTimerBackground.setGone()
        }
        if (amountInfo.freeOfferApplicable) {
            binding.timerInclude.gFreeTicketButton.setVisible()
            binding.timerInclude.wbRegisterButton.setGone()
            binding.timerInclude.tvTicketPrice.text = amountInfo.entryFee.formatAmountWithSymbol()
            binding.timerInclude.tvFreeTicketText.text = amountInfo.freeOfferDisplayText
        } else {
            binding.timerInclude.wbRegisterButton.setVisible()
            binding.timerInclude.wbRegisterButton.text =
                getStringFromHelper(R.string.L, amountInfo.entryFee.formatAmountWithSymbol())
        }
    }

    /**
     * The state for a registered user before any round exists: every other group is hidden, then
     * the joined timer and the round-starting line are shown.
     */
    private fun showJoinedState() {
        hideDetailChangeState()
        hideRegisterButton()
        hideRegistrationClosed()
        hideRoundMessages()
        showTimerJoined()
    }

    /**
     * tvRoundStarting is shared with the init and cancelled messages, which give it a different
     * top margin, so this state sets its own margin each time. Otherwise it would keep whatever
     * margin the last state left.
     */
    private fun showTimerJoined() {
        binding.timerInclude.clTimerJoinedBackground.setVisible()
        binding.timerInclude.clTimerJoinedBackground.setBackgroundResource(
            R.drawable.e
        )
        binding.timerInclude.gTournamentJoinedTextView.setVisible()
        binding.timerInclude.tvJoinedLabel.text = getStringFromHelper(R.string.b0)
        binding.timerInclude.tvRoundStarting.setVisible()
        binding.timerInclude.tvRoundStarting.run {
            // The cast assumes the view sits directly inside a ConstraintLayout. Any other parent
            // throws ClassCastException here.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getDimensionPx(CoreR.dimen.L0).toInt()
            layoutParams = params
        }
        binding.timerInclude.tvRoundStarting.text = getStringFromHelper(R.string.e0)
    }

    /**
     * The caller passes whether the user is registered, so only registered users see the init
     * text. Others see the panel with every group hidden.
     */
    private fun showInitState(showInitMessage: Boolean) {
        hideDetailChangeState()
        hideJoinedState()
        hideRegistrationClosed()
        hideRegisterButton()
        hideRoundMessages()
        if (showInitMessage) {
            showInitMessage()
        }
    }

    /**
     * Uses the same margin dimension as the cancelled message, which differs from the joined
     * state's margin.
     */
    private fun showInitMessage() {
        binding.timerInclude.tvRoundStarting.setVisible()
        binding.timerInclude.tvRoundStarting.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getDimensionPx(CoreR.dimen.w0).toInt()
            layoutParams = params
        }
        binding.timerInclude.tvTournamentInit.setVisible()
        binding.timerInclude.tvRoundStarting.text = getStringFromHelper(R.string.e0)
        binding.timerInclude.tvTournamentInit.text = getStringFromHelper(R.string.n0)
    }

    /**
     * The state for a registered user once a round is running. hideDetailChangeState is not called
     * because this state shows the detail-change group, with its resume and back buttons, itself.
     */
    private fun showClosedState() {
        hideRegisterButton()
        hideJoinedState()
        hideRegistrationClosed()
        hideRoundMessages()
        showJoinedStatus()
    }

    private fun showJoinedStatus() {
        binding.timerInclude.clTimerJoinedBackground.setVisible()
        binding.timerInclude.clTimerJoinedBackground.setBackgroundResource(R.drawable.e)
        binding.timerInclude.gTournamentJoinedTextView.setVisible()
        binding.timerInclude.tvJoinedLabel.text = getStringFromHelper(R.string.Y)
        binding.timerInclude.gTournamentDetailChangeView.setVisible()
        binding.timerInclude.wbResumeNow.text = getStringFromHelper(R.string.T)
        binding.timerInclude.wbBackButton.text = getStringFromHelper(R.string.r0)
    }

    /**
     * hideInitMessages is used instead of hideRoundMessages because the cancelled message reuses
     * tvRoundStarting and must not leave the init text behind. The saturation-0 filter is applied
     * after showCancelledMessage has set the identity filter, so the game image ends up grayscale.
     */
    private fun showCancelledState() {
        hideDetailChangeState()
        hideJoinedState()
        hideRegistrationClosed()
        hideRegisterButton()
        hideInitMessages()
        showCancelledMessage()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        binding.statsInclude.gameImage.colorFilter = colorFilter
    }

    /**
     * Reuses tvRoundStarting with a cancelled title and shows the separate cancelled text below
     * it.
     */
    private fun showCancelledMessage() {
        binding.timerInclude.tvRoundStarting.setVisible()
        binding.timerInclude.tvRoundStarting.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getDimensionPx(CoreR.dimen.w0).toInt()
            layoutParams = params
        }
        binding.timerInclude.tvTournamentCancelled.setVisible()
        binding.timerInclude.tvRoundStarting.text = getStringFromHelper(R.string.o0)
        binding.timerInclude.tvTournamentCancelled.text = getStringFromHelper(R.string.k0)
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(1f)
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        binding.statsInclude.gameImage.colorFilter = colorFilter
    }

    /**
     * Also hides tvRoundStarting, so any state that calls this must show that view again
     * afterwards if it needs it.
     */
    private fun hideJoinedState() {
        binding.timerInclude.clTimerJoinedBackground.setGone()
        binding.timerInclude.gTournamentJoinedTextView.setGone()
        binding.timerInclude.tvRoundStarting.setGone()
    }

    /**
     * Also hides the joined background that showTimerJoined and showJoinedStatus rely on. The show
     * helpers therefore always run after the hide helpers.
     */
    private fun hideDetailChangeState() {
        binding.timerInclude.clTimerJoinedBackground.setGone()
        binding.timerInclude.gTournamentDetailChangeView.setGone()
        binding.timerInclude.gTournamentJoinedTextView2.setGone()
    }

    private fun hideRegistrationClosed() {
        binding.timerInclude.gRegistrationClosed.setGone()
    }

    /**
     * Covers both the paid button and the free-ticket group, since either one may be showing.
     */
    private fun hideRegisterButton() {
        binding.timerInclude.clTimerBackground.setGone()
        binding.timerInclude.gTournamentTimerText.setGone()
        binding.timerInclude.wbRegisterButton.setGone()
        binding.timerInclude.gFreeTicketButton.setGone()
    }

    private fun hideRoundMessages() {
        binding.timerInclude.tvRoundStarting.setGone()
        binding.timerInclude.tvTournamentCancelled.setGone()
    }

    private fun hideInitMessages() {
        binding.timerInclude.tvRoundStarting.setGone()
        binding.timerInclude.tvTournamentInit.setGone()
    }

    /**
     * Static backgrounds applied once in onCreate: rounded corners for the stats image, and
     * top-to-bottom gradients for the root, the tab strip and the dotted area.
     */
    private fun applyBackgroundStyles() {
        binding.statsInclude.backgroundImage.background = createGradientDrawable(
            cornerRadius = 10f
        )
        binding.rootLayout.background = createGradientDrawable(
            startColor = R.color.D,
            centerColor = R.color.h,
            endColor = CoreR.color.q0,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0
        )
        binding.tabLayout.background = createGradientDrawable(
            startColor = CoreR.color.j,
            endColor = CoreR.color.i,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0
        )
        binding.dottedBackground.background = createGradientDrawable(
            startColor = CoreR.color.e,
            endColor = CoreR.color.d,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0
        )
    }

    /**
     * Runs for every NORMAL details result, which means on every resume. It rebuilds the pager and
     * the card, sets every click listener again with this detail captured, evaluates the reminder
     * popup and restarts the countdown through handleRegistrationState.
     */
    private fun bindTournamentDetail(tournamentDetail: TournamentDetail) {
        setupViewPager(tournamentDetail.tabs, tournamentDetail.registration.isRegistered)
        setupInfoCard(tournamentDetail)
        val reminderInfo = tournamentDetail.reminderInfo
        // Every condition must hold: the intent asked for a reminder, the detail has reminder
        // info, reminders are enabled or alarms can be scheduled, the reminder time is still ahead
        // by server time, and no timestamp is stored for this tournament, which is -1L.
        if (showReminder && reminderInfo != null &&
            (reminderInfo.enabled || Constants.canScheduleAlarms(this)) &&
            ServerTime.getServerTimeMillis() < reminderInfo.reminderTime &&
            ArenaSharedPref.getTimestamp(tourId) == -1L
        ) {
            // The Int passed is tourId.hashCode(), so the same tournament id always gives the same
            // value.
            viewModel.showReminderPopUp(
                ReminderModel(
                    reminderInfo,
                    tourId,
                    tournamentDetail.timer.startTime,
                    tournamentDetail.gameInfo.primary.icon,
                    tourId.hashCode(),
                    tournamentDetail.gameId,
                    tournamentDetail.prizePool.subtitle
                )
            )
            showReminder = false
        }
        // The paid register button and the free-ticket button share one handler. It posts the join
        // attempt with the id, game, fee and round if any, joins, then cancels the countdown so
        // later ticks no longer change the panel.
        for (view in listOf<View>(binding.timerInclude.wbRegisterButton, binding.timerInclude.freeTicketButton)) {
            view.setDebouncedClickListener {
                val bundle = Bundle()
                bundle.putString("tournament_id", tourId)
                bundle.putString("tournament_game_id", tournamentDetail.gameId.toString())
                bundle.putString("tournament_boot_amount", tournamentDetail.entryFee.entryFee.toString())
                bundle.putLong("time_stamp", ServerTime.getServerTimeMillis())
                val currentRound = tournamentDetail.currentRound
                if (currentRound != null) {
                    bundle.putString("tournament_current_round", currentRound.roundNumber.toString())
                }
                EventX.post(AnalyticsEvent("GT_details_JoinAttempt", bundle))
                joinTournament(tournamentDetail)
                cancelTimer()
            }
        }
        // The resume button joins first and then posts its analytics and cancels the countdown.
        binding.timerInclude.wbResumeNow.setDebouncedClickListener {
            joinTournament(tournamentDetail)
            val bundle = Bundle()
            bundle.putString("tournament_id", tourId)
            bundle.putString("tournament_game_id", tournamentDetail.gameId.toString())
            bundle.putString("tournament_boot_amount", tournamentDetail.entryFee.entryFee.toString())
            bundle.putLong("time_stamp", ServerTime.getServerTimeMillis())
            val currentRound = tournamentDetail.currentRound
            if (currentRound != null) {
                bundle.putString("tournament_current_round", currentRound.roundNumber.toString())
            }
            EventX.post(AnalyticsEvent("GT_resume_now", bundle))
            cancelTimer()
        }
        handleRegistrationState(tournamentDetail)
        // Both back buttons go back first and then post analytics that differ only in the event
        // name.
        binding.backButton.setDebouncedClickListener {
            onBackPressed()
            val bundle = Bundle()
            bundle.putString("tournament_id", tourId)
            bundle.putString("tournament_game_id", tournamentDetail.gameId.toString())
            bundle.putString("tournament_boot_amount", tournamentDetail.entryFee.entryFee.toString())
            bundle.putLong("time_stamp", ServerTime.getServerTimeMillis())
            val currentRound = tournamentDetail.currentRound
            if (currentRound != null) {
                bundle.putString("tournament_current_round", currentRound.roundNumber.toString())
            }
            EventX.post(AnalyticsEvent("GT_back_button_clicked", bundle))
        }
        binding.timerInclude.wbBackButton.setDebouncedClickListener {
            onBackPressed()
            val bundle = Bundle()
            bundle.putString("tournament_id", tourId)
            bundle.putString("tournament_game_id", tournamentDetail.gameId.toString())
            bundle.putString("tournament_boot_amount", tournamentDetail.entryFee.entryFee.toString())
            bundle.putLong("time_stamp", ServerTime.getServerTimeMillis())
            val currentRound = tournamentDetail.currentRound
            if (currentRound != null) {
                bundle.putString("tournament_current_round", currentRound.roundNumber.toString())
            }
            EventX.post(AnalyticsEvent("GT_view_tournaments", bundle))
        }
        // Chat-enabled tournaments request the download event here, on every bind.
        if (tournamentDetail.chatInfo.isChatEnabled) {
            EventX.post(DownloadAgoraSo)
        }
    }

    /**
     * A video card takes the place of the stats card. Exactly one of the two views is visible
     * after this call.
     */
    private fun setupInfoCard(tournamentDetail: TournamentDetail) {
        val videoCard = tournamentDetail.videoCard
        if (videoCard != null) {
            binding.statsInclude.root.setGone()
            binding.infoCard.setVisible()
            setUpVideo(videoCard, tournamentDetail.slots, tournamentDetail.prizePool, tournamentDetail.timer)
        } else {
            binding.statsInclude.root.setVisible()
            binding.infoCard.setGone()
            setupStatsCard(tournamentDetail)
        }
    }

    /**
     * Fills the stats card. Before the first round it shows the start time, the tagline and the
     * slots; once a round exists it shows that round's participant counts and round number
     * instead.
     */
    private fun setupStatsCard(tournamentDetail: TournamentDetail) {
        val stats = binding.statsInclude
        loadImageWithListener(stats.gameImage, tournamentDetail.gameInfo.primary.icon, true)
        stats.prizeTitleText.text = tournamentDetail.prizePool.title
        stats.prizeSubtitleText.text = tournamentDetail.prizePool.subtitle
        loadImageWithListener(stats.backgroundImage, tournamentDetail.gameInfo.banner.imageUrl, true)
        // The card's left shape is tinted with the game's primary colour.
        stats.cardContainer.background = CardLeftTrapeziumDrawable(
            tournamentDetail.gameInfo.primary.color,
            getDimensionPx(BaaziR.dimen.d)
        )
        val currentRound = tournamentDetail.currentRound
        if (currentRound == null) {
            stats.beforeMatchStart.setVisible()
            stats.matchStartedViews.setGone()
            stats.startsInLabel.text = getStringFromHelper(R.string.b0)
            stats.startTimeText.text = formatTimer(tournamentDetail.timer)
            stats.tagText.text = tournamentDetail.tagline
            val slotsText = stats.slotsText
            // Joined over total slots. For example, 12 joined of 50 slots shows "12/50".
            slotsText.text = "${tournamentDetail.slots.joined}/${tournamentDetail.slots.slots}"
            // The slots icon is loaded from its URL and set as the start drawable when it arrives.
            loadDrawableFromUrl(tournamentDetail.slots.iconUrl, 14f, 8f, slotsText) {
                slotsText.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
            }
        } else {
            stats.beforeMatchStart.setGone()
            stats.matchStartedViews.setVisible()
            stats.roundLabel.text = currentRound.participants.title
            stats.valueText.text = currentRound.participants.count.toString()
            // The count and its maximum are separate views. For example, 8 of 16 shows "8" and "
            // /16".
            stats.subtitleText.text = " /${currentRound.participants.max}"
            val roundText = stats.roundText
            roundText.text = currentRound.roundNumber.formatRoundNumber()
            loadDrawableFromUrl(currentRound.iconUrl, 9f, 9f, roundText) {
                roundText.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
            }
        }
    }

    /**
     * Rebuilds the tabs for each bind. The saved tab is queued first, the old selection listener
     * is swapped for a new one, a fresh adapter is set and the new tab views are styled.
     * Registration state goes into each fragment when it is created.
     */
    private fun setupViewPager(tabs: List<ArenaTabs>, isRegistered: Boolean) {
        // The selection goes through postWhenStarted on the pager instead of calling
        // setCurrentItem inline, with smooth scrolling off.
        selectTab(tabPosition)
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                // The tab's text child is found by type and switched to bold. The same size is
                // applied again so the weight change does not alter it.
                tab.view.children.forEach { view ->
                    if (view is AppCompatTextView) {
                        view.setTextWeight(TextWeight.BOLD)
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.g))
                    }
                }
                // Tab positions start at 0 while getEventForType is given a value starting at 1,
                // e.g. the first tab passes 1.
                val eventName = DetailsTab.getEventForType(tab.position + 1)
                val bundle = Bundle()
                bundle.putString("tournament_id", tourId)
                bundle.putLong("time_stamp", ServerTime.getServerTimeMillis())
                EventX.post(AnalyticsEvent(eventName, bundle))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.children.forEach { view ->
                    if (view is AppCompatTextView) {
                        view.setTextWeight(TextWeight.MEDIUM)
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.g))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        // Non-null here because it was assigned just above.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener!!)
        val pages = ArrayList<Pair<Fragment, String>>()
        for (tab in tabs) {
            // DetailsTab maps each server tab id to its fragment, giving it this tournament's id
            // and registration state.
            val fragment = DetailsTab.createFragment(tab.id, tourId, isRegistered)
            pages.add(Pair(fragment, tab.title))
        }
        // A new adapter on each bind, so the fragments are recreated from the latest tabs.
        val adapter = ViewPageAdapter(supportFragmentManager)
        adapter.tabs = pages
        pageAdapter = adapter
        binding.vP.adapter = pageAdapter
        // setupWithViewPager recreates the tab views from the adapter's titles, which is why the
        // styling loop has to run after it.
        binding.tabLayout.setupWithViewPager(binding.vP)
        // Tabs are styled by their index in the server list. getTabAt returns null outside the
        // range, and the safe calls then skip that index.
        tabs.forEachIndexed { index, _ ->
            binding.tabLayout.getTabAt(index)?.view?.children?.forEach { view ->
                if (view is AppCompatTextView) {
                    // Long titles stay on one line and are cut at the end.
                    view.setSingleLine(true)
                    view.maxLines = 1
                    view.ellipsize = TextUtils.TruncateAt.END
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.g))
                    view.setTextWeight(TextWeight.MEDIUM)
                }
            }
        }
        // The notch background behind the tab strip is built from fixed dimension and colour
        // resources. It does not depend on the tournament.
        binding.tabBackground.background = TrapeziumNotchDrawable(
            70f,
            getDimensionPx(CoreR.dimen.I),
            getDimensionPx(R.dimen.k),
            getDimensionPx(CoreR.dimen.Q),
            getDimensionPx(R.dimen.q),
            CenterNotchDrawable.ShapeWidthType.FixInnerWidth(getDimensionPx(CoreR.dimen.E)),
            intArrayOf(getColorCompat(CoreR.color.N), getColorCompat(CoreR.color.s2)),
            intArrayOf(
                getColorCompat(CoreR.color.V),
                getColorCompat(CoreR.color.W),
                getColorCompat(CoreR.color.E1),
                getColorCompat(CoreR.color.W),
                getColorCompat(CoreR.color.V)
            ),
            intArrayOf(
                getColorCompat(R.color.D),
                getColorCompat(R.color.h),
                getColorCompat(CoreR.color.q0),
                getColorCompat(R.color.y)
            ),
            false,
            getDimensionPx(CoreR.dimen.Q),
            intArrayOf(getColorCompat(R.color.c), getColorCompat(CoreR.color.w))
        )
    }

    private fun selectTab(position: Int) {
        // Without animation, so a restored tab appears directly instead of scrolling into place.
        binding.vP.postWhenStarted(lifecycle) { binding.vP.setCurrentItem(position, false) }
    }

    /**
     * Refreshes the first leaderboard fragment among the pages, and only while it is resumed. The
     * loop stops at the first match whether or not it refreshed.
     */
    private fun refreshLeaderboard() {
        val adapter = pageAdapter ?: return
        val pages = adapter.tabs ?: return
        for (d in pages) {
            val f = d.first
            if (f is ArenaLeaderBoardFragment) {
                if (f.isResumed) {
                    f.refresh()
                }
                break
            }
        }
    }

    /**
     * Pull-to-refresh asks for details with the PULL_TO_REFRESH type, which the details observer
     * routes to updateDetailStats instead of a full rebind.
     */
    private fun attachSwipeRefresh() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                viewModel.refreshDetails(tourId, privateCode, apiCallType = TournamentDetailsViewModel.ApiCallType.PULL_TO_REFRESH)
            }
            // Only onPageScrollStateChanged does any work. It turns refresh off during horizontal
            // swipes so that vertical pulls do not compete with them.
            vP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Pull-to-refresh only while the pager is not being swiped
                    swipeRefresh.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
                }
            })
        }
    }

    /**
     * Same search as refreshLeaderboard, but it passes the joined count to the first prize
     * fragment, and only while that fragment is resumed.
     */
    private fun updatePrizeFragment(participantCount: Int) {
        val adapter = pageAdapter ?: return
        val pages = adapter.tabs ?: return
        for (d in pages) {
            val f = d.first
            if (f is ArenaPrizeFragment) {
                if (f.isResumed) {
                    f.setParticipantCount(participantCount)
                }
                break
            }
        }
    }

    /**
     * Only the amount-breakup result is handled. A missing data intent or coupon extra passes null
     * as the coupon code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == amountBreakupRequestCode && resultCode == RESULT_OK) {
            viewModel.completePayment(data?.getStringExtra("COUPON_CODE"))
        }
    }

    /**
     * Start and stop each post a lifecycle event with the shared page fields.
     */
    override fun onStart() {
        super.onStart()
        trackEvent("GT_Screen_Pause_Start")
    }

    /**
     * Fetching on every resume refreshes the screen after returning from the game or the payment
     * flow. Each NORMAL result rebinds everything and restarts the countdown.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchDetails(tourId, privateCode)
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onStop() {
        super.onStop()
        trackEvent("GT_Screen_Pause_Stop")
    }

    /**
     * Stops both counters and hands the player back, leaving no countdown or playback owned by a
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        videoTimer?.cancel()
        videoTimer = null
        // The player came from CydenoVideoPlayerFactory.acquire() and is handed back to the factory
        // here.
        player?.let { CydenoVideoPlayerFactory.release(it) }
        player = null
    }

    /**
     * Only the tab position is saved. Everything else is fetched again on resume.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TAB_POSITION, tabPosition)
    }

    /**
     * Registers every observer, all bound to this activity's lifecycle. Results of the detail
     * fetch go to binding or to the stats update, one-shot events drive payment, reminders, the
     * game hand-off and overflow, and status results are observed later from the countdown.
     */
    private fun setupObserver() {
        viewModel.actions.observe(this) {
            // A deeplink action hands navigation to the deeplink handler and closes this screen.
            if (it is ArenaDetailsActionEvent.ActionDeeplink) {
                EventX.post(HandleDeeplink(this, it.deeplink))
                this.finish()
            }
        }
        // The detail arrives paired with the kind of call that produced it. A normal fetch
        // rebuilds the whole screen; a pull-to-refresh stops the spinner, updates the counts and
        // refreshes the leaderboard.
        viewModel.detailsWithType.observe(this) { (tournamentDetail, apiCall) ->
            when (apiCall) {
                TournamentDetailsViewModel.ApiCallType.NORMAL -> bindTournamentDetail(tournamentDetail)
                TournamentDetailsViewModel.ApiCallType.PULL_TO_REFRESH -> {
                    binding.swipeRefresh.isRefreshing = false
                    updateDetailStats(tournamentDetail)
                    refreshLeaderboard()
                }
            }
        }
        observeViewModel(viewModel)
        observeEvents(viewModel)
        // The breakup bundle is passed on so that the amount-breakup screen opens with
        // amountBreakupRequestCode, and its result comes back to onActivityResult.
        viewModel.paymentBreakUpEvents.observe(this, EventObserver {
            handleAmountBreakup(it)
        })
        // Scheduling the reminder, acting on a dialog button (which may start the permission
        // screen through activityLauncher) and showing the reminder dialog are all passed to
        // Constants. The completion callbacks given here are empty.
        viewModel.reminderEvents.observe(this, EventObserver {
            when (it) {
                is ArenaPaymentViewModel.ReminderEvents.CheckAlarmPermission -> {
                    Constants.scheduleReminder(this, it.reminderData) {
                    }
                }

                is ArenaPaymentViewModel.ReminderEvents.HandleDialogButton -> {
                    Constants.handleReminderButtonClick(this, activityLauncher, it.btn) {
                    }
                }

                is ArenaPaymentViewModel.ReminderEvents.ShowPopUp -> {
                    Constants.showReminderDialog(it.reminderData, supportFragmentManager)
                }
            }
        })
        // After a successful join the details are fetched again for the tournament id in the
        // pair's first value, keeping the same private code.
        viewModel.joinedTournament.observe(this) {
            viewModel.fetchDetails(it.first, privateCode)
        }
        // An unregistered user is sent to payment. A registered user is sent to the game.
        viewModel.detailsEvents.observe(this, EventObserver {
            val tournamentDetail = it.second
            if (!tournamentDetail.registration.isRegistered) {
                viewModel.initPayment(tournamentId = tourId)
            } else {
                // True only when the user is registered and a round is already running. A
                // registered user before the first round passes false.
                val isRegistered =
                    tournamentDetail.registration.isRegistered && tournamentDetail.currentRound != null

                val payLoad = bundleOf(
                    Pair("tournament_id", tourId),
                    Pair("time_stamp", ServerTime.getServerTimeMillis())
                )
                EventX.post(AnalyticsEvent("GT_unity_redirect", payLoad))
                // The game is opened in KNOCKOUT format with this tournament's id and icon. The
                // callback closes this screen only when it asks to.
                EventX.post(
                    OpenArenaActivityGame(
                        this,
                        tournamentDetail.gameId,
                        ArenaActivity.buildArguments(
                            tourId,
                            tournamentDetail.gameInfo.primary.icon,
                            TournamentFormat.KNOCKOUT.type
                        ),
                        isRegistered,
                        tournamentDetail.chatInfo
                    ) { shouldFinish: Boolean ->
                        if (shouldFinish) {
                            finish()
                        }
                    }
                )
            }
        })
        // AskRegisterOverflow shows a consent popup whose buttons come back to onButtonClicked
        // under ON_ARENA_DETAILS_OVERFLOW_DIALOG_CAN. RegisteredOverflow restarts this screen for
        // the overflow tournament with its data, which onCreate then shows, and closes this one.
        viewModel.registerOverflowEvents.observe(this, EventObserver {
            when (it) {
                is ArenaPaymentViewModel.RegisterOverflowEvents.AskRegisterOverflow -> {
                    trackEvent("GT_popup_overflow_consent")
                    Constants.showOverflowPopup(
                        it.overflowData,
                        ON_ARENA_DETAILS_OVERFLOW_DIALOG_CAN,
                        supportFragmentManager,
                        lifecycleScope,
                        it.tournamentType
                    )
                }

                is ArenaPaymentViewModel.RegisterOverflowEvents.RegisteredOverflow -> {
                    trackEvent("GT_popup_overflow_information")
                    start(
                        context = this,
                        tourId = it.overflowData.tournamentId.toString(),
                        overflow = it.overflowData
                    )
                    this.finish()
                }
            }
        })
    }

    /**
     * Does nothing before the start time. Afterwards it joins while late join is allowed and its
     * deadline is still ahead; otherwise it shows the late-join dialog when one is configured and
     * switches the panel. For example, with a start at 10:00 and late join until 10:05, a call at
     * 10:03 joins and a call at 10:06 shows the dialog.
     */
    private fun handleTournamentStatus(tournamentDetail: TournamentDetail) {
        if (tournamentDetail.timer.startTime <= ServerTime.getServerTimeMillis()) {
            if (tournamentDetail.lateJoin.isAllowed &&
                tournamentDetail.lateJoin.lateJoinTill > ServerTime.getServerTimeMillis()
            ) {
                joinTournament(tournamentDetail)
            } else {
                val dialogInfo = tournamentDetail.lateJoin.dialogInfo
                if (dialogInfo != null) {
                    // The dialog cannot be dismissed and has a single button taken from the first
                    // configured button, so the buttons list must not be empty or the indexing
                    // throws. Any click with this request code joins in onButtonClicked.
                    StandardDialog.newInstance(
                        DialogData.DialogDataAlertHeader(
                            headerTitle = dialogInfo.header,
                            title = dialogInfo.title,
                            isDismissible = false,
                            subtitle = dialogInfo.description,
                            dialogImageInfo = DialogImageInfo.IconDefaultBg(DialogImage.DialogImageUrlRes.DialogImageUrl(dialogInfo.imageUrl.orEmpty())),
                            dialogRequestCode = ON_ARENA_DETAILS_DIALOG_CANCEL_BUTTON_REQUEST_CODE,
                            dialogButtons = DialogButtons.VerticalDialogButtons(
                                listOf(
                                    ButtonData(
                                        isPrimary = true,
                                        text = dialogInfo.buttons[0].title,
                                        type = 0
                                    )
                                )
                            )
                        )
                    ).show(supportFragmentManager, Companion.javaClass.name)
                    // Kept for onButtonClicked, which joins with this detail when the dialog's
                    // button is pressed.
                    this.tournamentDetail = tournamentDetail
                }
                // The panel is switched whether or not a dialog was shown: the init text gets a
                // fixed string, the joined background is hidden and the detail-change buttons are
                // shown.
                binding.timerInclude.tvTournamentInit.text = getStringFromHelper(BaaziR.string.d0)
                binding.timerInclude.tvTournamentInit.setVisible()
                binding.timerInclude.clTimerJoinedBackground.setGone()
                binding.timerInclude.gTournamentJoinedTextView2.setGone()
                binding.timerInclude.gTournamentDetailChangeView.setVisible()
            }
        }
    }

    /**
     * Only an unregistered user with registration closed skips the countdown. A registered user
     * counts down even when registration is closed.
     */
    private fun handleRegistrationState(tournamentDetail: TournamentDetail) {
        val isRegistered = tournamentDetail.registration.isRegistered
        val isRegistrationClosed = tournamentDetail.registration.isRegistrationClosed

        if (!isRegistered && isRegistrationClosed) {
            showRegistrationClosedWithReason(tournamentDetail.registration.registrationClosedReason)
        } else {
            startCountdown(tournamentDetail)
        }
    }

    /**
     * A full state switch like the others: every other group is hidden before the register button
     * is shown.
     */
    private fun showRegisterState(amountInfo: AmountInfo, showTimer: Boolean) {
        hideDetailChangeState()
        hideJoinedState()
        hideRegistrationClosed()
        hideRoundMessages()
        showRegisterButton(amountInfo, showTimer)
    }

    /**
     * Counts down to the later of the status-check time and the start time. For example, with a
     * start at 10:00, a check at 10:02 and now at 9:50, the duration is 12 minutes. A check time
     * before the start uses the start instead.
     */
    private fun startCountdown(detail: TournamentDetail) {
        val regInfo = detail.registration
        val timerInfo = detail.timer
        val targetTime =
            if (timerInfo.checkStatusAt < timerInfo.startTime) timerInfo.startTime else timerInfo.checkStatusAt
        val duration: Long = targetTime - ServerTime.getServerTimeMillis()

        // Sets the panel before the first tick. A registered user gets the closed state when a
        // round is running and the joined state otherwise. An unregistered user before
        // startTimerAt gets the register button without a timer, and no counter starts at all.
        if (regInfo.isRegistered) {
            if (detail.currentRound != null) {
                showClosedState()
            } else {
                showJoinedState()
            }
        } else if (ServerTime.getServerTimeMillis() < timerInfo.startTimerAt) {
            showRegisterState(detail.entryFee, false)
            return
        }
        // Only one countdown may run, so any previous one is stopped, which also posts the cancel
        // event.
        if (timer != null) {
            cancelTimer()
        }
        // Both flags are local to this countdown, so every new countdown starts with them reset.
        var isStatusRequested = false
        var isLateJoinHandled = false
        val counter = Counter.Builder(duration)
            .setLifecycle(this.lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                // The tick value is what updateTimer formats as milliseconds. Which branch runs
                // afterwards depends on the round and the registration state captured from this
                // detail.
                override fun onTick2(tick: Long) {
                    updateTimer(timerInfo, tick, detail)
                    // A round is already running: handle late join, once, on the first tick after start time
                    if (detail.currentRound != null) {
                        if (!isLateJoinHandled && detail.timer.startTime <= ServerTime.getServerTimeMillis()) {
                            isLateJoinHandled = true
                            handleTournamentStatus(detail)
                        }
                        return
                    } else if (!regInfo.isRegistered) {
                        // An unregistered user's panel is left as it is on the zero tick.
                        if (tick == 0L) return
                        // Registration stays open until entryFreezeTime. After that the panel
                        // switches to registration closed with its reason.
                        if (ServerTime.getServerTimeMillis() < timerInfo.entryFreezeTime) {
                            showRegisterState(detail.entryFee, true)
                        } else {
                            showRegistrationClosedWithReason(regInfo.registrationClosedReason)
                        }
                        return
                    }
                    //Check if api status is to be called
                    if (ServerTime.getServerTimeMillis() >= timerInfo.checkStatusAt) {
                        // Navigate directly to unity if match status is ongoing else call api to check status
                        if (detail.status == TournamentOutputStatus.ONGOING.type) {
                            joinTournament(detail)
                        } else if (!isStatusRequested) {
                            trackEvent("GT_status_api_called")
                            viewModel.checkTournamentStatus(tourId)
                            viewModel.status.observe(this@ArenaDetailsActivity) { status ->
                                isStatusRequested = true
                                trackEvent("GT_status_api_success")
                                when (status.status) {
                                    // A cancelled tournament switches the panel to its cancelled
                                    // state.
                                    TournamentOutputStatus.CANCELLED.type -> {
                                        showCancelledState()
                                        // Cancel timer since tournament is now cancelled
                                        cancelTimer()
                                    }

                                    // An error status fetches the details again instead of
                                    // changing the panel.
                                    TournamentOutputStatus.ERROR.type -> {
                                        viewModel.fetchDetails(tourId, privateCode)
                                    }

                                    else -> {
                                        // Any other status is treated as playable and joins.
                                        joinTournament(detail)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFinish() {
                }
            }).build()
        // Stored so cancelTimer and the next startCountdown can stop it. When build returns null,
        // start is skipped.
        timer = counter
        counter?.start()
        // The wait is logged with the duration in milliseconds.
        trackEvent("GT_timer_waiting", bundleOf(Pair("time_left", duration)))
    }

    /**
     * Stops when canPlayGame rejects an ARENA game with this entry fee and game id. Otherwise the
     * view model checks the game's assets, using the fragment manager for any UI it needs.
     */
    private fun joinTournament(tournamentDetail: TournamentDetail) {
        if (!canPlayGame(
                this,
                BaseGameInfo(GameFormat.ARENA, tournamentDetail.entryFee.entryFee, tournamentDetail.gameId),
                null,
                null
            )
        ) {
            return
        }
        viewModel.checkAssetsDownloaded(tournamentDetail, supportFragmentManager)
    }

    /**
     * initTimeDiff is the gap between the start and the status check. With a start at 10:00 and a
     * check at 10:02 it is 120000 ms, and the countdown runs to 10:02. Between 10:00 and 10:02
     * (countdown over 1 and at most 120000, check still ahead) the init state is shown. Otherwise
     * the time to the start is displayed: at 9:55 the countdown is 420000 and 420000 − 120000 =
     * 300000, or five minutes, with negatives clamped to 0.
     */
    fun updateTimer(timerInfo: TimerInfo, countDown: Long, detail: TournamentDetail) {
        val currentTime = ServerTime.getServerTimeMillis()
        var remainingCheckTime = timerInfo.checkStatusAt - currentTime
        val initTimeDiff = timerInfo.checkStatusAt - timerInfo.startTime
        var timer = countDown
        if (initTimeDiff > 0) {
            if (remainingCheckTime > 0 && timer > 1 && timer <= initTimeDiff) {
                showInitState(detail.registration.isRegistered)
            } else {
                timer = countDown - initTimeDiff
                if(timer <=0){
                    timer = 0
                }
            }
        }

        // Until startTimerAt the timer views show the start date and clock time. After it they
        // show the remaining time with hours as the smallest leading unit.
        if(timerInfo.startTimerAt>=ServerTime.getServerTimeMillis()){
            binding.timerInclude.tvTimerPrimary.text = formatTimer(timerInfo)
            binding.timerInclude.tvTimerSecondary.text = formatTimer(timerInfo)
        }else {
            binding.timerInclude.tvTimerPrimary.text =
                ConvertMillisToString.formatMillis(timer, ConvertMillisToString.MIN_UNIT_HOUR)
            binding.timerInclude.tvTimerSecondary.text =
                ConvertMillisToString.formatMillis(timer, ConvertMillisToString.MIN_UNIT_HOUR)
        }
    }

    // For ArenaDetailsVideoCounterListener, which lives in its own file.
    internal fun formatTimerOf(timerInfo: TimerInfo) = formatTimer(timerInfo)

    /**
     * A start today uses a fixed "today" string; other days use a day-month date. The date
     * formatter receives seconds, hence the division by 1000, while the clock formatter receives
     * milliseconds. The result is the day and the clock time joined by " | ".
     */
    private fun formatTimer(timerInfo: TimerInfo): String {
        return if (DateUtils.isToday(timerInfo.startTime)) {
            getStringFromHelper(R.string.g0)
        } else {
            TimeUtils.formatDateDayMonth(timerInfo.startTime / 1000)
        }.let { day ->
            "$day | ${TimeUtils.formatClockTime(timerInfo.startTime)}"
        }
    }

    /**
     * Used only after pull-to-refresh. It changes the panel only when registration is closed for
     * an unregistered user, updates the slot or round counts for whichever card section applies,
     * and passes the joined slot count to the prize tab.
     */
    private fun updateDetailStats(tournamentDetail: TournamentDetail) {
        if (tournamentDetail.registration.isRegistrationClosed && !tournamentDetail.registration.isRegistered) {
            showRegistrationClosedWithReason(tournamentDetail.registration.registrationClosedReason)
        }
        binding.statsInclude.apply {
            val currentRound = tournamentDetail.currentRound
            if (currentRound == null) {
                slotsText.text =
                    "${tournamentDetail.slots.joined}/${tournamentDetail.slots.slots}"
            } else {
                valueText.text = currentRound.participants.count.toString()
                subtitleText.text =
                    " /${currentRound.participants.max}"
            }
        }
        updatePrizeFragment(tournamentDetail.slots.joined)
    }

    /**
     * Replaces the stats card with a looping video and a small overlay with the prize, slots and a
     * countdown to the start. The player comes from the factory and is held in player until
     * onDestroy.
     */
    private fun setUpVideo(
        videoData: VideoCard,
        participants: Participants,
        prizePoolInfo: PrizePoolInfo,
        timerInfo: TimerInfo
    ) {
        // Clears any card from an earlier bind so that repeated binds do not stack video cards.
        binding.infoCard.removeAllViews()
        player =
            CydenoVideoPlayerFactory.acquire()
        videoBinding =
            VideoCardBinding.inflate(LayoutInflater.from(this), null, false)
        videoBinding.container.background = createGradientDrawable(
            solidColorRes = R.color.E,
            topLeftRadius = 10f,
            topRightRadius = 10f
        )
        videoBinding.playerView.player = player
        val mediaItem = MediaItem.fromUri(videoData.url)
        player?.setMediaItem(mediaItem)
        // Playback begins once preparation finishes, and REPEAT_MODE_ALL loops the single item.
        player?.playWhenReady = true
        player?.repeatMode = Player.REPEAT_MODE_ALL
        player?.prepare()
        videoBinding.cardView.binding.apply {
            secondaryText.text = prizePoolInfo.subtitle
            tertiaryText.text = prizePoolInfo.title
            loadImageWithListener(
                iconPeople,
                participants.iconUrl
            )
            primaryText.text = "${participants.joined}/${participants.slots}"
            quinaryText.text = getStringFromHelper(R.string.b0)
            // Any earlier video countdown is stopped so that only one updates this text.
            if (videoTimer != null) {
                videoTimer?.cancel()
                videoTimer = null
            }
            // Counts down to the start time, unlike the main countdown, which may run on to the
            // status-check time.
            val duration = timerInfo.startTime - ServerTime.getServerTimeMillis()
            val counter = Counter.Builder(duration).setLifecycle(lifecycle)
                .setCounterListener(object : Counter.CounterListener {
                    override fun onTick2(tick: Long) {
                        // Before startTimerAt the text shows the start date and time; after it,
                        // the remaining time.
                        timerText.text = if (timerInfo.startTimerAt >= ServerTime.getServerTimeMillis()) {
                            formatTimer(timerInfo)
                        } else {
                            ConvertMillisToString.formatMillis(tick, ConvertMillisToString.MIN_UNIT_HOUR)
                        }
                    }

                    override fun onFinish() {
                    }
                })
                .build()
            videoTimer = counter
            counter?.start()
        }
        // Added only after the card is fully configured.
        binding.infoCard.addView(videoBinding.root)
    }

    /**
     * Dispatches on the request code that each dialog was shown with. Codes that are not listed
     * are ignored.
     */
    override fun onButtonClicked(requestCode: Int, btn: ButtonData) {
        when (requestCode) {
            ON_ARENA_DETAILS_OVERFLOW_DIALOG_CAN -> {
                if (btn.type == ArenaListingDialogButtons.JoinButton.type) {
                    // The overflow tournament id is read as an Int from the button's bundle and
                    // forced into registration. When the bundle is null, the id passed is the text
                    // "null".
                    viewModel.initPayment(
                        tournamentId = btn.bundle?.getInt("overflow_tour_id").toString(),
                        forceRegister = true
                    )
                } else if (btn.type == ArenaListingDialogButtons.CancelButton.type) {
                    this.finish()
                }
            }

            // Late-join dialog: joins with the detail stored when the dialog was shown and posts
            // its analytics. It does nothing when no detail was stored.
            ON_ARENA_DETAILS_DIALOG_CANCEL_BUTTON_REQUEST_CODE -> {
                tournamentDetail?.let {
                    joinTournament(it)
                    val payLoad = bundleOf(
                        Pair("tournament_id", tourId),
                        Pair("time_stamp", ServerTime.getServerTimeMillis())
                    )
                    EventX.post(AnalyticsEvent("GT_late_join_pop_up", payLoad))
                }
            }

            // Reminder dialog buttons go straight to the view model, which decides what each
            // button does.
            ARENA_REMINDER_BUTTON_ACTION_REQUEST_CODE -> {
                viewModel.handleReminderPopUp(btn)
            }
        }
    }

    fun onUnityProgress(percent: Int) {
    }

    fun onDataReset() {
    }

    companion object {

        /**
         * Every extra is written even when it is null or false, and the lazy readers then see null
         * or the false default. A result is requested only when asked and only when the context is
         * an Activity.
         */
        fun start(
            context: Context,
            tourId: String,
            overflow: ArenaRegisterOverflow? = null,
            showReminder: Boolean = false,
            privateCode: String? = null,
            isForResultNeeded: Boolean = false
        ) {
            Intent(context, ArenaDetailsActivity::class.java)
                .putExtra(TOUR_ID, tourId)
                .putExtra(PRIVATE_CODE, privateCode)
                .putExtra(REGISTER_OVERFLOW, overflow)
                .putExtra(SHOW_REMINDER, showReminder)
                .apply {
                    // A caller that wants the result back starts it for a result when it is an
                    // activity; any other context starts it plainly.
                    if (isForResultNeeded && context is android.app.Activity) {
                        // The result reaches the caller's onActivityResult under
                        // DETAILS_REQUEST_CODE.
                        context.startActivityForResult(this, DETAILS_REQUEST_CODE)
                    } else {
                        context.startActivity(this)
                    }
                }
        }

        /** The request code of a details screen started for a result. */
        const val DETAILS_REQUEST_CODE = 1251

        /**
         * Intent extra keys shared by start and the lazy readers, plus the saved-state key for the
         * tab.
         */
        private const val TOUR_ID = "tour_id"
        private const val PRIVATE_CODE = "private_code"
        private const val REGISTER_OVERFLOW = "register_overflow"
        private const val SHOW_REMINDER = "show_reminder"
        private const val TAB_POSITION = "tab_position"

        /**
         * Dialog request codes that onButtonClicked dispatches on. They must stay distinct from
         * each other.
         */
        private const val ON_ARENA_DETAILS_DIALOG_CANCEL_BUTTON_REQUEST_CODE = 101
        private const val ON_ARENA_DETAILS_OVERFLOW_POPUP = 311
        private const val ON_ARENA_DETAILS_OVERFLOW_DIALOG_CAN = 312
        private const val ARENA_REMINDER_BUTTON_ACTION_REQUEST_CODE = 123432
    }

    /**
     * Sent as an event with this activity and amountBreakupRequestCode, so that the screen's
     * result returns to onActivityResult.
     */
    private fun handleAmountBreakup(bundle: Bundle?) {
        EventX.post(HandleAmountBreakupActivityEvent(this, amountBreakupRequestCode, bundle))
    }

    /**
     * Every event carries the tournament id, a fixed page name and the server time. putAll runs
     * last, so a payload key with the same name overrides these base fields.
     */
    private fun trackEvent(eventName: String, payload: Bundle? = null) {
        val bundle = Bundle()
        bundle.putString("tournament_id", tourId)
        bundle.putString("GT_Page_name", "DA")
        bundle.putLong("time_stamp", ServerTime.getServerTimeMillis())
        if (payload != null) {
            bundle.putAll(payload)
        }
        EventX.post(AnalyticsEvent(eventName, bundle))
    }

    /**
     * The cancel event is posted even when no countdown exists, for example from onDestroy or from
     * a second click.
     */
    private fun cancelTimer() {
        trackEvent("GT_timer_cancel")
        timer?.cancel()
        timer = null
    }
}
