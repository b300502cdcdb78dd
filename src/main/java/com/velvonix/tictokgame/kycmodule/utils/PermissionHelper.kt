/*
 * Declares a singleton object that has no properties or functions.
 */
package com.velvonix.tictokgame.kycmodule.utils

object PermissionHelper {



}
