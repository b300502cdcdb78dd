/*
 * Caches a Retrofit response body as JSON through another repo's DAO, under a key that repo builds
 * from paramKey and paramItems. It then records validity time for key and the tag's arguments in
 * this repo, so storage and bookkeeping can live in different repos.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.room.GenericResponse
import retrofit2.Response

class CacheResponseHandler(
    private val repo: BaseRepo,
    private val key: String,
    private val tag: String,
    private val items: List<Any>,
    private val otherRepo: BaseRepo,
    private val paramKey: String,
    private val paramItems: List<Any>,
) : (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        // A null body returns early, so no row is written and neither validity time nor arguments
        // are saved.
        val body = response.body() ?: return

        otherRepo.dao.insertSync(
            GenericResponse(
                primaryKey = otherRepo.buildEndpointKey(
                    paramKey,
                    paramItems
                ),
                value = gson.toJson(body),
            )
        )

        // Runs only after the insert, so validity is recorded once data is stored.
        repo.saveValidityTime(key)
        repo.saveArgs(tag, items)
    }
}
