/*
 * Wraps one BirthDetailsEditData under the formData key for serialized responses.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BirthDetailsEditFormDataResponse(
    val formData: BirthDetailsEditData,
)
