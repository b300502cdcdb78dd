/*
 * Serializable contest-creation result; decoding needs all three integer keys.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class ContestCreatedModel(val contestId: Int, val contestNameReferenceId: Int, val maxUserBulkTicketCount: Int)
