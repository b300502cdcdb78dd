/*
 * Holds the top-level leaderboard screen payload decoded by kotlinx.serialization, with
 * hand-written value equality over all six constructor properties. Three JSON keys differ from the
 * property names and are mapped with @SerialName. The lifetime data, active leaderboards and
 * cached component may be null, while the title, tab list and empty-screen message must be
 * present.
 */
package com.cydeno.leaderboard.ui.models

import com.velvonix.tictokgame.data.model.CachedComponentModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CentralLeaderboardApiResponse (val title:String
                                     ,@SerialName("lifeTime")val lifeTimeWinningData: LifeTimeWinningData?
                                     ,@SerialName("activeLeaderboards") val activeLeaderBoards: List<ActiveLeaderBoardItem>?
                                     ,val tabList: List<LeaderboardTabDataItem>
                                     ,val emptyScreenMessage:String
                                     , @SerialName("cachedComponent")val cachedComponentModel: CachedComponentModel?)
{
    /**
     * Compares the six properties in declaration order and returns false at the first mismatch.
     * Two nulls count as equal, and lists are compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        if (other !is CentralLeaderboardApiResponse){
            return false
        }
        if (title != other.title){
            return false
        }
        if (lifeTimeWinningData != other.lifeTimeWinningData){
            return false
        }
        if (activeLeaderBoards != other.activeLeaderBoards){
            return false
        }
        if (tabList != other.tabList){
            return false
        }
        if (emptyScreenMessage != other.emptyScreenMessage){
            return false
        }
        if (cachedComponentModel != other.cachedComponentModel){
            return false
        }
        return true
    }

    /**
     * Folds each property into the result with multiplier 31, using 0 for a null field, so
     * responses that are equal by equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (lifeTimeWinningData?.hashCode() ?: 0)
        result = 31 * result + (activeLeaderBoards?.hashCode() ?: 0)
        result = 31 * result + tabList.hashCode()
        result = 31 * result + emptyScreenMessage.hashCode()
        result = 31 * result + (cachedComponentModel?.hashCode() ?: 0)
        return result
    }

    /**
     * The label reads emptyScreenMsg while the property is emptyScreenMessage.
     */
    override fun toString(): String {
        return "CentralLeaderboardApiResponse(title=$title, lifeTimeWinningData=$lifeTimeWinningData, activeLeaderBoards=$activeLeaderBoards, tabList=$tabList, emptyScreenMsg=$emptyScreenMessage, cachedComponentModel=$cachedComponentModel)"
    }

}
