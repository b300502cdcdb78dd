/*
 * Maps coupon variants to integer type codes, with NONE carrying a null code.
 */
package com.velvonix.tictokgame.data.model

enum class CouponVariants(val type: Int?){
    ALL(0),
    ADD_CASH(1),
    WORLD_WAR(2),
    /**
     * Codes do not follow declaration order, so ordinal and type differ: this entry has ordinal 3
     * but type 100.
     */
    WORLD_WAR_RETRY(100),
    TOURNAMENT(7),
    LEADERBOARD(3),
    CYDENO_STORE(8),
    FANTASY_LEAGUE(5),
    BAAZI(50),
    CYDENO_STREAK(51),
    SUPERSTAR(54),
    MTS(55),
    ARENA(59),
    RANK_KINGS(61),
    NONE(null);
}
