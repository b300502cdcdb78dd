/*
 * Holds an optional position and an id defaulting to 24.
 */
package com.cydeno.zoTV.repo

data class ContinueWatchingConfig(val position: Int? = null, val id: Int = 24)
