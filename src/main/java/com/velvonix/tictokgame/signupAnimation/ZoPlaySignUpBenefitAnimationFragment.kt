/*
 * Supplies the values the base signup-benefits screen asks for: animation switched off, a vertical
 * offer offset and bottom padding from dimension resources, and benefit data read from a view
 * model shared with the host activity.
 */
package com.velvonix.tictokgame.signupAnimation

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.velvonix.tictokgame.signupAnimation.models.SignupBenefitData
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

class ZoPlaySignUpBenefitAnimationFragment : BaseSignupBenefitsAnimationFragment() {

    override fun isAnimationEnabled(): Boolean {
        return false
    }

    override fun getOfferOffsetX(): Float {
        return 0f
    }

    override fun getOfferOffsetY(): Float {
        return getDimensionPx(R.dimen.dimen_260)
    }

    override fun getBottomPadding(): Int {
        return getDimensionPx(R.dimen.dimen_60dp).toInt()
    }

    override val benefitsLiveData: LiveData<SignupBenefitData>
        get() = homeViewModel.benefitsLiveData

    /**
     * activityViewModels scopes this view model to the hosting activity, so every fragment of that
     * activity sees the same instance and its benefitsLiveData.
     */
    private val viewModelLazy = activityViewModels<ZoPlaySignupBenefitViewModel>()
    override val homeViewModel: ZoPlaySignupBenefitViewModel
        get() = viewModelLazy.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
