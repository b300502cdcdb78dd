/*
 * Sealed pair of singleton signals for starting and ending button loading.
 */
package com.cydeno.user.verifyEmail

sealed class VerifyEmailLoadingEvents {
    object StartBtnLoading: VerifyEmailLoadingEvents()
    object EndBtnLoading: VerifyEmailLoadingEvents()

}
