/*
 * Two tab choices that separate current tournaments from past ones.
 */
package com.cydeno.arena.singlePlayerTournament.models

enum class MyTourTabsData {
    MY_TOURNAMENTS,
    PAST_TOURNAMENTS
}
