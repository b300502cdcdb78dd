/*
 * Callback that persists a fetched table config and stamps its cache validity, so the repository's
 * TTL check treats the row as fresh. Because it is a function type, it can be passed straight to
 * doOnNext.
 */
package com.velvonix.tictokgame.privateTable

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.database.roomDatabase.entities.PrivateTableConfigEntity

import retrofit2.Response

class SaveTableConfig(
    private val repo: BaseRepo,
    private val cacheKey: String,
    private val endpoint: String,
    private val args: List<Any>,
    private val repository: PrivateTableRepository
) : (Response<PrivateTableConfigEntity>) -> Unit {

    override fun invoke(response: Response<PrivateTableConfigEntity>) {
        saveTableConfig(response)
    }

    fun saveTableConfig(response: Response<PrivateTableConfigEntity>) {
        // Non-2xx responses have a null body, so nothing is written or stamped. The row is
        // replaced before the validity time is saved, so a throwing write leaves the stamp
        // untouched.
        response.body()?.apply {
            repository.privateTableConfigDao.replaceConfig(this)
            repo.saveValidityTime(cacheKey)
            repo.saveArgs(endpoint, args)
        }
    }
}
