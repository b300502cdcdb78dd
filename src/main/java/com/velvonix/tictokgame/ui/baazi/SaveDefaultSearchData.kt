/*
 * Saves search data under key through BaseRepo's insertDataToDb.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.core.repo.BaseRepo

internal suspend fun BaseRepo.saveDefaultSearchData(key: String, data: Any?) {
    insertDataToDb(key, data)
}
