/*
 * Suspending entry point that passes key and value to the repo's insertDataToDb.
 */
package com.velvonix.tictokgame.core.repo

suspend fun getDataInsert(repo: BaseRepo, key: String, value: Any?) {
    repo.insertDataToDb(key, value)
}
