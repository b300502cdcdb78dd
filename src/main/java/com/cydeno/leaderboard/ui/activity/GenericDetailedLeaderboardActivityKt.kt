/*
 * Builds and starts intents that open GenericDetailedLeaderboardActivity in either template mode
 * or my-winnings mode.
 */
package com.cydeno.leaderboard.ui.activity

import android.content.Context
import android.content.Intent

fun openTemplate(context: Context, templateId: String) {
    val intent = Intent(
        context,
        GenericDetailedLeaderboardActivity::class.java
    ).apply {
        putExtra("templateId", templateId)
        putExtra("isMyWinnings", false)
    }
    context.startActivity(intent)
}

fun openLeaderboard(context: Context, leaderboardId: String) {
    val intent = Intent(
        context,
        GenericDetailedLeaderboardActivity::class.java
    ).apply {
        putExtra("leaderboard_id", leaderboardId)
        // Each opener sets only the id extra that its mode reads.
        putExtra("isMyWinnings", true)
    }
    context.startActivity(intent)
}
