/*
 * Sets a TextView's text with a diagonal strike over one part. Without startIndex, the first
 * occurrence of strikeText is struck; if it isn't found, the plain text is shown.
 */
@file:JvmName("DiagonalStrikethroughSpanKt")

package com.velvonix.tictokgame.utils

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.ColorInt

fun applyStrikethrough(
    textView: TextView,
    fullText: String,
    strikeText: String,
    @ColorInt color: Int,
    startIndex: Int? = null,
) {
    val spannable = SpannableString(fullText)
    val start = startIndex ?: fullText.indexOf(strikeText)
    if (start == -1) {
        textView.text = fullText
        return
    }
    // For example, "Was 100" with "100" gives start 4 and end 7.
    val end = start + strikeText.length

    spannable.setSpan(
        DiagonalStrikethroughSpan(color),
        start, end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    textView.text = spannable
}
