/*
 * A single fileId string that kotlinx.serialization reads and writes under the property's own
 * name.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadFileResponse(val fileId: String)
