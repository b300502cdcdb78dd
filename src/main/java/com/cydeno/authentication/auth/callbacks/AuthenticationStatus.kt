/*
 * Authentication outcomes with integer codes: success is -1, failure is 2.
 */
package com.cydeno.authentication.auth.callbacks

enum class AuthenticationStatus(val type: Int) {
    AuthSuccess(-1),
    AuthFailure(2)
}
