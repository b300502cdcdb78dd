/*
 * Builds JSON POST requests for a set of payment-context endpoints: card bin lookup, the NB list,
 * sending and checking an OTP, and checking a VPA. Each public method gets its URL from
 * NativeSdkGtmLoader using details.mid and details.traceId. It puts PayUtility's header object and
 * a body specific to that method into a {head, body} object. It then passes a VolleyPostRequest to
 * executeRequest, which sets the shared retry policy and queues it. Results arrive later on the
 * given callback, and errors arrive with a null second argument.
 */
package com.solnofen.customuisdk.dataSource

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.solnofen.customuisdk.Gtm.NativeSdkGtmLoader
import com.solnofen.customuisdk.NetworkHandler.VolleyPostRequest
import com.solnofen.customuisdk.NetworkHandler.VolleyRequestQueue
import com.solnofen.customuisdk.base.DependencyProvider
import com.solnofen.customuisdk.common.Constants.SDKConstants
import com.solnofen.customuisdk.common.model.CustomVolleyError
import com.solnofen.customuisdk.dataSource.models.FetchBinDetails
import com.solnofen.customuisdk.dataSource.models.NBDetails
import com.solnofen.customuisdk.dataSource.models.OTPSendResponse
import com.solnofen.customuisdk.dataSource.models.OTPValidateResponse
import com.solnofen.customuisdk.dataSource.models.ResultInfo
import com.solnofen.customuisdk.dataSource.models.SendOTPDetails
import com.solnofen.customuisdk.dataSource.models.VPAValidateResponse
import com.solnofen.customuisdk.dataSource.models.ValidateOTPDetails
import com.solnofen.customuisdk.dataSource.models.ValidateVPADetails
import com.solnofen.customuisdk.paymethods.datasource.PaymentMethodDataSource
import com.solnofen.customuisdk.transaction.PayUtility
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A singleton with no fields of its own, so calls share nothing here beyond the queue returned by
 * VolleyRequestQueue.getInstance.
 */
object PaytmContextDataImpl : PaytmContextDataSource {
    /**
     * Every public method ends here, except fetchBinDetails when it returns early. The policy is
     * set before enqueueing because once a request is in the queue it can be sent at any time.
     */
    private fun executeRequest(request: Request<*>) {
        val socketTimeout = 2500 // milliseconds
        // DefaultRetryPolicy takes the initial timeout, the retry count and the backoff
        // multiplier. Here that means 2500 ms and 2 retries, so a request can run up to three
        // times before the error listener fires.
        val policy = DefaultRetryPolicy(
            socketTimeout,
            2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        request.retryPolicy = policy
        // Relies on DependencyProvider.appContext being available before any of these methods is
        // called.
        VolleyRequestQueue.getInstance(DependencyProvider.appContext).addToRequestQueue(request)
    }

    /**
     * Looks up card data for details.bin. A bin shorter than 6 characters is rejected with a
     * CustomVolleyError and no request is sent, and the callback runs synchronously before the
     * method returns. For example, "4111" gives "Card length expected 6 received 4". Bins longer
     * than 6 are sent unchanged.
     */
    @Throws(JSONException::class)
    override fun fetchBinDetails(details: FetchBinDetails,
                                 callback: PaymentMethodDataSource.Callback<JSONObject>) {
        if(details.bin.length < 6) {
            callback.onErrorResponse(CustomVolleyError("Card length expected 6 " +
                    "received ${details.bin.length}"),null)
            return
        }
        val url = NativeSdkGtmLoader.getPaymentContextBinDetails(details.mid, details.traceId)
        val postParams = JSONObject()
        val headObj = PayUtility.getPaymentContextHeadersParams(details.token)
        val bodyObj = JSONObject()
        bodyObj.put(SDKConstants.BIN, details.bin)
        val requestContextObj = JSONObject()
        requestContextObj.put("requestType", details.requestType)
        requestContextObj.put("txnType", details.txnType)
        requestContextObj.put("isEmiType", details.isEmiTransaction)
        // requestTypeContexts is always a one-element array holding requestType, txnType and
        // isEmiType.
        val requestContext = JSONArray()
        requestContext.put(requestContextObj)
        bodyObj.put("requestTypeContexts", requestContext)
        postParams.put(SDKConstants.HEAD, headObj)
        postParams.put(SDKConstants.BODY, bodyObj)

        // The success listener casts the reply to JSONObject and passes it through unparsed, so
        // the callback gets the raw server JSON.
        val request: Request<*> = VolleyPostRequest(
            Request.Method.POST,
            url,
            null,
            null,
            postParams.toString(),
            { response: Any? -> callback.onResponse(response as JSONObject) },
            { error: VolleyError? -> callback.onErrorResponse(error, null) },
            JSONObject::class.java
        )
        executeRequest(request)
    }

    /**
     * Requests the NB list for details.type. The body holds only the one-element
     * requestTypeContexts array, with no bin or other fields.
     */
    @Throws(JSONException::class)
    override fun fetchNBList(details: NBDetails,
                             callback: PaymentMethodDataSource.Callback<JSONObject>) {
        val url = NativeSdkGtmLoader.getPaymentContextNBList(details.mid, details.traceId)
        val postParams = JSONObject()
        val headObj = PayUtility.getPaymentContextHeadersParams(details.token)
        val bodyObj = JSONObject()
        val requestContextObj = JSONObject()
        requestContextObj.put("requestType", details.requestType)
        requestContextObj.put("type", details.type)
        val requestContext = JSONArray()
        requestContext.put(requestContextObj)
        bodyObj.put("requestTypeContexts", requestContext)
        postParams.put(SDKConstants.HEAD, headObj)
        postParams.put(SDKConstants.BODY, bodyObj)

        val request: Request<*> = VolleyPostRequest(
            Request.Method.POST,
            url,
            null,
            null,
            postParams.toString(),
            { response: Any? -> callback.onResponse(response as JSONObject) },
            { error: VolleyError? -> callback.onErrorResponse(error, null) },
            JSONObject::class.java
        )
        executeRequest(request)
    }

    /**
     * Sends details.mobileNumber. Every reply that reaches this listener produces exactly one
     * onResponse call, whether it succeeded or not. Only errors from the request itself reach
     * onErrorResponse.
     */
    @Throws(JSONException::class)
    override fun sendOTP(details: SendOTPDetails,
                            callback: PaymentMethodDataSource.Callback<OTPSendResponse>) {
        val url = NativeSdkGtmLoader.getPaymentContextSendOTP(details.mid, details.traceId)
        val postParams = JSONObject()
        val headObj = PayUtility.getPaymentContextHeadersParams(details.token)
        val bodyObj = JSONObject()
        bodyObj.put("mobileNumber", details.mobileNumber)
        postParams.put(SDKConstants.HEAD, headObj)
        postParams.put(SDKConstants.BODY, bodyObj)

        val request: Request<*> = VolleyPostRequest(
            Request.Method.POST,
            url,
            null,
            null,
            postParams.toString(),
            { response: JSONObject? ->

                var returnObj : ResultInfo
                // Success requires body.resultInfo.resultCode to equal "01". For example,
                // {"body":{"resultInfo":{"resultCode":"01"},"resultMsg":"sent"}} gives success
                // true, code "01" and message "sent".
                val body = response?.optJSONObject("body")
                if(body != null) {
                    // optJSONObject returns null when resultInfo is absent, which leads to the
                    // failure result below.
                    val resultInfoBody = body.optJSONObject("resultInfo")
                    if(resultInfoBody != null) {
                        val resCode = resultInfoBody.optString("resultCode")
                        if(resCode != null && resCode == "01") {
                            returnObj  = OTPSendResponse(true)
                            returnObj.setResultCode("01")
                            returnObj.setResultMsg(body.optString("resultMsg"))
                            callback.onResponse(returnObj)
                            return@VolleyPostRequest
                        }
                    }
                }
                // Covers a null response, a missing body, a missing resultInfo and any code other
                // than "01". The code and message are read from body itself, not from resultInfo.
                // With a null body, both are set to null.
                returnObj= OTPSendResponse(false)
                returnObj.setResultCode(body?.optString("resultCode"))
                returnObj.setResultMsg(body?.optString("resultMsg"))
                callback.onResponse(returnObj)
                return@VolleyPostRequest
            },
            { error: VolleyError? -> callback.onErrorResponse(error, null) },
            JSONObject::class.java
        )
        executeRequest(request)
    }

    /**
     * Works the same way as sendOTP but posts details.otp. On success the result code passed to
     * the callback is "0000", not the "01" the check looked for. The message is still read from
     * body.
     */
    @Throws(JSONException::class)
    override fun validateOTP(details: ValidateOTPDetails,
                            callback: PaymentMethodDataSource.Callback<OTPValidateResponse>
    ) {
        val url = NativeSdkGtmLoader.getPaymentContextValidateOTP(details.mid, details.traceId)
        val postParams = JSONObject()
        val headObj = PayUtility.getPaymentContextHeadersParams(details.token)
        val bodyObj = JSONObject()
        bodyObj.put("otp", details.otp)
        postParams.put(SDKConstants.HEAD, headObj)
        postParams.put(SDKConstants.BODY, bodyObj)

        val request: Request<*> = VolleyPostRequest(
            Request.Method.POST,
            url,
            null,
            null,
            postParams.toString(),
            { response: JSONObject? ->
                var returnObj : ResultInfo
                val body = response?.optJSONObject("body")
                if(body != null) {
                    val resultInfoBody = body.optJSONObject("resultInfo")
                    if(resultInfoBody != null) {
                        val resCode = resultInfoBody.optString("resultCode")
                        if(resCode != null && resCode == "01") {
                            returnObj  = OTPValidateResponse(true)
                            // The callback sees "0000" on success, while sendOTP reports "01" for
                            // its success.
                            returnObj.setResultCode("0000")
                            returnObj.setResultMsg(body.optString("resultMsg"))
                            callback.onResponse(returnObj)
                            return@VolleyPostRequest
                        }
                    }
                }
                // This fallback is reached in the same cases as in sendOTP, and its code and
                // message likewise come from body.
                returnObj= OTPValidateResponse(false)
                returnObj.setResultCode(body?.optString("resultCode"))
                returnObj.setResultMsg(body?.optString("resultMsg"))
                callback.onResponse(returnObj)
            },
            { error: VolleyError? -> callback.onErrorResponse(error, null) },
            JSONObject::class.java
        )
        executeRequest(request)
    }

    /**
     * Posts details.vpa. Success depends on a boolean "valid" field in body, not on resultInfo.
     * For example, {"body":{"valid":true,"resultCode":"S"}} gives true with code "S". A missing
     * valid field or a null body counts as invalid.
     */
    @Throws(JSONException::class)
    override fun validateVPA(details: ValidateVPADetails,
                             callback: PaymentMethodDataSource.Callback<VPAValidateResponse>
    ) {
        val url = NativeSdkGtmLoader.getPaymentContextValidateVPA(details.mid, details.traceId)
        val postParams = JSONObject()
        val headObj = PayUtility.getPaymentContextHeadersParams(details.token)
        val bodyObj = JSONObject()
        bodyObj.put("vpa", details.vpa)
        postParams.put(SDKConstants.HEAD, headObj)
        postParams.put(SDKConstants.BODY, bodyObj)

        val request: Request<*> = VolleyPostRequest(
            Request.Method.POST, url, null, null,
            postParams.toString(),
            { response: JSONObject? ->
                var returnObj: VPAValidateResponse
                val body = response?.optJSONObject("body")
                // optBoolean returns false when "valid" is absent, so a missing field takes the
                // else branch.
                if(body != null && body.optBoolean("valid")) {
                    returnObj  = VPAValidateResponse(true)
                    returnObj.setResultCode(body.optString("resultCode"))
                    returnObj.setResultMsg(body.optString("resultMsg"))
                } else {
                    returnObj= VPAValidateResponse(false)
                    // With a null body, the safe calls leave both the code and the message null.
                    returnObj.setResultCode(body?.optString("resultCode"))
                    returnObj.setResultMsg(body?.optString("resultMsg"))
                }
                // Both branches end in this single onResponse call. Error responses go only
                // through the error listener below.
                callback.onResponse(returnObj)
            },
            { error: VolleyError? -> callback.onErrorResponse(error, null) },
            JSONObject::class.java
        )
        executeRequest(request)
    }

}
