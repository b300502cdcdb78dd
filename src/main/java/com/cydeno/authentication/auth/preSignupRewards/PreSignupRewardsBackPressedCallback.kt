package com.cydeno.authentication.auth.preSignupRewards

import androidx.activity.OnBackPressedCallback

/** Back press callback that is created disabled and ignores BACK key presses. */
class PreSignupRewardsBackPressedCallback: OnBackPressedCallback(false) {
    /**
     * This only runs once the callback is enabled, and then BACK is swallowed.
     */
    override fun handleOnBackPressed() {
        // do nothing on BACK PRESSED
    }
}
