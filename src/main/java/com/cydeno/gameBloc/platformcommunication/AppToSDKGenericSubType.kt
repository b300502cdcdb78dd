/*
 * Maps integer subtype codes to named cases for generic messages, where fromSubType scans every
 * case and returns null when no code matches.
 */
package com.cydeno.gameBloc.platformcommunication

enum class AppToSDKGenericSubType(val subType: Int) {
    BaaziConfig(1),
    MqttMatchMakingResponse(2),
    GameAllowedStatus(3),
    StartBootSelectionResponse(4),
    GameStaticDataResponse(5),
    AddCashResponse(6),
    GamePermissionResponse(7),
    DecryptResponse(8),
    BootListResponse(9)

    ;
    companion object {
        fun fromSubType(subType: Int): AppToSDKGenericSubType? =
            values().firstOrNull { it.subType == subType }
    }
}
