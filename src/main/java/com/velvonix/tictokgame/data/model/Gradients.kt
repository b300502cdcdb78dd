/*
 * Holds seven optional string lists, one per named screen element, readable by both Gson and
 * kotlinx.serialization and passable as a Java Serializable.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Every list defaults to null, so a key absent from the JSON leaves that field null, not empty.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
data class Gradients(
    @SerializedName("baaziList")
    val baaziList: List<String>? = null,
    @SerializedName("spinner")
    val spinner: List<String>? = null,
    @SerializedName("spinnerTop")
    val spinnerTop: List<String>? = null,
    @SerializedName("trapeziumBar")
    val trapeziumBar: List<String>? = null,
    @SerializedName("trapeziumStroke")
    val trapeziumStroke: List<String>? = null,
    @SerializedName("bottomTab")
    val bottomTab: List<String>? = null,
    @SerializedName("bottomTabShape")
    val bottomTabShape: List<String>? = null,
) : java.io.Serializable
