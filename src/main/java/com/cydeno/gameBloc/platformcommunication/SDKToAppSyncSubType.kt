/*
 * Maps the integer codes 1, 3, 4 and 5 to named cases.
 */
package com.cydeno.gameBloc.platformcommunication

enum class SDKToAppSyncSubType(val type:Int) {
    CustomHash(1),
    GameConfigHash(3),
    ScoreHash(4),
    AES(5)

    ;
    companion object {
        fun fromType(type: Int): SDKToAppSyncSubType {
            // first throws NoSuchElementException for an unmatched code such as 2, where the other
            // lookups return null.
            return values().first { it.type == type }
        }
    }
}
