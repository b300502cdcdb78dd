/*
 * Carries one customer string on top of the fields of BaseErrorModel, and is readable through
 * either Gson or kotlinx serialization.
 */
package com.velvonix.tictokgame.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, since Gson matches the
 * customerData key through reflection.
 */
@KotlinXMigrationFeature(names = ["ZE"])
@Keep
@Serializable
open class CustomerData(
    @SerializedName("customerData") val customerData: String = ""
): BaseErrorModel()
