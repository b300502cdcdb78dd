/*
 * Models a repository result as success with data, failure with a message and ErrorType, in
 * progress, or no data.
 */
package com.cydeno.authentication.auth.repository

sealed class AuthRepoResponse<out T> {
    class OnSuccess<out T>(val data: T) : AuthRepoResponse<T>()
    class OnFailure<out T>(
        val errorMessage: String,
        val errorType: ErrorType,
    ) : AuthRepoResponse<T>()

    class InProgress<out T> : AuthRepoResponse<T>()
    class NoData<out T> : AuthRepoResponse<T>()
}
