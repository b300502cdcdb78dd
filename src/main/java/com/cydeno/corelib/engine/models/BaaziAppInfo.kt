package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

/**
 * App-side facts a web game is started with: texts, language, urls, engine and screen size.
 */
@Serializable
data class BaaziAppInfo(
    val amountText: String? = null,
    val language: String,
    val baseURL: String? = null,
    val theme: String? = null,
    val engine: Int,
    val screenWidth: Int,
    val screenHeight: Int,
    val defaultURL: String? = null,
)
