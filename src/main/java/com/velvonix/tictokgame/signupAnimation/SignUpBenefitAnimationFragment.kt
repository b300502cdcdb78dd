/*
 * Gives the benefit animation fragment the activity-scoped view model and its benefit stream, with
 * animation always on and fixed offsets and padding.
 */
package com.velvonix.tictokgame.signupAnimation

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.velvonix.tictokgame.signupAnimation.models.SignupBenefitData
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

class SignUpBenefitAnimationFragment : BaseSignupBenefitsAnimationFragment() {
    
    /**
     * Scoped to the activity, so it shares one view model instance with the host activity and its
     * other fragments.
     */
    private val viewModelLazy: Lazy<HomeAnimationViewModel> = activityViewModels()
    
    
    
    override val homeViewModel: HomeAnimationViewModel get() = viewModelLazy.value
    
    override val benefitsLiveData: LiveData<SignupBenefitData> get() =
        homeViewModel.benefitLiveData

    override fun isAnimationEnabled(): Boolean = true


    override fun getOfferOffsetX(): Float = getDimensionPx(R.dimen.dimen_60)
    override fun getOfferOffsetY(): Float = 0f
    override fun getBottomPadding(): Int = 0
}
