/*
 * Single-method listener contract that passes a PopupInfoData to whatever implements onPopupInfo.
 */
package com.cydeno.bridaVik.payouts

interface WdPopUpInfoCallback {
    fun onPopupInfo(popupInfo: PopupInfoData)
}
