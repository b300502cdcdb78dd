package com.velvonix.tictokgame.packagesPermissions

import kotlinx.serialization.Serializable

@Serializable
class PackagesPermissionsRequestBody(val packagePermissions: List<PackagePermissions>)
