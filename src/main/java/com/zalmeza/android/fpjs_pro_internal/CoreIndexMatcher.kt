package com.zalmeza.android.fpjs_pro_internal

/*
 * For two adjacent indexed lines, returns the index of the second one when both lines are blank.
 */
object CoreIndexMatcher : (List<Pair<String, Int>>) -> Int? {
    /**
     * Expects windows of exactly two. Whitespace-only lines count as blank; for example, ("", 3)
     * and (" ", 4) returns 4.
     */
    override fun invoke(p1: List<Pair<String, Int>>): Int? {
        val previousLine = p1[0].first
        val currentLinePair = p1[1]
        val currentLine = currentLinePair.first
        val index = currentLinePair.second
        return if (previousLine.isBlank() && currentLine.isBlank()) index else null
    }
}
