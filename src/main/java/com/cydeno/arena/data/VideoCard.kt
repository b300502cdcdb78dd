/*
 * Serializable video reference: a URL with optional dimensions, null when omitted.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class VideoCard(val url : String, val dimensions: VideoDimension?=null)
