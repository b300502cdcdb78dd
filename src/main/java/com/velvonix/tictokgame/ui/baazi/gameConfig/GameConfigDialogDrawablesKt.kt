/*
 * Top-level factories that build the drawables, colour arrays, asset path strings and
 * CurrencyTextProperties for the game config dialog views. They share no state, and only
 * getDownloadProgressDrawable calls another one, delegating to getNeonGreenClipDrawable. Colours
 * are resolved through getColorCompat or application resources at call time. Functions that call a
 * drawable constructor directly build a new object on each call, so one view changing its level or
 * bounds leaves other users untouched. The currency factories read BaseUI.application.resources,
 * so that application must be set before they run.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPxSystem
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.view.CurrencyTextProperties
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.utils.Font
import com.zoplay.entertainment.R

/**
 * Simple reusable drawable helpers
 */

/** Clipped horizontal green gradient. */
internal fun getNeonGreenClipDrawable(): ClipDrawable =
    ClipDrawable(
        createGradientDrawable(
            cornerRadius = dipIntToPx(10),
            gradientStartColorResId = R.color.neon_dark_green,
            gradientEndColorResId = R.color.neon_bright_green,
            gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
        ),
        Gravity.CENTER_VERTICAL or Gravity.START,
        ClipDrawable.HORIZONTAL
    )

/** The asset download progress bar's drawable: the same clipped green gradient. */
internal fun getDownloadProgressDrawable(): ClipDrawable = getNeonGreenClipDrawable()

/** White or yellow shine gradient. */
internal fun getShineGradient(selected: Boolean): GradientDrawable =
    GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        if (!selected) intArrayOf(
            getColorCompat(R.color.white_00),
            getColorCompat(R.color.white),
            getColorCompat(R.color.white_00)
        ) else intArrayOf(
            getColorCompat(R.color.yellow_brown_00),
            getColorCompat(R.color.brown_yellow_50),
            getColorCompat(R.color.yellow_brown_00)
        )
    )

/**
 * Both entries are the same colour, so a consumer reading the pair as start and end colours gets a
 * flat tint: brown_yellow_50 when selected (also the centre of the selected shine), black_30
 * otherwise.
 */
internal fun getTabTintColors(selected: Boolean): IntArray =
    if (selected) intArrayOf(
        getColorCompat(R.color.brown_yellow_50),
        getColorCompat(R.color.brown_yellow_50)
    ) else intArrayOf(
        getColorCompat(R.color.black_30),
        getColorCompat(R.color.black_30)
    )

/**
 * Same flat two-entry pattern, switching between white when selected and white_80 otherwise.
 */
internal fun getWhiteTintColors(selected: Boolean): IntArray =
    if (selected) intArrayOf(
        getColorCompat(R.color.white),
        getColorCompat(R.color.white)
    ) else intArrayOf(
        getColorCompat(R.color.white_80),
        getColorCompat(R.color.white_80)
    )

/**
 * Unlike most neighbours, it passes no leading positional argument and no corner radius, so those
 * parameters keep their defaults.
 */
internal fun getPurpleGradient(): GradientDrawable =
    createGradientDrawable(
        gradientStartColorResId = R.color.purple_dark_3,
        gradientEndColorResId = R.color.midnight_merlot,
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
    )

/**
 * The formats tab view installs this only when the strip has no background, so a background set
 * elsewhere wins.
 */
internal fun getVividPurpleGradient(): GradientDrawable =
    createGradientDrawable(
        0,
        gradientStartColorResId = R.color.vivid_purple_90,
        gradientEndColorResId = R.color.vivid_purple_80,
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
    )

/**
 * Built directly, so every selected format tab gets its own instance, with a 1dp border and 14dp
 * corners converted to pixels here.
 */
internal fun getPinkBorderDrawable(): GradientBorderDrawable =
    GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(getColorCompat(R.color.purple_100), getColorCompat(R.color.off_white_0)),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(getColorCompat(R.color.deep_pink), getColorCompat(R.color.vivid_pink)),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = dipIntToPx(1),
        cornerRadius = dipIntToPx(14)
    )

internal fun getVioletOutlineGradient(): GradientDrawable =
    createGradientDrawable(
        0,
        gradientStartColorResId = R.color.violet_90,
        gradientEndColorResId = R.color.violet_80,
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        cornerRadius = dipIntToPx(2),
        strokeWidth = dpToPxSystem(0.5f),
        borderColorResId = R.color.white_40
    )

/**
 * Takes the same arguments as getVioletOutlineGradient but is typed as plain Drawable, so callers
 * need a cast for GradientDrawable setters.
 */
internal fun getVioletOutlineDrawable(): Drawable =
    createGradientDrawable(
        0,
        gradientStartColorResId = R.color.violet_90,
        gradientEndColorResId = R.color.violet_80,
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        cornerRadius = dipIntToPx(2),
        strokeWidth = dpToPxSystem(0.5f),
        borderColorResId = R.color.white_40
    )

/**
 * radius is forwarded as given, with no dip conversion, unlike the dipIntToPx radii elsewhere in
 * this file.
 */
internal fun getBlackCornerDrawable(radius: Float): GradientDrawable =
    createGradientDrawable(
        0,
        cornerRadius = radius,
        solidColorResId = R.color.kit_black_15
    )

/** Background path for selected boot card image. */
internal fun getSelectedBootBackgroundPath(isForInfoBox: Boolean): String =
    if (isForInfoBox) "no_land_support/bg_boot_info_new_selected.png" else "no_land_support/bg_boot_new_selected.png"

/** Glow path for selected boot card image. */
internal fun getSelectedBootGlowPath(isForInfoBox: Boolean): String =
    if (isForInfoBox) "no_land_support/bg_boot_info_new_selected_glow.png" else "no_land_support/bg_boot_new_selected_glow.png"

/** Background path for unselected boot card image. */
internal fun getUnselectedBootBackgroundPath(isForInfoBox: Boolean): String =
    if (isForInfoBox) "no_land_support/bg_info_boot_new_unselected.png" else "no_land_support/bg_new_boot_unselected.png"

/**
 * The 4f radius and 8f stroke are raw floats without dp conversion, and the border colour is
 * transparent.
 */
internal fun getMetallicPinkDrawable(): GradientDrawable =
    createGradientDrawable(
        solidColorResId = R.color.metallic_pink_70,
        cornerRadius = 4f,
        strokeWidth = 8f,
        borderColorResId = R.color.transparent
    )

/** Transparent-to-white gradient, left to right or right to left. */
internal fun getWhiteFadeGradient(fadeIn: Boolean): GradientDrawable =
    createGradientDrawable(
        gradientStartColorResId = R.color.white_00,
        gradientEndColorResId = R.color.white_30,
        gradientOrientation = if (fadeIn) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.RIGHT_LEFT,
        gradientType = 0
    )

/** Rounded purple ripple background. */
internal fun getPurpleRippleDrawable(): GradientDrawable =
    createGradientDrawable(
        0,
        cornerRadius = dipIntToPx(5),
        solidColorResId = R.color.purple_ripple
    )

/**
 * The 8f radius and 1f stroke are passed raw, without the dp conversion other factories here
 * apply.
 */
internal fun getRoyalPurpleDrawable(): GradientDrawable =
    createGradientDrawable(
        cornerRadius = 8f,
        solidColorResId = R.color.royal_purple,
        strokeWidth = 1f,
        borderColorResId = R.color.metallic_pink_80
    )

/** currency text properties factories -------------------------------------*/

internal fun getWinningAmountTextProperties(): CurrencyTextProperties =
    CurrencyTextProperties(
        Font.SAIRA_BOLD,
        0f,
        0f,
        5f,
        R.color.dark_brown_100,
        dipIntToPx(2),
        BaseUI.application.resources.getIntArray(R.array.WinningAmountTextGradient),
        BaseUI.application.resources.getIntArray(R.array.WinningAmountStrokeGradient)
    )

/**
 * Same argument layout as getWinningAmountTextProperties, with a semi-bold font, 3f in place of
 * 5f, violet_dark and the gcdWinningPlus gradient arrays, read from resources on every call.
 */
internal fun getWinningPlusTextProperties(): CurrencyTextProperties =
    CurrencyTextProperties(
        Font.SAIRA_SEMI_BOLD,
        0f,
        0f,
        3f,
        R.color.violet_dark,
        dipIntToPx(2),
        BaseUI.application.resources.getIntArray(R.array.gcdWinningPlusTextGradient),
        BaseUI.application.resources.getIntArray(R.array.gcdWinningPlusStrokeGradient)
    )

/**
 * Same layout again, with 1f, very_dark_navy_blue_2, a 1dp value in place of 2dp, and the
 * gcdWinningVip arrays.
 */
internal fun getWinningVipTextProperties(): CurrencyTextProperties =
    CurrencyTextProperties(
        Font.SAIRA_BOLD,
        0f,
        0f,
        1f,
        R.color.very_dark_navy_blue_2,
        dipIntToPx(1),
        BaseUI.application.resources.getIntArray(R.array.gcdWinningVipTextGradient),
        BaseUI.application.resources.getIntArray(R.array.gcdWinningVipStrokeGradient)
    )

/**
 * getFadeInGradient below mirrors this by swapping the colours, not by flipping the orientation as
 * getWhiteFadeGradient does.
 */
internal fun getFadeOutGradient(): GradientDrawable =
    createGradientDrawable(
        0,
        gradientStartColorResId = R.color.white_40,
        gradientEndColorResId = R.color.transparent,
        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
    )

internal fun getFadeInGradient(): GradientDrawable =
    createGradientDrawable(
        0,
        gradientStartColorResId = R.color.transparent,
        gradientEndColorResId = R.color.white_40,
        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
    )

/**
 * Built from exactly the same arguments as getVioletOutlineGradient.
 */
internal fun getVioletOutlineBackground(): GradientDrawable =
    createGradientDrawable(
        0,
        gradientStartColorResId = R.color.violet_90,
        gradientEndColorResId = R.color.violet_80,
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        cornerRadius = dipIntToPx(2),
        strokeWidth = dpToPxSystem(0.5f),
        borderColorResId = R.color.white_40
    )
