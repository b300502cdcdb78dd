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
 * Each subclass builds its Drawable in a property initializer, so every new instance creates a
 * separate Drawable. Drawables keep per-instance bounds and state, so give each view its own
 * instance.
 */
sealed class ProfileDrawables {
    class FollowersViewDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            strokeColor = R.color.q8,
            strokeWidthDp = 1f,
            cornerRadiusDp = 25f,
            endColor = R.color.o1,
            startColor = R.color.p7
        )
    }
    /**
     * Both background colors are the same, so the fill is flat and only the border carries a
     * gradient.
     */
    class MonthlyBottomSheetPinkChamfer : ProfileDrawables() {
        /**
         * The full package name is required because inside ProfileDrawables the simple name
         * ChamferDrawable resolves to the nested class below, not to the toolkit drawable.
         */
        val drawable = com.cydeno.uitoolkit.customDrawables.ChamferDrawable(
            topHeight = dpToPx(16f),
            strideDp = dpToPx(2f),
            backgroundColors = intArrayOf(
                getColorCompat(R.color.F),
                getColorCompat(R.color.F),
            ),
            borderColors = intArrayOf(
                getColorCompat(R.color.s1),
                getColorCompat(R.color.L),
            ),
            borderDirection = com.cydeno.uitoolkit.customDrawables.ChamferDrawable.GradientDirection.LeftToRight,
            cornerRadius = dpToPx(16f),
            outerCurveRadius = dpToPx(90f),
            topInnerCurveRadius = 28f,
            highlightColors = intArrayOf(
                getColorCompat(R.color.Qb),
                getColorCompat(R.color.S9)
            ),
            highlightColorByAngle = 45f
        )
    }
    class SingleTabDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            startColor = R.color.Q,
            endColor = R.color.nb
        )
    }

    class MultipleTabDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            startColor = R.color.Q,
            endColor = R.color.g0
        )
    }

    /**
     * Only the bottom corners are rounded. The fill is a three-stop gradient from startColor
     * through centerColor to endColor.
     */
    class OverallStatsBottomDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            cornerBottomLeftRadiusDp = 10f,
            cornerBottomRightRadiusDp = 10f,
            startColor = R.color.Oa,
            centerColor = R.color.u5,
            endColor = R.color.t5
        )
    }

    class LifetimeStatsDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            strokeColor = R.color.Cb,
            strokeWidthDp = 1f,
            cornerRadiusDp = 8f,
            solidColor = R.color.h0
        )
    }

    class MonthlyStatsDrawable : ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            cornerRadiusDp = 6f,
            startColor = R.color.r2,
            endColor = R.color.s2
        )
    }

    class CurrentMonth : ProfileDrawables() {
        val drawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            startColor = R.color.Q3,
            endColor = R.color.j5,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
    }

    class MainBackgroundDrawable : ProfileDrawables() {
        val drawable = createGradientDrawable(
            startColor = R.color.Z9,
            endColor = R.color.P
        )
    }

    /**
     * BOTTOM_TOP puts startColor at the bottom edge and endColor at the top. startColor comes from
     * the core module's R, and the rest from uitoolkit's R.
     */
    class MonthlyBottomSheetBackground : ProfileDrawables() {
        val drawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            startColor = com.velvonix.tictokgame.core.R.color.D2,
            endColor = R.color.P,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
    }

    /**
     * Rounds only the top corners. MonthlyBottomSheetRecyclerView uses the same 1dp stroke and
     * fill but rounds only the bottom corners, so between them the pair round all four.
     */
    class MonthlyBottomSheetTopHeader : ProfileDrawables() {
        val drawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            strokeWidthDp = 1f,
            cornerTopLeftRadiusDp = 8f,
            cornerTopRightRadiusDp = 8f,
            strokeColor = R.color.lc,
            solidColor = R.color.h0
        )
    }

    class MonthlyBottomSheetRecyclerView : ProfileDrawables() {
        val drawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            strokeWidthDp = 1f,
            cornerBottomLeftRadiusDp = 8f,
            cornerBottomRightRadiusDp = 8f,
            strokeColor = R.color.lc,
            solidColor = R.color.h0
        )
    }

    class ReportUserDrawable : ProfileDrawables() {
        val drawable = createGradientDrawable(
            strokeWidthDp = 1f,
            cornerRadiusDp = 6f,
            strokeColor = R.color.vc,
            solidColor = R.color.V
        )
    }

    class SuperstarProfileStatsDrawable : ProfileDrawables() {
        /**
         * Both layers use a 10dp radius so their outlines stay parallel. The second layer has
         * bounds of 1F on every side, which offsets it from the first.
         */
        val drawable: Drawable =
            listOf(
                LayerListDrawable(
                    createGradientDrawable(
                        startColor = R.color.La,
                        centerColor = R.color.n1,
                        endColor = R.color.V6,
                        cornerRadiusDp = 10F
                    )
                ),
                LayerListDrawable(
                    createGradientDrawable(
                        cornerRadiusDp = 10F,
                        startColor = R.color.Z5,
                        centerColor = R.color.v5,
                        endColor = R.color.n2
                    ),
                    LayerDrawableBounds(1F, 1F, 1F, 1F)
                )
            ).toLayerDrawable()
    }

    class ChamferDrawable : ProfileDrawables() {
        /**
         * getDimensionPx already yields pixels, so these sizes skip dpToPx.
         */
        val drawable: Drawable = com.cydeno.uitoolkit.customDrawables.ChamferDrawable(
            topHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.r),
            strideDp = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
            backgroundColors = intArrayOf(
                getColorCompat(R.color.J),
                getColorCompat(R.color.I)
            ),
            borderColors = intArrayOf(
                getColorCompat(R.color.V),
                getColorCompat(R.color.R)
            ),
            borderDirection = com.cydeno.uitoolkit.customDrawables.ChamferDrawable.GradientDirection.TopToBottom,
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
            outerCurveRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.a1),
            highlightColors = intArrayOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.X2),
                getColorCompat(com.velvonix.tictokgame.core.R.color.a3)
            ),
            topInnerCurveRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.x1),
            highlightColorByAngle = 40f
        )
    }

    class AchievementDrawables: ProfileDrawables() {
        val drawable: Drawable = createGradientDrawable(
            cornerRadiusDp = 10f,
            strokeWidthDp = 1f,
            startColor = R.color.R8,
            endColor = R.color.yc,
            strokeColor = R.color.v7
        )
    }

}
