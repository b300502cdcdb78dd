package com.velvonix.tictokgame.signupAnimation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.isAppVariant

/**
 * Every call is routed by isAppVariant(), so the check, start and intent methods always agree on
 * which benefit activity is used.
 */
object SignUpBenefitActivityFactory {
    
    fun isBenefitScreenEnabled(savedInstanceState: Bundle?): Boolean =
        if (isAppVariant()) ZoPlaySignupBenefitActivity.isBenefitScreenEnabled(savedInstanceState)
        else SignupBenefitAnimationActivity.isBenefitScreenEnabled(savedInstanceState)
    
    fun startBenefitActivity(activity: Activity, savedInstanceState: Bundle?) {
        if (isAppVariant()) ZoPlaySignupBenefitActivity.startBenefitActivity(
            activity,
            savedInstanceState
        )
        else SignupBenefitAnimationActivity.startBenefitActivity(activity, savedInstanceState)
    }
    
    fun createBenefitIntent(activity: Activity, savedInstanceState: Bundle?): Intent =
        if (isAppVariant()) ZoPlaySignupBenefitActivity.createBenefitIntent(
            activity,
            savedInstanceState
        )
        else SignupBenefitAnimationActivity.createBenefitIntent(activity, savedInstanceState)
    
}
