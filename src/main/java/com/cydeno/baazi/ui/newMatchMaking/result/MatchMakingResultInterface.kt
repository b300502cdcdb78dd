package com.cydeno.baazi.ui.newMatchMaking.result

interface MatchMakingResultInterface {
    fun onPlayerAction(action: String)
    fun onLoadMore()
    fun onMatchAction(action: String)
    /**
     * The event map is optional and defaults to null, not an empty map.
     */
    fun fireAnalyticEvent(name: String, jsonObject: Map<String, String>? = null)
}
