/*
 * Splits failures into server errors that carry a message and network errors without one.
 */
package com.cydeno.authentication.auth.repository

sealed class ErrorType(val message:String?) {
    class ServerError(message: String?):ErrorType(message)
    data object NetworkError: ErrorType(null)
}
