package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

/**
 * Missing success decodes as false; successBody has no default, so it must appear, even as null.
 */
@Serializable
data class UploadAudioResponse(
    val success: Boolean = false,
    val successBody: SuccessBody?,
    val error: ErrorBody? = null,
) {
    /** The failure details, under the name the upload result handling reads. */
    val errorData: ErrorBody? get() = error
}
