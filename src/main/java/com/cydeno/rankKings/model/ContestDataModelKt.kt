/*
 * Counts a tab's teams, giving null when the teams page or its list is absent.
 */
package com.cydeno.rankKings.model

fun getTeamsCount(tabsData: TabData): Int? {
    return tabsData.teamsPageObject?.teams?.size
}
