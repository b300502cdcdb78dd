/*
 * Adds a home-data insert to BaseRepo that passes its key and input straight to insertDataToDb.
 */
package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.core.repo.BaseRepo

suspend fun BaseRepo.insertHomeData(key: String, input: Any?) {
    insertDataToDb(key, input)
}
