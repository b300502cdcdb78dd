/*
 * Identifies which screen a match card is shown on; each value carries a string name.
 */
package com.cydeno.fantasyleague.common.adapters

enum class MatchCardAdapterSource(val sourceName: String) {
    HomeList("home"),
    PriorityTournament("priority"),
    MyMatches("myMatch"),
    None("Fantasy_None")
}
