/*
 * Lists three background gradient choices: a transparent full-screen gradient, a black full-screen
 * gradient, or none.
 */
package com.cydeno.authentication.auth.remote.model

enum class AuthBackgroundGradientType {
    FULL_SCREEN_TRANSPARENT_GRADIENT,
    FULL_SCREEN_BLACK_GRADIENT,
    NO_GRADIENT
}
