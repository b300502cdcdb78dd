/*
 * Serializable model pairing beneficiary details, kept as an untyped JSON object, with three
 * integer fields.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class AddAccountRequest(
    val beneficiaryInfo: JsonObject,
    val beneficiaryAction: Int,
    val withdrawalFlowType: Int,
    val paymentGateway: Int,
)
