/*
 * Pairs a form id, read from the key "id", with optional edit data that defaults to null when
 * absent.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BirthDetailsFormIdData(
    @SerialName("id")
    val formId: Int,
    val data: BirthDetailsEditData? = null
)
