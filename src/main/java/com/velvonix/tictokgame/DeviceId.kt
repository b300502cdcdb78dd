/*
 * Holds one process-wide, mutable device id that stays null until something assigns it.
 */
package com.velvonix.tictokgame

object DeviceId {
    var deviceId: String? = null
}
