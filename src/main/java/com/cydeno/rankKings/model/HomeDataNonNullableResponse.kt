/*
 * Three cases a caller can match exhaustively, each with a required, non-null payload.
 */
package com.cydeno.rankKings.model

// Sealed class representing non-nullable home data responses
sealed class HomeDataNonNullableResponse {
    /**
     * toNonNullableResponse builds this when the widgets list is non-empty.
     */
    class OldUserDataResponse(val oldUserData: OldUserData) : HomeDataNonNullableResponse()

    class NewUserDataResponse(val newUserData: NewUserData) : HomeDataNonNullableResponse()

    class EmptyListDataResponse(val emptyListResponse: EmptyListMessage) : HomeDataNonNullableResponse()
}
