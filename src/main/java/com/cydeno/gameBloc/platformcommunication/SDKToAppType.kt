/*
 * Two type codes, 1 and 2, map to cases, and any other code looks up as null.
 */
package com.cydeno.gameBloc.platformcommunication

enum class SDKToAppType(val type: Int) {
    Generic(1),
    ToUnity(2)
    ;
    companion object {
        fun fromType(type: Int): SDKToAppType? =
            values().firstOrNull { it.type == type }
    }
}
