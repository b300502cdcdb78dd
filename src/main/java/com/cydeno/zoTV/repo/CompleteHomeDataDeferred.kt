package com.cydeno.zoTV.repo

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.zoTV.models.ZoTvHome

/**
 * Hands the user id and query to fetchHomeInternal and returns its ResultWrapper as it is.
 */
internal suspend fun ZoTvHomeRepository.completeHomeDataDeferred(userId: Int?, query: String): ResultWrapper<ZoTvHome>{
    return fetchHomeInternal(userId, query)
}
