/*
 * Request callbacks for start, for an error with code, message and detail, and for the end with a
 * success flag and response string.
 */
package com.solnofen.customuisdk.base

import androidx.annotation.Keep

import org.json.JSONException

@Keep
interface VisaListener {
    fun onRequestStart()
    @Throws(JSONException::class)
    fun onRequestError(errorCode: String?, errorMessage: String?, errorDetail: String?)
    @Throws(JSONException::class)
    fun onRequestEnd(success: Boolean, response: String?)
}
