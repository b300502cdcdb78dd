/*
 * Converts a TextPair into a map keyed by PowerProbe.key and WebViewInfoCollector.key; any other
 * input type throws.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object PairMapBuilder : (Any?) -> Map<String, String?> {

    override fun invoke(p1: Any?): Map<String, String?> {
        val p = p1 as TextPair
        return mapOf(PowerProbe.key to p.first, WebViewInfoCollector.key to p.second)
    }
}
