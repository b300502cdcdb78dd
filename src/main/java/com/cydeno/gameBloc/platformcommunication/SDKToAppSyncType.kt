/*
 * Maps codes 1 and 2 to cases, and fromType returns null for any other code.
 */
package com.cydeno.gameBloc.platformcommunication

enum class SDKToAppSyncType(val type: Int) {
    Encrypt(1),
    Decrypt(2),


    ;
    companion object {
        fun fromType(type: Int): SDKToAppSyncType? =
            values().firstOrNull { it.type == type }
    }

}
