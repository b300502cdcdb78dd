/*
 * Turns user actions on the RK screens into named analytics events and posts each one as an
 * AnalyticsEvent through EventX. The constructor sets matchId, matchStatus and subTabId once per
 * instance, so match-scoped events reuse them without callers passing them again. A few methods
 * take their own matchId and matchStatus as parameters instead. Every public method ends in
 * trackEvent; those with parameters build their Bundle with buildProperties, which drops null
 * values. Tab ids are sent as an "N Player" label, and sub-tab objects are sent as a resolved tab
 * name.
 */
package com.cydeno.rankKings.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.rankKings.model.ContestDetailsTabs
import com.cydeno.rankKings.model.ContestTabObject

/**
 * Analytics event helper for the RK flow.
 * Tracks user interactions in the ranking platform.
 */
class RKAnalyticsEventHelper(
    private val matchId: Int? = null,
    private val matchStatus: String? = null,
    private val subTabId: String? = null
) {
    // ============ Helper Methods ============

    private fun trackEvent(event: String, properties: Bundle? = null) {
        // The bundle is passed on as given, so events without properties post a null bundle rather
        // than an empty one.
        EventX.post(AnalyticsEvent(event, properties))
    }

    /**
     * Turns a tab id into a label: 11 becomes "11 Player". No plural handling is applied.
     */
    private fun formatPlayerCount(count: Int): String = "$count Player"

    // Pairs with a null value are left out of the bundle
    private fun buildProperties(vararg pairs: Pair<String, Any?>): Bundle {
        // Without this filter, a constructor field left at its null default, such as matchId,
        // would add a key holding null instead of leaving the key out.
        val nonNullPairs = pairs.filter { it.second != null }
        // bundleOf chooses the Bundle put method from each value's runtime type, so Int ids stay
        // ints and strings stay strings.
        return bundleOf(*nonNullPairs.toTypedArray())
    }

    private fun resolveSubTabName(subTab: ContestTabObject?): String {
        // A missing sub tab is sent as the literal text "null". The key is therefore kept, unlike
        // null values, which buildProperties drops.
        if (subTab == null) return "null"
        // Sends the name of the ContestDetailsTabs entry matched by the sub tab's id, not the id
        // itself.
        return ContestDetailsTabs.findByTabId(subTab.id).name
    }

    // ============ Entry Events ============

    fun logRankPlayersCtaClick(ctaSize: String, ctaText: String) {
        trackEvent(
            "RK_Rank_players_CTA_click",
            buildProperties("ctaSize" to ctaSize, "ctaText" to ctaText)
        )
    }
    fun logSelectPlayersCtaClick(isRanked : Boolean) {
        // The flag is sent under the key "isActive" as the text "true" or "false".
        trackEvent(
            "RK_select_players_CTA_click",
            buildProperties("isActive" to isRanked.toString())
        )
    }
    fun logSelectPlayersPrizesClick() {
        trackEvent("RK_select_players_prizes_click")
    }
    // ============ Select Players Screen Events ============

    fun logSelectPlayersArrived() {
        trackEvent("RK_select_players_arrived")
    }

    fun logSelectPlayerClick(playerId: Int, isSelected: Boolean) {
        // playerId stays an Int, while isSelected is converted to text.
        trackEvent(
            "RK_select_players_player_click",
            buildProperties("playerId" to playerId, "isSelected" to isSelected.toString())
        )
    }

    // ============ Rank Players Screen Events ============

    fun logRankPlayersArrived() {
        trackEvent("RK_rank_players_arrived")
    }

    fun logRankPlayersPrizesClick() {
        trackEvent("RK_rank_players_prizes_click")
    }

    // ============ Join Contest Events ============

    fun logJoinContestConfirmClick( contestId: Int, tabId: Int) {
        // matchId and matchStatus come from the constructor and are left out when null; contestId
        // and the tab label are always present.
        trackEvent(
            "RK_join_contest_confirm_click",
            buildProperties(
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "contestId" to contestId,
                "tabId" to formatPlayerCount(tabId)
            )
        )
    }

    fun logJoinContestConfirmResult(status: String, contestId: Int, tabId: Int) {
        // Same payload as the confirm click, plus the caller's status string.
        trackEvent(
            "RK_join_contest_confirm_result",
            buildProperties(
                "status" to status,
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "contestId" to contestId,
                "tabId" to formatPlayerCount(tabId)
            )
        )
    }
    // ============ Dialog Events ============
    fun logDiscardTeamPopup() {
        trackEvent("RK_Discard_team_popup")
    }

    fun logDiscardTeamPopupClick( ctaText: String) {
        trackEvent(
            "RK_Discard_team_popup_click",
            buildProperties("ctaText" to ctaText)
        )
    }

    // ============ My Teams Events ============

    fun logMyTeamsEditClick(tabId: Int, teamId: Int) {
        // subTabId here is the constructor string sent as is, unlike the match-page events, which
        // resolve a ContestTabObject into a name.
        trackEvent(
            "RK_myteams_edit_click",
            buildProperties(
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "tabId" to formatPlayerCount(tabId),
                "subTabId" to subTabId,
                "teamId" to teamId
            )
        )
    }

    fun logMyTeamsCopyClick(tabId: Int, teamId: Int) {
        trackEvent(
            "RK_myteams_copy_click",
            buildProperties(
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "tabId" to formatPlayerCount(tabId),
                "subTabId" to subTabId,
                "teamId" to teamId
            )
        )
    }

    fun logMyTeamsBuyMoreClick(tabId: Int, teamId: Int, entriesCount: Int) {
        // Same payload as the edit and copy events, plus the number of entries.
        trackEvent(
            "RK_myteams_buymore_click",
            buildProperties(
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "tabId" to formatPlayerCount(tabId),
                "subTabId" to subTabId,
                "teamId" to teamId,
                "entriesCount" to entriesCount
            )
        )
    }

    // ============ Match Page Events ============

    fun logMatchPageArrived( tabId: Int, subTab: ContestTabObject?) {
        // subTabId comes from the subTab argument through resolveSubTabName, not from the
        // constructor field.
        trackEvent(
            "RK_matchpage_arrived",
            buildProperties(
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "tabId" to formatPlayerCount(tabId),
                "subTabId" to resolveSubTabName(subTab)
            )
        )
    }

    fun logMatchPageTabClick( tabId: Int) {
        // Sends no matchId, only the status and the tab label.
        trackEvent(
            "RK_matchpage_tab_click",
            buildProperties(
                "matchStatus" to matchStatus,
                "tabId" to formatPlayerCount(tabId)
            )
        )
    }


    fun logMatchPageBottomCtaClick( ctaState: String, ctaText: String) {
        trackEvent(
            "RK_matchpage_bottom_CTA_Click",
            buildProperties("ctaState" to ctaState, "ctaText" to ctaText)
        )
    }

    fun logMatchPageSubTabClick( subTab: ContestTabObject?) {
        // Carries no tab label; the sub tab is resolved to its name, or to "null" when absent.
        trackEvent(
            "RK_matchpage_sub_tab_click",
            buildProperties(
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "subTabId" to resolveSubTabName(subTab)
            )
        )
    }

    fun logPlayerPositionChanged(initialPosition: Int, finalPosition: Int) {
        // Positions arrive zero-based and are sent as one-based ranks: moving a player from index
        // 0 to index 2 logs initialRank 1 and finalRank 3.
        trackEvent(
            "RK_rank_players_player_position_changed",
            buildProperties(
                "initialRank" to (initialPosition + 1),
                "finalRank" to (finalPosition + 1)
            )
        )
    }
    fun logMatchStatsClick( tabId: Int) {
        // Sends the constructor's match fields with the tab label.
        trackEvent(
            "RK_matchstats_click",
            buildProperties(
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "tabId" to formatPlayerCount(tabId)
            )
        )
    }

    fun logLegendClick( tabId: Int, legendName: String) {
        // Sends the constructor subTabId string alongside the legend name chosen by the caller.
        trackEvent(
            "RK_legend_click",
            buildProperties(
                "matchId" to matchId,
                "matchStatus" to matchStatus,
                "tabId" to formatPlayerCount(tabId),
                "subTabId" to subTabId,
                "legendName" to legendName
            )
        )
    }
    fun logHomeMyMatchesSeeAll(){
         trackEvent("RK_home_my_matches_seeall")
    }
    fun logActivityAreaFilterSelect(){
         trackEvent("RK_activityarea_filter_select")
    }

    fun logActivityAreaHowToPlaySelect(){
        trackEvent("RK_activityarea_howtoplay_select")
    }
    fun logMatchCardClick( matchId: Int,matchStatus: String, page: String, cardType: String){
         // The matchId and matchStatus parameters shadow the constructor fields, so this event
         // sends the caller's values, not the instance's.
         trackEvent("RK_matchcard_click", buildProperties("matchId" to matchId,"matchStatus" to matchStatus,"page" to page,"cardType" to cardType))
    }

    fun logHomepageBottomCtaClick( matchId: Int,contestId: Int,matchStatus: String){
         // Parameters shadow the constructor fields here too; contestId, matchId and matchStatus
         // are the caller's values.
         trackEvent("RK_homepage_bottom_CTA_click", buildProperties("matchId" to matchId,"contestId" to contestId,"matchStatus" to matchStatus))
    }

    fun logMatchButtonClick( matchId: Int,contestId: Int,matchStatus: String){
         // Same payload shape as logHomepageBottomCtaClick, under a different event name.
         trackEvent("RK_matchbutton_click", buildProperties("matchId" to matchId,"contestId" to contestId,"matchStatus" to matchStatus))
    }
    fun logNewUserVideoPlay(){
         trackEvent("RK_new_user_video_play")
    }
    fun logNewUserVideoSkip(){
         trackEvent("RK_new_user_video_skip")
    }
}
