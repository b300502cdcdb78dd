/*
 * Holds one nudge content item: a type string, its WofNudgeData payload and an optional assets
 * folder that also serves as the content key. The class is serializable with kotlinx.serialization
 * and made parcelable by hand, so writeToParcel and CREATOR must keep the same field order: type,
 * then data, then assetsFolder. Equality and hashing compare all three fields.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import kotlinx.serialization.Serializable

@Serializable
class WofNudgeItem(
    override val type: String,
    val data: WofNudgeData,
    override val assetsFolder: String?
) : ContentItem() {
    /**
     * The key is the assets folder itself, so it is null whenever no folder is set.
     */
    override val contentKey: String?
        get() = assetsFolder

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The payload's fields are written inline between the two strings, so the reader must
        // rebuild it at exactly this point.
        data.writeToParcel(dest, flags)
        dest.writeString(assetsFolder)
    }

    companion object CREATOR : Parcelable.Creator<WofNudgeItem> {
        override fun createFromParcel(parcel: Parcel): WofNudgeItem {
            // The non-null assertion on type relies on writeToParcel having written the non-null
            // type first.
            return WofNudgeItem(
                parcel.readString()!!,
                parcelableCreator<WofNudgeData>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WofNudgeItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WofNudgeItem) return false

        if (type != other.type) return false
        if (data != other.data) return false
        if (assetsFolder != other.assetsFolder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + data.hashCode()
        // A null folder contributes 0, matching equals, where two null folders count as equal.
        result = 31 * result + (assetsFolder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WofNudgeItem(type=$type, data=$data, assetsFolder=$assetsFolder)"
    }
}
