/*
 * Two flags, read from "locationReq" and "contactsReq", telling whether location and contacts
 * permissions are required.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PermissionsModel(
    @SerialName("locationReq") val isLocationRequired: Boolean,
    @SerialName("contactsReq") val isContactsRequired: Boolean
)
