/*
 * Holds an SSO login result, where only failures carry a code.
 */
package com.cydeno.authentication.auth.helpers

sealed class SSOLoginStatus(val code: String?) {
    data object Success : SSOLoginStatus(null)
    data class Failure(val errorCode: String) : SSOLoginStatus(errorCode)
}
