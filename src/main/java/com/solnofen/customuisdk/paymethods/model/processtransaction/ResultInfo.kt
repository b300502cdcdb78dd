/*
 * Holds a result's status, code and message as text, plus three nullable flags where null is
 * distinct from false.
 */
package com.solnofen.customuisdk.paymethods.model.processtransaction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ResultInfo(
        var resultStatus: String?,
        var resultCode: String?,
        var resultMsg: String?,
        var isRedirect: Boolean?,
        var retry: Boolean?,
        var bankRetry: Boolean?
) : Serializable
