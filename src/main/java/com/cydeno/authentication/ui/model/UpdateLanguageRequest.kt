/*
 * Gson maps the single language code to the LANGUAGE_CODE JSON key.
 */
package com.cydeno.authentication.ui.model

import com.google.gson.annotations.SerializedName

data class UpdateLanguageRequest(
    @SerializedName("LANGUAGE_CODE") val languageCode: String
)
