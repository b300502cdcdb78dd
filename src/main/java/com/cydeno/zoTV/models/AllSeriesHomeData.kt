/*
 * Holds the decoded home-screen section list and its page size.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllSeriesHomeData(
    @SerialName("data")
    val allSeriesHomeList: ArrayList<AllSeriesHomeList>,
    @SerialName("pageSize")
    val paginationCount: Int? = PAGINATION_COUNT
) {
    companion object {
        /**
         * Used only when the pageSize key is absent; an explicit null stays null.
         */
        private const val PAGINATION_COUNT = 10
    }
}
