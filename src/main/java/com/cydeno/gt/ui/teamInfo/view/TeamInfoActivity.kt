/*
 * Shows one team tournament: the teams' standings in a horizontal list, a leaderboard fragment, a
 * countdown, and a Play Now button that leads through payment to launching the game. Launch
 * arguments come from intent extras read lazily, and the TeamsViewModel built from them does the
 * fetching and reports back through LiveData. onCreate wires the binding, adapter, list and
 * observers; onResume fetches the teams response and starts realtime updates, which onPause stops.
 * Each response flows through showTeams, bindTeams and bindTeamDetails, which bind the button, add
 * the leaderboard once and start the timer once. A play request either asks for payment details,
 * whose breakup screen returns to onActivityResult, or starts the game; replies through
 * playNowData or serverPlayNowResult download game assets before launching.
 */
package com.cydeno.gt.ui.teamInfo.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.HandleAmountBreakupActivityEvent
import com.velvonix.tictokgame.utils.OpenTeamTournamentGame
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showMessageDialog
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.gt.R
import com.cydeno.gt.databinding.ActivityTeamInfoBinding
import com.cydeno.gt.model.PlayNowData
import com.cydeno.gt.model.ServerGameInfo
import com.cydeno.gt.model.TeamConfig
import com.cydeno.gt.model.TeamsApiResponse
import com.cydeno.gt.model.TournamentTeamState
import com.cydeno.gt.ui.adapter.TeamBattleAdapter
import com.cydeno.gt.ui.adapter.recyclerView
import com.cydeno.gt.ui.teamInfo.view.adapter.ITeamInfoAdapter
import com.cydeno.gt.ui.teamInfo.view.adapter.TeamInfoAdapter
import com.cydeno.gt.ui.teams.viewModel.TeamsViewModel
import com.cydeno.gt.utils.Constants
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.ShimmerDrawableTypes
import com.cydeno.uitoolkit.utils.applyShimmerPreset
import com.cydeno.uitoolkit.utils.enableRippleAndPopType
import java.lang.ref.WeakReference

/**
 * Opens TeamInfoActivity for the given tournament and team
 */
fun startTeamInfoActivity(
    context: Context,
    tournamentId: Int,
    fromPastTour: Boolean,
    leaderBoardTitle: String,
    teamDetailsId: Int,
    teamId: Int
) {
    val intent = Intent(context, TeamInfoActivity::class.java)
    // These keys must match the ones the activity's lazy properties read back. A misspelt key
    // silently falls back to 0 or false there.
    intent.putExtra("tournamentId", tournamentId)
    intent.putExtra("fromPastTour", fromPastTour)
    intent.putExtra("leaderBoard_title", leaderBoardTitle)
    intent.putExtra("team_details_id", teamDetailsId)
    intent.putExtra("teamId", teamId)
    context.startActivity(intent)
}

/**
 * Also receives item taps from TeamInfoAdapter through ITeamInfoAdapter.
 */
class TeamInfoActivity : BaseLayoutActivity(), ITeamInfoAdapter {

    /**
     * Lazy, so the intent is read on first use. A missing extra gives 0.
     */
    private val tournamentId by lazy {
        intent.getIntExtra("tournamentId", 0)
    }

    private val fromPastTour by lazy {
        intent.getBooleanExtra("fromPastTour", false)
    }
    private var countDownTimer: CountDownTimer? = null
    private val teamDetailsId by lazy {
        intent.getIntExtra("team_details_id", 0)
    }

    private val teamId by lazy {
        intent.getIntExtra("teamId", 0)
    }


    /**
     * ViewModelProvider keeps one instance per activity across configuration changes. The factory,
     * with the tournamentId and fromPastTour it captures, is used only when no instance exists
     * yet.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            this, CustomFactory { TeamsViewModel(tournamentId, fromPastTour) }
        )[TeamsViewModel::class.java]
    }
    private var source = ""

    /** The game's host, held here: OpenTeamTournamentGame keeps it only weakly until its handler runs. */
    private val gameHost: Pair<android.app.Activity, androidx.fragment.app.Fragment?> by lazy { this to null }
    /**
     * Tags the amount breakup request. If the view model does not claim an OK result carrying this
     * code, onActivityResult treats it as a completed payment retry.
     */
    private val requestCode = 1223
    /**
     * TeamCountDownTimer checks it before changing the label, and setCounter's onFinish checks it
     * before refetching. bindTeamDetails sets it to true.
     */
    internal var ready = true
    private val shapeRatio: Double = 0.8

    /**
     * Assigned in onCreate from contentBinding and dereferenced with !! everywhere. Every method
     * using it must therefore run after onCreate.
     */
    private var binding: ActivityTeamInfoBinding? = null
    /**
     * The latest response given to showTeams. It is null until the first one arrives, and the
     * payment and play-now handlers read it for the game and format.
     */
    private var teamsResponse: TeamsApiResponse? = null
    /**
     * Dismissed in onPause.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Created in onCreate before initRecycleView and setObservers, both of which need it.
     */
    private lateinit var mAdapter: TeamInfoAdapter

    companion object

    /**
     * Hides the Play Now button and shows the description instead. Zero or a negative time picks
     * string a0, and any positive time picks string i. For example, the timers' onFinish passes 0
     * and gets a0, while a tick at 30000 gets i.
     */
    internal fun updatePlayNowLabel(timeLeftMs: Long) {
        binding!!.tvPlayNowLb.setGone()
        binding!!.tvDesc.setVisible()
        if (timeLeftMs <= 0) {
            binding!!.tvDesc.text =
                getStringFromHelper(R.string.a0)
        } else {
            binding!!.tvDesc.text =
                getStringFromHelper(R.string.i)
        }
    }

    /**
     * Runs launchGame only after the game's assets are downloaded, and does nothing at all when
     * the response has no gameData. It posts a GameAssetsDownload event carrying a fresh LiveData,
     * and the observer below reacts when true is set on it.
     */
    private fun downloadGameAssetsFor(
        response: TeamsApiResponse,
        launchGame: () -> Unit,
    ) {
        val data = response.gameData
        if (data != null) {
            val alertDialogLiveData = MutableLiveData<AlertDialog>()
            val downloadStateLiveData = MutableLiveData<Boolean>()

            EventX.post(
                GameAssetsDownload(
                    data,
                    downloadStateLiveData,
                    supportFragmentManager
                )
            )

            // Observed against this activity's lifecycle, so it only fires while the screen is at
            // least started and is dropped on destroy. A false value is ignored, and each true
            // runs launchGame again.
            downloadStateLiveData.observe(this) {
                if (it) {
                    val teamConfigList = response.teamList
                    // If the user's team is not in the list, indexOf(null) gives -1, getOrNull(-1)
                    // gives null, and the score label falls to "Unknown". With a null list the
                    // index is 0, but the lookup still yields null.
                    val config =
                        teamConfigList?.firstOrNull { config -> config.teamId == response.myTeamId }
                    val myTeamIndex = teamConfigList?.indexOf(config) ?: 0
                    val myTeamState =
                        teamConfigList?.getOrNull(myTeamIndex)?.scoreDiffInfo?.let {
                            TournamentTeamState.fromType(
                                it.teamWinningState
                            )
                        }
                    val bundle = Bundle()
                    bundle.putString("source", "Chat")
                    bundle.putString("team_score", when (myTeamState) {
                        TournamentTeamState.WIN -> "leading"
                        TournamentTeamState.DRAW -> "equal"
                        TournamentTeamState.REFUND -> "refunded"
                        TournamentTeamState.LOOSE -> "lagging"
                        else -> {
                            "Unknown"
                        }
                    })
                    EventX.post(AnalyticsEvent("WW_Play", bundle))
                    launchGame.invoke()
                }
            }
            alertDialogLiveData.observe(this) {
                // Kept so onPause can dismiss it.
                alertDialog = it
            }
        }
    }

    override fun getLayoutId() = R.layout.c

    /**
     * Binds the Play Now button for the current response. A noOfRetryLeft of -2 gets a plain
     * rounded background; anything else gets drawable U with shimmer and ripple.
     * Constants.getPlayButtonText then fills the button from retries left, price, total retries
     * and currency; totalRetries must be non-null or the !! throws. This runs on every response,
     * so the click listener is replaced each time with one capturing the newest details.
     */
    private fun bindTeamDetails(teamDetails: TeamsApiResponse) {
        binding!!.run {
            subtitleText.text = teamDetails.teamDetailsTitle
            tvPlayNowLbContainer.setVisible()
            tvPlayNowLb.setVisible()
            tvDesc.setGone()
            val variableBackgroundState =
                teamDetails.noOfRetryLeft == -2
            if (variableBackgroundState) {
                tvPlayNowLb.background =
                    createGradientDrawable(
                        0,
                        com.velvonix.tictokgame.core.R.color.y,
                        cornerRadius = 40f
                    )

                // Clearing the foreground here lets the other branch apply the shimmer again if a
                // later response changes the retry count.
                tvPlayNowLb.foreground = null
            } else {
                tvPlayNowLb.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.U)
                // The foreground check keeps repeated binds from stacking shimmer and ripple
                // effects.
                if (tvPlayNowLb.foreground == null) {
                    applyShimmerPreset(tvPlayNowLb, ShimmerDrawableTypes.GreenCtaShimmer)
                    tvPlayNowLb.enableRippleAndPopType(RippleAndPopTypes.bigCardClick)
                }
            }

            Constants.getPlayButtonText(
                joined = teamDetails.noOfRetryLeft,
                amount = teamDetails.retryAmount.toFloat(),
                playBtn = tvPlayNowLb,
                maxCount = teamDetails.totalRetries!!,
                currencyType = teamDetails.playingCurrency
            )


            // Uses the server's timeLeft, so the label is right before the countdown's first tick.
            val isTimeDisabled = TeamBattleAdapter.isDisabledWithin(
                teamDetails.gameDisableTime, teamDetails.timeLeft, teamDetails.disableOffsetTime
            )
            if (isTimeDisabled) {
                updatePlayNowLabel(teamDetails.timeLeft)
            }
            tvPlayNowLb.setCydenoClickListener {
                onRetryClicked(teamDetails, "lb")
            }
            ready = true
        }
    }

    /**
     * The position goes through the view model and comes back via the selectedPosition observer,
     * which passes it to the adapter.
     */
    override fun onItemClick(position: Int) {
        viewModel.setSelectedPosition(position)
    }

    /**
     * Called when the view model reports a completed payment. It starts the game in wwGameFormat,
     * or does nothing if no response has been shown yet.
     */
    private fun onPayRetriesSuccess() {
        Constants.logAnalyticsEvent("WW_PayRetries_success", "chat")
        val response = teamsResponse
        if (response != null) {
            viewModel.startGameByFormat(tournamentId, response.wwGameFormat)
        }
    }

    /**
     * Three outcomes. With -2 retries left, it shows a toast and stops. A positive retryAmount
     * asks the view model for payment details, logging first when entryType is PAID_RETRIES.
     * Otherwise the game starts straight away; for example, retryAmount 0 with 3 retries left goes
     * directly to startGameByFormat.
     */
    private fun onRetryClicked(teamsResponse: TeamsApiResponse, source: String) {
        if (teamsResponse.noOfRetryLeft == -2) {
            CydenoToast.makeText(this, getStringFromHelper(R.string.L), Toast.LENGTH_SHORT).show()
            return
        }
        if (teamsResponse.retryAmount > 0) {
            if (teamsResponse.entryType == "PAID_RETRIES") {
                Constants.logAnalyticsEvent("WW_PayRetries_retry", source)
            }

            viewModel.fetchTeamBattlePaymentDetails(
                challengeId = tournamentId
            )
        } else {
            viewModel.startGameByFormat(
                tournamentId = tournamentId, format = teamsResponse.wwGameFormat
            )
        }
    }


    /**
     * Uses this activity's requestCode, so the breakup screen's result can be recognised in
     * onActivityResult.
     */
    private fun dispatchAmountBreakup(bundle: Bundle) {

        EventX.post(
            HandleAmountBreakupActivityEvent(
                currentActivity = this,
                requestCode = requestCode,
                bundle = bundle
            )
        )
    }

    /**
     * Does nothing for a null response. Otherwise it binds the button, then adds the leaderboard
     * fragment and the countdown, each at most once per activity instance. teamList must be
     * non-null here or the !! throws. The fragment gets a copy of the team list and the first
     * team's id.
     */
    private fun bindTeams(teamsResponse: TeamsApiResponse?) {
        if (teamsResponse == null) return
        bindTeamDetails(teamsResponse)
        val list = arrayListOf<TeamConfig>()
        teamsResponse.teamList!!.forEach { teamConfig ->
            list.add(teamConfig)
        }
        if (!leaderBoardShown && !teamsResponse.teamList.isNullOrEmpty()) {
            leaderBoardShown = true
            leaderBoardAdded = false
            navigator.addFragment(
                R.id.S,
                newLeaderBoardFragment(
                    list,
                    tournamentId,
                    teamsResponse.teamList!![0].teamId,
                    fromPastTour,
                    teamDetailsId
                ),
                "LeaderBoardFragment",
                null
            )
        }
        // Past tournaments get no countdown. A live one starts its timer only once, because
        // countDownTimer is cleared only in onDestroy.
        if (!fromPastTour) {
            if (countDownTimer == null) {
                setCounter(teamsResponse)
            }
        }
    }

    /**
     * Set when the leaderboard fragment is added, so later responses don't add it again.
     */
    private var leaderBoardShown = false
    private var leaderBoardAdded = false

    /**
     * Sets up the horizontal team list with mAdapter and ItemSpacingDecoration. It runs once,
     * since each call would add another decoration.
     */
    private fun initRecycleView() {
        binding!!.leaderboardList.run {
            recyclerView.layoutManager =
                LinearLayoutManager(this@TeamInfoActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = mAdapter
            recyclerView.addItemDecoration(ItemSpacingDecoration())
        }
    }

    private fun showTeams(teamsResponse: TeamsApiResponse) {
        // Stored before binding so the other observers see the response being shown.
        this.teamsResponse = teamsResponse
        bindTeams(teamsResponse)
        // teamList must be non-null, as in bindTeams.
        mAdapter.updateData(teamsResponse.teamList!!, teamsResponse.teamSelectionType)

        binding!!.backArrow.setCydenoClickListener {
            onBackPressed()
        }
        // The slant images need at least two teams: the left one comes from the first team and the
        // right from the last. With 3 teams, those are t[0] and t[2].
        val t = teamsResponse.teamList
        if (t != null && t.size >= 2) {
            binding!!.ivSlantImageLeft.loadImageWithListener(
                t[0].theme?.mediumSlantImageLeft, true
            )
            binding!!.ivSlantImageRight.loadImageWithListener(
                t[t.size - 1].theme?.mediumSlantImageRight, true
            )
        }
    }

    /**
     * Replaces any running timer with one that counts down from the response's timeLeft in
     * one-second ticks. On finish it shows the finished label and, if ready, refetches. The new
     * response reaches bindTeams with countDownTimer still set, so no second timer starts.
     */
    private fun setCounter(output: TeamsApiResponse) {
        val gameTimeLeft = output.timeLeft
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(gameTimeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (TeamBattleAdapter.isDisabledWithin(
                        output.gameDisableTime, millisUntilFinished, output.disableOffsetTime
                    )
                ) {
                    updatePlayNowLabel(millisUntilFinished)
                }
            }

            override fun onFinish() {
                updatePlayNowLabel(0)
                if (ready) {
                    viewModel.fetchTeamApiResponse()
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * An invalid data config shows a message dialog and stops. Otherwise, when the response has
     * gameData, the game opens after its assets download. isLive is true only for the PAID_RETRIES
     * and LIMITED_RETRIES entry types.
     */
    private fun onPlayNowRequested(
        response: TeamsApiResponse, serverResponse: PlayNowData,
    ) {
        if (serverResponse.isDataConfigInvalid) {
            showMessageDialog(this, getStringFromHelper(R.string.j0))
            return
        }
        val isRetryFlow =
            response.entryType == "PAID_RETRIES" || response.entryType == "LIMITED_RETRIES"
        response.gameData?.let { gameData ->
            downloadGameAssetsFor(response) {
                EventX.post(
                    OpenTeamTournamentGame(
                        uiHost = WeakReference(gameHost),
                        gameDetails = gameData,
                        isLive = isRetryFlow
                    )
                )
            }
        }
    }

    /**
     * Registers every observer against this activity's lifecycle. It is called once from onCreate,
     * so responses fetched in onResume already have listeners.
     */
    private fun setObservers() {
        viewModel.teamsResponse.observe(this) {
            it?.let {
                showTeams(it)
            }
        }
        // The realtime updates (started in onResume) post the teams' new standings.
        viewModel.teamList.observe(this) { list ->
            teamsResponse?.let { mAdapter.updateData(list, it.teamSelectionType) }
        }
        observeEvents(viewModel)

        // A saved score triggers a refetch so the standings refresh.
        viewModel.saveScoreResult.observe(this) {
            viewModel.fetchTeamApiResponse()
        }

        // Null and empty texts are ignored; anything else is shown as a long toast.
        viewModel.statusText.observe(this) {
            it?.let {
                if (it != "") {
                    CydenoToast.makeText(this, it, Toast.LENGTH_LONG).show()
                }
            }
        }

        // The view model's payment bundle opens the amount breakup screen. A null value would
        // throw at the !!.
        viewModel.paymentBreakupBundle.observe(this) {
            dispatchAmountBreakup(it!!)
        }

        viewModel.paymentCompleteResult.observe(this) {
            onPayRetriesSuccess()
        }
        // Shows a dialog whose positive button refetches the teams response; the negative button
        // only closes it.
        viewModel.loadingEvent.observe(this) {
            AlertDialog.Builder(this).setTitle(getStringFromHelper(com.velvonix.tictokgame.core.R.string.f)).setMessage(getStringFromHelper(R.string.A))
                .setPositiveButton(getStringFromHelper(com.velvonix.tictokgame.core.R.string.f)) { _, _ ->
                    viewModel.fetchTeamApiResponse()
                }
                .setNegativeButton(getStringFromHelper(R.string.j), null).show()
        }

        // Parses the stringified game data with Gson's LONG_OR_DOUBLE policy, so untyped numbers
        // become Long when integral and Double otherwise, rather than always Double. Only
        // gameConfigData, gameId and gameTime are copied into the current response's gameData.
        // teamsResponse must already be set or the !! throws, and with no gameData,
        // onPlayNowRequested launches nothing.
        viewModel.playNowData.observe(this, EventObserver { serverResponse ->
            val data = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .create()
                .fromJson(serverResponse.gameDataStringified, GameData::class.java)

            teamsResponse?.gameData?.apply {
                gameConfigData = data.gameConfigData
                gameId = data.gameId
                gameTime = data.gameTime
            }

            onPlayNowRequested(teamsResponse!!, serverResponse)
        })

        viewModel.selectedPosition.observe(this) {
            mAdapter.setSelectedPosition(it!!)
        }

        // Ignored until a teams response exists. It builds the server connection info from the
        // reply and copies gameId and gameEngine into gameData so the download and launch use
        // them. ServerAuthLauncher is handed in as the step to run once assets are ready.
        viewModel.serverPlayNowResult.observe(this, EventObserver { playNowResponse ->
            val teamsResponse = teamsResponse ?: return@EventObserver

            val gameResumeObject = ServerGameInfo(
                dns = playNowResponse.wsUserData.dns,
                authToken = playNowResponse.wsUserData.authToken,
                userId = playNowResponse.wsUserData.cydenoId,
                maxPlayerCount = playNowResponse.maxPlayerCount,
                isResume = playNowResponse.userGameInfo.isResume,
                cjID = playNowResponse.cjID,
            )

            teamsResponse.gameData?.gameId = teamsResponse.gameId
            teamsResponse.gameData?.gameEngine = teamsResponse.gameEngine
            downloadGameAssetsFor(teamsResponse, ServerAuthLauncher(this, teamsResponse, gameResumeObject))
        })

        observeViewModel(viewModel)
    }

    /**
     * Gives the divider a notched trapezium drawable built from dimension and colour resources.
     */
    private fun setupBackground() {
        binding!!.apply {
            dividerView.background = TrapeziumNotchDrawable(
                64.0f,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
                getDimensionPx(R.dimen.o),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.B0),
                CenterNotchDrawable.ShapeWidthType.FixInnerWidth(
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.B1)
                ),
                intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.s),
                    getColorCompat(com.cydeno.uitoolkit.R.color.U1)
                ),
                // The notch's one colour, given twice: its glow is a radial gradient, which needs two.
                colorsGradient = intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.A2)
                ),
                flipped = false,
                backgroundGradient = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.e2),
                    getColorCompat(com.cydeno.uitoolkit.R.color.e2),
                )
            )
        }
    }

    /**
     * Only RESULT_OK results are handled; others are dropped without reaching super. The view
     * model gets the first chance. If it does not claim the result, one with this activity's
     * requestCode completes the payment retry with its COUPON_CODE extra, or an empty string when
     * there is none. Any other code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val handled = viewModel.handleScoreReceived(
                requestCode = requestCode,
                resultCode = resultCode,
                data = data
            )

            if (handled) return

            if (requestCode == this.requestCode) {
                val couponCode = data?.getStringExtra("COUPON_CODE") ?: ""
                viewModel.onCompletePaymentServerRetry(tournamentId, couponCode)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * After the default back handling, a visible contentFrame is hidden.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (binding!!.contentFrame.visibility == View.VISIBLE) {
            binding!!.contentFrame.visibility = View.GONE
        }
    }

    /**
     * Order matters: binding is taken first because the background, list and observers use it.
     * mAdapter is built before initRecycleView and setObservers read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = contentBinding as ActivityTeamInfoBinding?
        mAdapter = TeamInfoAdapter(teamId).apply {
            setListener(this@TeamInfoActivity)
            // Past tournaments allow multiple selection.
            setMultiSelect(fromPastTour)
            setShowRank(true)
        }
        setGradientBackground(resources.getIntArray(R.array.b))
        binding!!.rootLayout.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            resources.getIntArray(R.array.b)
        )
        setupBackground()
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.e2))
        initRecycleView()
        setObservers()
    }

    /**
     * Cancelling stops further ticks from touching this destroyed activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onPause() {
        super.onPause()
        alertDialog?.dismiss()
        // Paired with onResume, so realtime updates run only while the screen is in front.
        viewModel.stopRealtimeUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Each resume refetches, so coming back to this screen shows fresh data.
        viewModel.fetchTeamApiResponse()
        viewModel.startRealtimeUpdates()
    }
}
