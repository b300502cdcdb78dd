/*
 * Holds one country's data for JSON decoding and for passing through Android parcels. Two JSON
 * keys are renamed onto fields, and the selection flag is left out of serialization but still
 * parceled and compared.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Country(
    @SerialName("countryId")
    var id: Int = 0,
    var name: String = "",
    var flagImageUrl: String? = null,
    var showFlag: Boolean? = false,
    var iso2Code: String = "",
    var iso3Code: String = "",

    @SerialName("countryMobileCode")
    var countryNumberPrefix: String = "",
    var numberLocale: String = "",
    var numberValidationConfig: NumberValidationConfig? = null,

    @kotlinx.serialization.Transient
    var isSelected: Boolean = false
) : Parcelable {

    /** The country's id. */
    var countryId: Int
        get() = id
        set(value) { id = value }

    /**
     * Checks only id, name, flag URL, ISO-2 code, number prefix and selection, so countries
     * differing just in ISO-3, locale, showFlag or validation config still match.
     */
    fun isSameAs(other: Country): Boolean {
        return when {
            this === other -> true
            id != other.id -> false
            name != other.name -> false
            flagImageUrl != other.flagImageUrl -> false
            iso2Code != other.iso2Code -> false
            countryNumberPrefix != other.countryNumberPrefix -> false
            isSelected != other.isSelected -> false
            else -> true
        }
    }
}
