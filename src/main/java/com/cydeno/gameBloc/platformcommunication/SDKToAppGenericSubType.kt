/*
 * Maps integer subtype codes to named cases for generic messages, and fromSubType returns null
 * when no case matches. Codes run from 0 to 17 but skip 11, so a lookup of 11 also yields null.
 */
package com.cydeno.gameBloc.platformcommunication

enum class SDKToAppGenericSubType(val subType: Int) {
    NONE(0),
    AnalyticEvent(1),
    HandleGameAllowance(2),
    ShowTopBanner(3),
    OpenPaymentBottomSheet(4),
    FinishWithResult(5),
    FinishUnityActivity(6),
    StartBootSelectionDialog(7),
    ContactPermission(8),
    ShowUnityPopUp(9),
    GamePermissionRequirement(10),
    GetStaticGameData(12),
    GetUserFriendList(13),
    ChangeOrientation(14),
    DecryptData(15),
    GameBootListRequest(16),
    DeepLinkWithoutExit(17),
    ;

    companion object {
        fun fromSubType(subType: Int): SDKToAppGenericSubType? =
            values().firstOrNull { it.subType == subType }
    }
}
