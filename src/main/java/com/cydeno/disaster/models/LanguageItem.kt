/*
 * Serializable record holding an id, a TextData title and a display name.
 */
package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

@Serializable
data class LanguageItem(val id: String, val title: TextData,val displayName: String)
