/*
 * Value holder grouping mid, token, vpa and traceId, compared by value.
 */
package com.solnofen.customuisdk.dataSource.models

data class ValidateVPADetails(val mid: String,val token: String, val vpa: String, val traceId:String)
