/*
 * Builds error envelopes in reply to a request, copying the request's type and unique identifier
 * so each reply can be matched to its request.
 */
@file:JvmName("CommunicationModelKt")

package com.cydeno.gameBloc.model

import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.model.unityResponse.UnityErrorResponse
import com.cydeno.gameBloc.network.UnityReplyResult

fun networkError(unityRequest: UnityRequestType, requestUniqueIdentifier: String?): CommunicationModel<UnityErrorResponse> {
    // The payload is passed by position after the named type; its message is a localized
    // network-error string, with no error code supplied.
    return CommunicationModel(type=unityRequest.type,
        UnityErrorResponse(StringsHelper.getLocalizedString(StringRes.NetworkErrorMessage)),
        UnityReplyResult.NETWORK_ERROR.code, uniqueIdentifier = requestUniqueIdentifier)
}

/**
 * Unlike networkError, the caller supplies the message, which may be null, and the errorCode, and
 * both go into the payload.
 */
fun serverError(message: String?, errorCode: Int, unityRequest:UnityRequestType, requestUniqueIdentifier: String?): CommunicationModel<UnityErrorResponse> {
    return CommunicationModel(type=unityRequest.type,
        UnityErrorResponse(message,errorCode),
        UnityReplyResult.SERVER_ERROR.code, uniqueIdentifier = requestUniqueIdentifier)}
