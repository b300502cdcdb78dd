package com.velvonix.tictokgame.signupAnimation.models

import com.velvonix.tictokgame.data.model.HomeTabItem
import com.velvonix.tictokgame.data.model.user.BottomTabData
import com.velvonix.tictokgame.model.UserInterfaceConfig
import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import kotlinx.serialization.Serializable

/**
 * The ZoPlay variant's sign-up animation payload: a dummy home screen (top bar, bottom bar, tabs
 * and the home feed) drawn behind the benefit animation.
 */
@Serializable
data class ZoPlaySignUpAnimationData(
    val topBarData: ZoPlayTopBarAnimationData,
    val bottomNavDetails: BottomTabData,
    val tabDetails: List<HomeTabItem>,
    val searchVisible: Boolean? = null,
    val homeData: ApiResponse,
    val signupBenefitsData: SignupBenefitData? = null,
    override val interfaceConfig: UserInterfaceConfig,
) : BaseSignUpAnimationData() {
    override val benefits: SignupBenefitData? get() = signupBenefitsData
}
