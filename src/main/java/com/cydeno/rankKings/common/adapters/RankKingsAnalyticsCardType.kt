/*
 * Analytics card type labels; the adapter logs each constant's name, not its int type.
 */
package com.cydeno.rankKings.common.adapters

enum class RankKingsAnalyticsCardType(val type: Int) {
    UpcomingCard(3),
    MyMatchCard(1)
}
