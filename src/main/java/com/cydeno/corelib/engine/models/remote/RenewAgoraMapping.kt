/*
 * Serializable value pairing an old Cydeno ID string with its new replacement ID.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
data class RenewAgoraMapping(val oldCydenoId: String, val newCydenoId: String)
