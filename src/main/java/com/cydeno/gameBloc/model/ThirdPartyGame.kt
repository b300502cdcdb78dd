/*
 * Holds a game package name, download addresses and a version string, all mutable and nullable
 * with null defaults, and serializable through kotlinx.serialization. equals and hashCode compare
 * the four fields by value, so changing a field while the object is a hash map key or set member
 * can make it unfindable.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class ThirdPartyGame(
    var packageName: String? = null,
    var downloadUrl: String? = null,
    var gameVersion: String? = null,
    var downloadUrlAndroid10: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThirdPartyGame) {
            return false
        }
        if (packageName != other.packageName) return false
        if (downloadUrl != other.downloadUrl) return false
        if (gameVersion != other.gameVersion) return false
        if (downloadUrlAndroid10 != other.downloadUrlAndroid10) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName?.hashCode() ?: 0
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (gameVersion?.hashCode() ?: 0)
        result = 31 * result + (downloadUrlAndroid10?.hashCode() ?: 0)
        return result
    }

    /**
     * Some labels differ from the property names: downloadUrl prints as url, gameVersion as
     * version and downloadUrlAndroid10 as android10Url.
     */
    override fun toString(): String =
        "ThirdPartyGame(packageName=$packageName, " +
                "url=$downloadUrl, version=$gameVersion, " +
                "android10Url=$downloadUrlAndroid10)"
}
