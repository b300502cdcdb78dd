/*
 * Downloads each image in the model's joinedTagImages and returns the Boolean results from
 * downloadImageFromURLs.
 */
package com.cydeno.fantasyleague.teams

import com.velvonix.tictokgame.utils.downloadImageFromURLs

class FetchMyTeamDataImagesCall(
    private val model: TeamsViewModel
) {
    suspend fun fetch(): List<Boolean> {
        return downloadImageFromURLs(model.joinedTagImages)
    }
}
