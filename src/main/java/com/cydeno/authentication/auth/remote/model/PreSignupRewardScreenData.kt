/*
 * Groups what the pre-signup reward screen shows: reward texts, buttons, checkboxes, language
 * option and image URLs.
 */
package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.model.CheckBox

/**
 * Only languageId is a var, so it can be reassigned in place; the guest login button, checkbox
 * list and language button may be null.
 */
data class PreSignupRewardScreenData(
    val isSSOOnlyButton: Boolean,
    val rewardViewType: RewardViewType,
    val rewardsText: String,
    val rewardsAmount: String,
    val signUpButton: PreSignupRewardScreenButtonData,
    val guestLoginButton: PreSignupRewardScreenButtonData?,
    val checkBoxList: List<CheckBox>?,
    val languageButtonData: LanguageButtonData?,
    var languageId: String,
    val cydenoLogo: String,
    val bannerImageUrl: String,
    val torchImageUrl: String,
)
