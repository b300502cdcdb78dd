/*
 * Finds the character range of the first English ordinal suffix in the wrapped text.
 */
package com.velvonix.tictokgame.utils

import android.text.SpannableString
import java.util.regex.Pattern

class RegexHandler(private val text: SpannableString) {

    companion object {
        /**
         * The lookbehind needs a word boundary before up to 10 digits, a bounded length as Java
         * requires; for "21st" the match is "st" at 2 to 4.
         */
        private val ORDINAL_SUFFIX_PATTERN: Pattern = Pattern.compile("(?<=\\b\\d{0,10})(st|nd|rd|th)(?=\\b)")
    }

    fun findOrdinalSuffixRange(): Pair<Int, Int> {
        return ORDINAL_SUFFIX_PATTERN.matcher(text).run {
            if (find()) {
                Pair(start(), end())
            } else {
                // (-1, -1) signals that no suffix was found.
                Pair(-1, -1)
            }
        }
    }
}
