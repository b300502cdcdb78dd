/*
 * Serializable record of one permission: its name, a count, a timestamp and whether it was
 * granted. equals, hashCode and toString are overridden to compare and print all five properties.
 */
package com.velvonix.tictokgame.utils

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class MobilePermissionName
    /**
     * The opt-in covers JsonNames, which also accepts "permissionGranted" as the key for granted
     * when decoding. permissionName has no SerialName and defaults to null.
     */
    @OptIn(ExperimentalSerializationApi::class) constructor(
    @SerialName("name") val uniqueIdentifier: String,
    @SerialName("count") var count: Int,
    @SerialName("timeStamp") var timeStamp: Long,
    @SerialName("granted") @JsonNames("permissionGranted") var permissionGranted: Boolean,
    var permissionName: String? = null
) {
    // All five properties are compared, so two records stop being equal as soon as a mutable field
    // such as count changes.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobilePermissionName) return false

        if (uniqueIdentifier != other.uniqueIdentifier) return false
        if (count != other.count) return false
        if (timeStamp != other.timeStamp) return false
        if (permissionGranted != other.permissionGranted) return false
        if (permissionName != other.permissionName) return false

        return true
    }

    // Uses the same fields as equals, combined with the multiplier 31. A null permissionName
    // contributes 0.
    override fun hashCode(): Int {
        var result = uniqueIdentifier.hashCode()
        result = 31 * result + count
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + permissionGranted.hashCode()
        result = 31 * result + (permissionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MobilePermissionName(uniqueIdentifier=$uniqueIdentifier, count=$count, timeStamp=$timeStamp, permissionGranted=$permissionGranted, permissionName=$permissionName)"
    }
}
