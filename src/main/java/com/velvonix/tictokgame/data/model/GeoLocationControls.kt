/*
 * Holds a geo-restriction response: update, blanket-ban and high-accuracy flags, the detected
 * location and a list of blocked formats, readable under both Gson and kotlinx.serialization
 * names. It adds client-only state that neither serializer writes. The body fields sit outside the
 * primary constructor, so Parcelize does not carry them and they return to their defaults after a
 * parcel round trip. Equality and hashing use only the constructor values.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.utils.cacheBlockFormats

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class GeoLocationControls constructor(
    @SerializedName("isUpdate")
    var isUpdate: Boolean,
    @SerializedName("blanketBan")
    var blanketBan: Boolean,
    @SerializedName("geoFormatDialog")
    @SerialName("geoFormatDialog")
    private var blockFormatInfoBasedOnGeo: List<BlockFormatInfoBasedOnGeo>? = null,
    @SerializedName("detectedLocation")
    var detectedLocation: String? = null,
    @SerializedName("switchToHighAccuracy")
    var switchToHighAccuracy: Boolean? = false,
) : BaseErrorModel(), Parcelable {

    /**
     * Transient for both serializers, so a deserialized instance starts false and the flag changes
     * only through setShouldStartGame.
     */
    @kotlinx.serialization.Transient
    @kotlin.jvm.Transient
    var shouldStartGame: Boolean = false

    /** Whether the location permission is still to be asked on home; cleared once granted. */
    @kotlinx.serialization.Transient
    @kotlin.jvm.Transient
    private var geoPermissionRequired: Boolean = true

    /** Whether the user's location has been found. */
    @kotlinx.serialization.Transient
    @kotlin.jvm.Transient
    private var userGeoLocated: Boolean = false

    fun setGeoPermissionRequired(required: Boolean) {
        geoPermissionRequired = required
    }

    fun isGeoPermissionRequired(): Boolean = geoPermissionRequired

    fun setUserGeoLocated(located: Boolean) {
        userGeoLocated = located
    }

    val isUserGeoLocated: Boolean get() = userGeoLocated

    /**
     * Renamed on the JVM because the isUpdate property already compiles to a getter named
     * isUpdate() that this function would clash with. setIsUpdate below needs no rename, since the
     * property's setter is setUpdate.
     */
    @JvmName("isUpdateValue")
    fun isUpdate(): Boolean {
        return isUpdate
    }

    @JvmName("blanketBanValue")
    fun getBlanketBan(): Boolean {
        return blanketBan
    }

    fun getBlockFormatInfoBasedOnGeo(): List<BlockFormatInfoBasedOnGeo>? {
        return blockFormatInfoBasedOnGeo
    }

    /** The formats blocked for the user's location (the geoFormatDialog list). */
    val blockedFormats: List<BlockFormatInfoBasedOnGeo>? get() = blockFormatInfoBasedOnGeo

    /**
     * Hands the blocked-format list to cacheBlockFormats, and caches nothing when the list is
     * null.
     */
    fun releaseBlockFormats() {
        blockFormatInfoBasedOnGeo?.apply {
            cacheBlockFormats(this)
        }
    }

    @JvmName("detectedLocationValue")
    fun getDetectedLocation(): String? {
        return detectedLocation
    }

    @JvmName("shouldStartGameValue")
    fun getShouldStartGame() = shouldStartGame

    @JvmName("switchToHighAccuracyValue")
    fun getSwitchToHighAccuracy() = switchToHighAccuracy

    /**
     * Renamed because the mutable blanketBan property already generates a setBlanketBan setter
     * with this signature.
     */
    @JvmName("applyBlanketBan")
    fun setBlanketBan(boolean: Boolean) {
        this.blanketBan = boolean
    }

    @JvmName("applyShouldStartGame")
    fun setShouldStartGame(boolean: Boolean) {
        this.shouldStartGame = boolean
    }

    fun setIsUpdate(boolean: Boolean) {
        this.isUpdate = boolean
    }

    /**
     * Reports only shouldStartGame and blanketBan and leaves the other fields out of the text.
     */
    override fun toString(): String {
        return "shouldStartGame + $shouldStartGame + blanketBan + $blanketBan"
    }

    /**
     * Compares the five constructor values only, so two instances that differ just in
     * shouldStartGame or in the permission and location flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoLocationControls) return false

        if (isUpdate != other.isUpdate) return false
        if (blanketBan != other.blanketBan) return false
        if (blockFormatInfoBasedOnGeo != other.blockFormatInfoBasedOnGeo) return false
        if (detectedLocation != other.detectedLocation) return false
        if (switchToHighAccuracy != other.switchToHighAccuracy) return false

        return true
    }

    /**
     * Combines the same five values as equals with the usual 31 multiplier, counting a null list,
     * location or accuracy flag as 0, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = isUpdate.hashCode()
        result = 31 * result + blanketBan.hashCode()
        result = 31 * result + (blockFormatInfoBasedOnGeo?.hashCode() ?: 0)
        result = 31 * result + (detectedLocation?.hashCode() ?: 0)
        result = 31 * result + (switchToHighAccuracy?.hashCode() ?: 0)
        return result
    }
}
