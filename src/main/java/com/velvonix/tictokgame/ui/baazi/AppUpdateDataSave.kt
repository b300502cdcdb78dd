/*
 * Stores app update data under a key through the repository's insertDataToDb.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.core.repo.BaseRepo

suspend fun BaseRepo.saveAppUpdateData(key: String, value: Any?) {
    insertDataToDb(key, value)
}
