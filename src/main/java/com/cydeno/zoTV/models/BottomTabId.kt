/*
 * Lists the known bottom tabs with fixed numeric ids, which are not contiguous, and resolves a raw
 * id back to its constant.
 */
package com.cydeno.zoTV.models

enum class BottomTabId(val tabId: Int) {
    CYDENO_TV(1),
    EXPLORE(2),
    ALL_GAMES(3),
    ZO_PASS(6),
    REFER(7),
    AUDITION(8),
    DEEPLINK(9),
    PROFILE(10),
    LANGUAGE(11);

    companion object {
        fun fromTabId(tabId: Int): BottomTabId? {
            // Linear search over the entries. It returns null for an unlisted id such as 4.
            return entries.find { it.tabId == tabId }
        }
    }
}
