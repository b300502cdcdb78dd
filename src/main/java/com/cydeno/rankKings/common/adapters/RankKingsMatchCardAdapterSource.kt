/*
 * Where the adapter is shown: sourceName becomes the analytics page, and the constant also sets
 * card mode.
 */
package com.cydeno.rankKings.common.adapters

enum class RankKingsMatchCardAdapterSource(val sourceName: String) {
    HomeList("home"),
    MyMatches("myMatch"),
    None("Fantasy_None"),
}
