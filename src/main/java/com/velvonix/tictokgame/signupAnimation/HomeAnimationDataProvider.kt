/*
 * Supplies signup benefit data, which may be null, and records the selected benefit id.
 */
package com.velvonix.tictokgame.signupAnimation

import com.velvonix.tictokgame.signupAnimation.models.SignupBenefitData

interface HomeAnimationDataProvider {
    fun getSignupBenefitData(): SignupBenefitData?
    fun setSelectedBenefitId(id: String)
}
