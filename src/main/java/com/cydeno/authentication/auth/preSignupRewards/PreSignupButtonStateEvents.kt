package com.cydeno.authentication.auth.preSignupRewards

/*
 * PreSignup Screen events for the button state
 * we will show loader or Idle state of button according to the event */
sealed class PreSignupButtonStateEvents {
    // show button loading
    data object ShowButtonLoading : PreSignupButtonStateEvents()
    // hide button loading
    data object HideButtonLoading : PreSignupButtonStateEvents()
}
