/*
 * Builds rounded-rect backgrounds through createGradientDrawable, with one sealed subclass per
 * list-item or control role. Each instance exposes a gradientDrawable created when it is
 * constructed. The four withdrawal-refund variants share fill, stroke colour and the 0.5 stroke
 * width and differ only in which corners get a 6 radius. Single rounds all corners, first rounds
 * the top, middle passes no radius and last rounds the bottom, so items stacked in that order
 * share one outline.
 */
package com.cydeno.bridaVik.common.utils

import com.velvonix.tictokgame.utils.createGradientDrawable

sealed class BridaVikDrawables {

    //region GradientDrawable
    class WithdrawalRefundsSingleItemDrawable : BridaVikDrawables() {
        val gradientDrawable = createGradientDrawable(
            0,
            cornerRadius = 6f,
            strokeWidth = 0.5f,
            solidColorRes = com.cydeno.uitoolkit.R.color.o8,
            strokeColorRes = com.cydeno.uitoolkit.R.color.h4
        )
    }

    /**
     * Only the top corners are rounded, so an item placed below it meets a square bottom edge.
     */
    class WithdrawalRefundsFirstItemDrawable : BridaVikDrawables() {
        val gradientDrawable = createGradientDrawable(
            0,
            topLeftRadius = 6f,
            topRightRadius = 6f,
            strokeWidth = 0.5f,
            solidColorRes = com.cydeno.uitoolkit.R.color.o8,
            strokeColorRes = com.cydeno.uitoolkit.R.color.h4
        )
    }

    /**
     * No radius arguments are passed, unlike the other refund variants, so this one has no rounded
     * corners of its own.
     */
    class WithdrawalRefundsMiddleItemDrawable : BridaVikDrawables() {
        val gradientDrawable = createGradientDrawable(
            0,
            strokeWidth = 0.5f,
            solidColorRes = com.cydeno.uitoolkit.R.color.o8,
            strokeColorRes = com.cydeno.uitoolkit.R.color.h4
        )
    }

    /**
     * Mirrors the first-item variant with only the bottom corners rounded.
     */
    class WithdrawalRefundsLastItemDrawable : BridaVikDrawables() {
        val gradientDrawable = createGradientDrawable(
            0,
            bottomLeftRadius = 6f,
            bottomRightRadius = 6f,
            strokeWidth = 0.5f,
            solidColorRes = com.cydeno.uitoolkit.R.color.o8,
            strokeColorRes = com.cydeno.uitoolkit.R.color.h4
        )
    }

    /**
     * Uses a heavier 1 stroke and an 8 radius on all corners, with its own fill and stroke
     * colours.
     */
    class DelayedWithdrawalRvItemDrawable : BridaVikDrawables() {
        val gradientDrawable = createGradientDrawable(
            0,
            cornerRadius = 8f,
            strokeWidth = 1f,
            solidColorRes = com.cydeno.uitoolkit.R.color.ec,
            strokeColorRes = com.cydeno.uitoolkit.R.color.zb
        )
    }

    /**
     * No stroke arguments are given, so this background is fill only, with the bottom two corners
     * rounded at 8.
     */
    class DelayedWithdrawalRvFooterDrawable : BridaVikDrawables() {
        val gradientDrawable = createGradientDrawable(
            0,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f,
            solidColorRes = com.cydeno.uitoolkit.R.color.d6
        )
    }

    /**
     * A small 2 radius with a 1 stroke around the fill.
     */
    class DelayedWithdrawalRvCheckBoxDrawable : BridaVikDrawables() {
        val gradientDrawable = createGradientDrawable(
            0,
            cornerRadius = 2f,
            strokeWidth = 1f,
            solidColorRes = com.cydeno.uitoolkit.R.color.Y3,
            strokeColorRes = com.cydeno.uitoolkit.R.color.d4
        )
    }

    class DelayedWithdrawalRvUnCheckBoxDrawable : BridaVikDrawables() {
        val gradientDrawable = createGradientDrawable(
            0,
            cornerRadius = 2f,
            strokeWidth = 1f,
            solidColorRes = com.cydeno.uitoolkit.R.color.Y3,
            strokeColorRes = com.cydeno.uitoolkit.R.color.d4
        )
    }
    //endregion
}
