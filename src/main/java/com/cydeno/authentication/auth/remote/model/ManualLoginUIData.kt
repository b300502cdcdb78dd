/*
 * Holds the values for a manual login screen: title, mobile-number data, button and reward texts,
 * optional alternate modes, default country and a number length limit.
 */
package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.model.Country

data class ManualLoginUIData(
	val screenTitle: String,
	val csData: String?,
	val isSSOOnlyLogin: Boolean,
	val mobileNumberData: MobileNumberData,
	val buttonText: String,
	val currentRewardsText: String,
	val alternateModesData: AlternateModesData?,
	val defaultCountryDetails: Country,
	val maxMobileNumberLength: Int
)
