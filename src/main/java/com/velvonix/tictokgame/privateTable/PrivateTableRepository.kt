/*
 * Serves the private-table config cache first: a stored row wins while its long-term TTL holds.
 * Otherwise the network response is emitted and, when it has a body, persisted through
 * SaveTableConfig.
 */
package com.velvonix.tictokgame.privateTable

import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.database.roomDatabase.BaseRepository
import com.velvonix.tictokgame.database.roomDatabase.entities.PrivateTableConfigEntity

import io.reactivex.Observable

import retrofit2.Response

class PrivateTableRepository : BaseRepository() {

    val privateTableConfigDao = database.getPrivateTableConfigDao()
    fun getPrivateTableConfig(): Observable<Response<PrivateTableConfigEntity>> {
        val observable1 = privateTableConfigDao.getConfig().toObservable()
        val observable2 = apiService3.getTableConfig()
        val endPoint = "privatetable.svc/table_config"
        val pathParam: List<Any> = listOf()
        // With an empty args list the key depends on the endpoint alone, and the same endpoint and
        // list go to both isCacheExpired and SaveTableConfig.
        val validityKey = buildEndpointKey(endPoint, pathParam)

        // The cached config (skipped once its TTL has expired) is concatenated with the API call, whose result is saved
        val cacheObservable =
            (if (isCacheExpired(
                    endPoint,
                    pathParam,
                    TTLType.LongTermTTL
                )
            ) Observable.empty<Response<PrivateTableConfigEntity>>() else observable1.map {
                Response.success(it)
            }).let {
                val saveTableConfig =
                    SaveTableConfig(this, validityKey, endPoint, pathParam, this)
                // concat subscribes to the API source only after the cache source completes
                // without emitting, which happens when the TTL has expired or no row is stored.
                // firstElement then keeps one item, so a cached row means no network subscription.
                Observable.concat(
                    it,
                    observable2.doOnNext { response -> saveTableConfig(response) }
                ).firstElement()
            }.toObservable()

        return cacheObservable
    }
}
