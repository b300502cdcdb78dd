@file:JvmName("TextViewUtilsKt")

package com.cydeno.uitoolkit.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.cydeno.logger.WLogger

fun TextView.applyFont(font: Font) {
    val typeface = FontCache.loadTypeface(context, font, this)
    typeface.let { this.typeface = it }
}

/**
 * Exposed to data binding as setSairaFont; the weight and italics choose a regular-width Saira
 * face.
 */
@BindingAdapter("setSairaFont", "isItalics", requireAll = false)
@Deprecated("")
fun TextView.setSairaFont(textWeight: TextWeight, isItalics: Boolean = false) {
    val defaultFont = Font.SAIRA_REGULAR
    // When no face matches the weight and italics, regular Saira is applied instead.
    val font = FontCache.findFont("Saira", textWeight, TextWidth.REGULAR, isItalics)
    if (font == null) {
        WLogger.logDebug { "Invalid font properties: textWeight:$textWeight isItalics:$isItalics" }
        applyFont(defaultFont)
    } else {
        applyFont(font)
    }
}

/**
 * Named form setSairaFont(fontWeight = .., isRemoteDownloadable = ..). The faces come from
 * FontCache, which fetches them remotely where needed, so the flag needs no work of its own.
 */
fun TextView.setSairaFont(isRemoteDownloadable: Boolean, fontWeight: TextWeight) =
    setSairaFont(fontWeight)

/**
 * Exposed to data binding as setTextWeight; the weight and italics choose a regular-width face of
 * the app's family (Saira), as setSairaFont does, and regular Saira where no face matches.
 */
@BindingAdapter("setTextWeight", "isItalics", requireAll = false)
fun TextView.setTextWeight(textWeight: TextWeight, isItalics: Boolean = false) {
    val font = FontCache.findFont("Saira", textWeight, TextWidth.REGULAR, isItalics)
    if (font == null) {
        WLogger.logDebug { "Invalid font properties: textWeight:$textWeight isItalics:$isItalics" }
        applyFont(Font.SAIRA_REGULAR)
    } else {
        applyFont(font)
    }
}

/** Same as setTextWeight: a Saira face of the weight (and italics). */
fun TextView.applyTextWeight(textWeight: TextWeight, isItalics: Boolean = false) =
    setTextWeight(textWeight, isItalics)

/** applyFont by weight: the Saira face of the weight, as setTextWeight. */
fun TextView.applyFont(textWeight: TextWeight) = setTextWeight(textWeight)
