package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TicketVariants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/** The area of this ticket variant and sub id; the first match wins, null when none matches. */
internal fun List<ActivityAreaModel>.findActivityArea(ticketVariant: TicketVariants, subId: String): ActivityAreaModel? =
    firstOrNull { it.Id == ticketVariant.type && it.subId == subId }

/**
 * One response with the area of this ticket variant and sub id, read through the repository
 * (see emitActivityAreaFullData).
 */
internal fun Flow<List<ActivityAreaModel>>.getActivityAreaFullDataBlock(
    ticketVariant: TicketVariants,
    subId: String
): Flow<Response<ActivityAreaModel>> = flow { emitActivityAreaFullData(ticketVariant, subId) }
