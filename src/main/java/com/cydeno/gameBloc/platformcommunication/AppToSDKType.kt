/*
 * Maps integer type codes to named cases, and fromType returns null for an unknown code.
 */
package com.cydeno.gameBloc.platformcommunication

enum class AppToSDKType(val type: Int) {
    Generic(1),
    AndroidMethod(2),
    CallAndroidMethod(3),
    SendToGameServer(4),

    ;
    companion object {
        fun fromType(type: Int): AppToSDKType? =
            values().firstOrNull { it.type == type }
    }
}
