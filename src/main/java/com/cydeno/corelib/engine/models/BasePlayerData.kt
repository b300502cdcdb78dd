/*
 * Serializable open model of a player's identity and display fields, with equals and hashCode
 * written by hand over all seven properties. micStatus is marked transient, so a decoded copy gets
 * null there and can compare unequal to the object it was encoded from.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.corelib.engine.models.remote.MicStatus

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
open class BasePlayerData(
    var cydenoId: String = "",
    var name: String = "",
    var profilePic: String? = "",
    @Transient
    var micStatus: MicStatus? = null,
    var regId: String? = null,
    var playerStatusIndicatorColor: String? = null,
    var playerCountryFlag: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasePlayerData) return false
        return cydenoId == other.cydenoId && name == other.name && profilePic == other.profilePic && micStatus == other.micStatus && regId == other.regId && playerStatusIndicatorColor == other.playerStatusIndicatorColor && playerCountryFlag == other.playerCountryFlag
    }

    /**
     * Mixes the same seven fields as equals with multiplier 31, so equal objects hash alike; a
     * null field adds 0.
     */
    override fun hashCode(): Int {
        var result = cydenoId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (profilePic?.hashCode() ?: 0)
        result = 31 * result + (micStatus?.hashCode() ?: 0)
        result = 31 * result + (regId?.hashCode() ?: 0)
        result = 31 * result + (playerStatusIndicatorColor?.hashCode() ?: 0)
        result = 31 * result + (playerCountryFlag?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only id, name, picture and mic status; the other three fields are left out.
     */
    override fun toString(): String {
        return "Id: $cydenoId, name:$name, profile:$profilePic, micStatus:$micStatus"
    }
}
