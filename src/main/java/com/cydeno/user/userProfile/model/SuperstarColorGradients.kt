/*
 * Carries four serializable lists of strings, one per bar or strip, named as color gradients.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * All four lists are required, and as ArrayList their contents can change after decoding.
 */
@Serializable
data class SuperstarColorGradients(
    val bottomBarBg: ArrayList<String>,
    val topBar: ArrayList<String>,
    val topBarStroke: ArrayList<String>,
    val topStrip: ArrayList<String>
)
