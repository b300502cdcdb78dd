/*
 * Serializable wrapper holding one form's component data for kotlinx.serialization.
 */
package com.cydeno.user.submitIncome

import kotlinx.serialization.Serializable

@Serializable
data class FormData(
    val formComponents: FormComponentData
)
