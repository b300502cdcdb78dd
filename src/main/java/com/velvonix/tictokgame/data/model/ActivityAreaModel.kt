/*
 * Describes an activity area: an id, a sub-id, a bar colour and a list of top-bar icons, in a form
 * that Room, Gson, kotlinx.serialization and Parcelize can all handle. The click handler exists
 * only at runtime. Room ignores it and both serialization paths skip it, so an area that is loaded
 * or decoded has a null handler until setClickHandler is called. Equality, hashing and toString
 * cover every field, handler included.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Entity
@Parcelize
class ActivityAreaModel(
    @SerializedName("id")
    @SerialName("id")
    @ColumnInfo var Id: Int = 0,
    @SerializedName("subId")
    @ColumnInfo var subId: String = "",
    @SerializedName("activityBarColor")
    var activityBarColor: String = "",
    @SerializedName("activityBar")
    var activityBar: MutableList<TopBarIconData> = mutableListOf(),
    @Ignore
    @Transient @kotlin.jvm.Transient
    @set:JvmName("assignClickHandler")
    var clickHandler: @RawValue TopBarClickHandler? = null
):Parcelable{
    /** The area's id, under the lower-case name the repositories match on. */
    val id: Int
        /**
         * JvmName is needed because both Id and id would otherwise compile to a getId getter with
         * the same JVM signature.
         */
        @JvmName("idValue") get() = Id

    /** Sets the handler that the area's icons call when clicked. */
    fun setClickHandler(handler: TopBarClickHandler?) {
        // The property setter compiles as assignClickHandler, which leaves the setClickHandler
        // name free for this function without a signature clash.
        clickHandler = handler
    }

    /**
     * Two areas with identical data but different handler instances compare unequal, because
     * clickHandler takes part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityAreaModel) return false

        if (Id != other.Id) return false
        if (subId != other.subId) return false
        if (activityBarColor != other.activityBarColor) return false
        if (activityBar != other.activityBar) return false
        if (clickHandler != other.clickHandler) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Id
        result = 31 * result + subId.hashCode()
        result = 31 * result + activityBarColor.hashCode()
        result = 31 * result + activityBar.hashCode()
        result = 31 * result + (clickHandler?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActivityAreaModel(Id=$Id, subId=$subId, activityBarColor=$activityBarColor, activityBar=$activityBar, listener=$clickHandler)"
    }
}
