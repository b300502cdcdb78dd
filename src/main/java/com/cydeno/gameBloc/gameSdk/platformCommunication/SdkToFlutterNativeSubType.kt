/*
 * Integer codes 1 to 6 for native subtypes, running from game data to opening boot change.
 */
package com.cydeno.gameBloc.gameSdk.platformCommunication

enum class SdkToFlutterNativeSubType(val subType: Int) {
    GameData(1),
    FindMatch(2),
    EndGame(3),
    Dialogue(4),
    ClearStates(5),
    OpenChangeBoot(6);

    companion object
}
