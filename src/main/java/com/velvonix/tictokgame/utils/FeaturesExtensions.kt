package com.velvonix.tictokgame.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The tags the engagement nudge dialogs are shown under (EngagementNudgeHandler, EngagementNudgeDialog). */
private val engagementDialogTags = setOf("EngagementNudgeDialogTag", "ENGAGEMENT_NUDGE_REFER")

/**
 * Dismisses the engagement nudge dialogs showing in [manager], so that a home overlay (the daily
 * check-in) does not open on top of one.
 */
fun dismissEngagementDialogs(manager: FragmentManager) {
    engagementDialogTags.forEach { tag ->
        (manager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }
}

/**
 * Tints [view]'s image with [colors] when [enable] is true; otherwise removes the tint.
 */
fun setTint(view: android.widget.ImageView, enable: Boolean, colors: android.content.res.ColorStateList?) {
    view.imageTintList = if (enable) colors else null
}

/** This many dp in pixels, on the current display. */
fun Int.dipToPx(): Float = dipIntToPx(this)

/**
 * The localized text for [quantity] items: [singularRes] for exactly one, [pluralRes] otherwise,
 * each formatted with the quantity (e.g. "1 card", "3 cards").
 */
fun getPluralStringRes(
    quantity: Int,
    @androidx.annotation.StringRes singularRes: Int,
    @androidx.annotation.StringRes pluralRes: Int
): String = getStringFromHelper(if (quantity == 1) singularRes else pluralRes, quantity)

/** A plain divider of the given colour resource and size in pixels (for LinearLayout dividers). */
fun createDividerDrawable(
    @androidx.annotation.ColorRes color: Int,
    width: Float,
    height: Float
): android.graphics.drawable.Drawable = android.graphics.drawable.GradientDrawable().apply {
    setColor(getColorCompat(color))
    setSize(width.toInt(), height.toInt())
}

/** The downloaded sound [fileName] inside the asset folder [assetPath], or null when it is not there. */
fun getSoundFile(assetPath: String, fileName: String): java.io.File? =
    java.io.File(assetPath, fileName).takeIf { it.exists() }

/** Re-sets the current value, so that observers are told again (after the value was changed in place). */
fun <T> androidx.lifecycle.MutableLiveData<T>.notifyLiveData() {
    value = value
}

/** A top-to-bottom gradient background of the given colour resources. */
fun android.view.View.applyColorsToView(@androidx.annotation.ColorRes colors: IntArray) {
    background = android.graphics.drawable.GradientDrawable(
        android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
        colors.map { getColorCompat(it) }.toIntArray()
    )
}
