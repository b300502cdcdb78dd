package com.velvonix.tictokgame.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.cydeno.utilitymodule.AmountHandler

/** A prize amount, with the currency prefix when showCurrency is set. */
fun formatPrizeAmount(amount: Double, showCurrency: Boolean = false): String = formatAmount(amount, showCurrency)

/** An amount with the currency prefix (showCurrency) or without it. */
fun Double.toAmountText(showCurrency: Boolean = false): String = formatAmount(this, showCurrency)

/** Below 100,000 the amount in full; above it in lakhs or crores. */
fun formatAmountCompact(amount: Double): String = when {
    amount < 100_000 -> AmountHandler.formatNumber(amount, false, null)
    amount < 10_000_000 -> getStringFromHelper(com.velvonix.tictokgame.core.R.string.amount_in_lakhs, AmountHandler.formatNumber(amount / 100_000, false, null))
    else -> getStringFromHelper(com.velvonix.tictokgame.core.R.string.amount_in_crores, AmountHandler.formatNumber(amount / 10_000_000, false, null))
}

/** VIP days won, e.g. "7 Days VIP"; with showRupeeLogo the currency symbol comes first. */
fun formatVipDays(noOfDays: Double, showRupeeLogo: Boolean = false): String {
    val text = getStringFromHelper(com.cydeno.fantasyLeague.R.string.fantasy_vip_days, AmountHandler.formatNumber(noOfDays, false, 0))
    return if (showRupeeLogo) AmountHandler.prefixCurrency(text, AmountHandler.currencyOrDefault()) else text
}

/** Loads imageUrl into view; errorRes shows when the load fails or the url is blank. */
fun loadImageWithListener(view: ImageView, imageUrl: String?, vararg named: Unit, @DrawableRes errorRes: Int) {
    Glide.with(view).load(imageUrl).error(errorRes).into(view)
}

/** loadImageWithOptions, with placeholderRes shown until the image arrives. */
fun ImageView.loadImageWithOptions(url: String?, vararg named: Unit, @DrawableRes placeholderRes: Int) =
    loadImage(url = url, placeholder = placeholderRes)

/**
 * A background of backgroundColor (a gradient along orientation for two or more colours) with
 * radius corners and an optional strokeWidth outline in strokeColor.
 */
fun View.applyBackgroundStyle(
    vararg named: Unit,
    backgroundColor: List<Int>,
    radius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    strokeWidth: Float = 0f,
    strokeColor: Int = 0,
) {
    background = GradientDrawable().apply {
        this.orientation = orientation
        if (backgroundColor.size > 1) colors = backgroundColor.toIntArray() else setColor(backgroundColor.firstOrNull() ?: 0)
        cornerRadius = radius
        if (strokeWidth > 0f) setStroke(strokeWidth.toInt(), strokeColor)
    }
}
