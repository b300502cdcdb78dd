/*
 * Serializable plan model that keeps amount and duration as plain strings.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrentPlanDetails(
    val title: String,
    val amount: String,
    val duration: String
)
