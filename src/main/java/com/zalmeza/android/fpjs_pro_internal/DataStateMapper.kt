/*
 * Maps the telephony manager's current data-connection state code to one of seven DataState
 * values.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class DataStateMapper(
    private val telephonyHolder: TelephonyHolder
) : () -> DataState {

    override fun invoke(): DataState {
        // A code outside the seven listed constants reaches the else branch and throws a plain
        // Exception, so callers must expect this call to fail on unrecognised states.
        return when (telephonyHolder.telephonyManager.dataState) {
            TelephonyManager.DATA_UNKNOWN -> DataStateUnknown
            TelephonyManager.DATA_DISCONNECTED -> DataStateDisconnected
            TelephonyManager.DATA_CONNECTING -> DataStateConnecting
            TelephonyManager.DATA_CONNECTED -> DataStateConnected
            TelephonyManager.DATA_SUSPENDED -> DataStateSuspended
            TelephonyManager.DATA_DISCONNECTING -> DataStateDisconnecting
            TelephonyManager.DATA_HANDOVER_IN_PROGRESS -> DataStateHandoverInProgress
            else -> throw Exception()
        }
    }
}
