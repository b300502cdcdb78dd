/*
 * Describes one card shown in a game list. It is stored as a Room entity whose game data fields
 * are embedded as columns of the same table, passed between Android components as a Parcelable,
 * and read from JSON through both Gson and kotlinx.serialization annotations. Equality and hashing
 * use only the card id, image URL, display type and game data, so sets and diffs treat items that
 * differ only in other properties as the same item.
 */
package com.velvonix.tictokgame.model.melvonor

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["BaaziList"])
@Serializable
@Entity
@Parcelize
class BaaziDisplayItem(
    @PrimaryKey
    @SerialName("baaziDisplayId")
    var baaziDisplayId: Int = 0,
    @SerializedName("type")
    var type: Int,
    @SerializedName("displayType")
    var displayType: Int = 0,
    @SerializedName("imgUrl")
    @SerialName("imgUrl")
    var imageUrl: String? = null,
    @SerializedName("deepLink")
    var deepLink: String? = null,
    @SerializedName("dialogData")
    var dialogData: DialogDataModel? = null,
    @SerializedName("gameData")
    @Embedded
    @SerialName("gameData")
    var baaziGameData: BaaziGameData? = null,
    @SerializedName("gameId")
    var gameId: Int = 0,
    @SerializedName("name")
    @ColumnInfo
    var name: String? = null,
    @SerialName("isNewApiResponse")
    var newApiResponse: Boolean = false,
    @SerializedName("uniqCardId")
    @SerialName("uniqCardId")
    val uniqueCardId: String? = null,
    @SerializedName("globalOrder")
    @SerialName("globalOrder")
    val globalOrderRank: Int = 0

) : Parcelable {
    // Items are considered equal when card id, image, display type and game data match
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is BaaziDisplayItem) {
            // The id, type, deep link, dialog data, game id, name, new-response flag and global
            // order are not compared, so two cards that differ only in those are equal.
            return if (uniqueCardId != other.uniqueCardId
                    || imageUrl != other.imageUrl
                    || displayType != other.displayType
                    || baaziGameData != other.baaziGameData
            ) false else true
        }
        return false
    }

    override fun hashCode(): Int {
        // Built from the same fields that equals compares.
        var result = displayType
        // The fields are combined by repeated multiplication by 31, and a null field adds 0; for
        // example, display type 2 with every other field null gives 2, then 62, then 1922, then
        // 59582.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (baaziGameData?.hashCode() ?: 0)
        result = 31 * result + (uniqueCardId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Unlike equals, this output includes all twelve properties.
        return "BaaziDisplayItem(baaziDisplayId=" + baaziDisplayId + ", type=" + type + ", displayType=" + displayType +
                ", imageUrl=" + imageUrl + ", deepLink=" + deepLink + ", dialogData=" + dialogData +
                ", baaziGameData=" + baaziGameData + ", gameId=" + gameId + ", name=" + name + ", isNewApiResponse=" +
                newApiResponse + ", uniqueCardId=" + uniqueCardId + ", globalOrderRank=" + globalOrderRank + ")"
    }
}
