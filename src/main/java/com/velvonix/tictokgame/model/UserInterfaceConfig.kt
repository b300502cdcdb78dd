/*
 * Holds one user's interface settings, read from JSON by either Gson or kotlinx.serialization
 * under the same keys and passed between Android components as a Parcelable. The raw APP_INTERFACE
 * string is private and mutable: getInterfaceType converts it to an INTERFACE_TYPE on every call,
 * and setAppInterface overwrites it with the GLOBAL or LOCAL type string. InterfaceColors groups
 * optional colour strings, and the constructor defaults it to an instance whose fields are all
 * null.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.velvonix.tictokgame.utils.INTERFACE_TYPE
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
data class UserInterfaceConfig(
    @SerializedName("APP_INTERFACE")
    @SerialName("APP_INTERFACE")
    private var appInterface: String,

    @SerializedName("COUNTRY")
    @SerialName("COUNTRY")
    var countryCode: String,

    @SerializedName("CURRENCY_CONFIG")
    @SerialName("CURRENCY_CONFIG")
    val currencyConfig: CurrencyConfig,

    @SerializedName("iso2Code")
    @SerialName("iso2Code")
    val countryIso2Code: String,

    @SerializedName("numberLocale")
    @SerialName("numberLocale")
    val numberLocale: String,

    @SerializedName("flagImageUrl")
    @SerialName("flagImageUrl")
    var flagImageUrl: String? = null,

    @SerializedName("showFlag")
    @SerialName("showFlag")
    var showFlag: Boolean? = false,

    @SerializedName("themeName")
    @SerialName("themeName")
    val themeName: String? = null,

    @SerializedName("themeMode")
    @SerialName("themeMode")
    val themeMode: String? = null,

    @SerializedName("colors")
    @SerialName("colors")
    val colors: InterfaceColors = InterfaceColors()

) : Parcelable {
    /** The user's country (COUNTRY). */
    fun getCountry(): String = countryCode

    /**
     * Converts the stored string on each call rather than caching, so a change made by
     * setAppInterface shows up on the next call.
     */
    fun getInterfaceType(): INTERFACE_TYPE {
        return INTERFACE_TYPE.fromType(appInterface)
    }

    fun setAppInterface(isGlobal: Boolean) {
        // Stores the enum's type string rather than the enum, keeping the field in the same form
        // as the serialized value so getInterfaceType can map it back; because this is a data
        // class, the change also alters equals and hashCode.
        appInterface = if (isGlobal) INTERFACE_TYPE.GLOBAL.type else INTERFACE_TYPE.LOCAL.type
    }
}

/** The theme colours of the user interface config (colour strings such as "#1A1A2E"). */
@Serializable
@Parcelize
data class InterfaceColors(
    @SerializedName("primary")
    @SerialName("primary")
    val primary: String? = null,

    @SerializedName("secondary")
    @SerialName("secondary")
    val secondary: String? = null,

    @SerializedName("background")
    @SerialName("background")
    val background: String? = null,

    @SerializedName("accent")
    @SerialName("accent")
    val accent: String? = null
) : Parcelable
