/*
 * Builds and fills a single-entry card view for an item that must be an SSPCard, working on a
 * SingleEntrySptRegisterBinding. Item-independent backgrounds are set once when the holder is
 * created. Each bind then passes parts of the item to base-class helpers for participants, header,
 * card body, play button and time. Any other item type is ignored and the views keep their
 * previous content.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.cydeno.arena.databinding.SingleEntrySptRegisterBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SSPCard
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable

/**
 * The binding, lifecycle and listener are forwarded to ArenaBaseRegisterViewHolder, which supplies
 * the bind helpers used below.
 */
class PastSingleSPTVH(
    override val binding: SingleEntrySptRegisterBinding,
    private val lifecycle: Lifecycle,
    override val listener: HomeCardInteractionListener
) : ArenaBaseRegisterViewHolder(binding, lifecycle, listener) {

    init {
        // Runs once per holder, ahead of any bindItem call, so recycled binds reuse these
        // drawables.
        setupBackgrounds(binding)
    }

    private fun setupBackgrounds(binding: SingleEntrySptRegisterBinding) {
        binding.apply {
            // contentLayout -> full rounded
            contentLayout.apply {
                clipToOutline = true
                outlineProvider = FullCurvedOutlineProvider(R.dimen.x1.getDimensionPx())
                background = createGradientDrawable(cornerRadius = 10F)
            }
            // The outer container gets the same 10F-radius gradient as contentLayout.
            cardContainer.background = createGradientDrawable(cornerRadius = 10F)
            //bodyLayout
            bodyLayout.background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    R.color.v0.getColorCompat(),
                    R.color.K0.getColorCompat()
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = intArrayOf(
                    R.color.S2.getColorCompat(),
                    R.color.p1.getColorCompat()
                ),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderWidth = R.dimen.Q.getDimensionPx(),
                cornerRadius = R.dimen.L0.getDimensionPx()
            )

            //dividerView
            val width = getDisplayMetrics().widthPixels * 0.5f
            // Fill and border both use A2 twice, so the shape has one flat colour, and both guns
            // are enabled. halfStroke is computed as strokeWidth / 2 from the same dimen d, so
            // changing d changes both together; for example, if d is 4px, the stroke is 4px and
            // the half stroke is 2px.
            dividerView.background = GunShapeDrawable(
                backgroundColors = intArrayOf(
                    R.color.A2.getColorCompat(),
                    R.color.A2.getColorCompat()
                ),
                borderColors = intArrayOf(
                    R.color.A2.getColorCompat(),
                    R.color.A2.getColorCompat()
                ),
                rightGunWidth = R.dimen.d.getDimensionPx(),
                rightGunHeight = R.dimen.A0.getDimensionPx(),
                halfStroke = R.dimen.d.getDimensionPx() / 2f,
                strokeWidth = R.dimen.d.getDimensionPx(),
                borderRadius = com.cydeno.baazi.R.dimen.d.getDimensionPx(),
                leftGunWidth = R.dimen.Y0.getDimensionPx(), rightGun = true,
                leftGun = true,
                drawTopRightAsLine = false
            )

        }
    }

    override fun bindItem(data: ArenaCardItem) {
        // Any other item type leaves the views unchanged.
        if (data is SSPCard) {

            binding.apply {
                //peopleCountText
                val status = data.status
                val count = data.participants
                // The participant display depends on the card status as well as the count, and the
                // helper also receives the divider view.
                bindParticipantsCount(status,count,dividerView,peopleCountText)


                // Unlike the multi-entry card, the header here is given a trapezium banner and no
                // dividers.
                setCardHeader(data.tournamentInfo,gradientLabel,badgeImage, trapeziumBanner)


                //single Entry Spt
                bindSspCard(binding, data)
                //play button
                bindSspPlayButton(data,tailView,consoleImage,countText,bodyLayout,titleText,root)
                //time
                bindTime(data.timerInfo.endTime,data.timerInfo.labels,priceText,buttonRow)

            }


        }
    }


}
