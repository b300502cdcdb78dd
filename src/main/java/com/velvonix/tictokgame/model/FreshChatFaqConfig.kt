/*
 * Gson-mapped FAQ screen flags: categories show as a grid by default, and every contact-us option
 * is off by default.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName

data class FreshChatFaqConfig(
    @SerializedName("showFaqCategoriesAsGrid") private val showFaqCategoriesAsGrid: Boolean = true,
    @SerializedName("showContactUsOnAppBar") private val showContactUsOnAppBar: Boolean = false,
    @SerializedName("showContactUsOnFaqScreens") private val showContactUsOnFaqScreens: Boolean = false,
    @SerializedName("showContactUsOnFaqNotHelpful") private val showContactUsOnFaqNotHelpful: Boolean = false,
)
