/*
 * Styles a single-entry register card once, when the holder is built, and then fills it from an
 * SSPCard on every bind. The init block sets rounded clipping and drawables on the content layout,
 * card container, play button, participants badge and in-progress strip. bindItem then passes the
 * item's fields, together with the matching binding views, to base-class helpers in a fixed order:
 * header, card body, participant count, play button and prize list. Items of any other type are
 * ignored, so the views keep what they last showed.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.arena.databinding.SingleEntrySptRegisterBinding
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SSPCard
import com.cydeno.arena.singlePlayerTournament.ui.HomeCardInteractionListener
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.customDrawables.applyTrapezium

/**
 * The binding is overridden with the concrete SingleEntrySptRegisterBinding so this class can
 * reach its views, while lifecycle and listener go straight to the base class.
 */
class ArenaSingleSPTRegisterVH(
    override val binding: SingleEntrySptRegisterBinding,
    lifecycle: Lifecycle,
    listener: HomeCardInteractionListener
): ArenaBaseRegisterViewHolder(binding, lifecycle, listener) {

    /**
     * Drawables are built here rather than in bindItem, so a recycled holder reuses them instead
     * of allocating new ones on every bind.
     */
    init {
        applyBackgrounds(binding)
    }

    override fun bindItem(data: ArenaCardItem) {
        // Only an SSPCard carries the fields used below; any other ArenaCardItem returns before
        // any view is touched.
        if (data !is SSPCard)
            return
        data.also { item ->
            binding.also { b ->
                bindCardHeader(
                    item.tournamentInfo,
                    b.cardHeader,
                    b.cardHeaderImg,
                    b.cardHeaderBg
                )
                bindSspCard(
                    b,
                    item
                )
                // Only the status and participants are passed here, not the whole item, together
                // with the badge background and its text view.
                bindParticipantsCount(
                    item.status, item.participants,
                    b.participantsInfoBg, b.tvParticipantsInfo
                )
                // The play-button helper gets the whole item plus the in-progress views and the
                // root view, not just the button.
                bindSspPlayButton(
                    item,
                    b.vInProgressBg, b.ivGameIcon, b.tvInProgress,
                    b.playBtn, b.btnText, b.root
                )
                // Besides the prize list itself, the helper receives the item's background image
                // URL and the arrow, clickable area, root layout, extended list and label views.
                setUpPrizeList(
                    b.ivArrowRegister,
                    b.clickableArea,
                    b.llRoot,
                    b.extendedPrizeList,
                    item.prizeList,
                    item.assets.background.imageUrl,
                    b.labelText
                )

            }
        }
    }

    /**
     * Runs once from init. Every value here comes from resources or constants and not from card
     * data, so nothing needs to be rebuilt per item.
     */
    private fun applyBackgrounds(binding: SingleEntrySptRegisterBinding) {
        binding.contentLayout.apply {
            // clipToOutline with the curved outline provider clips child views to the rounded
            // outline, which a rounded background alone would not do.
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(R.dimen.card_outline_radius.getDimensionPx().toFloat())
            // The background corner radius is the raw value 10f, while the outline radius comes
            // from a dimen resource, so the two are not tied to each other.
            background = createGradientDrawable(
                shape = 0,
                cornerRadius = 10f,
            )
        }
        binding.cardContainer.background = createGradientDrawable(
            shape = 0,
            cornerRadius = 10f
        )
        // Both the fill and the border gradients run bottom to top, with the corner radius and
        // border width taken from play-button dimens.
        binding.playBtn.background = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(
                R.color.play_btn_gradient_start.getColorCompat(),
                R.color.play_btn_gradient_end.getColorCompat()),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderGradientColors = intArrayOf(
                R.color.play_btn_border_start.getColorCompat(),
                R.color.play_btn_border_end.getColorCompat()),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            cornerRadius = R.dimen.play_btn_corner_radius.getDimensionPx().toFloat(),
            borderWidth = R.dimen.play_btn_border_width.getDimensionPx().toFloat())

        // Each colour array repeats card_accent, so the badge's fill and border are one solid
        // colour. halfStroke is half of the spacing_small stroke width.
        binding.participantsInfoBg.background = GunShapeDrawable(
            backgroundColors = intArrayOf(R.color.card_accent.getColorCompat(), R.color.card_accent.getColorCompat()),
            borderColors = intArrayOf(R.color.card_accent.getColorCompat(), R.color.card_accent.getColorCompat()),
            rightGunWidth = R.dimen.spacing_small.getDimensionPx(),
            rightGunHeight = R.dimen.participants_bg_offset.getDimensionPx(),
            halfStroke = R.dimen.spacing_small.getDimensionPx() / 2f,
            strokeWidth = R.dimen.spacing_small.getDimensionPx(),
            borderRadius = com.cydeno.baazi.R.dimen.corner_radius_small.getDimensionPx(),
            rightGun = true,
            drawTopRightAsLine = true,
            topRightLineHeight = R.dimen.gun_shape_inset.getDimensionPx(),
            isTopLine = false
        )


        // Both gradient arrays repeat in_progress_bg, so the trapezium strip is a single flat
        // colour.
        binding.vInProgressBg.applyTrapezium(
            angle = 60f,
            inset = com.cydeno.baazi.R.dimen.corner_radius_small.getDimensionPx(),
            strokeWidth = R.dimen.spacing_small.getDimensionPx(),
            shapePathGradientColor = intArrayOf(R.color.in_progress_bg.getColorCompat(), R.color.in_progress_bg.getColorCompat()),
            backgroundGradient = intArrayOf(R.color.in_progress_bg.getColorCompat(), R.color.in_progress_bg.getColorCompat()),
            isShapeGradientHorizontal = true,
            isBackgroundGradientHorizontal = true
        )

    }

}
