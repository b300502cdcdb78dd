/*
 * Deletion screen content in which every field has a default, so keys missing from the input
 * decode to empty values.
 */
package com.cydeno.user.deleteaccount.model

import kotlinx.serialization.Serializable

@Serializable
data class DeletionInfoModel(
    val staticData: ArrayList<DeletionInfoModelTypesData> = arrayListOf<DeletionInfoModelTypesData>(),
    val infoCheckBoxText: String = "",
    val submissionBottomText: String = "",
)
