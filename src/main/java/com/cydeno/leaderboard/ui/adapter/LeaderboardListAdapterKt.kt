/*
 * Declares an empty class with no members or behavior.
 */
package com.cydeno.leaderboard.ui.adapter

class LeaderboardListAdapterKt
