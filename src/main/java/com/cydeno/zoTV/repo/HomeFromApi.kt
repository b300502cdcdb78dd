/*
 * Requests the home data for a user from the API service. It sends the personalisation data as a
 * JSON string, the latitude and longitude, and the local snapshot's timestamp.
 */
package com.cydeno.zoTV.repo

import com.cydeno.corelib.Utils
import com.cydeno.zoTV.db.entities.SnapshotEntity
import com.cydeno.zoTV.models.PersonalisationData
import com.cydeno.zoTV.models.ZoTvHome
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.Response

internal suspend fun ZoTvHomeRepository.homeFromApi(userId: Int?,
    dataSnapshotEntity: SnapshotEntity?,
    personalisationData: PersonalisationData,
    latitude: String,
    longitude: String): Response<ZoTvHome>{
    val json: Json = Utils.selectJson()
    // The personalisation data is encoded with the Json instance from Utils.selectJson.
    val jsonObjectData: String = json.encodeToString(personalisationData)
    // With no snapshot entity, the snapshot timestamp is sent as null.
    return getApiService().getHomeData(
        userId = userId,
        snapShotTimestamp = dataSnapshotEntity?.timestamp,
        personalizationData = jsonObjectData,
        latitude = latitude,
        longitude = longitude)
}
