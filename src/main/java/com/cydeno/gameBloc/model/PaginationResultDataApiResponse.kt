/*
 * One page of API results, read from the JSON key "result", along with the number of the next
 * page.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginationResultDataApiResponse(
    @SerialName("result") val list: List<ApiResultModel>,
    val nextPage: Int
)
