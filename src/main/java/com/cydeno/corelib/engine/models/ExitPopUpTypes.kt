/*
 * Exit pop-up kinds, each tied to an integer code, with a membership check.
 */
package com.cydeno.corelib.engine.models

enum class ExitPopUpTypes(val code: Int) {
    NotEnoughPlayers(5),
    SuspiciousActivity(13),
    DisconnectServer(102),
    PacketTemperingDetected(57),
    BootDeductFailed(15),
    UnityExit(9711);

    companion object {
        fun hasCode(code: Int): Boolean {
            // Linear scan over all constants; unknown codes give false.
            return values().find { it.code == code } != null
        }
    }
}
