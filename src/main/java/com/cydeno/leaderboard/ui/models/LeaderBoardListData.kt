/*
 * Parcelable list entry for one leaderboard tile, filled by Gson and compared by value across all
 * five constructor properties. equals checks the fields in order and returns false at the first
 * mismatch. hashCode folds the same five fields with multiplier 31, so items that are equal also
 * hash alike.
 */
package com.cydeno.leaderboard.ui.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class LeaderBoardListData(
    @SerializedName("templateId")
    val templateId: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("deepLink")
        val deepLink: String,
    @SerializedName("categoryId")
        val categoryId: ArrayList<Int>

): Parcelable{

    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        if (other !is LeaderBoardListData){
            return false
        }
        if (templateId != other.templateId){
            return false
        }
        if (image != other.image){
            return false
        }
        if (title != other.title){
            return false
        }
        if (deepLink != other.deepLink){
            return false
        }
        if (categoryId != other.categoryId){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = templateId.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + categoryId.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaderBoardListData(templateId=$templateId, image=$image, title=$title, deepLink=$deepLink, categoryId=$categoryId)"
    }
}
