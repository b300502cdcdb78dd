package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.telephony.TelephonyManager

/*
 * Looks up the system's TelephonyManager; returns null when the service is not a TelephonyManager.
 */
class TelephonyLookup(private val context: Context) : (SingletonHolder) -> TelephonyManager? {
    override fun invoke(holder: SingletonHolder): TelephonyManager? {
        // The safe cast gives null instead of throwing when the service is absent or of another
        // type.
        return context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
}
