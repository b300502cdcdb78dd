/*
 * Groups a form screen's title, header image, form data, footer and optional OCR data into one
 * parcelable, serializable value; the OCR data defaults to null.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FormScreen(val title: String, val headerImage: String, val formData: GetFormDataApiResponse,
                      val footer: Footer, val ocrSpecificData: OcrSpecificData? = null): Parcelable
