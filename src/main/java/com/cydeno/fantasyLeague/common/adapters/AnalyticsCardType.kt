/*
 * Maps each analytics card category to the integer code sent with card click events.
 */
package com.cydeno.fantasyleague.common.adapters

enum class AnalyticsCardType(val type: Int) {
    PriorityCard(2),
    UpcomingCard(3),
    MyMatchCard(1)
}
