/*
 * Checks two keys against their encrypted counterparts through TheGoldUtils.callMethod with
 * SO_METHODS.METH005 and reports the result as an SslKeys value. Both pairs are passed under the
 * same parameter names, and both checks always run. The result has three forms: the keys
 * themselves when both checks pass, nulls when either key equals the fixed string, and empty
 * strings when any check fails.
 */
package com.velvonix.tictokgame.security

import com.velvonix.tictokgame.SO_METHODS
import com.velvonix.tictokgame.TheGoldUtils
import com.cydeno.logger.WLogger

class SslPinningHelper {
    companion object {
        fun verifyKeys(key1: String, encKey1: String, key2: String, encKey2: String): SslKeys {
            WLogger.Forest.tag("SslPinningHelper").logDebug { "key1 $key1 key2 $key2" }
            val keyL = SslKeys(null, null)
            var verification1 = false
            var verification2 = false

            val mongooseECParams = hashMapOf(
                "enck" to encKey1,
                "plainText" to key1
            )
            // A null or non-Boolean result from the call is turned into false by the safe cast.
            verification1 =
                (TheGoldUtils.callMethod(SO_METHODS.METH005, mongooseECParams) as? Boolean)
                    ?: false

            val maamMungParams = hashMapOf(
                "enck" to encKey2,
                "plainText" to key2
            )

            verification2 =
                (TheGoldUtils.callMethod(SO_METHODS.METH005, maamMungParams) as? Boolean)
                    ?: false

            WLogger.Forest.tag("SslPinningHelper").logDebug { "verification1 $verification1 verification2 $verification2" }

            if (verification1 && verification2) {
                // A placeholder key is never taken over, the keys stay null
                if ("8XoSAhmgupmzvTa+hcIpMOhFpVANLD+JA+h4RubFXIg" == key1 || key2 == "8XoSAhmgupmzvTa+hcIpMOhFpVANLD+JA+h4RubFXIg") {
                    return keyL
                } else {
                    keyL.key1 = key1
                    keyL.key2 = key2
                }
            } else {
                // A failed check gives empty strings rather than nulls, which keeps it distinct
                // from the null result of the fixed-string branch.
                keyL.key1 = ""
                keyL.key2 = ""
                WLogger.Forest.tag("SslPinningHelper").logErrorMessage { "ssl keys verification failed" }
            }
            return keyL
        }
    }
}
