/*
 * Builds and fills the unregistered single-entry card for an item that must be an SSPCard, working
 * on a SingleEntrySptUnregisterCardBinding. Item-independent backgrounds and the rounded outline
 * are set once when the holder is created. bindCardData then passes the item's prize, participant,
 * header, first-prize, button and prize-list data to base-class helpers, in that order.
 * Non-SSPCard items are skipped. showTimerExpired is a no-op.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.cydeno.arena.databinding.SingleEntrySptUnregisterCardBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus
import com.cydeno.arena.singlePlayerTournament.data.SSPCard
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable

/**
 * Extends ArenaBaseUnregisterViewHolder, so item binding comes through bindCardData rather than
 * the bindItem used by the registered cards.
 */
class SingleSPTUnregisterVH(
    override val binding: SingleEntrySptUnregisterCardBinding,
    lifecycle: Lifecycle,
    listener: HomeCardInteractionListener
) : ArenaBaseUnregisterViewHolder(binding, lifecycle, listener) {

    init {
        setupBackgrounds()
    }

    private fun setupBackgrounds() {
        binding.apply {
            // Clipping is what makes the children follow the rounded outline set next.
            contentLayout.clipToOutline = true

            // R here is the imported com.cydeno.baazi.R. This d is therefore a different resource
            // from the core R.dimen.d used for border width and side below, and it differs from
            // the x1 radius the registered cards use.
            contentLayout.outlineProvider =
                FullCurvedOutlineProvider(R.dimen.d.getDimensionPx())

            // These gradient drawables use a raw 10F radius, while the outline radius comes from a
            // dimen resource.
            contentLayout.background = createGradientDrawable(cornerRadius = 10F)

            // The body layout below uses the same colours as the registered single card, but it
            // lists the resource ids first and resolves them in one map call before converting
            // back to an IntArray.
            cardContainer.background = createGradientDrawable(cornerRadius = 10F)
            //bodyLayout
            bodyLayout.background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.v0,
                    com.velvonix.tictokgame.core.R.color.K0
                ).map { it.getColorCompat() }.toIntArray(),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.S2,
                    com.velvonix.tictokgame.core.R.color.p1
                ).map { it.getColorCompat() }.toIntArray(),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderWidth = com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx(),
                cornerRadius = com.velvonix.tictokgame.core.R.dimen.L0.getDimensionPx()
            )

            //shadow view
            shadowView.background = createGradientDrawable()

            //spacerView
            val width = getDisplayMetrics().widthPixels * 0.5f
            // Fill, stroke and sizes match the registered single card's divider, but both gun
            // flags are false here. The border radius uses the baazi dimen d, while the gun and
            // stroke sizes use the core dimen d.
            spacerView.background = GunShapeDrawable(
                backgroundColors = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat()
                ),
                borderColors = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat()
                ),
                rightGunWidth = com.velvonix.tictokgame.core.R.dimen.d.getDimensionPx(),
                rightGunHeight = com.velvonix.tictokgame.core.R.dimen.A0.getDimensionPx(),
                halfStroke = com.velvonix.tictokgame.core.R.dimen.d.getDimensionPx() / 2f,
                strokeWidth = com.velvonix.tictokgame.core.R.dimen.d.getDimensionPx(),
                borderRadius = R.dimen.d.getDimensionPx(),
                leftGunWidth = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx(),
                rightGun = false,
                leftGun = false,
                drawTopRightAsLine = false
            )

        }
    }


    override fun bindCardData(data: ArenaCardItem) {
        // Other item types fall through with no change to the views.
        if (data is SSPCard) {
            binding.apply {
                //bind card details
                bindPrizeSection(data.prizePoolInfo,
                    data.assets,
                    data.amountInfo,
                    data.button,
                    priceText,
                    countText,
                    chevronImage,
                    amountText,
                    cardContainer,
                    iconImage,
                    strikePriceText,
                    discountText,
                    titleText,
                    bannerView
                )
                //peopleCountText
                bindParticipants(data.participants, spacerView, peopleCountText)
                //gradient label
                setCardHeader(
                    data.tournamentInfo,
                    gradientLabel,
                    badgeImage,
                    trapeziumBanner,
                    shadowView
                )


                //prize info
                bindFirstPrize(data.firstPrizeInfo, subtitleText, labelText, tailView)
                // buttons
                bindSspPlayButton(data, bodyLayout, root)

                //prize list
                setUpPrizeList(
                    arrowDownImage,
                    dividerView,
                    buttonRow,
                    footerRow,
                    data.prizeList,
                    data.assets.background.imageUrl,
                    labelText
                )
                //setButtonImage
                setButtonImage(
                    consoleImage,
                    data.button.status == SPTCardButtonStatus.UNLOCK_ZO_PASS.buttonStatus && data.zoPassPurchaseInfo != null,
                    data.button.iconUrl
                )
            }
        }
    }

    /**
     * This single-entry card has no countdown, so an expired timer changes nothing on it.
     */
    override fun showTimerExpired() {}

}
