package com.zalmeza.android.fpjs_pro_internal

import kotlin.text.MatchResult

/*
 * Returns the whole matched string of a MatchResult.
 */
object MatchGroupValue : (MatchResult) -> String {
    /**
     * value is the full matched text, the same as group 0.
     */
    override fun invoke(p1: MatchResult): String {
        return p1.value
    }
}
