/*
 * Wraps the country list decoded from the JSON key countryList.
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryList(
    @SerialName("countryList")
    val countries: List<Country>
)
