/*
 * Returns the index of the first tab with the given type, or null when none matches.
 */
package com.velvonix.tictokgame.zoPlay.models.network

fun List<TabInfo>.indexOfTab(type: TabType): Int? {
    val index = indexOfFirst { it.tabType == type }
    return if (index == -1) null else index
}
