/*
 * Maps numeric tab ids to the Prizes and MyTeams contest detail tabs.
 */
package com.cydeno.rankKings.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class ContestDetailsTabs(val tabId:Int) {
    Prizes(1),MyTeams(2);

    companion object{
        fun findByTabId(tabId:Int):ContestDetailsTabs{
            // An unmatched id such as 3 finds nothing, so null goes to requireNotNull with this
            // message.
            return entries.find { it.tabId==tabId }.requireNotNull("Rank Kings Contest Details Not Found")
        }
    }
}
