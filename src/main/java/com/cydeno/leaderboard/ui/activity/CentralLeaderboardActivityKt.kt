/*
 * Launches CentralLeaderboardActivity with the deep-link URI as intent data; the activity reads
 * its tab_id from there.
 */
package com.cydeno.leaderboard.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri

fun startCentralLeaderboardActivity(context: Context, deeplinkModel:Uri?){
    context.startActivity(Intent(context, CentralLeaderboardActivity::class.java).apply {
        data = deeplinkModel
    })
}
