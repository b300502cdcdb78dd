/*
 * Filter tag that Gson reads from the keys "id" and "name", with value equality on both fields.
 */
package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName

class LeaderBoardFilterTagItem (@SerializedName("id") var tagId:Int = 0
                                ,@SerializedName("name") var tagTitle:String? = "")
{
    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        if (other !is LeaderBoardFilterTagItem){
            return false
        }
        if (tagId != other.tagId){
            return false
        }
        if (tagTitle != other.tagTitle){
            return false
        }
        return true
    }

    /**
     * Starts from tagId itself and adds 31 times that plus the title hash, using 0 for a null
     * title. For example, tagId 3 with a null title hashes to 93.
     */
    override fun hashCode(): Int {
        var result = tagId
        result = 31 * result + (tagTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LeaderBoardFilterTagItem(tagId=$tagId, tagTitle=$tagTitle)"
    }
}
