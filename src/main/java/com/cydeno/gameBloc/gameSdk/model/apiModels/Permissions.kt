/*
 * Serializable pair of flags saying whether contacts and location are required.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

@kotlinx.serialization.Serializable
data class Permissions(
    val contactsReq: Boolean,
    val locationReq:Boolean,
)
