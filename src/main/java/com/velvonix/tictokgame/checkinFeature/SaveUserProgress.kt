/*
 * Saves any user progress data in the database under the given key.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.core.repo.BaseRepo

suspend fun BaseRepo.saveUserProgress(userProgressKey: String, data: Any) {
    insertDataToDb(userProgressKey, data)
}
