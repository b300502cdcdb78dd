/*
 * Drives the matchmaking player-card area. It compares each lobby snapshot passed to
 * updateLobbyData with the stored self player, opponent list and player count, then does one of
 * three things: inflates the card layout from winningStub on the first call, animates cards away
 * when the count drops, or rebinds only the players that changed. The stored state is shared with
 * findHolderByPlayerId, which maps a cydenoId to the self holder or to the opponent holder at the
 * same index, so storeState has to run before any binding. Mic icons, audio levels and the audio
 * tooltip are routed to cards through that same id lookup. Two optional countdowns are ticked as
 * cards get bound.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.transition.TransitionManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.velvonix.tictokgame.animation.startLoadingDots
import com.velvonix.tictokgame.animation.stopLoadingDots
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLottieUrl
import com.velvonix.tictokgame.utils.setRoundedShadowBackground
import com.cydeno.baazi.AgoraMicAssets
import com.cydeno.baazi.AgoraToolTip
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.ManiaMmFourPlayersPortraitLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmPlayersLandscapeLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmThreePlayersPortraitLayoutBinding
import com.cydeno.baazi.databinding.ManiaMmTwoPlayersPortraitLayoutBinding
import com.cydeno.baazi.databinding.TableMatchMakingBinding
import com.cydeno.baazi.ui.AgoraMicAnimationHelper
import com.cydeno.corelib.engine.models.BasePlayerData
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.model.newMatchMaking.LobbyDataModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

/**
 * onMicClick receives a player's cydenoId. primaryCountDown is ticked once per
 * setupPlayerGlowAndBackground call, and secondaryCountDown once per setSelfPlayerData call that
 * has a holder.
 */
class ManiaMMPlayersViewHolder(
    private val binding: TableMatchMakingBinding,
    private val isPortrait: Boolean,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val onMicClick: (String) -> Unit,
    private val userCloseAudioToolTip: () -> Unit,
    internal val primaryCountDown: CountDownExecutor?,
    private val secondaryCountDown: CountDownExecutor?,
    private val onPlayerEntryAnimationComplete: () -> Unit
) {

    /**
     * Last self player stored by storeState, compared by isPlayerDataChanged on the next update.
     */
    private var currentPlayerData: BasePlayerData? = null
    /**
     * Opponents in display order; entry i belongs to playerHolders[i].
     */
    private var playerList: List<BasePlayerData>? = null
    /**
     * Stays MM_PLAYER_UNKNOWN until the first updateLobbyData call, which is the call that
     * inflates the layout.
     */
    private var playerCount: PlayerCount = PlayerCount.MM_PLAYER_UNKNOWN

    /**
     * Null until the stub is inflated; the helpers that take it receive null before then.
     */
    private var layoutBinding: ViewDataBinding? = null
    private var toolTip: AgoraToolTip? = null
    private var micAnimationHelper: AgoraMicAnimationHelper? = AgoraMicAnimationHelper()

    /**
     * Opponent holders only, in the order player2, player3, player4; the self card lives in
     * selfPlayerHolder.
     */
    private val playerHolders = mutableListOf<ManiaMMPlayerUIHolder>()
    private var selfPlayerHolder: ManiaMMPlayerUIHolder? = null

    /**
     * Written with postValue, so it can be fed from any thread; the observer is expected to pass
     * values to handleToolTipData.
     */
    private val toolTipData = MutableLiveData<AudioToolTipData>()
    val toolTipLiveData: LiveData<AudioToolTipData> = toolTipData
    /**
     * Read once when the holder is built; a later change of performance class is not seen.
     */
    private val isLowPerformance = DevicePerformance.peekPerformanceClass() == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

    /**
     * Example: the first call with noOfPlayers 3 finds playerCount still UNKNOWN, stores the state
     * and inflates. A later call with 2 takes the count branch, and a call with the same count but
     * a new opponent only rebinds the opponents.
     */
    fun updateLobbyData(
        lobbyDataModel: LobbyDataModel,
        noOfPlayers: Int
    ) {
        val selfPlayer = lobbyDataModel.myData
        val opponents = lobbyDataModel.opponentData

        // Captured before storeState overwrites playerCount, because the removal animation needs
        // the old count to pick the old cards.
        val oldCount = playerCount
        val newCount = PlayerCount.fromCount(noOfPlayers)

        val currentPlayerChanged = isCurrentPlayerChanged(selfPlayer)
        val playerListChanged = hasPlayersChanged(opponents)

        // Nothing differs, so no rebinding or countdown ticks happen.
        if (!currentPlayerChanged && !playerListChanged && !isPlayerCountChanged(newCount)) {
            return
        }

        when {
            // Checked before the count branch, so the first snapshot always inflates instead of
            // animating.
            playerCount == PlayerCount.MM_PLAYER_UNKNOWN -> {
                storeState(selfPlayer, opponents, newCount)
                inflateLayout(binding.winningStub)
            }

            // The tooltip is dismissed here because the cards it points at are being removed or
            // moved.
            isPlayerCountChanged(newCount) -> {
                storeState(selfPlayer, opponents, newCount)
                animatePlayerCountChange(oldCount, newCount)
                hideToolTip()
            }

            else -> {
                // Same count: the state is stored first so that findHolderByPlayerId sees the new
                // ids during binding.
                storeState(selfPlayer, opponents, newCount)
                refreshAfterChange(
                    selfPlayer,
                    opponents,
                    currentPlayerChanged,
                    playerListChanged
                )
            }
        }
    }

    private fun isCurrentPlayerChanged(selfPlayer: BasePlayerData?): Boolean {
        return isPlayerDataChanged(currentPlayerData, selfPlayer)
    }

    /**
     * Null with null and the same reference count as unchanged; otherwise equals decides. Exactly
     * one null counts as a change.
     */
    private fun isPlayerDataChanged(oldData: BasePlayerData?, newData: BasePlayerData?): Boolean {
        if (oldData == null && newData == null) {
            return false
        }
        if (oldData != null && newData != null) {
            if (oldData === newData) {
                return false
            }
            return oldData != newData
        }
        return true
    }

    /**
     * Compares position by position, so the same players in a new order count as a change. Lists
     * of sizes 2 and 3 return true at once.
     */
    private fun hasPlayersChanged(opponents: List<BasePlayerData>?): Boolean {
        val oldPlayers = playerList
        if (oldPlayers == null && opponents == null) {
            return false
        }
        if (oldPlayers != null && opponents != null) {
            if (oldPlayers.size != opponents.size) {
                return true
            }
            return oldPlayers.zip(opponents).any { (oldData, newData) -> isPlayerDataChanged(oldData, newData) }
        }
        return true
    }

    private fun isPlayerCountChanged(newCount: PlayerCount): Boolean {
        return playerCount != newCount
    }

    /**
     * Must come before any bind call, since the binding helpers look up holders through these
     * fields.
     */
    private fun storeState(
        selfPlayer: BasePlayerData?,
        opponents: List<BasePlayerData>?,
        newCount: PlayerCount
    ) {
        currentPlayerData = selfPlayer
        playerList = opponents
        playerCount = newCount
    }

    /**
     * Rebinds only the side that changed, using holders that already exist; the layout is not
     * rebuilt.
     */
    private fun refreshAfterChange(
        selfPlayer: BasePlayerData?,
        opponents: List<BasePlayerData>?,
        selfChanged: Boolean,
        opponentsChanged: Boolean
    ) {
        if (selfChanged) {
            setSelfPlayerData(selfPlayerHolder, selfPlayer)
        }

        if (opponentsChanged) {
            bindPlayersToHolders(playerHolders, opponents)
        }
    }

    /**
     * Only drops from 4 to 3, 4 to 2 and 3 to 2 remove cards. Any other change, such as 2 to 4,
     * only rebinds the existing holders and does not re-inflate. Example, 4 to 2: cards 3 and 2
     * are queued, remaining starts at 2, and the rebind runs when the second animation ends.
     */
    private fun animatePlayerCountChange(
        oldCount: PlayerCount,
        newCount: PlayerCount
    ) {
        // Cards are read for the old count, so indices 2 and 3 still exist in the list.
        val cards = getPlayerCardViews(layoutBinding, oldCount)
        val removedCards = mutableListOf<Pair<Int, View>>()
        if (oldCount == PlayerCount.MM_4P && newCount == PlayerCount.MM_3P) {
            removedCards.add(3 to cards[3])
        } else if (oldCount == PlayerCount.MM_4P && newCount == PlayerCount.MM_2P) {
            removedCards.add(3 to cards[3])
            removedCards.add(2 to cards[2])
        } else if (oldCount == PlayerCount.MM_3P && newCount == PlayerCount.MM_2P) {
            removedCards.add(2 to cards[2])
        }

        if (removedCards.isEmpty()) {
            setSelfPlayerData(selfPlayerHolder, currentPlayerData)
            bindPlayersToHolders(playerHolders, playerList)
            return
        }

        // One tick per removed card; whichever animation ends last triggers the rebind.
        val remaining = AtomicInteger(removedCards.size)

        // Rebinds the players once every removed card has finished animating
        val onComplete = {
            if (remaining.decrementAndGet() == 0) {
                // The delayed transition lets the cards that are left slide into their new places
                // while they are rebound.
                val headerViews = findPlayerContainer(layoutBinding)
                TransitionManager.beginDelayedTransition(headerViews)
                setSelfPlayerData(selfPlayerHolder, currentPlayerData)
                bindPlayersToHolders(playerHolders, playerList)
            }
        }

        removedCards.forEach { (index, view) ->
            animatePlayerCard(
                index = index,
                view = view,
                oldCount = oldCount,
                onComplete = onComplete
            )
        }
    }

    private fun animatePlayerCard(
        index: Int,
        view: View,
        oldCount: PlayerCount,
        onComplete: (() -> Unit)?
    ) {
        // When no config exists for this card, the method returns before animating it.
        val config = pickAnimationConfig(index, isPortrait, oldCount) ?: return

        // onEnd drops the last opponent holder. This matches the removed card because only
        // trailing indices (3, then 2) are ever removed, so the order in which animations finish
        // does not matter.
        animateCard(
            view = view,
            config = config,
            onEnd = {
                if (isPortrait) {
                    view.setInvisible()
                } else {
                    view.setGone()
                }
                playerHolders.removeLast()
                onComplete?.invoke()
            }
        )
    }

    /**
     * Self is always player1 and opponents follow in order, which keeps holder index i aligned
     * with playerList[i]. Only the landscape layout hides cards beyond the current count. Any
     * other binding type, including null, leaves playerHolders empty.
     */
    private fun rebuildPlayerViews() {
        playerHolders.clear()

        when (val b = layoutBinding) {
            is ManiaMmTwoPlayersPortraitLayoutBinding -> {
                val portraitViews = listOf(
                    b.player1.parentView,
                    b.player2.parentView
                )

                val scale2P = computeCardScale(
                    isPortrait = isPortrait,
                    playerCount = playerCount,
                    context = b.player1.parentView.context
                )
                applyCardScale(portraitViews, scale2P, isPortrait)

                selfPlayerHolder = toSelfPlayerUIHolder(b.player1)
                playerHolders.add(toFirstOpponentUIHolder(b.player2))
            }

            is ManiaMmThreePlayersPortraitLayoutBinding -> {
                val portraitViews = listOf(
                    b.player1.parentView,
                    b.player2.parentView,
                    b.player3.parentView
                )

                val scale3P = computeCardScale(
                    isPortrait = isPortrait,
                    playerCount = playerCount,
                    context = b.player1.parentView.context
                )
                applyCardScale(portraitViews, scale3P, isPortrait)

                selfPlayerHolder = toSelfPlayerUIHolder(b.player1)
                playerHolders.add(toFirstOpponentUIHolder(b.player2))
                playerHolders.add(toSecondOpponentUIHolder(b.player3))
            }

            is ManiaMmFourPlayersPortraitLayoutBinding -> {
                val portraitViews = listOf(
                    b.player1.parentView,
                    b.player2.parentView,
                    b.player3.parentView,
                    b.player4.parentView
                )

                val scale4P = computeCardScale(
                    isPortrait = isPortrait,
                    playerCount = playerCount,
                    context = b.player1.parentView.context
                )
                applyCardScale(portraitViews, scale4P, isPortrait)

                selfPlayerHolder = toSelfPlayerUIHolder(b.player1)
                playerHolders.add(toFirstOpponentUIHolder(b.player2))
                playerHolders.add(toSecondOpponentUIHolder(b.player3))
                playerHolders.add(toThirdOpponentUIHolder(b.player4))
            }

            is ManiaMmPlayersLandscapeLayoutBinding -> {
                // One landscape layout serves every count, so the unused trailing cards are hidden
                // here instead of choosing a different layout.
                when (playerCount) {
                    PlayerCount.MM_2P -> {
                        b.player3.parentView.setGone()
                        b.player4.parentView.setGone()

                        val landscape2PViews = listOf(
                            b.player1.parentView,
                            b.player2.parentView
                        )

                        val scale2P = computeCardScale(
                            isPortrait = isPortrait,
                            playerCount = playerCount,
                            context = b.player1.parentView.context
                        )
                        applyCardScale(landscape2PViews, scale2P, isPortrait)

                        selfPlayerHolder = toSelfPlayerUIHolder(b.player1)
                        playerHolders.add(toFirstOpponentUIHolder(b.player2))
                    }

                    PlayerCount.MM_3P -> {
                        b.player4.parentView.setGone()

                        val landscape3PViews = listOf(
                            b.player1.parentView,
                            b.player2.parentView,
                            b.player3.parentView
                        )

                        val scale3P = computeCardScale(
                            isPortrait = isPortrait,
                            playerCount = playerCount,
                            context = b.player1.parentView.context
                        )
                        applyCardScale(landscape3PViews, scale3P, isPortrait)

                        selfPlayerHolder = toSelfPlayerUIHolder(b.player1)
                        playerHolders.add(toFirstOpponentUIHolder(b.player2))
                        playerHolders.add(toSecondOpponentUIHolder(b.player3))
                    }

                    // An unknown count is laid out like four players.
                    PlayerCount.MM_4P, PlayerCount.MM_PLAYER_UNKNOWN -> {
                        val landscape4PViews = listOf(
                            b.player1.parentView,
                            b.player2.parentView,
                            b.player3.parentView,
                            b.player4.parentView
                        )

                        val scale4P = computeCardScale(
                            isPortrait = isPortrait,
                            playerCount = playerCount,
                            context = b.player1.parentView.context
                        )
                        applyCardScale(landscape4PViews, scale4P, isPortrait)

                        selfPlayerHolder = toSelfPlayerUIHolder(b.player1)
                        playerHolders.add(toFirstOpponentUIHolder(b.player2))
                        playerHolders.add(toSecondOpponentUIHolder(b.player3))
                        playerHolders.add(toThirdOpponentUIHolder(b.player4))
                    }
                }
            }
        }

        // Binding happens after the holders are built, using the state storeState saved.
        setSelfPlayerData(selfPlayerHolder, currentPlayerData)
        bindPlayersToHolders(playerHolders, playerList)
    }

    /**
     * The layout id comes from playerCount, so it reflects the count stored just before. A stub
     * that is already inflated keeps its first layout and is only rebuilt against it.
     */
    private fun inflateLayout(stub: ViewStubProxy?) {
        val layoutResId = getLayoutResId()

        // Without a stub nothing is inflated or bound.
        if (stub == null) return

        if (!stub.isInflated()) {
            stub.getViewStub()?.setLayoutResource(layoutResId)
            // The listener is set before inflate() so that it fires for this inflation; binding
            // continues in onLayoutInflated.
            stub.setOnInflateListener { _, inflatedView ->
                onLayoutInflated(inflatedView)
            }
            stub.getViewStub()?.inflate()
            return
        }

        // An existing binding is kept; the stub's binding is only taken when none is stored.
        if (layoutBinding == null) {
            layoutBinding = stub.getBinding()
        }
        rebuildPlayerViews()
    }

    private fun onLayoutInflated(inflatedView: View) {
        layoutBinding = DataBindingUtil.bind(inflatedView)

        rebuildPlayerViews()
    }

    /**
     * Portrait picks a layout per count, with unknown sharing the four-player one. Landscape
     * always uses R.layout.B.
     */
    private fun getLayoutResId(): Int =
        if (isPortrait) {
            when (playerCount) {
                PlayerCount.MM_2P -> R.layout.H
                PlayerCount.MM_3P -> R.layout.F
                PlayerCount.MM_4P -> R.layout.A
                PlayerCount.MM_PLAYER_UNKNOWN -> R.layout.A
            }
        } else {
            R.layout.B
        }

    /**
     * getRoot is only read once the stub is inflated.
     */
    fun hideRootIfInflated() {
        if (binding.winningStub.isInflated()) {
            binding.winningStub.getRoot().setGone()
        }
    }

    /**
     * Null until rebuildPlayerViews has created the self holder.
     */
    fun getSelfMicView(): View? = selfPlayerHolder?.playerMicStateImage

    /** The self player's card, which tooltips are placed against. */
    fun getSelfPlayerView(): View? = selfPlayerHolder?.playerCardBackgroundImageView

    /** Shows the inflated player cards. */
    fun showPlayers() {
        // Does nothing before the layout is inflated.
        layoutBinding?.root?.setVisible()
    }

    /** The opponent-found animation plays on the opponents' surfaces. */
    fun setOpponentFoundComposition(composition: LottieComposition?) = applyLottieComposition(composition)

    /** After the VS animation the player cards make their entry. */
    fun onVsAnimationShown() = playEntryAnimations()

    /** Shows the winning widget again when it has been inflated. */
    fun showRootIfVisible() {
        if (binding.winningStub.isInflated()) {
            binding.winningStub.getRoot().setVisible()
        }
    }

    /**
     * A null holder returns without ticking the countdown. A null player skips binding but still
     * ticks secondaryCountDown.
     */
    private fun setSelfPlayerData(holder: ManiaMMPlayerUIHolder?, selfPlayer: BasePlayerData?) {
        val h = holder ?: return

        selfPlayer?.let { p ->
            bindPlayerData(
                holder = h,
                playerData = p,
                isSelfPlayer = true
            )

            h.selfProfileImage?.loadImage(p.profilePic)

            // The mic icon is shown from a coroutine in lifecycleScope, so it is skipped if that
            // scope has already been cancelled.
            lifecycleScope.launch {
                h.playerMicStateImage.visibility = View.VISIBLE
            }
        }
        secondaryCountDown?.countDown()
    }

    /**
     * A null list starts the loading dots on every holder. A list shorter than the holders passes
     * null to the trailing holders, which hides their profile area.
     */
    private fun bindPlayersToHolders(
        holders: List<ManiaMMPlayerUIHolder>,
        opponents: List<BasePlayerData>?
    ) {
        when (opponents) {
            null -> startLoadingDots()
            else -> holders.forEachIndexed { index, holder ->
                bindPlayerToHolder(holder, opponents.getOrNull(index), index)
            }
        }
    }

    /**
     * Each opponent gets the animated dots and a looping shuffle animation, and has its border set
     * up as a non-self card, which ticks primaryCountDown once per holder.
     */
    private fun startLoadingDots() {
        val url = TableMatchMakingFragment.shuffleLottieUrl
        playerHolders.forEachIndexed { idx, h ->
            h.playerNameText.startLoadingDots(2000L, arrayOf(".  ", ".. ", "..."))
            h.opponentProfileLottie?.apply {
                setLottieUrl(url)
                repeatCount = Int.MAX_VALUE
                playAnimation()
            }
            setupPlayerGlowAndBackground(h, false, idx)
        }
        // After 100 ms holders 1 and 2 are moved to progress 0.25 and 0.5, so the shuffle
        // animations do not run in step; holder 0 is left where it is.
        binding.winningStub.getRoot().postDelayed({
            playerHolders.getOrNull(1)?.opponentProfileLottie?.progress = 0.25f
            playerHolders.getOrNull(2)?.opponentProfileLottie?.progress = 0.5f
        }, 100)
    }

    /**
     * The corner radius comes from the glow frame's bottom padding, so the shadow follows that
     * padding.
     */
    private fun setupPlayerGlowAndBackground(
        holder: ManiaMMPlayerUIHolder,
        isSelfPlayer: Boolean,
        index: Int
    ) {
        // compute text color and size
        val (textColor, textWidth) = createTextColorAndSizePair()
        val radius = holder.playerProfileGlowFrame.paddingBottom.toFloat()
        holder.playerProfileGlowFrame.setRoundedShadowBackground(
            fillColor = textColor,
            strokeWidth = textWidth,
            cornerRadius = radius
        )

        // The border is set once here and again inside the coroutine, which also ticks
        // primaryCountDown.
        holder.playerProfileBorder.background =
            selectBackgroundDrawable(isSelfPlayer, index)

        lifecycleScope.launch {
            holder.playerProfileBorder.background = selectBackgroundDrawable(isSelfPlayer, index)
            primaryCountDown?.countDown()
        }
    }

    /**
     * The shuffle animation is cancelled first, so it stops whether a player arrives or not.
     */
    private fun bindPlayerToHolder(
        holder: ManiaMMPlayerUIHolder,
        player: BasePlayerData?,
        index: Int
    ) {
        holder.apply {
            opponentProfileLottie?.cancelAnimation()
        }

        // No player at this index: the profile area is hidden instead of being bound.
        if (player == null) {
            (holder.opponentProfileLottie?.parent as View).setInvisible()
            return
        }
        bindPlayerData(holder, player, false, index)

        // The profile picture is loaded into the same view that showed the shuffle animation.
        holder.opponentProfileLottie?.let { view -> view.loadImage(player.profilePic) }
    }

    /**
     * index defaults to 0, which is the value self-player binding uses.
     */
    private fun bindPlayerData(
        holder: ManiaMMPlayerUIHolder,
        playerData: BasePlayerData,
        isSelfPlayer: Boolean,
        index: Int = 0
    ) {
        // The helpers below find their views by cydenoId through findHolderByPlayerId, not through
        // the holder passed in. The stored player data must already hold this player, which
        // storeState ensures before binding.
        val id = playerData.cydenoId

        // Opponent names go through stopLoadingDots, which ends the dots that startLoadingDots
        // began on the same text view.
        with(holder.playerNameText) {
            if (isSelfPlayer) {
                text = playerData.name
            } else {
                stopLoadingDots(playerData.name)
            }
        }

        setPlayerIcon(id, playerData.playerCountryFlag)
        setPlayerBackground(id, playerData.playerStatusIndicatorColor)
        holder.playerMicStateImage.setPlayerClickListener(id)
        holder.playerMicAnimationLottie.setMicClickListener(id)

        setupMicUI(id, playerData.micStatus)
        // The id is handed over as a lambda that returns the captured id.
        micAnimationHelper?.setUpAnimationListener({ id }, holder.playerMicAnimationLottie)
        setupPlayerGlowAndBackground(holder, isSelfPlayer, index)
    }

    /**
     * Example: DISABLE_MUTE shows the same mute icon as MUTE, and a null status hides the icon.
     * The view change runs in lifecycleScope.
     */
    private fun setupMicUI(playerId: String, status: MicStatus?) {
        findHolderByPlayerId(playerId)?.let { h ->
            val micAsset = when (status) {
                MicStatus.MUTE,
                MicStatus.DISABLE_MUTE -> AgoraMicAssets.MIC_MUTE_ICON

                MicStatus.UNMUTE,
                MicStatus.DISABLE_UNMUTE -> AgoraMicAssets.MIC_UNMUTE_ICON

                MicStatus.PARTIAL -> AgoraMicAssets.MIC_PARTIAL_ICON
                null -> null
            }
            val micImage = h.playerMicStateImage
            lifecycleScope.launch {
                // A null status always gives a null asset; both are checked before the asset url
                // is read.
                if (micAsset == null || status == null) {
                    micImage.setInvisible()
                } else {
                    micImage.visibility = View.VISIBLE
                    micImage.loadImage(micAsset.url)
                }
            }
        }
    }

    /**
     * A null or empty url hides the flag instead of loading it.
     */
    private fun setPlayerIcon(playerId: String, iconUrl: String?) {
        findHolderByPlayerId(playerId)?.playerCountryFlag?.apply {
            if (iconUrl.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                loadImageWithListener(iconUrl, true)
            }
        }
    }

    /**
     * A null or empty colour hides the status indicator; otherwise a border drawable is built from
     * colorHex.
     */
    private fun setPlayerBackground(playerId: String, colorHex: String?) {
        findHolderByPlayerId(playerId)?.playerStatusIndicator?.apply {
            if (colorHex.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                background = createColorBorderDrawable(colorHex)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The self id is checked first. Example: opponent ids [a, b] and id b give index 1 and so
     * playerHolders[1]. An unknown id gives -1, and getOrNull returns null, so callers skip it.
     */
    private fun findHolderByPlayerId(playerId: String): ManiaMMPlayerUIHolder? =
        when {
            currentPlayerData?.cydenoId == playerId -> selfPlayerHolder
            else -> playerList
                ?.indexOfFirst { it.cydenoId == playerId }
                ?.let { playerHolders.getOrNull(it) }
        }

    /**
     * The click hides the mic animation, promotes the player's pending status to the last status,
     * marks the next run as the first one, and then forwards the id to onMicClick.
     */
    private fun LottieAnimationView.setMicClickListener(micId: String) {
        setCydenoClickListener {
            cancelAnimation()
            setInvisible()
            micAnimationHelper?.micStatusByPlayer?.get(micId)?.let { info ->
                info.playingFirstTime = true
                info.lastMicStatus = info.nextMicStatus ?: info.lastMicStatus
                info.nextMicStatus = null
            }
            onMicClick(micId)
        }
    }

    /**
     * Extension: forwards clicks on the view to onMicClick with the player's cydenoId.
     */
    private fun View.setPlayerClickListener(cydenoId: String) {
        setCydenoClickListener { onMicClick(cydenoId) }
    }

    /**
     * Players with no card on the table are ignored.
     */
    fun updateAudioLevels(players: List<ChatUserInfo>) {
        players.forEach { player ->
            findHolderByPlayerId(player.cydenoId)?.let { holder ->
                micAnimationHelper?.updatePlayerMicStatus(
                    holder.playerMicAnimationLottie,
                    player.cydenoId,
                    player.micStatus
                )
            }
        }
    }

    /**
     * Writes each new status into the stored player objects in place, then refreshes the icon. A
     * player missing from the model gets a null status, which hides the icon. A null model or a
     * null player list changes nothing.
     */
    fun onChatModelUpdated(model: FixedPlayersChatCenterUiModel?) {
        model?.players?.let { allPlayers ->
            // Self
            currentPlayerData?.apply {
                val newStatus = allPlayers.find { it.isCurrentUser }?.micState
                micStatus = newStatus
                setupMicUI(cydenoId, newStatus)
            }

            // Opponents
            playerList?.forEach { opponent ->
                val newStatus = allPlayers.find { it.cydenoId == opponent.cydenoId }?.micState
                opponent.micStatus = newStatus
                setupMicUI(opponent.cydenoId, newStatus)
            }
        }
    }

    /**
     * Several posts made before the main thread delivers them collapse into the last value.
     */
    fun postToolTipData(data: AudioToolTipData) {
        this.toolTipData.postValue(data)
    }

    fun handleToolTipData(data: AudioToolTipData) {
        when (data) {
            is AudioToolTipData.Show -> showToolTip(data)
            AudioToolTipData.Hide -> hideToolTip()
        }
    }

    private fun hideToolTip() {
        toolTip?.dismiss()
        toolTip = null
    }

    /**
     * A Show that arrives while a tooltip is already open is ignored, and its message is not
     * applied; Hide clears the field so that the next Show creates a new tooltip.
     */
    private fun showToolTip(show: AudioToolTipData.Show) {
        if (toolTip == null) {
            toolTip =
                AgoraToolTip(binding.root.context, userCloseAudioToolTip).apply {
                    showNudge(binding.spacer, show.message)
                }
        }
    }

    /**
     * Low-performance devices skip the floating motion.
     */
    private fun startFloatingAnimation(view: View) {
        if(isLowPerformance) return
        view.startRandomFloating()
    }

    /**
     * onPlayerEntryAnimationComplete fires once for each animated card, not once overall: three
     * times for three players when every card has a view and a config.
     */
    fun playEntryAnimations() {
        val cards = getPlayerCardViews(layoutBinding, playerCount)

        for (index in 0 until playerCount.count) {
            val view = cards.getOrNull(index) ?: continue

            val config = pickConfigByPlayerCount(index, playerCount, isPortrait) ?: continue

            animateCard(
                view = view,
                config = config,
                onEnd = {
                    onPlayerEntryAnimationComplete()
                    startFloatingAnimation(view)
                }
            )
        }
    }

    /**
     * Null surfaces are skipped; a null composition still launches a coroutine, which then sets
     * nothing.
     */
    private fun setLottie(composition: LottieComposition?, surfaces: List<LottieAnimationView?>) {
        surfaces.forEach {
            it?.apply {
                lifecycleScope.launch {
                    composition?.let { loaded -> setComposition(loaded) }
                }
            }
        }
    }

    /**
     * Uses the first count-minus-one surfaces: one for 2P, two for 3P, three for 4P. An unknown
     * count does nothing.
     */
    fun applyLottieComposition(composition: LottieComposition?) {
        val lottieSurfaces = getMicAnimationViews(layoutBinding)

        when (playerCount) {
            PlayerCount.MM_2P -> {
                val s1 = lottieSurfaces.getOrNull(0)
                setLottie(composition, listOf(s1))
            }

            PlayerCount.MM_3P -> {
                val s1 = lottieSurfaces.getOrNull(0)
                val s2 = lottieSurfaces.getOrNull(1)
                setLottie(composition, listOf(s1, s2))
            }

            PlayerCount.MM_4P -> {
                val s1 = lottieSurfaces.getOrNull(0)
                val s2 = lottieSurfaces.getOrNull(1)
                val s3 = lottieSurfaces.getOrNull(2)
                setLottie(composition, listOf(s1, s2, s3))
            }

            PlayerCount.MM_PLAYER_UNKNOWN -> {}
        }
    }

    /**
     * Cancels the same surfaces that applyLottieComposition fills for the current count.
     */
    fun stopPlayerAnimations() {
        val lottieSurfaces = getMicAnimationViews(layoutBinding)
        when (playerCount) {
            PlayerCount.MM_2P -> listOf(lottieSurfaces.getOrNull(0)).stopLottieViews()
            PlayerCount.MM_3P -> listOf(lottieSurfaces.getOrNull(0), lottieSurfaces.getOrNull(1)).stopLottieViews()
            PlayerCount.MM_4P -> listOf(lottieSurfaces.getOrNull(0), lottieSurfaces.getOrNull(1), lottieSurfaces.getOrNull(2)).stopLottieViews()
            else -> {}
        }
    }

    private fun List<LottieAnimationView?>.stopLottieViews() {
        forEach { it?.cancelAnimation() }
    }
}
