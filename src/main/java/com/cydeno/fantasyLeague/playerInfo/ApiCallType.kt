/*
 * Labels a player-info fetch as a normal load or a pull-to-refresh.
 */
package com.cydeno.fantasyleague.playerInfo

enum class ApiCallType {
    NORMAL,
    PULL_TO_REFRESH
}
