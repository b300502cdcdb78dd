/*
 * Serializable pairing of an active string with a list of PersonalisationCache entries.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class PersonalisationData(val active: String, val personalisationCacheList: List<PersonalisationCache>)
