/*
 * Renders an arena card: a header with a title, a banner and an optional game-type icon strip,
 * plus up to four fixed game slots, each with its own background gradient, countdown and join
 * button. bind() fills the static content and fully reloads a slot only when its game id differs
 * from the one recorded in gameIds; otherwise it just reapplies that slot's status. Countdowns
 * start only in bindGames, which runs when the view attaches. They stop on detach and at every
 * bind. The arrays timers, gameIds and gradients are indexed by slot 0..3, matching
 * getGameItemBinding. Clicks look up the game through currentItem at click time and go through
 * onGameAction to the router.
 */
package com.velvonix.tictokgame.zoPlay.factories

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.isVisible

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.ItemLayoutZoPlayWwArenaSingleBinding
import com.velvonix.tictokgame.core.databinding.LayoutZoPlayWwArenaSingleBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageInto
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.ZoPlayDrawable
import com.velvonix.tictokgame.zoPlay.models.remote.WWArenaActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseClickActionType
import com.velvonix.tictokgame.zoPlay.models.ui.GameAction
import com.velvonix.tictokgame.zoPlay.models.ui.IconConfig
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaGameData
import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaGameStatus
import com.velvonix.tictokgame.zoPlay.utils.CardTimerHelper
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.uitoolkit.ui.ActiveButtonColorProperties
import com.cydeno.uitoolkit.ui.ButtonType

import kotlinx.coroutines.flow.SharedFlow

/**
 * tickerFlow, when present, is given to every countdown this holder creates.
 */
class WWArenaViewHolder(
    itemBinding: LayoutZoPlayWwArenaSingleBinding,
    router: CardActionRouter?,
    private val tickerFlow: SharedFlow<Long>?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {
    /**
     * Holds the item from the last successful bind. The click handlers and the attach listener
     * read it at event time, so they act on the latest data and do nothing before the first bind.
     */
    private var currentItem: ListCardModel? = null
    private val cardBinding: LayoutZoPlayWwArenaSingleBinding = itemBinding
    private val actionRouter: CardActionRouter? = router
    /**
     * Enlarges the join button's touch target, built from two 2dp and two 6dp values converted to
     * pixels.
     */
    private val touchArea: TouchAreaConfig = TouchAreaConfig(
        dipIntToPx(2).toInt(),
        dipIntToPx(2).toInt(),
        dipIntToPx(6).toInt(),
        dipIntToPx(6).toInt())
    /**
     * One countdown per slot. A null entry means no timer is running for that slot.
     */
    private val timers = arrayOfNulls<CardTimerHelper>(4)
    /**
     * The game id last fully bound into each slot. Null means the next game placed there gets a
     * full bindGameCard.
     */
    private val gameIds = arrayOfNulls<String>(4)
    /**
     * Renames the generated getter on the JVM so it doesn't clash with the private getGrayFilter()
     * method, which would otherwise have the same signature.
     */
    @get:JvmName("grayFilterLazy")
    private val grayFilter by lazy { createGrayFilter() }
    /**
     * Each slot gets one gradient, created once and set as that slot's background, so later binds
     * only change its colors.
     */
    private val gradients: Array<GradientDrawable>

    init {
        itemBinding.parentLayout.apply {
            // Clipping to the curved outline keeps the children inside the same 10f rounded
            // corners that the background draws.
            clipToOutline = true
            outlineProvider = CurvedOutlineProvider(10f)
            background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                cornerRadius = 10f
            }
        }
        gradients = arrayOf(
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf()).also {
                itemBinding.gameItem0.cardParentLayout.background = it
            },
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf()).also {
                itemBinding.gameItem1.cardParentLayout.background = it
            },
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf()).also {
                itemBinding.gameItem2.cardParentLayout.background = it
            },
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf()).also {
                itemBinding.gameItem3.cardParentLayout.background = it
            },
        )
        // Listeners are registered once per holder with a fixed slot index and resolve the game
        // when clicked, so a recycled holder needs no re-registration.
        bindGameItemClicks(itemBinding.gameItem0, 0)
        bindGameItemClicks(itemBinding.gameItem1, 1)
        bindGameItemClicks(itemBinding.gameItem2, 2)
        bindGameItemClicks(itemBinding.gameItem3, 3)

        // Timers follow attachment. Re-attaching recomputes every countdown from current server
        // time, and detaching stops them so off-screen views aren't updated.
        itemBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                currentItem?.let { bindGames(it.displayModel as? WWArenaDisplayModel) }
            }

            override fun onViewDetachedFromWindow(v: View) = releaseTimers()
        })
    }

    /**
     * Display models that aren't arena models are ignored, leaving currentItem and the views as
     * the previous bind left them.
     */
    override fun bind(item: ListCardModel, viewLifecycleOwner: Any?) {
        super.bind(item, viewLifecycleOwner)
        val data = item.displayModel as? WWArenaDisplayModel ?: return
        currentItem = item
        // Stops the previous item's countdowns. New ones start only when bindGames runs.
        cancelTimers()
        with(cardBinding) {
            // A missing or empty bgColor leaves the header gradient with its previous colors.
            data.bgColor?.takeIf { it.isNotEmpty() }?.let {
                (parentLayout.background as? GradientDrawable)?.colors = Constants.toGradientColors(ArrayList(it))
            }
            titleSmall.text = data.title
            titleBig.text = data.subTitle.orEmpty()
            topBanner.loadImageWithOptions(data.description)
            bindGameTypeIcon(data.gameAction)

            // Bind only up to 4 games, hide the rest
            val gamesCount = minOf(data.arenaGames.size, 4)
            for (pos in 0 until gamesCount) {
                val gameData = data.arenaGames[pos]
                // Unchanged ids skip reloading images and button styling. For example, rebinding
                // the same list after a join only refreshes the joined slot's status views.
                val gameBound = gameIds[pos] == gameData.gameId
                val targetBinding = getGameItemBinding(pos)
                if (!targetBinding.root.isVisible) targetBinding.root.visibility = View.VISIBLE
                if (!gameBound) {
                    bindGameCard(targetBinding, gameData, pos)
                    gameIds[pos] = gameData.gameId
                } else {
                    bindGameItem(targetBinding, gameData, pos, WWArenaGameStatus.fromValue(gameData.gameStatus))
                }
            }
            // Unused slots are hidden and their id cleared, so a game later placed there is bound
            // in full.
            for (pos in gamesCount until 4) {
                val targetBinding = getGameItemBinding(pos)
                if (targetBinding.root.visibility != View.GONE) targetBinding.root.visibility = View.GONE
                gameIds[pos] = null
            }
        }
    }

    /**
     * showWW wins when both flags are true. With neither flag set, the icon strip is hidden and
     * keeps no listener effect.
     */
    private fun bindGameTypeIcon(gameAction: GameAction?) {
        val iconConfig: IconConfig? = when {
            gameAction?.showWW == true -> IconConfig(
                "no_land_support/game_instant_world_war.png",
                "no_land_support/game_instant_world_war_arrow.png",
                WWArenaActionType.SHOW_WW,
                ZoPlayDrawable.primaryDrawable
            )
            gameAction?.showTournament == true -> IconConfig(
                "no_land_support/game_instant_arena_icon_v2.png",
                "no_land_support/game_instant_arean_arrow.png",
                WWArenaActionType.SHOW_TOURNAMENT,
                ZoPlayDrawable.secondaryDrawable
            )
            else -> null
        }
        with(cardBinding.bgViewClick) {
            iconConfig?.let { config ->
                root.setVisible()
                root.background = config.background
                ivGameType.loadImageInto(config.icon)
                ivArrow.loadImageInto(config.arrow)
                // The action type is checked when clicked, and the route goes through currentItem,
                // so nothing is sent before the first bind.
                root.setCydenoClickListener {
                    config.actionType?.let { type ->
                        currentItem?.let { actionRouter?.onCardClicked(it, type) }
                    }
                }
            } ?: root.setGone()
        }
    }

    /**
     * position is fixed per slot and used to pick the game from whatever item is current when the
     * click happens.
     */
    private fun bindGameItemClicks(binding: ItemLayoutZoPlayWwArenaSingleBinding, position: Int) {
        binding.joinButton.setCydenoOnClickListener(touchArea) {
            // Ignores clicks while the button is hidden, which happens for joined and expired
            // slots.
            if (binding.joinButton.isVisible) {
                currentItem?.let { item ->
                    (item.displayModel as? WWArenaDisplayModel)?.let { data ->
                        data.arenaGames?.getOrNull(position)?.let { game ->
                            onGameAction(game, WWArenaActionType.JOIN_GAME)
                        }
                    }
                }
            }
        }
        // Tapping anywhere else on the slot requests details instead of a join.
        binding.root.setCydenoClickListener {
            currentItem?.let { item ->
                (item.displayModel as? WWArenaDisplayModel)?.let { data ->
                    data.arenaGames?.getOrNull(position)?.let { game ->
                        onGameAction(game, WWArenaActionType.VIEW_DETAILS)
                    }
                }
            }
        }
    }

    /**
     * Restarts the countdown of each visible slot and applies the status it implies. Null data is
     * ignored, and games past the fourth are skipped.
     */
    fun bindGames(data: WWArenaDisplayModel?) {
        data ?: return
        val gamesCount = minOf(data.arenaGames.size, 4)

        for (pos in 0 until gamesCount) {
            bindGameTimer(getGameItemBinding(pos), data.arenaGames[pos], pos)
        }
    }

    /**
     * Loads the parts of a slot that depend only on the game itself. Status-dependent views are
     * set by bindGameItem.
     */
    private fun bindGameCard(binding: ItemLayoutZoPlayWwArenaSingleBinding, data: WWArenaGameData, position: Int) {
        with(binding) {
            gameImage.loadImageWithOptions(data.gameIcon)
            data.noOfPlayers?.let {
                playersImage.setVisible()
                totalPlayersValue.setVisible()
                playersImage.loadImageWithOptions(it.icon)
                totalPlayersValue.text = it.text
            } ?: run {
                // INVISIBLE rather than GONE keeps the player row's space, so the slot layout
                // doesn't shift.
                playersImage.visibility = View.INVISIBLE
                totalPlayersValue.visibility = View.INVISIBLE
                totalPlayersValue.text = ""
            }
            timerIcon.loadImageWithOptions(data.timerInfo.icon)
            prizePoolText.text = data.prizeInfo.text
            prizePoolValue.text = data.prizeInfo.value
            (data.buttonInfo.amount ?: 0.0).let { amount ->
                if (amount == 0.0) {
                    joinButton.setButtonType(ButtonType.BUTTON_TYPE_PRIMARY_SMALL)
                    joinButton.setActiveButtonColorProperty(ActiveButtonColorProperties.FREE_TICKET)
                } else {
                    joinButton.setButtonType(ButtonType.BUTTON_TYPE_SECONDARY_SMALL)
                    joinButton.setActiveButtonColorProperty(ActiveButtonColorProperties.ORIGINAL)
                }
            }
        }
    }

    private fun bindGameTimer(binding: ItemLayoutZoPlayWwArenaSingleBinding, data: WWArenaGameData, position: Int) {
        // Any earlier countdown for this slot is reset first, so a rebind never leaves two timers
        // writing the same view.
        timers[position]?.reset()
        timers[position] = null
        // For example, endTime 1,000,000 ms and server time 990,500 ms give a delta of 9,500 and
        // seconds 9. A delta under 1,000 ms truncates to 0, which is treated as expired.
        val delta = data.timerInfo.endTime - ServerTime.getServerTimeMillis()
        val seconds = (delta / 1000).toInt()
        // The end time in whole seconds is what the tick formatter takes, so each tick shows the
        // time remaining until it.
        val endSeconds = data.timerInfo.endTime / 1000
        // An elapsed end time overrides the server-reported status. Otherwise that status is used
        // as given.
        val status = if(seconds>0) WWArenaGameStatus.fromValue(data.gameStatus) else  WWArenaGameStatus.EXPIRED
        if(status!=WWArenaGameStatus.EXPIRED && seconds>0) {
            // On finish, the slot shows a zero duration and is rebound as EXPIRED without waiting
            // for new data.
            timers[position] = CardTimerHelper(
                view = binding.timeLeftValue,
                onTick = { binding.timeLeftValue.text = TimeUtils.formatTimeAgo(endSeconds, false) },
                onFinish = {
                    binding.timeLeftValue.text = TimeUtils.formatDuration(0, includeSeconds = true)
                    bindGameItem(binding, data, position, WWArenaGameStatus.EXPIRED)
                }
            ).apply {
                // When a ticker flow exists, it is attached before the countdown starts.
                tickerFlow?.let { attachTickerFlow(it) }
                startCountdown(seconds)
            }
        } else{
            // An expired or already-ended game shows a zero duration and gets no timer.
            binding.timeLeftValue.text = TimeUtils.formatDuration(0, includeSeconds = true)
        }
        // Runs even while a timer is active, so the slot shows the current status right away.
        // onFinish later switches it to EXPIRED.
        bindGameItem(binding, data, position, status)
    }


    /**
     * Applies the status-dependent views for one slot and refreshes its background gradient from
     * the game's bgColor.
     */
    private fun bindGameItem(binding: ItemLayoutZoPlayWwArenaSingleBinding, data: WWArenaGameData, position: Int, status: WWArenaGameStatus) {
        gradients[position].colors = Constants.toGradientColors(ArrayList(data.bgColor))
        when (status) {
            // Only the not-joined state shows the join button and the bonus group, and it clears
            // any gray filter left from a previous expired game.
            WWArenaGameStatus.NOT_JOINED -> {
                binding.joinButton.run {
                    if (!isVisible) visibility = View.VISIBLE
                }
                binding.tvJoinedExpired.run {
                    if (visibility != View.GONE) visibility = View.GONE
                }
                binding.teamName.run {
                    if (visibility != View.GONE) visibility = View.GONE
                }
                binding.joinButton.text = data.buttonInfo.text
                data.bonusInfo?.let {
                    binding.bonusGroup.setVisible()
                    binding.bonusText.text = it.text
                    binding.bonusIcon.loadImageWithOptions(it.icon, false)
                } ?: binding.bonusGroup.setGone()
                binding.gameImage.run {
                    if (colorFilter != null) colorFilter = null
                }
            }
            WWArenaGameStatus.JOINED -> {
                binding.joinButton.run {
                    // INVISIBLE keeps the button's space, so the joined and expired text doesn't
                    // change the slot's size.
                    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
                }
                binding.tvJoinedExpired.run {
                    if (!isVisible) visibility = View.VISIBLE
                }
                binding.teamName.run {
                    if (!isVisible) visibility = View.VISIBLE
                }
                binding.bonusGroup.setGone()
                // Falls back to a string resource when the server sends no joined text. The team
                // name falls back to empty.
                binding.tvJoinedExpired.text = data.userJoinedInfo?.text ?: getStringFromHelper(R.string.H0)
                binding.teamName.text = data.userJoinedInfo?.team.orEmpty()
                binding.gameImage.run {
                    if (colorFilter != null) colorFilter = null
                }
            }
            WWArenaGameStatus.EXPIRED -> {
                binding.joinButton.run {
                    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
                }
                binding.tvJoinedExpired.run {
                    if (!isVisible) visibility = View.VISIBLE
                }
                binding.teamName.run {
                    if (visibility != View.GONE) visibility = View.GONE
                }
                binding.bonusGroup.setGone()

                // Expired slots show a fixed resource string and hide the team name, whatever
                // userJoinedInfo holds.
                binding.tvJoinedExpired.text = getStringFromHelper(R.string.E0)
                binding.gameImage.run {
                    // Grays the game image with the shared filter, which is created on the first
                    // expired slot and reused for every slot of this holder.
                    getGrayFilter().apply { if (colorFilter != this) colorFilter = this }
                }
            }
        }
    }

    /**
     * Any position above 2, including out-of-range values, maps to slot 3.
     */
    private fun getGameItemBinding(position: Int) = when (position) {
        0 -> cardBinding.gameItem0
        1 -> cardBinding.gameItem1
        2 -> cardBinding.gameItem2
        else -> cardBinding.gameItem3
    }

    /**
     * Resets each running timer and nulls its entry, leaving the array empty for the next bind or
     * attach.
     */
    private fun cancelTimers() {
        timers.forEachIndexed { index, timer -> timer?.reset(); timers[index] = null }
    }

    /**
     * Public entry point used by the detach listener and by callers outside the holder.
     */
    fun releaseTimers() {
        cancelTimers()
    }

    /**
     * Stores the chosen game on the shared display model before routing, so the router's handler
     * can read selectedGame from the item. Does nothing before the first bind.
     */
    private fun onGameAction(gameData: WWArenaGameData, actionType: ZOPlayBaseClickActionType) {
        val item = currentItem ?: return
        (item.displayModel as? WWArenaDisplayModel)?.selectedGame = gameData
        actionRouter?.onCardClicked(item, actionType)
    }

    private fun getGrayFilter(): ColorMatrixColorFilter {
        return grayFilter
    }

    /**
     * A saturation of 0 maps every pixel to its gray luminance.
     */
    private fun createGrayFilter(): ColorMatrixColorFilter {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        return ColorMatrixColorFilter(matrix)
    }
}
