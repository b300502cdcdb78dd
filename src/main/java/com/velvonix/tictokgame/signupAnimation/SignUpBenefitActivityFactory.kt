/*
 * Chooses between two benefit screens by app variant: the ZoPlay activity when isAppVariant() is
 * true, otherwise the standard signup benefit animation activity. Each method forwards the saved
 * state bundle, and checking, starting and building an intent all route on the same test.
 */
package com.velvonix.tictokgame.signupAnimation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.isAppVariant

object SignUpBenefitActivityFactory {
    
    fun isBenefitScreenEnabled(savedInstanceState: Bundle?): Boolean =
        if (isAppVariant()) ZoPlaySignupBenefitActivity.isSignupAnimationBundle(savedInstanceState)
        else SignupBenefitAnimationActivity.isSignupAnimationBundle(savedInstanceState)
    
    fun startBenefitActivity(activity: Activity, savedInstanceState: Bundle?) {
        if (isAppVariant()) ZoPlaySignupBenefitActivity.start(
            activity,
            savedInstanceState
        )
        else SignupBenefitAnimationActivity.start(activity, savedInstanceState)
    }
    
    fun createBenefitIntent(activity: Activity, savedInstanceState: Bundle?): Intent =
        if (isAppVariant()) ZoPlaySignupBenefitActivity.createIntent(
            activity,
            savedInstanceState
        )
        else SignupBenefitAnimationActivity.getStartIntent(activity, savedInstanceState)
    
}
