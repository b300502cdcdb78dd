package com.cydeno.priviZa.chat

import com.cydeno.priviZa.api.models.ErrorBody
import java.io.File

/**
 * A recorded voice note not yet on the server: its file, and the upload's error once one failed
 * (null while the upload is still running).
 */
data class UploadingAudioMessageData(
    val file: File,
    val errorBody: ErrorBody? = null,
)
