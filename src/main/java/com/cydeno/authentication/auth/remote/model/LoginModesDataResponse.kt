/*
 * Carries the decoded login-modes payload: titles, logo, reward settings, the auth mode list, the
 * default country, and optional styling, header and timing values.
 */
package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.model.Country
import com.cydeno.authentication.ui.model.HeaderData
import com.cydeno.authentication.auth.intelligentLogin.RewardData
import kotlinx.serialization.Serializable

/**
 * Decoding fails if a property without a default is absent, while defaulted ones may be omitted;
 * the var properties can be replaced after decoding.
 */
@Serializable
data class LoginModesDataResponse(
	val title: String,
	val logoImg: String,
	val logoText: String,
	val rewardAuthType: Int,
	val rewardTitle: String,
	var authModeData: List<AuthModeData>,
	val defaultCountryDetails: Country,
	val failureUiDuration: Long,
	val otherModeRewardText: String? = null,
	var csData: String? = null,
	val statusBarColor: String,
	val backgroundImage: String? = null,
	val headerData: HeaderData? = null,
	val isGlobal: Boolean? = null,
	val isCountryEditable: Boolean? = null,
	val defaultAuthMode: Int? = null,
	val bonusText: String = "",
	val bonusSubText: String? = null,
	val timeout: Long? = null,
	var rewardData: RewardData? = null,
)
