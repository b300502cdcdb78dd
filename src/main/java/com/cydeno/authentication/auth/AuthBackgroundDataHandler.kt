/*
 * Publishes incoming auth background data by storing it in the view model's mutable holder.
 */
package com.cydeno.authentication.auth

import com.cydeno.authentication.auth.repository.AuthBackgroundData

internal fun AuthViewModel.handleAuthBackgroundData(authBackgroundData: AuthBackgroundData) {
    authBackgroundDataMutable.value = authBackgroundData
}
