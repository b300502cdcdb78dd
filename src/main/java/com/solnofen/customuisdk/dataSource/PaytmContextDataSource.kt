/*
 * Declares five asynchronous calls, each taking a details object and a
 * PaymentMethodDataSource.Callback and returning nothing. The bin and NB lookups deliver raw
 * JSONObject replies, while the OTP and VPA calls deliver typed result objects.
 */
package com.solnofen.customuisdk.dataSource

import com.solnofen.customuisdk.dataSource.models.FetchBinDetails
import com.solnofen.customuisdk.dataSource.models.NBDetails
import com.solnofen.customuisdk.dataSource.models.OTPSendResponse
import com.solnofen.customuisdk.dataSource.models.OTPValidateResponse
import com.solnofen.customuisdk.dataSource.models.SendOTPDetails
import com.solnofen.customuisdk.dataSource.models.VPAValidateResponse
import com.solnofen.customuisdk.dataSource.models.ValidateOTPDetails
import com.solnofen.customuisdk.dataSource.models.ValidateVPADetails
import com.solnofen.customuisdk.paymethods.datasource.PaymentMethodDataSource
import org.json.JSONException
import org.json.JSONObject

interface PaytmContextDataSource {
    /**
     * JSONException is declared because building a request body with org.json put can throw before
     * any request is queued.
     */
    @Throws(JSONException::class)
    fun fetchBinDetails(details: FetchBinDetails, callback: PaymentMethodDataSource.Callback<JSONObject>)
    @Throws(JSONException::class)
    fun fetchNBList(details: NBDetails, callback: PaymentMethodDataSource.Callback<JSONObject>)
    @Throws(JSONException::class)
    fun sendOTP(details: SendOTPDetails,
                                callback: PaymentMethodDataSource.Callback<OTPSendResponse>)
    @Throws(JSONException::class)
    fun validateOTP(details: ValidateOTPDetails,
                     callback: PaymentMethodDataSource.Callback<OTPValidateResponse>
    )
    @Throws(JSONException::class)
    fun validateVPA(details: ValidateVPADetails,
                          callback: PaymentMethodDataSource.Callback<VPAValidateResponse>
    )
    }
