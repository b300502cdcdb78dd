/*
 * Turns server responses for login and app launch into the screen models the authentication UI
 * draws. Several helpers mutate their receivers in place: country fields are copied onto the
 * default country, and checkbox configs overwrite checkbox flags. The intelligent-login lookup
 * also sets showBackButton on a nested screen. Checkbox configs are applied before
 * validateCheckBoxes decides whether buttons are enabled. The intelligent-login functions share
 * one lookup keyed by request id, and the manual-login and pre-signup builders share the SSO
 * filtering of auth modes.
 */
package com.cydeno.authentication.utils

import com.velvonix.tictokgame.LangUtils
import com.velvonix.tictokgame.model.CheckBox
import com.velvonix.tictokgame.model.CheckBoxesConfig
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isCydenoTvBuild
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.intelligentLogin.IntelligentData
import com.cydeno.authentication.auth.intelligentLogin.IntelligentLoginScreenData
import com.cydeno.authentication.auth.intelligentLogin.UserLoginData
import com.cydeno.authentication.auth.remote.model.AlternateModeItemData
import com.cydeno.authentication.auth.remote.model.AlternateModesData
import com.cydeno.authentication.auth.remote.model.AlternateModesOrientation
import com.cydeno.authentication.auth.remote.model.AppLaunchConfigData
import com.cydeno.authentication.auth.remote.model.AppLaunchData
import com.cydeno.authentication.auth.remote.model.AuthModeData
import com.cydeno.authentication.auth.remote.model.ConsentData
import com.cydeno.authentication.auth.remote.model.LanguageButtonData
import com.cydeno.authentication.auth.remote.model.LoginModesDataResponse
import com.cydeno.authentication.auth.remote.model.ManualLoginUIData
import com.cydeno.authentication.auth.remote.model.MobileNumberData
import com.cydeno.authentication.auth.remote.model.PreSignupRewardScreenButtonData
import com.cydeno.authentication.auth.remote.model.PreSignupRewardScreenData
import com.cydeno.authentication.auth.remote.model.RewardViewType
import com.cydeno.authentication.auth.remote.model.UserMigrationType
import com.cydeno.uitoolkit.ui.ButtonState

/**
 * Overwrites the existing defaultCountryDetails object field by field rather than replacing it, so
 * every holder of that object sees the new country.
 */
private fun LoginModesDataResponse.copyCountryFields(country: Country) {
    this.defaultCountryDetails.apply {
        id = country.id
        countryNumberPrefix = country.countryNumberPrefix
        flagImageUrl = country.flagImageUrl
        name = country.name
        showFlag = country.showFlag
        iso2Code = country.iso2Code
        iso3Code = country.iso3Code
        countryNumberPrefix = country.countryNumberPrefix
        numberLocale = country.numberLocale
        numberValidationConfig = country.numberValidationConfig
    }
}

internal fun LoginModesDataResponse.applyCountry(country: Country?) {
    // A null country leaves the current default country unchanged.
    if (country == null) return
    copyCountryFields(country)
}

/**
 * A null list is a no-op, and checkboxes with no config of matching id keep their flags; if
 * several configs share an id, only the first is used.
 */
private fun List<CheckBox>?.applyCheckBoxConfigs(config: List<CheckBoxesConfig>) {
    this?.forEach { checkBox ->
        val configItem = config.find { checkBox.id == it.id }
        if (configItem != null) {
            checkBox.isRequired = configItem.isRequired
            checkBox.isChecked = configItem.isChecked
            checkBox.isVisible = configItem.isVisible
            // A required box that is still unchecked is shown even if its config hides it:
            // required=true, checked=false, visible=false gives a visible box.
            if (configItem.isRequired && !configItem.isChecked) {
                checkBox.isVisible = true
            }
            // The fallback to defaultLabel applies only to boxes that matched a config.
            if (checkBox.label == null) {
                checkBox.label = checkBox.defaultLabel
            }
        }
    }
}

/**
 * Updates the consent checkboxes in place and returns the same consentData, which may be null.
 */
fun AppLaunchData.applyConsentCheckBoxes(): ConsentData? {
    consentData?.checkBoxes.applyCheckBoxConfigs(checkBoxesConfig)
    return consentData
}

fun checkRequiredConsents(
    checkBoxConsentList: List<CheckBox>,
    onConsentRequired: ((CheckBox) -> Unit)?
): Boolean {
    // Stops at the first box that is required and unchecked, invokes the callback for that box
    // only and returns false; an empty list returns true.
    checkBoxConsentList.forEachIndexed { _, checkBox ->
        if (!checkBox.isChecked && checkBox.isRequired) {
            onConsentRequired?.invoke(checkBox)
            return false
        }
    }
    return true
}

fun List<CheckBox>?.validateCheckBoxes(onConsentRequired: ((CheckBox) -> Unit)?): Boolean {
    if (this == null) return true

    // Called so the callback fires for the first unchecked required box; its result is ignored,
    // because visibility decides the return value.
    checkRequiredConsents(this, onConsentRequired)

    // Hidden boxes never block: a required, unchecked, invisible box can trigger the callback
    // above and still yield true. Null and empty lists also yield true.
    return this.none { it.isVisible && it.isRequired && !it.isChecked }
}


fun List<AuthModeData>.toSsoAlternateModes(): List<AlternateModeItemData> {
    // Keeps only Google and Facebook SSO entries, in their original order.
    return this.filter {
        it.authMode == AuthMode.GoogleSSO.code ||
                it.authMode == AuthMode.FacebookSSO.code
    }.map {
        AlternateModeItemData(
            it.ctaText,
            it.icon,
            AuthMode.fromCode(it.authMode)
        )
    }.toList()
}

private fun LoginModesDataResponse.buildAlternateModes(preSignup: Boolean): AlternateModesData? {
    val altModes = this.authModeData.toSsoAlternateModes()
    // With no SSO modes the whole section is null; preSignup picks the vertical layout, otherwise
    // horizontal.
    return if (altModes.isEmpty()) {
        null
    } else {
        AlternateModesData(
            this.otherModeRewardText,
            if (preSignup) AlternateModesOrientation.VERTICAL else AlternateModesOrientation.HORIZONTAL,
            altModes
        )
    }
}

// Image URLs of the reward screen for the app language, falling back to English.
fun AppLaunchData.getRewardScreenImageUrls(): List<String> {
    // A null defaultLanguage falls back to English. The result is an empty list if no locale entry
    // matches, and null URLs are dropped.
    val language = defaultLanguage ?: LangUtils.LANGUAGE.EN.languageCode
    val rewardData = localeText.find { it.languageId == language }?.data?.rewardScreen
    return listOfNotNull(rewardData?.bannerImageUrl, rewardData?.torchImageUrl, rewardData?.cydenoLogo)
}

fun AppLaunchConfigData.toAppLaunchData(): AppLaunchData {
    // Arguments are positional, so their order must match the AppLaunchData constructor; only
    // userMigrationType gets a default, SignupFlow, when null.
    return AppLaunchData(
        countryDetails,
        isGlobal,
        selectedLanguage,
        soundManagerResponse,
        fingerPrintEnabled,
        animationAssetFile,
        numberLocale,
        iso2Code,
        iso3Code,
        isNewUdid,
        languages,
        checkBoxesConfig,
        localeText,
        allowDirectGuestLogin,
        userMigrationType ?: UserMigrationType.SignupFlow,
        bannerImage,
        consentData
    )
}


//region intelligent login logic
private fun findIntelligentLoginScreen(
    data: IntelligentData,
    reqId: String?
): IntelligentLoginScreenData? {
    val search = data.accountsList.find { user ->
        user.requestId == reqId
    }
    // Only a nested account list with more than one entry counts as a screen; a single nested
    // account, no match or no nested data gives null.
    val screen = search?.intelligentData?.takeIf { it.accountsList.size > 1 }
    // Mutates the nested data, so hasIntelligentLoginFor and getIntelligentLoginModes also leave
    // showBackButton set on it.
    screen?.showBackButton = true

    return screen?.toIntelligentLoginScreenData()
}


/**
 * Null reqId, null data or no qualifying screen give null; otherwise one mode name per nested
 * account, in list order.
 */
fun getIntelligentLoginModes(data: IntelligentData?, reqId: String?): List<String>? {
    if (reqId == null) return null
    return data
        ?.let {
            findIntelligentLoginScreen(data, reqId)
        }?.userLoginDataList
        ?.map {
            AuthMode.getModeName(it.authMode)
        }
}

fun hasIntelligentLoginFor(data: IntelligentData?, reqId: String?): Boolean {
    if (reqId == null) return false
    return data != null && findIntelligentLoginScreen(data, reqId) != null
}

internal fun resolveIntelligentLoginScreen(data: IntelligentData?, reqId: String?) =
    if (reqId != null) {
        data?.let { findIntelligentLoginScreen(it, reqId) }
    } else {
        data?.toIntelligentLoginScreenData()
    }

internal fun IntelligentData.toIntelligentLoginScreenData(): IntelligentLoginScreenData {
    // The list starts collapsed at itemCount entries; help text and help action both come from
    // bottomData, the text being null when bottomData is.
    return IntelligentLoginScreenData(
        intelligentLoginHeading = title,
        descriptionText = subTitle,
        userLoginDataList = accountsList.map {
            UserLoginData(
                userProfileImage = it.userProfileImage,
                userProfileRing = it.userProfileRing,
                userName = it.userName,
                userInfoList = it.userInfoList,
                rewardData = it.rewardData,
                isLoginModeSelected = it.isLoginModeSelected,
                modeImage = it.modeImage,
                requestId = it.requestId,
                authMode = it.authMode
            )
        },
        isListExpanded = false,
        collapsedItemsListCount = itemCount,
        buttonText = ctaTitle,
        loginHelpText = bottomData?.text,
        loginHelpAction = bottomData,
        showBackButton = showBackButton
    )
}

//endregion


fun LoginModesDataResponse.toManualLoginUIData(): ManualLoginUIData {
    // True when no Mobile auth mode exists, leaving only SSO options; it also selects the vertical
    // alternate-mode layout, horizontal otherwise.
    val ssoLoginNotChecked = !this.authModeData.any { item ->
        item.authMode == AuthMode.Mobile.code
    }
    // A null country name becomes an empty string, and a null isCountryEditable counts as not
    // editable. The length limit is the first configured phone-number length, or Int.MAX_VALUE
    // when none exists.
    return ManualLoginUIData(
        screenTitle = title,
        csData = this.csData,
        alternateModesData = this.buildAlternateModes(ssoLoginNotChecked),
        mobileNumberData = MobileNumberData(
            this.defaultCountryDetails.name ?: "",
            this.defaultCountryDetails.countryNumberPrefix,
            this.isCountryEditable == true
        ),
        defaultCountryDetails = this.defaultCountryDetails,
        currentRewardsText = this.rewardTitle,
        buttonText = getStringFromHelper(R.string.j),
        maxMobileNumberLength = this.defaultCountryDetails.numberValidationConfig?.phoneNumberLengths?.firstOrNull()
            ?: Int.MAX_VALUE,
        isSSOOnlyLogin = ssoLoginNotChecked
    )
}


internal fun AppLaunchData.toPreSignupRewardScreenData(): PreSignupRewardScreenData? {
    // The user's country code, or an empty string, is matched against languageId; no matching
    // entry makes the whole result null.
    val language = User.defaultUser.countryCode.orEmpty()
    val locatedTextData =
        this.localeText.find { it.languageId == language } ?: return null
    val rewardData = locatedTextData.data.rewardScreen
    // Configs change the checkbox objects in place before validation, so forced visibility affects
    // the validation result.
    rewardData.checkBoxData.applyCheckBoxConfigs(this.checkBoxesConfig)


    // Without a callback, this flag only decides whether both buttons are enabled.
    val validCheckboxes = rewardData.checkBoxData.validateCheckBoxes(null)

    // isSSOOnlyButton is true when any SSO mode exists; the guest and language buttons are built
    // only when their data is present, and TV builds use ZO_TV.
    return PreSignupRewardScreenData(
        isSSOOnlyButton = rewardData.authModeData.toSsoAlternateModes().isNotEmpty(),
        rewardViewType = if (isCydenoTvBuild()) RewardViewType.ZO_TV else RewardViewType.NORMAL_VIEW,
        rewardsAmount = rewardData.amount,
        rewardsText = rewardData.title,
        signUpButton = PreSignupRewardScreenButtonData(
            rewardData.mobileValue,
            if (validCheckboxes) ButtonState.ENABLED else ButtonState.DISABLED,
            authModeData = AlternateModesData(
                otherModesRewardText = null,
                alternateModesOrientation = AlternateModesOrientation.VERTICAL,
                alternateModesList = rewardData.authModeData.toSsoAlternateModes()
            )
        ),
        guestLoginButton = if (rewardData.guestLoginValue != null)
            PreSignupRewardScreenButtonData(
                rewardData.guestLoginValue,
                if (validCheckboxes) ButtonState.ENABLED else ButtonState.DISABLED,
            )
        else
            null,
        checkBoxList = rewardData.checkBoxData,
        languageButtonData = if (rewardData.changeLanguageData != null) LanguageButtonData(
            languageCode = rewardData.changeLanguageData.code,
            languageName = rewardData.changeLanguageData.text
        ) else null,
        languageId = language,
        cydenoLogo = rewardData.cydenoLogo,
        bannerImageUrl = rewardData.bannerImageUrl,
        torchImageUrl = rewardData.torchImageUrl
    )
}
