/*
 * A serializable pairing of a package name with a list of permission ids, compared and hashed by
 * value so equal contents count as the same entry.
 */
package com.velvonix.tictokgame.packagesPermissions

import kotlinx.serialization.Serializable

@Serializable
class PackagePermissions(
    val packageName: String,
    val permissionIds: ArrayList<Int>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackagePermissions) return false

        if (packageName != other.packageName) return false
        // ArrayList equality is order-sensitive, so [1, 2] and [2, 1] are not equal.
        if (permissionIds != other.permissionIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + permissionIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "PackagePermissions(packageName=$packageName, permissionIds=$permissionIds)"
    }

}
