/*
 * Carries an optional speed value and language icon URL; either may be null.
 */
package com.cydeno.zoTV.models

data class SettingItemUpdatePayload(
    val speed: String? = null,
    val languageIconUrl: String? = null
)
