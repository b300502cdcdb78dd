package com.zalmeza.android.fpjs_pro_internal

import kotlin.text.MatchResult

/*
 * Produces a StringPair from groups 1 and 2 of a destructured MatchResult, or null on failure.
 */
object ResultPairParser : (MatchResult.Destructured) -> StringPair? {
    /**
     * Groups 1 and 2 are read by index, so a pattern with fewer groups throws inside runCatching
     * and the result falls back to null.
     */
    override fun invoke(regex: MatchResult.Destructured): StringPair? {
        return ValueUtils.getOrDefault(
            OutcomeUtils.toOutcome(
                kotlin.runCatching {
                    StringPair(
                        key = regex.match.groupValues[1],
                        value = regex.match.groupValues[2]
                    )
                }),
            null
        )
    }
}
