/*
 * Serializable holder of three Limit values: daily, weekly and monthly.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class ManageAddCashResponse(
    val daily: Limit, val monthly: Limit, val weekly: Limit
)
