/*
 * Maps the telephony manager's phone type code to one of four PhoneType values.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class PhoneTypeMapper(private val telephonyHolder: TelephonyHolder) : () -> PhoneType {

    override fun invoke(): PhoneType {
        // Any other code reaches the else branch and throws a plain Exception.
        return when (telephonyHolder.telephonyManager.phoneType) {
            TelephonyManager.PHONE_TYPE_NONE -> PhoneTypeNone
            TelephonyManager.PHONE_TYPE_GSM -> PhoneTypeGsm
            TelephonyManager.PHONE_TYPE_CDMA -> PhoneTypeCdma
            TelephonyManager.PHONE_TYPE_SIP -> PhoneTypeSip
            else -> throw Exception()
        }
    }
}
