/*
 * Pairs each action kind with an integer code.
 */
package com.velvonix.tictokgame.data.model

enum class ActionType(val type: Int) {
    /**
     * WEB_URL's code is 3 but its ordinal 2; FILTER's is the reverse.
     */
    NONE(0), DEEP_LINK(1), WEB_URL(3), FILTER(2), OFFER(4), SEARCH(5), LANGUAGE(6), WW_LIVE(7),
    LEADERBOARD(8), HOW_TO_PLAY(9), FANTASY_WINNER(10), STORE_CYDENO_PLAY(11), STORE_CART(12),
    STORE_PURCHASE_HISTORY(13), CUSTOMER_SUPPORT(14), ESPORTS_LOBBY(15), BENEFITS(16),
    CODE_AUTH(17), INTERACTIVE_TUTORIAL(18), PRACTICE_MODE(19)
}
