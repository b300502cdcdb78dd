package com.cydeno.baazi.ui.newMatchMaking.result

interface MatchMakingResultInterface {
    fun onPlayerAction(action: String)
    fun onLoadMore()
    fun onMatchAction(action: String)
    /**
     * The event map is optional and defaults to null, not an empty map.
     */
    fun fireAnalyticEvent(name: String, jsonObject: Map<String, String>? = null)

    /** The result screen's name for fireAnalyticEvent. */
    fun logAnalyticsEvent(name: String, properties: Map<String, String>? = null) = fireAnalyticEvent(name, properties)

    /** Asks for the next page of results; the host loads more. */
    fun loadMoreResults(page: Int) = onLoadMore()

    /** Opens a deep link through the host's player action. */
    fun openDeeplink(deeplink: String) = onPlayerAction(deeplink)

    /** Opens the help of a past result (its deep link), when it has one. */
    fun openHelp(helpData: String?) {
        helpData?.let { openDeeplink(it) }
    }
}
