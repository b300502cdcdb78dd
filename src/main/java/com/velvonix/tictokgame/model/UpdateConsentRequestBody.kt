/*
 * Wraps consent changes in one request body whose JSON holds them as an array under the data key.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(["Home"])
@Serializable
data class UpdateConsentRequestBody(@SerializedName("data") val data: List<UpdateConsent>)
