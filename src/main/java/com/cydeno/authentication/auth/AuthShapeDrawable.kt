package com.cydeno.authentication.auth

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.uitoolkit.R

/**
 * Background shapes used by the authentication screens; each drawable is built once per instance.
 */
sealed class AuthShapeDrawable {
    /**
     * GradientDrawable is mutable, so setting one instance's background on several views makes
     * them share bounds and state. Create one instance per view to keep them independent.
     */
    class NumberAlreadyInUseErrorMsgBg : AuthShapeDrawable() {
        /**
         * 0 is the value of GradientDrawable.RECTANGLE.
         */
        val background: GradientDrawable = createGradientDrawable(
            shape = 0,
            radius = 4f,
            solidColor = R.color.y6,
        )
    }

    class NumberAlreadyInUseErrorParentBg : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            shape = 0,
            radius = 10f,
            solidColor = R.color.ec
        )
    }

    class ShimmerDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 8f,
            solidColor = R.color.uc
        )
    }

    class UnSelectedIntelligentCardDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 8f,
            solidColor = R.color.ec,
            strokeColor = R.color.L1,
            strokeWidth = 1f
        )
    }

    class MobileNumberUnfocusedBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 8f,
            solidColor = R.color.ec,
            strokeColor = R.color.ea,
            strokeWidth = 1f
        )
    }

    /**
     * Only the start corners are rounded (6). The end corners stay square. SelectedRewardDrawable
     * has the same corners and stroke width, so switching between the two changes only the
     * colours. Keep the two in step.
     */
    class UnSelectedRewardDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            topStartRadius = 6f,
            topEndRadius = 0f,
            bottomStartRadius = 6f,
            bottomEndRadius = 0f,
            solidColor = R.color.Yb,
            strokeColor = R.color.L1,
            strokeWidth = 1f
        )
    }

    class SelectedRewardDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            topStartRadius = 6f,
            topEndRadius = 0f,
            bottomStartRadius = 6f,
            bottomEndRadius = 0f,
            solidColor = R.color.z0,
            strokeColor = R.color.B9,
            strokeWidth = 1f
        )
    }

    /**
     * The stroke width is 2 here and 1 in MobileNumberUnfocusedBackground, with the same radius of
     * 8. Gaining focus therefore thickens and recolours the border without changing the corners.
     */
    class MobileNumberFocusedBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 8f,
            solidColor = com.velvonix.tictokgame.core.R.color.T2,
            strokeColor = R.color.Eb,
            strokeWidth = 2f
        )
    }

    /**
     * This matches MobileNumberFocusedBackground in radius, fill and stroke width and differs only
     * in stroke colour, so swapping between them leaves the shape unchanged.
     */
    class MobileNumberValidationErrorBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 8f,
            solidColor = com.velvonix.tictokgame.core.R.color.T2,
            strokeColor = R.color.ib,
            strokeWidth = 2f
        )
    }

    /**
     * Only a stroke is given and no solid colour.
     */
    class ManualLoginErrorViewBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 8f,
            strokeColor = com.velvonix.tictokgame.core.R.color.e1,
            strokeWidth = 1f
        )
    }

    class UserDataBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 8f,
            solidColor = com.velvonix.tictokgame.core.R.color.t2,
            strokeColor = R.color.uc,
            strokeWidth = 1f
        )
    }

    class LanguageBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            startColor = R.color.z2,
            endColor = com.cydeno.authentication.R.color.g,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
    }

    class ChangeLanguageBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 30f,
            solidColor = R.color.W,
            strokeColor = R.color.ic,
            strokeWidth = 1f
        )
    }

    class HelpBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 30f,
            solidColor = com.velvonix.tictokgame.core.R.color.t,
            strokeColor = com.velvonix.tictokgame.core.R.color.X2,
            strokeWidth = 1f
        )
    }

    class HelpDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            radius = 30f,
            strokeColor = R.color.Z3,
            strokeWidth = 1f
        )
    }

    /**
     * Only the top corners are rounded. The bottom edge stays square.
     */
    class AuthKYCBg : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            solidColor = com.velvonix.tictokgame.core.R.color.T2,
            topStartRadius = 12f,
            topEndRadius = 12f
        )
    }

    /**
     * With BOTTOM_TOP, startColor sits at the bottom edge, endColor at the top, and centerColor
     * halfway between.
     */
    class UserBlockBottomSheetParentBg : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            startColor = com.velvonix.tictokgame.core.R.color.c2,
            centerColor = com.velvonix.tictokgame.core.R.color.d2,
            endColor = com.velvonix.tictokgame.core.R.color.P0,
            gradientType = GradientDrawable.LINEAR_GRADIENT,
            topStartRadius = 10f,
            topEndRadius = 10f,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
        )
    }

    class KYCCancelBg : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            shape = 0,
            radius = 10f,
            strokeColor = com.velvonix.tictokgame.core.R.color.P2,
            strokeWidth = 1f,
        )
    }

    class LeftBarBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            startColor = R.color.nb,
            endColor = R.color.f4,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        )
    }

    /**
     * This uses LeftBarBackground's two colours in reverse order with the same LEFT_RIGHT
     * orientation, so the two bars mirror each other.
     */
    class RightBarBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            startColor = R.color.f4,
            endColor = R.color.nb,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        )
    }

    class AlternateModeDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            solidColor = R.color.Gc,
            radius = 8f,
            strokeColor = R.color.T,
            strokeWidth = 1f,
        )
    }

    /**
     * This matches AlternateModeDrawable in radius and stroke width and differs only in fill and
     * stroke colours.
     */
    class AlternateModeDarkDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            solidColor = R.color.sc,
            radius = 8f,
            strokeColor = R.color.pc,
            strokeWidth = 1f,
        )
    }

    class CustomCursorDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            leftMargin = 2f,
            rightMargin = 20f,
            solidColor = com.velvonix.tictokgame.core.R.color.q
        )
    }
}
