/*
 * Starts the login flow by initialising the helper's one-tap flow.
 */
package com.cydeno.authentication.auth

import com.cydeno.authentication.auth.helpers.TrueCallerHelper

internal suspend fun initUserLoginFlowStep(trueCallerHelper: TrueCallerHelper) {
    trueCallerHelper.initOneTapFlow()
}
