/*
 * Reads the user's home from the database through convertDbtoZoTVHome, which may return null.
 */
package com.cydeno.zoTV.repo

import com.cydeno.zoTV.models.ZoTvHome

internal suspend fun ZoTvHomeRepository.homeFromDatabase(userId: Int?): ZoTvHome?{
    return convertDbtoZoTVHome(userId)
}
