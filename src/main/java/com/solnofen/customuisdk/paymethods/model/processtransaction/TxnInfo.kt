/*
 * Holds status, response code and message; only RESPMSG is non-nullable, so it must always be
 * supplied.
 */
package com.solnofen.customuisdk.paymethods.model.processtransaction

import androidx.annotation.Keep

@Keep
data class TxnInfo(var STATUS: String?,
                       var RESPCODE: String?,
                       var RESPMSG: String
)
