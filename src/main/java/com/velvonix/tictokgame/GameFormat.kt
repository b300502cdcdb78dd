/*
 * Maps each game format to an integer code; the codes are not consecutive and not declared in
 * numeric order.
 */
package com.velvonix.tictokgame

enum class GameFormat(val value: Int) {
    TOURNAMENT(1),
    BAAZI(2),
    FANTASY(3),
    CRAZY_QUIZ(4),
    VS_MODE(5),
    WW(6),
    THRID_PARTY_TOURNAMENT(7),
    CYDENO_STREAK(51),
    CYDENO_MTS(55),
    EVENT_PREDICTION(56),
    FANTASY_WAR(52),
    ZO_XCHANGE(58),
    ARENA(59),
    RANK_KINGS(60),
    PLAYER_EXCHANGE(61);

    companion object
}
