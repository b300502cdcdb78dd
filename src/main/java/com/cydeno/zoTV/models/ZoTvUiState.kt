/*
 * Loading and Error are typed as Nothing, so the covariant out T lets them stand in for any
 * ZoTvUiState<T>, while only Content carries data.
 */
package com.cydeno.zoTV.models

/**
 * UI state: content, loading or error
 */
sealed class ZoTvUiState<out T> {
    data class Content<T>(val data: T) : ZoTvUiState<T>()
    data object Loading : ZoTvUiState<Nothing>()
    data class Error(
        val message: String? = null,
        val errorBody: String? = null,
        val errorCode: Int? = null,
        val serverErrorCode: Int? = null
    ) : ZoTvUiState<Nothing>()
}
