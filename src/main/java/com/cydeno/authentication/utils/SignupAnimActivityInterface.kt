/*
 * Callback that tells an implementer, by page name, that an animation has finished.
 */
package com.cydeno.authentication.utils

interface SignupAnimActivityInterface {
    fun onAnimationComplete(page: String)
}
