/*
 * Stores a claim value under the key through the repository's insertDataToDb.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.core.repo.BaseRepo

suspend fun saveClaimValue(
    repo: BaseRepo,
    key: String,
    value: Any?,
) {
    repo.insertDataToDb(key, value)
}
