/*
 * Mutable record pairing a count with a permanent-denial flag.
 */
package com.velvonix.tictokgame.utils

data class PermissionData(var count: Int, var isPermanentlyDenied: Boolean)
