/*
 * Requests the all-series home data from the API service. It passes the local snapshot's id, or
 * null when there is no local snapshot.
 */
package com.cydeno.zoTV.repo

import com.cydeno.zoTV.db.entities.SnapshotEntity
import com.cydeno.zoTV.models.AllSeriesHomeData
import retrofit2.Response

internal suspend fun ZoTvHomeRepository.allSeriesApiCallResult(
        localSnapshotEntity: SnapshotEntity?): Response<AllSeriesHomeData> {
    val notNullSnapshotId: String? = localSnapshotEntity?.snapshotId
    return getApiService().getAllSeriesHome(notNullSnapshotId)
}
