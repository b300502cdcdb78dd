/*
 * Room id with a mutable next page number that defaults to -1.
 */
package com.cydeno.gameBloc.model

data class PaginatedResultData(val roomId: String, var nextPage: Int = -1)
