/*
 * Builds the text styles and background drawables for the past-result list, and each call returns
 * a new object. The text styles read their gradient color arrays from the application resources
 * through BaseUI.instance, so that instance must be set before any call. The secondary-boot and
 * past-result-secondary styles use the same arrays and values, so they produce equal settings. The
 * two backgrounds differ in how they take colors: one takes resource ids and the other takes
 * colors that are already resolved.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.view.CurrencyTextProperties
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.utils.Font
import com.zoplay.entertainment.R

/**
 * Sets only the font and the fill gradient and leaves every other setting at the constructor
 * defaults.
 */
fun primaryBootTextProperties(): CurrencyTextProperties {
    val primaryTextColor = BaseUI.instance.application.resources.getIntArray(R.array.past_result_listing_primary_boot_text)

    return CurrencyTextProperties(font = Font.SAIRA_SEMI_BOLD_ITALIC, textColorGradient = primaryTextColor)
}

fun secondaryBootTextProperties(): CurrencyTextProperties {

    val secondaryTextColor = BaseUI.instance.application.resources.getIntArray(R.array.past_result_listing_secondary_boot_text)

    // Despite its name, this array holds the stroke gradient and is passed as the last argument.
    val primaryTextColor = BaseUI.instance.application.resources.getIntArray(R.array.past_result_listing_secondary_boot_stroke)

    // font, two zero offsets, shadow radius, shadow color, stroke width, text colors, stroke colors
    return CurrencyTextProperties(
        Font.SAIRA_SEMI_BOLD,
        0f,
        0f,
        1f,
        R.color.very_dark_navy_blue_2,
        dipIntToPx(1),
        secondaryTextColor,
        primaryTextColor
    )
}

/**
 * Takes exactly the same arguments as secondaryBootTextProperties, so a change to one of these
 * functions does not carry over to the other.
 */
fun pastResultSecondaryTextProperties(): CurrencyTextProperties {

    val secondaryTextColor = BaseUI.instance.application.resources.getIntArray(R.array.past_result_listing_secondary_boot_text)

    val primaryTextColor = BaseUI.instance.application.resources.getIntArray(R.array.past_result_listing_secondary_boot_stroke)

    return CurrencyTextProperties(
        Font.SAIRA_SEMI_BOLD,
        0f,
        0f,
        1f,
        R.color.very_dark_navy_blue_2,
        dipIntToPx(1),
        secondaryTextColor,
        primaryTextColor
    )
}
/**
 * The colors are passed as resource ids, while createGunShapeBackground resolves its colors before
 * passing them.
 */
fun createGradientBackground(): GradientDrawable {
    return createGradientDrawable(
        0,
        startColor = R.color.warm_blue_two,
        endColor = R.color.warm_blue_3,
        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        cornerRadius = 5f
    )
}

fun createGunShapeBackground(): GunShapeDrawable {
    // Resolves the two-stop fill gradient to actual color ints before handing it to the drawable.
    val gradImage = intArrayOf(getColorCompat(R.color.warm_blue_two), getColorCompat(R.color.perrywinkle))
    // Only the second of the four stroke entries is non-transparent, so stroke shows in one place
    // only.
    val strkColor = intArrayOf(
        getColorCompat(R.color.transparent),
        getColorCompat(R.color.white_40),
        getColorCompat(R.color.transparent),
        getColorCompat(R.color.transparent)
    )
    // Converts every size from a dimension resource to pixels here, so the drawable gets pixel
    // values.
    val gunShapeDrawable = GunShapeDrawable(
        gradImage,
        strkColor,
        getDimensionPx(R.dimen.dimen_0),
        getDimensionPx(R.dimen.margin_22),
        getDimensionPx(R.dimen.margin_72),
        getDimensionPx(R.dimen.dimen_1),
        getDimensionPx(R.dimen.margin_8),
        gradientHorizontal = true,
        bottomCornerRadius = getDimensionPx(R.dimen.margin_6)
    )
    return gunShapeDrawable
}

/**
 * Follows the same argument order as the secondary boot style but uses a 5f shadow radius, a
 * violet shadow and a 2 dp stroke.
 */
fun winningsSeparatorTextProperties(): CurrencyTextProperties {
    val secondaryTextColor =
        BaseUI.instance.application.resources.getIntArray(R.array.past_result_listing_winnings_separator_text)

    val primaryTextColor = BaseUI.instance.application.resources.getIntArray(R.array.past_result_listing_winnings_separator_stroke)

    return CurrencyTextProperties(
        Font.SAIRA_SEMI_BOLD,
        0f,
        0f,
        5f,
        R.color.violet_dark,
        dipIntToPx(2),
        secondaryTextColor,
        primaryTextColor
    )
}


fun winAmountTextProperties(): CurrencyTextProperties {
    val primaryTextColor = BaseUI.instance.application.resources.getIntArray(R.array.results_list_win_amount_text)

    return CurrencyTextProperties(font = Font.SAIRA_BOLD_ITALIC, textColorGradient = primaryTextColor)
}

/**
 * Uses the same font as the win style but adds a 1 dp stroke with its own gradient.
 */
fun loseAmountTextProperties(): CurrencyTextProperties {
    val primaryTextColor = BaseUI.instance.application.resources.getIntArray(R.array.results_list_lose_amount_text)

    val strokeColors = BaseUI.instance.application.resources.getIntArray(R.array.results_list_lose_amount_stroke)

    return CurrencyTextProperties(
        font = Font.SAIRA_BOLD_ITALIC,
        strokeWidth = dipIntToPx(1),
        textColorGradient = primaryTextColor,
        strokeColorGradient = strokeColors
    )
}
