/*
 * Shows a sponsored multi-entry card whose data is not pending, view type 6, on the same
 * registered card layout as the knockout register holder. Its backgrounds are built once, from
 * init, and bindItem then fills in content for SPCard data only. A bind runs in order: card body,
 * header, participants, timer, then hiding timerView and setting up the expandable prize list.
 * Compared with the knockout holder, it gives the participants area a plain background, adds gun
 * shapes behind the timer and the participants, and binds a timer and prize list as well.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.Lifecycle

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable

class ArenaMultiSPTRegisterVH(
    override val binding: RegisteredSptCardViewBinding, lifecycle: Lifecycle,
    listener : HomeCardInteractionListener
) : ArenaBaseRegisterViewHolder(binding,lifecycle,listener) {

    /**
     * Called once per holder, so each bind reuses these drawables instead of building new ones.
     */
    init {
        applyCardStyles(binding)
    }

    private fun applyCardStyles(binding: RegisteredSptCardViewBinding) {
        binding.contentLayout.apply {
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(R.dimen.x1.getDimensionPx())
            background = createGradientDrawable(cornerRadius = 10f)
        }

        // containerBg is also handed to setUpPrizeList on each bind, so this rounded drawable is
        // only its starting look.
        binding.containerBg.background = createGradientDrawable(
            cornerRadius = 10f
        )

        // The fill and border are the same as in the knockout holder: colours v0 to K0 and S2 to
        // p1, both running bottom to top.
        binding.disableableLayout.background = GradientBorderDrawable(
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

        // A default gradient here, where the knockout holder draws a gun shape sized from the
        // screen width.
        binding.participantsInfoBg.background = createGradientDrawable()

        binding.playersText.background = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(
                R.color.O1.getColorCompat(), R.color.v1.getColorCompat(),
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
        // cardHeaderBg also goes to setCardHeader on every bind, after this default background is
        // set.
        binding.cardHeaderBg.background = createGradientDrawable()
        // Uses the radius parameter, not cornerRadius as the other calls here do, with a value of
        // 8f.
        binding.timerContainer.background = createGradientDrawable(radius = 8f)

        // Unlike the participant gun shapes, halfStroke comes from dimen Y0 rather than the screen
        // width. isTopLine is true, with a top-right line width of 32 dp.
        binding.timerBg.background = GunShapeDrawable(
            backgroundColors = intArrayOf(
                R.color.A2.getColorCompat(), R.color.A2.getColorCompat()
            ),
            borderColors = intArrayOf(
                R.color.A2.getColorCompat(), R.color.A2.getColorCompat()
            ),
            rightGunWidth = R.dimen.d.getDimensionPx(),
            rightGunHeight = R.dimen.Q.getDimensionPx(),
            halfStroke = R.dimen.Y0.getDimensionPx(),
            strokeWidth = R.dimen.d.getDimensionPx(),
            borderRadius = com.cydeno.baazi.R.dimen.d.getDimensionPx(),
            rightGun = true,
            drawTopRightAsLine = true,
            topRightLineHeight = R.dimen.Y0.getDimensionPx(),
            isTopLine = true,
            topRightLineWidthDp = 32
        )

        // The fill colour is Q1 and the border colour is A2, and halfStroke comes from the arena
        // module's dimen g. The top-right line is 30 dp wide, 2 dp narrower than the timer's.
        binding.participantsInfoBgGun.background = GunShapeDrawable(
            backgroundColors = intArrayOf(
                R.color.Q1.getColorCompat(), R.color.Q1.getColorCompat()
            ),
            borderColors = intArrayOf(
                R.color.A2.getColorCompat(), R.color.A2.getColorCompat()
            ),
            rightGunWidth = R.dimen.d.getDimensionPx(),
            rightGunHeight = R.dimen.Q.getDimensionPx(),
            halfStroke = com.cydeno.arena.R.dimen.g.getDimensionPx(),
            strokeWidth = R.dimen.d.getDimensionPx(),
            borderRadius = com.cydeno.baazi.R.dimen.d.getDimensionPx(),
            rightGun = true,
            drawTopRightAsLine = true,
            topRightLineHeight = R.dimen.Y0.getDimensionPx(),
            isTopLine = true,
            topRightLineWidthDp = 30
        )

        // secondDivider is also passed to setCardHeader on every bind, after this vertical
        // gradient is set.
        binding.secondDivider.background = createGradientDrawable(
            cornerRadius = 8f, startColorRes = com.cydeno.arena.R.color.E,
            centerColorRes = com.cydeno.uitoolkit.R.color.hc,
            endColorRes = R.color.A2,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )


    }

    /**
     * Data that is not an SPCard is ignored, leaving the previous content in place. The order
     * matters: bindSptCard runs before the calls that set individual sections.
     */
    override fun bindItem(data: ArenaCardItem) {
        if (data is SPCard) {
            bindSptCard(data, binding)
            data.tournamentInfo.let { infoItem ->
                setCardHeader(
                    infoItem, binding.cardHeader, binding.cardHeaderImg
                    ,binding.cardHeaderBg, binding.secondDivider
                )
            }
            // set participants
            bindParticipants(
                data.participants, binding.participantsInfoBg,
                binding.tvParticipantsInfo, binding.participantsInfoBgGun
            )

            // set timer info
            bindTimer(
                binding.timerContainer, data.timerInfo,
                binding.timerBg
            )

            // This runs last among the timer steps on every bind, so timerView ends up hidden
            // whatever an earlier call in this method did to it.
            binding.timerView.setGone()

            // Gets the arrow, the clickable area, containerBg and extendedPrizeList together with
            // the card's prizeList, the arrow icon from regUnregAssets, and step1Text.
            setUpPrizeList(
                binding.ivArrow, binding.clickableArea,
                binding.containerBg, binding.extendedPrizeList,
                data.prizeList, data.assets.regUnregAssets.arrowIcon,
                binding.step1Text
            )
        }
    }

}
