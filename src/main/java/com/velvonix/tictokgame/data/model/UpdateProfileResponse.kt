/*
 * Gson-read response to a profile update that adds geo location controls, a permission config and
 * a boolean flag to the base error fields. The two lateinit fields are assigned by Gson when their
 * keys are present; reading either before then throws.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

class UpdateProfileResponse : BaseErrorModel() {

    @SerializedName("geoLocationControls")
    lateinit var geoLocationControls: GeoLocationControls

    /** The geo and other permissions the app asks for after the profile update. */
    @SerializedName("permissionConfig")
    lateinit var permissionConfig: HomeGeoPermissionsModel

    @SerializedName("sendNameToTruecaller")
    var sendNameToTruecaller: Boolean = false

    /**
     * Compares only geoLocationControls and sendNameToTruecaller; two responses that differ only
     * in permissionConfig or base fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateProfileResponse) return false

        if (geoLocationControls != other.geoLocationControls) return false
        if (sendNameToTruecaller != other.sendNameToTruecaller) return false

        return true
    }

    override fun hashCode(): Int {
        // Reads the lateinit geoLocationControls, so hashing, equality and toString throw when the
        // response lacked that key.
        var result = geoLocationControls.hashCode()
        result = 31 * result + sendNameToTruecaller.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateProfileResponse(geoLocationControls=$geoLocationControls, sendNameToTruecaller=$sendNameToTruecaller)"
    }


}
