/*
 * Serializable customer-support entry of three non-null strings, nested in survey responses.
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.Serializable

@Serializable
data class SurveyCustomerSupportData(
    val icon: String,
    val title: String,
    val metaData: String
)
