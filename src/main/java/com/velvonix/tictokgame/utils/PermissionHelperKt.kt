/*
 * Top-level string holding the simple class name of PermissionHelper.
 */
package com.velvonix.tictokgame.utils

val className = PermissionHelper::class.simpleName.toString()
