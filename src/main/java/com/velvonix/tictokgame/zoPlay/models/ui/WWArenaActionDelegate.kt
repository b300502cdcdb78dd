/*
 * Handles taps on tournament cards and routes them either to the WW flow or to the arena flow,
 * depending on the action type. A join first passes a device and eligibility check. A free join,
 * or one the user has already made, calls the purchase API directly. A paid WW join, or any arena
 * join, stores a pending record and posts a payment breakup event. When the breakup finishes,
 * handleDelegateTask passes the coupon to the completion methods. Those methods reuse the scope,
 * handler and activity stored by handleCardClick, so a click must come before them, and release
 * turns them into no-ops.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.buildArguments
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.zoPlay.CardActionDelegate
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.velvonix.tictokgame.zoPlay.models.delegates.taskTypes.WWArenaDelegateTaskType
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.WWArenaActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTDetailsActivity
import com.cydeno.gt.WWNavigatorActivity
import com.cydeno.gt.remote.ApiService
import com.cydeno.gt.startTournament
import com.zoplay.entertainment.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WWArenaActionDelegate(
    override val actionType: ActionType,
) : CardActionDelegate<WWArenaDisplayModel, WWArenaActionType, ZOPlayBaseDelegateTaskType> {
    /**
     * Decides every WW-versus-arena branch below: only WW_LIST counts as WW, and any other action
     * type takes the arena path.
     */
    private val isWWList: Boolean = actionType == ActionType.WW_LIST
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    private val arenaApiService = MainApiModule.instance.getApiService(com.cydeno.arena.network.ApiService::class.java)

    /**
     * Set only while a breakup is open for a paid, not-yet-joined WW game, and read by
     * onWWPaymentCompleted. Nothing below clears it after use; only release does.
     */
    private var pendingWWPayment: PendingWWPayment? = null
    private var pendingArenaPayment: PendingArenaPayment? = null

    /**
     * These four are captured on each card click, so the payment callbacks, which get only a
     * coupon code, can resume the flow in the same UI context.
     */
    private var scope: CoroutineScope? = null
    private var handler: ZoPlayActionHandler? = null
    private var activity: FragmentActivity? = null
    private var fragment: Fragment? = null

    /**
     * After this, the completion callbacks return early because scope is null, and
     * startWWNavigator starts nothing because fragment is null.
     */
    override fun release() {
        scope = null
        handler = null
        pendingWWPayment = null
        pendingArenaPayment = null
        activity = null
        fragment = null
    }

    /**
     * Returns true for the three task types it consumes and false for any other, so the caller can
     * offer the task elsewhere. Payment completions use the stored fields, not the scope and
     * handler passed here.
     */
    override fun handleDelegateTask(
        activity: FragmentActivity,
        fragment: Fragment,
        subActionType: ZOPlayBaseDelegateTaskType,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ): Boolean =
        when (subActionType) {
            is WWArenaDelegateTaskType.WWPaymentCompleted -> {
                onWWPaymentCompleted(subActionType.couponCode)
                true
            }
            is WWArenaDelegateTaskType.ArenaPaymentCompleted -> {
                onArenaPaymentCompleted(subActionType.couponCode)
                true
            }
            is WWArenaDelegateTaskType.WWTeamSelectionCompleted -> {
                handler?.close()
                true
            }
            else -> false
        }

    fun completeArenaPayment(
        tournamentId: String,
        couponCode: String?,
        activity: FragmentActivity?,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ) {
        // Progress is rendered on Main before the network call, because the launching scope's
        // dispatcher is not known here; each call builds a new random UUID for the request body.
        scope.launch {
            withContext(Dispatchers.Main) {
                completeArenaPaymentInProgress(handler)
            }
            // The block covers both registerNow and the success step, so an exception in either
            // ends in completeArenaPaymentFailure.
            runCatching {
                arenaApiService.registerNow(
                    com.cydeno.arena.data.Arena(tournamentId, java.util.UUID.randomUUID().toString(), couponCode),
                )
                withContext(Dispatchers.Main) {
                    completeArenaPaymentSuccess(handler, activity, tournamentId)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    completeArenaPaymentFailure(handler)
                }
            }
        }
    }

    private fun completeArenaPaymentInProgress(handler: ZoPlayActionHandler?) {
        handler?.renderState(BaseViewModel.UiState.Progress)
    }

    private fun completeArenaPaymentSuccess(
        handler: ZoPlayActionHandler?,
        activity: FragmentActivity?,
        tournamentId: String,
    ) {
        // Clearing the progress state before closing keeps the handler from staying in Progress;
        // the details screen opens only if an activity was given.
        handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
        handler?.close()
        activity?.showArenaDetails(tournamentId)
    }

    private fun completeArenaPaymentFailure(handler: ZoPlayActionHandler?) {
        handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
        // Shows a fixed message on any failure, unlike the WW path, which shows the exception
        // message.
        handler?.showMessage("Arena registration failed. Please try again.")
    }

    fun completeWWPayment(
        tournamentId: Int,
        couponCode: String?,
        isJoined: Boolean,
        showTeamSelection: Boolean,
        activity: FragmentActivity?,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ) {
        // Unlike the arena path, there is no switch to Main here, so renderState runs on whatever
        // dispatcher the given scope uses.
        scope.launch {
            handler?.renderState(BaseViewModel.UiState.Progress)
            runCatching {
                apiService.purchaseTournament(com.cydeno.gt.model.TournamentPaymentBody(tournamentId, couponCode, java.util.UUID.randomUUID().toString()))
                handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
                // Team selection wins over the joined flag. With showTeamSelection true, the
                // navigator opens with startSelectionAnimation. Else, if joined, it opens with
                // isShowAnimation. With both false, e.g. a free first join without team selection,
                // the purchase succeeds but the handler stays open and nothing opens.
                activity?.run {
                    if (showTeamSelection) {
                        startWWNavigator(this, tournamentId.toString(), true, false)
                        handler?.close()
                    } else if (isJoined) {
                        startWWNavigator(this, tournamentId.toString(), false, true)
                        handler?.close()
                    }
                }
            }.onFailure { throwable ->
                handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
                // Falls back to an empty string when the exception carries no message.
                handler?.showMessage(throwable.message ?: "")
            }
        }
    }

    override fun buildAnalyticsExtras(
        item: WWArenaDisplayModel,
        type: WWArenaActionType?,
    ): Bundle {
        // No analytics extras are added for these cards.
        return Bundle()
    }

    override fun handleCardClick(
        activity: FragmentActivity,
        fragment: Fragment,
        card: WWArenaDisplayModel,
        type: WWArenaActionType?,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ): Boolean {
        // Each click overwrites the stored references, so later payment callbacks act on the most
        // recent click's activity, fragment and handler.
        this.scope = scope
        this.handler = handler
        this.activity = activity
        this.fragment = fragment

        return when (type) {
            WWArenaActionType.JOIN_GAME -> {
                handleJoinGame(activity, fragment, card, scope, handler)
            }
            WWArenaActionType.VIEW_DETAILS -> handleViewDetails(activity, card)
            WWArenaActionType.SHOW_WW -> {
                // The two SHOW_ actions post a deeplink built from the base URL plus a fixed path,
                // and report the click as handled.
                EventX.post(
                    HandleDeeplink(
                        activity,
                        AppLinksUtils.baseUrl + "team_tournament",
                    ),
                )
                true
            }
            WWArenaActionType.SHOW_TOURNAMENT -> {
                EventX.post(
                    HandleDeeplink(
                        activity,
                        AppLinksUtils.baseUrl + "arena",
                    ),
                )
                true
            }
            null -> false
        }
    }

    private fun handleJoinGame(
        activity: FragmentActivity,
        fragment: Fragment,
        model: WWArenaDisplayModel,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ): Boolean {
        // A card without a selected game does nothing, and the click is reported as unhandled.
        val data = model.selectedGame ?: return false

        // Applies only to the WW list. On API 23 (M) or lower, a dialog is shown and the click
        // returns false.
        if (isWWList && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.device_is_not_supported_for_ww)
                .setPositiveButton(R.string.ok, null)
                .show()
            return false
        }

        // A missing amount counts as 0.0 and a non-numeric gameId as 0 when eligibility is
        // checked.
        val amount = data.buttonInfo.amount ?: 0.0
        val canPlay =
            canPlayGame(
                activity,
                BaseGameInfo(
                    if (isWWList) GameFormat.WW else GameFormat.ARENA,
                    amount,
                    data.gameId.toIntOrNull() ?: 0,
                ),
                null,
                fragment,
            )

        if (!canPlay) return false

        // Returns true even if the chosen branch later exits early, e.g. on a non-numeric id.
        if (isWWList) {
            handleWWJoin(activity, fragment, data, scope, handler)
        } else {
            handleArenaSelection(activity, fragment, data, scope, handler)
        }
        return true
    }

    private fun handleViewDetails(
        activity: FragmentActivity,
        model: WWArenaDisplayModel,
    ): Boolean {
        val data = model.selectedGame ?: return false

        // For WW, only a JOINED game opens the tournament. Any other status still returns true
        // with no navigation.
        if (isWWList) {
            if (data.gameStatus == WWArenaGameStatus.JOINED.value) {
                activity.startTournament(
                    data.tournamentId.toIntOrNull() ?: 0,
                    true,
                    false,
                    false,
                )
            }
        } else {
            ArenaSPTDetailsActivity.start(activity, data.tournamentId, fromHome = true)
        }
        return true
    }

    private fun handleWWJoin(
        activity: FragmentActivity,
        fragment: Fragment,
        data: WWArenaGameData,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ) {
        val isJoined = data.gameStatus == WWArenaGameStatus.JOINED.value
        // A non-numeric tournament id ends the join silently.
        val tournamentId = data.tournamentId.toIntOrNull() ?: return
        val amount = data.buttonInfo.amount ?: 0.0

        // Example: amount 10.0 and not joined leads to the breakup and a pending record. Amount
        // 10.0 and joined, or amount 0.0, calls purchaseTournament directly with no coupon.
        if (amount > 0.0 && !isJoined) {
            pendingWWPayment =
                PendingWWPayment(
                    tournamentId = tournamentId,
                    isJoined = isJoined,
                    showTeamSelection = data.showTeamSelection,
                )
            showWWPaymentBreakup(fragment, tournamentId)
        } else {
            completeWWPayment(tournamentId, null, isJoined, data.showTeamSelection, activity, scope, handler)
        }
    }

    fun onWWPaymentCompleted(couponCode: String?) {
        // Does nothing if no paid WW join is pending or if release has run.
        val pending = pendingWWPayment ?: return
        val scope = this.scope ?: return
        val handler = this.handler
        val activity = this.activity

        completeWWPayment(
            tournamentId = pending.tournamentId,
            couponCode = couponCode,
            isJoined = pending.isJoined,
            showTeamSelection = pending.showTeamSelection,
            scope = scope,
            handler = handler,
            activity = activity,
        )
    }

    fun onArenaPaymentCompleted(couponCode: String?) {
        // Same guards as the WW callback. The pending record comes from showArenaPaymentBreakup
        // once the assets are ready.
        val pending = pendingArenaPayment ?: return
        val scope = this.scope ?: return
        val handler = this.handler
        val activity = this.activity

        completeArenaPayment(
            tournamentId = pending.tournamentId,
            couponCode = couponCode,
            scope = scope,
            handler = handler,
            activity = activity,
        )
    }

    private fun handleArenaSelection(
        activity: FragmentActivity,
        fragment: Fragment,
        data: WWArenaGameData,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ) {
        // A non-numeric gameId aborts the arena flow. The tournament id is passed on under the
        // parameter name borderConfig.
        loadTournamentGameData(
            data.gameId.toIntOrNull() ?: return,
            data.tournamentId,
            fragment,
            scope,
            handler,
        )
    }

    private fun loadTournamentGameData(
        id: Int,
        borderConfig: String,
        fragment: Fragment,
        scope: CoroutineScope,
        handler: ZoPlayActionHandler?,
    ) {
        // A fresh LiveData per call, observed with the fragment's view lifecycle owner. The
        // fragment must have a view here, and the observer goes away when that view is destroyed.
        val assetLoadCompletedLiveData = MutableLiveData<Boolean>()
        EventX.post(
            GetTourGameData(
                id,
                scope,
            ) { gameRequiredData ->
                val gameData = gameRequiredData as GameData
                // The fetched data is cast to GameData and its gameId is overwritten with the
                // requested id before the asset download is posted.
                gameData.gameId = id
                EventX.post(GameAssetsDownload(gameData, assetLoadCompletedLiveData, fragment.childFragmentManager))
            },
        )
        // Once the game assets are downloaded, show the entry fee breakup
        assetLoadCompletedLiveData.observe(fragment.viewLifecycleOwner) {
            // False emissions are ignored. Each true emission shows the breakup again and replaces
            // pendingArenaPayment.
            if (it) {
                showArenaPaymentBreakup(fragment, borderConfig)
            }
        }
    }

    /** The tournament service the payment steps call. */
    fun getApiService(): ApiService = apiService

    /** The arena service the arena registration calls. */
    fun getArenaApiService(): com.cydeno.arena.network.ApiService = arenaApiService

    /** [startWWNavigator] under the names the payment steps use; needs an activity context. */
    internal fun startWWNavigator(
        context: android.content.Context,
        matchId: String,
        shouldNavigateToPlay: Boolean,
        isArenaGame: Boolean,
    ) {
        (context as? FragmentActivity)?.let {
            // Delegates to the FragmentActivity overload, mapping shouldNavigateToPlay to
            // startSelectionAnimation and isArenaGame to isShowAnimation. A context that is not a
            // FragmentActivity starts nothing.
            startWWNavigator(
                activity = it,
                tournamentId = matchId,
                startSelectionAnimation = shouldNavigateToPlay,
                isShowAnimation = isArenaGame
            )
        }
    }

    internal fun startWWNavigator(
        activity: FragmentActivity,
        tournamentId: String,
        startSelectionAnimation: Boolean,
        isShowAnimation: Boolean,
    ) {
        val intent =
            Intent(activity, WWNavigatorActivity::class.java).apply {
                // A non-numeric id is sent as 0, and fromPastTour is always false from this path.
                putExtra("tournamentId", tournamentId.toIntOrNull() ?: 0)
                putExtra("start_selection_animation", startSelectionAnimation)
                putExtra("fromPastTour", false)
                putExtra("is_show_animation", isShowAnimation)
            }
        // Started from the stored fragment with request code 9878, so the result returns to that
        // fragment. If no fragment is stored, nothing starts.
        fragment?.startActivityForResult(intent, 9878)
    }

    private fun showWWPaymentBreakup(
        fragment: Fragment,
        tournamentId: Int,
    ) {
        // The WW breakup gets the tournament id as its only argument plus a fixed coupon code, and
        // it is posted with request code 9876.
        val args =
            buildArguments(
                type = PaymentBreakupVariants.WORLD_WAR,
                arguments = listOf(tournamentId.toString()),
                couponCode = "MATCH_ENTRY",
            )
        EventX.post(HandleAmountBreakupEvent(fragment, 9876, args, null))
    }

    private fun showArenaPaymentBreakup(
        fragment: Fragment,
        borderConfig: String,
    ) {
        // Recorded before the breakup is posted, so onArenaPaymentCompleted can find the
        // tournament id when the coupon comes back. The arena breakup uses request code 9877.
        pendingArenaPayment = PendingArenaPayment(tournamentId = borderConfig)
        val args =
            buildArguments(
                type = PaymentBreakupVariants.ARENA,
                arguments = listOf(borderConfig),
            )
        EventX.post(HandleAmountBreakupEvent(fragment, 9877, args, null))
    }

    /**
     * Used after a successful arena registration to open the details screen in the same home mode
     * as the view-details path.
     */
    internal fun FragmentActivity.showArenaDetails(tournamentId: String) {
        ArenaSPTDetailsActivity.start(this, tournamentId, fromHome = true)
    }

    /**
     * Carries the WW join flags across the breakup, because the completion callback receives only
     * the coupon code.
     */
    private data class PendingWWPayment(
        val tournamentId: Int,
        val isJoined: Boolean,
        val showTeamSelection: Boolean,
    )

    /**
     * Holds the arena tournament id as a String, since registerNow takes it unparsed.
     */
    private data class PendingArenaPayment(
        val tournamentId: String,
    )

    companion object
}
