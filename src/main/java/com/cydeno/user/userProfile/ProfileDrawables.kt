/*
 * Collects the profile screen's background drawables as nested subclasses of one sealed class.
 * Each subclass builds a single drawable in its drawable property when the instance is
 * constructed. Most entries call createGradientDrawable with named color resources, radii and
 * strokes. Two build a custom ChamferDrawable, and one stacks two gradients into a layer drawable.
 * The sealed parent declares no members, so a caller picks the concrete subclass and reads its
 * drawable, and each new instance builds a new drawable.
 */
package com.cydeno.user.userProfile

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.cydeno.uitoolkit.R

/**
 * Declares no shared drawable member, and the property types differ (some are declared as
 * Drawable, the chamfer one and several others are inferred), so code holding only a
 * ProfileDrawables reference needs a cast or a when to reach the drawable.
 */
sealed class ProfileDrawables {
    class FollowersViewDrawable : ProfileDrawables() {
        /**
         * Stroke width 1f and radius 25f are passed as plain numbers with no dpToPx call, unlike
         * the sizes in MonthlyBottomSheetPinkChamfer.
         */
        val drawable: Drawable = createGradientDrawable(
            strokeColorRes = R.color.q8,
            strokeWidth = 1f,
            cornerRadius = 25f,
            endColorRes = R.color.o1,
            startColorRes = R.color.p7
        )
    }
    class MonthlyBottomSheetPinkChamfer : ProfileDrawables() {
        /**
         * Fully qualified because the simple name ChamferDrawable inside this sealed class refers
         * to the nested subclass further down; every size here is a fixed dp value run through
         * dpToPx, e.g. a 16 dp corner radius.
         */
        val drawable = com.cydeno.uitoolkit.customDrawables.ChamferDrawable(
            shadowOffset = dpToPx(16f),
            strokeWidth = dpToPx(2f),
            backgroundGradientColors = intArrayOf(
                getColorCompat(R.color.F),
                getColorCompat(R.color.F),
            ),
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.s1),
                getColorCompat(R.color.L),
            ),
            gradientDirection = com.cydeno.uitoolkit.customDrawables.ChamferDrawable.GradientDirection.LeftToRight,
            cornerRadius = dpToPx(16f),
            gradientHeight = dpToPx(90f),
            rightInset = dpToPx(28f),
            shadowGradientColors = intArrayOf(
                getColorCompat(R.color.Qb),
                getColorCompat(R.color.S9)
            ),
            angle = 45f
        )
    }
    /**
     * Shares its start color with MultipleTabDrawable; only the end color tells the two tab
     * backgrounds apart.
     */
    class SingleTabDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            startColorRes = R.color.Q,
            endColorRes = R.color.nb
        )
    }

    class MultipleTabDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            startColorRes = R.color.Q,
            endColorRes = R.color.g0
        )
    }

    class OverallStatsBottomDrawable : ProfileDrawables() {
        /**
         * Rounds only the bottom corners and adds a center color between the start and end colors.
         */
        val drawable: Drawable = createGradientDrawable(
            bottomLeftRadius = 10f,
            bottomRightRadius = 10f,
            startColorRes = R.color.Oa,
            centerColorRes = R.color.u5,
            endColorRes = R.color.t5
        )
    }

    class LifetimeStatsDrawable : ProfileDrawables() {
        /**
         * Uses a solid fill color with a stroke instead of start and end gradient colors.
         */
        val drawable: Drawable = createGradientDrawable(
            strokeColorRes = R.color.Cb,
            strokeWidth = 1f,
            cornerRadius = 8f,
            solidColorRes = R.color.h0
        )
    }

    class MonthlyStatsDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            cornerRadius = 6f,
            startColorRes = R.color.r2,
            endColorRes = R.color.s2
        )
    }

    class CurrentMonth : ProfileDrawables() {
        /**
         * Sets orientation LEFT_RIGHT explicitly; apart from MonthlyBottomSheetBackground, the
         * other createGradientDrawable entries leave orientation to that function's default.
         */
        val drawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            startColorRes = R.color.Q3,
            endColorRes = R.color.j5,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
    }

    class MainBackgroundDrawable : ProfileDrawables() {
        val drawable = createGradientDrawable(
            startColorRes = R.color.Z9,
            endColorRes = R.color.P
        )
    }

    class MonthlyBottomSheetBackground : ProfileDrawables() {
        /**
         * Runs bottom to top and mixes two R classes: the start color comes from the core module's
         * R through the startColor parameter, the end color from the uitoolkit R through
         * endColorRes.
         */
        val drawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            startColor = com.velvonix.tictokgame.core.R.color.D2,
            endColorRes = R.color.P,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
    }

    class MonthlyBottomSheetTopHeader : ProfileDrawables() {
        /**
         * Paired with MonthlyBottomSheetRecyclerView, which has the same stroke and fill; this one
         * rounds only the top corners and that one only the bottom, so stacked they read as one
         * box.
         */
        val drawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            strokeWidth = 1f,
            topLeftRadius = 8f,
            topRightRadius = 8f,
            strokeColorRes = R.color.lc,
            solidColorRes = R.color.h0
        )
    }

    class MonthlyBottomSheetRecyclerView : ProfileDrawables() {
        val drawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            strokeWidth = 1f,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f,
            strokeColorRes = R.color.lc,
            solidColorRes = R.color.h0
        )
    }

    class ReportUserDrawable : ProfileDrawables() {
        val drawable = createGradientDrawable(
            strokeWidth = 1f,
            cornerRadius = 6f,
            strokeColorRes = R.color.vc,
            solidColorRes = R.color.V
        )
    }

    class SuperstarProfileStatsDrawable : ProfileDrawables() {
        /**
         * Builds a two-layer drawable from two rounded gradients with the same 10F corner radius;
         * only the second layer carries LayerDrawableBounds, set to 1F on each side.
         */
        val drawable: Drawable =
            toLayerDrawable(listOf(
                LayerListDrawable(
                    createGradientDrawable(
                        startColorRes = R.color.La,
                        centerColorRes = R.color.n1,
                        endColorRes = R.color.V6,
                        cornerRadius = 10F
                    )
                ),
                LayerListDrawable(
                    createGradientDrawable(
                        cornerRadius = 10F,
                        startColorRes = R.color.Z5,
                        centerColorRes = R.color.v5,
                        endColorRes = R.color.n2
                    ),
                    LayerDrawableBounds(1F, 1F, 1F, 1F)
                )
            ))
    }

    class ChamferDrawable : ProfileDrawables() {
        /**
         * Takes its sizes from core dimension resources through getDimensionPx rather than fixed
         * dp values, and uses TopToBottom with a 40f angle where MonthlyBottomSheetPinkChamfer
         * uses LeftToRight and 45f.
         */
        val drawable: Drawable = com.cydeno.uitoolkit.customDrawables.ChamferDrawable(
            shadowOffset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.r),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
            backgroundGradientColors = intArrayOf(
                getColorCompat(R.color.J),
                getColorCompat(R.color.I)
            ),
            borderGradientColors = intArrayOf(
                getColorCompat(R.color.V),
                getColorCompat(R.color.R)
            ),
            gradientDirection = com.cydeno.uitoolkit.customDrawables.ChamferDrawable.GradientDirection.TopToBottom,
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
            gradientHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.a1),
            shadowGradientColors = intArrayOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.X2),
                getColorCompat(com.velvonix.tictokgame.core.R.color.a3)
            ),
            rightInset = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.x1),
            angle = 40f
        )
    }

    class AchievementDrawables: ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            cornerRadius = 10f,
            strokeWidth = 1f,
            startColorRes = R.color.R8,
            endColorRes = R.color.yc,
            strokeColorRes = R.color.v7
        )
    }

}
