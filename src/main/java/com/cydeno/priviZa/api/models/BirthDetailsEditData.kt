/*
 * Bundles form headers, form data and the isSkipable flag; serializable with kotlinx.serialization
 * and parcelable between Android components.
 */
package com.cydeno.priviZa.api.models

import android.os.Parcelable
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BirthDetailsEditData(
    val formHeaders: FormHeaders,
    val formData: GetFormDataApiResponse,
    val isSkipable: Boolean,
) : Parcelable
