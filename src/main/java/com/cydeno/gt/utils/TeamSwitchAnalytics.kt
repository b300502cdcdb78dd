/*
 * Posts an AnalyticsEvent through EventX with the match id bundled under "match_id".
 */
package com.cydeno.gt.utils

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class TeamSwitchAnalytics {

    fun logMatchEvent(event: String, matchId: Int) {
        EventX.post(AnalyticsEvent(event, bundleOf("match_id" to matchId)))
    }


}
