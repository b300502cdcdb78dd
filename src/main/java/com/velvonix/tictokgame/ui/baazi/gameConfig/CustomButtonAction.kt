/*
 * Lists what a custom button press can carry: a nullable deeplink, blocker data, a
 * device-authorization strategy, an amount of cash or VIP points to add, or a bare state change.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.BlockerResponse
import com.cydeno.deviceauthenication.DeviceAuthorizationStrategyInfo

sealed class CustomButtonAction {
    data class Deeplink(val deeplink: String?) : CustomButtonAction()
    data class BlockerData(val blockerData: BlockerResponse): CustomButtonAction()
    data class DeviceAuthentication(val deviceAuthStrategyInfo: DeviceAuthorizationStrategyInfo): CustomButtonAction()
    data class AddCash(val amountToBeAdded:Double): CustomButtonAction()
    data class BuyVipPoints(val amountToAdd:Double): CustomButtonAction()
    data object ChangeState: CustomButtonAction()
}
