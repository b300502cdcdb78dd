/*
 * Holds a button's optional text, its changeable state and optional auth mode data.
 */
package com.cydeno.authentication.auth.remote.model

import com.cydeno.uitoolkit.ui.ButtonState

data class PreSignupRewardScreenButtonData(
    val buttonText: String?,
    var buttonState: ButtonState,
    val authModeData: AlternateModesData? = null,
)
