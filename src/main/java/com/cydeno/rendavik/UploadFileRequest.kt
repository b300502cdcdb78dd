/*
 * Uploads an optional multipart file through apiService, tagging it with the view model's ticketId
 * as the workFlowId part and a fixed TICKET source part.
 */
package com.cydeno.rendavik

import com.cydeno.rendavik.models.UploadFileResponse
import okhttp3.MultipartBody
import retrofit2.Response

internal suspend fun FDCreateTicketViewModel.uploadFileRequest(docParts: MultipartBody.Part?): Response<UploadFileResponse> {
    return apiService.uploadFile(
        file = docParts,
        fileName = MultipartBody.Part.createFormData("workFlowId", ticketId),
        fileType = MultipartBody.Part.createFormData("source", "TICKET")
    )
}
