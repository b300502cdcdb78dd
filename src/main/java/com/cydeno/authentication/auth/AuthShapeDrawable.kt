/*
 * Defines a closed set of background variants for authentication screens, each a subclass of one
 * sealed class exposing a single GradientDrawable named background. Every variant builds its
 * drawable in its property initializer by calling the shared createGradientDrawable helper with
 * named arguments, so only the arguments given differ and every omitted one takes the helper's
 * default. Unqualified R.color references resolve to the imported uitoolkit R, while the others
 * name the core or authentication R class in full. No state is shared between variants; a caller
 * constructs the variant it needs and reads background.
 */
package com.cydeno.authentication.auth

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.uitoolkit.R

/**
 * Background shapes used by the authentication screens; each drawable is built once per instance.
 */
sealed class AuthShapeDrawable {
    class NumberAlreadyInUseErrorMsgBg : AuthShapeDrawable() {
        /**
         * The initializer runs on every construction, so each new instance calls the helper again;
         * because GradientDrawable is mutable, views handed the same instance also share any later
         * change to its color or bounds.
         */
        val background: GradientDrawable = createGradientDrawable(
            shape = 0,
            cornerRadius = 4f,
            solidColorRes = R.color.y6,
        )
    }

    /**
     * Passes the same shape argument as NumberAlreadyInUseErrorMsgBg but a larger corner radius,
     * 10f against 4f, and a different fill, so the two are told apart by rounding and fill alone.
     */
    class NumberAlreadyInUseErrorParentBg : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            shape = 0,
            cornerRadius = 10f,
            solidColorRes = R.color.ec
        )
    }

    class ShimmerDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 8f,
            solidColorRes = R.color.uc
        )
    }

    class UnSelectedIntelligentCardDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 8f,
            solidColorRes = R.color.ec,
            strokeColorRes = R.color.L1,
            strokeWidth = 1f
        )
    }

    /**
     * The unfocused, focused and validation-error mobile-number backgrounds all use an 8f radius;
     * unfocused has a 1f stroke, while focused and error both use a 2f stroke and the same core
     * fill, so switching between those two changes only the border color.
     */
    class MobileNumberUnfocusedBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 8f,
            solidColorRes = R.color.ec,
            strokeColorRes = R.color.ea,
            strokeWidth = 1f
        )
    }

    /**
     * Only the left corners are rounded at 6f and the right corners are explicitly 0f, so the
     * right edge stays square; SelectedRewardDrawable keeps this geometry and changes only the
     * fill and stroke colors.
     */
    class UnSelectedRewardDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            topLeftRadius = 6f,
            topRightRadius = 0f,
            bottomLeftRadius = 6f,
            bottomRightRadius = 0f,
            solidColorRes = R.color.Yb,
            strokeColorRes = R.color.L1,
            strokeWidth = 1f
        )
    }

    class SelectedRewardDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            topLeftRadius = 6f,
            topRightRadius = 0f,
            bottomLeftRadius = 6f,
            bottomRightRadius = 0f,
            solidColorRes = R.color.z0,
            strokeColorRes = R.color.B9,
            strokeWidth = 1f
        )
    }

    class MobileNumberFocusedBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 8f,
            solidColorRes = com.velvonix.tictokgame.core.R.color.T2,
            strokeColorRes = R.color.Eb,
            strokeWidth = 2f
        )
    }

    class MobileNumberValidationErrorBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 8f,
            solidColorRes = com.velvonix.tictokgame.core.R.color.T2,
            strokeColorRes = R.color.ib,
            strokeWidth = 2f
        )
    }

    /**
     * No solid color is passed, so the fill is whatever createGradientDrawable uses by default and
     * only the 1f stroke is set here; HelpDrawable and KYCCancelBg follow the same stroke-only
     * pattern.
     */
    class ManualLoginErrorViewBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 8f,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.e1,
            strokeWidth = 1f
        )
    }

    class UserDataBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 8f,
            solidColorRes = com.velvonix.tictokgame.core.R.color.t2,
            strokeColorRes = R.color.uc,
            strokeWidth = 1f
        )
    }

    /**
     * Two-color linear gradient with no corner radius or orientation passed, so both take the
     * helper's defaults; the end color comes from the authentication module's own R rather than
     * the imported uitoolkit one.
     */
    class LanguageBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            startColorRes = R.color.z2,
            endColorRes = com.cydeno.authentication.R.color.g,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
    }

    /**
     * Along with the two help variants, this uses a 30f radius, the largest in the class, so these
     * three get the most rounded corners.
     */
    class ChangeLanguageBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 30f,
            solidColorRes = R.color.W,
            strokeColorRes = R.color.ic,
            strokeWidth = 1f
        )
    }

    class HelpBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 30f,
            solidColorRes = com.velvonix.tictokgame.core.R.color.t,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.X2,
            strokeWidth = 1f
        )
    }

    class HelpDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            cornerRadius = 30f,
            strokeColorRes = R.color.Z3,
            strokeWidth = 1f
        )
    }

    /**
     * Only the top two corners are given, 12f each; the bottom radii are omitted and take the
     * helper's defaults.
     */
    class AuthKYCBg : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            solidColorRes = com.velvonix.tictokgame.core.R.color.T2,
            topLeftRadius = 12f,
            topRightRadius = 12f
        )
    }

    /**
     * Three color stops with BOTTOM_TOP orientation: Android draws the start color at the bottom
     * edge, the center color midway and the end color at the top, and only the top corners are
     * rounded at 10f.
     */
    class UserBlockBottomSheetParentBg : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            startColorRes = com.velvonix.tictokgame.core.R.color.c2,
            centerColorRes = com.velvonix.tictokgame.core.R.color.d2,
            endColorRes = com.velvonix.tictokgame.core.R.color.P0,
            gradientType = GradientDrawable.LINEAR_GRADIENT,
            topLeftRadius = 10f,
            topRightRadius = 10f,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
        )
    }

    class KYCCancelBg : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            shape = 0,
            cornerRadius = 10f,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.P2,
            strokeWidth = 1f,
        )
    }

    /**
     * LeftBarBackground and RightBarBackground use the same two colors and LEFT_RIGHT orientation
     * with start and end swapped, so one fades nb to f4 from left to right and the other f4 to nb,
     * giving mirror images.
     */
    class LeftBarBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            startColorRes = R.color.nb,
            endColorRes = R.color.f4,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        )
    }

    class RightBarBackground : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            startColorRes = R.color.f4,
            endColorRes = R.color.nb,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        )
    }

    /**
     * The light and dark alternate-mode variants share an 8f radius and a 1f stroke and differ
     * only in their fill and stroke colors.
     */
    class AlternateModeDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            solidColorRes = R.color.Gc,
            cornerRadius = 8f,
            strokeColorRes = R.color.T,
            strokeWidth = 1f,
        )
    }

    class AlternateModeDarkDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            solidColorRes = R.color.sc,
            cornerRadius = 8f,
            strokeColorRes = R.color.pc,
            strokeWidth = 1f,
        )
    }

    /**
     * Passes uneven padding, 2f on the left and 20f on the right, with a solid fill and no radius
     * or stroke; how that padding is applied is left to the helper.
     */
    class CustomCursorDrawable : AuthShapeDrawable() {
        val background: GradientDrawable = createGradientDrawable(
            paddingLeft = 2f,
            paddingRight = 20f,
            solidColorRes = com.velvonix.tictokgame.core.R.color.q
        )
    }
}
