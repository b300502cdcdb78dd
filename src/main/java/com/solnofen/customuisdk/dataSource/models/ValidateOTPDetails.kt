/*
 * Value holder grouping mid, token, otp and traceId, compared by value.
 */
package com.solnofen.customuisdk.dataSource.models

data class ValidateOTPDetails(val mid: String, val token: String, val otp: String, val traceId:String)
