package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.data.model.OtherPermission
import com.velvonix.tictokgame.data.model.SoundManagerResponseModel
import com.velvonix.tictokgame.model.CheckBoxesConfig
import com.velvonix.tictokgame.model.Country
import com.cydeno.authentication.auth.intelligentLogin.IntelligentData
import com.cydeno.authentication.ui.model.LanguagesData
import kotlinx.serialization.Serializable

/**
 * App launch config as the server sends it; toAppLaunchData turns it into AppLaunchData.
 */
@Serializable
data class AppLaunchConfigData(
    val countryDetails: Country,
    val selectedLanguage: String? = null,
    val isFreshInstall: Boolean? = null,
    val authToken: String? = null,
    val permissions: List<OtherPermission>? = null,
    val timeout: Long? = null,
    val languages: ArrayList<LanguagesData> = arrayListOf(),
    val isGuestUser: Boolean? = null,
    val intelligentData: IntelligentData? = null,
    val sessionId: String? = null,
    val preLoginAnimation: PreSignupAnimation? = null,
    val authModes: List<Int> = emptyList(),
    val isGlobal: Boolean = false,
    val soundManagerResponse: SoundManagerResponseModel? = null,
    val fingerPrintEnabled: Boolean? = null,
    val animationAssetFile: String? = null,
    val numberLocale: String = "",
    val iso2Code: String = "",
    val iso3Code: String = "",
    val isNewUdid: Boolean? = null,
    val checkBoxesConfig: List<CheckBoxesConfig> = emptyList(),
    val localeText: List<LocaliseData> = emptyList(),
    val allowDirectGuestLogin: Boolean? = null,
    val userMigrationType: UserMigrationType? = null,
    val bannerImage: String? = null,
    val consentData: ConsentData? = null
)
