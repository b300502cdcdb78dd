/*
 * Holds the Gson-mapped leaderboards payload: categories, their heading, a winnings deeplink,
 * filter tags and an empty-list message. Equality, hashing and string form are written by hand
 * over these five fields only, so fields inherited from BaseErrorModel never affect them.
 */
package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

/**
 * tagList is var and takes part in equals and hashCode, so replacing it after the object is put in
 * a hashed collection breaks lookups.
 */
class AllLeaderBoardsData(
    @SerializedName("leaderboardCategoriesList")
    val leaderBoardCategoryListData: ArrayList<LeaderBoardListData> = ArrayList(),
    @SerializedName("leaderboardCategoriesTitle")
    val leaderBoardCategoryName: String = "",
    @SerializedName("myAllWinningsDeeplink")
    val myAllWinningsDeeplink: String = "",
    @SerializedName("filterCategories")
    var tagList: ArrayList<LeaderBoardFilterTagItem> = ArrayList(),
    @SerializedName("categoriesListEmptyMsg")
    val categoriesListEmptyMsg: String? = null
) : BaseErrorModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllLeaderBoardsData) return false

        // Lists compare element by element, so order matters and elements rely on their own
        // equals.
        if (leaderBoardCategoryListData != other.leaderBoardCategoryListData) return false
        if (leaderBoardCategoryName != other.leaderBoardCategoryName) return false
        if (myAllWinningsDeeplink != other.myAllWinningsDeeplink) return false
        if (tagList != other.tagList) return false
        if (categoriesListEmptyMsg != other.categoriesListEmptyMsg) return false

        return true
    }

    /**
     * Combines field hashes with multiplier 31 in the same field order as equals; a null
     * categoriesListEmptyMsg contributes 0.
     */
    override fun hashCode(): Int {
        var result = leaderBoardCategoryListData.hashCode()
        result = 31 * result + leaderBoardCategoryName.hashCode()
        result = 31 * result + myAllWinningsDeeplink.hashCode()
        result = 31 * result + tagList.hashCode()
        result = 31 * result + (categoriesListEmptyMsg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AllLeaderBoardsData(leaderBoardCategoryListData=$leaderBoardCategoryListData, leaderBoardCategoryName=$leaderBoardCategoryName, myAllWinningsDeeplink=$myAllWinningsDeeplink, tagList=$tagList, categoriesListEmptyMsg=$categoriesListEmptyMsg)"
    }
}
