/*
 * Serializable response for an add-beneficiary call that also carries the BaseErrorModel fields,
 * returning either invalid form data, an error dialog or the added mode.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.cydeno.bridaVik.payouts.WdMode
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a payload that omits any of them still decodes.
 */
@Serializable
data class AddBeneficiaryApiResponse(
    val invalidFormData: GetFormDataApiResponse? = null,
    val errorDialog: AddBeneFailedDialog? = null,
    val addedMode:WdMode? = null,
): BaseErrorModel(){
}
