/*
 * Renders an arena card with a title, a background, a front button and up to four game tiles, each
 * tile with its own countdown. bind stores the item, stops the old countdowns and paints the
 * card-level views. It then fills each tile's static data only when that slot's game id changes,
 * and applies a status-driven layout through updateGameState. Countdowns live per slot in
 * timerHelpers: they are torn down when the view leaves the window and rebuilt from the stored
 * model when it returns. Tile clicks look up the game by slot index in the current model and pass
 * it to performAction, which records it as selectedGame before forwarding to the router.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaGameCardBinding
import com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaInnerGameCardBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.remote.WWArenaActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseClickActionType
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaGameData
import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaGameStatus
import com.velvonix.tictokgame.zoPlay.utils.CardTimerHelper
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

/**
 * timerFlow may be null; when present, every countdown started by this holder is attached to it
 * before it begins counting.
 */
@StabilityInferred(parameters = 0)
class WWArenaGameCardViewHolder(
    itemBinding: ItemZoPlayWwArenaGameCardBinding,
    router: CardActionRouter?,
    private val timerFlow: SharedFlow<Long>?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {

    private val binding = itemBinding

    /**
     * Last bound item, read by the click handlers and by restartTimers; while it is still null,
     * tile clicks and attach-time restarts do nothing.
     */
    private var model: ListCardModel? = null
    /**
     * One countdown per tile slot, indexed the same way as getGameBinding; a null entry means no
     * countdown is running for that slot.
     */
    private val timerHelpers = arrayOfNulls<CardTimerHelper>(4)
    /**
     * Game id last bound into each slot, so bind can skip reloading images and prize text when the
     * same game stays in the same slot.
     */
    private val gameIds = arrayOfNulls<String>(4)

    /**
     * Built once on first use and shared by every expired tile of this holder.
     */
    private val grayscaleFilter by lazy { createGrayscaleFilter() }

    /**
     * The root drawable starts with no colors; bind sets them only when the model supplies a
     * non-empty bgColor, otherwise the previous colors stay.
     */
    init {
        binding.rootLayout.background = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            cornerRadius = 8f
        }
    }

    /**
     * Each tile gets its own drawable at construction, so updateGameState only swaps colors.
     * Kotlin runs property initializers and init blocks in declaration order, so this runs between
     * the two init blocks.
     */
    private val gameBackgrounds = arrayOf(
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf()).also { binding.gameItem0.parentLayout.background = it },
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf()).also { binding.gameItem1.parentLayout.background = it },
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf()).also { binding.gameItem2.parentLayout.background = it },
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf()).also { binding.gameItem3.parentLayout.background = it }
    ).apply { forEach { it.cornerRadius = 8f } }

    /**
     * Listeners are bound once per slot index, not per game, so each click resolves its game at
     * click time from whatever model is current.
     */
    init {
        bindGameClicks(binding.gameItem0, 0)
        bindGameClicks(binding.gameItem1, 1)
        bindGameClicks(binding.gameItem2, 2)
        bindGameClicks(binding.gameItem3, 3)

        // Detaching stops every countdown; reattaching recomputes the remaining time from server
        // time instead of resuming the old count.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = restartTimers()
            override fun onViewDetachedFromWindow(v: View) = stopTimers()
        })
    }

    /**
     * Clearing each slot after reset ensures a later restart creates a fresh helper rather than
     * reusing a stopped one.
     */
    private fun cancelTimers() {
        repeat(4) {
            timerHelpers[it]?.reset()
            timerHelpers[it] = null
        }
    }

    private fun stopTimers() = cancelTimers()

    private fun bindGameClicks(gameBinding: ItemZoPlayWwArenaInnerGameCardBinding, index: Int) {
        gameBinding.btnBg.setCydenoClickListener { onJoinClick(gameBinding, index, it) }
        gameBinding.root.setCydenoClickListener { onDetailsClick(index, it) }
    }

    /**
     * The join button is hidden for JOINED and EXPIRED tiles, so the action fires only for
     * NOT_JOINED; getOrNull yields no action if the slot index is past the list.
     */
    private fun onJoinClick(gameBinding: ItemZoPlayWwArenaInnerGameCardBinding, index: Int, view: View) {
        if (gameBinding.btnBg.isVisible) {
            val list = (model?.displayModel as? WWArenaDisplayModel)?.arenaGames
            list?.getOrNull(index)?.let { performAction(it, router, WWArenaActionType.JOIN_GAME) }
        }
    }

    private fun onDetailsClick(index: Int, view: View) {
        val list = (model?.displayModel as? WWArenaDisplayModel)?.arenaGames
        list?.getOrNull(index)?.let { performAction(it, router, WWArenaActionType.VIEW_DETAILS) }
    }

    /**
     * Replaces the slot's helper with a new one counting down the given seconds; when it finishes,
     * the tile is re-laid out as EXPIRED.
     */
    private fun startTimer(gameBinding: ItemZoPlayWwArenaInnerGameCardBinding, game: WWArenaGameData, index: Int, seconds: Int) {
        val endSeconds = game.timerInfo.endTimeMillis / 1000
        timerHelpers[index] = CardTimerHelper(
            view = gameBinding.timerValue,
            onTick = { updateTimerText(gameBinding, endSeconds, it) },
            onFinish = { onTimerExpired(gameBinding, game, index) }
        ).also {
            timerFlow?.let { flow -> it.attachTickerFlow(flow) }
            it.startCountdown(seconds)
        }
    }

    private fun updateTimerText(binding: ItemZoPlayWwArenaInnerGameCardBinding, endSeconds: Long, nowSeconds: Long) {
        binding.timerValue.text = TimeUtils.formatTimeAgo(endSeconds, false)
    }

    /**
     * Writes the zero-time label before switching the tile to EXPIRED; the EXPIRED branch hides
     * the timer views.
     */
    private fun onTimerExpired(binding: ItemZoPlayWwArenaInnerGameCardBinding, game: WWArenaGameData, position: Int) {
        binding.timerValue.text = TimeUtils.formatTimeAgo(0, false)
        updateGameState(binding, game, position, WWArenaGameStatus.EXPIRED)
    }

    private fun updateGameState(
        gameBinding: ItemZoPlayWwArenaInnerGameCardBinding,
        game: WWArenaGameData,
        index: Int,
        status: WWArenaGameStatus
    ) {
        // Colors are refreshed on every state change from a copy of the game's bgColor list.
        gameBackgrounds[index].colors = Constants.getGradientColors(ArrayList(game.bgColor))

        // Each branch sets the visibility of the button, label, team name and timer views, so a
        // recycled tile keeps nothing from its previous state.
        when (status) {
            WWArenaGameStatus.NOT_JOINED -> {
                gameBinding.btnBg.isVisible = true
                gameBinding.tvJoinedExpired.isVisible = false
                gameBinding.teamName.isVisible = false
                gameBinding.timerIcon.isVisible = true
                gameBinding.timerValue.isVisible = true
                gameBinding.btnBg.text = game.buttonInfo.text

                // Bonus
                game.bonusInfo?.let {
                    gameBinding.bonusGrp.setVisible()
                    gameBinding.bonusText.text = it.text
                    gameBinding.bonusIcon.loadImage(it.iconUrl, false)
                } ?: gameBinding.bonusGrp.setGone()

                gameBinding.gameImage.colorFilter = null
                gameBinding.parentLayout.alpha = 1.0f
                // A NOT_JOINED layout always restarts its countdown. Example: end 1_000_065_500
                // ms, server 1_000_000_000 ms gives 65_500 / 1000 = 65 seconds. With 400 ms left,
                // integer division gives 0, so the tile goes straight to EXPIRED with no timer.
                timerHelpers[index]?.reset()
                timerHelpers[index] = null
                val remaining = ((game.timerInfo.endTimeMillis - ServerTime.getServerTimeMillis()) / 1000).toInt()
                if (remaining > 0) startTimer(gameBinding, game, index, remaining)
                else {
                    gameBinding.timerValue.text = TimeUtils.formatTimeAgo(0, false)
                    // This recursion ends after one step because the EXPIRED branch never calls
                    // back into updateGameState.
                    updateGameState(gameBinding, game, index, WWArenaGameStatus.EXPIRED)
                }
            }

            WWArenaGameStatus.JOINED -> {
                gameBinding.btnBg.isVisible = false
                gameBinding.tvJoinedExpired.isVisible = true
                gameBinding.teamName.isVisible = true
                gameBinding.timerIcon.isVisible = false
                gameBinding.timerValue.isVisible = false
                gameBinding.bonusGrp.setGone()
                val joined = game.userJoinedInfo
                // Falls back to the local "joined" string when the game has no joined info, and
                // the team name becomes empty.
                gameBinding.tvJoinedExpired.text = joined?.text ?: getStringFromHelper(R.string.joined)
                gameBinding.teamName.text = joined?.team ?: ""
                gameBinding.gameImage.colorFilter = null
                gameBinding.parentLayout.alpha = 1.0f
            }

            WWArenaGameStatus.EXPIRED -> {
                gameBinding.btnBg.isVisible = false
                gameBinding.tvJoinedExpired.isVisible = true
                gameBinding.teamName.isVisible = false
                gameBinding.timerIcon.isVisible = false
                gameBinding.timerValue.isVisible = false
                gameBinding.bonusGrp.setGone()
                gameBinding.tvJoinedExpired.text = getStringFromHelper(R.string.expired)
                // Grayscale and 0.7 alpha mark an expired tile; the other branches reset the
                // filter to null and alpha to 1.0.
                gameBinding.gameImage.colorFilter = grayscaleFilter
                gameBinding.parentLayout.alpha = 0.7f
            }
        }
    }

    override fun bind(item: ListCardModel, extras: Any?) {
        super.bind(item, extras)
        model = item
        // Timers from the previous item are stopped first so they cannot write into views that now
        // show a different game.
        cancelTimers()

        // Unlike the safe casts in the click handlers, this cast throws ClassCastException for any
        // other display model.
        val arenaModel = item.displayModel as WWArenaDisplayModel

        arenaModel.bgColor?.takeIf { it.isNotEmpty() }?.let {
            (binding.rootLayout.background as? GradientDrawable)?.colors = Constants.getGradientColors(ArrayList(it))
        }

        // Title & Icon
        binding.title.text = arenaModel.title
        arenaModel.titleIconUrl?.let {
            binding.titleIcon.setVisible()
            binding.titleIcon.loadImage(it, false)
        } ?: binding.titleIcon.setGone()

        // Background
        binding.bgImage.loadImage(arenaModel.backgroundImageUrl, false)

        // Front button
        val actionType = when {
            // showWW wins when both flags are true; with neither set, actionType is null and the
            // front button does nothing.
            arenaModel.gameAction?.showWW == true -> WWArenaActionType.SHOW_WW
            arenaModel.gameAction?.showTournament == true -> WWArenaActionType.SHOW_TOURNAMENT
            else -> null
        }
        // The listener is replaced on each bind and captures this item.
        binding.btnFront.setCydenoClickListener { view ->
            actionType?.let { router?.onCardClicked(item, it) }
        }

        // Games (up to 4 shown)
        val size = minOf(arenaModel.arenaGames.size, 4)
        // Only the first four games are shown: with six games, slots 0–3 are filled; with two
        // games, slots 0–1 are filled and slots 2–3 are hidden below.
        for (i in 0 until size) {
            val gameData = arenaModel.arenaGames[i]
            val gameBinding = getGameBinding(i)

            if (!gameBinding.root.isVisible) gameBinding.root.isVisible = true
            // Static data is reloaded only when the slot gets a different game id, which avoids
            // reloading the same images on rebinds.
            if (gameIds[i] != gameData.gameId) {
                bindGameData(gameBinding, gameData)
                gameIds[i] = gameData.gameId
            }
            // State is applied on every bind, even for the same game, because its status and
            // remaining time can change between binds.
            updateGameState(gameBinding, gameData, i, WWArenaGameStatus.fromValue(gameData.gameStatus))
        }

        // Hide unused
        for (i in size until 4) {
            // Clearing the id forces a full reload when a game later returns to this slot.
            getGameBinding(i).root.isGone = true
            gameIds[i] = null
        }
    }

    private fun bindGameData(gameBinding: ItemZoPlayWwArenaInnerGameCardBinding, gameData: WWArenaGameData) {
        gameBinding.gameImage.loadImage(gameData.gameIcon, false)
        gameBinding.timerIcon.loadImage(gameData.timerInfo.iconUrl, false)
        gameBinding.winText.text = gameData.prizeInfo.winText
        gameBinding.winValue.text = gameData.prizeInfo.winValue
    }

    /**
     * The else branch covers index 3 and any other index.
     */
    private fun getGameBinding(index: Int): ItemZoPlayWwArenaInnerGameCardBinding = when (index) {
        0 -> binding.gameItem0
        1 -> binding.gameItem1
        2 -> binding.gameItem2
        else -> binding.gameItem3
    }

    /**
     * Writes the clicked game into the shared display model's selectedGame before calling the
     * router, so the router can tell which tile was clicked from the item it receives.
     */
    private fun performAction(gameData: WWArenaGameData, router: CardActionRouter?, type: ZOPlayBaseClickActionType) {
        model?.let {
            (it.displayModel as? WWArenaDisplayModel)?.selectedGame = gameData
            router?.onCardClicked(it, type)
        }
    }

    /**
     * Runs on attach. It repeats only the timer part of the NOT_JOINED branch, leaving the rest of
     * the layout from the last bind in place. JOINED and EXPIRED tiles get no timer.
     */
    private fun restartTimers() {
        val arenaModel = model?.displayModel as? WWArenaDisplayModel ?: return
        for (i in 0 until minOf(arenaModel.arenaGames.size, 4)) {
            val gameData = arenaModel.arenaGames[i]
            if (WWArenaGameStatus.fromValue(gameData.gameStatus) == WWArenaGameStatus.NOT_JOINED) {
                val gameBinding = getGameBinding(i)
                timerHelpers[i]?.reset()
                timerHelpers[i] = null

                val remaining = ((gameData.timerInfo.endTimeMillis - ServerTime.getServerTimeMillis()) / 1000).toInt()
                if (remaining > 0) startTimer(gameBinding, gameData, i, remaining)
                else {
                    gameBinding.timerValue.text = TimeUtils.formatTimeAgo(0, false)
                    updateGameState(gameBinding, gameData, i, WWArenaGameStatus.EXPIRED)
                }
            }
        }
    }

    companion object {
        /**
         * Saturation 0 turns the game image into grayscale.
         */
        private fun createGrayscaleFilter(): ColorMatrixColorFilter =
            ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
}
