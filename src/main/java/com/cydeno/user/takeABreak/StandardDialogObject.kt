/*
 * Content of one dialog, annotated for both Gson and kotlinx serialization.
 */
package com.cydeno.user.takeABreak

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only body and ctaList have no default, so both must be given; the JSON key cta maps to ctaList
 * in both libraries, while every other key matches its property name.
 */
@Serializable
data class StandardDialogObject(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    var body: String,
    @SerializedName("image")
    val image: String? = null,
    @SerialName("cta")
    @SerializedName("cta")
    val ctaList: ArrayList<CtaObject>?,
)
