/*
 * Passes a successful Retrofit response body to the callback, then records validity time for key
 * and the tag's arguments in the repo.
 */
package com.velvonix.tictokgame.core.repo

import retrofit2.Response

class GetDataResponseHandler(
    private val callback: (data: Any) -> Unit,
    private val repo: BaseRepo,
    private val key: String,
    private val tag: String,
    private val items: List<Any>,
) : (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        // A null body skips the callback and both saves; the callback always runs before validity
        // is recorded.
        response.body()?.let {
            callback(it)

            repo.saveValidityTime(key)
            repo.saveArgs(tag, items)
        }
    }
}
