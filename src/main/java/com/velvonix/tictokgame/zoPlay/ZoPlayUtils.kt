/*
 * Binds parts of a game list card: the three game-type entry views, the top tag badge and the
 * fixed icon assets for the entry bindings. bindGameTypeItems redraws only the sections that the
 * GamePayload flags as changed, so partial card updates leave the other sections untouched.
 * bindCardTopTag is gated by its own shouldUpdate flag and either shows a styled tag or hides it.
 * loadGameTypeIcons only sets static image paths and holds no state.
 */
package com.velvonix.tictokgame.zoPlay

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.utils.applyImageSrc
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.zoPlay.models.remote.GameActionType
import com.velvonix.tictokgame.zoPlay.models.ui.BaseGameDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.CardTopTag
import com.velvonix.tictokgame.zoPlay.models.ui.GamePayload
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel

/**
 * A null model hides all three views whatever the payload says. Otherwise each view is visible
 * exactly when its show flag is true. The instant view follows showMania and sends the Baazi
 * action.
 */
internal fun bindGameTypeItems(
    model: BaseGameDisplayModel?,
    wwItemView: View,
    arenaItemView: View,
    instantItemView: View,
    router: CardActionRouter?,
    item: ListCardModel,
    payload: GamePayload
) {
    if (model != null) {
        // Only the parts flagged in the payload are rebound
        if (payload.isWorldWarChanged) {
            wwItemView.visibility = if (model.gameUiData.showWW) View.VISIBLE else View.GONE
            // The listener is attached only when the view is shown. The router is read with a
            // null-safe call at click time, so a null router makes the click do nothing.
            wwItemView.takeIf { model.gameUiData.showWW }?.setBaseClickListener {
                router?.onCardClicked(item, GameActionType.WorldWar)
            }
        }
        if (payload.isTournamentChanged) {
            arenaItemView.visibility = if (model.gameUiData.showTournament) View.VISIBLE else View.GONE
            arenaItemView.takeIf { model.gameUiData.showTournament }?.setBaseClickListener {
                router?.onCardClicked(item, GameActionType.Tournament)
            }
        }
        if (payload.isBaaziChanged) {
            instantItemView.visibility = if (model.gameUiData.showMania) View.VISIBLE else View.GONE
            instantItemView.takeIf { model.gameUiData.showMania }?.setBaseClickListener {
                router?.onCardClicked(item, GameActionType.Baazi)
            }
        }
    } else {
        // Hide all
        wwItemView.visibility = View.GONE
        arenaItemView.visibility = View.GONE
        instantItemView.visibility = View.GONE
    }
}

internal fun bindCardTopTag(
    tag: CardTopTag?,
    cardTopInfoView: View,
    cardTopText: TextView?,
    cardInfoImage: ImageView,
    shouldUpdate: Boolean
) {
    // When shouldUpdate is false the function returns before touching any view, so the previous
    // tag display stays as it was.
    if (!shouldUpdate) return

    tag?.let {
        cardTopInfoView.visibility = View.VISIBLE
        cardTopText?.text = it.text
        
        val bgColor = it.colorCode.parseColorOrDefault()
        val cornerRadius = 2f.dpToPx()
        
        // An existing GradientDrawable is recoloured in place rather than replaced. Any other
        // background, including null, is swapped for a new rectangle with the same colour and
        // radius.
        val existingDrawable = cardTopInfoView.background
        if (existingDrawable is GradientDrawable) {
            existingDrawable.setColor(bgColor)
            existingDrawable.cornerRadius = cornerRadius
        } else {
            cardTopInfoView.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(bgColor)
                this.cornerRadius = cornerRadius
            }
        }
        
        cardInfoImage.loadImageWithListener(it.imageUrl)
        cardInfoImage.visibility = View.VISIBLE
    } ?: run {
        cardTopInfoView.visibility = View.GONE
        cardInfoImage.visibility = View.GONE
    }
}

/**
 * Each binding gets a type image and an arrow image from fixed asset paths, with no condition.
 */
internal fun loadGameTypeIcons(
    wwItem: ItemGameTypeBinding,
    arenaItem: ItemGameTypeBinding,
    instantItem: ItemGameTypeBinding
) {
    wwItem.gameTypeImage.applyImageSrc("no_land_support/game_instant_world_war.png")
    wwItem.arrowImage.applyImageSrc("no_land_support/game_instant_world_war_arrow.png")
    arenaItem.gameTypeImage.applyImageSrc("no_land_support/game_instant_arena_icon_v2.png")
    arenaItem.arrowImage.applyImageSrc("no_land_support/game_instant_arean_arrow.png")
    instantItem.gameTypeImage.applyImageSrc("no_land_support/game_instant_icon.png")
    instantItem.arrowImage.applyImageSrc("no_land_support/game_instant_arrow.png")
}
