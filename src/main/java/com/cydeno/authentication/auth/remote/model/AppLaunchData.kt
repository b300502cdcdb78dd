/*
 * Bundles launch-time settings (default country, ISO codes, number locale, languages, checkbox and
 * consent config, sound and migration options) into one value that can be passed between Android
 * components as a Parcelable.
 */
package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable
import com.velvonix.tictokgame.data.model.SoundManagerResponseModel
import com.velvonix.tictokgame.model.CheckBoxesConfig
import com.velvonix.tictokgame.model.Country
import com.cydeno.authentication.ui.model.LanguagesData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and creator code from the constructor properties, so
 * every property type must be parcel-supported; defaultLanguage is the only var, so it can change
 * after construction.
 */
@Parcelize
data class AppLaunchData(
    val defaultCountryDetails: Country,
    val isGlobal: Boolean,
    var defaultLanguage: String?,
    val soundManagerResponse: SoundManagerResponseModel?,
    val fingerPrintEnabled: Boolean?,
    val animationAssetFile: String?,
    val numberLocale: String,
    val iso2Code: String,
    val iso3Code: String,
    val isNewUdid: Boolean?,
    val languageData: ArrayList<LanguagesData>,
    val checkBoxesConfig: List<CheckBoxesConfig>,
    val localeText: List<LocaliseData>,
    val allowDirectGuestLogin: Boolean?,
    val userMigrationType: UserMigrationType,
    val bannerImage: String?,
    val consentData: ConsentData?
) : Parcelable
