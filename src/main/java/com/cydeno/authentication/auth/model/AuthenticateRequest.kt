/*
 * Builds the serializable body for an authentication request. Callers pass their own choices
 * through create, while default parameter values fill in the Gold install check, attribution data
 * from AuthRepository and the ads deeplink at construction. Those defaults read
 * AuthRepository.instance and BaseUI.instance, so both must be ready before any instance is built.
 */
package com.cydeno.authentication.auth.model

import com.velvonix.tictokgame.BaseUI
import com.cydeno.authentication.auth.helpers.getAdsDeeplinkInfo
import com.cydeno.authentication.auth.remote.model.AuthenticationData
import com.cydeno.authentication.auth.remote.model.BaseAuthRequestBody
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.utils.isGoldInstalled
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userInfo and authenticationData are vars that start null, so they can be set after construction;
 * facebookMetaData is serialized under the key facebookMetadata.
 */
@Serializable
data class AuthenticateRequest(
	val selectedIds: List<Int>,
	val goldAppPresent: Boolean = isGoldInstalled(),
	val adjustData: AdjustData? = AuthRepository.instance.getAdjustData(),
	var userInfo: UserInfo? = null,
	@SerialName("facebookMetadata") val facebookMetaData: FacebookMetaData? = AuthRepository.instance.getFacebookMetaData(),
	val googleMetadata: GoogleMetaData? = AuthRepository.instance.getGoogleMetaData(),
	val adsDeeplink: String? = BaseUI.instance.application.baseContext.getAdsDeeplinkInfo()
		.deeplink,
	val authenticationMode: Int,
	val authFlow: Int,
	val intelligentRequestId: String? = null,
	val countryId: Int,
	var authenticationData: AuthenticationData? = null,
	val activateAccount: Boolean,
	val forceNewAccount: Boolean,
	val removeGuest: Boolean,
	val sourceMetadata: String? = null
) : BaseAuthRequestBody() {
	companion object {

		/**
		 * Sets only the caller-supplied fields, so every defaulted value is computed during this
		 * call, not later at serialization.
		 */
		fun create(
			countryId: Int,
			activateAccount: Boolean, forceNewAccount: Boolean,
			removeGuest: Boolean,
			authenticationMode: Int,
			selectedIds: List<Int>,
			intelligentRequestId: String?,
			authFlow: Int,
			sourceMetadata: String?
		): AuthenticateRequest {
			return AuthenticateRequest(
				selectedIds = selectedIds,
				authenticationMode = authenticationMode,
				authFlow = authFlow,
				intelligentRequestId = intelligentRequestId,
				countryId = countryId,
				activateAccount = activateAccount,
				forceNewAccount = forceNewAccount,
				removeGuest = removeGuest,
				sourceMetadata = sourceMetadata
			)
		}
	}
}
