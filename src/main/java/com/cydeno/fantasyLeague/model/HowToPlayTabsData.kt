/*
 * Serializable holder for a list of gradient strings read from the "gradient" key and sports tabs
 * read from "tabs".
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HowToPlayTabsData
    (
    @SerialName("gradient")
    val bgGradients : ArrayList<String>,
    @SerialName("tabs")
    val  tabsData : ArrayList<SportsTabModel>
)
