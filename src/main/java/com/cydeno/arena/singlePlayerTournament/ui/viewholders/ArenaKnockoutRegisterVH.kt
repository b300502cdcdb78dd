/*
 * Shows a sponsored knockout card whose data is not pending, view type 2, on the shared registered
 * card layout. The holder draws all its backgrounds once, when it is built, and later binds change
 * only the content, so a recycled holder keeps the drawables it was built with. bindItem acts only
 * on SPCard data: it fills the card body, then the header, then the participants area. Unlike the
 * multi-entry holder on the same layout, it binds no timer and no prize list.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.Lifecycle

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable

class ArenaKnockoutRegisterVH(
    override val binding: RegisteredSptCardViewBinding,
    lifecycle: Lifecycle, listener: HomeCardInteractionListener
) : ArenaBaseRegisterViewHolder(binding, lifecycle, listener) {
    /**
     * init runs once per holder, not once per bind, so styling happens a single time however often
     * the holder is rebound.
     */
    init {
        applyCardStyles(binding)
    }

    fun applyCardStyles(binding: RegisteredSptCardViewBinding) {
        binding.contentLayout.apply {
            // Turning clipping on makes child views get cut to the outline set on the next line,
            // so the content follows the rounded shape instead of overflowing its corners.
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(R.dimen.x1.getDimensionPx())
            background = createGradientDrawable(cornerRadius = 10f)
        }
        binding.disableableLayout.apply {
            // Both the fill and the border are two-colour gradients running bottom to top. The
            // border takes its width from dimen L0 and its corners from dimen Q.
            background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    R.color.v0.getColorCompat(), R.color.K0.getColorCompat(),
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = intArrayOf(
                    R.color.S2.getColorCompat(), R.color.p1.getColorCompat()
                ),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = R.dimen.Q.getDimensionPx(),
                borderWidth = R.dimen.L0.getDimensionPx()
            )
        }
        // Read at the time the holder is built, so a later change of screen width does not reach
        // drawables already made here.
        val screenWidth = getDisplayMetrics2().widthPixels
        // Half the screen width goes to both gun shapes as halfStroke; on a screen 1080 pixels
        // wide that is 540f.
        val fiftyPercentWidth = screenWidth * 0.5f
        binding.containerBg.background = createGradientDrawable(cornerRadius = 10f)
        // Both colour arrays repeat A2, so the fill and the border use a single colour. isTopLine
        // is false here, unlike the multi-entry holder's gun shapes.
        binding.participantsInfoBg.background = GunShapeDrawable(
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
            halfStroke = fiftyPercentWidth,
            strokeWidth = R.dimen.d.getDimensionPx(),
            borderRadius = com.cydeno.baazi.R.dimen.d.getDimensionPx(),
            rightGun = true,
            drawTopRightAsLine = true,
            topRightLineHeight = R.dimen.Y0.getDimensionPx(),
            isTopLine = false
        )
        // Uses the same settings as participantsInfoBg but is a separate instance, since one
        // Drawable carries only one set of bounds and cannot serve two views at once.
        binding.participantsInfoBgGun.background = GunShapeDrawable(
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
            halfStroke = fiftyPercentWidth,
            strokeWidth = R.dimen.d.getDimensionPx(),
            borderRadius = com.cydeno.baazi.R.dimen.d.getDimensionPx(),
            rightGun = true,
            drawTopRightAsLine = true,
            topRightLineHeight = R.dimen.Y0.getDimensionPx(),
            isTopLine = false
        )
        // The player count label gets a three-colour fill, running bottom to top, with a
        // two-colour border.
        binding.playersText.apply {
            background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    R.color.O1.getColorCompat(),
                    R.color.v1.getColorCompat(),
                    R.color.w1.getColorCompat()
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = intArrayOf(
                    R.color.p2.getColorCompat(), R.color.o2.getColorCompat()
                ),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                cornerRadius = R.dimen.g.getDimensionPx(),
                borderWidth = R.dimen.Y0.getDimensionPx()
            )
        }
        // secondDivider is passed to setCardHeader on every bind as well, so this vertical
        // gradient is only its starting background.
        binding.secondDivider.background = createGradientDrawable(
            cornerRadius = 8f, startColorRes = com.cydeno.arena.R.color.E,
            centerColorRes = com.cydeno.uitoolkit.R.color.hc,
            endColorRes = R.color.A2,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    /**
     * Any ArenaCardItem other than SPCard is ignored, so a recycled view keeps whatever was bound
     * to it before.
     */
    override fun bindItem(data: ArenaCardItem) {
        if (data is SPCard) {
            bindSptCard(data, binding)
            // The header gets the tournament info along with the header text, image, background
            // and divider views.
            data.tournamentInfo.let { infoItem ->
                setCardHeader(
                    infoItem, binding.cardHeader, binding.cardHeaderImg,
                    binding.cardHeaderBg, binding.secondDivider
                )
            }
            // Both participant backgrounds go in together with the text view, so the count and its
            // gun-shaped frames are set in one call.
            bindParticipants(
                data.participants, binding.participantsInfoBg,
                binding.tvParticipantsInfo, binding.participantsInfoBgGun
            )
        }
    }
}
