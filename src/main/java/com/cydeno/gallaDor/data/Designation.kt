/*
 * Wraps a single name string in a kotlinx.serialization serializable data class.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class Designation(val name: String)
