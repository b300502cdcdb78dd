/*
 * Converts strings holding HTML markup into Spanned text using HtmlCompat's legacy parsing mode.
 */
@file:JvmName("RGSpendLimitDialogKt")

package com.velvonix.tictokgame.dialog.rgSpendLimit

import android.text.Spanned
import androidx.core.text.HtmlCompat

val String.html: Spanned
    get() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.toSpanned(): Spanned = html
