/*
 * Event with distinct = true carrying an activity, a nullable title and an integer benefitId.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

class OpenSignupBenefitAnimationActivity(
    val activity: Activity,
    val title: String?,
    val benefitId: Int
) : Event(distinct = true)
